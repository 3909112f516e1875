/*
 * Drives a screen that assigns scanned device hotspots (SSIDs starting with "CS_T11_") to a row of
 * round cards and then configures each card's device in turn. The user picks or drags a network
 * onto a card, and setting() starts a chain: connectWifi joins the first unconfigured card's Wi-Fi
 * through a WifiNetworkSpecifier request, and event 240 then opens the UDP link through
 * connectDevice. The device answers with event 101, which sends it the whole matrix, and event 190
 * marks its card configured. When the 5 s device countdown ends after a success, the chain moves
 * on to the next card. Semaphores and atomic counters are shared by callbacks, coroutines and
 * countdown listeners, so only one Wi-Fi connection, one Wi-Fi retry and one device attempt run at
 * a time.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.broadcast.WifiScanReceiver
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.core.device.IDeviceT11
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.databinding.FragmentT11MatrixBinding
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.model.T11ConfigDevice
import com.prinefen.middle.model.WifiModel
import com.prinefen.middle.ui.dialog.CountDownDialog
import com.prinefen.middle.util.NetUtils
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.ToastUtils
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.random.Random

class T11MatrixFragment : Fragment(), WifiAdapter.OnItemClickListener {

    val TAG: String = "T11MatrixFragment"

    /**
     * Fixed WPA2 passphrase used for every device hotspot, in both the first attempt and the
     * retry.
     */
    val password = "CS123456"
    /**
     * Held while a card's configuration sequence is running, so a second connectWifi call returns
     * at once. releaseWifiSemaphore frees it before the next card or a restart.
     */
    val connectWifiSemaphore = Semaphore(1)
    /**
     * Taken by reconnectWifi and released on event 240 or when connectWifi starts a card. Both the 60 s countdown and
     * onUnavailable call reconnectWifiOnFail, but only one retry can start.
     */
    val reConnectWifiSemaphore = Semaphore(1)
    /**
     * Allows one connectDevice attempt at a time; its countdown listener frees it when the 5 s
     * window ends.
     */
    val connectDeviceSemaphore = Semaphore(1)
    /**
     * Assigned in onViewCreated, so any call that uses it before then fails as an uninitialised
     * lateinit.
     */
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Scanned devices keyed by SSID. A later scan entry with the same SSID replaces the earlier
     * one, so each SSID appears once.
     */
    val wifiMap = HashMap<String?, WifiModel>()
    private lateinit var binding: FragmentT11MatrixBinding
    private var wifiList: ArrayList<WifiModel> = ArrayList()
    /**
     * Cards in display order. Each card's id is its position plus one, because initMatrixView
     * starts at 1 and addDevice uses size + 1; the card tag holds that id, so deviceList[tag - 1]
     * finds the entry.
     */
    private var deviceList: ArrayList<T11ConfigDevice> = ArrayList()
    private lateinit var viewModel: T11MatrixViewModel
    /**
     * Network picked in the list and waiting to be placed on a card; a card click consumes it and
     * resets it to null.
     */
    private var currentSelectWifi: WifiModel? = null
    var wifiScanReceiver: WifiScanReceiver? = null
    var wifiAdapter: WifiAdapter? = null
    /**
     * SSID of the device being configured. It is cleared after a successful configuration so later
     * events for that device are ignored by the 101 check.
     */
    var currentConnectWifiSSid = AtomicReference<String>("")
    var currentConnectWifiBssid = AtomicReference<String>("")
    var refuseConnectDialg: MaterialDialog? = null
    var wifiConnectDialog: CountDownDialog? = null
    var deviceConnectDialog: CountDownDialog? = null
    var device: IDevice? = null
    var networkCallback: NetworkCallback? = null
    /**
     * Wi-Fi retries for the current card: 0 allows one automatic retry, and at 1 the next failure
     * asks the user to connect manually.
     */
    var connectWifiCount = AtomicInteger(0)
    /**
     * Device attempts since the last event 240; the third failed attempt stops with a failure
     * toast.
     */
    var connectDeviceCount = AtomicInteger(0)
    /**
     * Set by event 190 and read when the device countdown ends, to choose between moving to the
     * next card and retrying.
     */
    var configMatrixSuccess = AtomicBoolean(false)

    /**
     * Rebuilds the pickable list from the latest scan: keeps only networks with the device prefix
     * and drops SSIDs already placed on a card. bssidList actually holds card names, which are
     * SSIDs.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshWifiList() {
        val bssidList = mutableListOf<String?>()
        val wifiList = NetUtils.getWifiList(requireContext())
        deviceList.forEach {
            bssidList += it.name
        }
        wifiMap.clear()
        wifiList.forEach {
            if (it.ssid.startsWith(ssidPrefix) && !bssidList.contains(it.ssid)) {
                wifiMap[it.ssid] = it
            }
        }
        // Rebuilds the list from wifiMap values; a HashMap has no fixed order, so the display
        // order can differ between scans.
        this.wifiList = ArrayList(wifiMap.values)
        wifiAdapter?.wifiList = this.wifiList
        wifiAdapter?.resetSelectedPosition()
        wifiAdapter?.notifyDataSetChanged()
    }

    /**
     * Only records the selection; the assignment happens when a card is clicked.
     */
    override fun onItemClick(view: View, wifiModel: WifiModel) {
        val ssid = wifiModel.ssid
        val bssid = wifiModel.bssid
        currentSelectWifi = wifiModel
    }

    /**
     * Places a network dragged onto a card: shows the SSID on the card, stores SSID and BSSID in
     * that card's entry, then hides the network from the list.
     */
    override fun onItemDropped(view: View, ssid: String, bssid: String) {
        val cardView = view as CardView
        val linearLayout = cardView.getChildAt(0) as LinearLayout
        linearLayout.removeAllViews()
        val textView = TextView(context).apply {
            setTextColor(Color.WHITE)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = ssid
        }
        linearLayout.addView(textView)
        val tag = cardView.getTag() as Int
        deviceList[tag - 1].name = ssid
        deviceList[tag - 1].bssid = bssid
        updateWifi()
    }

    /**
     * Runs on the main thread and is synchronized on the fragment. Event 240 is accepted for any
     * SSID; every other event must come from the device registered in DefaultDevicePool under the
     * SSID the phone is currently on, with a matching deviceNo.
     */
    @Synchronized
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: T11DeviceEvent) {
        when (event.eventType) {
            240 -> {
                //连接新wifi成功后 连接udp
                releaseReConnectWifiSemaphore()
                wifiConnectDialog?.dismiss()
                wifiConnectDialog = null
                val deviceNo = event.deviceNo
                // Waits 1 s after joining the network, then starts a fresh device sequence with
                // the attempt count reset to 0.
                lifecycleScope.launch(Dispatchers.Default) {
                    delay(1000)
                    connectDeviceCount.set(0)
                    connectDevice(deviceNo)
                }
                return
            }
        }
        device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        if (device == null) {
            return
        }
        if (device?.getDeviceNo() != event.deviceNo) {
            return
        }
        when (event.eventType) {
            101 -> {
                // Only the device currently being configured gets the matrix; after a success the
                // target is cleared, so a later 101 is dropped.
                if (event.deviceNo != currentConnectWifiSSid.get()) {
                    return
                }
                val deviceNo = event.deviceNo
                // first needs a card whose name equals this deviceNo. Its id tells the device its
                // own position, and the list gives every card's id and SSID, for example (1, A),
                // (2, B) for two cards.
                val device1 = deviceList.first {
                    it.name == deviceNo
                }

                val t11Device: IDeviceT11? = DefaultDevicePool.get(deviceNo)
                val list = deviceList.map {
                    T11DeviceInfo(it.id, it.name)
                }.toList()
                t11Device?.t11SetMatrixInfoCmd(device1.id, list)
            }

            103 -> {
                // At most one rejection dialog is open; the field is reset only when the user
                // confirms it.
                if (refuseConnectDialg != null) {
                    return
                }
                val connectMsgStringState =
                    event.data?.getString("key_connectMsg_StringState")
                refuseConnectDialg = MaterialDialog(requireContext())
                refuseConnectDialg?.apply {

                    title(
                        null,
                        event.deviceNo + " " + getString(R.string.device_reject_connet)
                    )
                    message(
                        null,
                        connectMsgStringState
                    )
                    positiveButton(R.string.confirm) {
                        refuseConnectDialg = null
                        this.dismiss()
                    }
                    create()
                    cancelable(false)
                    show()
                }
            }

            190 -> {
                // A missing bundle or key counts as failure. In that case nothing changes, and the
                // device countdown later decides whether to retry.
                val key_setMatrixInfo_BooleanState =
                    event.data?.getBoolean("key_setMatrixInfo_BooleanState") ?: false
                if (key_setMatrixInfo_BooleanState) {
                    configMatrixSuccess.set(true)
                    val device1 = deviceList.first {
                        it.name == event.deviceNo
                    }
                    device1.isConfig = true
                    device1.view?.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.color_green
                        )
                    )

                    return
                }
            }
        }
    }

    /**
     * After the screen starts, for example on return from the system Wi-Fi settings, checks
     * whether the phone is already on the target device network. It waits for an SSID up to twice,
     * 200 ms each time, then posts 240 to continue the sequence.
     */
    private fun checkConnectedWifi() {
        lifecycleScope.launch(Dispatchers.Default) {
            var wifiSSID = MainApplication.getWifiSSID()
            if (wifiSSID.isEmpty()) {
                delay(200)
            }
            wifiSSID = MainApplication.getWifiSSID()
            if (wifiSSID.isEmpty()) {
                delay(200)
            }
            wifiSSID = MainApplication.getWifiSSID()
            if (wifiSSID.isNotEmpty() && wifiSSID == currentConnectWifiSSid.get()) {
                EventServer.postEvent(
                    T11DeviceEvent(wifiSSID, 240)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Undoes the setup from onCreate and onViewCreated. Unbinding the process returns its sockets
     * to the default network instead of the device hotspot.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        EventServer.unregister(this)
        unregisterWifiScanReceiver()
        unRegisterNetworkCallback()
        connectivityManager.bindProcessToNetwork(null)
    }


    /**
     * Every start rescans and checks whether a pending connection already succeeded.
     */
    override fun onStart() {
        super.onStart()
        scanWifi()
        checkConnectedWifi()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hides networks already placed on cards using the last scan in wifiMap, without scanning
     * again.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateWifi() {
        val names = deviceList.map { it.name }
        val map = wifiMap.filter {
            !names.contains(it.value.ssid)
        }
        wifiAdapter?.wifiList = ArrayList(map.values.toList())
        wifiAdapter?.resetSelectedPosition()
        wifiAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewModel = T11MatrixViewModel()
        binding = FragmentT11MatrixBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.controller = this
        return binding.root
    }

    /**
     * The cards are built only after the first layout pass, because renderMatrixView sizes them
     * from the container width, which is 0 before layout. The listener removes itself, so this
     * happens once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventServer.register(this)
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        registerWifiScanReceiver()
        initRecyclerView()
        val cards = binding.cards
        cards.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                cards.viewTreeObserver.removeOnGlobalLayoutListener(this)
                initMatrixView()
            }
        })

    }

    /**
     * Rebuilds every card from the list: circular cards whose width is the container width divided
     * by the card count.
     */
    fun renderMatrixView(list: List<T11ConfigDevice>) {
        binding.cards.removeAllViews()
        for (cfgDevice in list) {
            var screenWidth = binding.cards.width
            // The width is capped at half the container width. With 1080 px, one card is 1080
            // reduced to 540, and four cards are 270 each.
            var cardWidth = screenWidth / list.size
            if (cardWidth > screenWidth / 2) {
                cardWidth = screenWidth / 2
            }
            // A corner radius of half the side makes the square card round.
            val radius = cardWidth / 2

            val cardView = CardView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(cardWidth, cardWidth)
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                ) // 设置背景颜色
                setRadius(radius.toFloat())
                tag = cfgDevice.id
            }
            cfgDevice.view = cardView

            val textLinear = LinearLayout(requireContext()).apply {
                gravity = android.view.Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                orientation = LinearLayout.HORIZONTAL
            }

            // With no network selected, a click resets the card's colour and clears its assignment
            // and configured state, returning the SSID to the list. With a network selected, the
            // click puts that network on the card.
            cardView.setOnClickListener {
                val cardView = it as CardView
                val linearLayout = cardView.getChildAt(0) as LinearLayout
                if (currentSelectWifi == null) {
                    cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    if (linearLayout.childCount != 0) {
                        val tag = cardView.getTag() as Int
                        deviceList[tag - 1].name = ""
                        deviceList[tag - 1].bssid = ""
                        deviceList[tag - 1].isConfig = false
                        linearLayout.removeAllViews()
                        updateWifi()
                    }
                    return@setOnClickListener
                }

                // A new selection replaces any SSID already on this card; the replaced SSID comes
                // back into the list through updateWifi.
                val ssid = currentSelectWifi!!.ssid
                val bssid = currentSelectWifi!!.bssid
                linearLayout.removeAllViews()
                val textView = TextView(context).apply {
                    setTextColor(Color.WHITE)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = ssid
                }
                linearLayout.addView(textView)
                val tag = cardView.getTag() as Int
                deviceList[tag - 1].name = ssid
                deviceList[tag - 1].bssid = bssid
                currentSelectWifi = null
                updateWifi()
                cardView.invalidate()
                return@setOnClickListener
            }
            // Restores the label for cards that already have an SSID, because rendering again
            // removes all card views.
            if (cfgDevice.name.isNotEmpty()) {
                val textView = TextView(context).apply {
                    setTextColor(Color.WHITE)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = cfgDevice.name
                }
                textLinear.addView(textView)
            }

            cardView.addView(textLinear)

            binding.cards.addView(cardView)
        }
        binding.cards.requestLayout()
    }

    /**
     * Starts over with a single empty card with id 1, dropping all assignments and configured
     * flags.
     */
    fun initMatrixView() {
        deviceList = ArrayList()
        deviceList.add(T11ConfigDevice("", "", 1))
        renderMatrixView(deviceList)
    }

    fun initRecyclerView() {
        wifiAdapter = WifiAdapter(wifiList, this)
        binding.deviceList.adapter = wifiAdapter

    }

    fun addDevice() {

        // The new id equals the new size, which keeps the tag - 1 indexing valid.
        deviceList.add(T11ConfigDevice("", "", deviceList.size + 1))
        renderMatrixView(deviceList)
        return
    }

    /**
     * Frees the connection lock so a sequence that was cut short cannot block the next setting()
     * call.
     */
    fun resetMatrixView() {
        releaseWifiSemaphore()
        initMatrixView()
        updateWifi()
    }

    /**
     * Without Wi-Fi permission, only asks for it and returns without scanning. Otherwise it starts
     * a scan, whose results reach refreshWifiList through the scan receiver.
     */
    fun scanWifi() {
        if (!PermissionUtil.isWifiPermissionGranted(requireContext())) {
            PermissionUtil.applyWifiPermission(
                requireContext(),
                object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>?,
                        all: Boolean
                    ) {

                    }

                    override fun onDenied(
                        permissions: MutableList<String>?,
                        never: Boolean
                    ) {

                    }
                })
            return
        }
        NetUtils.scanWifi(requireContext())
        // Spins the scan button once every 500 ms and stops it after 5 s on the main thread.
        val animator = ObjectAnimator.ofFloat(binding.scanWifi, "rotation", 0f, 360f)
        animator.duration = 500
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        lifecycleScope.launch(Dispatchers.Default) {
            delay(5000)
            withContext(Dispatchers.Main) {
                animator.end()
            }
        }
    }

    /**
     * Starts configuration only if Wi-Fi is on and every card has a network. Releasing the lock
     * first lets a new run start even if an earlier one still holds it.
     */
    fun setting() {
        if (!NetUtils.isWifiEnable(requireContext())) {
            ToastUtils.showError(getString(R.string.open_wifi), requireActivity())
            return
        }
        if (deviceList.isNotEmpty()) {
            deviceList.forEach {
                if (it.name.isEmpty()) {
                    ToastUtils
                        .showError(
                            getString(R.string.add_complete_device),
                            requireActivity()
                        )
                    return
                }
            }
        }
        releaseWifiSemaphore()
        connectWifi()
    }

    private val ssidPrefix = "CS_T11_"
    /**
     * Picks the first card not yet configured; when none is left, the sequence ends. The card
     * order in the list is the order of configuration.
     */
    internal fun connectWifi() {
        val find = deviceList.find {
            !it.isConfig
        }
        find ?: return
        if (!connectWifiSemaphore.tryAcquire()) {
            return
        }
        var selectSSID = find.name
        var selectBssid = find.bssid
        connectWifiCount.set(0)
        // Allows a fresh retry for this card and resets its retry count.
        releaseReConnectWifiSemaphore()
        connectToWifi(selectSSID, password, selectBssid)
    }

    /**
     * kotlinx Semaphore.release throws IllegalStateException when no permit is held, so this call
     * can be made whether or not the lock is taken; the exception is only logged.
     */
    internal fun releaseWifiSemaphore() {
        try {
            connectWifiSemaphore.release()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }
    }

    /**
     * Same idea as releaseWifiSemaphore, but the exception is ignored, so releasing an unheld
     * retry permit does nothing.
     */
    private fun releaseReConnectWifiSemaphore() {
        try {
            reConnectWifiSemaphore.release()
        } catch (e: Exception) {
        }
    }

    /**
     * WifiNetworkSpecifier needs Android 10 (API 29); older systems get only an info toast.
     */
    private fun connectToWifi(ssid: String, password: String, bssid: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectUsingNewApi(ssid, password, bssid)
        } else {
            ToastUtils.showInfo(getString(R.string.os_version_low), requireActivity())
        }
    }

    private fun connectUsingOldApi(ssid: String, password: String) {
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectUsingNewApi(ssid: String, password: String, bssid: String) {
        // A card with no SSID ends the attempt here after writing a log entry. No dialog or
        // callback is set up, so the connection lock stays held until released elsewhere.
        if (ssid.isEmpty()) {
            CrashHandler.writeLog("$TAG connectUsingNewApi ssid=$ssid, password=***, bssid=$bssid")
            return
        }
        // Closes pooled connections to other devices with the prefix, so only the target device
        // stays open.
        val filter = DefaultDevicePool.getAll().filter {
            it.getDeviceNo().startsWith(ssidPrefix) && it.getDeviceNo() != ssid
        }
        filter.forEach {
            it.close()
        }
        val wifiSSID = MainApplication.getWifiSSID()
        currentConnectWifiSSid.set(ssid)
        currentConnectWifiBssid.set(bssid)
        // If the phone is already on the target network, no request is needed, and posting 240
        // goes straight to the device step.
        if (ssid == wifiSSID) {
            EventServer.postEvent(
                T11DeviceEvent(ssid, 240)
            )
            return
        }
        // Drops the callback of the previous request before a new one replaces it.
        unRegisterNetworkCallback()
        networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                lifecycleScope.launch(Dispatchers.Main) {
                    val wifiSSID = MainApplication.getWifiSSID()
                    // Binds the whole process to the device network. The hotspot is a specifier
                    // network, so without the binding later UDP traffic could go over the default
                    // network.
                    connectivityManager.bindProcessToNetwork(network);
                    EventServer.postEvent(T11DeviceEvent(wifiSSID, 240))
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
            }

            // Called when the system cannot provide the requested network; it uses the same retry
            // path as the countdown.
            override fun onUnavailable() {
                super.onUnavailable()
                lifecycleScope.launch(Dispatchers.Main) {
                    reconnectWifiOnFail()
                }
            }
        }
        // Clears any earlier binding so the new request does not depend on the previous device's
        // network.
        connectivityManager.bindProcessToNetwork(null);
        val wifiNetworkSpecifier =
            WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase(password)
        // A known BSSID pins the request to that access point; an empty BSSID matches by SSID
        // only.
        if (bssid.isNotEmpty()) {
            wifiNetworkSpecifier.setBssid(MacAddress.fromString(bssid))
        }

        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
            .setNetworkSpecifier(wifiNetworkSpecifier.build())
            .build()
        connectivityManager.requestNetwork(
            networkRequest, networkCallback!!
        )
        // Gives the connection 60 s. When the countdown runs out, it retries or asks for manual
        // connection, in the same way as onUnavailable.
        wifiConnectDialog = CountDownDialog(context, R.style.dialog)
        wifiConnectDialog?.apply {
            setCancelable(false)
            setTitle(getString(R.string.connect_wifi) + ": " + ssid).show()
            setCountdownTime(60)
            setAddCountDownListener {
                reconnectWifiOnFail()
            }
        }
        wifiConnectDialog?.startCountDown()
    }

    /**
     * Handles a failed Wi-Fi attempt. First failure (count 0): calls reconnectWifi, which raises
     * the count to 1. Next failure: offers the system Wi-Fi settings so the user can connect by
     * hand, and checkConnectedWifi picks this up on return.
     */
    private fun reconnectWifiOnFail() {
        wifiConnectDialog?.dismiss()
        wifiConnectDialog = null
        if (connectWifiCount.get() >= 1) {
            MaterialDialog(requireContext()).apply {
                title(R.string.goto_wifi_setting)
                message(
                    null,
                    currentConnectWifiSSid.get() + " " + getString(R.string.manually_connect_wifi)
                )
                positiveButton(R.string.confirm) {
                    this.dismiss()
                    // Withdraws the pending request before the user leaves, so it cannot race the
                    // manual connection.
                    unRegisterNetworkCallback()
                    // Starts the settings screen after 500 ms on a background dispatcher; if that
                    // fails, it shows a toast back on the main thread.
                    this@T11MatrixFragment.lifecycleScope.launch(Dispatchers.Default) {
                        delay(500)
                        try {
                            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashHandler.writeLog(e)
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.unsurpport_goto_wifi_setting),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
                negativeButton(R.string.dialog_cancel) {
                    this.dismiss()
                }
                create()
                cancelable(false)
                show()
            }
            return
        }
        reconnectWifi()
    }

    /**
     * The retry permit lets only one of the countdown and onUnavailable start a retry, even when
     * both fire.
     */
    private fun reconnectWifi() {
        if (!reConnectWifiSemaphore.tryAcquire()) {
            return
        }
        connectWifiCount.incrementAndGet()
        connectToWifi(
            currentConnectWifiSSid.get(),
            password,
            currentConnectWifiBssid.get()
        )
    }

    /**
     * Opens the UDP link to the device on the current network. The 5 s countdown decides the
     * result: on success it moves to the next card, otherwise it tries again, up to three
     * attempts.
     */
    private fun connectDevice(ssid: String) {
        if (!connectDeviceSemaphore.tryAcquire()) {
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val randomId = Random.nextInt()
            // Cleared before each attempt, so only a 190 event received during this attempt
            // counts.
            configMatrixSuccess.set(false)
            deviceConnectDialog = CountDownDialog(context, R.style.dialog)
            deviceConnectDialog?.apply {
                setCancelable(false)
                setTitle(getString(R.string.config_matrix) + ": " + ssid).show()
                setCountdownTime(5)
                setAddCountDownListener {
                    // Ends this attempt, so a retry or the next card can take the lock.
                    try {
                        connectDeviceSemaphore.release()
                    } catch (_: Exception) {
                    }
                    deviceConnectDialog?.dismiss()
                    deviceConnectDialog = null
                    if (configMatrixSuccess.get()) {
                        // Clearing the target stops any later 101 event from this device from
                        // sending the matrix again.
                        currentConnectWifiSSid.set("")
                        this@T11MatrixFragment.lifecycleScope.launch(Dispatchers.Default) {
                            delay(1000)
                            withContext(Dispatchers.Main) {
                                releaseWifiSemaphore()
                                connectWifi()
                            }
                        }
                        return@setAddCountDownListener
                    }
                    connectDeviceCount.incrementAndGet()
                    // Attempts are counted from 0 after event 240. Failures raise the count to 1,
                    // then 2, and each time a retry starts 1 s later. The third failure reaches 3
                    // and shows the failure toast.
                    if (connectDeviceCount.get() >= 3) {
                        Toast.makeText(
                            requireContext(),
                            R.string.config_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        this@T11MatrixFragment.lifecycleScope.launch(Dispatchers.Default) {
                            delay(1000)
                            connectDevice(ssid)
                        }
                    }
                }
                startCountDown()

                // Registers the device with the UDP server 1 s after the countdown starts, off the
                // main thread.
                withContext(Dispatchers.Default) {
                    delay(1000)
                    UdpServer.addT11Device(ssid)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun unRegisterNetworkCallback() {
        try {
            // Unregistering a callback the system no longer holds throws an exception; it is
            // logged instead of thrown, so callers can call this more than once.
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashHandler.writeLog(e)
        }
    }


    /**
     * The receiver refreshes the network list each time scan results arrive.
     */
    private fun registerWifiScanReceiver() {
        wifiScanReceiver = WifiScanReceiver(requireContext()) { refreshWifiList() }
        wifiScanReceiver?.registerReceiver()
    }

    private fun unregisterWifiScanReceiver() {
        wifiScanReceiver?.unregisterReceiver()
    }

}
