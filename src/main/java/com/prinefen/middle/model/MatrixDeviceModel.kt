/*
 * Holds one matrix device's identity, pixel size, grouping values and live runtime state as a
 * Java-serializable data class.
 */
package com.prinefen.middle.model

import com.prinefen.middle.core.device.IDevice
import java.io.Serializable
import kotlin.jvm.Transient

data class MatrixDeviceModel(
    var id: Int = -1, // 设备内部ID
    var deviceNo: String = "", // 设备号
    @Transient var ip: String = "", // IP地址
    var w: Int = 0, // 像素宽度
    var h: Int = 0, // 像素高度
    var type: String = "", // 设备类型
    var index: Int = 0,
    @Volatile var checked: Boolean = false, // 是否被选中
    var label: String = "", // 设备标签
    @Transient var online: Boolean = false, // 是否在线
    @Transient var device: IDevice? = null, // 设备业务代理
    var wired: Int = -1, // 是否有线连接
    var syncId: Int = -1, // 组id
    var master: Int = -1,
    var mode: Int = -1,
    var gw: Int = -1,
    var gh: Int = -1,

    @Transient var getPositionTryTime: Int = 3,
    @Transient var running: Boolean = false,
) : Serializable
