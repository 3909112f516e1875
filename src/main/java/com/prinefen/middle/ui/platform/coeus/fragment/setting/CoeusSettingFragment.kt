package com.prinefen.middle.ui.platform.coeus.fragment.setting

import com.afollestad.materialdialogs.MaterialDialog
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.prinefen.middle.BuildConfig
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.URL
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.FragmentCouesSettingBinding
import com.prinefen.middle.model.SettingModel
import com.prinefen.middle.util.ApkInstallHelper
import com.prinefen.middle.util.NetUtils
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CoeusSettingFragment() : Hilt_CoeusSettingFragment() {

    private val TAG = "CoeusSettingFragment"
    private var device: IDevice? = null
    private var materialDialog: MaterialDialog? = null
    private lateinit var mViewModel: SettingViewModel
    private lateinit var mBinding: FragmentCouesSettingBinding

    init {
        // This looks up the device for the current SSID when the fragment is constructed.
        // onCreateView and onResume retry if it was not found.
        device = DefaultDevicePool.get(MainApplication.getWifiSSID())
    }

    private fun getWifiSSIDPrefix() {
        val wifiSSID = NetUtils.getWifiSSID(requireContext())
        // The prefix runs up to and including the first "_" at or after index 6. For
        // "ABCDEFG_0042" the "_" is at index 7, so the prefix is "ABCDEFG_". With no such "_", or
        // an SSID shorter than 7 characters, indexOf gives -1, so the prefix is the empty string.
        mViewModel.deviceNoPrefix.value = wifiSSID.substring(0, wifiSSID.indexOf("_", 6) + 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window resizes when the soft keyboard opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (device == null) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        // Registration here is paired with unregistration in onDestroyView, so events stop while
        // no binding view exists.
        EventServer.register(this)
        mBinding = FragmentCouesSettingBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment's own store.
        mViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(SettingViewModel::class.java)
        mBinding.mViewModel = mViewModel
        mBinding.event = this
        mBinding.lifecycleOwner = this
        mViewModel.apply {
            isDebug.value = BuildConfig.isDev
            isModifyWifi.value = BuildConfig.isModifyWifi
            supportCloud.value = BuildConfig.supportCloud
        }
        return mBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventServer.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        // Events 300 and 301 are handled before the device check below, because they are what
        // attach or detach the device. Every other event is ignored unless it comes from the
        // device currently held.
        when (event.eventType) {
            300 -> {
                // The device of the current Wi-Fi is available: take it and request its settings
                if (MainApplication.getWifiSSID() == event.deviceNo) {
                    device = DefaultDevicePool.get(event.deviceNo)
                    device?.getSettingCmd()
                }
            }
            301 -> {
                // Clear the shown settings of the current device
                if (device != null && device?.deviceNo == event.deviceNo) {
                    mViewModel.postSetting(SettingModel())
                    mViewModel.postConfig(null)
                }
            }
            else -> {
                // The device may still be missing if the pool had none for the SSID when the view
                // was created, so it is looked up again before filtering.
                if (device == null) {
                    device = DefaultDevicePool.get(MainApplication.getWifiSSID())
                }
                if (device == null || device?.deviceNo != event.deviceNo) {
                    return
                }
                when (event.eventType) {
                    200 -> {
                        val setting = device!!.setting
                        setPlaymode(setting.playMode)
                        setBaudRate(setting.baudRate)
                        mViewModel.setting = setting
                        mViewModel.config = device!!.deviceConfig
                    }

                    224 -> {
                        val data = event.data
                        val boolean = data?.getBoolean("Setting_key_Bool_SetWifiModeSate")
                        if (boolean == true) {
                            val content =
                                requireContext().resources.getString(R.string.tip_success)
                            ToastUtils.showInfo(content, requireActivity(), 1000L)
                        } else {
                            val content = requireContext().resources.getString(R.string.tip_error)
                            ToastUtils.showInfo(content, requireActivity(), 1000L)
                            // On failure the Wi-Fi mode is asked for again, so the spinner can be
                            // set back from the reply.
                            device?.getDeviceWifiModeCmd()
                        }
                    }

                    220 -> {
                        val wifiModelValue =
                            event.data?.getInt("Setting_key_Int_WifiMode")
                        setWifiPattern(wifiModelValue)
                    }

                    203 -> {
                        // These results must carry data. An event without it throws here.
                        if (event.data!!.getBoolean("Setting_Key_IsSuccess")) {
                            val content =
                                requireContext().resources.getString(R.string.tip_success)
                            ToastUtils.showInfo(content, requireActivity(), 1000L)
                        } else {
                            val content = requireContext().resources.getString(R.string.tip_error)
                            ToastUtils.showInfo(content, requireActivity(), 1000L)
                        }
                    }

                    204 -> {
                        if (event.data!!.getBoolean("Setting_Key_IsSuccess")) {
                            val content =
                                requireContext().resources.getString(R.string.tip_success)
                            ToastUtils.showInfo(content, requireActivity(), 1000L)
                        } else {
                            val content = requireContext().resources.getString(R.string.tip_error)
                            ToastUtils.showInfo(content, requireActivity(), 1000L)
                        }
                        // The replyFactory flag is cleared when the result arrives, whether it
                        // succeeded or failed. The cancel button in replyFactory() also clears it.
                        mViewModel.replyFactory.postValue(false)
                    }

                    303 -> {
                        val hwVersion = device!!.deviceHardWareVersion
                        val strVersion = "APP VERSION:3.3.7" + hwVersion
                        // This only updates the box opened by about() while materialDialog still
                        // refers to it. onAboutOk sets the field to null; no other path here does.
                        materialDialog?.run {
                            b(null, strVersion, null)
                        }
                    }

                }
            }
        }
    }

    /**
     * WiFi设置
     */
    private fun setWifiPattern(value: Int?) {
        // An empty listener goes in first so the programmatic selection below does not reach the
        // command listener. Otherwise a value just read from the device would be sent straight
        // back to it.
        mBinding.spinnerWifiModel.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->
        }
        value?.let {
            // Only positions 0..2 exist in this spinner. A null or out-of-range value leaves the
            // current selection as it is.
            if (it in 0..2) {
                mBinding.spinnerWifiModel.selectItemByIndex(it)
            }
        }
        mBinding.spinnerWifiModel.setTextColor(Color.parseColor("#FF1684AF"))
        mBinding.spinnerWifiModel.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->
            val deviceNoCmd = device
            if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
                val content = requireContext().resources.getString(R.string.device_unconnected)
                ToastUtils.showInfo(content, requireActivity())
                return@setOnSpinnerItemSelectedListener
            }
            // The command takes the position plus one, so the first entry sends 1.
            device?.setDeviceWifiModeCmd(newIndex + 1)
        }
    }

    /**
     * 设置播放模式
     */
    private fun setPlaymode(value: Int?) {
        // Same order as setWifiPattern: mute, select, then rewire, so showing the device's play
        // mode sends no command.
        mBinding.spinnerPlaymode.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->
        }
        value?.let {
            if (it in 0..3) {
                mBinding.spinnerPlaymode.selectItemByIndex(it)
            }
        }
        mBinding.spinnerPlaymode.setTextColor(Color.parseColor("#FF1684AF"))
        mBinding.spinnerPlaymode.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->
            val deviceNoCmd = device
            if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
                val content = requireContext().resources.getString(R.string.device_unconnected)
                ToastUtils.showInfo(content, requireActivity())
                return@setOnSpinnerItemSelectedListener
            }
            // Play mode is sent as the raw position, unlike Wi-Fi mode and baud rate, which add
            // one.
            device?.changePlayModelCmd(newIndex)
        }
    }

    /**
     * 设置波特率
     */
    private fun setBaudRate(value: Int?) {
        // Mute first so selecting the reported baud rate does not send it back.
        mBinding.spinnerBaudRate.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->
        }
        value?.let {
            if (it in 0..4) {
                mBinding.spinnerBaudRate.selectItemByIndex(it)
            }
        }
        mBinding.spinnerBaudRate.setTextColor(Color.parseColor("#FF1684AF"))
        mBinding.spinnerBaudRate.setOnSpinnerItemSelectedListener { oldIndex: Int, oldItem: String?, newIndex: Int, newItem: String ->
            val deviceNoCmd = device
            if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
                val content = requireContext().resources.getString(R.string.device_unconnected)
                ToastUtils.showInfo(content, requireActivity())
                return@setOnSpinnerItemSelectedListener
            }
            // Sent as the position plus one: the third entry (index 2) sends 3.
            device?.setBaudRateCmd(newIndex + 1)
        }
    }

    /**
     * 更改角度
     */
    fun changeCor() {
        // Commands go out only when a device is held and online. Otherwise a toast is shown and
        // nothing is sent.
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            // 设置弹窗
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        val angleValue = mBinding.sbCorn.progress
        device?.changeAngleCmd(angleValue)
    }

    fun changeVol() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        val volumeValue = mBinding.sbVol.progress
        device?.changeVolumeCmd(volumeValue)
    }

    fun changeLight(flag: Int) {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        val lightValue = mBinding.sbLight.progress
        device?.changeLightCmd(lightValue)
    }

    /**
     * 角度减小
     */
    fun cornDesc() {
        // The step stops at 0 and sends nothing there. The progress is written before changeCor so
        // the command reads the new value.
        val sourceValue = mBinding.sbCorn.progress - 1
        if (sourceValue < 0) return
        mBinding.sbCorn.progress = sourceValue
        changeCor()
    }

    /**
     * 角度增加
     */
    fun cornInc() {
        val sourceValue = mBinding.sbCorn.progress + 1
        // The step stops at the bar's max. At the limit no command is sent.
        if (sourceValue > mBinding.sbCorn.max) return
        mBinding.sbCorn.progress = sourceValue
        changeCor()
    }

    /**
     * 光圈减小
     */
    fun volDesc() {
        val sourceValue = mBinding.sbVol.progress - 1
        if (sourceValue < 0) return
        mBinding.sbVol.progress = sourceValue
        changeVol()
    }

    /**
     * 光圈增加
     */
    fun volInc() {
        val sourceValue = mBinding.sbVol.progress + 1
        if (sourceValue > mBinding.sbVol.max) return
        mBinding.sbVol.progress = sourceValue
        changeVol()
    }

    fun lightDesc() {
        // Same bounds as the angle steps: 0 to max, and nothing is sent at a limit.
        val sourceValue = mBinding.sbLight.progress - 1
        if (sourceValue < 0) return
        mBinding.sbLight.progress = sourceValue
        changeLight(-1)
    }

    fun lightInc() {
        val sourceValue = mBinding.sbLight.progress + 1
        if (sourceValue > mBinding.sbLight.max) return
        mBinding.sbLight.progress = sourceValue
        changeLight(1)
    }

    fun onChangLight() {
        lightWarn()
    }

    private fun lightWarn() {
        // The warning styling applies only when maxLight is exactly 120. A null maxLight counts as
        // 0 and is skipped.
        if ((mViewModel.maxLight.value ?: 0) != 120) return
        val sbSeekbar1 = mBinding.sbLight
        val progressRate = sbSeekbar1.progress
        // This cast requires the seek bar's progress drawable to be a LayerDrawable. Only its
        // first layer is tinted.
        val layerDrawable = sbSeekbar1.progressDrawable as LayerDrawable
        val drawableProgress = layerDrawable.getDrawable(0)
        // At progress 100 or more the bar turns red and the thumb changes. Below 100 both are set
        // back.
        if (progressRate >= 100) {
            drawableProgress.setColorFilter(Color.RED, PorterDuff.Mode.SRC)
            sbSeekbar1.thumb = ContextCompat.getDrawable(requireContext(), R.drawable.vol_btn2)
        } else {
            drawableProgress.setColorFilter(Color.parseColor("#CEFFFFFF"), PorterDuff.Mode.SRC)
            sbSeekbar1.thumb = ContextCompat.getDrawable(requireContext(), R.drawable.vol_btn)
        }
        sbSeekbar1.invalidate()
    }

    fun reSetWifi() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        MaterialDialog(requireContext())
            .apply {
                cancelable(false)
                message(R.string.confirm_resetWifi, null, null)
                negativeButton(R.string.dialog_cancel, null) { it.dismiss() }
                positiveButton(R.string.dialog_sure, null) {
                    // The device field is read when the confirm button is pressed, not when the
                    // box is built.
                    device?.resetDeviceWifiCmd()
                    dismiss()
                }
                show()
            }
    }

    fun showBlueTooth(view: View) {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 500L)
            return
        }
        Navigation.findNavController(requireView())
            .navigate(
                CoeusSettingFragmentDirections.actionCoeusSettingFragmentToCoeusBluetoothFragment()
            )
    }

    fun toCloud(view: View?) {

        Navigation.findNavController(requireView()).navigate(
            ActionOnlyNavDirections(
                R.id.action_coeusSettingFragment_to_coeusCloudFragment
            )
        )
    }

    fun showUpgradeDevice(view: View) {
        Navigation.findNavController(requireView()).navigate(
            ActionOnlyNavDirections(
                R.id.action_coeusSettingFragment_to_coeusUpgradeDevicdeFragment
            )
        )

    }

    fun replyFactory() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        MaterialDialog(requireContext())
            .apply {
                cancelable(false)
                title(R.string.dialog_reset_content)
                // 恢复出厂设置对话框回调
                positiveButton(R.string.dialog_sure, requireContext().run {
                    resources.getString(R.string.dialog_sure)
                }) { mDialog ->
                    device!!.restoreFactoryCmd()
                    mDialog.dismiss()
                }
                negativeButton(R.string.dialog_cancel, requireContext().run {
                    resources.getString(R.string.dialog_cancel)
                }) { mDialog ->
                    mViewModel.replyFactory.postValue(false)
                    mDialog.dismiss()
                }
                show()
            }
    }

    fun laserSwitch() {
    }

    fun openLaser() {
        if (device == null || device?.isOnline == false) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        device?.laserCmd(1)
    }

    fun closeLaser() {
        if (device == null || device?.isOnline == false) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        device?.laserCmd(0)
    }

    fun openBreathLight() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        device?.setBreathLightCmd(1)
    }

    fun closeBreathLight() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        device?.setBreathLightCmd(0)
    }

    fun openAutoOpen() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        device?.setAutoStartCmd(1)
    }

    fun closeAutoOpen() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }
        device?.setAutoStartCmd(0)
    }

    fun setWifi() {
        val deviceNoCmd = device
        if (deviceNoCmd == null || deviceNoCmd.isOnline.not()) {
            val content = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(content, requireActivity(), 1000L)
            return
        }

        // The prefix is recomputed only when it is empty, so a value kept in the view model is
        // reused.
        if (Util.isEmpty(mViewModel.deviceNoPrefix.value)) {
            getWifiSSIDPrefix()
        }
        val old = mViewModel.deviceNoPrefix.value
        if (Util.isEmpty(old)) {
            Util.toastCenter(context, "wifi错误", Toast.LENGTH_SHORT)
            return
        }

        val value = mViewModel.deviceNoSuffix.value
        if (Util.isEmpty(value)) {
            Util.toastCenter(context, "请输入数字部分", Toast.LENGTH_SHORT)
            return
        }

        // The new name is the prefix plus the typed digits. For example, "ABCDEFG_" + "0042" gives
        // "ABCDEFG_0042".
        device?.setDeviceWifiNameCmd(old + value)
    }

    fun about() {
        var strVersion = "APP VERSION:3.3.7"
        if (device != null) {
            val armVersion = device!!.armVersion
            val cClass = device!!.deviceHardWareVersion
            // 添加正则表达式，去除特殊字符
            val compile = Pattern.compile("\r\n")
            // Only "\r\n" pairs are removed, and only for the emptiness test. The text shown still
            // uses cClass unchanged.
            val m = compile.matcher(cClass)
            val newString = m.replaceAll("")
            // If there is no hardware version yet, only the app version is shown and the ARM
            // version is requested. Event 303 can later rewrite the message while materialDialog
            // is still set.
            if (newString.isEmpty()) {
                device!!.getArmVersionCmd()
            } else {
                strVersion = "APP VERSION:3.3.7" + cClass
            }
        }
        materialDialog = MaterialDialog(requireContext())
        materialDialog?.apply {
            h(null, R.string.about)
            a()
            k = false
            b(null, strVersion, null)
            f(R.string.dialog_sure, requireContext().run {
                resources.getString(R.string.dialog_sure)
            }) { ad -> onAboutOk(ad) }
            if (BuildConfig.supportUpateApp) {
                d(R.string.btn_checkversion, requireContext().run {
                    resources.getString(R.string.btn_checkversion)
                }) { ad -> onAboutCheckNetwork(ad) }
            }
            show()
        }
    }

    private fun onAboutOk(ad: MaterialDialog) {
        materialDialog = null
        ad.dismiss()
    }

    // 关于-检查网络
    private fun onAboutCheckNetwork(ad: MaterialDialog) {
        ad.dismiss()
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage(requireContext().resources.getString(R.string.check_network))
        progressDialog.setCancelable(false)
        progressDialog.show()
        lifecycleScope.launch(Dispatchers.IO) {
            // getNetWorkState returning -1 is treated as no network.
            val hasNetwork = NetUtils.getNetWorkState(requireContext()) != -1
            // The progress indicator stays up for at least 1 s, then there is a 0.5 s gap before
            // the next box. UI work is switched to Main because this block runs on IO.
            delay(1000)
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
            }
            delay(500)
            if (hasNetwork.not()) {
                withContext(Dispatchers.Main) {
                    MaterialDialog(requireContext()).apply {
                        message(R.string.download_package_tips, null, null)
                        cancelable(false)
                        positiveButton(R.string.dialog_sure, requireContext().run {
                            resources.getString(R.string.dialog_sure)
                        }) { it.dismiss() }
                        show()
                    }
                }
                return@launch
            }
            var result: String
            try {
                // The version is fetched only when none is cached. If it is still empty
                // afterwards, the check counts as failed.
                if (Util.getVersion() == "") {
                    Util.getNewVersion()
                }
                if (Util.getVersion() == "") {
                    result = "CheckFail"
                } else if (Util.hasNewVersion()) {
                    result = "NewVersion"
                } else {
                    result = "NoNewVersion"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                result = "CheckFail"
            }
            withContext(Dispatchers.Main) {
                if (result == "CheckFail") {
                    MaterialDialog(requireContext()).apply {
                        title(R.string.btn_checkversion)
                        message(R.string.tip_nointernet, null, null)
                        negativeButton(R.string.dialog_sure, null) { it.dismiss() }
                        show()
                    }
                } else if (result == "NoNewVersion") {
                    MaterialDialog(requireContext()).apply {
                        title(R.string.btn_checkversion)
                        message(R.string.tip_newest, null, null)
                        negativeButton(R.string.dialog_sure, null) { it.dismiss() }
                        show()
                    }
                } else {
                    val content = Util.getContent()
                    val url = URL.UPDATE_APK_URL.value
                    val custom = requireContext().resources.getString(R.string.tip_newversion)
                    val more = requireContext().resources.getString(R.string.tip_updateversion)
                    val exit = requireContext().resources.getString(R.string.dialog_cancel)
                    ApkInstallHelper.showUpdateDialog(
                        requireActivity(),
                        content,
                        url,
                        custom,
                        more,
                        exit
                    )
                }
            }
        }
    }

    fun advancedOption(view: View?) {
        if (device == null || device?.isOnline == false) {
            val content = requireContext().getResources().getString(R.string.device_unconnected)
            // 设置弹窗
            ToastUtils.showInfo(content, requireActivity(), 500L)
            return
        }

        Navigation.findNavController(requireView()).navigate(
            ActionOnlyNavDirections(
                R.id.action_coeusSettingFragment_to_advancedOptionFragment
            )
        )

    }

    fun debugMode(view: View) {
        Navigation.findNavController(requireView()).navigate(
            ActionOnlyNavDirections(
                R.id.action_coeusSettingFragment_to_debugModeFragment
            )
        )
    }

    fun developer(view: View) {
        Navigation.findNavController(view).navigate(
            ActionOnlyNavDirections(
                R.id.action_coeusSettingFragment_to_developerActivity
            )
        )
    }

    fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The menu item id is passed on as the navigation target. The item always counts as
        // handled.
        NavHostFragment.findNavController(this).navigate(item.itemId)
        return true
    }

    override fun onResume() {
        super.onResume()
        // The prefix is re-read on every resume because the phone may have joined a different
        // Wi-Fi while paused.
        getWifiSSIDPrefix()
        if (device == null) {
            device = DefaultDevicePool.get(MainApplication.getWifiSSID())
        }
        // Nothing is sent unless both the device and its setting exist. Cached values are shown
        // first, then fresh ones are requested.
        device?.setting?.let {
            setPlaymode(it.playMode)
            setBaudRate(it.baudRate)
            mViewModel.setting = it
            mViewModel.config = device?.deviceConfig
            // The Wi-Fi mode request follows the settings request by 1 s instead of being sent at
            // the same moment. The device field is read again when the coroutine runs.
            lifecycleScope.launch(Dispatchers.Default) {
                device!!.getSettingCmd()
                delay(1000)
                device!!.getDeviceWifiModeCmd()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three spinners start at index 0 with their command listeners attached, before any
        // device data arrives. Events 200 and 220 later move them to the real values.
        setPlaymode(0)
        setBaudRate(0)
        setWifiPattern(0)
    }

}
