/*
 * Declares nine commands that return Unit; since IDevice extends this interface, every IDevice
 * implementation must provide them.
 */
package com.prinefen.middle.core.device

/**
 * P11 设备支持的命令集
 */
interface IDeviceP11 {
    fun resetDeviceWifiCmd()
    fun setDeviceWifiModeCmd(mode: Int)
    fun getDeviceWifiModeCmd()
    fun getDeviceWifiSSIDCmd()
    fun getDeviceNetWorkSettingCmd()
    fun getLightCmd()
    fun getAngleCmd()
    fun getBaudRateCmd()
    fun getPlayModeCmd()
}
