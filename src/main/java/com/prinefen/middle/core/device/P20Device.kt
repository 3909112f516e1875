/*
 * Makes a P20 device behave like a P11 one by implementing IDevice purely through forwarding to
 * the P11Device given at construction. Each override passes its arguments, in the same order, to
 * the method of the same name on p11 and returns p11's result unchanged. Nothing is checked,
 * converted or cached here. All state, such as connection status, play list, settings and matrix
 * data, lives in p11, which is a public val and can be shared with callers that hold it directly.
 * Any call order that must be kept is whatever p11 requires, since this class adds no checks of
 * its own.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.model.ProgressInfo
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.model.ArmVersionModel
import com.prinefen.middle.model.BlueToothModel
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

/**
 * P20 device that delegates every operation to the wrapped [P11Device].
 */
class P20Device(val p11: P11Device) : IDevice {
    /**
     * The nullable result comes straight from p11, so a null here means p11 returned null, and
     * callers must still handle that case.
     */
    override fun t11GetMatrixDevice(): T11MatrixDevice? {
        return p11.t11GetMatrixDevice()
    }

    /**
     * No flag is stored in this class, so the play state read here reflects p11 at call time,
     * including changes made through p11 directly.
     */
    override fun isPlaying(): Boolean {
        return p11.isPlaying()
    }

    /**
     * The callback is forwarded as the same reference, null included, so progress updates reach
     * the caller only if p11 invokes it.
     */
    override fun uploadVideoCmd(
        uploadModel: UploadModel,
        uploadCallback: ((ProgressInfo) -> Unit)?
    ) {
        p11.uploadVideoCmd(uploadModel, uploadCallback)
    }

    override fun allControlSwitchCmd(isOpen: Boolean) {
        p11.allControlSwitchCmd(isOpen)
    }

    override fun angleAdjustPictureCmd() {
        p11.angleAdjustPictureCmd()
    }

    override fun bluetoothOffCmd() {
        p11.bluetoothOffCmd()
    }

    override fun bluetoothOnCmd() {
        p11.bluetoothOnCmd()
    }

    /**
     * Angle, light and volume values are passed without range checks, so a value of -5 or 1000
     * reaches p11 as given, and any clamping must happen in p11 or in the caller.
     */
    override fun changeAngleCmd(value: Int) {
        p11.changeAngleCmd(value)
    }

    override fun changeLightCmd(value: Int) {
        p11.changeLightCmd(value)
    }

    override fun changePlayModelCmd(playMode: Int) {
        p11.changePlayModelCmd(playMode)
    }

    override fun changeVideoCmd(model: PlayListModel) {
        p11.changeVideoCmd(model)
    }

    override fun changeVolumeCmd(value: Int) {
        p11.changeVolumeCmd(value)
    }

    override fun clearMatrixPositionCmd() {
        p11.clearMatrixPositionCmd()
    }

    /**
     * This wrapper holds no resources of its own, so any effect of closing applies to the shared
     * p11 instance and is seen by every other holder of it.
     */
    override fun close() {
        p11.close()
    }

    override fun closeScanBlueToothCmd() {
        p11.closeScanBlueToothCmd()
    }

    override fun connectBlueToothCmd(mac: String) {
        p11.connectBlueToothCmd(mac)
    }

    override fun connectCloudCmd(wifi: String, pwd: String) {
        p11.connectCloudCmd(wifi, pwd)
    }

    override fun controlMatchCmd() {
        p11.controlMatchCmd()
    }

    /**
     * total and deleteList are forwarded independently, so nothing here checks that total matches
     * deleteList.size.
     */
    override fun deletePlayListCmd(total: Int, deleteList: List<PlayListModel>) {
        p11.deletePlayListCmd(total, deleteList)
    }

    override fun flashBreathLightCmd() {
        p11.flashBreathLightCmd()
    }

    override fun getAllControlStatusCmd() {
        p11.getAllControlStatusCmd()
    }

    override fun getAngleCmd() {
        p11.getAngleCmd()
    }

    /**
     * The getter and its Cmd counterpart (getArmVersionCmd below) are forwarded separately, so any
     * link between sending the request and the returned model depends on p11.
     */
    override fun getArmVersion(): ArmVersionModel {
        return p11.getArmVersion()
    }

    override fun getArmVersionCmd() {
        p11.getArmVersionCmd()
    }

    override fun getBaudRateCmd() {
        p11.getBaudRateCmd()
    }

    override fun getBlueToothListCmd() {
        p11.getBlueToothListCmd()
    }

    /**
     * The returned list is whatever reference p11 hands back, and this wrapper does not copy it.
     */
    override fun getBluetoothList(): List<BlueToothModel> {
        return p11.getBluetoothList()
    }

    override fun getCloudAccountPwdCmd() {
        p11.getCloudAccountPwdCmd()
    }

    override fun getCloudDomain(): String {
        return p11.getCloudDomain()
    }

