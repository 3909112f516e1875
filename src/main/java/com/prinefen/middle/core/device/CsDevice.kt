/*
 * Drives one networked playback device over a TCP link on port 8900. start opens a Netty
 * connection bound to a Wi-Fi network, and most *Cmd methods pack an order byte, a length field
 * and a payload into a frame with buildFrame and write it through send. receive checks the header,
 * tail and checksum of each reply, then dispatches it by its order byte to a private handler
 * tagged with @CmdProtocol. Handlers update state held on the instance (settings, playlist map,
 * ARM version, Bluetooth list, matrix placement, upload progress) and announce changes by posting
 * DeviceMessageEvent codes or UploadEvents through EventServer. Several flows depend on order: the
 * ARM version reply enables features in deviceConfig and selects the playlist request style,
 * set-command replies trigger a settings refresh, and the delete and change flows wait on latches
 * that reply handlers count down.
 */
package com.prinefen.middle.core.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.CmdProtocol
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.core.utils.MessageUtils
import com.prinefen.middle.deviceConfigsByType
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.getMatrixPositionDeviceList
import com.prinefen.middle.getMiniDeviceList
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.model.ArmVersionModel
import com.prinefen.middle.model.BlueToothModel
import com.prinefen.middle.model.CloudDomainModel
import com.prinefen.middle.model.ColorModel
import com.prinefen.middle.model.DeviceAccountModel
import com.prinefen.middle.model.MatrixInfo
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.ProgressInfo
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.RouterWifiModel
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.model.SortPlayListModel
import com.prinefen.middle.model.T11MatrixDevice
import com.prinefen.middle.model.UploadFileModel
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.model.UploadProgressModel
import com.prinefen.middle.threadpool.ScheduledThreadPool
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11DeviceInfo
import com.prinefen.middle.util.GsonUtil
import com.prinefen.middle.util.Util
import com.prinefen.middle.util.ZipUtils
import io.netty.bootstrap.Bootstrap
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.DefaultChannelPipeline
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.DelimiterBasedFrameDecoder
import io.netty.handler.codec.bytes.ByteArrayDecoder
import io.netty.handler.codec.bytes.ByteArrayEncoder
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener
import java.io.File
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.jvm.isAccessible

/**
 * Constructor values describe matrix placement (position, grid size, master, sync id, orientation
 * mode). getMatrixInfo returns them, and setPosition and the 0x51 reply overwrite them. devNo
 * alone determines the device type used to pick deviceConfig.
 */
