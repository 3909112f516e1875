package com.prinefen.middle.core.device

import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.ArmVersionModel
import com.prinefen.middle.model.BlueToothModel
import com.prinefen.middle.model.DeviceAccountModel
import com.prinefen.middle.model.MatrixInfo
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter

/**
 * Combines the generic, T11 and P11 command sets, so every device must implement all three. The
 * matrixInfo default builds a new MatrixInfo on each read, so changes made to it are not kept.
 */
interface IDevice: IDeviceCmd, IDeviceT11, IDeviceP11 {
    val deviceType: String
    var IP: String
    val id: Int
    fun close()
    val deviceConfig: DeviceConfig
    /**
     * These nullable properties may return null, so callers must check before use.
     */
    val deviceHardWareVersion: String?
    val armVersion: ArmVersionModel?
    val isPlaying: Boolean
    val isConnecting: Boolean
    val videoCount: Int
    val isRunning: Boolean
    val isOnline: Boolean
    val cloudDomain: String?
    val currentPlaySong: Int
    fun setPosition(
        gw: Int,
        gh: Int,
        positionW: Int,
        positionH: Int,
        id: Int,
        master: Int
    )

    val deviceAccountModel: DeviceAccountModel
    val deviceNo: String?

    // 默认返回所有字段均为默认值的矩阵信息
    val matrixInfo: MatrixInfo
        get() = MatrixInfo()
    val setting: SettingModel
    val bluetoothList: MutableList<BlueToothModel>?
    fun playList(): MutableList<PlayListModel>
    fun singleVideoUpload(transcodeParameter: TranscodeParameter)
    fun singleVideoUploadCancel()
    fun syncStart()
    fun start()
}
