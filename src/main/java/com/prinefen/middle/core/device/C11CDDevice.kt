/*
 * Implements IDevice by forwarding every call unchanged to the P11Device passed in, and holds no
 * state of its own, so each getter reports whatever p11 currently holds and each command runs
 * p11's logic. Arguments keep their order and values, and results come back as p11 returns them,
 * including null from the nullable T11 queries. Because this class adds no checks or sequencing,
 * any order of calls that p11 needs applies to callers of this class unchanged. Its only
 * differences from the interface are a few return types narrowed to non-null.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.ArmVersionModel
import com.prinefen.middle.model.DeviceAccountModel
import com.prinefen.middle.model.MatrixInfo
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.model.SortPlayListModel
import com.prinefen.middle.model.T11MatrixDevice
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11DeviceInfo
import com.prinefen.middle.model.ProgressInfo

/**
 * p11 is a public val, so callers can also reach the wrapped device directly, and both paths act
 * on the same object and state.
 */
class C11CDDevice(val p11: P11Device) : IDevice {
    override fun getCurrentPlaySongCmd() {
        p11.getCurrentPlaySongCmd()
    }
    override fun getMatrixPositionCmd() {
        p11.getMatrixPositionCmd()
    }

    /**
     * A null from p11 is passed through; there is no fallback here.
     */
    override fun t11GetMatrixDevice(): T11MatrixDevice? {
        return p11.t11GetMatrixDevice()
    }

    override fun readRegisterCmd() {
        p11.readRegisterCmd()
    }

    /**
     * The caller's ByteArray reference goes to p11 as is, with no copying, framing or length check
     * in this class.
     */
    override fun send(data: ByteArray) {
        p11.send(data)
    }

    /**
     * Incoming bytes are handed on the same way, untouched by this class.
     */
    override fun receive(data: ByteArray) {
        p11.receive(data)
    }

    override fun isMini(): Boolean {
        return p11.isMini()
    }
    override fun isSingleDevice(): Boolean = p11.isSingleDevice()
    override fun getCurrentPlaySong(): Int = p11.getCurrentPlaySong()
    override fun getDeviceType(): String = p11.getDeviceType()
    override fun getIP(): String = p11.getIP()
    /**
     * setIP stores nothing here, so getIP afterwards returns whatever p11 reports.
     */
    override fun setIP(ip: String) { p11.setIP(ip) }
    override fun getId(): Int = p11.getId()
    /**
     * This class owns no resources, so closing only reaches p11, and p11 stays reachable through
     * the public field afterwards.
     */
    override fun close() {
        p11.close()
    }
    override fun getDeviceConfig(): DeviceConfig = p11.getDeviceConfig()
    /**
     * Declares String where IDevice allows String?, so code holding a C11CDDevice gets a non-null
     * type; for this to compile, p11's result must be assignable to String.
     */
    override fun getDeviceHardWareVersion(): String = p11.getDeviceHardWareVersion()

    /**
     * Narrows ArmVersionModel? to ArmVersionModel in the same way.
     */
    override fun getArmVersion(): ArmVersionModel = p11.getArmVersion()

    override fun getArmVersionCmd() {
        p11.getArmVersionCmd()
    }

    override fun isPlaying(): Boolean = p11.isPlaying()

    override fun isConnecting(): Boolean = p11.isConnecting()
    override fun getVideoCount(): Int = p11.getVideoCount()

    override fun isRunning(): Boolean = p11.isRunning()
    override fun isOnline(): Boolean = p11.isOnline()
    /**
     * getCloudDomain is narrowed from String? to String as well.
     */
    override fun getCloudDomain(): String = p11.getCloudDomain()

    override fun getCloudDomainCmd() {
        p11.getCloudDomainCmd()
    }
    override fun getCloudAccountPwdCmd() {
        p11.getCloudAccountPwdCmd()
    }

    /**
     * The six values are passed positionally in the same order; because all are Int, a swap here
     * would still compile but deliver wrong values to p11.
     */
    override fun setPosition(
        gw: Int,
        gh: Int,
        positionW: Int,
        positionH: Int,
        id: Int,
        master: Int
    ) {
        p11.setPosition(gw, gh, positionW, positionH, id, master)
    }

    override fun getDeviceAccountModel(): DeviceAccountModel = p11.getDeviceAccountModel()
    override fun getDeviceNo(): String = p11.getDeviceNo()
    override fun t11IsMatrix(): Boolean { return p11.t11IsMatrix() }
    override fun t11IsMaster(): Boolean { return p11.t11IsMaster() }
    override fun t11GetMatrixInfoList(): List<T11MatrixDevice>? {
        return p11.t11GetMatrixInfoList()
    }
    override fun t11GetMatrixInfoCmd() {
        p11.t11GetMatrixInfoCmd()
    }
    /**
     * The id and the T11DeviceInfo list go to p11 unchanged, and nothing here checks either of
     * them.
     */
    override fun t11SetMatrixInfoCmd(id: Int, list: List<T11DeviceInfo>) {
        p11.t11SetMatrixInfoCmd(id, list)
    }
    /**
     * ssid and pwd are forwarded as plain strings, with no validation here.
     */
    override fun resetRouterWifiCmd(ssid: String, pwd: String) {
        p11.resetRouterWifiCmd(ssid, pwd)
    }

