/*
 * Serializable record of a device found by number and IP plus numeric settings, each -1 when
 * unknown, with value equality over every field.
 */
package com.prinefen.middle.model

import java.io.Serializable

class BroadcastDeviceModel(
    val deviceNo: String,//设备编号
    val ip: String,//设备IP
    val id: Int = -1,//设备id
    val wiredMode: Int = -1,
    val syncId: Int = -1,
    val motorMode: Int = -1,//马达状态
    val w: Int = -1,//宽度
    val h: Int = -1,//高度
    val gw: Int = -1,//网格宽
    val gh: Int = -1,//网格高
) : Serializable {
    /**
     * Builds a record from number and IP alone, with every numeric field -1, the same as the
     * defaults.
     */
    constructor(deviceNo: String, ip: String) : this(deviceNo, ip, -1, -1, -1, -1, -1, -1, -1, -1)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so an instance of a subclass is never equal to this type.
        if (javaClass != other?.javaClass) return false

        other as BroadcastDeviceModel

        // All ten fields must match; the first difference returns false.
        if (deviceNo != other.deviceNo) return false
        if (ip != other.ip) return false
        if (id != other.id) return false
        if (wiredMode != other.wiredMode) return false
        if (syncId != other.syncId) return false
        if (motorMode != other.motorMode) return false
        if (w != other.w) return false
        if (h != other.h) return false
        if (gw != other.gw) return false
        return gh == other.gh
    }

    /**
     * Combines the same ten fields that equals compares, folding each in with multiplier 31, so
     * equal records hash alike.
     */
    override fun hashCode(): Int {
        var result = deviceNo.hashCode()
        result = 31 * result + ip.hashCode()
        result = 31 * result + id
        result = 31 * result + wiredMode
        result = 31 * result + syncId
        result = 31 * result + motorMode
        result = 31 * result + w
        result = 31 * result + h
        result = 31 * result + gw
        result = 31 * result + gh
        return result
    }

    override fun toString(): String {
        return "BroadcastDeviceModel(deviceNo='$deviceNo', ip='$ip', id=$id, wiredMode=$wiredMode, syncId=$syncId, motorMode=$motorMode, w=$w, h=$h, gw=$gw, gh=$gh)"
    }
}
