/*
 * Talks to one networked player over a TCP socket: start or t11Start binds the process to a Wi-Fi
 * network, connects, and launches a reader thread that splits the stream into length-prefixed
 * frames and dispatches each one by its command byte to a private handler found through the
 * CmdProtocol annotation. Outgoing commands are built by getDataFrame and queued by send onto a
 * single writer thread, with a 200 ms pause on the caller after each. Handlers update shared state
 * (playlist map, settings, matrix list, current index) and report results as EventServer events
 * tagged with devNo. Two flows span several replies: playlist fetching, where each getPlayList
 * reply requests the next index while a monitor thread re-requests stalled ones, and file upload,
 * where each device status reply pulls the next raw chunk from the file while a second thread
 * turns queued progress into events. While an upload is running, send drops ordinary commands.
 */
package com.prinefen.middle.core.device

import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.KFunction
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.CmdProtocol
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.core.utils.MessageUtils
import com.prinefen.middle.deviceConfigsByType
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.model.ArmVersionModel
import com.prinefen.middle.model.BlueToothModel
import com.prinefen.middle.model.DeviceAccountModel
import com.prinefen.middle.model.MatrixInfo
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.ProgressInfo
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.model.SortPlayListModel
import com.prinefen.middle.model.T11MatrixDevice
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11DeviceInfo
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.math.ceil

/**
 * devNo is split in getDeviceType to pick the device type and its DeviceConfig, and it is matched
 * against matrix entries. ip is used with the fixed port on each connect and can be replaced
 * through setIP before the next start.
 */
