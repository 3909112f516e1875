/*
 * Upload job for a song's zip, video and optional audio, with mutable status and progress kept
 * alongside.
 */
package com.prinefen.middle.model

import com.prinefen.middle.transcode.UploadState

class UploadModel(
    val songName: String,
    val zipName: String,
    val zipPath: String,
    val videoTimeMills: Long,
    val httpUrl: String,
    val videoName: String,
    val videoPath: String,
    val audioName: String = "",
    val audioPath: String = "") {

    /**
     * Volatile so a status written on one thread is visible to others.
     */
    @Volatile
    var uploadStatus = UploadState.Uploading
    var uploadProgress = 0
    var isMatrix = false
    var w = 0
    var h = 0
}
