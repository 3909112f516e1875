/*
 * A snapshot of an upload: its state, integer progress, finish and success flags, and speed.
 */
package com.prinefen.middle.model

import com.prinefen.middle.transcode.UploadState

data class ProgressInfo(
    val state: UploadState,
    val progress: Int,
    val isFinish: Boolean,
    val isSuccess: Boolean = false,
    val speed: Double = 0.0
)
