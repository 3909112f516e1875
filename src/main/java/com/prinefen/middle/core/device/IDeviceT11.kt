/*
 * Mixes Unit-returning commands with two queries, t11IsMatrix and t11GetMatrixInfoList, the latter
 * nullable; since IDevice extends this interface, each implementation supplies every member.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.model.T11MatrixDevice
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11DeviceInfo

/**
 * T11 设备支持的命令集
 */
interface IDeviceT11 {
    fun t11Start()
    fun t11ChangeSSIDCmd(ssidSuffix: String)
    fun t11DeleteAllCmd()
    fun t11AdjustPlayListCmd(size: Int, from: Int, to: Int)
    fun t11IsMatrix(): Boolean
    fun t11RenameSongCmd(index: Int, oldName: String, newName: String)
    fun t11GetMatrixInfoList(): List<T11MatrixDevice>?
    fun t11SetMatrixInfoCmd(id: Int, list: List<T11DeviceInfo>)
    fun t11GetMatrixInfoCmd()
}
