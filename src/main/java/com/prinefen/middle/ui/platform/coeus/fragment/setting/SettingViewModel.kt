/*
 * Holds a device settings screen's state as LiveData: a device config, on/off switches and numeric
 * levels, with maxLight raised from 100 to 120 when the config has showLightWarn set. postConfig
 * and postSetting write with setValue, so they must run on the main thread, while setConfig and
 * setSetting use postValue, can be called from any thread and only update observers later on the
 * main thread.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.SettingModel

class SettingViewModel: ViewModel() {
    companion object {
        const val LIGHT_MAX = 100
        const val LIGHT_MAX_120 = 120
    }

    val supportCloud = MutableLiveData(true)
    var isDebug = MutableLiveData<Boolean>(false)
    var isModifyWifi = MutableLiveData<Boolean>(false)
    /**
     * Starts at LIGHT_MAX; the config methods can only raise it to LIGHT_MAX_120 and nothing here
     * lowers it back.
     */
    val maxLight = MutableLiveData<Int>(LIGHT_MAX)

    val deviceNoPrefix  = MutableLiveData<String?>("")
    val deviceNoSuffix  = MutableLiveData<String?>("")

    val replyFactory  = MutableLiveData<Boolean?>(false)

    val vol = MutableLiveData(0)
    val light = MutableLiveData(0)
    val cor = MutableLiveData(0)
    val autoOpen = MutableLiveData(false)
    val breath = MutableLiveData(false)
    val bluetooth = MutableLiveData(false)
    val laser =  MutableLiveData(false)

    val config = MutableLiveData<DeviceConfig?>()

    /**
     * A null config is still stored, but maxLight is then left as it was.
     */
    fun postConfig(config: DeviceConfig?){
        this.config.value  = config

        if (config!=null && config.showLightWarn){
            maxLight.value = LIGHT_MAX_120
        }
    }

    /**
     * Copies six values; blueToothSwitch lands in bluetooth, and laser is not touched.
     */
    fun postSetting(setting: SettingModel){
        vol.value = setting.vol
        light.value = setting.light
        cor.value = setting.cor
        autoOpen.value = setting.autoOpen
        breath.value = setting.breath
        bluetooth.value = setting.blueToothSwitch
    }


    /**
     * Two separate posts, so an observer of config may see the new config before maxLight changes.
     */
    fun setConfig(config: DeviceConfig?){
        this.config.postValue(config)
        if (config!=null && config.showLightWarn){
            maxLight.postValue(LIGHT_MAX_120)
        }
    }

    fun setSetting(setting: SettingModel){
        vol.postValue(setting.vol)
        light.postValue(setting.light)
        cor.postValue(setting.cor)
        autoOpen.postValue(setting.autoOpen)
        breath.postValue(setting.breath)
        bluetooth.postValue(setting.blueToothSwitch)
    }
}
