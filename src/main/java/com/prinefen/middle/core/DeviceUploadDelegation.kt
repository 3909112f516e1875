/*
 * Runs one video upload to a device and reports its state through a callback. upload checks the
 * device, starting a sync once if it is offline, then starts a worker thread draining a progress
 * queue before calling uploadVideoCmd, whose progress items are offered to that queue. The worker
 * copies each item's state and progress into the shared UploadModel and invokes the callback on
 * its own thread.
 */
package com.prinefen.middle.core

import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.model.ProgressInfo
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.transcode.UploadState

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread

class DeviceUploadDelegation(val uploadModel: UploadModel, val device: IDevice?) {
    private var callback: ((UploadModel) -> Unit)? = null
    private var progressQueue: LinkedBlockingQueue<ProgressInfo>? = null

    private fun initProgressQueue() {
        progressQueue = LinkedBlockingQueue<ProgressInfo>()
        thread {
            try {
                while (true) {
                    // If no item arrives within 10 seconds the upload is reported as
                    // Upload_TimeOut_Receive and the worker stops; an item with isFinish also ends
                    // it.
                    val progressItem = progressQueue?.poll(10, TimeUnit.SECONDS)

                    if (progressItem == null) {
                        uploadModel.uploadStatus = UploadState.Upload_TimeOut_Receive
                        callback?.invoke(uploadModel)
                        break
                    }

                    uploadModel.uploadStatus = progressItem.state
                    uploadModel.uploadProgress = progressItem.progress

                    callback?.invoke(uploadModel)

                    if (progressItem.isFinish) {
                        break
                    }
                }
            }finally {
                // With the queue cleared, later progress items from uploadVideoCmd are dropped by
                // the null-safe offer.
                progressQueue = null
            }
        }
    }

    fun upload(uploadCallback: ((UploadModel) -> Unit)?) {
        callback = uploadCallback
        if (device == null) {
            uploadModel.uploadStatus = UploadState.Upload_DeviceOffline
            callback?.invoke(uploadModel)

            CrashHandler.writeLog("Upload Fail device not exist ," + uploadModel.zipPath)

            return
        }

        if (!device.isOnline()) {
            device.syncStart()
        }

        if (!device.isOnline()) {
            uploadModel.uploadStatus = UploadState.Upload_DeviceOffline
            callback?.invoke(uploadModel)

            CrashHandler.writeLog("Upload Fail device offline ${device.getDeviceNo()} ," + uploadModel.zipPath)

            return
        }

        initProgressQueue()

        device.uploadVideoCmd(uploadModel) {
            progressQueue?.offer(it)
        }
    }
}
