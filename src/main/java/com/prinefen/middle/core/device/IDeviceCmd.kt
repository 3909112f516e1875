/*
 * Lists the commands a device accepts; every member returns Unit, so any result has to come back
 * by some path other than the return value. uploadVideoCmd is the only member that takes a
 * callback, and it receives ProgressInfo values.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SortPlayListModel
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.model.ProgressInfo

interface IDeviceCmd {
    fun networkControlCmd()
    fun getCloudAccountPwdCmd()
    fun getCloudDomainCmd()
    fun setLongConnectCloudCmd(state: Int)
    fun laserCmd(state: Int)
    fun setOrientationCmd(state: Int)
    fun changeLightCmd(value: Int)
    fun changeAngleCmd(value: Int)
    fun changeVolumeCmd(value: Int)
    fun turnOnCmd()
    fun turnOffCmd()
    fun allControlSwitchCmd(isOpen: Boolean)
    fun changePlayModelCmd(playMode: Int)
    fun togglePlayListCmd(list: List<PlayListModel>)
    fun getPlayListWhenUpload()
    fun renameVideoNameCmd(nameModel: RenameVideoNameModel)
    fun sortPlayListCmd(sortPlayListModel: SortPlayListModel)
    /**
     * total is a separate argument from deleteList, and the contract does not require the two to
     * match.
     */
    fun deletePlayListCmd(total: Int, deleteList: List<PlayListModel>)
    fun setToneCmd(data: String)
    fun getToneCmd()
    fun closeScanBlueToothCmd()
    fun bluetoothOnCmd()
    fun bluetoothOffCmd()
    fun getBlueToothListCmd()
    fun connectBlueToothCmd(mac: String)
    fun changeVideoCmd(model: PlayListModel)
    fun pausePlayCmd(model: PlayListModel)
    fun uploadBinCmd(binPath: String, videoName: String)
    fun uploadOTAFile(list: List<String>)
    fun updateDeviceWifiPasswordCmd(pwd: String)
    fun setDeviceWifiNameCmd(wifiSSID: String)
    fun getAllControlStatusCmd()
    fun getSettingCmd()
    /**
     * getPlayList and getPlayListCmd are distinct members, and an implementation must supply both.
     */
    fun getPlayList()
    fun connectCloudCmd(wifi:String, pwd:String)
    /**
     * All eight parameters are Int, so callers and implementations depend on their positional
     * order to keep them apart.
     */
    fun setMatrixPositionCmd(
        wireless: Int, syncId: Int, master: Int, mode: Int,
        x: Int, y: Int, gx: Int, gy: Int
    )

    fun angleAdjustPictureCmd()
    fun mcuTestCmd()
    fun getArmVersionCmd()
    fun setMotorSpeedCmd(speed: Int)
    fun getMotorSpeedCmd()
    fun getPlayListCmd()
    fun setBreathLightCmd(state: Int)
    fun clearMatrixPositionCmd()
    fun controlMatchCmd()
    fun flashBreathLightCmd()
    /**
     * The callback is nullable, so an implementation must accept uploads that have no progress
     * listener.
     */
    fun uploadVideoCmd(uploadModel: UploadModel, uploadCallback: ((ProgressInfo) -> Unit)?)
    fun imageMoveCmd(orientation: Int, pixel: Int)
    fun setCloudServerDomainCmd(domain: String, port: Int)
    fun setCloudUserAccountPwdCmd(account: String, pwd: String)
    fun setFastStopCmd(state: Int)
    fun setAutoStartCmd(state: Int)
    fun getOrientationStateCmd()
    fun getRouterWifiCmd()
    fun resetRouterWifiCmd(ssid: String, pwd: String)
    fun restoreFactoryCmd()
    fun setBaudRateCmd(baudRate: Int)
    fun setPlayCountCmd(pos: Int, count: Int)
}