class CsDevice(
    var devNo: String,
    var ip: String,
    var _id: Int,
    var master: Int,
    var wired: Int,
    var syncId: Int,
    var mode: Int,
    var positionW: Int,
    var positionH: Int,
    var gw: Int,
    var gh: Int,
    var singleDevice: Boolean
) : IDevice {

    private val TAG = "CsDevice"

    /**
     * Set by channelActive on the Netty thread and read by send from caller threads; volatile so
     * callers see the context once the channel is active. While it is null, send writes nothing.
     */
    @Volatile
    private var ctx: ChannelHandlerContext? = null
    /**
     * Kept so channelInactive and the failed-connect path can undo the process-wide network
     * binding made in start.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * connected and connecting are flipped together by start, channelActive and channelInactive.
     * start proceeds only when both are false, so a second connect cannot begin while one is
     * pending or open.
     */
    private var connected = false

    private var connecting = false

    /**
     * Created by syncStart and released by channelActive or channelInactive, letting syncStart
     * block until the connection attempt settles.
     */
    private var syncConnectCountDownLatch: CountDownLatch? = null
    private val port: Int = 8900

    /**
     * Maps an order code, written as two-digit uppercase hex such as "0C" or "3E", to the handler
     * annotated with it. It is filled once by annotationProcessing during init and read by
     * receive.
     */
    private val handlerMap = HashMap<String, KFunction<*>>()
    private var devType: String = ""
    private var deviceHardwareVersion = ""
    private var _deviceAccountModel: DeviceAccountModel = DeviceAccountModel()
    private var _cloudDomain: String = ""
    /**
     * _setting is mutated in place by many handlers, and getSetting returns this live object, so
     * callers see later updates. Its running flag also gates _isPlaying and isRunning.
     */
    private var _setting: SettingModel = SettingModel()
    private var _armVersion: ArmVersionModel = ArmVersionModel()
    /**
     * Looked up from deviceConfigsByType in init. configUISetting and the playlist handlers mutate
     * it, so feature flags can change after the ARM version reply arrives.
     */
    private var deviceConfig: DeviceConfig
    private var motorSpeed = MotorSpeedNormal
    /**
     * True only when the last 0x0D reply reported play and the settings said running; a settings
     * reply with running off clears it.
     */
    private var _isPlaying = false
    /**
     * Holds names already added to blueToothList, so repeated scan entries with the same name are
     * dropped.
     */
    private val blueToothSet = HashSet<String>()
    private val blueToothList = arrayListOf<BlueToothModel>()
    /**
     * Keyed by video name, so two entries with the same name keep only the later one; playList()
     * returns the values sorted by sort.
     */
    private var playListMap = hashMapOf<String, PlayListModel>()
    private val fFmpegTranscodeToolKit = FFmpegTranscodeToolKit()

    private var ffmpegSession: FFmpegSession? = null

    /**
     * Reused for every postUploadProgress call during one upload; singleVideoUpload replaces it
     * with a fresh instance.
     */
    private var uploadEvent: UploadEvent = UploadEvent()
    /**
     * The last percentage the device reported for a zip download. It is kept on failure, so the
     * fail event shows how far the download got.
     */
    private var uploadProgress = 0

    /**
     * Last progress given by the transcoder; a callback with null progress reuses this value.
     */
    private var transcodeProgress = 0
    /**
     * Set by uploadVideoCmd. singleVideoUpload passes null, so only direct callers of
     * uploadVideoCmd get per-percent callbacks.
     */
    private var uploadCallback: ((ProgressInfo) -> Unit)? = null

    /**
     * Index reported by the last 0x0D reply; deletePlayListCmd uses it to see whether the playing
     * video is being removed.
     */
    private var currentPlayIndex = 0

    /**
     * changeVideoCountDownLatch is counted down by the 0x04 reply handler and
     * deleteVideoCountDownLatch by the 0x41 handler. deletePlayListCmd sets each one and waits on
     * it for up to one second.
     */
    var changeVideoCountDownLatch: CountDownLatch? = null
    var deleteVideoCountDownLatch: CountDownLatch? = null

    override fun isOnline(): Boolean {
        return connected
    }

    override fun isMini(): Boolean {
        return false
    }

    override fun t11IsMatrix(): Boolean {
        return false
    }

    override fun t11IsMaster(): Boolean = false

    override fun t11GetMatrixDevice(): T11MatrixDevice? = null

    override fun isConnecting(): Boolean {
        return connecting
    }

    /**
     * Reads the cached running flag from the last settings reply; no request is sent.
     */
    override fun isRunning(): Boolean {
        return connected && _setting.running
    }

    override fun setIP(ip: String) {
        this.ip = ip
    }

    companion object {
        /**
         * Byte and hex-string forms of the same three-byte frame header and tail. buildFrame
         * writes the byte arrays, the Netty decoder splits on the tail bytes, and receive and
         * uploadVideoCmd use the hex strings.
         */
        private val Protocol_Header = byteArrayOf(
            MessageUtils.toByte(241),
            MessageUtils.toByte(242),
            MessageUtils.toByte(243)
        )
        private const val PROTOCOL_HEAD = "F1F2F3"
        private val Protocol_Tail =
            byteArrayOf(MessageUtils.toByte(244), MessageUtils.toByte(245), MessageUtils.toByte(246))
        private const val PROTOCOL_TAIL = "F4F5F6"


        /**
         * Download type codes for the 0x17 command. uploadVideoCmd sends WGET_ZIP_TYPE, and
         * handleUploadProgress ignores reports of any other type.
         */
        private const val WGET_MP4_TYPE = 1
        private const val WGET_3DAPP_TYPE = 2
        private const val WGET_OTA_TYPE = 3
        private const val WGET_MCU_TYPE = 4
        private const val WGET_APK_TYPE = 5
        private const val WGET_ZIP_TYPE = 6

        /**
         * Only these two speeds are accepted from the device; any other reported value falls back
         * to MotorSpeedNormal.
         */
        private const val MotorSpeedHigh = 1
        private const val MotorSpeedNormal = 2

        private const val Order_00_getPlayList = 0x00

        private const val Order_01_deletePlayList = 0x01

        private const val Order_02_renamePlayList = 0x02

        private const val Order_03_adjustPlayList = 0x03

        private const val Order_04_ChangeSong = 0x04

        private const val Order_05_PausePlay = 0x05

        private const val Order_06_startStopDevice = 0x06

        private const val Order_07_adjustVol = 0x07

        private const val Order_08_adjustLight = 0x08

        private const val Order_09_adjustAngle = 0x09

        private const val Order_0A_setAutoStart = 0x0A

        private const val Order_0B_setPlayModel = 0x0B

        private const val Order_0C_getSetting = 0x0C

        private const val Order_0D_currentSong = 0x0D

        private const val Order_0E_setBreathingLight = 0x0E

        private const val Order_0F_restoreFactory = 0x0F

        private const val Order_10_connectCloud = 0x10

        private const val Order_11_McuTest = 0x11

        private const val Order_12_getArmVersion = 0x12

        private const val Order_13_getDeviceAccount = 0x13

        private const val Order_17_wgetOTAConfirmDownload = 0x17

        private const val Order_18_setDeviceWifiPassword = 0x18

        private const val Order_19_downloadPercent = 0x19

        private const val Order_1A_setDeviceWifiNamePwd = 0x1A

        private const val Order_1B_setPlayCount = 0x1B

        private const val Order_1C_setRouterWifiNamePwd = 0x1C

        private const val Order_1D_setLongConnectCloud = 0x1D

        private const val Order_1E_getPlayListLoop = 0x1E

        private const val Order_20_bluetoothSwitch = 0x20

        private const val Order_21_bluetoothScan = 0x21

        private const val Order_22_connectBluetooth = 0x22

        private const val Order_23_electricMotorSpeed = 0x23

        private const val Order_24_Master_Slaver = 0x24

        private const val Order_25_errorMessage = 0x25

        private const val Order_26_cancelDownload = 0x26

        private const val Order_27_setCloudDomain = 0x27

        private const val Order_28_setCloudUserAccountPwd = 0x28

        private const val Order_29_setFastStop = 0x29

        private const val Order_2B_getCloudDomain = 0x2B

        private const val Order_2C_getRouterWifi = 0x2C

        private const val Order_2D_communicationDebug = 0x2D

        private const val Order_2E_imageMove = 0x2E

        private const val Order_2F_getWifiPwd = 0x2F

        private const val Order_33_allControl = 0x33

        private const val Order_39_controlMatch = 0x39

        private const val Order_3A_networkControl = 0x3A

        private const val Order_3B_getErrorCode = 0x3B

        private const val Order_3C_clearErrorCode = 0x3C

        private const val Order_3D_setColor = 0x3D

        private const val Order_3E_getColor = 0x3E

        private const val Order_40_ChangSong_WithKey = 0x40

        private const val Order_41_deleteVideo_WithKey = 0x41

        private const val Order_43_RenamePlayList_WithKey = 0x43

        private const val Order_49_togglePlayList = 0x49

        private const val Order_4C_AdjustPlayList_WithKey = 0x4C

        private const val Order_50_setMatrixPosition = 0x50

        private const val Order_51_getMatrixPosition = 0x51

        private const val Order_52_setOrientation = 0x52

        private const val Order_53_clearMatrixPosition = 0x53

        private const val Order_54_flashBreathLight = 0x54

        private const val Order_55_getOrientation = 0x55

        /**
         * Returns the bytes from start up to, but not including, the checksum and the three tail
         * bytes, i.e. indices start..size-5. For a 12-byte frame and start 6 this is indices 6 and
         * 7. If start is past size-5 the result is empty.
         */
        fun getPayload(bytes: ByteArray, start: Int): ByteArray {
            return bytes.sliceArray(start..(bytes.size - 5))
        }

        fun buildFrame(arrays: Array<ByteArray>): ByteArray {
            // The checksum input is the body without the header. Example for turnOnCmd: body 06 01
            // 01 sums to 8, so the frame is F1 F2 F3 06 01 01 08 F4 F5 F6. Bytes are summed as
            // signed values, which leaves the low 7 bits the same as for an unsigned sum.
            var result = ByteArray(0)
            arrays.forEach { result += it }
            // checksum: low 7 bits of the sum of all bytes between header and checksum
            var check = 0
            for (element in result) {
                check += element.toInt()
            }
            val checkArray = byteArrayOf(MessageUtils.toByte(check and 0x7F))
            // Starting again from the header, rather than prepending it, keeps the header out of
            // the checksum computed above.
            result = Protocol_Header
            arrays.forEach { result += it }
            result += checkArray
            result += Protocol_Tail
            return result
        }
    }

    init {
        // getDeviceType also stores the type in devType. Mini types are rejected here with
        // IllegalArgumentException. A type missing from deviceConfigsByType makes the !! below
        // throw, so construction fails rather than leaving deviceConfig unset.
        devType = getDeviceType()
        if (getMiniDeviceList().contains(devType)) {
            throw IllegalArgumentException("$devNo 型号 $devType  ${CsDevice::class.java}")
        }
        _setting.deviceType = devType
        deviceConfig = deviceConfigsByType[devType]!!
        // Must run before any reply is received, since receive relies on handlerMap being filled.
        annotationProcessing()
    }

    /**
     * Clears the cached list first, so playList() stays empty until replies arrive. With no ARM
     * version yet, it requests one, sleeps 300 ms and still uses the single-shot 0x00 order,
     * because the version reply may not have been handled by then. The loop style sends 1E 01 01;
     * the single-shot style sends 00 00 with no payload.
     */
    override fun getPlayListCmd() {
        playListMap.clear()
        val loopOrder = byteArrayOf(Order_1E_getPlayListLoop.toByte())

        var loop: ByteArray = byteArrayOf()
        val order: ByteArray = if (_armVersion.ARM.isNullOrEmpty()) {
            getArmVersionCmd()
            Thread.sleep(300)
            byteArrayOf(Order_00_getPlayList.toByte())
        } else if (isSupportLoopGetPlayList()) {
            loop = byteArrayOf(1)
            loopOrder
        } else {
            byteArrayOf(Order_00_getPlayList.toByte())
        }


        val array = arrayOf(
            order,
            byteArrayOf(loop.size.toByte()),
            loop
        )
        return send(buildFrame(array))
    }

    /**
     * Only X65 and X50 are version-checked. Tokens 1 to 3 of the ARM string, split on underscores,
     * are concatenated and read as a number: tokens 1, 4, 1 give 141, which is below 142 and
     * selects the single-shot request. The ARM string needs at least four tokens, or this throws.
     */
    private fun isSupportLoopGetPlayList(): Boolean {
        if ("X65" == devType || "X50" == devType) {
            val list = _armVersion.ARM.split("_")
            if ("${list[1]}${list[2]}${list[3]}".toInt() < 142) {
                return false
            }
        }
        return true
    }

    override fun getCurrentPlaySong(): Int {
        return currentPlayIndex
    }

    /**
     * Requests the current index and play state; the reply is handled by Order_0D_currentSong.
     */
    override fun getCurrentPlaySongCmd() {
        val byte = Order_0D_currentSong
        val array = arrayOf(byteArrayOf(byte.toByte()), byteArrayOf(1), byteArrayOf(1))
        return send(buildFrame(array))
    }

    override fun getDeviceConfig(): DeviceConfig {
        return deviceConfig
    }

    override fun getDeviceNo(): String {
        return devNo
    }

    override fun getId(): Int {
        return _id
    }

    override fun getIP(): String {
        return ip
    }

    override fun getPlayListWhenUpload() {
        getPlayListCmd()
    }

    /**
     * Only re-announces the cached list with code 100, the code the playlist handlers post. Unlike
     * getPlayListWhenUpload, it sends nothing to the device.
     */
    override fun getPlayList() {
        EventServer.postEvent(DeviceMessageEvent(devNo, 100, null))
    }


    override fun getSetting(): SettingModel {
        return _setting
    }

    override fun isPlaying(): Boolean {
        return _isPlaying
    }

    override fun getArmVersion(): ArmVersionModel {
        return _armVersion
    }

    override fun getDeviceAccountModel(): DeviceAccountModel {
        return _deviceAccountModel
    }

    override fun getCloudDomain(): String {
        return _cloudDomain
    }

    /**
     * Derives the type from devNo. Names containing _Prime_ or _Lite_ map to fixed types.
     * Otherwise the second underscore-separated token is used, with paired models merged: for
     * example, ABC_G80_1 becomes P80/G80. A devNo without an underscore throws
     * IndexOutOfBoundsException.
     */
    override fun getDeviceType(): String {
        if (devNo.contains("_Prime_")) {
            devType = "V38"
        } else if (devNo.contains("_Lite_")) {
            devType = "V215"
        } else {
            devType = devNo.split("_")[1]
            if (devType == "P80S" || devType == "M80") {
                devType = "P80S/M80"
            } else if (devType == "P80" || devType == "G80") {
                devType = "P80/G80"
            } else if (devType == "P50S" || devType == "G50") {
                devType = "P50S/G50"
            }
        }
        return devType
    }

    override fun getMatrixInfo(): MatrixInfo {
        return MatrixInfo(_id, positionW, positionH, wired, syncId, master, mode, gw, gh)
    }

    override fun getVideoCount(): Int {
        return 0
    }

    override fun getOrientationMode(): Int {
        return mode
    }

    override fun getBluetoothList(): List<BlueToothModel> {
        return blueToothList
    }

    /**
     * Builds a new list on each call, ordered by each entry's sort field, from the name-keyed map.
     */
    override fun playList(): List<PlayListModel> {
        return playListMap.values.sortedBy { it.sort }
    }

    override fun getDeviceHardWareVersion(): String {
        return deviceHardwareVersion
    }

    /**
     * Netty callback for a completed connection. It stores the context, releases any syncStart
     * waiter, registers the device in DefaultDevicePool and asks for the ARM version, which later
     * selects the playlist request style and device features. Code 300 is posted after a 2000 ms
     * delay on the scheduled pool.
     */
    fun channelActive(ctx: ChannelHandlerContext) {
        this.ctx = ctx
        connected = true
        connecting = false
        syncConnectCountDownLatch?.countDown()
        syncConnectCountDownLatch = null
        DefaultDevicePool.put(this)
        getArmVersionCmd()
        ScheduledThreadPool.getInstance().execute({
            EventServer.postEvent(DeviceMessageEvent(devNo, 300, null))
        }, 2000)
    }

    /**
     * Synchronized so frames from different threads are written one at a time. The 200 ms sleep
     * after each write spaces consecutive commands and keeps the caller blocked, including reply
     * handlers that send follow-up requests on the Netty thread.
     */
    @Synchronized
    override fun send(data: ByteArray) {
        MessageUtils.toHex(data)
        ctx?.writeAndFlush(data)
        Thread.sleep(200)
    }

    /**
     * Runs when the link drops. It undoes the Wi-Fi binding, clears both state flags, releases a
     * syncStart waiter, closes the context and resets the fast-stop and all-control flags. It then
     * posts code 301 and a new offline UploadEvent, separate from the shared uploadEvent.
     */
    fun channelInactive(ctx: ChannelHandlerContext) {
        connectivityManager?.bindProcessToNetwork(null)
        connected = false
        connecting = false
        syncConnectCountDownLatch?.countDown()
        syncConnectCountDownLatch = null
        ctx.close()
        _setting.fastStopOpen = false
        _setting.allControlOpen = false
        EventServer.postEvent(DeviceMessageEvent(devNo, 301, null))
        EventServer.postEvent(UploadEvent().apply {
            uploadState = UploadState.Upload_DeviceOffline
        })
    }

    /**
     * Prints and logs the cause; the channel is not closed here.
     */
    fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable?) {
        cause?.printStackTrace()
        val message = cause?.message
        if (cause != null) {
            CrashHandler.writeLog(cause)
        }
    }

    fun channelRead0(ctx: ChannelHandlerContext, msg: ByteArray) {
        receive(msg)
    }

    override fun close() {
        ctx?.close()
    }

    /**
     * Synchronized and blocking: connect().sync() waits up to CONNECT_TIMEOUT_MILLIS, 5000 ms, for
     * the TCP connect. Does nothing if a connect is pending or the link is already up.
     */
    override fun start() {
        synchronized(this) {
            if (!connecting && !connected) {
                connecting = true
                EventServer.postEvent(DeviceMessageEvent(devNo, 302, null))
                // Picks the first network with Wi-Fi transport and binds the whole process to it,
                // so this socket goes over Wi-Fi. If no such network exists, no binding is made.
                var n: Network? = null
                connectivityManager = MainApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networks = connectivityManager?.allNetworks
                if (networks != null) {
                    for (network in networks) {
                        val nw = connectivityManager?.getNetworkCapabilities(network)
                        if (nw != null && nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            n = network
                            break
                        }
                    }
                }
                n?.let {
                    connectivityManager?.bindProcessToNetwork(it)
                }
                // Each start uses its own event loop group. It is shut down when the channel's
                // close future completes or when connecting fails.
                val group = NioEventLoopGroup()
                try {
                    val bootstrap = Bootstrap()
                    bootstrap.group(group)
                    bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                    bootstrap.channel(NioSocketChannel::class.java)
                    bootstrap.handler(object : ChannelInitializer<SocketChannel>() {
                        override fun initChannel(ch: SocketChannel) {
                            // Inbound frames are split at the tail bytes, at most 65535 bytes
                            // each. The tail is kept in the frame because stripDelimiter is false,
                            // since receive checks it. Frames are then turned into byte arrays for
                            // the handler; outgoing byte arrays are written through the encoder.
                            val tail =
                                if (Protocol_Tail.isEmpty()) Unpooled.EMPTY_BUFFER else Unpooled.wrappedBuffer(
                                    Protocol_Tail.clone()
                                )
                            (ch.pipeline() as DefaultChannelPipeline)
                                .addLast(DelimiterBasedFrameDecoder(65535, false, tail))
                            (ch.pipeline() as DefaultChannelPipeline).addLast(ByteArrayEncoder()) // 添加编码器
                            (ch.pipeline() as DefaultChannelPipeline).addLast(ByteArrayDecoder())
                            (ch.pipeline() as DefaultChannelPipeline).addLast(createHandlerClone())
                        }
                    })
                    // sync() throws on a failed connect, which lands in the catch below. On
                    // success, the listener only shuts the group down once the channel later
                    // closes.
                    bootstrap.connect(
                        InetSocketAddress.createUnresolved(ip, port)
                    ).sync().channel().closeFuture().addListener(GenericFutureListener<Future<in Void>> {
                        group.shutdownGracefully()
                    })
                } catch (e: Throwable) {
                    // Restores the state channelInactive would leave: no binding, both flags
                    // false, and code 301 posted.
                    group.shutdownGracefully()
                    connectivityManager?.bindProcessToNetwork(null)
                    connecting = false
                    connected = false
                    EventServer.postEvent(DeviceMessageEvent(devNo, 301, null))
                    e.printStackTrace()
                    CrashHandler.writeLog("Connect error $devNo")
                    CrashHandler.writeLog(e)
                }
            }
        }
    }

    /**
     * An adapter that forwards Netty callbacks to this device's methods of the same names; one new
     * instance is created per channel.
     */
    private fun createHandlerClone(): SimpleChannelInboundHandler<ByteArray> {
        return object : SimpleChannelInboundHandler<ByteArray>() {
            override fun channelActive(ctx: ChannelHandlerContext) {
                this@CsDevice.channelActive(ctx)
            }

            override fun channelInactive(ctx: ChannelHandlerContext) {
                this@CsDevice.channelInactive(ctx)
            }

            override fun exceptionCaught(
                ctx: ChannelHandlerContext,
                cause: Throwable,
            ) {
                this@CsDevice.exceptionCaught(ctx, cause)
            }

            override fun channelRead0(ctx: ChannelHandlerContext, msg: ByteArray) {
                this@CsDevice.channelRead0(ctx, msg)
            }

        }
    }

    /**
     * Without a key, the playlist index goes as one byte with order 0x04. With a key, the body is
     * a JSON fragment "key":"..." without braces, sent with order 0x40.
     */
    override fun changeVideoCmd(model: PlayListModel) {
        if (model.key == null) {
            val key = Order_04_ChangeSong.toByte()
            val v = model.sort.toByte()
            val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
            send(buildFrame(array))
        } else {
            val s = "\"key\":\"${model.key}\""
            val key = Order_40_ChangSong_WithKey.toByte()
            val v = s.toByteArray()
            val array = arrayOf(byteArrayOf(key), byteArrayOf(1), v)
            send(buildFrame(array))
        }
    }

    override fun turnOnCmd() {
        val key = Order_06_startStopDevice.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun turnOffCmd() {
        val key = Order_06_startStopDevice.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * The value is cut to one byte with no clamping, so only 0 to 255 keep their meaning.
     */
    override fun changeVolumeCmd(value: Int) {
        val key = Order_07_adjustVol.toByte()
        val v = value.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }


    /**
     * Maps the device's light byte back to the UI scale when light warning is on. Values up to 66
     * are divided by 0.66, so 33 gives 50. Higher values become (light − 66) / 1.7 + 100, so 83
     * gives 110. Fractions are truncated.
     */
    private fun convertLight(light: Int): Int {
        val before = 66
        return if (light <= before) {
            (light * 1.0 / 0.66).toInt()
        } else {
            (((light - before) / 1.7) + 100).toInt()
        }
    }

    /**
     * When light warning is on, UI values up to 100 are scaled by 0.66, so 50 becomes 33. Above
     * 100, the formula (value mod 100) × 1.7 + value / 100 × 66 is rounded: 110 gives 17 + 72.6 =
     * 89.6, so 90. Because 90 is under 100 and not above 110, it is raised by one and 91 is sent;
     * 101 gives 68.36, then 68, then 69.
     */
    override fun changeLightCmd(light: Int) {
        var lightTmp = light
        if (deviceConfig.getShowLightWarn()) {
            lightTmp = if (lightTmp <= 100) {
                (lightTmp * 0.66).toInt()
            } else {
                val converted = (lightTmp % 100 * 1.7 + lightTmp.toDouble() / 100 * 66).roundToInt()
                if (lightTmp >= converted && converted < 100) {
                    converted + 1
                } else {
                    converted
                }
            }
        }
        val key = Order_08_adjustLight.toByte()
        val v = lightTmp.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }


    private fun getCorn(srcCorn: Int): Int {
        return round(deviceConfig.getAngle().toDouble() / 360 * srcCorn).toInt()
    }

    private fun getCornReverse(srcCorn: Int): Int {
        val corn = round(srcCorn / (deviceConfig.getAngle().toDouble() / 360)).toInt()
        return if (corn >= 360) 360 else corn
    }

    /**
     * Sends two angle bytes after order 0x09; the settings reply reads them back the same way.
     */
    override fun changeAngleCmd(value: Int) {
        val key = Order_09_adjustAngle.toByte()

        var vTmp = value
        var high = 255.toByte()
        var low = 255.toByte()
        var len = 2.toByte()
        if (deviceConfig.getAngleHLBit()) {
            // one byte holds at most 255, so the scaled angle is sent as high and low byte
            val cornTwoByte = (deviceConfig.getAngle() * 1.0f / 360 * value).roundToInt()
            high = MessageUtils.rightShift(cornTwoByte, 8)
            low = MessageUtils.rightShift(cornTwoByte, 0)
        } else if (vTmp < 255) {
            high = 0.toByte()
            low = vTmp.toByte()
        } else {
            low = 255.toByte()
            high = (vTmp - 255).toByte()
        }
        val v = byteArrayOf(high, low)

        val array = arrayOf(byteArrayOf(key), byteArrayOf(len), v)
        send(buildFrame(array))
    }

    /**
     * Reuses the change-song order with the fixed byte 250 instead of a playlist index.
     */
    override fun angleAdjustPictureCmd() {
        val key = Order_04_ChangeSong.toByte()
        val value: Byte = 250.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(value))
        send(buildFrame(array))
    }

    /**
     * The body is a JSON object mapping the index to the count, with a two-byte length. Position 2
     * and count 5 give {"2":"5"}, which is 9 bytes, so the length is 00 09.
     */
    override fun setPlayCountCmd(pos: Int, count: Int) {
        val key = Order_1B_setPlayCount.toByte()
        val value = "{\"$pos\":\"$count\"}".toByteArray()
        val array = arrayOf(
            byteArrayOf(key),
            byteArrayOf(MessageUtils.rightShift(value.size, 8)),
            byteArrayOf(MessageUtils.rightShift(value.size, 0)),
            value
        )
        send(buildFrame(array))
    }

    override fun setAutoStartCmd(state: Int) {
        val key = Order_0A_setAutoStart.toByte()
        val v = state.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun changePlayModelCmd(playMode: Int) {
        val key = Order_0B_setPlayModel.toByte()
        val v = playMode.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * Only the entry whose sort equals its currentPlayIndex is acted on; any other entry returns
     * without sending. The reply triggers a current-song query.
     */
    override fun pausePlayCmd(model: PlayListModel) {
        if (model.sort != model.currentPlayIndex) {
            return
        }
        val key = Order_05_PausePlay.toByte()
        val v = model.sort.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * In the keyless form, the length counts the sort byte plus the JSON, so a 12-byte name body
     * gives length 13. The keyed form carries key and name in one JSON object with a one-byte
     * length.
     */
    override fun renameVideoNameCmd(nameModel: RenameVideoNameModel) {
        if (nameModel.key == null) {
            val key = Order_02_renamePlayList.toByte()
            val value =
                "{name:\"${nameModel.newName}\"}".toByteArray()
            val array = arrayOf(
                byteArrayOf(key),
                byteArrayOf((value.size + 1).toByte()),
                byteArrayOf(nameModel.sort.toByte()),
                value
            )
            send(buildFrame(array))
        } else {
            val key = Order_43_RenamePlayList_WithKey.toByte()
            val value = "{\"key\":\"${nameModel.key}\",\"name\":\"${nameModel.newName}\"}"
            val s = value.toByteArray()
            val array = arrayOf(
                byteArrayOf(key),
                byteArrayOf(s.size.toByte()),
                s
            )
            send(buildFrame(array))
        }
    }


    /**
     * Looks up the entry currently at position from. If it is missing or has no key, the
     * index-based 0x03 order with from and to bytes is used; otherwise the keyed 0x4C order with
     * the target index is used. Both replies end in Order_03_adjustPlayList.
     */
    override fun sortPlayListCmd(model: SortPlayListModel) {
        val playListModel = playList().firstOrNull { it.sort == model.from }
        if (playListModel?.key == null) {
            val key = Order_03_adjustPlayList.toByte()
            val v = byteArrayOf(model.from.toByte(), model.to.toByte())
            val array = arrayOf(byteArrayOf(key), byteArrayOf(2), v)
            send(buildFrame(array))
        } else {
            val s = "\"key\":\"${playListModel.key}\",\"index\":\"${model.to}\""
            val key = Order_4C_AdjustPlayList_WithKey.toByte()
            val value = s.toByteArray()
            val array = arrayOf(
                byteArrayOf(key),
                byteArrayOf(value.size.toByte()),
                value
            )
            send(buildFrame(array))
        }
    }

    /**
     * Sends a JSON map from each entry's sort to its status, both written as strings. The reply is
     * handled by Order_49_togglePlayList.
     */
    override fun togglePlayListCmd(list: List<PlayListModel>) {
        val key = Order_49_togglePlayList.toByte()
        val map = hashMapOf<String, String>()
        list.forEach {
            map[it.sort.toString()] = it.status.toString()
        }
        val s = GsonUtil.toJsonString(map)

        val value = s!!.toByteArray()
        val array = arrayOf(
            byteArrayOf(key),
            byteArrayOf(value.size.toByte()),
            value
        )
        send(buildFrame(array))
    }

    /**
     * Domain and port go as a JSON-like body with unquoted keys, preceded by the length as a high
     * and a low byte. The result arrives in Order_27_setCloudDomain.
     */
    override fun setCloudServerDomainCmd(domain: String, port: Int) {
        val key = Order_27_setCloudDomain.toByte()
        val v = "{domain:\"$domain\",port:\"$port\"}".toByteArray()
        val array =
            arrayOf(
                byteArrayOf(key),
                byteArrayOf(MessageUtils.rightShift(v.size, 8), MessageUtils.rightShift(v.size, 0)),
                v
            )
        send(buildFrame(array))
    }

    override fun setCloudUserAccountPwdCmd(account: String, pwd: String) {
        val s = "{\"uname\":\"${account}\",\"upwd\":\"${pwd}\"}"

        val key = Order_28_setCloudUserAccountPwd.toByte()
        val value = s.toByteArray()
        val array =
            arrayOf(
                byteArrayOf(key),
                byteArrayOf(MessageUtils.rightShift(value.size, 8), MessageUtils.rightShift(value.size, 0)),
                value
            )
        send(buildFrame(array))
    }

    /**
     * The length counts the text plus the trailing byte 1 appended after it.
     */
    override fun connectCloudCmd(wifi: String, pwd: String) {
        val s = "{wifi:\"$wifi\"},{pw:\"$pwd\"}"
        val key = Order_10_connectCloud.toByte()
        val value = s.toByteArray()
        val array = arrayOf(
            byteArrayOf(key),
            byteArrayOf((value.size + 1).toByte()),
            value,
            byteArrayOf(1)
        )
        send(buildFrame(array))
    }

    override fun setLongConnectCloudCmd(state: Int) {
        val key = Order_1D_setLongConnectCloud.toByte()
        val v = state.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun uploadBinCmd(binPath: String, videoName: String) {

    }

    private fun cancelUploadCmd(name: String) {
        val key = Order_26_cancelDownload.toByte()
        val value = "{name:\"$name\"}".toByteArray()
        val array = arrayOf(
            byteArrayOf(key),
            byteArrayOf(MessageUtils.rightShift(value.size, 8), MessageUtils.rightShift(value.size, 0)),
            value
        )
        send(buildFrame(array))
    }

    /**
     * For types in getMatrixPositionDeviceList, a master field of 0 marks the master. For other
     * types, the device with _id 0 is treated as master.
     */
    private fun isMaster(): Boolean {
        if (getMatrixPositionDeviceList().contains(devType)) {
            return master == 0
        }
        return _id == 0
    }

    /**
     * Audio is zipped in only when it has a path, and in a matrix only on the master. A zip
     * failure is logged and the command still goes out; the size then comes from whatever file
     * exists, which is 0 if none does.
     */
    override fun uploadVideoCmd(uploadModel: UploadModel, uploadContinue: ((ProgressInfo) -> Unit)?) {
        uploadCallback = uploadContinue
        val list = arrayListOf<UploadFileModel>()
        list.add(UploadFileModel(uploadModel.videoPath, uploadModel.videoName))
        if (uploadModel.isMatrix) {
            if (isMaster() && uploadModel.audioPath.isNotEmpty()) {
                list.add(UploadFileModel(uploadModel.audioPath, uploadModel.audioName))
            }
        } else {
            if (uploadModel.audioPath.isNotEmpty()) {
                list.add(UploadFileModel(uploadModel.audioPath, uploadModel.audioName))
            }
        }
        try {
            ZipUtils.zipFiles(MainApplication.getContext(), uploadModel.zipPath, list)
        } catch (e: Exception) {
            CrashHandler.writeLog(e)
        }
        val size = File(uploadModel.zipPath).length()
        // The message wraps the HTTP URL in braces and carries #### and &&&& where the size and
        // the duration go.
        val s =
            "{${uploadModel.httpUrl}}{size:####,name:\"${uploadModel.zipName}\",time:&&&&,\"logId\":0,\"uid\":0,\"song\":\"${uploadModel.songName}\"}"

        // Size and duration are each packed high byte first into four bytes, keeping only the low
        // 32 bits. A 1,000,000-byte zip gives 00 0F 42 40.
        val sizeByte = byteArrayOf(
            ((size shr 24) and 0xffL).toByte(),
            ((size shr 16) and 0xffL).toByte(),
            ((size shr 8) and 0xffL).toByte(),
            ((size) and 0xffL).toByte()
        )
        val timeByte = byteArrayOf(
            ((uploadModel.videoTimeMills shr 24) and 0xffL).toByte(),
            ((uploadModel.videoTimeMills shr 16) and 0xffL).toByte(),
            ((uploadModel.videoTimeMills shr 8) and 0xffL).toByte(),
            ((uploadModel.videoTimeMills) and 0xffL).toByte()
        )
        val sizeStr = MessageUtils.toHex(sizeByte)
        val timeStr = MessageUtils.toHex(timeByte)
        // the placeholders are replaced by the raw size and duration bytes
        val sizeMock = MessageUtils.toHex("####".toByteArray())
        val timeMock = MessageUtils.toHex("&&&&".toByteArray())
        val sMsg = MessageUtils.toHex(s.toByteArray()).replace(sizeMock, sizeStr)
            .replace(timeMock, timeStr)
        // Each four-character placeholder is swapped for exactly four bytes, so the length equals
        // the text length; it is sent as two bytes.
        val length = MessageUtils.fromHex(sMsg).size
        val sLength = MessageUtils.toHex(byteArrayOf(MessageUtils.rightShift(length, 8)))
        val eLength = MessageUtils.toHex(byteArrayOf(MessageUtils.rightShift(length, 0)))
        // Unlike buildFrame frames, the length here sits before the type byte and counts only the
        // message, not the type. The checksum comes from MessageUtils.valid over order, length,
        // type and message.
        val transmission = MessageUtils.toHex(byteArrayOf(Order_17_wgetOTAConfirmDownload.toByte()))
        val type = MessageUtils.toHex(byteArrayOf(WGET_ZIP_TYPE.toByte()))

        val content = transmission + sLength + eLength + type + sMsg
        val contentBytes = MessageUtils.fromHex(content)
        val checksum = MessageUtils.valid(contentBytes)
        val frame: String = PROTOCOL_HEAD + content + checksum + PROTOCOL_TAIL
        CrashHandler.writeLog("$TAG download url: $devNo ${uploadModel.httpUrl}")
        // The device's replies arrive as 0x19 progress reports, handled by handleUploadProgress.
        send(MessageUtils.fromHex(frame))
    }

    override fun bluetoothOnCmd() {
        val key = Order_20_bluetoothSwitch.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun bluetoothOffCmd() {
        val key = Order_20_bluetoothSwitch.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun getBlueToothListCmd() {
        val key = Order_21_bluetoothScan.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun closeScanBlueToothCmd() {
        val key = Order_21_bluetoothScan.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * The body is the MAC wrapped in braces, with a one-byte length.
     */
    override fun connectBlueToothCmd(mac: String) {
        val v = "{${mac}}".toByteArray()
        val key = Order_22_connectBluetooth.toByte()
        val array =
            arrayOf(byteArrayOf(key), byteArrayOf(v.size.toByte()), v)
        send(buildFrame(array))
    }

    override fun setMotorSpeedCmd(speed: Int) {
        val key = Order_23_electricMotorSpeed.toByte()
        val v = speed.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * Uses the same order 0x23 as the setter. The 0 byte asks for the current speed, and
     * Order_23_electricMotorSpeed stores the reply.
     */
    override fun getMotorSpeedCmd() {
        val key = Order_23_electricMotorSpeed.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun getCloudAccountPwdCmd() {
        val key = Order_13_getDeviceAccount.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun getCloudDomainCmd() {
        val key = Order_2B_getCloudDomain.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun getRouterWifiCmd() {
        val key = Order_2C_getRouterWifi.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))

        send(buildFrame(array))
    }

    override fun getSettingCmd() {
        val key = Order_0C_getSetting.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        val buildFrame = buildFrame(array)
        send(buildFrame)
    }

    override fun setFastStopCmd(state: Int) {
        val key = Order_29_setFastStop.toByte()
        val v = state.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * Clears deviceHardwareVersion so a stale value is not shown until Order_12_getArmVersion
     * rebuilds it.
     */
    override fun getArmVersionCmd() {
        deviceHardwareVersion = ""
        val key = Order_12_getArmVersion.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        return send(buildFrame(array))
    }

    override fun setBreathLightCmd(state: Int) {
        val key = Order_0E_setBreathingLight.toByte()
        val v = state.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun flashBreathLightCmd() {
        val key = Order_54_flashBreathLight.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun restoreFactoryCmd() {
        val key = Order_0F_restoreFactory.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun getOrientationStateCmd() {
        val key = Order_55_getOrientation.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }


    override fun setOrientationCmd(state: Int) {
        val key = Order_52_setOrientation.toByte()
        val v = state.toByte()
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * The body is a direction byte, then the pixel count as high and low byte, so 300 pixels go as
     * 01 2C. The reply triggers a settings refresh, where imageX and imageY are read back.
     */
    override fun imageMoveCmd(orientation: Int, pixel: Int) {
        val high = MessageUtils.rightShift(pixel, 8)
        val low = MessageUtils.rightShift(pixel, 0)
        val key = Order_2E_imageMove.toByte()
        val v = byteArrayOf(orientation.toByte(), high, low)
        val array = arrayOf(byteArrayOf(key), byteArrayOf(3), v)
        send(buildFrame(array))
    }

    /**
     * SSID and password go as one JSON object; the result arrives in
     * Order_1C_setRouterWifiNamePwd.
     */
    override fun resetRouterWifiCmd(ssid: String, pwd: String) {
        val s = "{\"ssid\":\"${ssid}\",\"key\":\"${pwd}\"}"
        val key = Order_1C_setRouterWifiNamePwd.toByte()
        val value = s.toByteArray()
        val array = arrayOf(
            byteArrayOf(key),
            byteArrayOf((value.size / 255).toByte(), (value.size % 255).toByte()),
            value
        )
        send(buildFrame(array))
    }


    override fun getAllControlStatusCmd() {
        val key = Order_33_allControl.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * Open is sent as 1 and close as 2. getAllControlStatusCmd sends 0 on the same order, and the
     * reply sets _setting.allControlOpen.
     */
    override fun allControlSwitchCmd(isOpen: Boolean) {
        val key = Order_33_allControl.toByte()
        val v: Byte = if (isOpen) 1 else 2
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun mcuTestCmd() {
        val key = Order_11_McuTest.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun controlMatchCmd() {
        val key = Order_39_controlMatch.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun networkControlCmd() {
        val key = Order_3A_networkControl.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * data is sent as-is with a two-byte length; Order_3D_setColor reads its result from byte 6.
     */
    override fun setToneCmd(data: String) {
        val key = Order_3D_setColor.toByte()
        val v = data.toByteArray()
        val array =
            arrayOf(
                byteArrayOf(key),
                byteArrayOf(MessageUtils.rightShift(v.size, 8), MessageUtils.rightShift(v.size, 0)),
                v
            )
        send(buildFrame(array))
    }

    override fun getToneCmd() {
        val key = Order_3E_getColor.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun getDeviceWifiModeCmd() {

    }

    override fun setDeviceWifiModeCmd(mode: Int) {

    }

    /**
     * The SSID goes in a JSON object whose pwd field is a constant in this method, not a
     * parameter.
     */
    override fun setDeviceWifiNameCmd(wifiSSID: String) {
        val key = Order_1A_setDeviceWifiNamePwd.toByte()
        val s =
            "{\"ssid\":\"$wifiSSID\",\"pwd\":\"CS123456\"}".toByteArray()
        val array =
            arrayOf(
                byteArrayOf(key),
                byteArrayOf(s.size.toByte()),
                s
            )
        send(buildFrame(array))
    }

    override fun getDeviceWifiSSIDCmd() {

    }

    override fun resetDeviceWifiCmd() {

    }

    /**
     * The password is wrapped in braces, without quotes or a key.
     */
    override fun updateDeviceWifiPasswordCmd(pwd: String) {
        val key = Order_18_setDeviceWifiPassword.toByte()
        val s = pwd
        val value = "{$s}".toByteArray()
        val array =
            arrayOf(
                byteArrayOf(key),
                byteArrayOf(value.size.toByte()),
                value
            )
        send(buildFrame(array))
    }

    /**
     * A nine-byte body in this order: wireless, syncId, master as two bytes, mode, x, y, gx, gy.
     * Every field except master is one byte, so values above 255 wrap. The reply triggers
     * getMatrixPositionCmd, which reloads the fields from the device.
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
        val key = Order_50_setMatrixPosition.toByte()
        val s =
            byteArrayOf(
                wireless.toByte(),
                syncId.toByte(),
                MessageUtils.rightShift(master, 8),
                MessageUtils.rightShift(master, 0),
                mode.toByte(),
                x.toByte(),
                y.toByte(),
                gx.toByte(),
                gy.toByte()
            )
        val array = arrayOf(
            byteArrayOf(key),
            byteArrayOf(9),
            s
        )
        send(buildFrame(array))
    }

    /**
     * The reply is handled by Order_51_getMatrixPosition, which overwrites the placement fields.
     */
    override fun getMatrixPositionCmd() {
        val key = Order_51_getMatrixPosition.toByte()
        val v: Byte = 1
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    override fun clearMatrixPositionCmd() {
        val key = Order_53_clearMatrixPosition.toByte()
        val v: Byte = 0
        val array = arrayOf(byteArrayOf(key), byteArrayOf(1), byteArrayOf(v))
        send(buildFrame(array))
    }

    /**
     * Needs a non-empty deleteList, because deleteList[0] decides between index-based and
     * key-based deletion for the whole batch. The cached list is cleared before sending.
     */
    override fun deletePlayListCmd(total: Int, deleteList: List<PlayListModel>) {
        val deleteListSort = deleteList.map { m -> m.sort }.sorted()
        // when the playing video is deleted, switch to the one after the deleted range first
        if (deleteList.size < total && isPlaying() && currentPlayIndex in deleteListSort) {
            // The next index is one past the highest deleted, wrapping to 0. With total 5,
            // deleting 1 and 3 gives 4, and deleting 3 and 4 gives 0. If no cached entry has that
            // index, nothing is switched.
            val nextSort =
                if (deleteListSort[deleteListSort.size - 1] + 1 >= total) 0 else deleteListSort[deleteListSort.size - 1] + 1
            val nextPlayListModel = playList().firstOrNull { m -> m.sort == nextSort }
            if (nextPlayListModel != null) {
                // Waits up to one second for Order_04_ChangeSong to acknowledge the change before
                // deleting.
                changeVideoCountDownLatch = CountDownLatch(1)
                changeVideoCmd(nextPlayListModel)
                changeVideoCountDownLatch?.await(1000, TimeUnit.MILLISECONDS)
            }
        }
        playListMap.clear()
        if (deleteList[0].key == null) {
            val key = Order_01_deletePlayList.toByte()
            val sorts = mutableListOf<Byte>()
            // The index form sends all sorted indexes in one frame, one byte each.
            deleteListSort.forEach { sorts.add(it.toByte()) }
            val array = arrayOf(
                byteArrayOf(key),
                byteArrayOf(sorts.toByteArray().size.toByte()),
                sorts.toByteArray()
            )
            return send(buildFrame(array))
        } else {
            // The key form deletes one entry per frame and waits up to one second for each 0x41
            // reply. Success is then posted as true for the whole batch.
            deleteList.forEach { m ->
                deleteVideoCountDownLatch = CountDownLatch(1)
                val s = "\"key\":\"${m.key}\""
                val key = Order_41_deleteVideo_WithKey.toByte()
                val value = s.toByteArray()
                val array = arrayOf(
                    byteArrayOf(key),
                    byteArrayOf(1),
                    value
                )
                send(buildFrame(array))
                deleteVideoCountDownLatch?.await(1000, TimeUnit.MILLISECONDS)
            }
            EventServer.postEvent(
                DeviceMessageEvent(
                    devNo, 101,
                    Bundle().apply { putBoolean("PlayList_Key_IsSuccess", true) }
                )
            )
        }
    }

    /**
     * Reply layout: bytes 0 to 2 are the header, byte 3 the order, byte 4 a code, and data
     * follows. Code 1 with byte 5 zero means no list, and nothing changes. The payload from byte 6
     * is comma-joined JSON objects, wrapped in brackets before parsing; an empty payload parses as
     * [].
     */
    @CmdProtocol(Order_00_getPlayList)
    private fun Order_00_getPlayList(msg: ByteArray) {
        var playListStr = "[]"
        val code = MessageUtils.toInt(msg[4])
        if (code == 1 && MessageUtils.toInt(msg[5]) == 0) {
            return
        }
        val key = MessageUtils.toInt(msg[4], msg[5])
        val v = getPayload(msg, 6)
        val playList = String(v)
        if (!MessageUtils.isEmpty(playList)) {
            playListStr = "[$playList]"
        }
        val playListModelList =
            GsonUtil.fromJsonToArrayList(playListStr, PlayListModel::class.java)!!
        playListModelList.forEach { model ->
            model.supportSetPlayCount = true
            model.supportEditName = deviceConfig.getSupportEditName()
        }
        // Replaces the whole map at once, so entries missing from this reply disappear; duplicate
        // names keep the last one.
        var tmp = hashMapOf<String, PlayListModel>()
        playListModelList.forEach { m ->
            tmp[m.name] = m
        }
        playListMap = tmp
        // Whether the first entry carries a status decides supportHidePlayList for the device.
        if (playListModelList.isNotEmpty()) {
            val playListModel = playListModelList[0]
            deviceConfig.supportHidePlayList = if (playListModel.status == null) false else true
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 100, null))
    }

    /**
     * Byte 5 equal to 1 is reported as success.
     */
    @CmdProtocol(Order_01_deletePlayList)
    private fun Order_01_deletePlayList(msg: ByteArray) {
        val isSuccess: Boolean = (msg[5].toInt() and 0xFF) == 1
        val bundle = Bundle().apply { putBoolean("PlayList_Key_IsSuccess", isSuccess) }
        EventServer.postEvent(DeviceMessageEvent(devNo, 101, bundle))
    }

    @CmdProtocol(Order_02_renamePlayList)
    private fun Order_02_renamePlayList(msg: ByteArray) {
        val isAll100Char: Boolean = (msg[4].toInt() and 0xFF) == 1
        val isSuccess = (msg[5].toInt() and 0xFF) == 0

        val bundle = Bundle().apply {
            putBoolean("PlayList_Key_IsSuccess", !(isAll100Char && isSuccess))
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 106, bundle))
    }

    /**
     * Byte 5 equal to zero means failure; any other value is reported as success.
     */
    @CmdProtocol(Order_03_adjustPlayList)
    private fun Order_03_adjustPlayList(msg: ByteArray) {
        val isFailed: Boolean = (msg[5].toInt() and 0xFF) == 0

        val bundle = Bundle().apply { putBoolean("PlayList_Key_IsSuccess", !isFailed) }
        EventServer.postEvent(DeviceMessageEvent(devNo, 102, bundle))
    }

    /**
     * Releases the wait in deletePlayListCmd and requests the list again, so the new current entry
     * is reflected.
     */
    @CmdProtocol(Order_04_ChangeSong)
    private fun Order_04_ChangeSong(msg: ByteArray) {
        changeVideoCountDownLatch?.countDown()
        getPlayListCmd()
    }

    @CmdProtocol(Order_41_deleteVideo_WithKey)
    private fun Order_41_deleteVideo_WithKey(msg: ByteArray) {
        deleteVideoCountDownLatch?.countDown()
    }

    @CmdProtocol(Order_05_PausePlay)
    private fun Order_05_PausePlay(msg: ByteArray) {
        getCurrentPlaySongCmd()
    }

    /**
     * Byte 5 is the playing index. A nonzero byte 6 means playing, but _isPlaying also needs the
     * last settings reply to say running.
     */
    @CmdProtocol(Order_0D_currentSong)
    private fun Order_0D_currentSong(msg: ByteArray) {
        currentPlayIndex = MessageUtils.toInt(msg[5])
        _isPlaying = false
        if (MessageUtils.toInt(msg[6]) != 0) {
            _isPlaying = _setting.running
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 103, null))
    }

    /**
     * This reply and the set-command replies below it are answered with a fresh settings request,
     * so _setting reflects what the device applied.
     */
    @CmdProtocol(Order_06_startStopDevice)
    private fun Order_06_startStopDevice(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_07_adjustVol)
    private fun Order_07_adjustVol(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_08_adjustLight)
    private fun Order_08_adjustLight(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_09_adjustAngle)
    private fun Order_09_adjustAngle(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_0A_setAutoStart)
    private fun Order_0A_setAutoStart(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_0B_setPlayModel)
    private fun Order_0B_setPlayModel(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_0E_setBreathingLight)
    private fun Order_0E_setBreathingLight(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_0F_restoreFactory)
    private fun Order_0F_restoreFactory(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("Setting_Key_IsSuccess", (msg[5].toInt() and 0xFF) == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 204, bundle))
    }

    @CmdProtocol(Order_10_connectCloud)
    private fun Order_10_connectCloud(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("Cloud_Key_IsSuccess", (msg[5].toInt() and 0xFF) == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 505, bundle))
    }

    /**
     * Forwards the whole frame as an array of hex strings for display, without parsing it.
     */
    @CmdProtocol(Order_11_McuTest)
    private fun Order_11_McuTest(msg: ByteArray) {
        val testInfo_1 = MessageUtils.bytesToHexStringArray(msg)
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo, 703, Bundle().apply {
                    putString("Developer_Key_McuTestData", testInfo_1.contentToString())
                }
            )
        )
    }

    /**
     * The payload from byte 5 parses into the account model; a parse error is printed and the
     * previous model is kept.
     */
    @CmdProtocol(Order_13_getDeviceAccount)
    private fun Order_13_getDeviceAccount(msg: ByteArray) {
        val code = MessageUtils.toInt(msg[4])
        if (code != 1 && MessageUtils.toInt(msg[4]) != 0) {
            val v = getPayload(msg, 5)
            val result = String(v)
            try {
                _deviceAccountModel = GsonUtil.fromJson(result, DeviceAccountModel::class.java)
                EventServer.postEvent(DeviceMessageEvent(devNo, 500))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @CmdProtocol(Order_17_wgetOTAConfirmDownload)
    private fun Order_17_wgetOTAConfirmDownload(msg: ByteArray) {
    }

    /**
     * Like the other set-command results below, byte 5 equal to 1 is success, put in the bundle
     * under the key shown.
     */
    @CmdProtocol(Order_18_setDeviceWifiPassword)
    private fun Order_18_setDeviceWifiPassword(msg: ByteArray) {
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                214,
                Bundle().apply { putBoolean("Setting_Key_IsSuccess", MessageUtils.toInt(msg[5]) == 1) }
            )
        )
    }

    /**
     * The payload from byte 5 is a JSON progress report; if parsing yields null, the !! throws and
     * receive catches it.
     */
    @CmdProtocol(Order_19_downloadPercent)
    private fun Order_19_downloadPercent(msg: ByteArray) {
        val v = getPayload(msg, 5)
        val result = String(v)
        val model = GsonUtil.fromJson(result, UploadProgressModel::class.java)!!
        handleUploadProgress(model)
    }

    @CmdProtocol(Order_1A_setDeviceWifiNamePwd)
    private fun Order_1A_setDeviceWifiNamePwd(msg: ByteArray) {
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                203,
                Bundle().apply { putBoolean("Setting_Key_IsSuccess", MessageUtils.toInt(msg[5]) == 1) }
            )
        )
    }

    @CmdProtocol(Order_1B_setPlayCount)
    private fun Order_1B_setPlayCount(msg: ByteArray) {
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                104,
                Bundle().apply { putBoolean("PlayList_Key_IsSuccess", MessageUtils.toInt(msg[5]) == 1) }
            )
        )
    }

    @CmdProtocol(Order_1C_setRouterWifiNamePwd)
    private fun Order_1C_setRouterWifiNamePwd(msg: ByteArray) {
        val isSuccess = MessageUtils.toInt(msg[5]) == 1
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                216,
                Bundle().apply { putBoolean("Setting_Key_IsSuccess", isSuccess) }
            )
        )
    }

    @CmdProtocol(Order_1D_setLongConnectCloud)
    private fun Order_1D_setLongConnectCloud(msg: ByteArray) {
        val isSuccess = MessageUtils.toInt(msg[5]) == 1
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                503,
                Bundle().apply { putBoolean("Cloud_Key_IsSuccess", isSuccess) }
            )
        )
    }

    /**
     * Loop reply: byte 6 is the chunk index and the payload starts at byte 7. Index 255 with no
     * payload ends the sequence and posts 107. Every other chunk adds its entries to the map that
     * getPlayListCmd cleared and posts 100, so the list fills in as chunks arrive.
     */
    @CmdProtocol(Order_1E_getPlayListLoop)
    private fun Order_1E_getPlayListLoop(msg: ByteArray) {
        val code = MessageUtils.toInt(msg[4])
        val subcode = MessageUtils.toInt(msg[5])
        val index = MessageUtils.toInt(msg[6])
        val v = getPayload(msg, 7)
        if (index == 255 && v.isEmpty()) {
            EventServer.postEvent(DeviceMessageEvent(devNo, 107))
            return
        }
        val playListModelList =
            GsonUtil.fromJsonToArrayList("[" + String(v) + "]", PlayListModel::class.java)!!
        playListModelList.forEach { model ->
            model.supportSetPlayCount = true
            model.supportEditName = deviceConfig.getSupportEditName()
            playListMap[model.name] = model
            // The text null sent by the device becomes a real null key, so the keyless command
            // forms are chosen for this entry.
            if (model.key == "null") {
                model.key = null
            }
        }
        if (playListModelList.isNotEmpty()) {
            val playListModel = playListModelList[0]
            deviceConfig.supportHidePlayList = if (playListModel.status == null) false else true
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 100, null))
    }

    @CmdProtocol(Order_20_bluetoothSwitch)
    private fun Order_20_bluetoothSwitch(msg: ByteArray) {
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                600,
                Bundle().apply { putBoolean("Bluetooth_Key_IsSuccess", MessageUtils.toInt(msg[5]) == 1) }
            )
        )
    }

    /**
     * The list is rebuilt from each reply. Byte 6 is the scan state and the payload starts at byte
     * 7. Only the first entry can be marked connected, and only when the state is 1.
     */
    @CmdProtocol(Order_21_bluetoothScan)
    private fun Order_21_bluetoothScan(msg: ByteArray) {
        blueToothList.clear()
        blueToothSet.clear()
        val last = 6
        val scanState = MessageUtils.toInt(msg[last])
        var index = 0
        val v = getPayload(msg, last + 1)
        val list = GsonUtil.fromJsonToArrayList(
            "[" + String(v) + "]",
            BlueToothModel::class.java
        )!!
        list.forEach { m ->
            m.connected = if (index++ == 0) scanState == 1 else false
            if (!blueToothSet.contains(m.name)) {
                blueToothSet.add(m.name)
                blueToothList.add(m)
            }
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 601))
    }

    /**
     * Here only byte 5 equal to 0 counts as failure, so any other value is success.
     */
    @CmdProtocol(Order_22_connectBluetooth)
    private fun Order_22_connectBluetooth(msg: ByteArray) {
        val isFailed = MessageUtils.toInt(msg[5]) == 0
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                602,
                Bundle().apply { putBoolean("Bluetooth_Key_IsSuccess", !isFailed) }
            )
        )
    }

    /**
     * Byte 5 is the speed. Any value other than 1 or 2, or a frame too short to read, falls back
     * to MotorSpeedNormal. The result is copied into _setting.
     */
    @CmdProtocol(Order_23_electricMotorSpeed)
    private fun Order_23_electricMotorSpeed(msg: ByteArray) {
        try {
            val speed = MessageUtils.toInt(msg[5])
            motorSpeed = when (speed) {
                MotorSpeedHigh, MotorSpeedNormal -> {
                    speed
                }

                else -> {
                    MotorSpeedNormal
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            motorSpeed = MotorSpeedNormal
        }
        _setting.motorSpeed = motorSpeed
        EventServer.postEvent(DeviceMessageEvent(devNo, 207))
    }

    @CmdProtocol(Order_24_Master_Slaver)
    private fun Order_24_Master_Slaver(msg: ByteArray) {

    }

    @CmdProtocol(Order_25_errorMessage)
    private fun Order_25_errorMessage(msg: ByteArray) {

    }

    @CmdProtocol(Order_26_cancelDownload)
    private fun Order_26_cancelDownload(msg: ByteArray) {

    }

    @CmdProtocol(Order_27_setCloudDomain)
    private fun Order_27_setCloudDomain(msg: ByteArray) {
        val isSuccess = MessageUtils.toInt(msg[5]) == 1
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                501,
                Bundle().apply { putBoolean("Cloud_Key_IsSuccess", isSuccess) }
            )
        )
    }

    @CmdProtocol(Order_28_setCloudUserAccountPwd)
    private fun Order_28_setCloudUserAccountPwd(msg: ByteArray) {
        val isSuccess = MessageUtils.toInt(msg[5]) == 1

        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                504,
                Bundle().apply { putBoolean("Cloud_Key_IsSuccess", isSuccess) }
            )
        )
    }

    @CmdProtocol(Order_29_setFastStop)
    private fun Order_29_setFastStop(msg: ByteArray) {
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                208,
                Bundle().apply { putBoolean("Setting_Key_IsSuccess", MessageUtils.toInt(msg[5]) == 1) }
            )
        )
    }

    /**
     * Code 1 with a zero next byte means no domain. Otherwise the payload from byte 5 is JSON
     * whose domain field is cached for getCloudDomain.
     */
    @CmdProtocol(Order_2B_getCloudDomain)
    private fun Order_2B_getCloudDomain(msg: ByteArray) {
        val last = 4
        val code = MessageUtils.toInt(msg[last])
        if (code == 1 && MessageUtils.toInt(msg[last + 1]) == 0) {
            return
        }
        val v = getPayload(msg, last + 1)
        val result = String(v)
        _cloudDomain = GsonUtil.fromJson(result, CloudDomainModel::class.java).domain
        EventServer.postEvent(DeviceMessageEvent(devNo, 502))
    }

    /**
     * Posts 215 in both cases, so listeners reread _setting; only a data reply updates routerWifi
     * and routerPwd.
     */
    @CmdProtocol(Order_2C_getRouterWifi)
    private fun Order_2C_getRouterWifi(msg: ByteArray) {
        val last = 4
        val code = MessageUtils.toInt(msg[last])
        if (code == 1 && MessageUtils.toInt(msg[last + 1]) == 0) {
            EventServer.postEvent(DeviceMessageEvent(devNo, 215))
            return
        }
        val v = getPayload(msg, last + 1)
        val result = String(v)
        val model = GsonUtil.fromJson(result, RouterWifiModel::class.java)
        _setting.routerWifi = model.ssid
        _setting.routerPwd = model.key
        EventServer.postEvent(DeviceMessageEvent(devNo, 215))
    }

    /**
     * Only zip downloads count. perc 100 is success, 101 is failure, 102 means the video already
     * exists, and anything else is a running percentage. Failure events keep the last good
     * percentage, while the callback receives 101 or 102 as its value. Only the three final states
     * pass true as the last ProgressInfo argument.
     */
    private fun handleUploadProgress(uploadProgressModel: UploadProgressModel) {
        if (WGET_ZIP_TYPE == uploadProgressModel.type) {
            when (uploadProgressModel.perc) {
                100 -> {
                    uploadProgress = 100
                    val success = UploadState.Upload_Success
                    postUploadProgress(success, 100, uploadProgressModel.song)
                    uploadCallback?.invoke(ProgressInfo(success, uploadProgress, true))
                }

                101 -> {
                    val fail = UploadState.Upload_Fail
                    postUploadProgress(fail, uploadProgress, uploadProgressModel.song)
                    uploadCallback?.invoke(ProgressInfo(fail, 101, true))
                }

                102 -> {
                    val fail = UploadState.Upload_VideoExist
                    postUploadProgress(fail, uploadProgress, uploadProgressModel.song)
                    uploadCallback?.invoke(ProgressInfo(fail, 102, true))
                }

                else -> {
                    uploadProgress = uploadProgressModel.perc
                    val uploading = UploadState.Uploading
                    postUploadProgress(uploading, uploadProgress, uploadProgressModel.song)
                    uploadCallback?.invoke(ProgressInfo(uploading, uploadProgress, false))
                }
            }
        }
    }

    /**
     * Mutates and reposts the shared uploadEvent, so listeners that hold it see later changes; a
     * null name becomes an empty string.
     */
    private fun postUploadProgress(uploadState: UploadState, value: Int, videoName: String?) {
        uploadEvent.videoName = videoName ?: ""
        uploadEvent.uploadState = uploadState
        uploadEvent.progress = value
        EventServer.postEvent(uploadEvent)
    }

    override fun getLightCmd() {

    }

    /**
     * Updates only local fields; nothing is sent to the device.
     */
    override fun setPosition(gw: Int, gh: Int, positionW: Int, positionH: Int, id: Int, master: Int) {
        this.gw = gw
        this.gh = gh
        this.positionW = positionW
        this.positionH = positionH
        this._id = id
        this.master = master
    }

    @CmdProtocol(Order_2D_communicationDebug)
    private fun Order_2D_communicationDebug(msg: ByteArray) {
        if (MessageUtils.toInt(msg[4]) == 1) {
            val subcode = MessageUtils.toInt(msg[5])
        }
        val v = getPayload(msg, 6)
        val result = String(v)
    }

    @CmdProtocol(Order_2E_imageMove)
    private fun Order_2E_imageMove(msg: ByteArray) {
        getSettingCmd()
    }

    @CmdProtocol(Order_2F_getWifiPwd)
    private fun Order_2F_getWifiPwd(msg: ByteArray) {
    }

    /**
     * Byte 5 equal to 1 means all-control is on.
     */
    @CmdProtocol(Order_33_allControl)
    private fun Order_33_allControl(msg: ByteArray) {
        val b = MessageUtils.toInt(msg[5]) == 1
        _setting.allControlOpen = b
        EventServer.postEvent(DeviceMessageEvent(devNo, 211))
    }

    @CmdProtocol(Order_39_controlMatch)
    private fun Order_39_controlMatch(msg: ByteArray) {
        EventServer.postEvent(DeviceMessageEvent(devNo, 212))
    }

    @CmdProtocol(Order_3A_networkControl)
    private fun Order_3A_networkControl(msg: ByteArray) {
        EventServer.postEvent(DeviceMessageEvent(devNo, 213))
    }

    @CmdProtocol(Order_3B_getErrorCode)
    private fun Order_3B_getErrorCode(msg: ByteArray) {
        val v = getPayload(msg, 5)
        val result = String(v)
    }

    @CmdProtocol(Order_3C_clearErrorCode)
    private fun Order_3C_clearErrorCode(msg: ByteArray) {
    }

    @CmdProtocol(Order_3D_setColor)
    private fun Order_3D_setColor(msg: ByteArray) {
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                206,
                Bundle().apply { putBoolean("Setting_Key_IsSuccess", MessageUtils.toInt(msg[6]) == 1) }
            )
        )
    }

    /**
     * The payload from byte 6 is split at the first comma, and the first part is parsed as JSON
     * for the tone color.
     */
    @CmdProtocol(Order_3E_getColor)
    private fun Order_3E_getColor(msg: ByteArray) {
        val v = getPayload(msg, 6)
        val result = String(v)
        val triple = result.split(",")[0]
        val model = GsonUtil.fromJson(triple, ColorModel::class.java)
        _setting.tone = model.color
        EventServer.postEvent(DeviceMessageEvent(devNo, 205))
    }

    @CmdProtocol(Order_40_ChangSong_WithKey)
    private fun Order_40_ChangSong_WithKey(msg: ByteArray) {
    }

    @CmdProtocol(Order_49_togglePlayList)
    private fun Order_49_togglePlayList(msg: ByteArray) {
        val isSuccess = MessageUtils.toInt(msg[5]) == 1
        EventServer.postEvent(
            DeviceMessageEvent(
                devNo,
                105,
                Bundle().apply { putBoolean("PlayList_Key_IsSuccess", isSuccess) }
            )
        )
    }

    /**
     * The keyed sort and rename replies reuse the result logic of their index-based handlers.
     */
    @CmdProtocol(Order_4C_AdjustPlayList_WithKey)
    private fun Order_4C_AdjustPlayList_WithKey(msg: ByteArray) {
        Order_03_adjustPlayList(msg)
    }

    @CmdProtocol(Order_43_RenamePlayList_WithKey)
    private fun Order_43_RenamePlayList_WithKey(msg: ByteArray) {
        Order_02_renamePlayList(msg)
    }

    @CmdProtocol(Order_50_setMatrixPosition)
    private fun Order_50_setMatrixPosition(msg: ByteArray) {
        getMatrixPositionCmd()
    }

    /**
     * Bytes 5 to 13 hold wired, syncId, master as two bytes, mode, positionW, positionH, gw and
     * gh. These overwrite the constructor values that getMatrixInfo returns.
     */
    @CmdProtocol(Order_51_getMatrixPosition)
    private fun Order_51_getMatrixPosition(msg: ByteArray) {
        wired = MessageUtils.toInt(msg[5])
        syncId = MessageUtils.toInt(msg[6])
        master = MessageUtils.toInt(msg[7], msg[8])
        mode = MessageUtils.toInt(msg[9])
        positionW = MessageUtils.toInt(msg[10])
        positionH = MessageUtils.toInt(msg[11])
        gw = MessageUtils.toInt(msg[12])
        gh = MessageUtils.toInt(msg[13])
        EventServer.postEvent(DeviceMessageEvent(devNo, 217))
    }

    @CmdProtocol(Order_52_setOrientation)
    private fun Order_52_setOrientation(msg: ByteArray) {
        // Compares the signed byte, so only an exact 1 counts as success.
        val bundle = Bundle().apply { putBoolean("Setting_Key_IsSuccess", msg[5].toInt() == 1) }
        EventServer.postEvent(DeviceMessageEvent(devNo, 209, bundle))
    }

    @CmdProtocol(Order_53_clearMatrixPosition)
    private fun Order_53_clearMatrixPosition(msg: ByteArray) {
        // Here a 0 in byte 5 is success.
        val bundle = Bundle().apply { putBoolean("Setting_Key_IsSuccess", msg[5].toInt() == 0) }
        EventServer.postEvent(DeviceMessageEvent(devNo, 218, bundle))
    }

    @CmdProtocol(Order_54_flashBreathLight)
    private fun Order_54_flashBreathLight(msg: ByteArray) {
    }

    @CmdProtocol(Order_55_getOrientation)
    private fun Order_55_getOrientation(msg: ByteArray) {
        // Stores byte 5 as a signed value.
        _setting.orientationMod = msg[5].toInt()
        EventServer.postEvent(DeviceMessageEvent(devNo, 210))
    }

    /**
     * The settings payload starts at byte 6: volume, light, two angle bytes, auto start, play
     * mode, breathing light and running. Bytes 10 to 17 hold Bluetooth, fast stop, MCU heartbeat,
     * long connect, and image X and Y as two bytes each. Payload bytes 8 and 9 are not read;
     * resolution comes from deviceConfig instead.
     */
    @CmdProtocol(Order_0C_getSetting)
    private fun Order_0C_getSetting(msg: ByteArray) {
        val last = 4
        val code = MessageUtils.toInt(msg[last])
        if (code == 1 && MessageUtils.toInt(msg[last + 1]) == 0) {
            return
        }
        val payload = getPayload(msg, last + 2)
        var vol = 0
        var light = 0
        var cornInt = 0
        var autoOpen = 0
        var mode = 0
        var breath = 0
        var running = 0
        var resolution = 0
        var blueToothSwitch = false
        var openClosePrecedence = 0
        var singleChipHeartbeat = 0
        var tryConnectCloud = false
        var imageX = -1
        var imageY = -1
        // a short payload keeps the values read so far and defaults for the rest
        try {
            vol = MessageUtils.toInt(payload[0])
            light = MessageUtils.toInt(payload[1])
            if (deviceConfig.getShowLightWarn()) {
                light = convertLight(light)
            }

            val angle = deviceConfig.getAngle()
            if (deviceConfig.getAngleHLBit()) {
                // The HL-bit angle is undone by dividing by getAngle()/360 and capping at 360;
                // with getAngle() at 720, a raw 180 gives 90.
                cornInt = ((payload[2].toInt() and 0xFF) shl 8) + (payload[3].toInt() and 0xFF)
                cornInt = (cornInt / (angle * 1.0f / 360)).roundToInt()
                if (cornInt >= 360) {
                    cornInt = 360
                }
            } else {
                // The two bytes are added together, matching how changeAngleCmd splits values of
                // 255 and up.
                cornInt = (payload[2].toInt() and 0xFF) + (payload[3].toInt() and 0xFF)
            }
            autoOpen = MessageUtils.toInt(payload[4])

            mode = MessageUtils.toInt(payload[5])
            breath = MessageUtils.toInt(payload[6])
            running = MessageUtils.toInt(payload[7])
            resolution = deviceConfig.getResolutionW()

            blueToothSwitch = MessageUtils.toInt(payload[10]) != 0
            openClosePrecedence = MessageUtils.toInt(payload[11])
            singleChipHeartbeat = MessageUtils.toInt(payload[12])
            tryConnectCloud = MessageUtils.toInt(payload[13]) != 0
            imageX = MessageUtils.toInt(payload[14], payload[15])
            imageY = MessageUtils.toInt(payload[16], payload[17])
        } catch (e: Exception) {
            e.printStackTrace()
        }
        _setting.vol = vol
        _setting.cor = cornInt
        _setting.light = light
        _setting.playMode = mode
        _setting.breath = breath == 1
        _setting.resolution = resolution
        _setting.autoOpen = autoOpen == 1
        _setting.running = running == 1
        _setting.blueToothSwitch = blueToothSwitch
        _setting.fastStopOpen = openClosePrecedence == 1
        _setting.singleChipHeartbeat = singleChipHeartbeat
        _setting.longConnect = tryConnectCloud
        _setting.imageX = imageX
        _setting.imageY = imageY
        // A device whose settings report it as not running is marked as not playing.
        if (!_setting.running) {
            _isPlaying = false
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 200, null))
    }

    /**
     * Code 1 with a zero next byte means no version. The JSON payload replaces _armVersion.
     * armVersion is ARM cut at the first underscore at or after index 6; if there is none,
     * substring throws and the handler stops. deviceHardwareVersion starts with a line break and
     * gains one line for each of FPGA, ARM and MCU that is present.
     */
    @CmdProtocol(Order_12_getArmVersion)
    private fun Order_12_getArmVersion(msg: ByteArray) {
        val last = 4
        val code = MessageUtils.toInt(msg[last])
        if (code == 1 && MessageUtils.toInt(msg[last + 1]) == 0) {
            return
        }
        val v = getPayload(msg, last + 1)
        val result = String(v)
        _armVersion = GsonUtil.fromJson(result, ArmVersionModel::class.java)
        val arm: String
        if (!MessageUtils.isEmpty(_armVersion.ARM)) {
            arm = _armVersion.ARM
            _armVersion.armVersion = arm.substring(0, arm.indexOf("_", 6))
        } else {
            arm = ""
        }

        deviceHardwareVersion = "\r\n"
        val fpga = _armVersion.FPGA
        val mcu = _armVersion.MCU
        if (!Util.isEmpty(fpga)) {
            deviceHardwareVersion += "\r\nFPGA:${fpga}"
        }
        if (!Util.isEmpty(arm)) {
            deviceHardwareVersion += "\r\nARM:${arm}"
        }
        if (!Util.isEmpty(mcu)) {
            deviceHardwareVersion += "\r\nMCU:${mcu}"
        }
        configUISetting(_armVersion.armVersion, arm)
    }

    /**
     * Tokens 1 to 3 of armVersion, split on underscores, are concatenated into a number, so tokens
     * 1, 5 and 0 give 150. From 143, cloud connect with account and password is on. From 142, X56,
     * X50 and X65 get the long-connect switch. From 150, every device gets long connect, fast
     * stop, MCU heartbeat and router password. These flags are only ever switched on here.
     */
    private fun configUISetting(armVersion: String, arm: String) {
        if (!TextUtils.isEmpty(armVersion)) {
            val versionNum =
                "${armVersion.split("_")[1]}${armVersion.split("_")[2]}${
                    armVersion.split(
                        "_"
                    )[3]
                }".toInt()
            if (versionNum >= 143) {
                deviceConfig.supportConnectCloudWithAccountAndPsw = true
            }
            val typeList = listOf("X56", "X50", "X65")
            if (versionNum >= 142 && typeList.contains(devType)) {
                deviceConfig.setSupportLongConnectSwitch(true)
            }
            if (versionNum >= 150) {
                deviceConfig.setSupportLongConnectSwitch(true)
                deviceConfig.supportFastStop = true
                deviceConfig.supportMCUHeartbeat = true
                deviceConfig.supportGetRouterWifiPwd = true
            }
            // For A80, an ARM string with fewer than five tokens turns the light warning off,
            // which changes how changeLightCmd and the settings reply scale light.
            if ("A80" == devType) {
                if (arm.split("_").size < 5) {
                    deviceConfig.setShowLightWarn(false)
                    return
                }
                val armVersionNum =
                    "${arm.split("_")[1]}${arm.split("_")[2]}${arm.split("_")[3]}${arm.split("_")[4]}".hashCode()
                val lightOpen = armVersionNum >= -1144382383
                deviceConfig.setShowLightWarn(lightOpen)
            }
        }
    }

    override fun isSingleDevice(): Boolean {
        return singleDevice
    }

    /**
     *  接收设备数据解析
     * */
    override fun receive(data: ByteArray) {
        // Frames must be longer than 7 bytes, the size of header, order, checksum and tail with no
        // data. Shorter frames, frames without the right header and tail, and frames with a wrong
        // checksum are dropped without any event.
        MessageUtils.toHex(data)
        if (data.size <= 7) {
            MessageUtils.toHex(data)
            return
        }
        val hex = MessageUtils.toHex(
            byteArrayOf(
                data[0],
                data[1],
                data[2]
            )
        )
        val head = hex.uppercase(Locale.ROOT)
        val end = MessageUtils.toHex(
            byteArrayOf(
                data[data.size - 3],
                data[data.size - 2],
                data[data.size - 1]
            )
        ).uppercase(
            Locale.ROOT
        )
        if (head != PROTOCOL_HEAD || end != PROTOCOL_TAIL) {
            MessageUtils.toHex(data)
            return
        }
        val cmd = MessageUtils.toInt(data[3])
        // these replies are dispatched without verifying the checksum
        if (cmd != Order_02_renamePlayList && cmd != Order_25_errorMessage && cmd != Order_17_wgetOTAConfirmDownload) {
            // The checksum covers the order byte through the byte before the checksum, matching
            // buildFrame: size − 7 bytes from index 3. For 0x3E replies, one more trailing byte is
            // left out.
            var length = data.size - 7
            if (cmd == Order_3E_getColor) {
                length = data.size - 8
            }
            val check = data[data.size - 4]
            val content = ByteArray(length)
            System.arraycopy(data, 3, content, 0, length)
            var sum = 0
            for (i in 0 until length) {
                sum += content[i]
            }
            if (check != MessageUtils.toByte(sum and 0x7F)) {
                MessageUtils.toHex(data)
                return
            }
        }
        // The dispatch key is the unsigned order byte as two-digit uppercase hex, the same format
        // annotationProcessing uses. An order without a handler fails the !! and is only printed.
        val s = String.format("%02X", key(data))
        try {
            handlerMap[s]!!.call(this, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  取第四个字节作为指令
     * */
    private fun key(data: ByteArray): Int {
        return data[3].toInt() and 0xFF
    }

    private fun annotationProcessing() {
        val filter = CsDevice::class.declaredFunctions.filter { m -> m.annotations.any { it is CmdProtocol } }
        filter.forEach { function ->
            val annotation = function.annotations.first { it is CmdProtocol } as CmdProtocol
            function.isAccessible = true
            val s = String.format("%02X", annotation.value)
            handlerMap[s] = function
        }
    }

    override fun t11ChangeSSIDCmd(ssidSuffix: String) {
    }

    override fun t11SetMatrixInfoCmd(id: Int, list: List<T11DeviceInfo>) {
    }

    override fun t11AdjustPlayListCmd(size: Int, from: Int, to: Int) {
    }

    override fun t11DeleteAllCmd() {
    }

    override fun t11RenameSongCmd(
        index: Int,
        oldName: String,
        newName: String,
    ) {
    }

    override fun t11Start() {
    }

    override fun t11GetMatrixInfoCmd() {

    }

    override fun t11GetMatrixInfoList(): List<T11MatrixDevice>? {
        return null
    }

    override fun getAngleCmd() {

    }

    override fun getBaudRateCmd() {

    }

    override fun getDeviceNetWorkSettingCmd() {

    }

    override fun laserCmd(level: Int) {

    }

    override fun readRegisterCmd() {

    }

    override fun setBaudRateCmd(rate: Int) {

    }

    override fun getPlayModeCmd() {

    }

    /**
     *  等待连接成功
     * */
    override fun syncStart() {
        // The latch is created before start so that channelActive, which may run during start's
        // blocking connect, can release it. If start has already connected, the wait is skipped;
        // otherwise it lasts up to 7000 ms. start returns at once if a connect is already in
        // progress.
        syncConnectCountDownLatch = CountDownLatch(1)
        start()
        if (isOnline()) {
            syncConnectCountDownLatch = null
            return
        }
        syncConnectCountDownLatch?.await(7000, TimeUnit.MILLISECONDS)
    }

    /**
     * Resets progress, fills resolution, fps and type from deviceConfig, and starts FFmpeg in the
     * background. Each transcode callback posts its state. On Transcode_Success, the zip is
     * published through HttpServer and uploadVideoCmd tells the device to fetch it. A missing URL
     * or any other error posts Upload_Fail with the last transcode progress.
     */
    override fun singleVideoUpload(transcodeParameter: TranscodeParameter) {
        uploadEvent = UploadEvent()
        uploadProgress = 0
        transcodeProgress = 0
        transcodeParameter.resolutionW = deviceConfig.getResolutionW()
        transcodeParameter.resolutionH = deviceConfig.getResolutionH()
        transcodeParameter.fps = deviceConfig.getFps()
        transcodeParameter.deviceType = devType

        ffmpegSession = fFmpegTranscodeToolKit.transcodeAsync(
            transcodeParameter
        ) { uploadState: UploadState, progress: Int? ->
            if (progress != null) {
                transcodeProgress = progress
            }
            postUploadProgress(uploadState, transcodeProgress, transcodeParameter.videoName)
            if (uploadState == UploadState.Transcode_Success) {
                try {
                    val url = HttpServer.getInstance().getUrl(transcodeParameter.zipPath)
                    uploadVideoCmd(
                        UploadModel(
                            transcodeParameter.videoName,
                            transcodeParameter.zipName,
                            transcodeParameter.zipPath,
                            transcodeParameter.videoTimeMilliSecond,
                            url!!,
                            transcodeParameter.targetVideoName,
                            transcodeParameter.targetVideoPath,
                            transcodeParameter.targetAudioName,
                            transcodeParameter.targetAudioPath,
                        ),
                        null
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CrashHandler.writeLog(e)
                    postUploadProgress(
                        UploadState.Upload_Fail,
                        transcodeProgress,
                        transcodeParameter.videoName
                    )
                }
            }
        }
    }

    /**
     * Stops only the local transcoding; a download the device has already started is not cancelled
     * here.
     */
    override fun singleVideoUploadCancel() {
        ffmpegSession?.let {
            fFmpegTranscodeToolKit.cancel(it)
        }
    }

    override fun uploadOTAFile(list: List<String>) {

    }
}
