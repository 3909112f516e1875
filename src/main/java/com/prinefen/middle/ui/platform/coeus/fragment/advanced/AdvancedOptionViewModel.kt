/*
 * Holds the advanced options screen's two switch states as LiveData. Both stay false until
 * setSetting copies them from a SettingModel, and config starts with no value.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.SettingModel

class AdvancedOptionViewModel : ViewModel() {

    val fastStopState = MutableLiveData(false)
    val allControlSwitchState = MutableLiveData(false)
    val config = MutableLiveData<DeviceConfig>()

    fun setSetting(setting: SettingModel) {
        fastStopState.value = setting.fastStopOpen
        allControlSwitchState.value = setting.allControlOpen
    }

}
