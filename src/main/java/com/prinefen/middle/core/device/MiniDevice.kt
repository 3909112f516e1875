/*
 * Drives one mini-type device over a Netty TCP connection to port 8900. start() binds the process
 * to a Wi-Fi network and connects, and the nested handler forwards channel events back into this
 * object. Outgoing commands are framed by buildPacket and written through the synchronized send().
 * Incoming frames are dispatched by their command byte to the private methods tagged with
 * CmdProtocol, which handlerMap collects by reflection during construction. Those handlers update
 * cached state (setting, play list, version, current song) and post DeviceMessageEvent codes
 * through EventServer, while play list reads and file uploads run as multi-step exchanges
 * coordinated with helper threads through blocking queues.
 */
package com.prinefen.middle.core.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.CmdProtocol
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.core.utils.MessageUtils
import com.prinefen.middle.deviceConfigsByType
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.getMiniDeviceList
import com.prinefen.middle.model.ArmVersionModel
import com.prinefen.middle.model.BlueToothModel
import com.prinefen.middle.model.DeviceAccountModel
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.ProgressInfo
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.model.SortPlayListModel
import com.prinefen.middle.model.T11MatrixDevice
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.threadpool.ScheduledThreadPool
import com.prinefen.middle.threadpool.ThreadPool
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import com.prinefen.middle.transcode.makebin.MakeBinContext
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11DeviceInfo
import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import io.netty.handler.codec.bytes.ByteArrayDecoder
import io.netty.handler.codec.bytes.ByteArrayEncoder
import io.netty.handler.timeout.IdleState
import io.netty.handler.timeout.IdleStateEvent
import io.netty.handler.timeout.IdleStateHandler
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.math.ceil
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.jvm.isAccessible

/**
 * devNo must have an underscore-separated type segment that is both in getMiniDeviceList and in
 * deviceConfigsByType, or construction throws. ip is the host each start() connects to.
 */