    override fun getCloudDomainCmd() {
        p11.getCloudDomainCmd()
    }

    override fun getCurrentPlaySong(): Int {
        return p11.getCurrentPlaySong()
    }

    override fun getCurrentPlaySongCmd() {
        p11.getCurrentPlaySongCmd()
    }

    override fun getDeviceAccountModel(): DeviceAccountModel {
        return p11.getDeviceAccountModel()
    }

    override fun getDeviceConfig(): DeviceConfig {
        return p11.getDeviceConfig()
    }

    override fun getDeviceHardWareVersion(): String {
        return p11.getDeviceHardWareVersion()
    }

    override fun getDeviceNetWorkSettingCmd() {
        p11.getDeviceNetWorkSettingCmd()
    }

    override fun getDeviceNo(): String {
        return p11.getDeviceNo()
    }

    override fun getDeviceType(): String {
        return p11.getDeviceType()
    }

    override fun getDeviceWifiModeCmd() {
        p11.getDeviceWifiModeCmd()
    }

    override fun getDeviceWifiSSIDCmd() {
        p11.getDeviceWifiSSIDCmd()
    }

    override fun getIP(): String {
        return p11.getIP()
    }

    override fun getId(): Int {
        return p11.getId()
    }

    override fun getLightCmd() {
        p11.getLightCmd()
    }

    override fun getMatrixInfo(): MatrixInfo {
        return p11.getMatrixInfo()
    }

    override fun getMatrixPositionCmd() {
        p11.getMatrixPositionCmd()
    }

    override fun getMotorSpeedCmd() {
        p11.getMotorSpeedCmd()
    }

    override fun getOrientationMode(): Int {
        return p11.getOrientationMode()
    }

    override fun getOrientationStateCmd() {
        p11.getOrientationStateCmd()
    }

    override fun getPlayList() {
        p11.getPlayList()
    }

    override fun getPlayListCmd() {
        p11.getPlayListCmd()
    }

    override fun getPlayListWhenUpload() {
        p11.getPlayListWhenUpload()
    }

    override fun getPlayModeCmd() {
        p11.getPlayModeCmd()
    }

    override fun getRouterWifiCmd() {
        p11.getRouterWifiCmd()
    }

    override fun getSetting(): SettingModel {
        return p11.getSetting()
    }

    override fun getSettingCmd() {
        p11.getSettingCmd()
    }

    override fun getToneCmd() {
        p11.getToneCmd()
    }

    override fun getVideoCount(): Int {
        return p11.getVideoCount()
    }

    override fun imageMoveCmd(orientation: Int, pixel: Int) {
        p11.imageMoveCmd(orientation, pixel)
    }

    override fun isConnecting(): Boolean {
        return p11.isConnecting()
    }

    override fun isMini(): Boolean {
        return p11.isMini()
    }

    override fun isOnline(): Boolean {
        return p11.isOnline()
    }

    override fun isRunning(): Boolean {
        return p11.isRunning()
    }

    override fun isSingleDevice(): Boolean {
        return p11.isSingleDevice()
    }

    override fun laserCmd(state: Int) {
        p11.laserCmd(state)
    }

    override fun mcuTestCmd() {
        p11.mcuTestCmd()
    }

    override fun networkControlCmd() {
        p11.networkControlCmd()
    }

    override fun pausePlayCmd(model: PlayListModel) {
        p11.pausePlayCmd(model)
    }

    override fun playList(): List<PlayListModel> {
        return p11.playList()
    }

    override fun readRegisterCmd() {
        p11.readRegisterCmd()
    }

    /**
     * Incoming bytes go straight to p11.receive with no framing or buffering here, so partial
     * packets are handled only as p11 handles them.
     */
    override fun receive(data: ByteArray) {
        p11.receive(data)
    }

    override fun renameVideoNameCmd(nameModel: RenameVideoNameModel) {
        p11.renameVideoNameCmd(nameModel)
    }

    override fun resetDeviceWifiCmd() {
        p11.resetDeviceWifiCmd()
    }

    override fun resetRouterWifiCmd(ssid: String, pwd: String) {
        p11.resetRouterWifiCmd(ssid, pwd)
    }

    override fun restoreFactoryCmd() {
        p11.restoreFactoryCmd()
    }

    /**
     * The same array reference is passed on, and this wrapper adds no header or checksum to it.
     */
    override fun send(data: ByteArray) {
        p11.send(data)
    }

    override fun setAutoStartCmd(state: Int) {
        p11.setAutoStartCmd(state)
    }

    override fun setBaudRateCmd(baudRate: Int) {
        p11.setBaudRateCmd(baudRate)
    }

    override fun setBreathLightCmd(state: Int) {
        p11.setBreathLightCmd(state)
    }

    override fun setCloudServerDomainCmd(domain: String, port: Int) {
        p11.setCloudServerDomainCmd(domain, port)
    }

