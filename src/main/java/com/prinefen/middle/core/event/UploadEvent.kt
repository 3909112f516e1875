/*
 * Holds a video name, progress, state and speed. Every field except videoName starts null.
 */
package com.prinefen.middle.core.event

import com.prinefen.middle.transcode.UploadState

class UploadEvent : IEvent {
    var videoName : String = ""
    var progress: Int? = null
    var uploadState: UploadState? = null
    var uploadSpeed: Double? = null
}
