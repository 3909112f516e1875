/*
 * Tracks one upload of a cut video and reports its progress and state through uploadCallback on
 * every update. initTimeOut starts a repeating check on the shared scheduled pool that signals a
 * timeout after 20 seconds without an update. updateProgress resets that clock, and success,
 * failure, an existing video or a timeout cancels the check.
 */
package com.prinefen.middle.model

import com.prinefen.middle.threadpool.ScheduledThreadPool
import com.prinefen.middle.transcode.UploadState

import java.util.concurrent.ScheduledFuture


class MatrixCutModel(
    var croping:Boolean = false,
    val id: Int,
    var deviceNo: String,
    var uploadProgress: Int,
    var cropProgress: Int,
    var uploadStatus: UploadState,
    val w: Int,
    val h: Int,
    var position: String = "",
    val uploadCallback: ((MatrixCutModel) -> Unit)?,
    val videoName: String,
    var vidoePath: String,
    var audioPath:String,
    var videoTimeMillSecond: Long,
    var circleSize: Int = 0
) {
    /**
     * Time of the last activity in milliseconds, compared against timeout by the repeating check.
     */
    private var startTime = 0L
    private val TAG = "MatrixCutModel"
    var future: ScheduledFuture<*>? = null
    val scheduledThreadPool: ScheduledThreadPool = ScheduledThreadPool.getInstance()

    /**
     * Seconds without an update allowed before a timeout; integer division means 19.9 seconds
     * still counts as 19.
     */
    private val timeout = 20
    private fun finish() {
        future?.cancel(true)
    }

    private fun onTimeOut() {
        updateProgress(UploadState.Upload_TimeOut, 0)
    }

    fun updateProgress(state: UploadState, progress: Int) {
        var progress = progress
        when (state) {
            UploadState.Upload_Success -> {
                uploadStatus = UploadState.Upload_Success
                finish()
            }

            UploadState.Upload_Fail -> {
                uploadStatus = UploadState.Upload_Fail
                // A failure keeps the last reported progress instead of the value passed in.
                progress = uploadProgress
                finish()
            }

            UploadState.Upload_VideoExist -> {
                uploadStatus = UploadState.Upload_VideoExist
                progress = 100
                finish()
            }

            UploadState.Upload_TimeOut -> {
                // A timeout never overwrites an earlier failure.
                if (uploadStatus != UploadState.Upload_Fail) {
                    uploadStatus = UploadState.Upload_TimeOut
                }
                finish()
            }

            else -> {
                uploadStatus = UploadState.Uploading
            }
        }
        // Every update, including a timeout, resets the activity clock before the callback runs.
        startTime = System.currentTimeMillis()
        uploadProgress = progress
        uploadCallback?.invoke(this)
    }

    fun initState() {
        initTimeOut()
        uploadProgress = 0
        uploadStatus = UploadState.Uploading
    }

    fun initTimeOut() {
        croping = false
        startTime = System.currentTimeMillis()
        // The check runs on the pool's thread, so a timeout calls updateProgress and the callback
        // from that thread.
        val task = Runnable {
            if ((System.currentTimeMillis() - startTime) / 1000 >= timeout) {
                onTimeOut()
            }
        }
        future = scheduledThreadPool.scheduleWithFixRateDelay(task, 0, 20000)
    }
}