    override fun setCloudUserAccountPwdCmd(account: String, pwd: String) {
        p11.setCloudUserAccountPwdCmd(account, pwd)
    }

    override fun setDeviceWifiModeCmd(mode: Int) {
        p11.setDeviceWifiModeCmd(mode)
    }

    override fun setDeviceWifiNameCmd(wifiSSID: String) {
        p11.setDeviceWifiNameCmd(wifiSSID)
    }

    override fun setFastStopCmd(state: Int) {
        p11.setFastStopCmd(state)
    }

    /**
     * setIP and getIP both go to p11, so whatever p11 keeps from this call is what getIP reads
     * back on either object.
     */
    override fun setIP(ip: String) {
        p11.setIP(ip)
    }

    override fun setLongConnectCloudCmd(state: Int) {
        p11.setLongConnectCloudCmd(state)
    }

    /**
     * The eight integers keep their positions. A call with wireless=1, syncId=3, master=0, mode=2,
     * x=1, y=0, gx=2, gy=1 reaches p11 as (1, 3, 0, 2, 1, 0, 2, 1), so swapping parameters in
     * either signature would silently misplace values.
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

    override fun setMotorSpeedCmd(speed: Int) {
        p11.setMotorSpeedCmd(speed)
    }

    override fun setOrientationCmd(state: Int) {
        p11.setOrientationCmd(state)
    }

    override fun setPlayCountCmd(pos: Int, count: Int) {
        p11.setPlayCountCmd(pos, count)
    }

    /**
     * The six values keep their order, so (2, 3, 1, 2, 5, 1) arrives at p11 as (2, 3, 1, 2, 5, 1).
     * Nothing here checks that positionW or positionH fits within gw or gh.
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

    override fun setToneCmd(data: String) {
        p11.setToneCmd(data)
    }

    /**
     * Upload and its cancel both target the same p11, so a cancel issued here applies to whatever
     * upload p11 is tracking, whether it was started here or on p11 directly.
     */
    override fun singleVideoUpload(transcodeParameter: TranscodeParameter) {
        p11.singleVideoUpload(transcodeParameter)
    }

    override fun singleVideoUploadCancel() {
        p11.singleVideoUploadCancel()
    }

    override fun sortPlayListCmd(sortPlayListModel: SortPlayListModel) {
        p11.sortPlayListCmd(sortPlayListModel)
    }

    /**
     * start, syncStart and t11Start are three separate entry points, each forwarded one-to-one.
     * This class never chooses among them or calls more than one.
     */
    override fun start() {
        p11.start()
    }

    override fun syncStart() {
        p11.syncStart()
    }

    /**
     * size, from and to go through unchecked, so an out-of-range index such as to = size reaches
     * p11 as given.
     */
    override fun t11AdjustPlayListCmd(size: Int, from: Int, to: Int) {
        p11.t11AdjustPlayListCmd(size, from, to)
    }

    override fun t11ChangeSSIDCmd(ssidSuffix: String) {
        p11.t11ChangeSSIDCmd(ssidSuffix)
    }

    override fun t11DeleteAllCmd() {
        p11.t11DeleteAllCmd()
    }

    override fun t11GetMatrixInfoCmd() {
        p11.t11GetMatrixInfoCmd()
    }

    /**
     * The nullable list is returned exactly as p11 gives it, so null and an empty list stay
     * distinct for callers.
     */
    override fun t11GetMatrixInfoList(): List<T11MatrixDevice>? {
        return p11.t11GetMatrixInfoList()
    }

    override fun t11IsMaster(): Boolean {
        return p11.t11IsMaster()
    }

    override fun t11IsMatrix(): Boolean {
        return p11.t11IsMatrix()
    }

    override fun t11RenameSongCmd(index: Int, oldName: String, newName: String) {
        p11.t11RenameSongCmd(index, oldName, newName)
    }

    /**
     * The matrix id and device list are forwarded together, and an empty list is passed on rather
     * than skipped.
     */
    override fun t11SetMatrixInfoCmd(id: Int, list: List<T11DeviceInfo>) {
        p11.t11SetMatrixInfoCmd(id, list)
    }

    override fun t11Start() {
        p11.t11Start()
    }

    override fun togglePlayListCmd(list: List<PlayListModel>) {
        p11.togglePlayListCmd(list)
    }

    override fun turnOffCmd() {
        p11.turnOffCmd()
    }

    override fun turnOnCmd() {
        p11.turnOnCmd()
    }

    override fun updateDeviceWifiPasswordCmd(pwd: String) {
        p11.updateDeviceWifiPasswordCmd(pwd)
    }

    override fun uploadBinCmd(binPath: String, videoName: String) {
        p11.uploadBinCmd(binPath, videoName)
    }

    /**
     * OTA file paths are forwarded as one list in the given order, and an empty list is passed
     * through rather than skipped.
     */
    override fun uploadOTAFile(list: List<String>) {
        p11.uploadOTAFile(list)
    }

}
