/*
 * Holds the state MatrixSettingFragment binds to: a debug flag, the selected device, that device's
 * setting and config, and the matrix name that picks the saved matrix.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.model.SettingModel

class MatrixSettingViewModel : ViewModel() {
    val isDebug = MutableLiveData(false)

    val config = MutableLiveData<DeviceConfig>()
    val setting = MutableLiveData<SettingModel>()

    var matrixDevice = MutableLiveData<MatrixDeviceModel>()

    /**
     * A plain field rather than LiveData. The fragment sets it on each list rebuild, and it stays
     * null when no saved matrix matches matrixName.
     */
    var matrix: MatrixModel? = null

    /**
     * 矩阵名称，默认为空
     */
    val matrixName = MutableLiveData("")
}