class T11SocketDevice constructor(
    var devNo: String,
    var ip: String
) : IDevice {
    private val TAG: String = "T11SocketDevice"
    /**
     * Every connection attempt targets this port on ip.
     */
    private val port = 8900
    /**
     * Song names are encoded to and decoded from bytes with GBK in the play, delete, rename,
     * upload and playlist-reply paths; the SSID and matrix-ID paths use Kotlin's default UTF-8
     * instead.
     */
    private val charsetName = "gbk"

    /**
     * Maps a command byte (frame index 5) to the handler carrying that CmdProtocol value; it is
     * filled once in init and read by receive on the reader thread.
     */
    private val handlerMap: HashMap<Int, KFunction<*>> = hashMapOf()
    private var devType = ""

    /**
     * Chosen in init from deviceConfigsByType by devType; it supplies uploadFrameSize and
     * supportEditName.
     */
    private var deviceConfig: DeviceConfig
    /**
     * Keyed by song name, so two replies with the same name keep only the later entry; playList()
     * orders the values by sort.
     */
    private var playListMap = hashMapOf<String, PlayListModel>()
    private var _setting: SettingModel = SettingModel()
    private var matrixList: ArrayList<T11MatrixDevice> = arrayListOf()

    /**
     * A single thread, so writes from send and sendBinData reach the socket in submission order
     * and never interleave.
     */
    private val writeThread: ExecutorService = Executors.newFixedThreadPool(1)

    //证明socket是否正常连接
    private var connected = false
    /**
     * connected and connecting together keep start and t11Start from opening a second socket while
     * one is open or being opened; onDisconnect and every failure path reset both.
     */
    private var connecting = false

    //连接出错重试次数
    var connectCount = AtomicInteger(0)

    /**
     * Replaced by each connect attempt; close() and onDisconnect close it, which makes the reader
     * thread's blocking read throw and end.
     */
    @Volatile
    var socket: Socket? = null
    var socketInputStream: InputStream? = null
    var socketOutputStream: OutputStream? = null

    //获取当前播放的歌曲索引
    private var currentPlayIndex = 0

    //控制按顺序添加到播放列表中
    private var getPlayListMonitor = LinkedBlockingQueue<Int>()
    /**
     * The monitor thread waits on this lock and getPlayList replies notify it; nextPlaySongIndex
     * holds the next index expected, which lets the monitor tell whether its pending index was
     * answered.
     */
    private val getPlayListLock = java.lang.Object()
    private val nextPlaySongIndex = AtomicInteger()

    //防止播放列表被同时获取多次
    private val isGetPlayList = AtomicBoolean(false)

    /**
     * Upload state shared between uploadBinCmd, the reply handler on the reader thread and the
     * progress thread: the open file, the package count and the packages sent so far.
     */
    private var binFileInputStream: FileInputStream? = null
    private var totalFilePackage = 0
    private var currentPackage = 0
    private var isCancel: AtomicBoolean = AtomicBoolean(false)

    /**
     * True from the first upload status reply until the progress thread sees a finishing state or
     * times out; while it is true, send discards commands.
     */
    private var isUploading = AtomicBoolean(false)
    private var uploadBinProgress = 0
    private var uploadBinBuffer: ByteArray? = null
    /**
     * Progress hand-off from onBinReceiveEvent to the progress thread; it is set to null when that
     * thread ends, so later offers made through ?. are dropped.
     */
    private var progressQueue: LinkedBlockingQueue<ProgressInfo>? = null

    /**
     * devType must be derived before the config lookup, and an unknown type makes the !! throw, so
     * construction fails rather than leaving deviceConfig unset.
     */
    init {
        devType = getDeviceType()
        _setting.deviceType = devType
        deviceConfig = deviceConfigsByType[devType]!!
        annotationProcessing()
    }

    /**
     * Reflects over this class's declared functions and registers every one carrying CmdProtocol
     * under its value, marking it accessible so the private handlers can be invoked by
     * KFunction.call. If two handlers shared a value, the later one in iteration order would
     * replace the earlier.
     */
    private fun annotationProcessing() {
        T11SocketDevice::class.declaredFunctions
            .filter {
                it.annotations.any { annotation -> annotation is CmdProtocol }
            }
            .forEach {
                val protocol = it.annotations.first { annotation -> annotation is CmdProtocol } as CmdProtocol
                it.isAccessible = true
                handlerMap[protocol.value] = it
            }
    }

    /**
     * 获取完整命令
     * @param order 具体的命令,1个字节十六进制
     * @param data 参数捆绑的其他的数据
     * @return 返回完整的帧结构命令
     */
    private fun getDataFrame(order: Int, vararg data: ByteArray): ByteArray {
        // Outgoing frame: 0xAA, a 4-byte big-endian length, the command byte plus its parameters,
        // then 0xA5. The length counts only the command byte and parameters, e.g.
        // getDataFrame(Order_07_currentPlaySong, [0]) gives AA 00 00 00 02 07 00 A5.
        var dataframe = byteArrayOf(0xAA.toByte())

        //票据
        val ticket: ByteArray = byteArrayOf(0xA5.toByte())

        //命令
        var cmd = byteArrayOf(order.toByte())

        //命令其它的参数数据
        for (bin in data) {
            cmd += bin
        }

        //命令长度
        val byteOfnum = ByteArray(4)
        val cmdLen = cmd.size
        byteOfnum[0] = (cmdLen shr 24 and 0xff).toByte()
        byteOfnum[1] = (cmdLen shr 16 and 0xff).toByte()
        byteOfnum[2] = (cmdLen shr 8 and 0xff).toByte()
        byteOfnum[3] = (cmdLen and 0xff).toByte()

        //合成数据帧
        dataframe += byteOfnum
        dataframe += cmd
        dataframe += ticket
        return dataframe
    }

    /**
     * data中获取文件名称
     * @param data 完整的指令数据
     * @return 文件名称
     */
    private fun getFileName(data: ByteArray): String {
        // Song-list replies carry the name after eight leading bytes (head, four length bytes,
        // command, song count, index) and before the one-byte tail, hence size minus 9 copied from
        // offset 8; a 14-byte frame yields a 5-byte name.
        val fileNameBytes = ByteArray(data.size - 9)
        System.arraycopy(data, 8, fileNameBytes, 0, fileNameBytes.size)
        val charset = Charset.forName(charsetName)
        return String(fileNameBytes, charset)
    }

    /**
     * The angle goes out as two bytes from MessageUtils.rightShift with shifts 8 and 0; the reply
     * handler Order_09_changeAngle rebuilds it as msg[6] * 256 + msg[7].
     */
    override fun changeAngleCmd(value: Int) {
        val command = getDataFrame(
            Order_09_changeAngle,
            byteArrayOf(MessageUtils.rightShift(value, 8), MessageUtils.rightShift(value, 0))
        )
        send(command)
    }

    override fun changeLightCmd(value: Int) {
        // The payload is a byte 1 followed by the light value truncated to one byte; the reply
        // updates _setting.light.
        val command = getDataFrame(Order_08_changeLight, byteArrayOf(1), byteArrayOf(value.toByte()))
        send(command)
    }

    override fun changePlayModelCmd(playMode: Int) {
        val command = getDataFrame(Order_81_changePlayModel, byteArrayOf(1), byteArrayOf(playMode.toByte()))
        send(command)
    }

    override fun changeVideoCmd(model: PlayListModel) {
        // The target song is identified by its GBK-encoded name, not its index; on success the
        // reply handler Order_20_changSong re-queries the current song.
        val payload = byteArrayOf(1)
        val name = model.name.toByteArray(Charset.forName(charsetName))
        val command = getDataFrame(Order_20_changSong, payload, name)
        send(command)
    }

    override fun close() {
        socket?.close()
    }

    override fun getCurrentPlaySong(): Int {
        return currentPlayIndex
    }

    override fun getCurrentPlaySongCmd() {
        val command = getDataFrame(Order_07_currentPlaySong, byteArrayOf(0))
        send(command)
    }

    override fun getDeviceConfig(): DeviceConfig {
        return deviceConfig
    }

    override fun getDeviceHardWareVersion(): String {
        return ""
    }

    override fun getDeviceNo(): String {
        return devNo
    }

    /**
     * Cached after the first call. A devNo starting with AESP_ yields its first
     * underscore-separated part and any other devNo its second: AESP_X_1 gives AESP, AB_T11_3
     * gives T11. A devNo with no underscore that does not start with that prefix has no second
     * part, and indexing it throws.
     */
    override fun getDeviceType(): String {
        if (devType.isNotEmpty()) return devType
        devType = if (devNo.startsWith("AESP_", false)) {
            devNo.split("_")[0]
        } else {
            devNo.split("_")[1]
        }
        return devType
    }

    override fun getIP(): String {
        return this.ip
    }

    override fun getMatrixInfo(): MatrixInfo {
        return super.getMatrixInfo()
    }

    override fun getPlayList() {
    }

    /**
     * 获取播放列表
     */
    override fun getPlayListCmd() {
        // Only one playlist fetch runs at a time; a call made during a fetch is logged and ignored
        // until the monitor thread clears isGetPlayList on a negative entry.
        if (isGetPlayList.get()) {
            CrashHandler.writeLog("$TAG $devNo getting playlist...")
            return
        }

        isGetPlayList.set(true)
        // The queue is emptied before the new monitor starts, so a stale -1 from an earlier fetch
        // or disconnect cannot end it at once.
        getPlayListMonitor.clear()
        startGetPlayListMonitor()

        playListMap.clear()
        nextPlaySongIndex.set(0)
        // Starts the chain at index 0; each reply requests the next index until the song count
        // given in the reply is reached.
        getPlayList(0)
    }

    /**
     * 用于上传视频的时候
     */
    override fun getPlayListWhenUpload() {
        getPlayListCmd()
    }

    override fun getSetting(): SettingModel {
        return _setting
    }

    override fun getSettingCmd() {
        val command = getDataFrame(Order_0A_getLightAngle, byteArrayOf(0))
        send(command)
    }

    override fun isConnecting(): Boolean {
        return connecting
    }

    override fun isOnline(): Boolean {
        return connected
    }

    override fun isRunning(): Boolean {
        return connected && _setting.running
    }

    override fun pausePlayCmd(model: PlayListModel) {
        val data = byteArrayOf(1)
        val payload = byteArrayOf(0x00)
        // doPlay selects the play command, otherwise pause; both reply handlers re-query the
        // current song after 300 ms.
        val command = if (model.doPlay) {
            getDataFrame(Order_03_playVideo, data, payload)
        } else
            getDataFrame(Order_02_pauseVideo, data, payload)
        send(command)
    }

    override fun playList(): List<PlayListModel> {
        // Returns a copy sorted by each model's sort index, so callers get a snapshot rather than
        // the live map.
        return ArrayList(playListMap.values.sortedBy { it.sort })
    }

    override fun renameVideoNameCmd(nameModel: RenameVideoNameModel) {
    }

    override fun resetRouterWifiCmd(ssid: String, pwd: String) {
    }

    override fun setCloudUserAccountPwdCmd(account: String, pwd: String) {
    }

    override fun setDeviceWifiNameCmd(wifiSSID: String) {
    }

    override fun setIP(ip: String) {
        this.ip = ip
    }

    override fun setToneCmd(data: String) {
    }

    override fun singleVideoUploadCancel() {
    }

    override fun singleVideoUpload(transcodeParameter: TranscodeParameter) {
    }

    override fun sortPlayListCmd(sortPlayListModel: SortPlayListModel) {
    }

    @Synchronized
    override fun start() {
        // @Synchronized is reentrant, so the retry call from onFailure on the same thread passes
        // the lock and, because the flags are reset first, this guard as well.
        if (connecting || connected) {
            return  //没有触发connect事件之前不能再启动链接方法了
        }
        connecting = true

        postEvent(T11DeviceEvent(devNo, 105))

        val connectivityManager =
            MainApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the first network reporting Wi-Fi transport; with none, the method ends without
        // connecting and without posting a failure event.
        val networks = connectivityManager.allNetworks
        var wifiNetWork: Network? = null
        for (network in networks) {
            if (network != null) {
                val info = connectivityManager.getNetworkCapabilities(network)
                if (info != null && info.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    wifiNetWork = network
                    break
                }
            }
        }

        if (wifiNetWork != null) {
            // Binding the whole process routes the new socket over Wi-Fi even when another network
            // is the default; failure paths and onDisconnect unbind with null.
            connectivityManager.bindProcessToNetwork(wifiNetWork)
            // Counts attempts for the retry rule below; it is reset only when the attempts run
            // out.
            connectCount.incrementAndGet()
            runCatching {
                socket = Socket()
                socket?.tcpNoDelay = true
                socket?.keepAlive = true
                // Blocks the calling thread for up to five seconds; a timeout or a refusal throws
                // into onFailure.
                socket?.connect(InetSocketAddress(ip, port), 1000 * 5) //连接超时5秒
                connected = true
                connecting = false

                socketOutputStream = socket!!.getOutputStream()
                socketInputStream = socket!!.getInputStream()

                // The streams are assigned before startRead because the reader wraps
                // socketInputStream when its thread begins.
                startRead()

                postEvent(T11DeviceEvent(devNo, 100))

                Log.d(TAG, "start connect: 设备" + devNo + "连接成功")
            }.onFailure {
                connectivityManager.bindProcessToNetwork(null)
                it.printStackTrace()
                // With the count starting at 0, the first failure sees 1 and retries once; the
                // second sees 2, resets the count and reports through onDisconnect. A message
                // containing ECONNREFUSED or Connection refused selects event 103; anything else,
                // including a null message, selects 104.
                if (connectCount.get() < 2) {
                    connecting = false
                    connected = false
                    start()
                } else {
                    connecting = false
                    connected = false
                    connectCount.set(0)
                    val msg = it.message
                    val connectionRefused = (msg != null && msg.contains("ECONNREFUSED")) ||
                            (msg != null && msg.contains("Connection refused"))
                    onDisconnect(
                        if (connectionRefused)
                            103
                        else
                            104, msg
                    )
                    CrashHandler.writeLog(it)
                }
            }
        } else {
            connecting = false
            connected = false
        }
    }

    /** start() connects the socket on the calling thread, so it is already synchronous. */
    override fun syncStart() {
        start()
    }

    override fun t11AdjustPlayListCmd(size: Int, from: Int, to: Int) {
        /*
        *  调整歌曲顺序
            1、 帧头：  0xAA
            2、 帧长度：   00 00 00 04
            3、 命令字：   0x36
            4、 歌单数量：  1字节
            5、 AAAA：
                起位置 1字节
                终位置 1字节
                目标位置 1字节
                终位置 1字节
            6、 票据： 0xA5
        */


        val payload = byteArrayOf(1)
        val count = byteArrayOf(size.toByte())
        // The position bytes are sent in the order to, from, from, to after the fixed byte 1 and
        // the list size, each truncated to one byte.
        val positions = byteArrayOf(to.toByte(), from.toByte(), from.toByte(), to.toByte())
        val command = getDataFrame(Order_36_adjustPlayList, payload, count, positions)
        send(command)
    }

    override fun t11ChangeSSIDCmd(ssidSuffix: String) {
        /*
        * 帧头	      0xAA
        * 帧长度	    00 00 00 04
        * 命令字	        0x13
        * SSID_num	1字节
        * SSID 9 字节
        * 0xA5
        * */
        val payload = ssidSuffix.toByteArray()

        // The suffix is encoded with Kotlin's default UTF-8, not GBK, and is sent without a length
        // byte; its length is implied by the frame length.
        val command = getDataFrame(Order_13_changeSSid, payload)
        send(command)
    }

    override fun t11DeleteAllCmd() {
        // Both bytes are fixed; the reply handler reports byte 7 equal to 1 as one result code and
        // any other value as another.
        val payload = byteArrayOf(1, 0xFF.toByte())
        val command = getDataFrame(Order_33_deleteAll, payload)
        send(command)
    }

    override fun t11GetMatrixDevice(): T11MatrixDevice? {
        // Looks up this device among the entries parsed from the last matrix reply by comparing
        // deviceNo, which the parser builds as CS_T11_ plus the reported ID bytes; the result is
        // null when no entry matches or no reply has arrived.
        return matrixList.find { it.deviceNo == devNo }
    }

    override fun t11GetMatrixInfoCmd() {
        val cmd = getDataFrame(Order_11_getMatrixInfo, byteArrayOf(0x00))
        send(cmd)
    }

    override fun t11GetMatrixInfoList(): List<T11MatrixDevice> {
        return matrixList
    }

    override fun t11IsMaster(): Boolean {
        // Master means this device's entry exists and carries id 1; an empty or unmatched list
        // gives false.
        return if (matrixList.isNotEmpty()) {
            val b = matrixList.find { it.deviceNo == devNo }
            (b != null && b.id == 1)
        } else {
            false
        }
    }

    override fun t11IsMatrix(): Boolean {
        return matrixList.isNotEmpty()
    }

    override fun t11RenameSongCmd(index: Int, oldName: String, newName: String) {
        /*
            * 1、 帧头：  0xAA
            * 2、 帧长度：   00 00 00 04
            * 3、 命令字：   0x34
            * 4、 歌单数量：  1字节
            * 5、 索引：                1  字节
            *     原名字长度    1  字节
            *     原名字            X 字节
            *     新名字长度    1  字节
            *     新名字           X 字节
            *    以上            索引 4 ~ 97 字节
            *    索引             98 字节
            * 6、 票据： 0xA5
            * */

            val oldNameBytes = oldName.toByteArray(Charset.forName(charsetName))
            val newNameBytes = newName.toByteArray(Charset.forName(charsetName))
            // The index and both lengths are truncated to one byte by toByte, so a name longer
            // than 255 encoded bytes gets a wrapped length; each length counts GBK bytes, not
            // characters.
            val payload = byteArrayOf(1, index.toByte(), oldNameBytes.size.toByte(), *oldNameBytes, newNameBytes.size.toByte(), *newNameBytes)
            val command = getDataFrame(Order_34_rename, payload)
            send(command)
    }

    /**
     * 配置子vid，可设置，可查询
     *
     * @param id    :  自定义
     * @param list  :  每个：1 字节 + 6字节
     */
    override fun t11SetMatrixInfoCmd(id: Int, list: List<T11DeviceInfo>) {
        // id 0 sends only that byte, which the device answers like a query. Any other id appends,
        // for each entry, its id byte and its SSID with the CS_T11_ prefix removed, UTF-8 encoded;
        // two entries with six-byte suffixes give 1 + 2 × 7 = 15 parameter bytes.
        if (id == 0) {
            val cmd = getDataFrame(Order_12_setMatrixInfo, byteArrayOf(id.toByte()))
            send(cmd)
        } else {
            val arr = ArrayList<Byte>()
            arr.add(id.toByte())
            list.forEach { deviceInfo ->
                val ssid = deviceInfo.ssid
                    .replace("CS_T11_", "")
                    .toByteArray()
                arr.add(deviceInfo.id.toByte())
                arr.addAll(ssid.asList())
            }
            val cmd = getDataFrame(Order_12_setMatrixInfo, arr.toByteArray())
            send(cmd)
        }
    }

    /**
     * Same connect sequence and retry rule as start, but a success posts event 101 instead of 100
     * and retries recurse through t11Start.
     */
    @Synchronized
    override fun t11Start() {
        if (connecting || connected) {
            return  //没有触发connect事件之前不能再启动链接方法了
        }

        connecting = true

        postEvent(T11DeviceEvent(devNo, 105))

        val connectivityManager =
            MainApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks = connectivityManager.allNetworks
        var wifiNetWork: Network? = null
        for (network in networks) {
            val info = connectivityManager.getNetworkCapabilities(network)
            if (info != null && info.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                wifiNetWork = network
                break
            }
        }

        if (wifiNetWork != null) {
            connectivityManager.bindProcessToNetwork(wifiNetWork)
            connectCount.incrementAndGet()
            runCatching {
                socket = Socket()
                socket?.tcpNoDelay = true
                socket?.keepAlive = true
                socket?.connect(InetSocketAddress(ip, port), 1000 * 5) //连接超时5秒
                connected = true
                connecting = false

                socketOutputStream = socket!!.getOutputStream()
                socketInputStream = socket!!.getInputStream()

                startRead()

                postEvent(T11DeviceEvent(devNo, 101))

                Log.d(TAG, "t11Start connect: 设备" + devNo + "连接成功")
            }.onFailure {
                connectivityManager.bindProcessToNetwork(null)
                it.printStackTrace()
                if (connectCount.get() < 2) {
                    connecting = false
                    connected = false
                    t11Start()
                } else {
                    connecting = false
                    connected = false
                    connectCount.set(0)
                    val msg = it.message
                    val connectionRefused = (msg != null && msg.contains("ECONNREFUSED")) ||
                            (msg != null && msg.contains("Connection refused"))
                    onDisconnect(
                        if (connectionRefused)
                            103
                        else
                            104, msg
                    )
                    CrashHandler.writeLog(it)
                }
            }
        } else {
            connecting = false
            connected = false
        }
    }

    override fun togglePlayListCmd(list: List<PlayListModel>) {
    }

    override fun updateDeviceWifiPasswordCmd(pwd: String) {
    }

    override fun uploadBinCmd(binPath: String, videoName: String) {
        /*
        * 固件升级-》上传视频
        * 0、定义包大小
        * 1、创建缓冲区域 定义包大小
        * 2、获取文件名称
        * 3、根据包大小定义发送次数
        * 4、发送文件名称并且获取第一个包的数据
        * */
        //获取该机器定义的上传帧大小
        val uploadFrameSize = deviceConfig.uploadFrameSize

        // One buffer is reused for every chunk; its size is the package size the device expects,
        // read from deviceConfig.
        uploadBinBuffer = ByteArray(uploadFrameSize)

        //初始化一些数据
        initUploadParams()

        uploadBinProgress = 0
        currentPackage = 0
        val binFile = File(binPath)
        binFileInputStream = FileInputStream(binFile)

        // For a FileInputStream on a regular file, available() gives the remaining bytes, used
        // here as the file length. Packages round up: 250,000 bytes with a 100,000-byte frame size
        // gives ceil(2.5) = 3.
        val total = binFileInputStream!!.available()
        totalFilePackage = ceil(total / uploadFrameSize.toDouble()).toInt()

        // The file length goes out big-endian in four bytes ahead of the GBK name, the same layout
        // getDataFrame uses for frame lengths.
        val byteOfnum = byteArrayOf(
            (total shr 24 and 0xff).toByte(),
            (total shr 16 and 0xff).toByte(),
            (total shr 8 and 0xff).toByte(),
            (total and 0xff).toByte()
        )
        val fileName = videoName

        val charset = Charset.forName(charsetName)
        val data = getDataFrame(Order_31_UploadFile, byteOfnum + fileName.toByteArray(charset))

        //磨人要上传的视频名称进行上传
        progressQueue = LinkedBlockingQueue<ProgressInfo>()

        //监听上传进度
        thread {
            //监控队列取出百分比进行回调
            var progress: Int
            var state: String
            var finish: Boolean
            while (true) {
                //当10秒还没有得到指定的数据，退出上传监控
                val info = progressQueue?.poll(10, TimeUnit.SECONDS)
                if (info == null) {
                    progress = uploadBinProgress
                    state = "Upload_TimeOut_Receive"
                    val bundle = Bundle().apply {
                        putInt("key_upload_progress_IntState", progress)
                        putString("key_upload_state_StringState", state)
                    }
                    postEvent(
                        T11DeviceEvent(
                            devNo, 200,
                            bundle
                        )
                    )

                    progressQueue = null
                    binFileInputStream?.close()
                    binFileInputStream = null
                    isUploading.set(false)
                    break
                } else {
                    progress = info.progress
                    finish = info.isFinish
                    state = info.state.name
                }

                //回调
                val bundle = Bundle().apply {
                    putInt("key_upload_progress_IntState", progress)
                    putString("key_upload_state_StringState", state)
                }
                postEvent(T11DeviceEvent(devNo, 200, bundle))

                //接收到上传完成标志之后，关闭所有文件和资源占用
                if (finish) {
                    progressQueue = null
                    binFileInputStream?.close()
                    binFileInputStream = null
                    isUploading.set(false)
                    break
                }
            }
        }

        // Goes through sendBinData rather than send, so it is neither dropped by the isUploading
        // check nor followed by the 200 ms pause; the device's status reply to this frame triggers
        // the first chunk.
        sendBinData(data)
        MessageUtils.toHex(data)
    }

    override fun uploadOTAFile(list: List<String>) {

    }

    override fun uploadVideoCmd(uploadModel: UploadModel, callback: ((ProgressInfo) -> Unit)?) {
    }

    /**
     * Writes raw bytes on the writer thread without framing; file chunks go out as they are, while
     * the upload request is framed by its caller.
     */
    private fun sendBinData(data: ByteArray) {
        writeThread.execute {
            socketOutputStream?.write(data)
            socketOutputStream?.flush()
        }
    }

    companion object {
        /**
         * Status byte values reported by the device at msg[6] in upload replies and in the
         * error-code command.
         */
        private const val Upload_State_Ready = 0x00
        private const val Upload_State_Receive = 0x01
        private const val Upload_State_Success = 0x02
        private const val Upload_State_TimeOut = 0x80 //上传超时事件

        //代表上传视频错误
        private const val Upload_State_WriteFail = 0x81 //设备写入文件失败
        private const val Upload_State_FileRepeat = 0x82 // 文件名称重复
        private const val Upload_State_FileLengthError = 0x83 // 视频长度文件错误
        private const val Upload_State_FullVideo = 0x84 // 达到最大视频上传数量
        private const val Upload_State_MemoryFull = 0x85 // Flash内存满

        /**
         * Command bytes, found at index 5 of every frame in both directions; they also serve as
         * the CmdProtocol keys in handlerMap.
         */
        private const val Order_02_pauseVideo: Int = 0x02
        private const val Order_03_playVideo: Int = 0x03
        private const val Order_07_currentPlaySong: Int = 0x07
        private const val Order_08_changeLight: Int = 0x08
        private const val Order_09_changeAngle: Int = 0x09
        private const val Order_0A_getLightAngle: Int = 0x0A
        private const val Order_11_getMatrixInfo: Int = 0x11
        private const val Order_12_setMatrixInfo: Int = 0x12
        private const val Order_13_changeSSid: Int = 0x13
        private const val Order_20_changSong: Int = 0x20
        private const val Order_30_getPlayList: Int = 0x30
        private const val Order_31_UploadFile: Int = 0x31

        //删除一首指定的歌曲
        private const val Order_32_deletePlayList: Int = 0x32

        //删除所有歌曲
        private const val Order_33_deleteAll: Int = 0x33
        private const val Order_34_rename: Int = 0x34
        private const val Order_36_adjustPlayList: Int = 0x36
        private const val Order_72_KeepAlive: Int = 0x72
        private const val Order_73_DeviceHeartBeat: Int = 0x73
        private const val Order_81_changePlayModel: Int = 0x81

        //错误码
        private const val Order_FF_errorCode: Int = 0xFF
    }

    /**
     * Handlers run on the reader thread, so this 300 ms sleep, plus the pause inside send, holds
     * back the processing of later frames.
     */
    @CmdProtocol(Order_02_pauseVideo)
    private fun Order_02_pauseVideo(msg: ByteArray) {
        Thread.sleep(300)
        getCurrentPlaySongCmd()
    }

    @CmdProtocol(Order_03_playVideo)
    private fun Order_03_playVideo(msg: ByteArray) {
        Thread.sleep(300)
        getCurrentPlaySongCmd()
    }

    /**
     * 7、表示 响应帧和数据包：
     */
    @CmdProtocol(Order_07_currentPlaySong)
    private fun Order_07_currentPlaySong(msg: ByteArray) {
        // Byte 6 is the index of the playing song, and byte 7 equal to 0 means playing; only the
        // model whose sort matches the index is marked, and all others are cleared. Example: bytes
        // 02 00 mark sort 2 as playing.
        currentPlayIndex = msg[6].toInt() and 0xFF
        val b = msg[7]
        val isPlaying = (b.toInt() and 0xFF) == 0
        playListMap.values.forEach {
            if (it.sort == currentPlayIndex) {
                it.isPlayed = isPlaying
            } else {
                it.isPlayed = false
            }
            it.currentPlayIndex = currentPlayIndex
            //T11 不支持设置播放次数
            it.supportSetPlayCount = false
            it.supportEditName = deviceConfig.supportEditName
        }
        postEvent(T11DeviceEvent(devNo, 111))
    }

    /**
     * 控制序柔光
     */
    @CmdProtocol(Order_08_changeLight)
    private fun Order_08_changeLight(msg: ByteArray) {
        // Stores byte 7 of the reply as the light state and notifies listeners with 210, the same
        // event the angle and settings replies post.
        val lightState = msg[7]
        _setting.light = lightState.toInt()
        postEvent(T11DeviceEvent(devNo, 210))
    }

    /**
     * 调节画面角度
     */
    @CmdProtocol(Order_09_changeAngle)
    private fun Order_09_changeAngle(msg: ByteArray) {
        // The angle is big-endian in bytes 6 and 7: 01 2C gives 256 + 44 = 300.
        val corH = (msg[6].toInt() and 0xFF) shl 8
        val corL = (msg[7].toInt() and 0xFF)
        val angle = corH + corL
        _setting.cor = angle
        postEvent(T11DeviceEvent(devNo, 210))
    }

    /**
     * 获取设备的柔光和角度信息接收测命令响应数据包
     */
    @CmdProtocol(Order_0A_getLightAngle)
    private fun Order_0A_getLightAngle(msg: ByteArray) {
        // The settings reply packs the light state at byte 6, the two-byte big-endian angle at
        // bytes 7–8 and the play mode at byte 9, all read unsigned.
        val state = msg[6].toInt() and 0xFF
        val corH = (msg[7].toInt() and 0xFF) shl 8
        val corL = (msg[8].toInt() and 0xFF)
        val corValue = corH + corL

        val mode = msg[9].toInt() and 0xFF
        _setting.light = state
        _setting.cor = corValue
        _setting.playMode = mode
        postEvent(T11DeviceEvent(devNo, 210))
    }

    /**
     * 获取主从信息
     */
    @CmdProtocol(Order_11_getMatrixInfo)
    private fun Order_11_getMatrixInfo(msg: ByteArray) {
        /*
         * 1、 帧头：  0xAA
         * 2、 帧长度： 4 字节
         * 3、 命令字：
         * 4、 A1A1
         *      SSID 类型：  1字节
         *      UUID：  6字节
         * 6、 ~~~~~~~~~~~~~~~~~~~~~~~~~~~
         * 7、    以上 0~7 字节
         * 8、
         * 9、 主机 A1A200
         * 10、 A2A200A2A201A3A201
         * */
        /*
        * AA 00 00 00 06 11 00 8D A5   //表示主机只能是单屏
        * AA 00 00 00 0E 11 00 01 6D 4D 5F 30 31 00 0F 4E 01 4D 5F 30 32 00 10 A5 //主矩阵机
        * */
        if (msg.size == 8 && msg[6].toInt() == 0x00) {
            //单屏东显示
            matrixList = arrayListOf()
        } else {
            // Otherwise the bytes between the command byte and the tail are read as seven-byte
            // records, each one ID byte plus six UUID bytes, so 14 data bytes give two devices. A
            // length not divisible by 7 is logged and the previous list is kept, though event 191
            // is still posted.
            val len = msg.size - 6 - 1

            val data = ByteArray(len)
            msg.copyInto(data, 0, 6, msg.size - 1)

            if (data.size % 7 == 0) {
                val buffer = ByteBuffer.allocate(data.size)
                buffer.put(data)
                buffer.flip()
                matrixList = arrayListOf()
                while (buffer.hasRemaining()) {
                    val matrixId = buffer.get().toInt()

                    val uuid = ByteArray(6)
                    buffer.get(uuid)

                    // The six UUID bytes become a String in the platform default charset with the
                    // CS_T11_ prefix added, the form that t11GetMatrixDevice compares with devNo.
                    val id = "CS_T11_" + String(uuid)

                    matrixList.add(T11MatrixDevice(id, matrixId))
                }
                matrixList.toString()
            } else {
                MessageUtils.toHex(msg)
                CrashHandler.writeLog("$TAG Order_11_getDeviceList: error matrix config ${MessageUtils.toHex(msg)}")
            }
        }

        postEvent(T11DeviceEvent(devNo, 191))
    }

    @CmdProtocol(Order_12_setMatrixInfo)
    private fun Order_12_setMatrixInfo(msg: ByteArray) {
        /*
            帧头	            1Byte	0xAA
            帧长度	        4Byte	00 00 00 04
            命令字	        1Byte	0x12
            软件复位标志        1Byte
            票据	1Byte	0xA5
        * */
        val isSuccess = (msg[6].toInt() and 0xFF) == 1
        // Byte 6 equal to 1 counts as success; the result reaches listeners in the bundle of event
        // 190.
        val bundle = Bundle().apply {
            putBoolean("key_setMatrixInfo_BooleanState", isSuccess)
        }
        postEvent(T11DeviceEvent(devNo, 190, bundle))
    }

    @CmdProtocol(Order_30_getPlayList)
    private fun Order_30_getPlayList(msg: ByteArray) {
        // Byte 6 is the total song count and byte 7 the index of this reply, both unsigned; the
        // name follows as extracted by getFileName.
        val songSum = msg[6].toInt() and 0xFF
        val index = msg[7].toInt() and 0xFF
        val name = getFileName(msg)
        val model = PlayListModel(name = name, sort = index)
        model.supportSetPlayCount = false
        model.supportEditName = deviceConfig.supportEditName
        playListMap[name] = model

        postEvent(T11DeviceEvent(devNo, 110))

        // Advancing the expected index before notifying lets the woken monitor see that its index
        // was answered and skip the re-request.
        nextPlaySongIndex.set(index + 1)
        synchronized(getPlayListLock) {
            getPlayListLock.notify()
        }

        // Requests the next index directly from the reader thread; with a count of 3, replies 0
        // and 1 request indexes 1 and 2, and reply 2 ends the chain.
        if (nextPlaySongIndex.get() < songSum) {
            getPlayList(nextPlaySongIndex.get())
        } else {
            // A negative entry stops the monitor and clears isGetPlayList; the current song is
            // then fetched so the new models get their play state.
            getPlayListMonitor.offer(-1)
            Thread.sleep(100)
            getCurrentPlaySongCmd()
        }
    }

    @CmdProtocol(Order_31_UploadFile)
    private fun Order_31_UploadFile(msg: ByteArray) {
        // Only the status byte at index 6 is passed on; onBinReceiveEvent decides whether to send
        // the next chunk or finish.
        onBinReceiveEvent(byteArrayOf(msg[6]))
    }

    @CmdProtocol(Order_32_deletePlayList)
    private fun Order_32_deletePlayList(msg: ByteArray) {
        // Byte 7 is the delete result: 1 and 2 map to their own codes and any other value to a
        // third, all posted under event 140.
        val b = msg[7].toInt()

        val bundle = Bundle()
        when (b) {
            0x01 -> {
                bundle.putInt("key_deleteSong_IntState", 141)
            }
            0x02 -> {
                bundle.putInt(
                    "key_deleteSong_IntState",
                    142
                )
            }
            else -> {
                bundle.putInt("key_deleteSong_IntState", 143)
            }
        }

        postEvent(T11DeviceEvent(devNo, 140, bundle))
    }

    @CmdProtocol(Order_33_deleteAll)
    private fun Order_33_deleteAll(msg: ByteArray) {
        val b = msg[7].toInt()

        val bundle = Bundle()
        if (b == 0x01) {
            bundle.putInt("key_deleteAll_IntState", 172)
        } else {
            bundle.putInt("key_deleteAll_IntState", 173)
        }

        postEvent(T11DeviceEvent(devNo, 170, bundle))
    }

    @CmdProtocol(Order_20_changSong)
    private fun Order_20_changSong(msg: ByteArray) {
        // Result byte 7 equal to 1 also re-queries the current song so the play markers follow the
        // change; 2, 3 and any other value only report their codes under event 150.
        val state = msg[7].toInt() and 0xFF
        val bundle = Bundle()
        when (state) {
            0x01 -> {
                bundle.putInt("key_changeSong_IntState", 151)
                getCurrentPlaySongCmd()
            }
            0x02 -> {
                bundle.putInt(
                    "key_changeSong_IntState",
                    152
                )
            }
            0x03 -> {
                bundle.putInt("key_changeSong_IntState", 153)
            }
            else -> {
                bundle.putInt("key_changeSong_IntState", 154)
            }
        }

        postEvent(T11DeviceEvent(devNo, 150, bundle))
    }

    @CmdProtocol(Order_34_rename)
    private fun Order_34_rename(msg: ByteArray) {
        // Byte 7 is read signed: 1 and 3 have their own codes, and every other value falls to 162.
        val state = msg[7].toInt()
        val bundle = Bundle()
        when (state) {
            0x01 -> {
                bundle.putInt("key_rename_IntState", 161)
            }
            0x03 -> {
                bundle.putInt("key_rename_IntState", 163)
            }
            else -> {
                bundle.putInt("key_rename_IntState", 162)
            }
        }

        postEvent(T11DeviceEvent(devNo, 160, bundle))
    }

    @CmdProtocol(Order_36_adjustPlayList)
    private fun Order_36_adjustPlayList(msg: ByteArray) {
        /*
            * 帧头	          0xAA
            * 帧长度	        00 00 00 04
            * 命令字	        0x36
            * COM_DATA	    1字节
            * 0xA5
        * */
        val state = msg[7].toInt() and 0xFF
        // Only a result byte of exactly 1 reports success.
        val bundle = Bundle().apply {
            putBoolean("key_adjustPlayList_BooleanState", state == 1)
        }
        postEvent(T11DeviceEvent(devNo, 181, bundle))
    }

    @CmdProtocol(Order_72_KeepAlive)
    private fun Order_72_KeepAlive(msg: ByteArray) {
        //收到响应帧
        MessageUtils.toHex(msg)
    }

    @CmdProtocol(Order_81_changePlayModel)
    private fun Order_81_changePlayModel(msg: ByteArray) {
        //成功： aa 00 00 00 04 81 01  a5
        //失败： aa 00 00 00 04 81 00  a5
        val b = msg[7]

        // Per the frames above, byte 7 is 1 on success; any other value is treated as failure and
        // triggers getSettingCmd, so _setting is reloaded from the device.
        var model = false
        if (b.toInt() == 0x01) {
            model = true
        }

        if (!model) {
            getSettingCmd()
        }

        val bundle = Bundle().apply {
            putBoolean("key_playmode_BoolleanState", model)
        }
        postEvent(T11DeviceEvent(devNo, 220, bundle))
    }

    @CmdProtocol(Order_FF_errorCode)
    private fun Order_FF_errorCode(msg: ByteArray) {
        // The status byte at index 6 uses the Upload_State values.
        val status = msg[6].toInt() and 0xFF
        // On a timeout status the local map is cleared, event 180 is posted and any playlist fetch
        // is ended; offering -1 and notifying wakes a waiting monitor, so it stops instead of
        // re-requesting.
        if (status == Upload_State_TimeOut) {
            //表示上传超时，设备自动清空了该歌单所有视频，所以当前程序没有选择列表~
            playListMap.clear()
            postEvent(T11DeviceEvent(devNo, 180))
            getPlayListMonitor.offer(-1)
            synchronized(getPlayListLock) {
                getPlayListLock.notify()
            }
        }
        // A write failure ends a running fetch the same way but keeps the map.
        if (status == Upload_State_WriteFail) {
            getPlayListMonitor.offer(-1)
            synchronized(getPlayListLock) {
                getPlayListLock.notify()
            }
        }
    }

    @CmdProtocol(Order_13_changeSSid)
    private fun Order_13_changeSSid(msg: ByteArray) {
        //成功： aa 00 00 00 04 13  81 01  a5
        //失败： aa 00 00 00 04 13  81 00  a5

    }

    private fun heartBeatPackage() {
    }

    /**
     * Resets the upload flags before a new upload; the caller resets currentPackage and the
     * progress.
     */
    private fun initUploadParams() {
        isUploading.set(false)
        binFileInputStream = null
        totalFilePackage = 0
        isCancel.set(false)
    }

    /**
     * 主要用于处理BIN 上传过程中的数据交互
     * @param msg
     */
    private fun onBinReceiveEvent(msg: ByteArray) {
        // Once isCancel is set, every later status is ignored, so no more chunks are read or sent.
        if (isCancel.get()) {
            isUploading.set(false)
            return
        }
        // Marked here rather than in uploadBinCmd, so commands still pass through send until the
        // device answers the upload request.
        isUploading.set(true)
        val type = msg[0].toInt() and 0xFF

        val hex = String.format("%02X", type)

        when (type) {
            Upload_State_FullVideo -> { //上传失败,视频过多
                progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_FullVideo,
                        uploadBinProgress,
                        true
                    )
                )
            }
            Upload_State_FileRepeat -> {//上传失败，文件重名
                progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_VideoExist,
                        uploadBinProgress,
                        true
                    )
                )
            }
            // Ready and Receive both ask for the next chunk, so each device reply pulls exactly
            // one package.
            Upload_State_Ready, Upload_State_Receive -> {
                //上传数据
                runCatching {
                    // A full read sends the shared buffer itself, and a short final read copies
                    // just the bytes read. Any exception here is reported as Upload_Fail with
                    // finish set, which ends the progress thread.
                    val bytesRead = binFileInputStream!!.read(uploadBinBuffer)
                    if (bytesRead == uploadBinBuffer!!.size) {
                        sendBinData(uploadBinBuffer!!)
                    } else {
                        val b = ByteArray(bytesRead)
                        System.arraycopy(uploadBinBuffer, 0, b, 0, bytesRead)
                        sendBinData(b)
                    }
                    //数据量+1
                    currentPackage++
                    //计算百分比
                    uploadBinProgress =
                        ((currentPackage.toDouble() / totalFilePackage.toDouble()) * 100.0).toInt()
                    // The percentage truncates: with 3 packages, after the first chunk 1/3 × 100
                    // gives 33, then 66, then 100.
                    val progress = uploadBinProgress
                    progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Uploading,
                            progress,
                            false
                        )
                    )
                    Log.i(TAG, "onBinReceiveEvent " + devNo + " 发送视频: state: " + uploadBinProgress)
                }.onFailure {
                    progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Upload_Fail,
                            uploadBinProgress,
                            true
                        )
                    )
                }
            }
            // Success forces 100 regardless of the package count and finishes the upload.
            Upload_State_Success -> {
                uploadBinProgress = 100
                    progressQueue?.offer(
                        ProgressInfo(
                            UploadState.Upload_Success,
                            100,
                            true
                        )
                    )
            }
            Upload_State_TimeOut -> { //上传超时
                progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_TimeOut,
                        uploadBinProgress,
                        true
                    )
                )
            }
            Upload_State_WriteFail -> { //写入失败
                progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_WriteFail,
                        uploadBinProgress,
                        true
                    )
                )
            }
            Upload_State_MemoryFull -> { //flash存满
                progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_MemoryFull,
                        uploadBinProgress,
                        true
                    )
                )
            }
            Upload_State_FileLengthError-> { //文件长度错误
                progressQueue?.offer(
                    ProgressInfo(
                        UploadState.Upload_ErrorInFileLength,
                        uploadBinProgress,
                        true
                    )
                )
            }
            else -> CrashHandler.writeLog("$TAG onBinReceiveEvent: unSupport stat: ${MessageUtils.toHex(msg)}")
        }
    }

    /**
     * Tears down the connection on every loss: it clears the song list, ends any playlist fetch,
     * unbinds the process from the network, closes the streams and socket, and resets the flags so
     * start can run again.
     */
    private fun onDisconnect(eventType: Int, msg: String?) {
        playListMap.clear()
        getPlayListMonitor?.offer(-1)

        val connectivityManager =
            MainApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.bindProcessToNetwork(null)

        socketOutputStream?.close()
        socketInputStream?.close()
        socket?.close()

        connecting = false
        connected = false
        // The message text reaches listeners only for refused connections; other causes post the
        // bare event code.
        if (((msg?.contains("ECONNREFUSED") == true) || (msg?.contains("Connection refused") == true))) {
            val bundle = Bundle().apply {
                putString("key_connectMsg_StringState", msg)
            }
            postEvent(T11DeviceEvent(devNo, eventType, bundle))
        } else {
            postEvent(T11DeviceEvent(devNo, eventType))
        }
    }

    private fun postEvent(event: T11DeviceEvent) {
        EventServer.postEvent(event)
    }

    /**
     * 创建并启动监听线程
     */
    private fun startRead(){
        // Runs until a read throws. Each frame is one head byte and a four-byte big-endian length,
        // followed by length + 1 bytes that cover the command, the parameters and the tail.
        thread {
            val head = ByteArray(1)
            val lengthBytes = ByteArray(4)
            val stream = DataInputStream(socketInputStream)
            try {
                while (true) {
                    stream.readFully(head)
                    stream.readFully(lengthBytes)
                    // ByteBuffer reads big-endian by default, matching how getDataFrame writes
                    // lengths.
                    var length = ByteBuffer.wrap(lengthBytes).int
                    // 长度合法时读取剩余数据和结尾字节
                    if (length in 0..1048576) {
                        // Adds the tail byte: a length of 2 reads 3 more bytes, giving an 8-byte
                        // frame.
                        length++
                        val body = ByteArray(length)
                        stream.readFully(body)
                        val frame = head + lengthBytes + body
                        try {
                            val first = frame[0].toInt() and 0xFF
                            val last = frame[frame.size - 1].toInt() and 0xFF
                            // Incoming frames must start with 0x55 and end with 0x5A, unlike the
                            // 0xAA/0xA5 of outgoing ones; other frames are logged and skipped, and
                            // handler exceptions are logged without ending the loop.
                            if (first == 0x55 && last == 0x5A) {
                                receive(frame)
                            } else {
                                MessageUtils.toHex(frame)
                                CrashHandler.writeLog("$TAG error frame：${MessageUtils.toHex(frame)}")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            MessageUtils.toHex(frame)
                            CrashHandler.writeLog("$TAG Exception：${MessageUtils.toHex(frame)}")
                            CrashHandler.writeLog(e)
                        }
                    } else {
                        // For a length outside 0 to 1 MiB only the five header bytes are consumed,
                        // and reading resumes with the next byte as a new head.
                        val invalid = head + lengthBytes
                        MessageUtils.toHex(invalid)
                        CrashHandler.writeLog("$TAG error frame：${MessageUtils.toHex(invalid)}")
                    }
                }
            } catch (e: Exception) {
                // End of stream or a closed socket lands here; event 102 is posted and the thread
                // ends.
                onDisconnect(102, e.message)
                e.printStackTrace()
                CrashHandler.writeLog(e)
            }
        }
    }

    /**
     * 创建并启动监听线程
     */
    private fun startGetPlayListMonitor(){
        // Runs for one fetch: each non-negative entry from getPlayList is a pending index to
        // confirm, and a negative entry ends the thread.
        thread {
            while (true) {
                val index = getPlayListMonitor.take()
                if (index < 0) {
                    isGetPlayList.set(false)
                    getPlayListMonitor.clear()
                    break
                }
                synchronized(getPlayListLock) {
                    // Waits up to 3 s for a reply's notify. If nextPlaySongIndex still equals the
                    // pending index afterwards, no reply arrived for it and the request is sent
                    // again, which also queues the index anew.
                    getPlayListLock.wait(3000)
                }
                // 超时未收到该索引的响应则重新请求
                if (nextPlaySongIndex.get() == index) {
                    getPlayList(index)
                }
            }
        }
    }

    @Synchronized
    override fun send(data: ByteArray) {
        // During an upload, every non-upload command is discarded, not queued.
        if (isUploading.get()) {
            return
        }
        MessageUtils.toHex(data)
        // Write errors are logged on the writer thread, and the caller is not told.
        writeThread.execute {
            try {
                socketOutputStream!!.write(data)
                socketOutputStream!!.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                CrashHandler.writeLog(e)
            }
        }
        Thread.sleep(200)

    }

    /**
     * Dispatches by the command byte at index 5 to the registered handler; an unknown command
     * makes the !! throw, which is caught and printed, as are exceptions from the handler.
     */
    override fun receive(data: ByteArray){
        MessageUtils.toHex(data).uppercase()
        val b = data[5]
        val key = b.toInt() and 0xFF
        //根据命令行类型做不同的处理
        val hex = MessageUtils.byteToHex(b)
        try {
            val method = handlerMap[key]!!
            method.call(this, data)
        } catch (ex: Exception) {
            ex.printStackTrace()
            val hex2 = String.format("%02X", key)
        }
    }

    /**
     * 获取指定索引的播放列表项
     */
    private fun getPlayList(index: Int){
        // The index is queued for the monitor before the request goes out, so the monitor can
        // already match a reply that arrives quickly.
        getPlayListMonitor.offer(index)
        Thread.sleep(50)
        val command = getDataFrame(Order_30_getPlayList, byteArrayOf(index.toByte()))
        send(command)
    }

    override fun allControlSwitchCmd(isOpen: Boolean) {
    }

    override fun angleAdjustPictureCmd() {
    }

    override fun bluetoothOffCmd() {
    }

    override fun bluetoothOnCmd() {
    }

    override fun changeVolumeCmd(volume: Int) {
    }

    override fun clearMatrixPositionCmd() {
    }

    override fun closeScanBlueToothCmd() {
    }

    override fun connectBlueToothCmd(mac: String) {}

    override fun connectCloudCmd(wifi: String, pwd: String) {
    }

    override fun controlMatchCmd() {
    }

    override fun deletePlayListCmd(total: Int, deleteList: List<PlayListModel>) {
        // Only the first model's name is sent, GBK-encoded; an empty list throws on the index.
        val fileName = deleteList[0].name

        val payload = byteArrayOf(1)
        val name = fileName.toByteArray(Charset.forName(charsetName))
        val data = getDataFrame(Order_32_deletePlayList, payload, name)
        send(data)
    }

    override fun flashBreathLightCmd() {
    }

    override fun getAllControlStatusCmd() {
    }

    override fun getAngleCmd() {
    }

    override fun getArmVersion(): ArmVersionModel {
        return ArmVersionModel()
    }

    override fun getArmVersionCmd() {
    }

    override fun getBaudRateCmd() {}

    override fun getBluetoothList(): List<BlueToothModel> {
        return arrayListOf()
    }

    override fun getBlueToothListCmd() {
    }

    override fun getCloudDomain(): String {
        return ""
    }

    override fun getCloudAccountPwdCmd() {
    }

    override fun getCloudDomainCmd() {
    }

    override fun getDeviceAccountModel(): DeviceAccountModel {
        return DeviceAccountModel()
    }

    override fun getDeviceNetWorkSettingCmd() {
    }

    override fun getDeviceWifiModeCmd() {
    }

    override fun getDeviceWifiSSIDCmd() {
    }

    override fun getId(): Int {
        return -1
    }

    override fun getLightCmd() {
    }

    override fun getMatrixPositionCmd() {
    }

    override fun getMotorSpeedCmd() {

    }

    override fun getOrientationMode(): Int {
        return -1
    }

    override fun getOrientationStateCmd() {
    }

    override fun getPlayModeCmd() {
    }

    override fun getRouterWifiCmd() {
    }

    override fun getToneCmd() {
    }

    override fun getVideoCount(): Int {
        return 0
    }

    override fun imageMoveCmd(orientation: Int, pixel: Int) {
    }

    override fun isMini(): Boolean {
        return true
    }

    override fun isPlaying(): Boolean {
        return true
    }

    override fun isSingleDevice(): Boolean {
        return false
    }

    override fun laserCmd(status: Int) {
    }

    override fun mcuTestCmd() {
    }

    override fun networkControlCmd() {
    }

    override fun readRegisterCmd() {
    }

    override fun resetDeviceWifiCmd() {
    }

    override fun restoreFactoryCmd() {
    }

    override fun setAutoStartCmd(mode: Int) {
    }

    override fun setBaudRateCmd(br: Int) {
    }

    override fun setBreathLightCmd(status: Int) {
    }

    override fun setCloudServerDomainCmd(domain: String, port: Int) {
    }

    override fun setDeviceWifiModeCmd(mode: Int) {
    }

    override fun setFastStopCmd(status: Int) {
    }

    override fun setLongConnectCloudCmd(status: Int) {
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

    override fun setMotorSpeedCmd(speed: Int) {
    }

    override fun setOrientationCmd(mode: Int) {
    }

    override fun setPlayCountCmd(pos: Int, count: Int) {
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

    override fun turnOffCmd() {
    }

    override fun turnOnCmd() {
    }

}
