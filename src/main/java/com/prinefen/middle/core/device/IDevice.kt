/*
 * Defines the full device contract by combining the IDeviceCmd, IDeviceT11 and IDeviceP11 command
 * sets and adding identity, connection state and status getters; C11CDDevice fulfils it by
 * delegation. Every member except getMatrixInfo is abstract, so an implementation must supply all
 * the rest.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.ArmVersionModel
import com.prinefen.middle.model.BlueToothModel
import com.prinefen.middle.model.DeviceAccountModel
import com.prinefen.middle.model.MatrixInfo
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.model.T11MatrixDevice
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter

interface IDevice: IDeviceCmd, IDeviceT11, IDeviceP11 {
    fun getDeviceType(): String
    fun getIP(): String
    fun setIP(ip: String)
    fun getId(): Int
    fun close()
    fun getDeviceConfig(): DeviceConfig
    /**
     * Getters marked nullable here, such as the hardware version, may return null from an
     * implementation, so callers must handle null, while implementations may narrow them to
     * non-null.
     */
    fun getDeviceHardWareVersion(): String?
    fun getArmVersion(): ArmVersionModel?
    fun isPlaying(): Boolean
    fun isConnecting(): Boolean
    fun getVideoCount(): Int
    fun isRunning(): Boolean
    fun isOnline(): Boolean
    fun getCloudDomain(): String?
    fun getCurrentPlaySong(): Int
    fun setPosition(
        gw: Int,
        gh: Int,
        positionW: Int,
        positionH: Int,
        id: Int,
        master: Int
    )

    fun getDeviceAccountModel(): DeviceAccountModel
    fun getDeviceNo(): String

    // 默认返回所有字段均为默认值的矩阵信息
    fun getMatrixInfo(): MatrixInfo = MatrixInfo()
    fun getSetting(): SettingModel
    fun getBluetoothList(): List<BlueToothModel>?
    fun playList(): List<PlayListModel>
    fun singleVideoUpload(transcodeParameter: TranscodeParameter)
    fun singleVideoUploadCancel()
    fun syncStart()
    fun start()
    /**
     * send and receive take raw byte arrays, and the contract sets no length or format for them.
     */
    fun send(data: ByteArray)
    fun receive(data: ByteArray)
    fun isMini(): Boolean
    fun isSingleDevice(): Boolean
    fun getOrientationMode(): Int
    fun t11IsMaster(): Boolean
    fun t11GetMatrixDevice(): T11MatrixDevice?
    fun getCurrentPlaySongCmd()
    fun getMatrixPositionCmd()
    fun readRegisterCmd()
}
