/*
 * Runs a developer screen that sends commands to the device found by the phone's current Wi‑Fi
 * SSID and shows the replies. The device is looked up in DefaultDevicePool at construction, in
 * onCreate and onStart, and again when a handler finds it missing or offline. Layout click
 * bindings call the public methods, which read input from DeveloperViewModel and call device
 * commands or McuTestHandler. Results arrive later as EventBus events on the main thread and are
 * written to the view model or the receive box. McuTestHandler is started in onStart when not
 * connected and closed in onDestroy, and event registration runs from onCreate to onDestroy.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.McuTestHandler
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.core.device.IDeviceP11
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.core.utils.MessageUtils
import com.prinefen.middle.databinding.FragmentCouesDeveloperBinding
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.util.AssetUtils
import com.prinefen.middle.util.NetUtils
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import com.prinefen.middle.util.clearTmpDir
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DeveloperActivity:Hilt_DeveloperActivity() {
    companion object {
        private const val TAG = "DeveloperFragment"
    }

    /**
     * Cached device for the current SSID. It may be null or stale, so most handlers look it up
     * again before use.
     */
    private var device: IDevice? = null
    /**
     * Count of lines appended by the 703 event branch, used to number each line; clearReceive
     * resets it to 0.
     */
    private var index = 0

    private lateinit var mBinding: FragmentCouesDeveloperBinding
    private lateinit var mViewModel: DeveloperViewModel

    /**
     * Runs before onCreate, so this lookup may return null; onCreate and onStart try again.
     */
    init {
        val deviceNo = MainApplication.getWifiSSID()
        device = DefaultDevicePool.get(deviceNo)
    }

    /**
     * Returns true and shows a toast when there is still no online device after one fresh lookup;
     * callers return early on true. Example: if the cached device is offline and the pool now
     * returns an online one, the field is replaced and the result is false.
     */
    private fun checkDeviceOffline(): Boolean {
        if (device == null || !device!!.isOnline()) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        if (device == null || !device!!.isOnline()) {
            ToastUtils.showInfo(MainApplication.getContext().getResources().getString(R.string.device_unconnected), this, 1000)
            return true
        }
        return false
    }

    /**
     * Picks the network-request path on Android 10 and later, and the saved-configuration path
     * before that.
     */
    private fun connectToWiFi(ssid: String, password: String) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            connectUsingNewApi(ssid, password)
        } else {
            connectUsingOldApi(ssid, password)
        }
    }
    @RequiresApi(android.os.Build.VERSION_CODES.Q)
    private fun connectUsingNewApi(ssid: String, password: String) {
        val specifier = android.net.wifi.WifiNetworkSpecifier.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()
        val request = android.net.NetworkRequest.Builder()
            .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier)
            .build()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // The callbacks only forward to super, so the outcome of the request is not reported
        // anywhere.
        connectivityManager.requestNetwork(request, object : android.net.ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: android.net.Network) {
                super.onAvailable(network)
                // 连接成功
            }

            override fun onLost(network: android.net.Network) {
                super.onLost(network)
                // 连接失败或断开
            }
        })
    }

    private fun connectUsingOldApi(ssid: String, password: String) {
        val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as android.net.wifi.WifiManager

        // 创建WiFi配置
        val wifiConfig = android.net.wifi.WifiConfiguration().apply {
            // The legacy configuration takes the SSID and key wrapped in double quotes, so ssid
            // AB_1 is stored as "AB_1".
            SSID = "\"$ssid\""
            preSharedKey = "\"$password\""
        }

        // 添加配置并连接
        var netId = wifiManager.addNetwork(wifiConfig)
        // addNetwork returns -1 when the configuration is rejected. Saved networks are then
        // scanned for the same quoted SSID, but only when ACCESS_FINE_LOCATION is granted.
        if (netId == -1) {
            // 可能需要检查权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // 查找已存在的配置
            val configuredNetworks = wifiManager.configuredNetworks
            for (wifi in configuredNetworks) {
                if (wifi.SSID == "\"$ssid\"") {
                    netId = wifi.networkId
                    break
                }
            }
        }

        // When no saved match is found, netId is still -1 when it reaches enableNetwork.
        wifiManager.enableNetwork(netId, true)
        wifiManager.reconnect()
    }

    /**
     * Keeps the phone's SSID up to and including its first underscore, so AB_1234 gives AB_. With
     * no underscore, indexOf returns -1 and substring(0, 0) yields an empty prefix, which setWifi
     * then rejects.
     */
    private fun getWifiSSIDPrefix() {
        var deviceNoPrefix = NetUtils.getWifiSSID(this)

        val index = deviceNoPrefix.indexOf("_")
        deviceNoPrefix = deviceNoPrefix.substring(0, index + 1)
        mViewModel.deviceNoPrefix.postValue(deviceNoPrefix)
    }

    /**
     * Resets the counter together with the text so numbering starts again at 1.
     */
    fun clearReceive() {
        index = 0
        mViewModel.receive.postValue("")
    }

    fun clearSend() {
        mViewModel.send.postValue("")
    }

    /**
     * The call passes one argument, so it resolves to the imported top-level clearTmpDir rather
     * than this method.
     */
    fun clearTmpDir() {
        val context = MainApplication.getContext()
        clearTmpDir(context)
    }

    fun goBack() {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (device == null) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        EventServer.register(this)
        val window = getWindow()
        val decorView = window.getDecorView()
        // Lets the layout draw behind the transparent status bar. ADJUST_PAN pans the window
        // instead of resizing it when the keyboard opens.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_coues_developer)
        mViewModel = ViewModelProvider(this)[DeveloperViewModel::class.java]

        mBinding.mViewModel = mViewModel
        // Binding the activity as event lets layout click handlers call its public methods
        // directly.
        mBinding.event = this
        mBinding.lifecycleOwner = this
        // Without a key listener the receive box takes no typing, while code can still append text
        // to it.
        mBinding.edReceive.keyListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the connection that onStart opens.
        McuTestHandler.close()
        EventServer.unregister(this)
    }

    /**
     * Types 300 and 700 are handled before any device check. 300 refreshes the cached device when
     * the event's device number equals the current SSID, and 700 replaces the receive text. The
     * other types are ignored unless they come from the cached device, and unknown types do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        if (event.eventType == 300) {
            val deviceNo = MainApplication.getWifiSSID()
            if (deviceNo == event.deviceNo) {
                event.deviceNo
                device = DefaultDevicePool.get(event.deviceNo)
            }
            return
        } else if (event.eventType == 700) {
            val bundle = event.data
            // event.data is asserted non-null, so an event of this type with no bundle throws.
            val message = bundle!!.getString("Developer_Key_McuDebugData")
            mViewModel.receive.postValue(message)
            return
        }
        if (device == null) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        if (device == null || device!!.getDeviceNo() != event.deviceNo) {
            return
        }
        if (event.eventType == 203) {
            val bundle = event.data
            val isSuccess = bundle!!.getBoolean("Setting_Key_IsSuccess")
            val resId = if (isSuccess) R.string.tip_success else R.string.tip_error
            ToastUtils.showInfo(getResources().getString(resId), this, 1000)
            return
        } else if (event.eventType == 501) {
            val bundle = event.data
            val isSuccess = bundle!!.getBoolean("Cloud_Key_IsSuccess")
            val resId = if (isSuccess) R.string.tip_success else R.string.tip_error
            ToastUtils.showInfo(getResources().getString(resId), this, 1000)
            return
        } else if (event.eventType == 703) {
            val bundle = event.data
            val message = bundle!!.getString("Developer_Key_McuTestData")
            // Example: with index at 2, the next line becomes "3：" followed by the message; the
            // full-width colon is part of the text.
            val msg = (++index).toString() + "：" + message
            // Built from the view model's receive value rather than from the box's current
            // contents, followed by the numbered message.
            val text = """
                    ${mViewModel.receive.value}
                    $msg
                    
                    """.trimIndent()
            val editText = mBinding.edReceive
            // Moves the cursor to the end first so the appended text keeps the view at the end of
            // the log.
            editText.setSelection(editText.text.length, editText.text.length)
            editText.text.append(text)
            editText.setTextIsSelectable(true)
            return
        }
    }

    override fun onStart() {
        super.onStart()
        if (device == null) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        // Recomputes the SSID prefix each time the screen becomes visible, because the phone may
        // have joined another network.
        getWifiSSIDPrefix()
        if (!McuTestHandler.isConnected()) {
            McuTestHandler.start()
        }
    }

    /**
     * Here "uploading" means that a final message should be shown, the view model's flag cleared
     * and the play list requested. Device-offline reports are dropped unless an upload started on
     * this screen is in progress. Progress states set only a progress value, and unlisted states
     * do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadEvent(event: UploadEvent) {
        var uploading = true
        val state = event.uploadState
        var progress: Int? = null
        var message: String? = null
        if (state == UploadState.Upload_DeviceOffline) {
            uploading = mViewModel.uploading
            if (!uploading) return
        }
        when (state) {
            UploadState.Transcoding, UploadState.Transcode_Success, UploadState.Uploading -> {
                progress = event.progress
                uploading = false
            }

            UploadState.Transcode_Fail -> message =
                MainApplication.getContext().getResources().getString(R.string.tip_transCoding_fail)

            UploadState.Upload_Success -> {
                message = MainApplication.getContext().getResources()
                    .getString(R.string.matrix_cut_upload_success)
                progress = 100
            }

            UploadState.Upload_Fail -> message =
                MainApplication.getContext().getResources().getString(R.string.matrix_cut_upload_fail)

            UploadState.Upload_TimeOut -> message =
                MainApplication.getContext().getResources().getString(R.string.upload_state_timeout)

            UploadState.Upload_WriteFail -> message =
                MainApplication.getContext().getResources().getString(R.string.upload_state_writeFail)

            UploadState.Upload_ErrorInFileLength -> message =
                MainApplication.getContext().getResources()
                    .getString(R.string.upload_state_errorInFileLength)

            UploadState.Upload_FullVideo -> message =
                MainApplication.getContext().getResources().getString(R.string.upload_state_fullVideo)

            UploadState.Upload_VideoExist -> message =
                MainApplication.getContext().getResources().getString(R.string.upload_state_videoExist)

            UploadState.Upload_DeviceOffline -> message =
                MainApplication.getContext().getResources()
                    .getString(R.string.upload_state_deviceOffline)

            else -> uploading = false
        }
        if (uploading) {
            mViewModel.uploadState.setValue(message)
            mViewModel.uploading = false
            device?.getPlayListCmd()
        }
        // Progress only moves forward. At 40 a later 35 is ignored, while Upload_Success forces
        // 100. The current value is asserted non-null; both upload methods set it to 0 before they
        // start.
        if (progress != null && progress >= mViewModel.uploadBinProgress.value!!) {
            mViewModel.uploadBinProgress.setValue(progress)
        }
    }

    /**
     * The cast throws ClassCastException when the device does not implement IDeviceP11; the other
     * P11 getters that cast behave the same way.
     */
    fun p11GetAngle() {
        if (checkDeviceOffline()) return
        (device as IDeviceP11).getAngleCmd()
    }

    fun p11GetBaudRate() {
        if (checkDeviceOffline()) return
        (device as IDeviceP11).getBaudRateCmd()
    }

    fun p11GetCloudDomain() {
        if (checkDeviceOffline()) return
        device?.getCloudDomainCmd()
    }

    fun p11GetDeviceNetSetting() {
        if (checkDeviceOffline()) return
        (device as IDeviceP11).getDeviceNetWorkSettingCmd()
    }

    fun p11GetDeviceSSID() {
        if (checkDeviceOffline()) return
        (device as IDeviceP11).getDeviceWifiSSIDCmd()
    }

    fun p11GetLight() {
        if (checkDeviceOffline()) return
        (device as IDeviceP11).getLightCmd()
    }

    fun p11GetPlayModel() {
        if (checkDeviceOffline()) return
        (device as IDeviceP11).getPlayModeCmd()
    }

    fun p11GetRunState() {
        if (checkDeviceOffline()) return
        device?.getSettingCmd()
    }

    /**
     * Needs an online device, a connected McuTestHandler and a non-empty send field, and shows a
     * toast for each case that fails.
     */
    fun sendData() {
        if (device == null || !device!!.isOnline()) {
            ToastUtils.showInfo(MainApplication.getContext().getResources().getString(R.string.device_unconnected), this, 1000)
            return
        }
        if (!McuTestHandler.isConnected()) {
            ToastUtils.showInfo("8902端口未连接", this, 1000)
            return
        }
        if (Util.isEmpty(mViewModel.send.value)) {
            ToastUtils.showInfo("发送内容不能为空", this, 1000)
            return
        }
        try {
            // The text is treated as hex, upper-cased with the default locale before
            // MessageUtils.fromHex. Conversion or send exceptions are only printed.
            McuTestHandler.send(MessageUtils.fromHex(mViewModel.send.value!!.uppercase(Locale.getDefault())))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any failure, whether a null value, empty text, non-numeric text or a number outside the Int
     * range, stores 0 instead of keeping the old setting. The three setters that follow work the
     * same way.
     */
    fun setCorn() {
        try {
            MainApplication.corn = mViewModel.corn.value!!.toInt()
            ToastUtils.showInfo("设置成功", this)
        } catch (e: Exception) {
            MainApplication.corn = 0
            ToastUtils.showInfo("请输入有效数字", this)
        }
    }

    fun setDomain() {
        if (device != null && device!!.isOnline()) {
            // Used when the port field is empty; non-numeric input aborts with a toast and sends
            // nothing.
            var port = 4126
            if (!Util.isEmpty(mViewModel.port.value)) {
                port = mViewModel.port.value!!.toIntOrNull() ?: run {
                    ToastUtils.showInfo("请输入有效数字", this)
                    return
                }
            }
            // Trims characters up to and including space from both ends. A null domain value
            // throws.
            device?.setCloudServerDomainCmd(mViewModel.domain.value!!.trim { it <= ' ' }, port)
            return
        }
        ToastUtils.showInfo(MainApplication.getContext().getResources().getString(R.string.device_unconnected), this, 1000)
    }

    fun setP11centerLightenPerCorn() {
        try {
            MainApplication.p11centerLightenPerCorn =
                mViewModel.p11centerLightenPerCorn.value!!.toInt()
            ToastUtils.showInfo("设置成功", this)
        } catch (e: Exception) {
            MainApplication.p11centerLightenPerCorn = 0
            ToastUtils.showInfo("请输入有效数字", this)
        }
    }

    fun setP11cornOffset() {
        try {
            MainApplication.p11cornOffset = mViewModel.p11cornOffset.value!!.toInt()
            ToastUtils.showInfo("设置成功", this)
        } catch (e: Exception) {
            MainApplication.p11cornOffset = 0
            ToastUtils.showInfo("请输入有效数字", this)
        }
    }

    fun setUploadBinFrameSize() {
        try {
            MainApplication.uploadBinFrameSize = mViewModel.uploadBinFrameSize.value!!.toInt()
            ToastUtils.showInfo("设置成功", this)
        } catch (e: Exception) {
            MainApplication.uploadBinFrameSize = 0
            ToastUtils.showInfo("请输入有效数字", this)
        }
    }

    /**
     * The new SSID is the phone's prefix plus the user's suffix, so AB_ and 5678 give AB_5678.
     */
    fun setWifi() {
        if (device == null || !device!!.isOnline()) {
            ToastUtils.showInfo(MainApplication.getContext().getResources().getString(R.string.device_unconnected), this, 1000)
            return
        }
        if (Util.isEmpty(mViewModel.deviceNoPrefix.value)) {
            // postValue only takes effect on a later main-loop pass, so the read just below still
            // returns the value from before this call.
            getWifiSSIDPrefix()
        }
        val prefix = mViewModel.deviceNoPrefix.value
        if (Util.isEmpty(prefix)) {
            ToastUtils.showError("wifi错误", this)
            return
        }
        val suffix = mViewModel.deviceNoSuffix.value
        if (Util.isEmpty(suffix)) {
            ToastUtils.showError("请输入数字部分", this)
            return
        }
        val ssid = prefix + suffix
        device?.setDeviceWifiNameCmd(ssid)
    }

    fun connectWifi() {

    }

    /**
     * Sends the test command only when both the device is online and McuTestHandler is connected.
     */
    fun singleChipTest() {
        if (device == null || !device!!.isOnline()) {
            ToastUtils.showInfo(MainApplication.getContext().getResources().getString(R.string.device_unconnected), this, 1000)
            return
        }
        if (!McuTestHandler.isConnected()) {
            ToastUtils.showInfo("8902端口未连接", this, 1000)
            return
        }
        device?.mcuTestCmd()
    }

    /**
     * Creates the ota folder under app external files if needed and copies the bundled
     * C11_HC_UP.bin into it when absent. It then uploads every file in that folder. This path
     * never sets mViewModel.uploading.
     */
    fun uploadOATBin() {
        if (!mViewModel.uploading) {
            mViewModel.uploadBinProgress.setValue(0)
            val context = MainApplication.getContext()
            val otaPath = context.getExternalFilesDir("ota")
            if (otaPath != null) {
                if (!otaPath.exists()) {
                    if (!otaPath.exists()) {
                        otaPath.mkdirs()
                    }
                }
            }
            val inner = File(otaPath,"C11_HC_UP.bin")
            if (!inner.exists()) {
                val context = MainApplication.getContext()
                if (AssetUtils.assetExists(context, "C11_HC_UP.bin")) {
                    AssetUtils.copyAsset(context, "C11_HC_UP.bin", inner)
                }
            }
            if (device == null || !device!!.isOnline()) {
                ToastUtils.showInfo("设备离线", this)
                return
            }
            val paths: MutableList<String> = ArrayList()
            // When external storage is unavailable, otaPath is null and an empty list is passed
            // on.
            for (file in otaPath?.listFiles()?:arrayOf<File>()) {
                paths.add(file.absolutePath)
            }
            val size = paths.size
            device?.uploadOTAFile(paths)

        }
    }


    /**
     * Copies the bundled 4.bin into the external files directory once, then reuses that copy on
     * later calls.
     */
    fun uploadTestBin() {
        if (mViewModel.uploading) return
        mViewModel.uploadBinProgress.setValue(0)
        val context = MainApplication.getContext()
        val outer = context.getExternalFilesDir(null)
        val inner = File(outer, "4.bin")
        if (!inner.exists()) {
            val context = MainApplication.getContext()
            if (AssetUtils.assetExists(context, "4.bin")) {
                AssetUtils.copyAsset(context, "4.bin", inner)
            } else {
                ToastUtils.showInfo("4.bin不存在", this)
                return
            }
        }
        if (device == null || !device!!.isOnline()) {
            ToastUtils.showInfo("设备离线", this)
            return
        }
        // Set only after the file and device checks pass, so a failed check leaves the flag false
        // and a new attempt is still allowed. onUploadEvent clears it when a final state arrives.
        mViewModel.uploading = true

        device?.uploadBinCmd(inner.absolutePath, "4.bin")

    }


}
