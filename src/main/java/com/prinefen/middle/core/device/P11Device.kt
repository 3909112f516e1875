/*
 * Drives one device over a TCP link to ip on port 8900. start connects through Netty, buildFrame
 * wraps each command, and receive checks each reply and calls the handler whose @CmdProtocol value
 * matches the reply's command byte. Handlers fill _setting, playListMap and the version text, then
 * announce changes as DeviceMessageEvent posts under devNo. Video and firmware uploads share a
 * stop-and-wait chain: a header frame goes out, each status reply from the device pulls the next
 * chunk, and progressQueue carries results to a worker thread that posts UploadEvents. Playlist
 * fetches go one index at a time, and a watcher thread re-requests any reply that does not arrive.
 */
package com.prinefen.middle.core.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import com.prinefen.middle.BuildConfig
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
import com.prinefen.middle.util.Util
import io.netty.bootstrap.Bootstrap
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.DefaultChannelPipeline
import io.netty.channel.DefaultChannelPromise
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.LengthFieldBasedFrameDecoder
import io.netty.handler.codec.bytes.ByteArrayDecoder
import io.netty.handler.codec.bytes.ByteArrayEncoder
import io.netty.handler.timeout.IdleStateHandler
import io.netty.util.concurrent.Future
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.jvm.isAccessible

/**
 * charset names the encoding for file names on the wire, and extension is appended to video names
 * in renames, uploads and copies. wifiPrefix is stripped before a device SSID is set. ip is a var,
 * so setIP changes the target of the next start.
 */