    override fun setOrientationCmd(state: Int) {
        p11.setOrientationCmd(state)
    }
    override fun getOrientationMode(): Int = p11.getOrientationMode()

    /**
     * Overrides the IDevice default, which would return a new default MatrixInfo(), so this class
     * reports p11's value instead.
     */
    override fun getMatrixInfo(): MatrixInfo = p11.getMatrixInfo()
    override fun getSetting(): SettingModel = p11.getSetting()
    /**
     * The type is inferred from p11.getBluetoothList() and must stay assignable to
     * List<BlueToothModel>?.
     */
    override fun getBluetoothList() = p11.getBluetoothList()

    override fun playList(): List<PlayListModel> {
        return p11.playList()
    }

    override fun getBlueToothListCmd() {
        p11.getBlueToothListCmd()
    }

    override fun closeScanBlueToothCmd() {
        p11.closeScanBlueToothCmd()
    }
    override fun bluetoothOnCmd() {
        p11.bluetoothOnCmd()
    }
    override fun bluetoothOffCmd() {
        p11.bluetoothOffCmd()
    }
    override fun changeLightCmd(value: Int) {
        p11.changeLightCmd(value)
    }

    override fun changeAngleCmd(value: Int) {
        p11.changeAngleCmd(value)
    }

    override fun changeVolumeCmd(value: Int) {
        p11.changeVolumeCmd(value)
    }

    override fun turnOnCmd() {
        p11.turnOnCmd()
    }

    override fun turnOffCmd() {
        p11.turnOffCmd()
    }

    override fun changePlayModelCmd(playMode: Int) {
        p11.changePlayModelCmd(playMode)
    }

    override fun t11ChangeSSIDCmd(ssidSuffix: String) {
        p11.t11ChangeSSIDCmd(ssidSuffix)
    }

    override fun togglePlayListCmd(list: List<PlayListModel>) {
        p11.togglePlayListCmd(list)
    }

    override fun getPlayListWhenUpload() {
        p11.getPlayListWhenUpload()
    }

    override fun renameVideoNameCmd(nameModel: RenameVideoNameModel) {
        p11.renameVideoNameCmd(nameModel)
    }

    override fun sortPlayListCmd(sortPlayListModel: SortPlayListModel) {
        p11.sortPlayListCmd(sortPlayListModel)
    }

    /**
     * total travels separately from deleteList, and nothing here checks that they agree; for
     * example, a total of 5 with a two-item list reaches p11 as is.
     */
    override fun deletePlayListCmd(total: Int, deleteList: List<PlayListModel>) {
        p11.deletePlayListCmd(total, deleteList)
    }

    override fun t11DeleteAllCmd() {
        p11.t11DeleteAllCmd()
    }

    /**
     * size, from and to reach p11 without a range check, so from 7 with size 3 is passed on
     * unchanged.
     */
    override fun t11AdjustPlayListCmd(size: Int, from: Int, to: Int) {
        p11.t11AdjustPlayListCmd(size, from, to)
    }

    override fun setCloudServerDomainCmd(domain: String, port: Int) {
        p11.setCloudServerDomainCmd(domain, port)
    }

    override fun setCloudUserAccountPwdCmd(account: String, pwd: String) {
        p11.setCloudUserAccountPwdCmd(account, pwd)
    }

    override fun changeVideoCmd(model: PlayListModel) {
        p11.changeVideoCmd(model)
    }

    override fun pausePlayCmd(model: PlayListModel) {
        p11.pausePlayCmd(model)
    }

    override fun connectBlueToothCmd(mac: String) {
        p11.connectBlueToothCmd(mac)
    }

    /**
     * This is one of three separate start entry points, alongside start and syncStart, and each
     * maps to the p11 method of the same name.
     */
    override fun t11Start() {
        p11.t11Start()
    }
    override fun t11RenameSongCmd(index: Int, oldName: String, newName: String) {
        p11.t11RenameSongCmd(index, oldName, newName)
    }
    /**
     * Only the two strings are passed on; nothing here opens or checks binPath.
     */
    override fun uploadBinCmd(binPath: String, videoName: String) {
        p11.uploadBinCmd(binPath, videoName)
    }

    /**
     * The list reaches p11 as given, and an empty list is not filtered out here.
     */
    override fun uploadOTAFile(list: List<String>) {
        p11.uploadOTAFile(list)
    }
    override fun allControlSwitchCmd(isOpen: Boolean) {
        p11.allControlSwitchCmd(isOpen)
    }
    override fun resetDeviceWifiCmd() {
        p11.resetDeviceWifiCmd()
    }

    override fun updateDeviceWifiPasswordCmd(pwd: String) {
        p11.updateDeviceWifiPasswordCmd(pwd)
    }

