/*
 * Lets the user pick a video or GIF, place it over a row of T11 devices by dragging, zooming and
 * rotating, then turns it into per-device bin files and uploads each file over that device's own
 * Wi-Fi network. handleMediaChooseResult measures and lays out the chosen media, and upload()
 * turns the on-screen size, offset and rotation into a T11TranscodeParameter for
 * MakeT11BinOpenCV4. After the bins are made, EventServer events drive a chain: event 201 starts
 * connectWifi, a joined network posts event 240, which leads to connectDevice, and event 101
 * during its countdown lets uploadBin send the file. Upload state events (200) go to
 * handleUploadProgress, which moves on to the next unfinished device or ends the session.
 * Semaphores and atomic flags keep one network request, one retry and one device connection in
 * flight at a time.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.github.lzyzsd.circleprogress.DonutProgress
import com.prinefen.middle.R
import com.prinefen.middle.deviceConfigsByType
import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.databinding.FragmentT11UploadBinding
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.model.T11MatrixDevice
import com.prinefen.middle.model.T11UploadDevice
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.transcode.ffmpeg.T11TranscodeParameter
import com.prinefen.middle.transcode.makebin.MakeT11BinOpenCV4
import com.prinefen.middle.ui.dialog.CountDownDialog
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.IPlayerProxy
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.StandardGSYVideoPlayerProxy
import com.prinefen.middle.util.AlbumsHelper
import com.prinefen.middle.util.AssetUtils
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import com.prinefen.middle.util.clearTmpDir
import com.prinefen.middle.util.isFileExists
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.xw.repo.BubbleSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow
import kotlin.math.sqrt

class T11UploadFragment : Fragment() {
    private val TAG = javaClass.simpleName

    /**
     * Assigned in onCreateView; every method that touches views needs it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentT11UploadBinding
    lateinit var viewModel: T11UploadViewModel
    /**
     * The device pooled under the current Wi-Fi SSID, refreshed in onViewCreated, onStart,
     * onChooseVideo and onEvent; it is null when no pooled device matches. initDeviceList compares
     * against it to decide which devices get the logo bin.
     */
    private var device: IDevice? = null

    // connect device
    private val ssidPrefix = "CS_T11_"

    /**
     * WPA2 passphrase passed to every network request made by connectWifi and reconnectWifi, so
     * all devices in the list are joined with the same passphrase.
     */
    private val password = "DEVICE_WIFI_PASSWORD"

    /**
     * Held from connectWifi until a device's upload ends in handleUploadProgress, or until upload
     * or reUpload release it, so a second connectWifi call while one device is in progress returns
     * at once.
     */
    private var connectWifiSemaphore = Semaphore(1)
    /**
     * Guards reconnectWifi so only one retry runs at a time; it is released when event 240 reports
     * that the target network was joined.
     */
    private var reConnectWifiSemaphore = Semaphore(1)
    /**
     * Countdown shown while the network request is pending; when its 60 seconds run out,
     * reconnectOnFail treats the request as failed.
     */
    private var wifiConnectDialog: CountDownDialog? = null
    /**
     * SSID the Wi-Fi step is currently targeting; set in connectUsingNewApi, read by retries and
     * by checkConnectedWifi, and cleared once a device connection succeeds.
     */
    private var currentConnectWifiSSid = AtomicReference("")
    /**
     * Retries of the current network request: connectWifi resets it to 0, reconnectWifi increments
     * it, and reconnectOnFail switches to the manual-settings dialog once it reaches 1.
     */
    private var connectWifiCount = AtomicInteger(0)

    /**
     * Non-null while the rejection dialog for event 103 is showing, which keeps a second rejection
     * from stacking another dialog.
     */
    private var refuseConnectDialog: MaterialDialog? = null
    /**
     * Failed connectDevice attempts for the current device; event 240 resets it and the third
     * failure stops the retries.
     */
    private var connectDeviceCount = AtomicInteger(0)
    /**
     * Keeps one connectDevice countdown alive at a time; released when that countdown ends.
     */
    private var connectDeviceSemaphore = Semaphore(1)
    private var deviceConnectDialog: CountDownDialog? = null
    /**
     * Set by event 101 from the device and read when the 5-second countdown in connectDevice ends;
     * true there means the connection succeeded.
     */
    private var connectDeviceSuccess = AtomicBoolean(false)
    /**
     * Diameter in pixels of each device ring, computed in initMatrix from the matrix width and
     * passed to t11MeasureSize so the media box is sized against the rings.
     */
    private var circleSize: Int = 0
    /**
     * One entry per device in the row, in display order; holds each device's bin directory, id,
     * ring view and upload flags, and is the list the upload sequence walks.
     */
    private var t11TranscodeDeviceList = arrayListOf<T11UploadDevice>()

    /**
     * Device numbers and ids the row is built from; initDeviceList refills it before each rebuild.
     */
    private var matrixInfoList: ArrayList<T11MatrixDevice>? = arrayListOf<T11MatrixDevice>()

    /**
     * Plays the chosen video in binding.videoPlayer; created in initPlayer and released in
     * onDestroyView.
     */
    private var playerProxy: IPlayerProxy? = null
    private var isMove: Boolean = false
    private var isScale: Boolean = false
    private var fFmpegToolKit = FFmpegToolKit()

    /**
     * Center of the media box in matrixLayout coordinates before any drag; upload adds the
     * layout's translation to it to find where the user left the media.
     */
    private var centerPoint: Pair<Number, Number> = Pair(0, 0)
    /**
     * Zoom factor of the visible media layout, changed in 0.05 steps by zoomIn and zoomOut and
     * reset to 1.0 for new media.
     */
    private var scaleDelta = 1.0
    /**
     * On-screen width and height of the media after zoom; upload sends these as the element size.
     */
    private var mediaScaleWH: Pair<Number, Number> = Pair(0.0, 0.0)

    /**
     * Bin maker of the running conversion, kept so onDestroyView can cancel it.
     */
    private var makeT11BinOpenCV4: MakeT11BinOpenCV4? = null

    /**
     * Runs on Default and gives the SSID lookup up to two 200 ms waits to return a name, then
     * posts event 240 only if the phone is already on the network the Wi-Fi step was targeting,
     * which resumes the device connection from onStart without a new network request.
     */
    private fun checkConnectedWifi() {
        lifecycleScope.launch(Dispatchers.Default) {

            if (MainApplication.getWifiSSID().isEmpty()) {
                delay(200)
            }
            if (MainApplication.getWifiSSID().isEmpty()) {
                delay(200)
            }
            val currentSSid: String = MainApplication.getWifiSSID()
            if (currentSSid.isNotEmpty() && currentSSid == currentConnectWifiSSid.get()) {
                EventServer.postEvent(T11DeviceEvent(currentSSid, 240))
            }
        }
    }

    /**
     * Opens a device connection through DefaultDevicePool and judges it by a 5-second countdown:
     * if event 101 has set connectDeviceSuccess by then, the bin upload starts, otherwise the call
     * repeats. While a countdown is running, further calls return without effect because the
     * semaphore is taken.
     */
    private fun connectDevice(deviceNo: String) {

        if (!connectDeviceSemaphore.tryAcquire()) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            deviceConnectDialog = CountDownDialog(context, R.style.dialog)
            deviceConnectDialog?.setCancelable(false)
            deviceConnectDialog?.setTitle("${this@T11UploadFragment.getString(R.string.connect_device)}: $deviceNo")?.show()
            // Five seconds is the window in which event 101 must arrive for the attempt to count
            // as a success.
            deviceConnectDialog?.setCountdownTime(5)
            deviceConnectDialog?.setAddCountDownListener {
                try {
                    // Released first so the retry below can acquire it again; the catch covers a
                    // release without a matching acquire, which a kotlinx Semaphore rejects with
                    // an exception.
                    connectDeviceSemaphore.release()
                } catch (_: Exception) {
                }
                deviceConnectDialog?.dismiss()
                if (connectDeviceSuccess.get()) {
                    // The flag is consumed here so the next device needs its own event 101.
                    connectDeviceSuccess.set(false)
                    // Clearing the target SSID keeps checkConnectedWifi from posting event 240 for
                    // this device again.
                    currentConnectWifiSSid.set("")
                    uploadBin(deviceNo)
                } else {
                    // Worked count: the first two failures take it to 1 and 2, each followed by a
                    // retry, and the third failure shows the toast, so a device gets three
                    // attempts in all.
                    connectDeviceCount.incrementAndGet()
                    if (connectDeviceCount.get() >= 3) {
                        Toast.makeText(
                            requireContext(),
                            R.string.connect_device_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        lifecycleScope.launch(Dispatchers.Default) {
                            connectDevice(deviceNo)
                        }
                    }
                }
            }
            deviceConnectDialog?.startCountDown()


            // The pool connection starts after the countdown, so the 5 seconds include the time
            // the connection itself takes.
            withContext(Dispatchers.Default) {
                DefaultDevicePool.connect(deviceNo)
            }

        }
    }

    private lateinit var connectivityManager: ConnectivityManager
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Asks Android to join the given Wi-Fi network and, once it is available, binds the whole
     * process to it and posts event 240 so the device connection starts.
     */
    private fun connectUsingNewApi(ssid: String, password: String) {
        // An empty SSID means there is no target; it is logged and nothing is requested.
        if (ssid.isEmpty()) {
            CrashHandler.writeLog("$TAG connectUsingNewApi ssid=$ssid")
            return
        }

        // Pooled connections to other devices with the same SSID prefix are closed, since the
        // phone is about to leave their network; the target's own connection is kept.
        DefaultDevicePool.getAll().filter { device ->
            device.getDeviceNo().startsWith(ssidPrefix) && device.getDeviceNo() != ssid
        }.forEach {
            it.close()
        }

        val currentSSID = MainApplication.getWifiSSID()
        currentConnectWifiSSid.set(ssid)
        // Already on the target network: no request is needed and the sequence goes straight to
        // event 240.
        if (ssid == currentSSID) {
            EventServer.postEvent(T11DeviceEvent(ssid, 240))
            return
        }

        // Only one callback is registered at a time; the previous one is removed before the new
        // request replaces it.
        unRegisterNetworkCallback()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                lifecycleScope.launch(Dispatchers.Main) {
                    // Binding the process makes the app's sockets use this Wi-Fi network, so the
                    // device connection and upload go over it rather than any other network.
                    connectivityManager.bindProcessToNetwork(network)
                    // The SSID is read from currentConnectWifiSSid at this moment, not captured
                    // from the ssid parameter.
                    EventServer.postEvent(T11DeviceEvent(currentConnectWifiSSid.get(), 240))
                }

            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.i(TAG, "NetworkCallback onLost $network")
            }

            override fun onUnavailable() {
                super.onUnavailable()
                Log.i(TAG, "NetworkCallback onUnavailable ")
                // A request the system reports as unavailable takes the same path as an expired
                // countdown.
                reconnectOnFail()
            }
        }

        val finalConnectivityManager = connectivityManager
        // Any earlier process binding is cleared before the new request is made.
        finalConnectivityManager.bindProcessToNetwork(null)

        // WifiNetworkSpecifier needs API 29, which is why connectToWifi only calls this on Q and
        // above.
        val  specifier = WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase(password)
        // The specifier limits the request to this one SSID and WPA2 passphrase.
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED).setNetworkSpecifier(specifier.build()).build()
        finalConnectivityManager.requestNetwork(request, networkCallback!!)
        wifiConnectDialog = CountDownDialog(context, R.style.dialog)
        wifiConnectDialog?.setCancelable(false)
        wifiConnectDialog?.setTitle("${this@T11UploadFragment.getString(R.string.connect_wifi)}: $ssid")?.show()
        wifiConnectDialog?.setCountdownTime(60)
        // Event 240 dismisses this dialog when the network arrives; if the 60 seconds run out
        // first, reconnectOnFail handles it as a failure.
        wifiConnectDialog?.setAddCountDownListener {
            reconnectOnFail()
        }
        wifiConnectDialog?.startCountDown()
    }

    /**
     * Starts the Wi-Fi step for the first device, in list order, whose upload has not completed,
     * so devices are served one after another and finished ones are skipped. With no device left,
     * or with another sequence holding the semaphore, it returns.
     */
    private fun connectWifi() {

        val targetDevice = t11TranscodeDeviceList.firstOrNull { it.isCompleted == false } ?: return
        if (!connectWifiSemaphore.tryAcquire()) {
            return
        }
        val ssid = targetDevice.deviceNo
        // Each new device starts with a fresh retry budget.
        connectWifiCount.set(0)
        connectToWifi(ssid, password)
    }

    /**
     * Joining a named network in code is only done on Android 10 (API 29) and newer; older systems
     * only get a message.
     */
    private fun connectToWifi(ssid: String, password: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectUsingNewApi(ssid, password)
        } else {
            ToastUtils.showInfo(getString(R.string.os_version_low), requireActivity())
        }
    }

    /**
     * Applies the rotation slider's final value as an absolute rotation of both media layouts;
     * intermediate and action-up values are ignored.
     */
    private fun initSliderListener() {
        binding.sbRotate.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {

            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                Log.i(TAG, "getProgressOnFinally progress=${progress}")
                rotate(progress)

            }

        })
    }

    /**
     * Resets every progress and status field left from an earlier upload before the new media is
     * measured; the measuring runs on Default because handleMediaChooseResult calls into
     * FFmpegToolKit.
     */
    private fun handleChosenVideo(fragment: T11UploadFragment, chooseMedia: String?) {
        // A null path means no media came back from the picker; nothing is reset in that case.
        if (chooseMedia == null) {
            ToastUtils.showInfo(fragment.getString(R.string.get_video_fail), fragment.requireActivity())
            return
        }

        fragment.viewModel.cropProgress.value = 0
        fragment.viewModel.transcodeStatus.value = ""
        fragment.viewModel.uploadStatus.value = ""
        fragment.viewModel.uploadProgress.value = 0
        fragment.viewModel.isTranscoding.value = false
        fragment.viewModel.isUploading.value = false
        fragment.viewModel.isUploadFail.value = false
        fragment.lifecycleScope.launch(Dispatchers.Default) {
            fragment.handleMediaChooseResult(chooseMedia)
        }
    }

    /**
     * Clearing the field lets the next event 103 show a new rejection dialog.
     */
    private fun onEventRefuseDismiss(fragment: T11UploadFragment, it: MaterialDialog) {
        fragment.refuseConnectDialog = null
        it.dismiss()
    }

    /**
     * Runs when a network request fails or its countdown expires. The first failure retries
     * automatically; after that a dialog asks the user to join the SSID by hand, and confirming
     * unregisters the pending request before openWifiSettingsAfterDelay runs off the main thread.
     */
    private fun reconnectOnFail() {
        wifiConnectDialog?.dismiss()
        // Worked case: connectWifi sets the count to 0, so the first failure calls reconnectWifi
        // (count becomes 1) and the second failure opens the dialog.
        if (connectWifiCount.get() >= 1) {
            val context = requireContext()
            val dialog = MaterialDialog(context)
            dialog.title(res = R.string.goto_wifi_setting)
                .message(text = "${currentConnectWifiSSid.get()} ${getString(R.string.manually_connect_wifi)}")
                .positiveButton(R.string.confirm) {
                    dialog.dismiss()
                    unRegisterNetworkCallback()
                    lifecycleScope.launch(Dispatchers.Default) {
                        openWifiSettingsAfterDelay()
                    }
                }
                .negativeButton(R.string.dialog_cancel) {
                    dialog.dismiss()
                }
                .noAutoDismiss()
                .cancelOnTouchOutside(false)
                .show()
        } else {
            reconnectWifi()
        }

    }

    /**
     * Repeats the request for the SSID in currentConnectWifiSSid; the semaphore stays held until
     * event 240, so a second failure report during a retry does not start another one.
     */
    private fun reconnectWifi() {
        if (!reConnectWifiSemaphore.tryAcquire()) {
            return
        }
        val ssid = currentConnectWifiSSid.get()
        Log.i(TAG, "reconnectWifi ssid=${ssid}")
        connectWifiCount.incrementAndGet()
        connectToWifi(currentConnectWifiSSid.get(), password)
    }


    /**
     * Event 240 also arrives after first attempts, when no retry holds the semaphore; the
     * swallowed exception covers that release without an acquire.
     */
    private fun releaseReConnectWifiSemaphore() {
        try {
            reConnectWifiSemaphore.release()
        } catch (_: Exception) {
        }
    }

    /**
     * Called before each new device and at the start of upload and reUpload, often without a
     * matching acquire; the resulting exception is logged and ignored.
     */
    private fun releaseWifiSemaphore() {
        try {
            connectWifiSemaphore.release()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }
    }

    /**
     * Applies scaleDelta to whichever media layout is visible and records its scaled size in
     * mediaScaleWH, which upload sends as the element size. Worked case: a 900 × 500 layout at
     * scaleDelta 1.05 gives 945 × 525. It reads width and height, so it only has meaning after
     * layout, which is why handleMediaChooseResult calls it from global layout listeners.
     */
    private fun scaleLayout() {
        val videoLayout = binding.videoLayout
        if (videoLayout.visibility == View.VISIBLE) {
            videoLayout.scaleX = scaleDelta.toFloat()
            videoLayout.scaleY = scaleDelta.toFloat()
            mediaScaleWH = Pair(
                videoLayout.width * scaleDelta,
                videoLayout.height * scaleDelta,
            )
        }
        val imageLayout = binding.imageLayout
        if (imageLayout.visibility == View.VISIBLE) {
            imageLayout.scaleX = scaleDelta.toFloat()
            imageLayout.scaleY = scaleDelta.toFloat()
            mediaScaleWH = Pair(
                imageLayout.width * scaleDelta,
                imageLayout.height * scaleDelta,
            )
        }
        val finalMediaScaleWH = Pair(videoLayout.width, videoLayout.height)
    }

    /**
     * Removes the registered request callback; unregistering one that is not registered throws,
     * and the catch logs that case.
     */
    private fun unRegisterNetworkCallback() {
        try {
            networkCallback?.let {
                connectivityManager.unregisterNetworkCallback(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }
    }

    /**
     * Adds a step to the stored rotation, folds it back into range and stores it in
     * viewModel.rotate, which upload uses to decide whether width and height are swapped. Worked
     * cases for the ±90 steps used here: 270 + 90 = 360 becomes 0, and 0 - 90 = -90 becomes 270.
     */
    fun calcRotateAngle(rotate: Int): Int {
        var temRotate = rotate + viewModel.rotate.value!!
        if (temRotate >= 360) {
            temRotate = 360 - temRotate
        }
        if (temRotate < 0) {
            temRotate += 360
        }
        viewModel.rotate.value = temRotate
        return temRotate
    }

    /**
     * Validates the media name, writes the error text to viewModel.mediaNameError (empty when
     * valid) and shakes the error label on failure. The limit is 20 UTF-8 bytes, not characters:
     * an ASCII name may have 20 letters, while three-byte characters such as Chinese fit only 6
     * (18 bytes; 7 would be 21).
     */
    fun checkVideoName(name: String): Boolean {
        var ret = true;
        if (name.isEmpty()) {
            ret = false
            viewModel.mediaNameError.value = getString(R.string.name_not_empty)
        } else {
            val length = name.toByteArray(Charsets.UTF_8).size
            if (length > 20) {
                ret = false
                viewModel.mediaNameError.value = getString(R.string.name_too_long)
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                binding.nameErrorTv.startAnimation(animation)
            } else if (Util.checkFileName(name) || Util.containsEmoji(name)) {
                ret = false
                viewModel.mediaNameError.value = getString(R.string.name_not_special_symbol)
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                binding.nameErrorTv.startAnimation(animation)
            }
        }
        if (ret) {
            viewModel.mediaNameError.value = ""
        } else {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
            binding.nameErrorTv.startAnimation(animation)
        }
        return ret
    }

    /**
     * Lays out newly chosen media: reads its resolution, gets a box from t11MeasureSize that fits
     * the device rings, centers that box in matrixLayout and resets zoom, rotation and drag. View
     * changes are posted to Main because this runs on Default; the values computed here are what
     * scaleLayout and upload build on.
     */
    fun handleMediaChooseResult(mediaPath: String) {
        // Resolution is read on the calling background thread; first is the width and second the
        // height, as stored in videoWidth and videoHeight.
        val resolution = fFmpegToolKit.getVideoResolution(mediaPath)
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.videoWidth.value = resolution.first
            viewModel.videoHeight.value = resolution.second
            val mediaName = Util.getVideoName(mediaPath)
            viewModel.rotate.value = 0
            isScale = false
            isMove = false
            // Stops any video still playing and clears the GIF view so the old media does not show
            // under the new one.
            GSYVideoManager.releaseAllVideos()
            binding.imageView.setImageResource(0)
            viewModel.mediaName.value = mediaName

            viewModel.mediaPath.value = mediaPath
            checkVideoName(mediaName!!)
        }
        val videoLayout = binding.videoLayout
        val imageLayout = binding.imageLayout
        val matrixLayout = binding.matrixLayout


        val measureSize = fFmpegToolKit.t11MeasureSize(
            resolution.first, resolution.second,
            3,
            1,
            circleSize
        )
        val adaptionW = measureSize.adaptionW
        val adaptionH = measureSize.adaptionH
        // Worked case: a 1080-wide matrixLayout and a 900-wide box give x = 90, and the box center
        // is 90 + 450 = 540, which goes into centerPoint.
        val x = (matrixLayout.width - adaptionW) / 2
        val y = (matrixLayout.height - adaptionH) / 2
        centerPoint = Pair(x + adaptionW / 2, y + adaptionH / 2)

        scaleDelta = 1.0

        mediaScaleWH = Pair(adaptionW.toDouble(), adaptionH.toDouble())

        lifecycleScope.launch(Dispatchers.Main) {
            // Each listener removes itself after its first call, so scaleLayout runs once after
            // the new layout params take effect and fills mediaScaleWH with the laid-out size.
            binding.videoLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.videoLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    scaleLayout()
                }
            })
            binding.imageLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.imageLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    scaleLayout()
                }
            })
            // The new media starts unrotated (viewModel.rotate was set to 0 above).
            binding.videoLayout.viewTreeObserver.addOnGlobalLayoutListener(VideoLayoutListener(this@T11UploadFragment))
            binding.imageLayout.viewTreeObserver.addOnGlobalLayoutListener(ImageLayoutListener(this@T11UploadFragment))


            val layoutParams = videoLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = adaptionW
            layoutParams.height = adaptionH
            layoutParams.leftMargin = x
            layoutParams.topMargin = y
            // Drag offsets from earlier media are cleared, so centerPoint again matches the
            // layout's real center.
            videoLayout.translationX = 0f
            videoLayout.translationY = 0f

            videoLayout.scaleX = scaleDelta.toFloat()
            videoLayout.scaleY = scaleDelta.toFloat()



            videoLayout.layoutParams = layoutParams
            videoLayout.requestLayout()

            val layoutParams1 = imageLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams1.width = adaptionW
            layoutParams1.height = adaptionH
            layoutParams1.leftMargin = x
            layoutParams1.topMargin = y
            imageLayout.translationX = 0f
            imageLayout.translationY = 0f

            imageLayout.scaleX = scaleDelta.toFloat()
            imageLayout.scaleY = scaleDelta.toFloat()


            imageLayout.layoutParams = layoutParams
            imageLayout.requestLayout()
            // Only a path ending in .gif is shown as an image through Glide; anything else goes to
            // the video player.
            if (mediaPath.endsWith(".gif")) {

                videoLayout.visibility = View.GONE
                imageLayout.visibility = View.VISIBLE
                Glide.with(this@T11UploadFragment)
                    .asGif()
                    .load(mediaPath)
                    .into(binding.imageView)
            } else {
                videoLayout.visibility = View.VISIBLE
                imageLayout.visibility = View.GONE
                playerProxy?.play(mediaPath)
            }

        }

    }

    /**
     * Rebuilds t11TranscodeDeviceList from matrixInfoList, which is filled with three fixed device
     * numbers with ids 1 to 3. When isMatrixModel is true every device gets its own media bin;
     * otherwise only the device on the current network gets the media and the others are marked
     * isLogoVideo, so uploadBin sends them logo.bin instead.
     */
    fun initDeviceList() {
        matrixInfoList = ArrayList()
        matrixInfoList!!.add(T11MatrixDevice("CS_T11_000001", 1))
        matrixInfoList!!.add(T11MatrixDevice("CS_T11_000002", 2))
        matrixInfoList!!.add(T11MatrixDevice("CS_T11_000003", 3))

        viewModel.isMatrixMode.value = (true)

        if (viewModel.isMatrixMode.value == true) {
            val t11MatrixDeviceList = matrixInfoList
            val isMatrix = isMatrixModel()
            t11TranscodeDeviceList = arrayListOf();
            if (isMatrix) {
                t11MatrixDeviceList?.map {
                    t11TranscodeDeviceList.add(
                        T11UploadDevice(
                            deviceNo = it.deviceNo, id = it.id
                        )
                    )
                }
            } else {
                t11MatrixDeviceList?.map {
                    if (it.deviceNo == this.device?.getDeviceNo()) {
                        t11TranscodeDeviceList.add(
                            T11UploadDevice(
                                deviceNo = it.deviceNo, id = it.id
                            )
                        )
                    } else {
                        t11TranscodeDeviceList.add(
                            T11UploadDevice(
                                deviceNo = it.deviceNo, id = it.id, isLogoVideo = true
                            )
                        )
                    }
                }
            }
        } else {
            if (this.device == null) {
                ToastUtils.showInfo(getString(R.string.device_unconnected), requireActivity())
                return
            }
            t11TranscodeDeviceList = arrayListOf(
                T11UploadDevice(
                    device!!.getDeviceNo(),
                    1
                )
            )
        }
    }

    /**
     * Draws one DonutProgress ring per device in deviceLayout and centers the row in matrixLayout.
     * Each ring is stored on its device so handleUploadProgress can fill it. It sizes from
     * matrixLayout's width, so it needs that layout to be measured first.
     */
    fun initMatrix() {
        val layoutWidth = binding.matrixLayout.width;
        // Worked sizing: a single device gets half the width; three devices on a 1080-pixel layout
        // get 360 each, and on a 1440-pixel layout 480 is capped to 360.
        circleSize = layoutWidth / 2
        val deviceList = t11TranscodeDeviceList
        if (deviceList.size > 1) {
            circleSize = (layoutWidth.toFloat() / deviceList.size)
                .toInt();
            if (circleSize > 360) {
                circleSize = 360
            }
        }
        val deviceLayout = binding.deviceLayout
        deviceLayout.removeAllViews();
        deviceList.forEach {
            val donutProgress = DonutProgress(requireContext())
            donutProgress.layoutParams =
                LinearLayout.LayoutParams(circleSize, circleSize)
            donutProgress.setShowText(false)
            donutProgress.setStartingDegree(270)
            // Logo devices get fully transparent strokes, so their rings take up space but are not
            // visible.
            donutProgress.setFinishedStrokeColor(if (it.isLogoVideo) Color.parseColor("#00000000") else Color.parseColor("#1ECA25"))
            donutProgress.setFinishedStrokeWidth(4f)
            donutProgress.setUnfinishedStrokeColor(if (it.isLogoVideo) Color.parseColor("#00000000") else Color.parseColor("#FFFFFF"))
            donutProgress.setUnfinishedStrokeWidth(4f)
            it.view = donutProgress
            deviceLayout.addView(it.view);
        }
        val matrixLayout = binding.matrixLayout
        val matrixWidth = matrixLayout.width
        val matrixHeight = matrixLayout.height
        val deviceTotalWidth = deviceList.size * circleSize


        val params = deviceLayout.layoutParams as FrameLayout.LayoutParams
        // Worked margin: 1440 wide with three 360 rings gives (1440 - 1080) / 2 = 180.
        params.leftMargin = (matrixWidth - deviceTotalWidth) / 2
        params.topMargin = (matrixHeight - circleSize) / 2
        deviceLayout.requestLayout()
    }

    fun initPlayer() {
        playerProxy = StandardGSYVideoPlayerProxy(binding.videoPlayer, requireContext())
    }

    /**
     * Lets one finger drag the visible media layout over the device row by adding the finger's
     * movement to its translation. Touches are consumed but ignored while uploading or with no
     * media chosen, and moves are ignored during transcoding. Pointer ids are tracked, and the
     * distance between two fingers is measured when the second one goes down.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        binding.ShadeGrid.setOnTouchListener(object : View.OnTouchListener {
            private var x0 = 0f
            private var y0 = 0f
            private val INVALID_POINTER_ID = -1
            private var pointer1Id = INVALID_POINTER_ID
            private var pointer2Id = INVALID_POINTER_ID
            private var initialDistance = -1f
            private var isPointerDown: Boolean = false
            private var moveCount = 0
            @Synchronized
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (viewModel.isUploading.value == true) {
                    return true
                }

                if (TextUtils.isEmpty(viewModel.mediaPath.value)) {
                    return true
                }
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        Log.i(TAG, "onTouch ACTION_DOWN ${event.pointerCount}")
                        pointer1Id = event.getPointerId(0);
                        isPointerDown = true
                        x0 = event.x;
                        y0 = event.y;
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (viewModel.isUploading.value == true) {
                            return true
                        }
                        if (viewModel.isTranscoding.value == true) {
                            return true
                        }
                        if (event.pointerCount == 1) {
                            if (isPointerDown) {
                                // The first five MOVE events after a finger goes down are
                                // swallowed, so a tap does not nudge the media; from then on each
                                // event moves the layout by the change since the previous event,
                                // because x0 and y0 are updated every step.
                                if (moveCount < 5) {
                                    moveCount++
                                    return true
                                }
                                val x = event.x
                                val y = event.y
                                val deltaX: Float = x - x0
                                val deltaY: Float = y - y0
                                val videoLayout = binding.videoLayout
                                if (videoLayout.visibility == View.VISIBLE) {
                                    // Worked case: the finger moves from x 100 to 112, so
                                    // translationX grows by 12; upload later adds this translation
                                    // to centerPoint.
                                    videoLayout.translationX += deltaX
                                    videoLayout.translationY += deltaY
                                }
                                val imageLayout = binding.imageLayout
                                if (imageLayout.visibility == View.VISIBLE) {
                                    imageLayout.translationX += deltaX
                                    imageLayout.translationY += deltaY
                                }
                                x0 = x
                                y0 = y
                                isMove = true
                            }

                        }
                    }

                    // Lifting any finger ends the drag and restarts the five-event delay; the
                    // lifted pointer's id is cleared from whichever slot holds it.
                    MotionEvent.ACTION_UP,MotionEvent.ACTION_POINTER_UP -> {
                        moveCount = 0
                        isPointerDown = false
                        Log.i(TAG, "onTouch ACTION_UP ${event.pointerCount}")
                        if (event.getPointerId(event.actionIndex) == pointer1Id) {
                            pointer1Id = INVALID_POINTER_ID
                        }
                        else if (event.getPointerId(event.actionIndex) == pointer2Id) {
                            pointer2Id = INVALID_POINTER_ID
                        }
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        if (event.pointerCount == 2) {
                            Log.i(TAG, "onTouch ACTION_POINTER_DOWN pointer2")
                            pointer2Id = event.getPointerId(event.actionIndex)
                            initialDistance = calculateDistance(event);
                        }
                    }
                }
                return true
            }

            // Euclidean distance between the two tracked pointers, e.g. points 3 and 4 pixels
            // apart on the two axes give 5. If either id is not in the event, the lookup fails and
            // the previous initialDistance is returned.
            @Synchronized
            private fun calculateDistance(event: MotionEvent): Float {
                return try {
                    val x1 = event.getX(event.findPointerIndex(pointer1Id))
                    val y1 = event.getY(event.findPointerIndex(pointer1Id))
                    val x2 = event.getX(event.findPointerIndex(pointer2Id))
                    val y2 = event.getY(event.findPointerIndex(pointer2Id))
                    sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0))
                        .toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    initialDistance
                }
            }
        });
    }

    /**
     * Reads the tag of the selected radio button; only the tag string 1 counts as matrix mode. A
     * button in radioGroup must be checked.
     */
    fun isMatrixModel(): Boolean {
        val checkedRadioButtonId = binding.radioGroup.checkedRadioButtonId
        val radioButton = binding.radioGroup.findViewById<RadioButton>(checkedRadioButtonId)
        return radioButton.tag.toString() == "1"
    }

    /**
     * Refreshes the device from the current SSID, then opens the media picker, asking for
     * read-media permission first if it is missing; either path ends in handleChosenVideo.
     */
    fun onChooseVideo(view: View) {
        device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        // check permission
        if (!PermissionUtil.isReadMediaPermissionGranted(requireContext())) {
            PermissionUtil.applyReadMediaPermission(
                requireActivity()
            , object : OnPermissionCallback { override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                AlbumsHelper.pickMedia(requireContext()) { chooseMedia ->
                    handleChosenVideo(this@T11UploadFragment, chooseMedia)
                }
            }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) =
                    ChooseVideoPermissionCallback(this@T11UploadFragment).onDenied(permissions, doNotAskAgain)
            })
            return
        }

        AlbumsHelper.pickMedia(
                requireContext()
        ) { chooseMedia ->
            handleChosenVideo(this, chooseMedia)
        }
    }

    /**
     * The screen-on flag added here is cleared in onDestroyView, so the screen stays on for the
     * whole conversion and upload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A fresh T11UploadViewModel is built with each view, so all upload state belongs to that
        // view; the binding gets the fragment as its controller and the view model for data
        // binding.
        viewModel = T11UploadViewModel()
        binding = FragmentT11UploadBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.controller = this
        binding.viewModel = viewModel
        return binding.root
    }
    
    /**
     * Undoes the setup from onViewCreated and onCreate and drops the process network binding, so
     * the app stops routing traffic over the device Wi-Fi; a running bin conversion is cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventServer.unregister(this)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        unRegisterNetworkCallback()
        connectivityManager.bindProcessToNetwork(null)
        releasePlayer()
        makeT11BinOpenCV4?.cancel()
    }

    /**
     * Handles device events on the main thread. Events 103, 201, 240 and 200 are handled for any
     * device; 191 and 101 only when they come from the device pooled under the current SSID. 201
     * and 240 return early, while 103 and 200 fall through to the device lookup below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(  event: T11DeviceEvent) {
        if (event.eventType == 103) {
            if (refuseConnectDialog != null) {
                return
            }
            // The rejection text comes from the event bundle and becomes the dialog's message.
            val state = event.data?.getString("key_connectMsg_StringState");

            val dialog = MaterialDialog(requireContext())
            refuseConnectDialog = dialog
            dialog.title(text = "${event.deviceNo} ${getString(R.string.device_reject_connet)}")
                .message(text = state)
                .positiveButton(R.string.confirm) {
                    onEventRefuseDismiss(this, dialog)
                }
                .noAutoDismiss()
                .cancelOnTouchOutside(false)
                .show()
        }

        if (event.eventType == 201) {
            viewModel.isUploading.value = true
            viewModel.uploadStatus.value = ""
            // All devices share this bin directory; it is also where uploadBin writes logo.bin.
            val basePath = event.data?.getString("key_uplaod_basePath_StringState");
            for (element in t11TranscodeDeviceList) {
                element.binPathDir = basePath.toString()
            }
            connectWifi()

            return
        }

        if (event.eventType == 240) {
            // Reaching the target network ends any retry in flight.
            releaseReConnectWifiSemaphore()
            wifiConnectDialog?.dismiss()
            val deviceNo = event.deviceNo
            lifecycleScope.launch(Dispatchers.Default) {
                // One second passes after the network is joined before the device connection
                // starts, and the attempt counter restarts for each network reached.
                delay(1000);
                connectDeviceCount.set(0)
                connectDevice(deviceNo)
            }
            return
        }

        if (event.eventType == 200) {
            handleUploadProgress(event)
        }

        // The device is looked up again so the check below uses the network the phone is on now.
        device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        if (device != null && device?.getDeviceNo() == event.deviceNo) {

            if (event.eventType == 191) {
                // On 191 the device's matrix state and info list are read back, and the device
                // list and rings are rebuilt.
                if (device?.t11IsMatrix() == true) {
                    viewModel.isMatrixMode.value = (true)
                    matrixInfoList = device?.t11GetMatrixInfoList()?.let { ArrayList(it) }
                } else {
                    viewModel.isMatrixMode.value = (false)
                    matrixInfoList = arrayListOf();
                }
                initDeviceList()
                initMatrix()
            }

            if (event.eventType == 101) {
                val deviceNo = event.deviceNo
                // Only the flag is set here; connectDevice reads it when its countdown ends.
                connectDeviceSuccess.set(true)
            }
        }

    }

    /**
     * Updates one device from an upload state event, recomputes the overall percentage and, once
     * that device's upload has ended, picks the next step: stop on any failure, connect to the
     * next unfinished device, or report success. The event's device must be in
     * t11TranscodeDeviceList; first throws otherwise.
     */
    private fun handleUploadProgress(event: T11DeviceEvent) {
        val deviceNo = event.deviceNo
        val data = event.data
        val state = data?.getString("key_upload_state_StringState")
        val progress = data?.getInt("key_upload_progress_IntState")
        var isUploadOver = true;
        val transcodeDevice = t11TranscodeDeviceList.first{ it.deviceNo == deviceNo}
        when(state) {
            "Uploading" -> {
                // Only the Uploading state leaves isUploadOver false, so no decision is taken
                // below for it.
                if (progress != null) {
                    transcodeDevice.uploadProgress = progress.toFloat()
                    transcodeDevice.view?.setProgress(progress.toFloat())
                }
                isUploadOver = false
            }
            "Upload_VideoExist","Upload_Success" -> {
                transcodeDevice.isCompleted = true
                transcodeDevice.isUploading = false
                transcodeDevice.uploadProgress = 100f
                transcodeDevice.view?.setProgress(100f)
            }
            "Upload_FullVideo","Upload_Fail","Upload_ErrorInFileLength","Upload_WriteFail","Upload_MemoryFull", "Upload_TimeOut","Upload_TimeOut_Receive" -> {
                // These states count as failures; each one puts its own message into uploadStatus.
                transcodeDevice.isCompleted = false
                transcodeDevice.isUploading = false
                transcodeDevice.isFailed = true
                when(state) {
                    "Upload_FullVideo" -> viewModel.uploadStatus.value = getString(R.string.upload_state_fullVideo)
                    "Upload_Fail" -> viewModel.uploadStatus.value = getString(R.string.exception_fail)
                    "Upload_ErrorInFileLength" -> viewModel.uploadStatus.value = getString(R.string.file_size_error)
                    "Upload_WriteFail" -> viewModel.uploadStatus.value = getString(R.string.write_fail)
                    "Upload_MemoryFull" -> viewModel.uploadStatus.value = getString(R.string.memory_over)
                    "Upload_TimeOut" -> viewModel.uploadStatus.value = getString(R.string.device_repone_timeout)
                    "Upload_TimeOut_Receive" -> viewModel.uploadStatus.value = getString(R.string.device_replied_timeout)
                }
            }
            else -> {
                // Any state not listed, including a null state, is treated as a failure.
                transcodeDevice.isCompleted = false
                transcodeDevice.isUploading = false
                transcodeDevice.isFailed = true
                viewModel.uploadStatus.value = getString(R.string.unknow_status)
            }
        }
        // Overall progress is the plain mean over all devices, logo devices included: 100, 50 and
        // 0 give 50.
        val toFloat = t11TranscodeDeviceList.map { it.uploadProgress }.sum() / t11TranscodeDeviceList.size
        viewModel.uploadProgress.value = (toFloat.toInt())
        if (isUploadOver) {
            if (t11TranscodeDeviceList.isNotEmpty()) {
                // One failed device stops the whole session; reUpload clears the failures and
                // carries on.
                if (t11TranscodeDeviceList.any { it.isFailed }) {
                    viewModel.isUploadFail.value = true
                    viewModel.isUploading.value = false
                    return
                }
                // connectWifi skips finished devices, so this moves on to the next device in list
                // order.
                if (t11TranscodeDeviceList.any { !it.isCompleted }) {
                    releaseWifiSemaphore()
                    connectWifi()
                    return;
                }
            }
            viewModel.uploadStatus.value = getString(R.string.upload_success2)
            // The success text stays for three seconds before isUploading drops, which also frees
            // the touch listener.
            lifecycleScope.launch(Dispatchers.Default) {
                delay(3000);
                withContext(Dispatchers.Main) {
                    viewModel.isUploading.value = false
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * Rebuilds the device list and redraws the rings from the current radio selection.
     */
    fun onRatingChanged() {
        initDeviceList()
        initMatrix()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    /**
     * Asks the device for its matrix info and resumes a pending Wi-Fi step through
     * checkConnectedWifi. The device list is built only once matrixLayout is laid out, since
     * initMatrix sizes the rings from its width.
     */
    override fun onStart() {
        super.onStart()
        if (device == null) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        device?.t11GetMatrixInfoCmd()
        checkConnectedWifi()

        binding.matrixLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.matrixLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                initDeviceList()
                if (t11TranscodeDeviceList.isNotEmpty()) {
                    initMatrix()
                }
            }
        })
    }

    /**
     * Sets up the player, the touch listener and the event registration. connectivityManager is
     * assigned here and must exist before any Wi-Fi call or onDestroyView uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        device = DefaultDevicePool.get(MainApplication.getWifiSSID())

        initPlayer()
        EventServer.register(this)
        initTouchListener()
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke updates the stored name and validates it, so the error text follows
            // the typing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.mediaName.value = (s.toString())
                checkVideoName(viewModel.mediaName.value!!)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Restarts a failed upload without redoing the conversion: failure flags are cleared, and
     * because completed devices keep isCompleted, connectWifi resumes with the first device still
     * unfinished.
     */
    fun reUpload() {
        viewModel.isUploading.value = true
        viewModel.uploadStatus.value = ""
        viewModel.isUploadFail.value = false
        t11TranscodeDeviceList.forEach {
            it.isFailed = false;
        }
        releaseWifiSemaphore()
        connectWifi()
    }

    fun releasePlayer() {
        playerProxy?.release()
    }

    /**
     * Sets an absolute rotation in degrees on both media layouts, each turned about its own
     * center.
     */
    fun rotate(rotate: Int) {
        val videoLayout = binding.videoLayout
        videoLayout.pivotX = videoLayout.width / 2f
        videoLayout.pivotY = videoLayout.height / 2f
        videoLayout.rotation = rotate.toFloat()
        val imageLayout = binding.imageLayout
        imageLayout.pivotX = imageLayout.width / 2f
        imageLayout.pivotY = imageLayout.height / 2f
        imageLayout.rotation = rotate.toFloat()
    }

    /**
     * Worked case: from 0 a left turn stores 270.
     */
    fun rotateLeft() {
        val rotate = calcRotateAngle(-90)
        rotate(rotate)
    }

    fun rotateRight() {
        val rotate = calcRotateAngle(90)
        rotate(rotate)
    }


    /**
     * Turns the on-screen placement into a T11TranscodeParameter and starts the bin conversion on
     * Default. All output files share one random UUID in the app's tmp directory. The element's
     * size and top-left margin come from centerPoint plus the drag translation minus half the
     * scaled size, with width and height swapped at 90 and 270 degrees. Conversion progress comes
     * back on Main and goes to UploadProgressUpdate.
     */
    fun upload() {
        if (viewModel.mediaPath.value.isNullOrEmpty()) {
            ToastUtils.showInfo(getString(R.string.select_media), requireActivity())
            return
        }
        if (!checkVideoName(viewModel.mediaName.value!!)) {
            return
        }
        // Releasing here lets the upload that follows the conversion take the Wi-Fi semaphore even
        // if an earlier session left it held.
        releaseWifiSemaphore()
        viewModel.cropProgress.value = 0
        viewModel.transcodeStatus.value = ""
        viewModel.uploadStatus.value = ""
        viewModel.uploadProgress.value = 0

        val isImage = fFmpegToolKit.isImage(viewModel.mediaPath.value!!)

        val deviceConfig = deviceConfigsByType["T11"]!!

        val context = requireContext()
        val path = viewModel.mediaPath.value!!
        val mediaName = viewModel.mediaName.value!!
        val basePath = context.getExternalFilesDir("tmp")!!.absolutePath


        // With the hyphens removed, the UUID becomes 32 hex characters for the file names.
        val uuid = UUID.randomUUID().toString().replace("-", "")
        val targetVideoPath = "${basePath}/$uuid.mp4"
        val targetAudioPath = "${basePath}/$uuid.wav"
        val targetImagePath = "${basePath}/$uuid.png"
        val zipPath = "${basePath}/$uuid.zip"
        val targetVideoName = "$uuid.mp4"
        val targetAudioName = "$uuid.wav"
        val zipName = "$uuid.zip"


        val t11TranscodeParameter = T11TranscodeParameter().apply {
            this.uuid = uuid
            this.srcPath = path
            this.videoName = mediaName
            this.basePath = basePath
            this.targetVideoPath = targetVideoPath
            this.targetAudioPath = targetAudioPath
            this.targetImagePath = targetImagePath
            this.zipPath = zipPath
            this.targetVideoName = targetVideoName
            this.targetAudioName = targetAudioName
            this.zipName = zipName
            this.binPath = "${basePath}/$uuid.bin"
            this.resolutionW = deviceConfig.resolutionW
            this.resolutionH = deviceConfig.resolutionH
            this.fps = deviceConfig.fps
            this.isFull = true
            this.isVideo = !isImage
        }
        val elementState = binding.videoLayout
        val imageLayout = binding.imageLayout

        val mediaWidth = mediaScaleWH.first.toDouble()
        val mediaHeight = mediaScaleWH.second.toDouble()
        val libraryLeft: Float
        val libraryTop: Float
        if (elementState.visibility == View.VISIBLE) {
            // Worked case: centerPoint x 540 and translationX 20 give a center of 560; a 900-wide
            // element then has its left margin at 560 - 450 = 110.
            libraryLeft = (centerPoint.first.toFloat() + elementState.translationX)
            libraryTop = (centerPoint.second.toFloat() + elementState.translationY)
        } else {
            libraryLeft = (centerPoint.first.toFloat() + imageLayout.translationX)
            libraryTop = (centerPoint.second.toFloat() + imageLayout.translationY)
        }

        val rotate = viewModel.rotate.value

        t11TranscodeParameter.matrixW = t11TranscodeDeviceList.size
        t11TranscodeParameter.matrixH = 1
        // Worked case for 90 degrees: a 900 × 500 element is sent as 500 × 900, and its left
        // margin becomes 560 - 250 = 310, matching the turned box.
        if (rotate == 90 || rotate == 270) {
            t11TranscodeParameter.mediaElementWidth = mediaHeight.toInt()
            t11TranscodeParameter.mediaElementHeight = mediaWidth.toInt()
            t11TranscodeParameter.mediaElementMarginLeft = (libraryLeft - mediaHeight / 2).toInt()
            t11TranscodeParameter.mediaElementMarginTop = (libraryTop - mediaWidth / 2).toInt()
            t11TranscodeParameter.videoW = viewModel.videoHeight.value!!.toInt()
            t11TranscodeParameter.videoH = viewModel.videoWidth.value!!.toInt()
        } else {
            t11TranscodeParameter.mediaElementWidth = mediaWidth.toInt()
            t11TranscodeParameter.mediaElementHeight = mediaHeight.toInt()
            t11TranscodeParameter.mediaElementMarginLeft = libraryLeft.minus(mediaWidth / 2).toInt()
            t11TranscodeParameter.mediaElementMarginTop = libraryTop.minus(mediaHeight / 2).toInt()
            t11TranscodeParameter.videoW = viewModel.videoWidth.value!!.toInt()
            t11TranscodeParameter.videoH = viewModel.videoHeight.value!!.toInt()
        }

        val deviceLayout = binding.deviceLayout
        val deviceLp = deviceLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The row's size and margins set in initMatrix tell the converter where the devices sit
        // relative to the media.
        t11TranscodeParameter.matrixWidth = deviceLayout.width
        t11TranscodeParameter.matrixHeight = deviceLayout.height
        t11TranscodeParameter.matrixMarginLeft = deviceLp.leftMargin
        t11TranscodeParameter.matrixMarginTop = deviceLp.topMargin
        t11TranscodeParameter.rotateAngle =  rotate!!;
        clearTmpDir(requireContext())

        // Only devices that show the media are reset and get an id for a bin; logo devices keep
        // their state and use logo.bin.
        val filter = t11TranscodeDeviceList.filter { it.isLogoVideo == false }
        val idList = arrayListOf<Int>();
        filter.forEach {
            it.uploadProgress = 0f
            it.isCompleted = false;
            it.view?.setProgress(0f)
            idList.add(it.id)
        }

        // The maker is built for each upload from the T11 config and the ids of the media devices.
        makeT11BinOpenCV4 = MakeT11BinOpenCV4(deviceConfig.cor, deviceConfig.led, deviceConfig.fps, idList)
        lifecycleScope.launch(Dispatchers.Default) {
            makeT11BinOpenCV4!!.transformBin(t11TranscodeParameter) { state, progress, msg ->
                Log.i(TAG, "transformBin state=$state")
                lifecycleScope.launch(Dispatchers.Main) {
                    if (progress != null) {
                        viewModel.cropProgress.value = progress
                    }
                    UploadProgressUpdate(this@T11UploadFragment, progress, state, t11TranscodeParameter)()
                }
            }

        }
    }

    /**
     * Called once the bins are made: the upload sequence starts (event 201) after a short wait.
     */
    suspend fun transcodeCompleted(param: T11TranscodeParameter) {
        uploadFinishAfterDelay(param)
    }

    /**
     * Sends one device its bin: the media bin named after its id (id 2 in directory B gives
     * B/2.bin), or logo.bin for a logo device, copied from assets into binPathDir the first time.
     * Synchronized, with isUploading as a guard, so one device cannot start two uploads; an empty
     * binPathDir means event 201 has not arrived yet, and nothing is sent. The device must be in
     * DefaultDevicePool under its SSID, and the file is stored on it as the media name plus .bin.
     */
    @Synchronized
    fun uploadBin(ssid: String) {
        val transcodeDevice = t11TranscodeDeviceList.firstOrNull { it.deviceNo == ssid } ?: return
        if (transcodeDevice.isUploading) {
            return
        }
        if (TextUtils.isEmpty(transcodeDevice.binPathDir)) {
            return
        }
        transcodeDevice.isUploading = true
        var binPath = transcodeDevice.binPathDir + "/" + transcodeDevice.id + ".bin";
        if (transcodeDevice.isLogoVideo) {
            binPath =  transcodeDevice.binPathDir + "/logo.bin";
            if (!isFileExists(binPath)) {
                AssetUtils.copyAsset(requireContext(), "logo.bin" , File(binPath));
            }
        }
        DefaultDevicePool.get(ssid)!!.uploadBinCmd(binPath, "${viewModel.mediaName.value!!}.bin")
    }

    /**
     * Worked case: 1.0 becomes 1.05, then scaleLayout applies it and refreshes mediaScaleWH.
     */
    fun zoomIn() {
        scaleDelta += 0.05
        if (scaleDelta < 0) {
            return
        }
        scaleLayout()
    }

    /**
     * Each step removes 0.05, e.g. 1.0 becomes 0.95; once the value drops below zero, scaleLayout
     * is not called.
     */
    fun zoomOut() {
        if (scaleDelta < 0) {
            return
        }
        scaleDelta -= 0.05
        if (scaleDelta < 0) {
            return
        }
        scaleLayout()
    }

    companion object
}