class MiniDevice(var devNo: String, var ip: String, var singleDevice: Boolean) :
    IDevice {
    private val TAG: String = "MiniDevice"

    private val port: Int = 8900
    /**
     * Carries ProgressInfo from the transcode callback and the 0x31 reply handler to whichever
     * upload loop thread is running. A new queue is made for each upload, and runUploadLoop sets
     * it to null when the upload ends, after which the ?. offers do nothing.
     */
    private var progressQueue: LinkedBlockingQueue<ProgressInfo>? = null
    /**
     * Used for file names, song names and Wi-Fi credentials in both directions, including
     * getFileName's decoding. setCloudServerDomainCmd is the exception: it uses Kotlin's UTF-8
     * default.
     */
    private val charsetName = "gbk"
    /**
     * Appended to the video name to form the file name sent to the device after a bin is made.
     */
    private val extension = ".bin"
    private var devType: String = ""

    private val deviceConfig: DeviceConfig
    override fun getDeviceConfig(): DeviceConfig = deviceConfig

    /**
     * Holds one block of blockSize bytes and is reused for every chunk; the whole array is written
     * each time.
     */
    private var buffer: ByteArray? = null
    var totalSong: Int = 0
    var current: Int = 0
    private var inputStream: FileInputStream? = null

    /**
     * Number of blocks already written; together with totalFilePackage it gives the upload
     * percentage.
     */
    @Volatile
    private var currentPackage = 0
    private var totalFilePackage = 0

    /**
     * Maps a command byte to its handler. It is filled once in init by annotationProcessing, and
     * receive looks up data[5] in it.
     */
    private val handlerMap = HashMap<Int, KFunction<*>>()

    /**
     * Average of transcodeProgress and makeBinProgress, reported as one Transcoding percentage;
     * for example 80 and 40 give 60.
     */
    private var transcode_makebin_progress = 0
    private var transcodeProgress = 0
    private var makeBinProgress = 0
    private var uploadProgress = 0
    private var uploadBinProgress = 0
    /**
     * Set by singleVideoUploadCancel and checked on the next 0x31 reply, which then stops sending
     * blocks.
     */
    private var isCancel = false

    /**
     * True from the start of start() until channelActive or a failed connect. Together with
     * connected, it keeps start() from opening a second connection.
     */
    private var connecting = false

    private var connected = false

    override fun isOnline(): Boolean {
        return connected
    }

    @Volatile
    private var ctx: ChannelHandlerContext? = null
    private var deviceHardwareVersion = ""
    private var playState = false
    private val _setting = SettingModel()
    private var currentPlayIndex: Int = 0
    private var playListMap = HashMap<String, PlayListModel>()
    /**
     * Indexes of requested songs, consumed by runGetPlayListMonitor; a negative entry ends that
     * monitor thread.
     */
    private var getPlayListMonitor = LinkedBlockingQueue<Int>()
    /**
     * Monitor used for wait/notify between Order_30_getPlayList or Order_FF_errorCode and the play
     * list monitor thread.
     */
    private val getPlayListLock = Any()
    /**
     * Index the next play list reply should carry. The monitor compares it with the index it is
     * watching to detect a missing reply.
     */
    private val nextPlaySongIndex = AtomicInteger()
    private var _version: ArmVersionModel = ArmVersionModel()
    private val makeBinContext: MakeBinContext

    private var connectivityManager: ConnectivityManager? = null

    @Volatile
    private var isGetPlayList = AtomicBoolean(false)

    private var currentUploadVideoName = ""

    @Volatile
    private var isUploading = AtomicBoolean(false)
    /**
     * One object is mutated and reposted for each progress step; a new one is created per upload.
     */
    private var uploadEvent = UploadEvent()

    override fun isSingleDevice(): Boolean {
        return singleDevice
    }

    override fun getVideoCount(): Int = 0

    override fun getPlayList() {
        // Sends nothing to the device; it only posts event 100.
        EventServer.postEvent(DeviceMessageEvent(devNo, 100, null))
    }

    override fun isConnecting(): Boolean = connecting
    /**
     * _setting.running is set by turnOnCmd/turnOffCmd before any reply and is then overwritten by
     * the device's reply.
     */
    override fun isRunning(): Boolean = connected && _setting.running
    override fun getDeviceAccountModel(): DeviceAccountModel = DeviceAccountModel()
    override fun getBluetoothList(): List<BlueToothModel> = ArrayList()
    override fun getCloudDomain(): String = ""

    override fun laserCmd(state: Int) {
        // The state is sent as a single data byte, so only its low 8 bits reach the device.
        send(buildPacket(Order_71_Laser, byteArrayOf(state.toByte())))
    }

    override fun getCloudDomainCmd() {
    }

    override fun getPlayListWhenUpload() {
        getPlayListCmd()
    }

    /**
     * start() returns once the connect attempt ends; channelActive marks the device online just
     * after, so this waits for that for at most 7 s, like CsDevice.syncStart.
     */
    override fun syncStart() {
        start()
        val deadline = System.currentTimeMillis() + 7000
        while (connecting && !connected && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }

    override fun readRegisterCmd() {
        send(buildPacket(Order_F0_readRegister, byteArrayOf(0)))
    }

    override fun getSetting(): SettingModel = _setting

    override fun changePlayModelCmd(playMode: Int) {
        send(buildPacket(Order_81_changePlayModel, byteArrayOf(playMode.toByte())))
    }

    override fun getArmVersion(): ArmVersionModel = _version

    override fun getArmVersionCmd() {
        this.deviceHardwareVersion = ""
        send(buildPacket(Order_73_Version, byteArrayOf(0x00)))
    }

    override fun getDeviceNo(): String = devNo
    override fun getDeviceHardWareVersion(): String = deviceHardwareVersion
    /**
     * Takes the second "_"-separated segment of devNo, so "A_B_C" gives "B", and caches it. A
     * devNo without "_" throws an index exception, which also fails construction because init
     * calls this.
     */
    override fun getDeviceType(): String {
        if (!TextUtils.isEmpty(devType)) return devType
        devType = devNo.split("_").toTypedArray()[1]
        return devType
    }

    override fun getIP(): String {
        return ip
    }

    override fun setIP(ip: String) {
        this.ip = ip
    }

    override fun isMini(): Boolean = true
    override fun isPlaying(): Boolean = this.playState

    /**
     * Serialized on the object's monitor, which start() also holds during its blocking connect, so
     * a command waits out any connect attempt. Every call sleeps 200 ms after writing, spacing
     * commands apart even when ctx is null.
     */
    @Synchronized
    override fun send(data: ByteArray) {
        // During an upload every command, heartbeats included, is silently dropped. This keeps
        // framed commands out of the stream of raw file blocks written by sendFileData.
        if (isUploading.get()) {
            return
        }
        MessageUtils.toHex(data)
        ctx?.writeAndFlush(data)
        Thread.sleep(200)
    }

    /**
     * Called from channelRead0 on the thread that delivered the frame. The handlers it invokes may
     * sleep and send further commands before returning.
     */
    override fun receive(data: ByteArray) {
        val hex = MessageUtils.toHex(data).uppercase(Locale.ROOT)
        // frames from the device start with 0x55 and end with 0x5A
        if (hex.startsWith("55") && hex.endsWith("5A")) {
            // Offset 5 is the byte after the start byte and the 4-byte length field, the same
            // layout buildPacket uses for outgoing frames.
            val cmd = data[5].toInt() and 0xFF
            // A command byte with no registered handler makes the !! throw. That, like any
            // exception from a handler (for example a frame too short for the bytes it reads), is
            // caught here and the frame is dropped.
            try {
                handlerMap[cmd]!!.call(this, data)
            } catch (e: Exception) {
                String.format("%02X", cmd)
            }
        }
    }

    override fun getMatrixPositionCmd() {
    }

    override fun clearMatrixPositionCmd() {
    }

    override fun setPosition(gw: Int, gh: Int, positionW: Int, positionH: Int, id: Int, master: Int) {
    }

    override fun imageMoveCmd(orientation: Int, pixel: Int) {
    }

    override fun getMotorSpeedCmd() {
    }

    override fun setMotorSpeedCmd(speed: Int) {
    }

    override fun setBreathLightCmd(value: Int) {
    }

    override fun getId(): Int = -1

    /**
     * The reply is parsed by Order_0A_getLightAngle. This is skipped during a play list read so
     * its reply is not interleaved with song replies.
     */
    override fun getSettingCmd() {
        if (isGetPlayList.get()) {
            return
        }
        send(buildPacket(Order_0A_getLightAngle, byteArrayOf(0)))
    }

    override fun turnOnCmd() {
        // running is set before the device answers; Order_00_turnOn then sets it from the reply
        // byte.
        send(buildPacket(Order_00_turnOn, byteArrayOf(0)))
        _setting.running = true
    }

    override fun turnOffCmd() {
        send(buildPacket(Order_01_turnOff, byteArrayOf(0)))
        _setting.running = false
    }

    override fun getBlueToothListCmd() {
    }

    override fun closeScanBlueToothCmd() {
    }

    override fun connectBlueToothCmd(mac: String) {
    }

    override fun bluetoothOnCmd() {
    }

    override fun bluetoothOffCmd() {
    }

    /**
     * doPlay true sends the play command and false sends pause. Both replies lead to a
     * current-song query after 300 ms.
     */
    override fun pausePlayCmd(model: PlayListModel) {
        if (model.doPlay) {
            val data = buildPacket(Order_03_playVideo, byteArrayOf(0))
            send(data)
        } else {
            val data = buildPacket(Order_02_pauseVideo, byteArrayOf(0))
            send(data)
        }
    }

    override fun playList(): List<PlayListModel> {
        // Returns a new list sorted by sort, so changing it does not touch playListMap. Because
        // the map is keyed by name, songs with equal names appear only once.
        return ArrayList(playListMap.values.sortedBy { it.sort })
    }

    override fun getCurrentPlaySong(): Int = this.currentPlayIndex

    override fun getCurrentPlaySongCmd() {
        send(buildPacket(Order_07_currentPlaySong, byteArrayOf(0)))
    }

    override fun renameVideoNameCmd(nameModel: RenameVideoNameModel) {
    }

    override fun updateDeviceWifiPasswordCmd(pwd: String) {
    }

    override fun resetDeviceWifiCmd() {
    }

    override fun setDeviceWifiNameCmd(wifiSSID: String) {
    }

    override fun getDeviceNetWorkSettingCmd() {
    }

    override fun setLongConnectCloudCmd(value: Int) {
    }

    override fun networkControlCmd() {
    }

    override fun getDeviceWifiSSIDCmd() {
    }

    override fun getDeviceWifiModeCmd() {
    }

    override fun setDeviceWifiModeCmd(value: Int) {
    }

    override fun changeLightCmd(value: Int) {
        send(buildPacket(Order_08_changeLight, byteArrayOf(value.toByte())))
    }

    override fun getAngleCmd() {
    }

    override fun changeAngleCmd(value: Int) {
        // The two data bytes come from MessageUtils.rightShift by 8 and then by 0, the same order
        // in which Order_0A_getLightAngle combines msg[7] and msg[8] into the angle.
        val data = byteArrayOf(MessageUtils.rightShift(value, 8), MessageUtils.rightShift(value, 0))
        send(buildPacket(Order_09_changeAngle, data))
    }

    override fun setAutoStartCmd(value: Int) {
    }

    override fun getLightCmd() {
    }

    override fun flashBreathLightCmd() {
    }

    override fun setBaudRateCmd(value: Int) {
    }

    override fun getBaudRateCmd() {
    }

    override fun getOrientationMode(): Int = -1

    override fun setOrientationCmd(value: Int) {
    }

    override fun getOrientationStateCmd() {
    }

    override fun uploadOTAFile(list: List<String>) {
    }

    override fun restoreFactoryCmd() {
    }

    override fun mcuTestCmd() {
    }

    override fun allControlSwitchCmd(isOpen: Boolean) {
    }

    override fun getAllControlStatusCmd() {
    }

    override fun setFastStopCmd(value: Int) {
    }

    override fun getRouterWifiCmd() {
    }

    override fun resetRouterWifiCmd(ssid: String, pwd: String) {
    }

    override fun changeVolumeCmd(value: Int) {
    }

    override fun setToneCmd(data: String) {
    }

    override fun getToneCmd() {
    }

    override fun getPlayModeCmd() {
    }

    override fun angleAdjustPictureCmd() {
    }

    override fun t11IsMatrix(): Boolean {
        return false
    }

    override fun t11IsMaster(): Boolean {
        return false
    }

    override fun t11GetMatrixDevice(): T11MatrixDevice? {
        return null
    }

    override fun t11GetMatrixInfoList(): List<T11MatrixDevice>? {
        return null
    }

    override fun t11SetMatrixInfoCmd(id: Int, list: List<T11DeviceInfo>) {
    }

    override fun t11Start() {
    }

    override fun t11GetMatrixInfoCmd() {
    }

    override fun t11AdjustPlayListCmd(size: Int, from: Int, to: Int) {
    }

    override fun t11DeleteAllCmd() {
    }

    override fun t11ChangeSSIDCmd(ssidSuffix: String) {
    }

    override fun t11RenameSongCmd(index: Int, oldName: String, newName: String) {
    }

    /**
     * Returns at once while a connect is running or the device is connected. The whole attempt,
     * including the blocking connect of up to 5 s, runs under the object's monitor.
     */
    override fun start() {
        synchronized(this) {
            if (this.connecting || this.connected) {
                return
            }
            this.connecting = true
            EventServer.postEvent(DeviceMessageEvent(devNo, 302, null))
            val connectivityManager = MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            this.connectivityManager = connectivityManager
            var wifiNetWork: Network? = null
            // Takes the first network with Wi-Fi transport. Binding the process to it routes this
            // socket, and every other socket of the process, over Wi-Fi even when another network
            // is the default; with no Wi-Fi network the binding is left as it was.
            val allNetworks: Array<Network>? = this.connectivityManager!!.allNetworks
            if (allNetworks != null) {
                for (network in allNetworks) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        wifiNetWork = network
                        break
                    }
                }
            }
            if (wifiNetWork != null) {
                connectivityManager.bindProcessToNetwork(wifiNetWork)
            }
            // A new event loop group is created for each attempt and shut down when its channel
            // closes or the connect fails, so each attempt's threads end with it.
            val group = NioEventLoopGroup()
            try {
                val bootstrap = Bootstrap()
                bootstrap.group(group)
                bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                bootstrap.channel(NioSocketChannel::class.java)
                bootstrap.handler(object : ChannelInitializer<SocketChannel>() {
                    override fun initChannel(ch: SocketChannel) {
                        // Frames are cut by the 4-byte length at offset 1, and the adjustment of 1
                        // accounts for the end byte. A frame is therefore 1 + 4 + length + 1
                        // bytes, so length 2 gives an 8-byte frame. A frame over 1024 bytes raises
                        // a decoder error, which exceptionCaught handles by closing the channel.
                        ch.pipeline().addLast(
                            LengthFieldBasedFrameDecoder(
                                1024, 1, 4,
                                1, 0
                            )
                        )
                        ch.pipeline().addLast(
                            ByteArrayEncoder()
                        )
                        ch.pipeline().addLast(
                            ByteArrayDecoder()
                        )
                        // Only the all-idle timer is set. After 5 s with neither a read nor a
                        // write, an IdleStateEvent reaches userEventTriggered and a keep-alive is
                        // sent.
                        ch.pipeline().addLast(
                            IdleStateHandler(0, 0, 5)
                        )
                        // Last in the pipeline, it receives byte arrays from ByteArrayDecoder and
                        // forwards every channel callback to this object.
                        ch.pipeline().addLast(
                            createHandlerClone()
                        )
                    }
                })
                // sync() blocks until the connect succeeds or fails within the 5000 ms connect
                // timeout; a failure throws into the catch below. The listener then releases the
                // event loop group when the channel later closes.
                val future = bootstrap.connect(InetSocketAddress.createUnresolved(ip, port))
                    .sync().channel()
                    .closeFuture()
                future.addListener { group.shutdownGracefully() }
            } catch (e: Throwable) {
                group.shutdownGracefully()
                connectivityManager.bindProcessToNetwork(null)
                connecting = false
                connected = false
                EventServer.postEvent(DeviceMessageEvent(devNo, 301, null))
                e.printStackTrace()
                CrashHandler.writeLog(e)
            }
        }
    }

    /**
     * Each pipeline gets a new, stateless instance that forwards callbacks to the same-named
     * methods of this object. Only IdleStateEvent user events are forwarded; all others get the
     * default handling.
     */
    private fun createHandlerClone(): SimpleChannelInboundHandler<ByteArray> {
        return object : SimpleChannelInboundHandler<ByteArray>() {
            override fun channelActive(ctx: ChannelHandlerContext) {
                this@MiniDevice.channelActive(ctx)
            }

            override fun channelInactive(ctx: ChannelHandlerContext) {
                this@MiniDevice.channelInactive(ctx)
            }

            override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
                this@MiniDevice.exceptionCaught(ctx, cause)
            }

            override fun userEventTriggered(
                ctx: ChannelHandlerContext?,
                evt: Any?
            ) {
                if (evt is IdleStateEvent) {
                    this@MiniDevice.userEventTriggered(ctx, evt)
                } else super.userEventTriggered(ctx, evt)
            }

            override fun channelRead0(ctx: ChannelHandlerContext, msg: ByteArray) {
                this@MiniDevice.channelRead0(ctx, msg)
            }
        }
    }

    override fun close() {
        // Closing an active channel leads Netty to call channelInactive, which clears the flags
        // and posts the offline events.
        this.ctx?.close()
    }

    override fun changeVideoCmd(model: PlayListModel) {
        // The song is chosen by its GBK-encoded name, not by index. The reply triggers a
        // current-song query after 500 ms.
        val data = model.name.toByteArray(Charset.forName(charsetName))
        send(buildPacket(Order_20_changSong, data))
    }

    /**
     * Sent from userEventTriggered. It is skipped during a play list read, and send() also drops
     * it during an upload.
     */
    private fun heartBeatPackage() {
        if (isGetPlayList.get()) return
        send(buildPacket(Order_72_KeepAlive, byteArrayOf(0)))
    }

    /**
     * Starts a fresh read: it resets state, starts a monitor thread, then requests index 0. Each
     * reply asks for the next index (see Order_30_getPlayList). A call made while a read is
     * running is only logged.
     */
    override fun getPlayListCmd() {
        if (isGetPlayList.get()) {
            CrashHandler.writeLog("$TAG $devNo getting playlist...")
            return
        }
        isGetPlayList.set(true)
        // Cleared before the monitor starts, so a leftover index or end marker cannot steer or end
        // the new monitor.
        getPlayListMonitor.clear()
        startGetPlayListMonitor()
        this.playListMap.clear()
        nextPlaySongIndex.set(0)
        getPlayList(0)
    }

    override fun uploadVideoCmd(uploadModel: UploadModel, callback: ((ProgressInfo) -> Unit)?) {
    }

    /**
     * Uploads a bin file that already exists, with no transcoding. Progress is posted by the
     * runUploadLoop thread that doUpload starts.
     */
    override fun uploadBinCmd(binPath: String, videoName: String) {
        initUploadParams()
        this.uploadEvent = UploadEvent()
        currentUploadVideoName = videoName
        this.progressQueue = LinkedBlockingQueue()
        doUpload(binPath, videoName)
    }

    /**
     * Runs on the thread pool because runDeletePlayList sleeps between commands. total is compared
     * with the list size to decide on a single delete-all.
     */
    override fun deletePlayListCmd(total: Int, deleteList: List<PlayListModel>) {
        ThreadPool.getInstance()
            .execute(Runnable { runDeletePlayList(total, deleteList, this) })
    }

    override fun setCloudUserAccountPwdCmd(account: String, pwd: String) {

    }

    override fun sortPlayListCmd(sortPlayListModel: SortPlayListModel) {

    }

    override fun togglePlayListCmd(list: List<PlayListModel>) {

    }

    override fun setPlayCountCmd(pos: Int, count: Int) {

    }

    override fun setCloudServerDomainCmd(domain: String, port: Int) {
        // Payload: domain length byte, port-text length byte, domain bytes, then the port as
        // decimal text. For example, port 8080 becomes the 4 bytes of "8080" with length byte 4.
        // Lengths over 255 lose their high bits in toByte().
        val domainArry = domain.toByteArray()
        val domainLengthArry = byteArrayOf(domainArry.size.toByte())
        val portStrArr = port.toString().toByteArray()
        val portLengthArry = byteArrayOf(portStrArr.size.toByte())

        val binARry = domainLengthArry + portLengthArry + domainArry + portStrArr

        send(buildPacket(Order_42_SetCloudDomain, binARry))
    }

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
    }

    override fun controlMatchCmd() {
    }

    override fun connectCloudCmd(wifi: String, pwd: String) {
        // Payload: SSID length byte, password length byte, then both GBK byte strings.
        val wifiData = wifi.toByteArray(
            Charset.forName(charsetName)
        )
        val pwdData = pwd.toByteArray(
            Charset.forName(charsetName)
        )
        val data = byteArrayOf(wifiData.size.toByte()) +
            byteArrayOf(pwdData.size.toByte()) +
            wifiData +
            pwdData
        send(buildPacket(Order_41_ConnectCloud, data))
        // After a fixed 1 s wait, event 505 is posted with success true, without reading any reply
        // from the device.
        Thread.sleep(1000)
        val bundle = Bundle()
        bundle.putBoolean("Cloud_Key_IsSuccess", true)
        val event = DeviceMessageEvent(devNo, 505, bundle)
        EventServer.postEvent(event)
    }

    override fun getCloudAccountPwdCmd() {

    }

    /**
     * Collects every function declared in MiniDevice that carries CmdProtocol, keyed by the
     * annotation's value.
     */
    private fun annotationProcessing() {
        val clzs = MiniDevice::class.declaredFunctions
        val methods = clzs.filter {
            val annotationList = it.annotations
            val any = annotationList.any { it is CmdProtocol }
            any
        }
        methods.forEach {
            val cmdAnnotation = it.annotations.first {
                it is CmdProtocol
            } as CmdProtocol
            val cmd = cmdAnnotation.value
            it.isAccessible = true
            // A later function with the same CmdProtocol value replaces an earlier one in the map.
            // isAccessible lets call() reach the private handlers.
            handlerMap[cmd] = it
        }
    }

    /**
     * Runs after the property initializers above it, so handlerMap and _setting already exist.
     * Moved above them, annotationProcessing would meet an uninitialized map.
     */
    init {
        devType = getDeviceType()
        // Throws for a type not in the mini list; the !! below also throws if the type has no
        // config.
        if (!getMiniDeviceList().contains(devType)) {
            throw IllegalArgumentException("$devNo 型号 $devType  ${MiniDevice::class.java.toString()}")
        }
        _setting.deviceType = devType
        deviceConfig = deviceConfigsByType[devType]!!
        // A positive MainApplication.corn overrides the configured value.
        val cor = if (MainApplication.corn > 0) MainApplication.corn else deviceConfig.cor
        makeBinContext = MakeBinContext(
            devType,
            cor,
            deviceConfig.led,
            deviceConfig.fps
        )
        annotationProcessing()

        currentUploadVideoName = ""
        isUploading = AtomicBoolean(false)
        uploadEvent = UploadEvent()
    }

    /**
     * Marks the device online. It then hands requestArmVersion and postDeviceConnected to
     * ScheduledThreadPool with 1000 and 2000 as second arguments.
     */
    fun channelActive(ctx: ChannelHandlerContext) {
        this@MiniDevice.ctx = ctx
        this@MiniDevice.connected = true
        this@MiniDevice.connecting = false
        ScheduledThreadPool.getInstance().execute(Runnable { requestArmVersion(this@MiniDevice) }, 1000)
        ScheduledThreadPool.getInstance().execute(Runnable { postDeviceConnected(this@MiniDevice) }, 2000)
    }

    /**
     * Also posts a new UploadEvent with Upload_DeviceOffline so upload listeners see the
     * disconnect. A running runUploadLoop still ends through its own 15 s poll timeout.
     */
    fun channelInactive(ctx: ChannelHandlerContext) {
        this.connectivityManager?.bindProcessToNetwork(null)
        this.connected = false
        this.connecting = false
        ctx.close()
        EventServer.postEvent(DeviceMessageEvent(devNo, 301, null))
        UploadEvent().let {
            it.uploadState = UploadState.Upload_DeviceOffline
            EventServer.postEvent(it)
        }
    }

    /**
     * A null message is ignored; anything else goes to receive, which filters by start and end
     * byte.
     */
    fun channelRead0(ctx: ChannelHandlerContext?, msg: ByteArray?) {
        if (msg == null) return
        receive(msg)
    }

    /**
     * Any pipeline error closes the channel, and the close then runs channelInactive.
     */
    fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable?) {
        cause?.printStackTrace()
        ctx.close()
        cause?.message
    }

    /**
     * All three idle states send a keep-alive, although only ALL_IDLE is configured in start().
     */
    fun userEventTriggered(ctx: ChannelHandlerContext?, evt: Any?) {
        if (evt !is IdleStateEvent) return
        when (evt.state()) {
            IdleState.READER_IDLE, IdleState.WRITER_IDLE, IdleState.ALL_IDLE -> {
                heartBeatPackage()
            }

            null -> {}
        }
    }

    private fun doUpload(binPath: String, binName: String) {
        // A positive MainApplication.uploadBinFrameSize overrides the configured block size.
        var blockSize = deviceConfig.uploadFrameSize
        if (MainApplication.uploadBinFrameSize > 0) {
            blockSize = MainApplication.uploadBinFrameSize
        }
        this.buffer = ByteArray(blockSize)
        inputStream = FileInputStream(File(binPath))
        // available() is taken as the file size. For example, 10,000 bytes with a 4,096-byte block
        // gives ceil(2.44) = 3 blocks.
        val available = inputStream!!.available()
        totalFilePackage =
            ceil(available.toDouble() / blockSize).toInt()
        this.currentPackage = 0

        // The file size goes as a 4-byte big-endian prefix before the GBK name in the 0x31
        // request.
        val binLen = byteArrayOf(
            (available shr 24 and 0xFF).toByte(),
            (available shr 16 and 0xFF).toByte(),
            (available shr 8 and 0xFF).toByte(),
            (available shr 0 and 0xFF).toByte()
        )
        val binNameBuff = binName.toByteArray(Charset.forName(charsetName))
        val deviceBinNameBuff = binLen + binNameBuff
        val bytes = buildPacket(Order_31_UploadFile, deviceBinNameBuff)
        MessageUtils.toHex(bytes)
        // The loop thread starts before the request is written, so a consumer for the first
        // reply's progress already exists. If nothing arrives within 15 s, it reports
        // Upload_TimeOut_Receive.
        thread { runUploadLoop(this) }
        sendFileData(bytes)
    }

    /**
     * Bypasses send(): it has no isUploading check, no lock and no 200 ms pause. doUpload passes
     * it an already framed 0x31 request, and onFileMsgReceiveEvent passes raw file blocks.
     */
    private fun sendFileData(data: ByteArray) {
        ctx?.writeAndFlush(data)
    }

    /**
     * Skips the start byte, length, command, total and index (8 bytes) and drops the end byte. For
     * example, a 14-byte frame yields a 5-byte name.
     */
    private fun getFileName(data: ByteArray): String {
        val nameBuff = ByteArray(data.size - 9)
        System.arraycopy(data, 8, nameBuff, 0, nameBuff.size)
        return String(nameBuff, Charset.forName(charsetName))
    }

    @CmdProtocol(Order_00_turnOn)
    private fun Order_00_turnOn(msg: ByteArray) {
        // running becomes true only when the reply byte is 1.
        val powerOn = msg[6].toInt() == 1
        _setting.running = powerOn
    }

    @CmdProtocol(Order_01_turnOff)
    private fun Order_01_turnOff(msg: ByteArray) {
        // The reverse of Order_00_turnOn: a reply byte of 1 sets running to false.
        val powerOn = msg[6].toInt() == 1
        _setting.running = !powerOn
    }

    @CmdProtocol(Order_02_pauseVideo)
    private fun Order_02_pauseVideo(msg: ByteArray) {
        // Waits 300 ms, then asks which song is current, so the play state is refreshed after play
        // or pause.
        Thread.sleep(300)
        getCurrentPlaySongCmd()
    }

    @CmdProtocol(Order_03_playVideo)
    private fun Order_03_playVideo(msg: ByteArray) {
        Thread.sleep(300)
        getCurrentPlaySongCmd()
    }

    /**
     * Reply layout: msg[6] is the current index and msg[7] the player state, where 0 marks
     * playing.
     */
    @CmdProtocol(Order_07_currentPlaySong)
    private fun Order_07_currentPlaySong(msg: ByteArray) {
        this.currentPlayIndex = msg[6].toInt() and 0xFF
        // A frame too short for msg[7] falls back to 1, which marks every song as not played.
        val playerState = try {
            msg[7].toInt() and 0xFF
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
        // Exactly one entry, the one whose sort equals the index, can be marked played, and only
        // if the state is 0. Every entry also receives the current index and the capability flags.
        this.playListMap.forEach { (_, p) ->
            if (p.sort == currentPlayIndex) {
                p.isPlayed = playerState == 0
                this.playState = playerState == 0
            } else {
                p.isPlayed = false
            }
            p.currentPlayIndex = currentPlayIndex
            p.supportSetPlayCount = false
            p.supportEditName = this@MiniDevice.deviceConfig.supportEditName
        }
        val event = DeviceMessageEvent(devNo, 100, null)
        EventServer.postEvent(event)
    }

    @CmdProtocol(Order_08_changeLight)
    private fun Order_08_changeLight(msg: ByteArray) {
        Thread.sleep(300)
        getSettingCmd()
    }

    @CmdProtocol(Order_09_changeAngle)
    private fun Order_09_changeAngle(msg: ByteArray) {
        Thread.sleep(300)
        getSettingCmd()
    }

    /**
     * The angle is big-endian in msg[7..8]: 0x01, 0x2C gives 256 + 44 = 300. It is stored in
     * _setting.cor.
     */
    @CmdProtocol(Order_0A_getLightAngle)
    private fun Order_0A_getLightAngle(msg: ByteArray) {
        val light = msg[6].toInt() and 0xFF
        val angle =
            ((msg[7].toInt() and 0xFF) shl 8) + (msg[8].toInt() and 0xFF)
        val playMode = msg[9].toInt() and 0xFF
        this._setting.let {
            it.light = light
            it.cor = angle
            it.playMode = playMode
        }
        val event = DeviceMessageEvent(devNo, 200, null)
        EventServer.postEvent(event)
    }

    @CmdProtocol(Order_20_changSong)
    private fun Order_20_changSong(msg: ByteArray) {
        Thread.sleep(500)
        getCurrentPlaySongCmd()
    }

    @CmdProtocol(Order_30_getPlayList)
    private fun Order_30_getPlayList(msg: ByteArray) {
        MessageUtils.toHex(msg)
        // msg[6] is the song count and msg[7] this song's index; the name follows from offset 8.
        val totalLength = msg[6].toInt() and 0xFF
        val currentIndex = msg[7].toInt() and 0xFF
        val name = getFileName(msg)
        PlayListModel(name, 0L, currentIndex, null).let {
            it.supportSetPlayCount = false
            it.supportEditName = deviceConfig.supportEditName
            playListMap[name] = it
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 100, null))
        // notify wakes the monitor early. Because nextPlaySongIndex no longer equals the index the
        // monitor waits on, that index is not requested again.
        nextPlaySongIndex.set(currentIndex + 1)
        synchronized(getPlayListLock) {
            (getPlayListLock as Object).notify()
        }
        // When the count is reached, -1 ends the monitor and clears isGetPlayList, and a
        // current-song query fills the played flags.
        if (nextPlaySongIndex.get() < totalLength) {
            getPlayList(nextPlaySongIndex.get())
        } else {
            getPlayListMonitor.offer(-1)
            Thread.sleep(100)
            getCurrentPlaySongCmd()
        }
    }

    /**
     * Each reply to the upload request or to a file block carries a state byte at msg[6], which
     * selects the next step in onFileMsgReceiveEvent.
     */
    @CmdProtocol(Order_31_UploadFile)
    private fun Order_31_UploadFile(msg: ByteArray) {
        onFileMsgReceiveEvent(byteArrayOf(msg[6]))
    }

    @CmdProtocol(Order_32_deletePlayList)
    private fun Order_32_deletePlayList(msg: ByteArray) {

    }

    /**
     * Posts event 101 with the device's result, where 1 means success.
     */
    @CmdProtocol(Order_33_deleteAll)
    private fun Order_33_deleteAll(msg: ByteArray) {
        val success = msg[6].toInt()
        val bundle = Bundle()
        bundle.putBoolean("PlayList_Key_IsSuccess", success == 1)
        val event = DeviceMessageEvent(devNo, 101, bundle)
        EventServer.postEvent(event)
    }

    @CmdProtocol(Order_42_SetCloudDomain)
    private fun Order_42_SetCloudDomain(msg: ByteArray) {
        // Posts event 501; the flag is true only when the reply byte is 1.
        val domainResetSuccess = MessageUtils.toInt(msg[6]) == 1
        val bundle = Bundle()
        bundle.putBoolean("Cloud_Key_IsSuccess", domainResetSuccess)
        val event = DeviceMessageEvent(devNo, 501, bundle)
        EventServer.postEvent(event)
    }

    @CmdProtocol(Order_72_KeepAlive)
    private fun Order_72_KeepAlive(msg: ByteArray) {
        MessageUtils.toHex(msg)
    }

    @CmdProtocol(Order_73_Version)
    private fun Order_73_Version(msg: ByteArray) {
        // Everything is stored in the MCU field: the hex forms of msg[6] through msg[11]
        // concatenated in order. That string also becomes deviceHardwareVersion.
        val MCU =
            MessageUtils.byteToHex(msg[6]) + MessageUtils.byteToHex(msg[7])
        val LED = MessageUtils.byteToHex(msg[8])
        val LCD = MessageUtils.byteToHex(msg[9])
        val HardWare =
            MessageUtils.byteToHex(msg[10]) + MessageUtils.byteToHex(msg[11])
        this._version = ArmVersionModel(MCU = MCU + LED + LCD + HardWare)
        this.deviceHardwareVersion = this._version.MCU
        EventServer.postEvent(DeviceMessageEvent(devNo, 303))
    }

    /**
     * Only re-reads settings after 300 ms; the mode itself comes back through
     * Order_0A_getLightAngle.
     */
    @CmdProtocol(Order_81_changePlayModel)
    private fun Order_81_changePlayModel(msg: ByteArray) {
        val mode = msg[6]
        Thread.sleep(300)
        getSettingCmd()
    }

    @CmdProtocol(Order_F0_readRegister)
    private fun Order_F0_readRegister(msg: ByteArray) {
        MessageUtils.toHex(msg)
    }

    /**
     * Both codes 0x80 and 0x81 end a play list read: -1 stops the monitor and notify cuts short
     * its 3 s wait. Code 0x80 also empties the cached list and posts T11DeviceEvent 180.
     */
    @CmdProtocol(Order_FF_errorCode)
    private fun Order_FF_errorCode(msg: ByteArray) {
        val errorCode = msg[6].toInt() and 0xFF
        if (errorCode == 0x80) {
            this.playListMap.clear()
            val event = T11DeviceEvent(devNo, 180)
            EventServer.postEvent(event)
            this.getPlayListMonitor.offer(-1)
            synchronized(getPlayListLock) {
                (getPlayListLock as Object).notify()
            }
        }
        if (errorCode == 0x81) {
            this.getPlayListMonitor.offer(-1)
            synchronized(getPlayListLock) {
                (getPlayListLock as Object).notify()
            }
        }
    }

    /**
     * Stops block sending at the next 0x31 reply, cancels bin making and closes the file stream. A
     * read on the closed stream fails and is reported as Upload_Fail.
     */
    override fun singleVideoUploadCancel() {
        this.isCancel = true
        this.isUploading.set(false)
        makeBinContext.cancel()
        inputStream?.apply { close() }
    }

    /**
     * Transcodes to the device's resolution and fps and makes a bin. handleTranscodeState then
     * uploads the bin once it is made.
     */
    override fun singleVideoUpload(transcodeParameter: TranscodeParameter) {
        initUploadParams()
        this.uploadEvent = UploadEvent()
        transcodeParameter.resolutionW = deviceConfig.resolutionW
        transcodeParameter.resolutionH = deviceConfig.resolutionH
        transcodeParameter.fps = deviceConfig.fps
        currentUploadVideoName = transcodeParameter.videoName
        this.progressQueue = LinkedBlockingQueue()
        // Posts each transcode progress entry until handleTranscodeState interrupts it, at which
        // point runUploadLoop takes over the same queue.
        val uploadTaskMonitor = thread { runSingleVideoUploadLoop(this) }
        runCatching {
            makeBinContext.transformBinAsync(transcodeParameter) { state, progress, msg ->
                handleTranscodeState(this, uploadTaskMonitor, transcodeParameter, state, progress, msg)
            }
        }.apply {
            // A failure to start the async transform is queued as Upload_Fail for the monitor
            // thread to post.
            val e = exceptionOrNull() ?: return
            e.printStackTrace()
            this@MiniDevice.progressQueue?.offer(ProgressInfo(UploadState.Upload_Fail, 0, true))
        }
    }

    /**
     * Resets progress and upload state shared by both upload paths; called before a new queue is
     * created.
     */
    private fun initUploadParams() {
        transcodeProgress = 0
        makeBinProgress = 0
        uploadProgress = 0
        transcode_makebin_progress = 0
        isUploading.set(false)
        inputStream = null
        totalFilePackage = 0
        currentPackage = 0
        isCancel = false
    }

    /**
     * Each reply sends at most one block, so the device paces the transfer: one acknowledgement,
     * one block.
     */
    private fun onFileMsgReceiveEvent(msg: ByteArray) {
        if (this.isCancel) {
            this.isUploading.set(false)
            return
        }
        // From here on, send() drops ordinary commands until the upload loop ends.
        this.isUploading.set(true)
        val state = msg[0].toInt() and 0xFF
        when (state) {
            // Reads the next block and writes it raw. For example, after 2 of 3 blocks, progress
            // is (2 / 3) * 100 = 66.
            Upload_State_Ready -> {
                runCatching {
                    this.inputStream!!.read(buffer)
                    sendFileData(this.buffer!!)
                    this.currentPackage++
                    uploadProgress =
                        ((currentPackage.toDouble() / totalFilePackage.toDouble()) * 100).toInt()
                    this.progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Uploading,
                            this.uploadProgress,
                            false
                        )
                    )
                    Log.i(TAG, "onFileMsgReceiveEvent: upload: ${uploadProgress}%")
                }.apply {
                    val e = exceptionOrNull()
                    if (e != null) {
                        this@MiniDevice.progressQueue?.offer(
                            ProgressInfo(
                                UploadState.Upload_Fail,
                                this@MiniDevice.uploadProgress,
                                true
                            )
                        )
                    }
                }
            }

            // Handled exactly as Upload_State_Ready.
            Upload_State_Receive -> {
                runCatching {
                    this.inputStream!!.read(buffer)
                    sendFileData(this.buffer!!)
                    this.currentPackage++
                    uploadProgress =
                        ((currentPackage.toDouble() / totalFilePackage.toDouble()) * 100).toInt()
                    this.progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Uploading,
                            this.uploadProgress,
                            false
                        )
                    )
                    Log.i(TAG, "onFileMsgReceiveEvent: upload: ${uploadProgress}%")
                }.apply {
                    val e = exceptionOrNull()
                    if (e != null) {
                        this@MiniDevice.progressQueue?.offer(
                            ProgressInfo(
                                UploadState.Upload_Fail,
                                this@MiniDevice.uploadProgress,
                                true
                            )
                        )
                    }
                }
            }

            // finish true makes runUploadLoop post this and then release the stream and buffer.
            Upload_State_Success -> {//写入成功
                this.uploadProgress = 100
                this.progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_Success,
                        this.uploadProgress,
                        true
                    )
                )
            }

            // This and the states below end the upload with finish true, reporting the last block
            // percentage.
            Upload_State_TimeOut -> {//文件传输超时
                this.progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_TimeOut,
                        this.uploadProgress,
                        true
                    )
                )
            }

            Upload_State_WriteFail -> {//写入失败
                this.progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_WriteFail,
                        this.uploadProgress,
                        true
                    )
                )
            }

            Upload_State_FileRepeat -> {//视频文件已存在
                this.progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_VideoExist,
                        this.uploadProgress,
                        true
                    )
                )
            }

            Upload_State_FileLengthError -> {//拷贝文件大小与原文件大小不一致
                this.progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_ErrorInFileLength,
                        this.uploadProgress,
                        true
                    )
                )
            }

            Upload_State_FullVideo -> {//视频文件已满
                this.progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_FullVideo,
                        this.uploadProgress,
                        true
                    )
                )
            }
        }
    }

    /**
     * The index is queued before the request so the monitor is already watching it when the reply
     * arrives.
     */
    private fun getPlayList(index: Int) {
        getPlayListMonitor.offer(index)
        Thread.sleep(50)
        send(buildPacket(Order_30_getPlayList, byteArrayOf(index.toByte())))
    }

    /**
     * One monitor thread runs per play list read; it ends when it takes a negative index.
     */
    private fun startGetPlayListMonitor() {
        thread { runGetPlayListMonitor(this@MiniDevice) }
    }

    /**
     * The Upload_State values are the state byte at msg[6] of 0x31 replies.
     */
    companion object {
        private const val Upload_State_Ready = 0
        private const val Upload_State_Receive = 1
        private const val Upload_State_Success = 2
        private const val Upload_State_TimeOut = 128
        private const val Upload_State_WriteFail = 129
        private const val Upload_State_FileRepeat = 130
        private const val Upload_State_FileLengthError = 131
        private const val Upload_State_FullVideo = 132

        /**
         * The Order values are command bytes: written after the length by buildPacket and read
         * from data[5] in receive.
         */
        private const val Order_00_turnOn = 0x00
        private const val Order_01_turnOff = 0x01

        private const val Order_02_pauseVideo = 0x02
        private const val Order_03_playVideo = 0x03

        private const val Order_07_currentPlaySong = 0x07
        private const val Order_08_changeLight = 0x08
        private const val Order_09_changeAngle = 0x09
        private const val Order_0A_getLightAngle = 0x0A
        private const val Order_20_changSong = 0x20
        private const val Order_30_getPlayList = 0x30
        private const val Order_31_UploadFile = 0x31
        private const val Order_32_deletePlayList = 0x32
        private const val Order_33_deleteAll = 0x33
        private const val Order_41_ConnectCloud = 0x41
        private const val Order_42_SetCloudDomain = 0x42
        private const val Order_71_Laser = 0x71
        private const val Order_72_KeepAlive = 0x72
        /**
         * Shares 0x73 with Order_73_Version. Only functions with CmdProtocol are registered, so
         * 0x73 replies go to Order_73_Version.
         */
        private const val Order_73_DeviceHeartBeat = 0x73
        private const val Order_73_Version = 0x73
        private const val Order_81_changePlayModel = 0x81

        private const val Order_F0_readRegister = 0xF0
        private const val Order_FF_errorCode = 0xFF

        /**
         * Posts each queued progress entry until one has isFinish or 15 s pass with none. It then
         * drops the queue, stream and buffer and clears isUploading.
         */
        private fun runUploadLoop(device: MiniDevice) {

            while (true) {
                var probably =
                    device.progressQueue?.poll(15, TimeUnit.SECONDS)
                if (probably == null) {
                    device.uploadEvent.let {
                        it.videoName = device.currentUploadVideoName
                        it.uploadState = UploadState.Upload_TimeOut_Receive
                        it.progress = 0
                        EventServer.postEvent(it)
                    }
                    device.progressQueue = null
                    device.inputStream?.close()
                    device.inputStream = null
                    device.buffer = null
                    device.isUploading.set(false)
                    break
                }
                device.uploadEvent.let {
                    it.videoName = device.currentUploadVideoName
                    it.uploadState = probably.state
                    it.progress = probably.progress
                    EventServer.postEvent(it)
                }
                if (probably.isFinish) {
                    device.progressQueue = null
                    device.inputStream?.close()
                    device.inputStream = null
                    device.buffer = null
                    device.isUploading.set(false)
                    break
                }
            }
        }

        // runs until the queue wait is interrupted or fails
        private fun runSingleVideoUploadLoop(device: MiniDevice) {
            runCatching {
                while (true) {
                    // take() blocks with no timeout, and isFinish is not checked here.
                    var probably =
                        device.progressQueue?.take()
                    device.uploadEvent.let {
                        it.videoName = device.currentUploadVideoName
                        it.uploadState = probably!!.state
                        it.progress = probably.progress
                        EventServer.postEvent(it)
                    }
                }
            }
        }

        private fun requestArmVersion(device: MiniDevice) {
            device.getArmVersionCmd()
        }

        private fun postDeviceConnected(device: MiniDevice) {
            EventServer.postEvent(DeviceMessageEvent(device.devNo, 300, null))
        }

        /**
         * For each requested index it waits up to 3 s for a reply. If nextPlaySongIndex still
         * equals that index, no reply came and the same index is requested again, which queues it
         * for another round.
         */
        private fun runGetPlayListMonitor(device: MiniDevice) {
            while (true) {
                val index = device.getPlayListMonitor.take()
                if (index < 0) {
                    device.isGetPlayList.set(false)
                    device.getPlayListMonitor.clear()
                    break
                }
                synchronized(device.getPlayListLock) {
                    (device.getPlayListLock as Object).wait(3000)
                }
                // For example, watching index 4: a reply sets the next index to 5, so there is no
                // retry. With no reply the value stays 4 and index 4 is sent again.
                val flag = device.nextPlaySongIndex.get() == index
                if (flag) {
                    device.getPlayList(index)
                }
            }
        }

        private fun runDeletePlayList(
            i: Int,
            list: List<PlayListModel>,
            device: MiniDevice
        ) {
            // When every song is selected, a single delete-all command is sent, and its reply
            // posts event 101.
            if (i == list.size) {
                device.send(buildPacket(Order_33_deleteAll, byteArrayOf(0)))
                return
            }
            // Otherwise each name is deleted with 500 ms between commands. Event 101 is then
            // posted as success without checking the replies.
            for (it in list) {
                val data = buildPacket(
                    Order_32_deletePlayList,
                    it.name.toByteArray(
                        Charset.forName(device.charsetName)
                    )
                )
                device.send(data)
                Thread.sleep(500)
            }
            Thread.sleep(500)
            val bundle = Bundle()
            bundle.putBoolean("PlayList_Key_IsSuccess", true)
            EventServer.postEvent(DeviceMessageEvent(device.devNo, 101, bundle))
        }

        private fun handleTranscodeState(
            device: MiniDevice,
            uploadTaskMonitor: Thread,
            data: TranscodeParameter, state: UploadState,
            progress: Int?, msg: String?
        ) {
            when (state) {
                UploadState.Transcoding -> {
                    device.TAG
                    if (progress != null) {
                        device.transcodeProgress = progress
                    }
                    // Both halves count equally, so transcoding at 100 with bin making at 0
                    // reports 50.
                    device.transcode_makebin_progress =
                        ((device.transcodeProgress + device.makeBinProgress).toDouble() / 2).toInt()
                    device.progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Transcoding,
                            device.transcode_makebin_progress,
                            false
                        )
                    )
                }

                // Ends the single-upload thread and starts runUploadLoop. The Transcode_Fail entry
                // with finish true makes that loop post it and clean up.
                UploadState.Transcode_Fail, UploadState.MakeBin_Fail, UploadState.MakeBin_UnableOPenOpenCV, UploadState.MakeBin_ErrorOpenVideo -> {
                    CrashHandler.writeLog(
                        "${device.TAG} ${device.devNo} singleVideoUpload: makeBin: ${state.name} $msg"
                    )
                    state.name
                    device.isUploading.set(false)
                    uploadTaskMonitor.interrupt()
                    thread { runUploadLoop(device) }
                    device.progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Transcode_Fail,
                            device.transcode_makebin_progress,
                            true
                        )
                    )
                }

                UploadState.MakeBin_Progress -> {
                    device.TAG
                    if (progress != null) {
                        device.makeBinProgress = progress
                    }
                    device.transcode_makebin_progress =
                        ((device.transcodeProgress + device.makeBinProgress).toDouble() / 2).toInt()
                    if (device.transcode_makebin_progress > 100) {
                        device.transcode_makebin_progress = 100
                    }
                    device.progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Transcoding,
                            device.transcode_makebin_progress,
                            false
                        )
                    )
                }

                // Bin making is complete, so the combined value becomes (transcodeProgress + 100)
                // / 2, capped at 100.
                UploadState.MakeBin_Success -> {
                    device.TAG
                    device.makeBinProgress = 100
                    device.transcode_makebin_progress =
                        ((device.transcodeProgress + 100).toDouble() / 2).toInt()
                    if (device.transcode_makebin_progress > 100) {
                        device.transcode_makebin_progress = 100
                    }
                    device.progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Transcode_Success,
                            device.transcode_makebin_progress,
                            false
                        )
                    )
                    // The Transcode_Success entry is posted by whichever loop takes it first: the
                    // interrupted thread, or the runUploadLoop that doUpload starts on the same
                    // queue.
                    uploadTaskMonitor.interrupt()
                    runCatching {
                        device.doUpload(
                            data.binPath,
                            "${data.videoName}${device.extension}"
                        )
                    }.apply {
                        val e = exceptionOrNull() ?: return
                        e.printStackTrace()
                        CrashHandler.writeLog(e)
                        device.progressQueue?.offer(
                            ProgressInfo(
                                UploadState.Upload_Fail,
                                device.transcode_makebin_progress,
                                true
                            )
                        )
                    }
                }

                else -> {}
            }
        }

        // frame: 0xAA, 4-byte length (command + data), command, data, 0xA5
        private fun buildPacket(cmd: Int, data: ByteArray): ByteArray {
            // For example, buildPacket(0x72, [0]) gives AA 00 00 00 02 72 00 A5, where length 2
            // counts the command byte plus one data byte.
            val header = byteArrayOf(0xAA.toByte())
            val ender = byteArrayOf(0xA5.toByte())
            val command = byteArrayOf(cmd.toByte())
            val dataLength = data.size + 1
            val dl = byteArrayOf(
                (dataLength shr 24 and 0xFF).toByte(),
                (dataLength shr 16 and 0xFF).toByte(),
                (dataLength shr 8 and 0xFF).toByte(),
                (dataLength shr 0 and 0xFF).toByte()
            )
            var packet = header
            packet = packet + dl
            packet = packet + command
            packet = packet + data
            packet = packet + ender
            return packet
        }
    }

}
