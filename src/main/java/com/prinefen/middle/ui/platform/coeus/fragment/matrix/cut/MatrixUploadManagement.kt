/*
 * Splits a matrix upload into one delegation per grid cell, starts all of them, and merges their
 * progress into one callback. upload() first stores the grid size and both callbacks. It then
 * refreshes each configured device's position and status, builds a DeviceUploadDelegation for
 * every cell, and only after that starts every delegation. Each per-device state change goes
 * through onUploadStateChange under progressLock. That method averages progress over gw * gh and
 * reports Upload_Completed once no cell is still Uploading. reUpload() restarts only the failed,
 * timed-out or offline cells and reuses the stored callbacks, so upload() must be called first.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import com.prinefen.middle.AppFilePath
import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.DeviceUploadDelegation
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.CropParameter
import com.prinefen.middle.util.isFileExists

class MatrixUploadManagement(val matrixModel: MatrixModel) {
    /**
     * Cleared and rebuilt by each upload(). getFailList and reUpload read this same list.
     */
    private var uploadList: ArrayList<DeviceUploadDelegation> = ArrayList()
    private var callback: ((UploadState, Int, Boolean) -> Unit)? = null
    private var deviceStateCallback: ((UploadModel) -> Unit)? = null
    private var gw = 0
    private var gh = 0

    private val progressLock = Object()
    private fun getMatrixDeviceList(matrixModel: MatrixModel): List<MatrixDeviceModel> {
        // The cast throws if deviceList is not an ArrayList. The models are changed in place, so
        // matrixModel itself gains the online, running and device values. A model whose device is
        // missing from the pool keeps its earlier values.
        val matrixDeviceModels = matrixModel.deviceList as ArrayList<MatrixDeviceModel>
        for (model in matrixDeviceModels) {
            val device = DefaultDevicePool.get(model.deviceNo)
            if (device != null) {
                device.setPosition(model.gw, model.gh, model.w, model.h, model.id, model.master)
                model.online = device.isOnline()
                model.running = device.isRunning()
                model.device = device
            }
        }
        return matrixDeviceModels
    }

    private fun onUploadStateChange(uploadModel: UploadModel) {
        synchronized(progressLock) {
            deviceStateCallback?.invoke(uploadModel)
            var filterList = uploadList.map { delegation -> delegation }.toList()
            // 算出当前总进度
            var progress = 0
            for (deviceUploadDelegation in filterList) {
                progress += deviceUploadDelegation.uploadModel.uploadProgress
            }
            // The sum of per-cell progress is divided by the cell count using integer division.
            // Example: a 2x2 grid at 100, 100, 50 and 0 gives 250 / 4 = 62.
            progress /= (gw * gh)

            // 判断是否全部完成
            filterList =
                uploadList.filter { delegation -> delegation.uploadModel.uploadStatus == UploadState.Uploading }
                    .toList()
            // No cell is still Uploading. The Boolean is true only if no cell ended as failed,
            // timed out or offline.
            if (filterList.isEmpty()) {
                val fail_list: List<DeviceUploadDelegation> =
                    uploadList.filter { delegation ->
                        delegation.uploadModel.uploadStatus == UploadState.Upload_Fail
                                || delegation.uploadModel.uploadStatus == UploadState.Upload_TimeOut
                                || delegation.uploadModel.uploadStatus == UploadState.Upload_DeviceOffline
                    }.toList()
                callback?.invoke(UploadState.Upload_Completed, progress, fail_list.isEmpty())
            } else {
                // The Boolean is false while any cell is still uploading.
                callback?.invoke(UploadState.Uploading, progress, false)
            }
        }
    }


    fun getFailList(): List<DeviceUploadDelegation> {
        return uploadList.filter { delegation ->
            delegation.uploadModel.uploadStatus == UploadState.Upload_Fail
                    || delegation.uploadModel.uploadStatus == UploadState.Upload_TimeOut
                    || delegation.uploadModel.uploadStatus == UploadState.Upload_DeviceOffline
        }.toList()
    }

    /**
     * Every failed cell is reset to Uploading with 0 progress before any of them restarts. Without
     * this, the first restart's callback would find no cell Uploading and report completion too
     * early. The averaged progress also drops to match.
     */
    fun reUpload() {
        val fail_list = getFailList()
        for (deviceUploadDelegation in fail_list) {
            deviceUploadDelegation.uploadModel.uploadStatus = UploadState.Uploading
            deviceUploadDelegation.uploadModel.uploadProgress = 0
        }
        for (deviceUploadDelegation in fail_list) {
            val reuploadcallback = { uploadModel: UploadModel ->
                onUploadStateChange(uploadModel)
            }
            deviceUploadDelegation.upload(reuploadcallback)
        }
    }

    fun upload(
        cropParameter: CropParameter,
        gw: Int,
        gh: Int,
        deviceStateCallback: ((UploadModel) -> Unit)?,
        callback: ((UploadState, Int, Boolean) -> Unit)?
    ) {
        // Stored for onUploadStateChange, which divides by gw * gh.
        this.gh = gh
        this.gw = gw
        this.callback = callback;
        this.deviceStateCallback = deviceStateCallback
        uploadList.clear()

        val matrixDeviceModels = getMatrixDeviceList(matrixModel)

        // Cells are 1-based, rows by columns. A cell with a configured model uses that model's
        // deviceNo. Any other cell asks the pool by position, type and syncId, and the device may
        // be null.
        for (h in 1..gh) {
            for (w in 1..gw) {
                var device: IDevice?
                val matrixDeviceModel = matrixDeviceModels.firstOrNull { dvs ->
                    h == dvs.h && w == dvs.w
                }
                if (matrixDeviceModel != null) {
                    device = DefaultDevicePool.get(matrixDeviceModel.deviceNo)
                } else {
                    device = DefaultDevicePool.get(w, h, matrixModel.type, matrixModel.syncId)
                }

                // Per-cell files are named row-column. Example: row 2, column 3 gives 2-3.mp4,
                // 2-3.wav and 2-3.zip.
                val videoEncrypt = cropParameter.baseDire + "/" + h + "-" + w + ".mp4"
                val videoName = "" + h + "-" + w + ".mp4"
                val audioName = "" + h + "-" + w + ".wav"
                var audioEncrypt = cropParameter.audioPath
                val fileName = cropParameter.videoName
                val second = cropParameter.videoTimeMillSecond
                val matrixZip = "" + h + "-" + w + ".zip"

                var zipPath: String =
                    MainApplication.getContext().getExternalFilesDir(AppFilePath.ExternalFiles_TmpDir.path)!!.absolutePath +
                            "/" + matrixZip
                // The zip sits in the external tmp directory. Its URL from HttpServer is forced
                // non-null when the model is built.
                var zipDownloadUrl = HttpServer.getInstance().getUrl(zipPath)

                // If the shared audio file is absent, the cell uses the .wav beside its own video,
                // such as baseDire/2-3.wav.
                if (!isFileExists(audioEncrypt)) {
                    audioEncrypt = videoEncrypt.replace(".mp4", ".wav")
                }

                val params = UploadModel(
                    fileName,
                    matrixZip,
                    zipPath,
                    second,
                    zipDownloadUrl!!,
                    videoName,
                    videoEncrypt,
                    audioName,
                    audioEncrypt
                )
                // Every cell is already marked Uploading before any upload starts. So an early
                // callback from one device sees the others as pending and does not report
                // completion.
                params.apply {
                    this.isMatrix = true
                    this.h = h
                    this.w = w
                    this.uploadStatus = UploadState.Uploading
                    this.uploadProgress = 0
                }
                uploadList.add(DeviceUploadDelegation(params, device))
            }
        }

        // Uploads start only after the whole list is built, so the progress average always covers
        // every cell.
        for (deviceUploadDelegation in uploadList) {
            deviceUploadDelegation.upload { uploadModel: UploadModel ->
                onUploadStateChange(
                    uploadModel
                )
            }
        }
    }
}