open class P11Device(
    val devNo: String,
    val devType: String,
    val wifiPrefix: String,
    var ip: String,
    var singleDevice: Boolean,
    val charset: String = "gbk",
    val extension: String = ".bin",
) : IDevice {

    /**
     * Looked up by devType in initialize. It supplies upload chunk sizes, resolution, fps, led,
     * cor and supportEditName, which are used throughout the class.
     */
    private lateinit var deviceConfig: DeviceConfig
    private val port = 8900
    private val charsetName = charset
    private var current = 0

    /**
     * packageSize is the chunk size in bytes for the current transfer: uploadFrameSize for videos
     * (or MainApplication.uploadBinFrameSize when above 0) and uploadOTAFileSize for firmware.
     * buffer is allocated at this size.
     */
    var framIndex = 0
    var packageSize = 0
    /**
     * Stream over the file being sent. Each Ready or Receive status reads the next packageSize
     * bytes from it. The progress workers close it and null it when a transfer ends.
     */
    private var bufferedInputStream: BufferedInputStream? = null
    private var buffer: ByteArray? = null

    /**
     * Hand-off from the conversion callback and the status handler to the worker thread that posts
     * UploadEvents. A worker sets it to null to mark the transfer over, after which any offer
     * through the safe call does nothing.
     */
    private var progressQueue: LinkedBlockingQueue<ProgressInfo>? = null

    @Volatile ///禁止指令重排序优化，可以保证它有顺序性；
    private var currentPackage = 0
    /**
     * Number of chunks in the current file, rounded up. Together with currentPackage it gives
     * uploadProgress.
     */
    private var totalFilePackage = 0

    /**
     * Index from the last 0x37 reply. It is compared with each PlayListModel.sort to mark which
     * entry is playing.
     */
    private var currentPlayIndex: Int = 0
    private var playState: Boolean = false
    /**
     * Each stage runs from 0 to 100. transcode_makebin_progress is their average, so transcoding
     * and bin making each count for half of the preparation bar.
     */
    private var transcodeProgress = 0
    private var makeBinProgress = 0
    private var transcode_makebin_progress = 0
    private var uploadProgress = 0
    private var totalSong: Int = 0

    /**
     * Set by singleVideoUploadCancel and checked in onFileMsgReceiveEvent before and after each
     * chunk read. It is reset by initUploadParams and uploadOTAFile.
     */
    @Volatile
    private var isCancel = false

    /**
     * Kept so that the process-wide network binding made in start can be removed on disconnect or
     * on a failed connect.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * connecting is true from start until channelActive or a connect failure; connected is true
     * from channelActive until channelInactive. start does nothing while either is set.
     */
    private var connecting = false
    private var connected = false
    @Volatile ///禁止指令重排序优化，可以保证它有顺序性；
    private var ctx: ChannelHandlerContext? = null
    /**
     * A new latch is created for each item in deletePlayListTask and counted down by the 0x32
     * reply. This lets the deleting thread wait up to one second for each acknowledgment.
     */
    private var deleteVideoCountDownLatch: CountDownLatch? = null

    /**
     * Maps each command byte to its handler function. It is filled once by annotationProcessing,
     * and receive looks up data[5] here.
     */
    private val handlerMap = HashMap<Int, KFunction<*>>()

    /**
     * Built in initialize from devType, cor, led and fps. It turns a source video into a bin file
     * and is cancelled by singleVideoUploadCancel.
     */
    private lateinit var makeBinContext: MakeBinContext

    /**
     * Total entry count from the latest 0x36 reply.
     */
    private var videoCount = 0
    private var _cloudDomain = ""

    /**
     * Playlist entries keyed by file name, so a name reported twice keeps one entry holding the
     * later sort. playList() returns the entries ordered by sort.
     */
    private var playListMap = HashMap<String, PlayListModel>()
    /**
     * Filled field by field by the reply handlers. getSetting returns this same object, so callers
     * see later updates.
     */
    private var _setting: SettingModel = SettingModel()
    private var _version: ArmVersionModel = ArmVersionModel()
    private var deviceHardwareVersion = ""

    private var currentUploadVideoName = ""

    /**
     * While set, send drops every command. Upload chunks go through sendFileData and are not
     * affected.
     */
    @Volatile
    private var isUploading = AtomicBoolean(false)
    /**
     * A single event object that is mutated and re-posted for each progress step.
     * singleVideoUpload and uploadBinCmd replace it.
     */
    private var uploadEvent: UploadEvent = UploadEvent()

    /**
     * Holds the indexes just requested, and the watcher thread takes them one by one. A negative
     * value tells the watcher to stop.
     */
    private var getPlayListMonitor = LinkedBlockingQueue<Int>()
    /**
     * Notified by the 0x36 handler after each reply, so the watcher can end its 3 s wait early.
     */
    private val getPlayListLock = Object()
    /**
     * The index the next 0x36 request should carry. If it still equals the watched index after the
     * wait, the reply for that index never arrived.
     */
    private val nextPlaySongIndex = AtomicInteger()
    /**
     * Blocks a second playlist fetch while one is running. Only the watcher thread clears it, when
     * it exits.
     */
    private val isGetPlayList = AtomicBoolean(false)

    /**
     * Number of firmware files in the current OTA batch, used as the divisor for combined
     * progress.
     */
    private var oatFileCount: Int = 0
    /**
     * Firmware paths not yet sent. uploadOTAFileTask polls the next path after each success.
     */
    private lateinit var otaFileQueue: LinkedBlockingQueue<String>
    /**
     * Grows by 100 for each firmware file finished. It is added to otaCurrentProgress and divided
     * by oatFileCount.
     */
    private var otaTotalProgress = 0
    private var otaCurrentProgress = 0
    /**
     * Kilobytes per second since uploadStartTime, computed from uploadTotalBytes. All three are
     * reset each time a file header is sent.
     */
    private var uploadSpeed = 0.0
    private var uploadTotalBytes = 0L
    private var uploadStartTime = 0L

    private val TAG = "P11Device"

    /**
     * The init block comes after every property initializer, so handlerMap, _setting and the
     * queues already exist when initialize runs.
     */
    init {
        initialize()
    }

    /**
     * msg[6] is the reported state. When msg[7] is 1, the running flag is taken straight from that
     * state; any other value leads to a full run-state query instead.
     */
    @CmdProtocol(Order_01_TurnOnTurnOff)
    private fun Order_01_TurnOnTurnOff(msg: ByteArray) {
        val state = msg[6]
        if (msg[7].toInt() == 1) {
            _setting.running = state.toInt() == 1
            return
        }
        getSettingCmd()
    }

    /**
     * After 200 ms it asks for the current song, so that playState and each model's isPlayed
     * follow the play or pause.
     */
    @CmdProtocol(Order_02_PausePlay)
    private fun Order_02_PausePlay(msg: ByteArray) {
        Thread.sleep(200)
        getCurrentPlaySongCmd()
    }

    @CmdProtocol(Order_04_GetLight)
    private fun Order_04_GetLight(msg: ByteArray) {
        //回复无需处理
    }

    /**
     * The value sent is not written into _setting. Instead, a full 0x0F run-state query follows
     * after 300 ms, so _setting is refreshed from the device.
     */
    @CmdProtocol(Order_05_SetLight)
    private fun Order_05_SetLight(msg: ByteArray) {
        Thread.sleep(300)
        getSettingCmd()
    }

    @CmdProtocol(Order_06_GetAngle)
    private fun Order_06_GetAngle(msg: ByteArray) {
        //回复无需处理
    }

    /**
     * Uses the same refresh pattern as the light reply, with a 200 ms delay; the play mode reply
     * below does the same.
     */
    @CmdProtocol(Order_07_SetAngle)
    private fun Order_07_SetAngle(msg: ByteArray) {
        Thread.sleep(200)
        getSettingCmd()
    }

    @CmdProtocol(Order_08_GetPlayMode)
    private fun Order_08_GetPlayMode(msg: ByteArray) {
        //回复无需处理
    }

    @CmdProtocol(Order_09_SetPlayMode)
    private fun Order_09_SetPlayMode(msg: ByteArray) {
        Thread.sleep(200)
        getSettingCmd()
    }

    /**
     * Stores msg[6] minus one, so a reported 1 becomes 0. The run-state reply applies the same
     * offset.
     */
    @CmdProtocol(Order_0A_GetBaudRate)
    private fun Order_0A_GetBaudRate(msg: ByteArray) {
        _setting.baudRate = msg[6] - 1
        EventServer.postEvent(DeviceMessageEvent(devNo, 223))
    }

    /**
     * Only the flag at msg[7] is forwarded, in a bundle under Setting_Key_IsSuccess; _setting is
     * left unchanged.
     */
    @CmdProtocol(Order_0B_SetBaudRate)
    private fun Order_0B_SetBaudRate(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("Setting_Key_IsSuccess", msg[7].toInt() == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 219, bundle))
    }

    /**
     * Fixed layout: msg[6] is running (1 means on), msg[8] is light and msg[9..10] is cor,
     * big-endian. msg[11] is the play mode and msg[12] the baud rate, both stored minus one.
     * msg[7] is not read. Example: msg[9]=0x01 and msg[10]=0x2C give cor 256 + 44 = 300.
     */
    @CmdProtocol(Order_0F_GetRunState)
    private fun Order_0F_GetRunState(msg: ByteArray) {
        val running = msg[6]
        val light = msg[8].toInt() and 0xFF
        val cor = ((msg[9].toInt() and 0xFF) shl 8) + (msg[10].toInt() and 0xFF)
        val playMode = msg[11].toInt() and 0xFF
        val baudRate = msg[12].toInt() and 0xFF
        _setting.running = running.toInt() == 1
        _setting.light = light
        _setting.cor = cor
        _setting.playMode = playMode - 1
        _setting.baudRate = baudRate - 1
        EventServer.postEvent(DeviceMessageEvent(devNo, 200, null))
    }

    @CmdProtocol(Order_21_GetDeviceWifiSSID)
    private fun Order_21_GetDeviceWifiSSID(msg: ByteArray) {
        //回复无需处理
    }

    /**
     * The success flag is read at msg[12].
     */
    @CmdProtocol(Order_22_SetDeviceWifiSSID)
    private fun Order_22_SetDeviceWifiSSID(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("Setting_Key_IsSuccess", msg[12].toInt() == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 203, bundle))
    }

    /**
     * Two length-prefixed UTF-8 strings. msg[6] gives the SSID length, and the password's length
     * byte follows the SSID. Example: a 3-byte SSID sits at msg[7..9], the password length is
     * msg[10] and the password starts at msg[11].
     */
    @CmdProtocol(Order_23_GetRouterWifiAndPwd)
    private fun Order_23_GetRouterWifiAndPwd(msg: ByteArray) {
        val wifiLength = msg[6].toInt() and 0xFF
        val wifi = msg.sliceArray(7..wifiLength + 6)
        val pwdLength = msg[wifiLength + 7].toInt() and 0xFF
        val pwdStart = wifiLength + 8
        val pwd = msg.sliceArray(pwdStart..pwdLength + pwdStart - 1)
        _setting.routerWifi = String(wifi, Charsets.UTF_8)
        _setting.routerPwd = String(pwd, Charsets.UTF_8)
        EventServer.postEvent(DeviceMessageEvent(devNo, 215))
    }

    @CmdProtocol(Order_24_SetRouterWifiAndPwd)
    private fun Order_24_SetRouterWifiAndPwd(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("Setting_Key_IsSuccess", msg[6].toInt() == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 216, bundle))
    }

    /**
     * Same length-prefixed layout as the router reply, with the domain first and the port as text.
     * The domain is also kept in _cloudDomain for getCloudDomain.
     */
    @CmdProtocol(Order_25_GetCloudDomain)
    private fun Order_25_GetCloudDomain(msg: ByteArray) {
        val domainLength = msg[6].toInt() and 0xFF
        val domainBytes = msg.sliceArray(7..domainLength + 6)
        val portLength = msg[domainLength + 7].toInt() and 0xFF
        val portStart = domainLength + 8
        val portBytes = msg.sliceArray(portStart..portLength + portStart - 1)
        val domain = String(domainBytes, Charsets.UTF_8)
        val cloudPort = String(portBytes, Charsets.UTF_8)
        _cloudDomain = domain
        _setting.domain = domain
        _setting.port = cloudPort
        EventServer.postEvent(DeviceMessageEvent(devNo, 502))
    }

    @CmdProtocol(Order_26_SetCloudDomain)
    private fun Order_26_SetCloudDomain(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("Cloud_Key_IsSuccess", msg[6].toInt() == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 501, bundle))
    }

    /**
     * The mode is passed one lower than its wire value, in a bundle, and is not stored in
     * _setting.
     */
    @CmdProtocol(Order_27_GetDeviceWifiMode)
    private fun Order_27_GetDeviceWifiMode(msg: ByteArray) {
        val mode = msg[6] - 1
        val bundle = Bundle()
        bundle.putInt("Setting_key_Int_WifiMode", mode)
        EventServer.postEvent(DeviceMessageEvent(devNo, 220, bundle))
    }

    @CmdProtocol(Order_28_SetDeviceWifiMode)
    private fun Order_28_SetDeviceWifiMode(msg: ByteArray) {
        val mode = msg[6] - 1
        val isSuccess = msg[7].toInt() == 1
        val bundle = Bundle()
        bundle.putInt("Setting_key_Int_WifiMode", mode)
        bundle.putBoolean("Setting_key_Bool_SetWifiModeSate", isSuccess)
        EventServer.postEvent(DeviceMessageEvent(devNo, 224, bundle))
    }

    @CmdProtocol(Order_29_ResetDeviceWifi)
    private fun Order_29_ResetDeviceWifi(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("Setting_Key_IsSuccess", msg[7].toInt() == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 221, bundle))
    }

    /**
     * Reads a chain of fields: six fixed bytes of device SSID, then router SSID, router password,
     * domain and port, each led by its own length byte, and finally a wifi mode byte. Each field
     * starts where the previous one ends, so every offset depends on all earlier length bytes.
     * Example: a router SSID length of 4 puts the SSID at msg[13..16] and its password length at
     * msg[17].
     */
    @CmdProtocol(Order_2F_GetDeviceNetWorkSetting)
    private fun Order_2F_GetDeviceNetWorkSetting(msg: ByteArray) {
        val deviceWifi = String(msg.sliceArray(6..11), Charsets.UTF_8)
        val routerWifiLength = msg[12].toInt() and 0xFF
        val routerWifi = String(msg.sliceArray(13..routerWifiLength + 12), Charsets.UTF_8)
        val routerPwdLength = msg[routerWifiLength + 13].toInt() and 0xFF
        val routerPwdStart = routerWifiLength + 14
        val routerPwdEnd = routerPwdLength + routerPwdStart
        val routerPwd = String(msg.sliceArray(routerPwdStart..routerPwdEnd - 1), Charsets.UTF_8)
        val domainLength = msg[routerPwdEnd].toInt() and 0xFF
        val domainStart = routerPwdEnd + 1
        val domainEnd = domainLength + domainStart
        val domain = String(msg.sliceArray(domainStart..domainEnd - 1), Charsets.UTF_8)
        val portLength = msg[domainEnd].toInt() and 0xFF
        val portStart = domainEnd + 1
        val portEnd = portLength + portStart
        val cloudPort = String(msg.sliceArray(portStart..portEnd - 1), Charsets.UTF_8)
        // Unlike the 0x27 and 0x28 replies, this mode is stored without subtracting one.
        val wifiMode = msg[portEnd].toInt() and 0xFF
        _setting.deviceWifi = deviceWifi
        _setting.routerWifi = routerWifi
        _setting.routerPwd = routerPwd
        _setting.domain = domain
        _setting.port = cloudPort
        _setting.wifiMode = wifiMode
        EventServer.postEvent(DeviceMessageEvent(devNo, 222))
    }

    /**
     * Passes only the status byte at msg[6] to the upload state machine.
     */
    @CmdProtocol(Order_31_UploadFile)
    private fun Order_31_UploadFile(msg: ByteArray) {
        onFileMsgReceiveEvent(byteArrayOf(msg[6]))
    }

    /**
     * Releases the deleting thread that waits for this item. With no latch set, the call does
     * nothing.
     */
    @CmdProtocol(Order_32_deletePlayList)
    private fun Order_32_deletePlayList(msg: ByteArray) {
        deleteVideoCountDownLatch?.countDown()
    }

    @CmdProtocol(Order_33_deleteAll)
    private fun Order_33_deleteAll(msg: ByteArray) {
        val isSuccess = msg[7].toInt() == 1
        val bundle = Bundle()
        bundle.putBoolean("PlayList_Key_IsSuccess", isSuccess)
        EventServer.postEvent(DeviceMessageEvent(devNo, 101, bundle))
    }

    @CmdProtocol(Order_34_renameVideoName)
    private fun Order_34_renameVideoName(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("PlayList_Key_IsSuccess", (msg[7].toInt() and 0xFF) == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 106, bundle))
    }

    @CmdProtocol(Order_35_changSong)
    private fun Order_35_changSong(msg: ByteArray) {
        Thread.sleep(500)
        getCurrentPlaySongCmd()
    }

    /**
     * Each reply carries the total at msg[6], this entry's index at msg[7] and its name from
     * msg[8]. After storing the entry it wakes the watcher and requests index + 1 until that
     * reaches the total. The last reply stops the watcher and queries the current song. Example
     * with total 3: the replies for 0 and 1 request 1 and 2, and the reply for 2 sets next to 3
     * and ends the fetch.
     */
    @CmdProtocol(Order_36_getPlayList)
    private fun Order_36_getPlayList(msg: ByteArray) {
        val total = msg[6].toInt() and 0xFF
        var sort = msg[7].toInt() and 0xFF
        videoCount = total
        // An empty list on the device clears the cache, posts 107, and both stops and wakes the
        // watcher.
        if (total == 0) {
            playListMap.clear()
            EventServer.postEvent(DeviceMessageEvent(devNo, 107))
            getPlayListMonitor.offer(-1)
            synchronized(getPlayListLock) {
                getPlayListLock.notify()
            }
            return
        }
        val fileName = getFileName(msg)
        val model = PlayListModel(fileName, 0L, sort, null)
        model.supportSetPlayCount = false
        model.supportEditName = deviceConfig.supportEditName
        playListMap[fileName] = model
        EventServer.postEvent(DeviceMessageEvent(devNo, 100))
        // Storing index + 1 before notifying is how the watcher learns the reply arrived. Its
        // retry fires only while nextPlaySongIndex still equals the index it watches.
        sort++
        nextPlaySongIndex.set(sort)
        synchronized(getPlayListLock) {
            getPlayListLock.notify()
        }
        if (nextPlaySongIndex.get() < total) {
            getPlayList(nextPlaySongIndex.get())
            return
        }
        getPlayListMonitor.offer(-1)
        Thread.sleep(100)
        getCurrentPlaySongCmd()
    }

    /**
     * msg[6] is the playing index and msg[7] is 1 while playing. Every cached model gets the
     * index, and only the one whose sort matches is marked played. playState changes only when
     * such a model exists.
     */
    @CmdProtocol(Order_37_GetCurrentPlaySongIndex)
    private fun Order_37_GetCurrentPlaySongIndex(msg: ByteArray) {
        currentPlayIndex = msg[6].toInt() and 0xFF
        val state = msg[7].toInt() and 0xFF
        for (model in playListMap.values) {
            if (model.sort == currentPlayIndex) {
                playState = state == 1
                model.isPlayed = playState
            } else {
                model.isPlayed = false
            }
            model.currentPlayIndex = currentPlayIndex
            model.supportSetPlayCount = false
            model.supportEditName = deviceConfig.supportEditName
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 100, null))
    }

    @CmdProtocol(Order_38_adjustPlayList)
    private fun Order_38_adjustPlayList(msg: ByteArray) {
        val bundle = Bundle().apply {
            putBoolean("PlayList_Key_IsSuccess", (msg[6].toInt() and 0xFF) == 1)
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 102, bundle))
    }

    /**
     * Firmware chunk replies share onFileMsgReceiveEvent with video uploads, so the same status
     * codes drive both.
     */
    @CmdProtocol(Order_3B_UploadOTAFile)
    private fun Order_3B_UploadOTAFile(msg: ByteArray) {
        onFileMsgReceiveEvent(byteArrayOf(msg[6]))
    }

    /**
     * Three length-prefixed strings, HC, ESP and MM, where each length byte sits right after the
     * previous string. Each non-empty string is appended on its own line. Example: a 5-byte HC
     * fills msg[7..11], the ESP length is msg[12] and the ESP bytes start at msg[13].
     */
    @CmdProtocol(Order_E8_deviceHardWareVersion)
    private fun Order_E8_deviceHardWareVersion(msg: ByteArray) {
        val hcLength = msg[6].toInt() and 0xFF
        val hcBytes = msg.sliceArray(7..hcLength + 6)
        val espStart = hcLength + 7
        val espEnd = (msg[espStart].toInt() and 0xFF) + espStart
        val espBytes = msg.sliceArray(espStart + 1..espEnd)
        val mmStart = espEnd + 1
        val mmEnd = (msg[mmStart].toInt() and 0xFF) + mmStart
        val mmBytes = msg.sliceArray(mmStart + 1..mmEnd)
        val hc = String(hcBytes, Charsets.UTF_8)
        val esp = String(espBytes, Charsets.UTF_8)
        val mm = String(mmBytes, Charsets.UTF_8)
        deviceHardwareVersion = "\r\n"
        if (!Util.isEmpty(hc)) {
            deviceHardwareVersion = deviceHardwareVersion + "\r\nHC :" + hc
        }
        if (!Util.isEmpty(esp)) {
            deviceHardwareVersion = deviceHardwareVersion + "\r\nESP :" + esp
        }
        if (!Util.isEmpty(mm)) {
            deviceHardwareVersion = deviceHardwareVersion + "\r\nMM :" + mm
        }
        EventServer.postEvent(DeviceMessageEvent(devNo, 303))
    }

    //开启
    override fun turnOnCmd() {
        val body = byteArrayOf(0x01.toByte())
        send(buildFrame(Order_01_TurnOnTurnOff, body))
    }

    //关闭
    override fun turnOffCmd() {
        val body = byteArrayOf(0x02.toByte())
        send(buildFrame(Order_01_TurnOnTurnOff, body))
    }

    //查询灯光开关,角度，播放模式，波特率
    override fun getSettingCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_0F_GetRunState, body))
    }

    //播放,暂停当前歌曲
    override fun pausePlayCmd(model: PlayListModel) {
        // The body is 1 when the model asks to play and 2 otherwise. The reply handler then
        // re-reads the current song.
        val body = if (model.doPlay) {
            byteArrayOf(0x01.toByte())
        } else {
            byteArrayOf(0x02.toByte())
        }
        send(buildFrame(Order_02_PausePlay, body))
    }

    //查询灯光
    override fun getLightCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_04_GetLight, body))
    }

    //设置灯光
    override fun changeLightCmd(value: Int) {
        val body = byteArrayOf(value.toByte())
        send(buildFrame(Order_05_SetLight, body))
    }

    //角度
    override fun getAngleCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_06_GetAngle, body))
    }

    //设置角度
    override fun changeAngleCmd(value: Int) {
        // Sends two bytes from MessageUtils.rightShift, with shift 8 first and then shift 0.
        val body = byteArrayOf(
            MessageUtils.rightShift(value, 8),
            MessageUtils.rightShift(value, 0)
        )
        send(buildFrame(Order_07_SetAngle, body))
    }

    //查询设备-播放模式
    override fun getPlayModeCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_08_GetPlayMode, body))
    }

    //设置设备-播放模式
    override fun changePlayModelCmd(playMode: Int) {
        // The play mode goes out one higher than the app's value, matching the minus one applied
        // when replies are read.
        val body = byteArrayOf((playMode + 1).toByte())
        send(buildFrame(Order_09_SetPlayMode, body))
    }

    //查询设备-波特率
    override fun getBaudRateCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_0A_GetBaudRate, body))
    }

    //设置设备-波特率
    override fun setBaudRateCmd(baudRate: Int) {
        val body = byteArrayOf(baudRate.toByte())
        send(buildFrame(Order_0B_SetBaudRate, body))
    }


    //删除播放列表
    override fun deletePlayListCmd(total: Int, deleteList: List<PlayListModel>) {
        // Runs on the pool, so the per-item waits in deletePlayListTask do not block the caller.
        ThreadPool.getInstance().execute(Runnable {
            deletePlayListTask(total, deleteList, this@P11Device)
        })
    }

    //改歌
    override fun changeVideoCmd(model: PlayListModel) {
        // Selects the song by its name encoded in charsetName. No length byte is sent, because the
        // frame's length field covers the name.
        val body = model.name.toByteArray(Charset.forName(charsetName))
        send(buildFrame(Order_35_changSong, body))
    }

    override fun renameVideoNameCmd(nameModel: RenameVideoNameModel) {
        // Body: the sort byte, then the old and new names, each with extension appended and led by
        // a one-byte length. Example: old "a" and new "b" with ".bin" give sort, 5, "a.bin", 5,
        // "b.bin".
        var body = byteArrayOf(nameModel.sort.toByte())
        val oldName =
            (nameModel.oldName + extension).toByteArray(Charset.forName(charsetName))
        body += byteArrayOf(oldName.size.toByte()) + oldName
        val newName =
            (nameModel.newName + extension).toByteArray(Charset.forName(charsetName))
        body += byteArrayOf(newName.size.toByte()) + newName

        send(buildFrame(Order_34_renameVideoName, body))
    }

    //调整播放列表
    override fun sortPlayListCmd(model: SortPlayListModel) {
        val body = byteArrayOf(
            model.size.toByte(),
            model.from.toByte(),
            model.to.toByte(),
            model.to.toByte(),
            model.from.toByte(),
        )
        send(buildFrame(Order_38_adjustPlayList, body))
    }

    override fun getDeviceNo(): String {
        return devNo
    }

    override fun getDeviceType(): String {
        return devType
    }

    override fun getIP(): String {
        return ip
    }

    override fun setIP(ip: String) {
        this.ip = ip
    }

    override fun isSingleDevice(): Boolean {
        return singleDevice
    }

    /**
     * Sets up per-type state before any command can be sent: the config lookup, the cor choice,
     * the bin context and then the handler table.
     */
    fun initialize() {
        _setting.deviceType = devType
        // devType must be a key of deviceConfigsByType; any other value throws while the object is
        // being built.
        deviceConfig = deviceConfigsByType[devType]!!

        // A MainApplication.corn above zero replaces the config's cor; 0 or less keeps
        // deviceConfig.cor.
        var cor = deviceConfig.cor
        val corn = MainApplication.corn
        if (corn > 0) {
            cor = corn
        }

        makeBinContext = MakeBinContext(devType, cor, deviceConfig.led, deviceConfig.fps)

        annotationProcessing()
    }


    private fun annotationProcessing() {
        //查找带CmdProtocol注解的方法
        P11Device::class.declaredFunctions.filter { item ->
            item.annotations.find { anno ->
                anno is CmdProtocol
            } != null
        }.forEach { item ->
            //缓存带CmdProtocol注解的方法，协议值=方法
            val ann = item.annotations.find { anno ->
                anno is CmdProtocol
            } as CmdProtocol?
            item.isAccessible = true
            handlerMap[ann!!.value] = item
        }
    }


    /**
     * Runs on the Netty thread once the socket connects. It stores the context that send writes
     * through and posts the online event 300 two seconds later from the scheduled pool.
     */
    private fun channelActive(ctx: ChannelHandlerContext) {
        this.ctx = ctx
        connected = true
        connecting = false

        ScheduledThreadPool.getInstance().execute(Runnable {
            channelActiveNotify(this@P11Device)
        }, 2000L)

    }

    /**
     * Tears down everything tied to the link. It stops any playlist watcher with -1, removes the
     * network binding, clears the flags and ctx, posts 301 and a device-offline upload state, and
     * removes the device from DefaultDevicePool.
     */
    private fun channelInactive(ctx: ChannelHandlerContext) {
        getPlayListMonitor.offer(-1)
        connectivityManager?.bindProcessToNetwork(null)
        connected = false
        connecting = false
        ctx.close()
        this.ctx = null
        EventServer.postEvent(DeviceMessageEvent(devNo, 301))
        EventServer.postEvent(UploadEvent().apply {
            this.uploadState = UploadState.Upload_DeviceOffline
        })

        DefaultDevicePool.remove(devNo)
    }

    /**
     * A null message is ignored; any other message goes to receive.
     */
    private fun channelRead0(ctx: ChannelHandlerContext, msg: ByteArray?) {
        msg?.let {
            receive(it)
        }
    }

    /**
     * Logs the cause and closes the channel, which then leads to channelInactive.
     */
    private fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable?) {
        cause?.printStackTrace()
        ctx.close()
    }

    /**
     * Builds a new inbound handler for each connection and forwards the Netty callbacks to this
     * device's private methods. The super calls keep the events moving along the pipeline.
     */
    private fun createHandlerClone(): SimpleChannelInboundHandler<ByteArray> {
        return object : SimpleChannelInboundHandler<ByteArray>() {
            override fun channelActive(ctx: ChannelHandlerContext) {
                super.channelActive(ctx)
                this@P11Device.channelActive(ctx)
            }

            override fun channelInactive(ctx: ChannelHandlerContext) {
                super.channelInactive(ctx)
                this@P11Device.channelInactive(ctx)
            }

            @Throws(Exception::class)
            override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
                // Passes the exception on down the pipeline before closing the channel.
                ctx.fireExceptionCaught(cause)
                this@P11Device.exceptionCaught(ctx, cause)
            }

            override fun channelRead0(ctx: ChannelHandlerContext, msg: ByteArray) {
                this@P11Device.channelRead0(ctx, msg)
            }
        }
    }

    /**
     * Checks one frame and dispatches it. Layout: data[0] is 0x55, data[1..4] the length, data[5]
     * the command and the payload starts at data[6], followed by a checksum and a 0x5A tail. With
     * isFixCrc the checksum must be 0x01; otherwise it must be the low byte of the sum of data[1]
     * through the last payload byte. Failures are only logged.
     */
    override fun receive(data: ByteArray) {
        val recvHex = MessageUtils.toHex(data).uppercase()
        if (BuildConfig.isFixCrc) {
            if (data[data.size - 2] == 0x01.toByte()) {
                if (recvHex.startsWith("55") && recvHex.endsWith("5A")) {
                    val cmd = (data[5].toInt() and 0xFF)
                    // Dropping the checksum and tail and then appending 0x5A gives handlers a
                    // frame one byte shorter whose last byte is 0x5A. Name readers stop before
                    // that byte.
                    val msg = data.sliceArray(0..data.size - 3) + byteArrayOf(0x5A)
                    if (handlerMap.containsKey(cmd)) {
                        try {
                            // An exception thrown while calling the handler is logged here and
                            // does not reach Netty.
                            handlerMap[cmd]!!.call(this, msg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashHandler.writeLog(e)
                        }
                    } else {
                        val cmdHex = msg[5].toInt().and(0xFF).toString(16).padStart(2, '0')
                            .uppercase()
                        CrashHandler.writeLog("channelRead0: 未知命令 ${this.devNo}, $cmdHex")
                    }
                } else {
                    CrashHandler.writeLog("$devNo 数据校验失败2 $recvHex")
                }
            } else {
                CrashHandler.writeLog("$devNo 数据校验失败 $recvHex")
            }
        } else {
            // Example: a 0x0F reply with payload 0x01 has length bytes 00 00 00 02. Then 2 + 0x0F
            // + 0x01 = 0x12, so data[size - 2] must be 0x12.
            if (data[data.size - 2] == data.sliceArray(1..data.size - 3).sum().and(0xFF)
                    .toByte()
            ) {
                if (recvHex.startsWith("55") && recvHex.endsWith("5A")) {
                    val cmd = (data[5].toInt() and 0xFF)
                    val msg = data.sliceArray(0..data.size - 3) + byteArrayOf(0x5A)
                    if (handlerMap.containsKey(cmd)) {
                        try {
                            handlerMap[cmd]!!.call(this, msg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashHandler.writeLog(e)
                        }
                    } else {
                        val cmdHex = msg[5].toInt().and(0xFF).toString(16).padStart(2, '0')
                            .uppercase()
                        CrashHandler.writeLog("channelRead0: 未知命令 $devNo, $cmdHex")
                    }
                } else {
                    CrashHandler.writeLog("$devNo 数据校验失败2 $recvHex")
                }
            } else {
                CrashHandler.writeLog("$devNo 数据校验失败 $recvHex")
            }
        }
    }

    /**
     * Synchronized and followed by a 200 ms pause, so commands from several threads go out one at
     * a time at least 200 ms apart. A null ctx throws inside the try and is only logged.
     */
    @Synchronized
    override fun send(data: ByteArray) {
        if (isUploading.get()) {
            return
        }
        try {
            ctx!!.writeAndFlush(data)
            Thread.sleep(200)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }
    }

    /**
     * The name starts at offset 8 and stops before the last byte, giving size - 9 bytes. Example:
     * a 14-byte message gives 5 name bytes, at offsets 8..12.
     */
    private fun getFileName(data: ByteArray): String {
        val size = data.size - 9
        val fileNameBytes = ByteArray(size)
        System.arraycopy(data, 8, fileNameBytes, 0, size)

        val charsetType = Charset.forName(charsetName)
        return String(fileNameBytes, charsetType)
    }

    /**
     * Resets the progress counters, the stream reference and chunk counts, and clears both
     * isUploading and isCancel for a new transfer.
     */
    private fun initUploadParams() {
        transcodeProgress = 0
        makeBinProgress = 0
        transcode_makebin_progress = 0
        uploadProgress = 0
        isUploading.set(false)

        bufferedInputStream = null
        totalFilePackage = 0
        currentPackage = 0

        isCancel = false
    }

    /**
     * Starts a video transfer. It sizes the buffer, opens the file, counts chunks and sends a 0x31
     * header holding the file length and then the name. The device's status replies then pull each
     * chunk through onFileMsgReceiveEvent.
     */
    private fun doUpload(binPath: String, binName: String) {
        packageSize = deviceConfig.uploadFrameSize
        val uploadBinFrameSize = MainApplication.uploadBinFrameSize
        if (uploadBinFrameSize > 0) {
            packageSize = uploadBinFrameSize
        }
        buffer = ByteArray(packageSize)
        val uploadFile = File(binPath)
        val fileLength = uploadFile.length()
        bufferedInputStream = BufferedInputStream(
            FileInputStream(uploadFile),
            packageSize * 10
        )
        // Rounded up, as the last short chunk is a package too: 10,000 bytes with 4,096-byte
        // packages gives 3, so the progress ends at 100.
        totalFilePackage = kotlin.math.ceil(fileLength.toDouble() / packageSize).toInt() //计算总帧数
        currentPackage = 0
        // The length goes out as four big-endian bytes: 70,000 bytes is 0x00011170, sent as 00 01
        // 11 70.
        val dataLength = ByteArray(4)
        dataLength[0] = (fileLength shr 24 and 0xff).toByte()
        dataLength[1] = (fileLength shr 16 and 0xff).toByte()
        dataLength[2] = (fileLength shr 8 and 0xff).toByte()
        dataLength[3] = (fileLength shr 0 and 0xff).toByte()
        val fileName = binName.toByteArray(Charset.forName(charsetName))
        val body = ByteArray(0) + dataLength + fileName
        val frame = buildFrame(Order_31_UploadFile, body)

        // Starts the consumer thread that turns queued progress into UploadEvents. It cleans up
        // after a finishing item or after 15 s with no item.
        thread { doUploadTask(this) }

        uploadSpeed = 0.0
        uploadTotalBytes = 0
        uploadStartTime = System.currentTimeMillis()

        sendFileData(frame)
    }

    /**
     * Writes straight to the channel, skipping send's lock, pause and isUploading check. When ctx
     * is null, nothing is written.
     */
    private fun sendFileData(data: ByteArray) {
        ctx?.writeAndFlush(data)
    }

    /**
     * Handles the status byte of each 0x31 or 0x3B reply. 0x00 and 0x01 send the next chunk; 0x02
     * ends with success; 0x80 to 0x85 end with the matching failure state. Each result is offered
     * to progressQueue, and codes outside these cases do nothing.
     */
    private fun onFileMsgReceiveEvent(msg: ByteArray) {
        // After a cancel, no chunk is sent and nothing is queued, so the consumer ends through its
        // 15 s timeout.
        if (isCancel) {
            isUploading.set(false)
            return
        }
        when (msg[0].toInt().and(0xFF)) {
            Upload_State_Ready,
            Upload_State_Receive -> {
                try {
                    // read fills buffer with at most packageSize bytes. A smaller count means this
                    // is the last chunk.
                    val realBytes = bufferedInputStream!!.read(buffer)
                    if (isCancel) {
                        progressQueue?.offer(
                            ProgressInfo(
                                state = UploadState.Upload_Fail,
                                progress = 0,
                                isFinish = true,
                            )
                        )
                    }
                    // A short chunk sends only the bytes read, so the device receives exactly the
                    // file length in total.
                    if (realBytes < packageSize) {
                        //发送实际长度
                        sendFileData(buffer!!.copyOf(realBytes))
                    } else {
                        sendFileData(buffer!!)
                    }

                    uploadTotalBytes += realBytes
                    val duration = (System.currentTimeMillis() - uploadStartTime) / 1000.0
                    // Speed in KB/s: 409,600 bytes after 2 s gives 204,800 / 1024 = 200.0. Zero
                    // elapsed time leaves it at 0.0.
                    uploadSpeed = if (duration > 0) (uploadTotalBytes / duration) / 1024 else 0.0

                    // Example: after 2 of 3 packages, progress is (2 / 3) * 100, truncated to 66.
                    currentPackage++
                    uploadProgress = ((currentPackage.toDouble() / totalFilePackage) * 100).toInt()
                    progressQueue?.offer(
                        ProgressInfo(
                            state = UploadState.Uploading,
                            progress = uploadProgress,
                            isFinish = false,
                            isSuccess = false,
                            speed = uploadSpeed
                        )
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                    progressQueue?.offer(
                        ProgressInfo(
                            state = UploadState.Upload_Fail,
                            progress = 0,
                            isFinish = true,
                        )
                    )
                }
            }

            Upload_State_Success -> {
                // Success is queued with progress 0 and isSuccess true. The OTA consumer uses
                // isSuccess to move on to the next file.
                uploadProgress = 100
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_Success,
                        progress = 0,
                        isFinish = true,
                        isSuccess = true,
                        speed = uploadSpeed
                    )
                )
            }

            Upload_State_TimeOut -> {
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_TimeOut,
                        progress = 0,
                        isFinish = true,
                    )
                )
            }

            Upload_State_WriteFail -> {
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_WriteFail,
                        progress = 0,
                        isFinish = true
                    )
                )
            }

            Upload_State_FileRepeat -> {
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_VideoExist,
                        progress = 0,
                        isFinish = true,
                    )
                )
            }

            Upload_State_FileLengthError -> {
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_ErrorInFileLength,
                        progress = 0,
                        isFinish = true,
                    )
                )
            }

            Upload_State_FullVideo -> {
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_FullVideo,
                        progress = 0,
                        isFinish = true,
                    )
                )
            }

            Upload_State_MemoryFull -> {
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_MemoryFull,
                        progress = 0,
                        isFinish = true,
                    )
                )
            }

        }
    }

    //获取播放列表
    private fun getPlayList(index: Int) {
        // Registers the index with the watcher before sending, so the watcher's 3 s wait covers
        // this request. The 50 ms pause plus send's 200 ms spaces out consecutive requests.
        getPlayListMonitor.offer(index)
        Thread.sleep(50)
        val body = byteArrayOf(index.toByte())
        send(buildFrame(Order_36_getPlayList, body))
    }

    /**
     * Does not query the device. It only re-posts event 100 so that listeners re-read the cached
     * list.
     */
    override fun getPlayList() {
        //回复获取playList的状态
        EventServer.postEvent(DeviceMessageEvent(devNo, 100, null))
    }

    /**
     * Continues from the first index not yet cached and keeps the existing entries; with 5 cached
     * entries it asks for index 5. It returns at once if a fetch is already running.
     */
    override fun getPlayListWhenUpload() {
        val sortIndex = playListMap.size
        if (isGetPlayList.get()) {
            CrashHandler.writeLog("${getTAG()} $devNo getting playlist...")
            return
        }
        isGetPlayList.set(true)
        getPlayListMonitor.clear()
        startGetPlayListMonitor()
        nextPlaySongIndex.set(sortIndex)
        getPlayList(sortIndex)
    }

    /**
     * Refetches the whole list from index 0 after clearing the cache. The isGetPlayList flag
     * rejects any further fetch until the watcher thread exits.
     */
    @Synchronized
    override fun getPlayListCmd() {
        if (isGetPlayList.get()) {
            CrashHandler.writeLog("${getTAG()} $devNo getting playlist...")
            return
        }
        isGetPlayList.set(true)
        getPlayListMonitor.clear()
        startGetPlayListMonitor()
        playListMap.clear()
        nextPlaySongIndex.set(0)
        getPlayList(0)
    }

    open fun getTAG(): String {
        return TAG
    }

    /**
     * Closing the channel triggers channelInactive, which does the actual teardown.
     */
    override fun close() {
        ctx?.close()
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

    @Synchronized
    override fun start() {
        // The guard plus @Synchronized keep a second call from opening a parallel connection while
        // one is pending or open.
        if (connecting || connected) {
            return
        }

        connecting = true
        EventServer.postEvent(DeviceMessageEvent(devNo, 302))

        connectivityManager =
            MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //查询wifi可用网络
        var wifiNetwork: Network? = null
        // Picks the first network reporting Wi-Fi transport and binds the whole process to it, so
        // the socket goes over Wi-Fi even when another network is the default. The binding is
        // removed on disconnect or failure.
        val allNetworks: Array<Network>? = connectivityManager?.allNetworks
        if (allNetworks != null) {
            for (network in allNetworks) {
                val isWifi =
                    connectivityManager?.getNetworkCapabilities(network)?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    )
                if (isWifi == true) {
                    wifiNetwork = network
                    break
                }
            }
        }

        //绑定wifi网络
        if (wifiNetwork != null) {
            connectivityManager?.bindProcessToNetwork(wifiNetwork)
        }

        // Each connection gets its own event loop group, shut down when the channel closes or when
        // the connect fails.
        val workerGroup = NioEventLoopGroup()
        try {
            Bootstrap().run {
                group(workerGroup)
                // A connect attempt fails after 5 s, and sync() then throws into the catch below.
                option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                channel(NioSocketChannel::class.java)
                handler(object : ChannelInitializer<SocketChannel>() {
                    // LengthFieldBasedFrameDecoder(2048, 1, 4, 2, 0) reads the 4-byte length at
                    // offset 1 and adds 2 for checksum and tail. A frame is therefore 5 + length +
                    // 2 bytes and is passed on whole, header included; length 2 gives 9 bytes.
                    // Byte array codecs, a 5 s all-idle detector and this device's handler follow.
                    @Throws(java.lang.Exception::class)
                    public override fun initChannel(ch: SocketChannel) {
                        (ch.pipeline() as DefaultChannelPipeline)
                            .addLast(
                                LengthFieldBasedFrameDecoder(2048, 1, 4, 2, 0)
                            )
                        (ch.pipeline() as DefaultChannelPipeline)
                            .addLast(ByteArrayEncoder())
                        (ch.pipeline() as DefaultChannelPipeline)
                            .addLast(ByteArrayDecoder())
                        (ch.pipeline() as DefaultChannelPipeline).addLast(
                            IdleStateHandler(0, 0, 5)
                        )
                        (ch.pipeline() as DefaultChannelPipeline).addLast(createHandlerClone())
                    }
                })
                // Blocks only until the connect completes. The close future's listener later shuts
                // down the group, so start returns while the connection stays open.
                // createUnresolved leaves name resolution to Netty.
                val future: ChannelFuture = connect(
                    InetSocketAddress.createUnresolved(
                        ip,
                        port
                    )
                ).sync().channel().closeFuture()
                (future as DefaultChannelPromise).addListener {
                    shutdownEventLoopGroup(workerGroup, it)
                }
            }
        } catch (e: Throwable){
            // A failed connect undoes what start set up: the group, the network binding and both
            // flags. It posts 301, as a disconnect does.
            workerGroup.shutdownGracefully()
            connectivityManager?.bindProcessToNetwork(null)
            connecting = false
            connected = false
            EventServer.postEvent(DeviceMessageEvent(devNo, 301))
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }
    }

    /**
     * True only while connected and the last 0x0F or 0x01 reply reported the device as running.
     */
    override fun isRunning(): Boolean {
        return connected && _setting.running
    }

    override fun isConnecting(): Boolean {
        return connecting
    }

    override fun isOnline(): Boolean {
        return connected
    }

    //查询设备wifi名称
    override fun getDeviceWifiSSIDCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_21_GetDeviceWifiSSID, body))
    }

    //查询设备网络设置
    override fun getDeviceNetWorkSettingCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_2F_GetDeviceNetWorkSetting, body))
    }

    override fun t11GetMatrixInfoList(): List<T11MatrixDevice>? {
        return null
    }

    override fun t11GetMatrixInfoCmd() {
    }

    override fun t11Start() {
    }

    //设置wifi名称
    override fun setDeviceWifiNameCmd(wifiSSID: String) {
        // Sends only the part after wifiPrefix, and only when it is exactly six characters, the
        // same length the 0x2F reply reads back. Any other length sends nothing. Example: prefix
        // plus "AB12CD" sends "AB12CD".
        val wifiName = wifiSSID.replace(wifiPrefix, "")
        if (wifiName.length != 6) {
            return
        }

        val body = wifiName.toByteArray(Charsets.UTF_8)
        send(buildFrame(Order_22_SetDeviceWifiSSID, body))
    }

    override fun setPosition(
        gw: Int,
        gh: Int,
        positionW: Int,
        positionH: Int,
        id: Int,
        master: Int
    ) {
    }

    override fun changeVolumeCmd(last: Int) {
    }

    //查询路由wifi名称&密码
    override fun getRouterWifiCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_23_GetRouterWifiAndPwd, body))
    }

    //设置路由wifi名称&密码
    override fun resetRouterWifiCmd(wifiSSID: String, pwd: String) {
        // Body: SSID length byte, SSID, password length byte and password, all in UTF-8. This is
        // the same layout the 0x23 reply is parsed with.
        var body =
            byteArrayOf(wifiSSID.toByteArray(Charsets.UTF_8).size.toByte()) + wifiSSID.toByteArray(
                Charsets.UTF_8
            )
        body += byteArrayOf(pwd.toByteArray(Charsets.UTF_8).size.toByte()) + pwd.toByteArray(
            Charsets.UTF_8
        )
        send(buildFrame(Order_24_SetRouterWifiAndPwd, body))
    }

    //设置设备上网模式
    override fun setDeviceWifiModeCmd(mode: Int) {
        val data = byteArrayOf((mode).toByte())
        send(buildFrame(Order_28_SetDeviceWifiMode, data))
    }

    //查询设备上网模式
    override fun getDeviceWifiModeCmd() {
        val data = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_27_GetDeviceWifiMode, data))
    }

    //重置设备wifi
    override fun resetDeviceWifiCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_29_ResetDeviceWifi, body))
    }

    override fun getBluetoothList(): List<BlueToothModel> {
        return ArrayList<BlueToothModel>()
    }

    //查询云端服务器地址
    override fun getCloudDomainCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_25_GetCloudDomain, body))
    }

    //设置云端服务器地址和端口
    override fun setCloudServerDomainCmd(domain: String, port: Int) {
        // The port goes out as decimal text after the length-prefixed domain: 8080 becomes the
        // four bytes "8080", led by a length byte of 4.
        val domainBytes = domain.toByteArray(Charsets.UTF_8)
        val portBytes = port.toString().toByteArray(Charsets.UTF_8)
        val body = byteArrayOf(domainBytes.size.toByte()) + domainBytes +
                byteArrayOf(portBytes.size.toByte()) + portBytes
        send(buildFrame(Order_26_SetCloudDomain, body))
    }

    override fun updateDeviceWifiPasswordCmd(pwd: String) {

    }

    override fun connectBlueToothCmd(mac: String) {}
    override fun connectCloudCmd(wifi: String, pwd: String) {
        setDeviceWifiModeCmd(2)
    }

    override fun getCurrentPlaySong(): Int {
        return currentPlayIndex
    }

    override fun t11SetMatrixInfoCmd(
        id: Int,
        list: List<T11DeviceInfo>
    ) {
    }

    override fun getDeviceHardWareVersion(): String {
        return deviceHardwareVersion
    }

    override fun t11IsMatrix(): Boolean {
        return false
    }

    override fun getVideoCount(): Int {
        return videoCount
    }

    override fun getCloudDomain(): String {
        return _cloudDomain
    }

    override fun getSetting(): SettingModel {
        return _setting
    }

    /**
     * Converts the video in the background and then uploads it. The device's resolution and fps
     * replace the caller's values. A new queue and consumer carry the conversion progress, and
     * singleVideoUploadCallback starts the transfer on MakeBin_Success. If starting the conversion
     * throws, a single Upload_Fail is queued.
     */
    override fun singleVideoUpload(transcodeParameter: TranscodeParameter) {
        isUploading.set(true)
        initUploadParams()
        uploadEvent = UploadEvent()

        transcodeParameter.resolutionW = deviceConfig.resolutionW
        transcodeParameter.resolutionH = deviceConfig.resolutionH
        transcodeParameter.fps = deviceConfig.fps

        currentUploadVideoName = transcodeParameter.videoName
        progressQueue = LinkedBlockingQueue()

        // This consumer lives only through the conversion. The callback interrupts it before
        // doUpload starts its own consumer.
        val handler = thread { singleVideoUploadTask(this) }

        try {
            makeBinContext.transformBinAsync(transcodeParameter) { state, progress, msg ->
                singleVideoUploadCallback(this, handler, transcodeParameter, state, progress, msg)
            }
        } catch (e: Throwable) {
            isUploading.set(false)
            e.printStackTrace()
            progressQueue?.offer(
                ProgressInfo(
                    state = UploadState.Upload_Fail,
                    progress = 0,
                    isFinish = true,
                )
            )
        }
    }


    override fun getDeviceConfig(): DeviceConfig {
        return deviceConfig
    }

    override fun getId(): Int {
        return -1
    }

    override fun getAllControlStatusCmd() {}

    override fun isPlaying(): Boolean {
        return playState
    }

    override fun isMini(): Boolean {
        return true
    }

    override fun getOrientationMode(): Int {
        return -1
    }

    override fun togglePlayListCmd(list: List<PlayListModel>) {

    }

    /**
     * Its 0x37 reply refreshes currentPlayIndex, playState and each model's isPlayed. Several
     * reply handlers call it after a delay.
     */
    override fun getCurrentPlaySongCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_37_GetCurrentPlaySongIndex, body))
    }

    /**
     * Returns a new list sorted by sort. The models in it are the cached objects, so later replies
     * still change their flags.
     */
    override fun playList(): List<PlayListModel> {
        return ArrayList(playListMap.values.sortedBy {
            it.sort
        })
    }

    override fun getDeviceAccountModel(): DeviceAccountModel {
        return DeviceAccountModel()
    }

    override fun t11RenameSongCmd(
        index: Int,
        oldName: String,
        newName: String
    ) {
    }

    override fun closeScanBlueToothCmd() {
    }

    override fun getBlueToothListCmd() {
    }

    override fun bluetoothOnCmd() {
    }

    override fun bluetoothOffCmd() {
    }

    override fun setToneCmd(data: String) {

    }

    override fun getToneCmd() {
    }

    override fun clearMatrixPositionCmd() {

    }

    override fun t11ChangeSSIDCmd(ssidSuffix: String) {
    }

    override fun allControlSwitchCmd(isOpen: Boolean) {
    }

    override fun controlMatchCmd() {
    }

    override fun networkControlCmd() {

    }

    override fun mcuTestCmd() {

    }

    override fun readRegisterCmd() {
    }

    override fun setPlayCountCmd(pos: Int, count: Int) {
    }

    override fun setLongConnectCloudCmd(isLongConnect: Int) {}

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

    override fun getMatrixPositionCmd() {
    }

    override fun angleAdjustPictureCmd() {
    }

    override fun imageMoveCmd(orientation: Int, pixel: Int) {
    }

    /**
     * Stops the conversion and the chunk stream, waits 1 s, then sends a 0x31 frame with body 0x86
     * directly on the channel, bypassing send. It throws if ctx is null.
     */
    override fun singleVideoUploadCancel() {
        isCancel = true
        isUploading.set(false)
        makeBinContext.cancel()
        bufferedInputStream?.close()
        //停1秒等设备停止写入
        Thread.sleep(1000)
        val body = byteArrayOf(0x86.toByte())
        val frame: ByteArray =
            buildFrame(Order_31_UploadFile, body)
        ctx!!.writeAndFlush(frame)
    }

    override fun uploadVideoCmd(uploadModel: UploadModel, callback: ((ProgressInfo) -> Unit)?) {}

    /**
     * Uploads an existing bin file without conversion. videoName is sent as the device file name
     * exactly as given.
     */
    override fun uploadBinCmd(binPath: String, videoName: String) {
        initUploadParams()
        uploadEvent = UploadEvent()

        currentUploadVideoName = videoName
        progressQueue = LinkedBlockingQueue()

        doUpload(binPath, videoName)
    }

    override fun setCloudUserAccountPwdCmd(account: String, pwd: String) {

    }

    override fun getCloudAccountPwdCmd() {
    }

    override fun setAutoStartCmd(give: Int) {
    }

    override fun setOrientationCmd(mode: Int) {
    }

    override fun getOrientationStateCmd() {

    }

    override fun t11IsMaster(): Boolean {
        return false
    }

    override fun t11GetMatrixDevice(): T11MatrixDevice? {
        return null
    }

    override fun t11AdjustPlayListCmd(size: Int, from: Int, to: Int) {
    }

    override fun t11DeleteAllCmd() {
    }

    /**
     * Its 0xE8 reply fills deviceHardwareVersion and posts 303.
     */
    override fun getArmVersionCmd() {
        val body = byteArrayOf(0x00.toByte())
        send(buildFrame(Order_E8_deviceHardWareVersion, body))
    }

    override fun getArmVersion(): ArmVersionModel {
        return _version
    }

    private fun startGetPlayListMonitor() {
        thread { startGetPlayListMonitorTask(this) }
    }

    override fun setMotorSpeedCmd(speed: Int) {
    }

    override fun restoreFactoryCmd() {
    }

    override fun setBreathLightCmd(mode: Int){
    }

    override fun flashBreathLightCmd() {
    }

    override fun laserCmd(value: Int) {
    }

    override fun getMotorSpeedCmd() {
    }

    override fun setFastStopCmd(state: Int) {
    }

    /**
     * Sends firmware files one after another. uploadOTAFileTask consumes the progress and sends
     * the next queued path after each success. An empty list queues a single Upload_Fail.
     */
    override fun uploadOTAFile(binPaths: List<String>) {
        isCancel = false
        // An existing queue is reused rather than replaced.
        if (null == progressQueue) {
            progressQueue = LinkedBlockingQueue()
        }
        thread { uploadOTAFileTask(this) }
        try {
            oatFileCount = binPaths.size
            otaFileQueue = LinkedBlockingQueue<String>(binPaths)
            otaTotalProgress = 0
            packageSize = deviceConfig.uploadOTAFileSize
            buffer = ByteArray(packageSize)

            val binPath = otaFileQueue.poll()
            if (null != binPath) {
                sendOTAFileCmd(binPath)
            } else {
                progressQueue?.offer(
                    ProgressInfo(
                        state = UploadState.Upload_Fail,
                        progress = 0,
                        isFinish = true,
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog("========upload ota file fail=========")
            CrashHandler.writeLog(e)
            progressQueue?.offer(
                ProgressInfo(
                    state = UploadState.Upload_Fail,
                    progress = 0,
                    isFinish = true,
                )
            )
        }

    }

    /**
     * Sends the 0x3B header for one firmware file: four big-endian length bytes, a one-byte
     * checksum and a name picked from the path. The whole file is read once for the checksum and
     * then reopened as a stream for the chunks.
     */
    private fun sendOTAFileCmd(binPath: String) {
        framIndex = 0

        val uploadFile = File(binPath)
        val fileLength = uploadFile.length()

        //固件字节累加和校验
        var sum: Long = 0
        val bytes = uploadFile.readBytes()
        for (b in bytes) {
            sum += (b.toInt() and 0xFF).toLong()
        }
        // The checksum is the low byte of the sum of all bytes taken as unsigned. Bytes 0xFF and
        // 0x02 sum to 0x101, giving 0x01.
        val fileMd5 = byteArrayOf((sum and 0xFF).toByte())

        bufferedInputStream = BufferedInputStream(
            FileInputStream(uploadFile),
            packageSize * 10
        )
        totalFilePackage = kotlin.math.ceil(fileLength.toDouble() / packageSize).toInt() //计算总帧数
        currentPackage = 0

        val dataLength = byteArrayOf(
            (fileLength shr 24 and 0xff).toByte(),
            (fileLength shr 16 and 0xff).toByte(),
            (fileLength shr 8 and 0xff).toByte(),
            (fileLength shr 0 and 0xff).toByte(),
        )

        // The first marker found in the path, checked in the order shown, picks the name. A path
        // with none of them sends an empty name.
        val fileName = when {
            binPath.contains("C11_HC_UP") -> "C11_HC_UP.bin"
            binPath.contains("C11_ESP_UP") -> "C11_ESP_UP.bin"
            binPath.contains("C11_MM_UP") -> "C11_MM_UP.bin"

            else -> ""
        }.toByteArray(Charset.forName(charsetName))

        val body = dataLength + fileMd5 + fileName
        val frame = buildFrame(Order_3B_UploadOTAFile, body)

        otaCurrentProgress = 0
        uploadSpeed = 0.0
        uploadTotalBytes = 0
        uploadStartTime = System.currentTimeMillis()
        sendFileData(frame)
    }


    companion object {

        //单个文件发送状态
        private const val Upload_State_Ready = 0x00
        private const val Upload_State_Receive = 0x01
        private const val Upload_State_Success = 0x02
        /**
         * Codes from 0x80 upward end a transfer with an error state, while 0x00 to 0x02 continue
         * it or finish it.
         */
        private const val Upload_State_TimeOut = 0x80
        private const val Upload_State_WriteFail = 0x81
        private const val Upload_State_FileRepeat = 0x82
        private const val Upload_State_FileLengthError = 0x83
        private const val Upload_State_FullVideo = 0x84
        private const val Upload_State_MemoryFull = 0x85

        /**
         * Frame layout: 0xAA, a four-byte big-endian length equal to data.size + 1 (body plus
         * command byte), the command, the body, a checksum and 0xA5. The checksum is 0x01 under
         * isFixCrc and otherwise the low byte of the sum of the length, command and body bytes.
         * Example: cmd 0x0F with body 00 gives AA 00 00 00 02 0F 00 11 A5.
         */
        public fun buildFrame(cmd: Int, data: ByteArray): ByteArray {
            val head = byteArrayOf(0xAA.toByte())
            val tail = byteArrayOf(0xA5.toByte())
            val productId = byteArrayOf((cmd).toByte())
            val packageDataLength = (data.size + 1).let {
                byteArrayOf(
                    ((it shr 24) and 0xFF).toByte(),
                    ((it shr 16) and 0xFF).toByte(),
                    ((it shr 8) and 0xFF).toByte(),
                    ((it) and 0xFF).toByte()
                )
            }
            return if (BuildConfig.isFixCrc) {
                val checkSum = byteArrayOf(0x01)
                head + packageDataLength + productId + data + checkSum + tail
            } else {
                val check = packageDataLength + productId + data
                // ByteArray.sum adds signed values, but masking with 0xFF gives the same low byte
                // as an unsigned sum.
                val checkSum = byteArrayOf(check.sum().and(0xFF).toByte())
                head + packageDataLength + productId + data + checkSum + tail
            }
        }

        private const val Order_09_SetPlayMode = 0x09
        private const val Order_08_GetPlayMode = 0x08
        private const val Order_27_GetDeviceWifiMode = 0x27
        private const val Order_07_SetAngle = 0x07
        private const val Order_05_SetLight = 0x05
        private const val Order_02_PausePlay = 0x02
        private const val Order_21_GetDeviceWifiSSID = 0x21
        private const val Order_29_ResetDeviceWifi = 0x29
        private const val Order_23_GetRouterWifiAndPwd = 0x23
        private const val Order_36_getPlayList = 0x36
        private const val Order_31_UploadFile = 0x31
        private const val Order_E8_deviceHardWareVersion = 0xE8
        private const val Order_37_GetCurrentPlaySongIndex = 0x37
        private const val Order_04_GetLight = 0x04
        private const val Order_06_GetAngle = 0x06
        private const val Order_0F_GetRunState = 0x0F
        private const val Order_01_TurnOnTurnOff = 0x01
        private const val Order_25_GetCloudDomain = 0x25
        private const val Order_28_SetDeviceWifiMode = 0x28
        private const val Order_24_SetRouterWifiAndPwd = 0x24
        private const val Order_34_renameVideoName = 0x34
        private const val Order_35_changSong = 0x35
        private const val Order_2F_GetDeviceNetWorkSetting = 0x2F
        private const val Order_38_adjustPlayList = 0x38
        private const val Order_33_deleteAll = 0x33
        private const val Order_22_SetDeviceWifiSSID = 0x22
        private const val Order_0A_GetBaudRate = 0x0A
        private const val Order_0B_SetBaudRate = 0x0B
        private const val Order_26_SetCloudDomain = 0x26
        private const val Order_32_deletePlayList = 0x32
        private const val Order_3B_UploadOTAFile = 0x3B

        /**
         * Consumer for chunk progress. It waits up to 15 s for each item, and if none comes it
         * posts Upload_TimeOut_Receive. Each item is posted through the shared uploadEvent. A
         * finishing item, or the timeout, closes the stream and clears the queue, buffer and
         * isUploading.
         */
        @JvmStatic
        private fun doUploadTask(device: P11Device) {
            while (true) {
                val info = device.progressQueue?.poll(15, TimeUnit.SECONDS)
                if (info == null) {
                    //设备接收超时
                    device.uploadEvent.videoName = device.currentUploadVideoName
                    device.uploadEvent.uploadState = UploadState.Upload_TimeOut_Receive
                    device.uploadEvent.progress = 0
                    EventServer.postEvent(device.uploadEvent)

                    device.progressQueue = null
                    device.bufferedInputStream?.close()
                    device.bufferedInputStream = null
                    device.buffer = null
                    device.isUploading.set(false)
                    break
                }
                device.uploadEvent.videoName = device.currentUploadVideoName
                device.uploadEvent.uploadState = info.state
                device.uploadEvent.progress = info.progress
                device.uploadEvent.uploadSpeed = info.speed
                EventServer.postEvent(device.uploadEvent)
                if (info.isFinish) {
                    device.progressQueue = null
                    device.bufferedInputStream?.close()
                    device.bufferedInputStream = null
                    device.buffer = null
                    device.isUploading.set(false)
                    break
                }
            }
        }

        /**
         * Posts conversion progress, and take waits with no time limit. An interrupt throws out of
         * take and runCatching swallows it, which ends the thread; a queue set to null ends it
         * through the !! instead.
         */
        @JvmStatic
        private fun singleVideoUploadTask(device: P11Device) {
            //线程被中断或队列释放后结束
            runCatching {
                while (true) {
                    val info = device.progressQueue?.take()
                    device.uploadEvent.videoName = device.currentUploadVideoName
                    device.uploadEvent.uploadState = info!!.state
                    device.uploadEvent.progress = info.progress
                    EventServer.postEvent(device.uploadEvent)
                }
            }
        }

        /**
         * Copies the finished bin to basePath, videoName and extension, overwriting any file
         * there. It runs on its own thread while the same bin is being sent.
         */
        @JvmStatic
        private fun singleVideoUploadTaskBody(
            parameters: TranscodeParameter,
            device: P11Device,
        ) {
            val targetPath =
                parameters.basePath + "/" + parameters.videoName + device.extension
            val srcPath = parameters.binPath

            File(srcPath).copyTo(File(targetPath), true)
        }

        /**
         * Called by makeBinContext for each conversion stage. Progress stages update the averaged
         * bar, success hands over to the transfer, and the listed failures end the upload.
         */
        @JvmStatic
        private fun singleVideoUploadCallback(
            device: P11Device,
            handler: Thread,
            parameters: TranscodeParameter,
            state: UploadState,
            progress: Int?,
            msg: String?,
        ) {
            when (state) {
                UploadState.Transcoding -> {
                    progress?.let {
                        device.transcodeProgress = it
                    }
                    // 转码&压缩文件/生成bin进度比例：50% 50%
                    device.transcode_makebin_progress =
                        ((device.transcodeProgress.toDouble() + device.makeBinProgress.toDouble()) / 2).toInt()
                    // Example: transcode at 80 and makeBin at 40 give (80 + 40) / 2 = 60 on the
                    // bar.
                    device.progressQueue?.offer(
                        ProgressInfo(
                            state = UploadState.Transcoding,
                            progress = device.transcode_makebin_progress,
                            isFinish = false,
                        )
                    )
                }

                UploadState.MakeBin_Progress -> {
                    progress?.let {
                        device.makeBinProgress = it
                    }
                    device.transcode_makebin_progress =
                        ((device.transcodeProgress.toDouble() + device.makeBinProgress.toDouble()) / 2).toInt()
                    // Caps the average at 100, whatever progress values arrive.
                    if (device.transcode_makebin_progress > 100) {
                        device.transcode_makebin_progress = 100
                    }
                    device.progressQueue?.offer(
                        ProgressInfo(
                            state = UploadState.Transcoding,
                            progress = device.transcode_makebin_progress,
                            isFinish = false,
                        )
                    )
                }

                // Hands over from conversion to transfer. The copy starts, Transcode_Success is
                // queued, and the conversion consumer is interrupted. doUpload then sends the
                // header and starts its own consumer, which also posts anything still left in the
                // queue.
                UploadState.MakeBin_Success -> {
                    //复制bin文件
                    thread {
                        singleVideoUploadTaskBody(
                            parameters,
                            device,
                        )
                    }
                    device.makeBinProgress = 100
                    device.transcode_makebin_progress =
                        ((100 + device.transcodeProgress.toDouble()) / 2).toInt()
                    if (device.transcode_makebin_progress > 100) {
                        device.transcode_makebin_progress = 100
                    }
                    device.progressQueue?.offer(
                        ProgressInfo(
                            state = UploadState.Transcode_Success,
                            progress = device.transcode_makebin_progress,
                            isFinish = false,
                        )
                    )
                    handler.interrupt()
                    try {
                        device.doUpload(parameters.binPath, parameters.videoName + device.extension)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        CrashHandler.writeLog(e)
                        device.progressQueue?.offer(
                            ProgressInfo(
                                state = UploadState.Upload_Fail,
                                progress = 0,
                                isFinish = true,
                            )
                        )
                    }
                }

                // Any conversion failure ends the upload. The conversion consumer is interrupted,
                // and a doUploadTask thread is started only to post the queued Upload_Fail and
                // clean up.
                UploadState.Transcode_Fail,
                UploadState.MakeBin_Fail,
                UploadState.MakeBin_UnableOPenOpenCV,
                UploadState.MakeBin_ErrorOpenVideo,
                -> {
                    CrashHandler
                        .writeLog("${device.getTAG()} ${device.devNo} singleVideoUpload: makeBin: ${state.name} $msg")
                    device.isUploading.set(false)
                    handler.interrupt()
                    thread { doUploadTask(device) }
                    device.progressQueue?.offer(
                        ProgressInfo(
                            state = UploadState.Upload_Fail,
                            progress = 0,
                            isFinish = true,
                        )
                    )
                }

                else -> Unit
            }
        }

        /**
         * When every entry is selected, one delete-all frame with body 0xFF replaces per-item
         * deletes. Otherwise items are deleted by name one at a time. Each waits up to 1 s for its
         * 0x32 acknowledgment plus 200 ms, and success is posted at the end whether or not each
         * acknowledgment arrived.
         */
        @JvmStatic
        private fun deletePlayListTask(total: Int, deleteList: List<PlayListModel>, device: P11Device) {
            if (total == deleteList.size) {
                val body = byteArrayOf(0xFF.toByte())
                device.send(buildFrame(Order_33_deleteAll, body))
                return
            }


            for (model in deleteList) {
                device.deleteVideoCountDownLatch = CountDownLatch(1)

                val body = model.name.toByteArray(Charset.forName(device.charsetName))
                device.send(buildFrame(Order_32_deletePlayList, body))
                device.deleteVideoCountDownLatch?.await(1000, TimeUnit.MILLISECONDS)
                Thread.sleep(200)
            }
            Thread.sleep(500)


            EventServer.postEvent(
                DeviceMessageEvent(
                    device.devNo,
                    101,
                    Bundle().apply {
                        putBoolean("PlayList_Key_IsSuccess", true)
                    })
            )
        }

        /**
         * Listener body for the channel's close future; it shuts down that connection's event loop
         * group.
         */
        @JvmStatic
        private fun shutdownEventLoopGroup(
            eventLoopGroup: NioEventLoopGroup,
            closeFuture: Future<*>,
        ) {
            eventLoopGroup.shutdownGracefully()
        }

        /**
         * Watcher for playlist fetches. For each requested index it waits up to 3 s for a reply
         * notification. If nextPlaySongIndex still equals that index, it repeats the request,
         * which queues the index again. A negative index or a lost connection ends the loop and
         * clears isGetPlayList, so a new fetch can start.
         */
        @JvmStatic
        private fun startGetPlayListMonitorTask(device: P11Device) {
            while (true) {
                val index = device.getPlayListMonitor.take()
                if (index < 0) {
                    break
                }
                if (!device.connected) {
                    break
                }
                synchronized(device.getPlayListLock){
                    // A notify sent before this wait begins is missed, so the wait runs the full 3
                    // s. The index check below then finds it already advanced and sends no
                    // duplicate request.
                    device.getPlayListLock.wait(3000)
                }

                if (device.nextPlaySongIndex.get() == index) {
                    // 之前没获取到的重新获取
                    device.getPlayList(index)
                }
            }
            device.isGetPlayList.set(false)
            device.getPlayListMonitor.clear()
        }

        /**
         * Consumer for firmware batches. Combined progress is (finished files × 100 + current
         * progress) / file count, capped at 100; with 3 files and the second at 50 it reports (100
         * + 50) / 3 = 50. A successful finish sends the next path. An empty path queue ends with
         * Upload_Success, and a failure ends with Upload_Fail.
         */
        @JvmStatic
        private fun uploadOTAFileTask(device: P11Device) {
            while (true) {
                val info = device.progressQueue?.poll(15, TimeUnit.SECONDS)
                if (info == null) {
                    //设备接收超时
                    device.uploadEvent.videoName = device.currentUploadVideoName
                    device.uploadEvent.uploadState = UploadState.Upload_TimeOut_Receive
                    device.uploadEvent.progress = 0
                    EventServer.postEvent(device.uploadEvent)
                    device.progressQueue = null
                    device.bufferedInputStream?.close()
                    device.bufferedInputStream = null
                    device.buffer = null
                    device.isUploading.set(false)
                    break
                }

                device.otaCurrentProgress = info.progress
                var total =
                    ((device.otaTotalProgress + device.otaCurrentProgress).toDouble() / device.oatFileCount).toInt()
                if (total > 100) {
                    total = 100
                }

                device.uploadEvent.videoName = device.currentUploadVideoName
                device.uploadEvent.uploadState = UploadState.Uploading
                device.uploadEvent.progress = total
                device.uploadEvent.uploadSpeed = info.speed
                EventServer.postEvent(device.uploadEvent)

                if (!info.isFinish) {
                    continue
                }

                if (info.isSuccess) {
                    device.otaTotalProgress += 100

                    device.bufferedInputStream?.close()
                    device.bufferedInputStream = null

                    val binPath = device.otaFileQueue.poll()
                    if (null != binPath) {
                        try {
                            device.sendOTAFileCmd(binPath)
                            continue
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashHandler
                                .writeLog("========upload ota file fail=========")
                            CrashHandler.writeLog(e)

                            device.uploadEvent.videoName = device.currentUploadVideoName
                            device.uploadEvent.uploadState = UploadState.Upload_Fail
                            EventServer.postEvent(device.uploadEvent)
                        }

                    } else {
                        device.uploadEvent.videoName = device.currentUploadVideoName
                        device.uploadEvent.uploadState = UploadState.Upload_Success
                        EventServer.postEvent(device.uploadEvent)
                        device.progressQueue = null
                        device.bufferedInputStream?.close()
                        device.bufferedInputStream = null
                        device.buffer = null
                        device.isUploading.set(false)
                    }
                } else {
                    device.uploadEvent.videoName = device.currentUploadVideoName
                    device.uploadEvent.uploadState = UploadState.Upload_Fail
                    EventServer.postEvent(device.uploadEvent)
                    device.progressQueue = null
                    device.bufferedInputStream?.close()
                    device.bufferedInputStream = null
                    device.buffer = null
                    device.isUploading.set(false)
                }

                break
            }

        }

        /**
         * Posts event 300 for the device; it is scheduled 2 s after the channel becomes active.
         */
        @JvmStatic
        private fun channelActiveNotify(device: P11Device) {
            EventServer.postEvent(DeviceMessageEvent(device.devNo, 300))
        }
    }


}