    override fun getAllControlStatusCmd() {
        p11.getAllControlStatusCmd()
    }
    override fun getSettingCmd() {
        p11.getSettingCmd()
    }

    override fun setDeviceWifiNameCmd(wifiSSID: String) {
        p11.setDeviceWifiNameCmd(wifiSSID)
    }
    override fun clearMatrixPositionCmd() {
        p11.clearMatrixPositionCmd()
    }
    override fun setFastStopCmd(state: Int) {
        p11.setFastStopCmd(state)
    }

    override fun setAutoStartCmd(state: Int) {
        p11.setAutoStartCmd(state)
    }

    override fun getPlayList() {
        p11.getPlayList()
    }

    /**
     * The eight Int arguments keep their positional order (wireless, syncId, master, mode, x, y,
     * gx, gy); as with setPosition, a reordering would compile but send wrong values.
     */
    override fun setMatrixPositionCmd(
        wireless: Int,
        syncId: Int,
        master: Int,
        mode: Int,
        x: Int,
        y: Int,
        gx: Int,
        gy: Int
    ) {
        p11.setMatrixPositionCmd(wireless, syncId, master, mode, x, y, gx, gy)
    }

    override fun getToneCmd() {
        p11.getToneCmd()
    }

    override fun setToneCmd(data: String) {
        p11.setToneCmd(data)
    }

    override fun angleAdjustPictureCmd() {
        p11.angleAdjustPictureCmd()
    }

    override fun setBreathLightCmd(state: Int) {
        p11.setBreathLightCmd(state)
    }

    override fun mcuTestCmd() {
        p11.mcuTestCmd()
    }

    override fun getLightCmd() {
        p11.getLightCmd()
    }

    override fun getAngleCmd() {
        p11.getAngleCmd()
    }

    override fun setMotorSpeedCmd(speed: Int) {
        p11.setMotorSpeedCmd(speed)
    }

    override fun getMotorSpeedCmd() {
        p11.getMotorSpeedCmd()
    }

    override fun getPlayModeCmd() {
        p11.getPlayModeCmd()
    }

    override fun getPlayListCmd() {
        p11.getPlayListCmd()
    }

    override fun start() {
        p11.start()
    }

    override fun syncStart() {
        p11.syncStart()
    }

    override fun getBaudRateCmd() {
        p11.getBaudRateCmd()
    }

    override fun setBaudRateCmd(baudRate: Int) {
        p11.setBaudRateCmd(baudRate)
    }

    override fun setDeviceWifiModeCmd(mode: Int) {
        p11.setDeviceWifiModeCmd(mode)
    }

    override fun getDeviceWifiModeCmd() {
        p11.getDeviceWifiModeCmd()
    }

    override fun getDeviceNetWorkSettingCmd() {
        p11.getDeviceNetWorkSettingCmd()
    }

    override fun getDeviceWifiSSIDCmd() {
        p11.getDeviceWifiSSIDCmd()
    }

    override fun controlMatchCmd() {
        p11.controlMatchCmd()
    }

    override fun getOrientationStateCmd() {
        p11.getOrientationStateCmd()
    }

    override fun flashBreathLightCmd() {
        p11.flashBreathLightCmd()
    }

    /**
     * transcodeParameter passes through unchanged, and the upload's progress is not tracked here.
     */
    override fun singleVideoUpload(transcodeParameter: TranscodeParameter) {
        p11.singleVideoUpload(transcodeParameter)
    }

    /**
     * Because no upload state is kept here, the cancel is forwarded whether or not an upload was
     * started through this object.
     */
    override fun singleVideoUploadCancel() {
        p11.singleVideoUploadCancel()
    }

    override fun laserCmd(state: Int) {
        p11.laserCmd(state)
    }
    /**
     * uploadCallback may be null and is forwarded as is; this class never invokes it, so any
     * progress reporting comes from p11.
     */
    override fun uploadVideoCmd(uploadModel: UploadModel, uploadCallback: ((ProgressInfo) -> Unit)?) {
        p11.uploadVideoCmd(uploadModel, uploadCallback)
    }
    override fun connectCloudCmd(wifi: String, pwd: String) {
        p11.connectCloudCmd(wifi, pwd)
    }
    override fun imageMoveCmd(orientation: Int, pixel: Int) {
        p11.imageMoveCmd(orientation, pixel)
    }
    override fun getRouterWifiCmd() {
        p11.getRouterWifiCmd()
    }

    /**
     * There is no confirmation or guard here, so a single call goes straight to p11.
     */
    override fun restoreFactoryCmd() {
        p11.restoreFactoryCmd()
    }

    override fun setPlayCountCmd(pos: Int, count: Int) {
        p11.setPlayCountCmd(pos, count)
    }

    override fun setLongConnectCloudCmd(state: Int) {
        p11.setLongConnectCloudCmd(state)
    }

    override fun networkControlCmd() {
        p11.networkControlCmd()
    }

}
