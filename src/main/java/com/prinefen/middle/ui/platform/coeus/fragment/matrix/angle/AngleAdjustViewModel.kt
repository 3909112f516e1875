/*
 * Holds LiveData state for the angle adjustment screen: the device config, setting, matrix name
 * and chosen device. It also keeps separate flags, progress values and states for transcoding and
 * for uploading, with progress starting at 0 and flags at false. The matrix itself is a plain
 * property and is not observed.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.transcode.UploadState

class AngleAdjustViewModel : ViewModel() {
    var matrix: MatrixModel? = null

    val config =  MutableLiveData<DeviceConfig>()
    val setting =  MutableLiveData<SettingModel>()
    val matrixName = MutableLiveData("")
    val matrixDevice =  MutableLiveData<MatrixDeviceModel>()
    val transcoding = MutableLiveData(false)
    val transcodeState =  MutableLiveData<UploadState>()
    val transcodeProgress = MutableLiveData(0)
    val uploading = MutableLiveData(false)
    val uploadProgress = MutableLiveData(0)
    val uploadFail = MutableLiveData(false)
    val uploadState =  MutableLiveData<UploadState>()
}
