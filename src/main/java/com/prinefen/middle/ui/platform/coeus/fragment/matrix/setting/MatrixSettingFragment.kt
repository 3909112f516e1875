/*
 * Drives a settings screen for the devices of one matrix, picked by the matrixName argument, and
 * sends commands to device objects taken from DefaultDevicePool. updateDeviceSpinner fills the
 * device spinner by building the list on an IO coroutine, then restores the selection on Main
 * through applyDeviceSelection. Choosing an item copies that device's cached setting and config
 * into MatrixSettingViewModel and asks the device for fresh values. Device replies come in as
 * DeviceMessageEvent through EventServer, and onDeviceMessageEvent moves the spinners to the
 * reported values. Because the spinner listeners send commands, the isSet…Result flags are raised
 * before a spinner is moved from code; the listener then consumes the flag and returns without
 * sending anything.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.prinefen.middle.BuildConfig
import com.prinefen.middle.R
import com.prinefen.middle.URL
import com.prinefen.middle.constant.CouldWarmColorTable
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.FragmentMatrixSettingBinding
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.ui.adapter.MySpinnerAdapter
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.util.ApkInstallHelper
import com.prinefen.middle.util.NetUtils
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import com.xw.repo.BubbleSeekBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
open class MatrixSettingFragment : Hilt_MatrixSettingFragment() {

    private val TAG = "MatrixSettingFragment"

    /**
     * Created directly rather than injected; only getByName is used here, to load the saved matrix
     * named in viewModel.matrixName.
     */
    private val matrixRepository = MatrixRepository()

    lateinit var viewModel: MatrixSettingViewModel
    lateinit var mBinding: FragmentMatrixSettingBinding
    lateinit var deviceSpinnerAdapter: MySpinnerAdapter
    /**
     * Raised when a play-mode reply (event 200) selects the spinner from code. setPlayMode clears
     * it and returns, so the reported mode is not sent back to the device.
     */
    private var isSetPlayModeResult = false
    /**
     * Raised when a tone reply (event 205) selects the color spinner. setCouldWarmColor clears it
     * and returns without sending the tone again.
     */
    private var isSetColorResult = false
    /**
     * True only between a user speed change in setSpeed and the next event 207 with speed 1 or 2.
     * That event alone decides whether a success or failure toast is shown.
     */
    private var isUserSetSpeed = false
    /**
     * Raised by event 207 and by the reject dialog in setSpeed before the speed spinner is moved
     * from code. setSpeed consumes it and returns early.
     */
    private var isSetSpeedResult = false
    /**
     * Spinner index the user asked for; event 207 compares it with the reported speed minus one.
     */
    private var setSpeedValue = -1
    /**
     * Raised by event 210 and by the reject dialog in setOrientation; setOrientation consumes it
     * and returns without sending.
     */
    private var isSetOrientationResult = false//是否为设备返回设置屏幕方向
    /**
     * Starts at 0, so the first speed change after the fragment is created always passes the
     * one-minute check in setSpeed.
     */
    private var lastSetSpeedTime: Long = 0//上次设置转速时间
    /**
     * Time of the last accepted step click. It is not reset in initData, so it lives as long as
     * the fragment instance.
     */
    private var lastClick: Long = 0

    /**
     * Accepts at most one step button press per second across the angle, light and volume buttons,
     * because they share lastClick. Example: a press at 5000 ms is stored, a press at 5600 ms
     * gives 600 < 1000 and returns false, and a press at 6100 ms returns true and stores 6100.
     */
    private fun clickLimit(): Boolean {
        val current = System.currentTimeMillis()
        if ((current - lastClick) < 1000) {
            return false
        }
        lastClick = current
        return true
    }

    /**
     * Builds the spinner's device list. If a saved matrix matches matrixName, its devices are
     * enriched with live state from DefaultDevicePool; otherwise one model is made for every
     * pooled device from its own matrix info. The result is sorted by id either way.
     */
    private fun getMatrixDeviceList(): MutableList<MatrixDeviceModel> {
        // Reassigned on every rebuild, so navToAngleCalibration always reads the matrix loaded
        // most recently.
        viewModel.matrix = matrixRepository.getByName(requireContext(), viewModel.matrixName.value)
        var list = ArrayList<MatrixDeviceModel>()
        viewModel.matrix?.let {
            val deviceList = it.deviceList
            // The cast does not copy, so the online, running and device updates below, and the
            // sort, are applied to the matrix model's own deviceList.
            list = deviceList as ArrayList<MatrixDeviceModel>
            list.forEach { matrixDeviceModel ->
                val device = DefaultDevicePool.get(matrixDeviceModel.deviceNo)
                if (device != null) {
                    // Pushes the saved layout (grid size, size, id, master) onto the live device
                    // object. Devices missing from the pool keep the online and running values
                    // stored in the model.
                    device.setPosition(
                        matrixDeviceModel.gw,
                        matrixDeviceModel.gh,
                        matrixDeviceModel.w,
                        matrixDeviceModel.h,
                        matrixDeviceModel.id,
                        matrixDeviceModel.master
                    )
                    matrixDeviceModel.online = device.isOnline()
                    matrixDeviceModel.running = device.isRunning()
                    matrixDeviceModel.device = device
                }
            }
        } ?: run {
            // With no saved matrix, every device currently in the pool is listed, and each one's
            // position comes from the matrix info the device reports.
            val devices = DefaultDevicePool.getAll()
            devices.forEach { device ->
                val matrixInfo = device.getMatrixInfo()
                list.add(
                    MatrixDeviceModel(
                        matrixInfo.id,
                        device.getDeviceNo(),
                        device.getIP(),
                        matrixInfo.w,
                        matrixInfo.h,
                        device.getDeviceType(),
                        matrixInfo.id,
                        online = device.isOnline(),
                        device = device,
                        wired = matrixInfo.wired,
                        syncId = matrixInfo.syncId,
                        master = matrixInfo.master,
                        mode = matrixInfo.mode,
                        gw = matrixInfo.gw,
                        gh = matrixInfo.gh,
                        running = device.isRunning()
                    )
                )
            }
        }

        // Ascending id is the order the spinner shows. applyDeviceSelection then finds the
        // previous selection by deviceNo, not by position.
        list.sortBy { it.id }

        return list
    }

    /**
     * Clears the reply-suppression flags on each view creation, so a flag raised for an old view
     * cannot swallow the first user choice in the new one.
     */
    private fun initData() {
        isSetPlayModeResult = false
        isSetColorResult = false
        isUserSetSpeed = false
        isSetSpeedResult = false
        setSpeedValue = -1
        isSetOrientationResult = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A new MatrixSettingViewModel is built each time the view is created, so the selected
        // device and settings start empty again.
        viewModel = MatrixSettingViewModel()
        // matrixName becomes null when the argument is missing; getByName is then called with
        // null.
        viewModel.matrixName.value = arguments?.getString("matrixName")
        // Registered here and unregistered in onDestroyView, so events only arrive while the
        // binding exists.
        EventServer.register(this)
        initData()
        mBinding = FragmentMatrixSettingBinding.inflate(inflater, container, false)
        mBinding.viewModel = this.viewModel
        mBinding.controller = this
        mBinding.index = 1

        mBinding.lifecycleOwner = this
        mBinding.spinnerDevice.lifecycleOwner = this
        // The debug flag starts off every time the view is created.
        viewModel.isDebug.value = false

        initBottomNav()
        initListener()
        // Runs last because it calls updateDeviceSpinner, which triggers the first load and
        // selection.
        initDeviceSpinnerAdapter()
        return mBinding.root
    }

    /**
     * Queries the selected device's setting, motor speed, tone and orientation one after another
     * on IO. The delays of 500, 200 and 200 ms keep the requests apart. With no selected device
     * every call is skipped, but the delays still run.
     */
    private fun getSetting() {
        lifecycleScope.launch(Dispatchers.IO) {
            val device = viewModel.matrixDevice.value?.device
            device?.getSettingCmd()
            delay(500)
            device?.getMotorSpeedCmd()
            delay(200)
            device?.getToneCmd()
            delay(200)
            device?.getOrientationStateCmd()
        }
    }

    private fun initBottomNav() {
        mBinding.bottomNav.playList.setOnClickListener {
            findNavController().navigateUp()
        }

        // The power button acts on the selected device only. It turns the device off if it reports
        // running and on otherwise, after checking that it is online.
        mBinding.bottomNav.deviceSwitch.setOnClickListener {
            val device = viewModel.matrixDevice.value?.device
            if (device == null || (!device.isOnline())) {
                ToastUtils.showInfo(
                    requireContext().resources.getString(R.string.device_unconnected),
                    requireActivity(),
                    1000
                )
            } else {
                if (device.isRunning()) {
                    device.turnOffCmd()
                } else {
                    device.turnOnCmd()
                }
            }
        }
    }

    private fun initListener() {
        // Each seek bar sends its command only when the finger is lifted (getProgressOnActionUp),
        // so dragging sends nothing until release.
        mBinding.sbAngle.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {

            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
                changeAngle()
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })

        mBinding.sbLight.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {

            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
                changeLight()
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })

        mBinding.sbVol.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {

            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
                changeVol()
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })

        //屏幕方向设置（默认正向）
        mBinding.spinnerOrientation.selectItemByIndex(0)
        // Each settings spinner starts at index 0 with the same text color until a device reply
        // moves it.
        mBinding.spinnerOrientation.setTextColor(Color.parseColor("#FF1684AF"))
        // The old index is passed on so setOrientation can move the spinner back if the device
        // refuses the change while running.
        mBinding.spinnerOrientation.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, pos, newItem ->
            setOrientation(oldIndex, pos)
        }

        //转速设置
        mBinding.spinnerSpeed.selectItemByIndex(0)
        mBinding.spinnerSpeed.setTextColor(Color.parseColor("#FF1684AF"))
        mBinding.spinnerSpeed.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, pos, newItem ->
            setSpeed(oldIndex, pos)
        }

        //播放模式
        mBinding.spinnerPlaymode.selectItemByIndex(0)
        mBinding.spinnerPlaymode.setTextColor(Color.parseColor("#FF1684AF"))
        // Only the new position matters for play mode; there is no revert path.
        mBinding.spinnerPlaymode.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, pos, newItem ->
            setPlayMode(pos)
        }

        //模组颜色
        mBinding.spinnerColor.selectItemByIndex(0)
        mBinding.spinnerColor.setTextColor(Color.parseColor("#FF1684AF"))
        // The position is used as the key into CouldWarmColorTable.
        mBinding.spinnerColor.setOnSpinnerItemSelectedListener<String> { oldIndex, oldItem, pos, newItem ->
            setCouldWarmColor(pos)
        }
    }

    private fun initDeviceSpinnerAdapter() {
        val deviceSpinnerView = mBinding.spinnerDevice
        // Starts empty; updateDeviceSpinner later assigns spinnerItems and applyDeviceSelection
        // refreshes the view.
        deviceSpinnerAdapter = MySpinnerAdapter(emptyList(), deviceSpinnerView)
        deviceSpinnerView.setSpinnerAdapter(deviceSpinnerAdapter)//到数据源
        deviceSpinnerView.setOnSpinnerItemSelectedListener { oldIndex, oldItem: MatrixDeviceModel?, newIndex, newItem: MatrixDeviceModel ->
            viewModel.matrixDevice.value = newItem
            // The running state is read again from the live device because the model's copy may be
            // stale.
            viewModel.matrixDevice.value?.running = newItem.device?.isRunning() == true
            viewModel.setting.value = newItem.device?.getSetting()
            viewModel.config.value = newItem.device?.getDeviceConfig()
            // The text turns green for an online device and white otherwise, based on the model's
            // online value from the last list rebuild.
            if (newItem.online) {
                deviceSpinnerView.setTextColor(Color.parseColor("#7ed321"))
            } else {
                deviceSpinnerView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // Asks the newly selected device for its current values so the spinners can follow its
            // replies.
            getSetting()
        }
        updateDeviceSpinner()
    }

    /**
     * Shows an about dialog with the app version. FPGA, ARM and MCU lines are added only when the
     * selected device has reported version info with a non-empty ARM value.
     */
    fun about() {
        val device = viewModel.matrixDevice.value?.device
        var version = "APP VERSION: 3.3.7"
        device?.getArmVersion()?.let {
            val fpga = it.FPGA
            val mcu = it.MCU
            val arm = it.ARM
            if (!TextUtils.isEmpty(arm)) {
                version = "$version\r\n\r\nFPGA: ${fpga}\r\nARM: ${arm}\r\nMCU: ${mcu} "
            }
        }

        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.about)
        dialog.cancelable(false)
        dialog.noAutoDismiss()
        dialog.message(text = version)
        dialog.positiveButton(R.string.dialog_sure) {
            it.dismiss()
        }

        // The version-check button exists only in builds where BuildConfig.supportUpateApp is
        // true.
        if (BuildConfig.supportUpateApp) {
            dialog.neutralButton(R.string.btn_checkversion) {
                it.dismiss()
                val progressDialog = ProgressDialog(dialog.context)
                progressDialog.setMessage(dialog.context.resources.getString(R.string.check_network))
                progressDialog.setCancelable(false)
                progressDialog.show()

                // checkVersion runs its network work on IO and posts its dialogs back to Main
                // itself.
                lifecycleScope.launch(Dispatchers.IO) {
                    checkVersion(requireContext(), this@MatrixSettingFragment, progressDialog)
                }
            }
        }

        dialog.show()
    }

    /**
     * Unlike the single-device commands, this loops over every device in the spinner list, with no
     * online check.
     */
    fun allControlClose() {
        deviceSpinnerAdapter.spinnerItems.forEach {
            it.device?.allControlSwitchCmd(false)
        }
    }

    fun allControlOpen() {
        deviceSpinnerAdapter.spinnerItems.forEach {
            it.device?.allControlSwitchCmd(true)
        }
    }

    /**
     * Steps the angle down by one unless it is already at the seek bar minimum. Example: with min
     * 0 and progress 3 it sets 2 and sends 2; at 0 it does nothing.
     */
    fun angelDesc() {
        if (!clickLimit()) {
            return
        }
        val currentProgress = mBinding.sbAngle.progress
        if (currentProgress == mBinding.sbAngle.min.toInt()) {
            return
        }
        // Setting progress from code does not go through getProgressOnActionUp, so the command is
        // sent explicitly right after.
        mBinding.sbAngle.setProgress((currentProgress - 1).toFloat())
        changeAngle()
    }

    fun angelIncr() {
        if (!clickLimit()) {
            return
        }
        val currentProgress = mBinding.sbAngle.progress
        if (currentProgress == mBinding.sbAngle.max.toInt()) {
            return
        }
        mBinding.sbAngle.setProgress((currentProgress + 1).toFloat())
        changeAngle()
    }

    /**
     * Sends the seek bar's current angle to the selected device, or shows the not-connected toast
     * when there is no device or it is offline.
     */
    fun changeAngle() {
        val matrixDeviceModel = viewModel.matrixDevice.value
        val device = matrixDeviceModel?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
            return
        } else {
            device.changeAngleCmd(mBinding.sbAngle.progress)
        }
    }

    /**
     * Same guard as changeAngle, then sends the light seek bar's progress.
     */
    fun changeLight() {
        val matrixDeviceModel = viewModel.matrixDevice.value
        val device = matrixDeviceModel?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
            return
        } else {
            device.changeLightCmd(mBinding.sbLight.progress)
        }
    }

    /**
     * Same guard as changeAngle, then sends the volume seek bar's progress.
     */
    fun changeVol() {
        val matrixDeviceModel = viewModel.matrixDevice.value
        val device = matrixDeviceModel?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
            return
        } else {
            device.changeVolumeCmd(mBinding.sbVol.progress)
        }
    }

    /**
     * Sends auto-start value 0 to the selected device only; openAutoOpen sends 1.
     */
    fun closeAutoOpen() {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            device.setAutoStartCmd(0)
        }
    }

    /**
     * Sends breath light value 0 to every device in the list, online or not.
     */
    fun closeBreathLight() {
        deviceSpinnerAdapter.spinnerItems.forEach {
            it.device?.setBreathLightCmd(0)
        }
    }

    /**
     * Affects only the selected, online device. fastStopClose sends the same value 0 to every
     * listed device instead.
     */
    fun closeFastStop() {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            device.setFastStopCmd(0)
        }
    }

    fun colorTest() {
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_matrixSettingFragment_to_colorTestFragment))
    }

    /**
     * Left open so subclasses can change how control matching is started.
     */
    open fun controlMatch() {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            device.controlMatchCmd()
        }
    }

    /**
     * Sends fast-stop 0 to every listed device without the online check used by closeFastStop.
     */
    fun fastStopClose() {
        deviceSpinnerAdapter.spinnerItems.forEach {
            it.device?.setFastStopCmd(0)
        }
    }

    fun fastStopOpen() {
        deviceSpinnerAdapter.spinnerItems.forEach {
            it.device?.setFastStopCmd(1)
        }
    }

    /**
     * Same step and bounds logic as angelDesc, applied to light.
     */
    fun lightDesc() {
        if (!clickLimit()) {
            return
        }
        val currentProgress = mBinding.sbLight.progress
        if (currentProgress == mBinding.sbLight.min.toInt()) {
            return
        }
        mBinding.sbLight.setProgress((currentProgress - 1).toFloat())
        changeLight()
    }

    fun lightIncr() {
        if (!clickLimit()) {
            return
        }
        val currentProgress = mBinding.sbLight.progress
        if (currentProgress == mBinding.sbLight.max.toInt()) {
            return
        }
        mBinding.sbLight.setProgress((currentProgress + 1).toFloat())
        changeLight()
    }

    /**
     * Passes the loaded matrix name, or an empty string when no saved matrix was found, together
     * with the fixed value 0.
     */
    fun navToAngleCalibration() {
        findNavController().navigate(
            MatrixSettingFragmentDirections.actionMatrixSettingFragmentToAngleAdjustFragment(
                viewModel.matrix?.name ?: "",
                0
            )
        )
    }

    fun navToBluetooth() {

    }

    /**
     * Delivered on the main thread, so the handler can update views and LiveData directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        // Events 300 and 301 rebuild the device list whichever device sent them.
        if (event.eventType == 300) {
            event.deviceNo
            updateDeviceSpinner()
        }
        if (event.eventType == 301) {
            event.deviceNo
            updateDeviceSpinner()
        }

        // All other event types are handled only when they come from the selected device, matched
        // by deviceNo.
        viewModel.matrixDevice.value?.device?.let { device ->
            if (event.deviceNo == device.getDeviceNo()) {
                when (event.eventType) {
                    // Raises isSetPlayModeResult so the spinner move below is not sent back, then
                    // refreshes setting and config from the device's cache.
                    200 -> {
                        isSetPlayModeResult = true
                        val model = device.getSetting()
                        mBinding.spinnerPlaymode.selectItemByIndex(model.playMode)
                        viewModel.setting.value = model
                        viewModel.config.value = device.getDeviceConfig()
                    }
                    218 -> {
                        // A missing data bundle or key counts as failure. On success the list is
                        // rebuilt; on failure the orientation state is requested again.
                        val result = event.data?.getBoolean("Setting_Key_IsSuccess") ?: false
                        if (result) {
                            ToastUtils.showSuccess(
                                requireActivity().resources.getString(R.string.tip_success),
                                requireActivity()
                            )
                            updateDeviceSpinner()
                        } else {
                            device.getOrientationStateCmd()
                            ToastUtils.showError(
                                requireActivity().resources.getString(R.string.tip_error),
                                requireActivity()
                            )
                        }
                    }
                    // Selects the color spinner index equal to the reported tone, with the flag
                    // raised so setCouldWarmColor skips sending.
                    205 -> {
                        isSetColorResult = true
                        val color = device.getSetting().tone
                        mBinding.spinnerColor.selectItemByIndex(color)
                    }
                    206 -> {
                        // On failure the tone is queried again so the device reports its actual
                        // value.
                        val result = event.data?.getBoolean("Setting_Key_IsSuccess") ?: false
                        if (result) {
                            ToastUtils.showSuccess(
                                requireActivity().resources.getString(R.string.set_success),
                                requireActivity()
                            )
                        } else {
                            ToastUtils.showError(
                                requireActivity().resources.getString(R.string.set_fail),
                                requireActivity()
                            )
                            device.getToneCmd()
                        }
                    }
                    207 -> {
                        // Only speeds 1 and 2 are mapped, to spinner indices 0 and 1; any other
                        // value is ignored and isUserSetSpeed stays set. Example: the user picks
                        // index 1, setSpeed sends 2, the device reports 2, vspeed is 1, which
                        // equals setSpeedValue, and the success toast is shown.
                        val speed = device.getSetting().motorSpeed
                        if (speed == 1 || speed == 2) {
                            isSetSpeedResult = true
                            val vspeed = speed - 1
                            mBinding.spinnerSpeed.selectItemByIndex(vspeed)
                            if (isUserSetSpeed) {
                                isUserSetSpeed = false
                                if (setSpeedValue == vspeed) {
                                    ToastUtils.showSuccess(
                                        requireActivity().resources.getString(R.string.set_success),
                                        requireActivity()
                                    )
                                } else {
                                    ToastUtils.showError(
                                        requireActivity().resources.getString(R.string.set_fail),
                                        requireActivity()
                                    )
                                }
                            }
                        }
                    }
                    208 -> {
                        // The same info toast is shown for success or failure, and the settings
                        // are re-read either way.
                        val result = event.data?.getBoolean("Setting_Key_IsSuccess") ?: false
                        ToastUtils.showInfo(
                            requireContext().resources.getString(
                                if (result) R.string.tip_success else R.string.tip_error
                            ), requireActivity(), 1000
                        )
                        device.getSettingCmd()
                    }
                    209 -> {
                        // On failure the orientation state is refreshed so the spinner follows the
                        // device.
                        val result = event.data?.getBoolean("Setting_Key_IsSuccess") ?: false
                        if (result) {
                            ToastUtils.showSuccess(
                                requireActivity().getString(R.string.set_success),
                                requireActivity()
                            )
                        } else {
                            //刷新设备屏幕方向状态
                            device.getOrientationStateCmd()
                            ToastUtils.showError(
                                requireActivity().getString(R.string.set_fail),
                                requireActivity()
                            )
                        }
                    }
                    210 -> {
                        // Raises the flag so that selecting the reported orientation does not send
                        // it back.
                        isSetOrientationResult = true
                        val orientationMod = device.getSetting().orientationMod
                        mBinding.spinnerOrientation.selectItemByIndex(orientationMod)
                    }
                }
            }
        }
    }

    /**
     * The list is rebuilt on IO, and the selection is made on Main by applyDeviceSelection.
     */
    private fun updateDeviceSpinner() {
        // spinnerItems is assigned on the IO thread; the view refresh itself happens in
        // applyDeviceSelection.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = getMatrixDeviceList()
            deviceSpinnerAdapter.spinnerItems = list
            lifecycleScope.launch(Dispatchers.Main) {
                applyDeviceSelection(list, this@MatrixSettingFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A device scan starts on every resume, including on return from the pages this fragment
        // navigates to.
        UdpServer.scanDevice()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventServer.unregister(this)
    }

    fun openAutoOpen() {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            device.setAutoStartCmd(1)
        }
    }

    /**
     * Sends breath light value 1 to every listed device, online or not.
     */
    fun openBreathLight() {
        deviceSpinnerAdapter.spinnerItems.forEach {
            it.device?.setBreathLightCmd(1)
        }
    }

    /**
     * Affects only the selected, online device; fastStopOpen sends 1 to all listed devices.
     */
    fun openFastStop() {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            device.setFastStopCmd(1)
        }
    }

    /**
     * Starts a scan and a settings query, then rebuilds the list after 3 seconds, giving scan
     * results time to reach the pool first.
     */
    fun refresh() {
        ToastUtils.loading(requireActivity())
        UdpServer.scanDevice()
        getSetting()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(3000)
            updateDeviceSpinner()
        }
    }

    /**
     * Called by the color spinner listener. The tone data is looked up with the selected device's
     * type, then sent to every listed device on IO.
     */
    fun setCouldWarmColor(pos: Int) {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            // A set flag means this call came from a reply-driven selection (event 205), so
            // nothing is sent.
            if (isSetColorResult) {
                isSetColorResult = false
                return
            }
            val data = CouldWarmColorTable.getData(device.getDeviceType(), pos.toString())
            lifecycleScope.launch(Dispatchers.IO) {
                deviceSpinnerAdapter.spinnerItems.forEach {
                    it.device?.setToneCmd(data!!)
                }
            }
        }
    }

    /**
     * Called by the orientation spinner listener. It sends the new orientation unless the selected
     * device is running; in that case a dialog is shown and the spinner moves back to oldIndex.
     */
    fun setOrientation(oldIndex: Int, pos: Int) {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            if (isSetOrientationResult) {
                isSetOrientationResult = false
                return
            }

            val isRunning = device.isRunning()
            if (isRunning) {
                context?.let { context ->
                    val dialog = MaterialDialog(context)
                    dialog.title(R.string.motor_mode)
                    dialog.message(R.string.set_speed_fail)
                    dialog.positiveButton(R.string.confirm) {
                        dialog.dismiss()
                        isSetOrientationResult = true
                        // The flag is raised first, so the move back to oldIndex is swallowed by
                        // the next setOrientation call instead of being sent.
                        mBinding.spinnerOrientation.selectItemByIndex(oldIndex)
                    }
                    dialog.cancelable(false)
                    dialog.noAutoDismiss()
                    dialog.show()
                }
            } else {
                isSetOrientationResult = false
                // Only the selected device receives the orientation command.
                device.setOrientationCmd(pos)
            }
        }
    }

    fun setPlayMode(pos: Int) {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            // Consumes the flag raised by event 200, so a reply-driven selection sends nothing.
            if (isSetPlayModeResult) {
                isSetPlayModeResult = false
                return
            }
            device.changePlayModelCmd(pos)
        }
    }

    /**
     * Asks for confirmation, then sends clearMatrixPositionCmd to the selected device only; cancel
     * just closes the dialog.
     */
    open fun setSingleDevice() {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            val dialog = MaterialDialog(requireContext())
            dialog.title(R.string.set_single_device)
            dialog.message(R.string.set_singledevice_tips)
            dialog.neutralButton(R.string.dialog_cancel) {
                dialog.dismiss()
            }
            dialog.positiveButton(R.string.dialog_sure) {
                device.clearMatrixPositionCmd()
                dialog.dismiss()
            }
            dialog.cancelable(false)
            dialog.noAutoDismiss()
            dialog.show()
        }
    }

    /**
     * Called by the speed spinner listener. A running device gets a dialog and the old index back.
     * A stopped device accepts at most one speed change per minute, and that change is sent to
     * every listed device.
     */
    fun setSpeed(oldIndex: Int, pos: Int) {
        val device = viewModel.matrixDevice.value?.device
        if (device == null || (!device.isOnline())) {
            ToastUtils.showInfo(
                requireContext().resources.getString(R.string.device_unconnected),
                requireActivity(),
                1000
            )
        } else {
            // Consumes the flag raised by event 207 or by the revert below.
            if (isSetSpeedResult) {
                isSetSpeedResult = false
                return
            }

            val isRunning = device.isRunning()
            if (isRunning) {
                context?.let { context ->
                    val dialog = MaterialDialog(context)
                    dialog.title(R.string.environment_mode)
                    dialog.message(R.string.set_speed_fail)
                    dialog.positiveButton(R.string.confirm) {
                        dialog.dismiss()
                        isSetSpeedResult = true
                        mBinding.spinnerSpeed.selectItemByIndex(oldIndex)
                    }
                    dialog.cancelable(false)
                    dialog.noAutoDismiss()
                    dialog.show()
                }
            } else {
                val currentTime = System.currentTimeMillis()
                // Integer division into whole seconds, so 59 999 ms gives 59 and is still
                // rejected.
                val diffTime = (currentTime - lastSetSpeedTime) / 1000
                if (diffTime < 60) {
                    //一分钟之内不能修改该值
                    device.getMotorSpeedCmd()
                    return
                } else {
                    lastSetSpeedTime = currentTime
                }
                isUserSetSpeed = true
                setSpeedValue = pos
                deviceSpinnerAdapter.spinnerItems.forEach {
                    // Spinner index 0 or 1 becomes speed 1 or 2, the same mapping event 207
                    // reverses.
                    it.device?.setMotorSpeedCmd(pos + 1)
                }
            }
        }
    }

    /**
     * Same step and bounds logic as angelDesc, applied to volume.
     */
    fun volDesc() {
        if (!clickLimit()) {
            return
        }
        val currentProgress = mBinding.sbVol.progress
        if (currentProgress == mBinding.sbVol.min.toInt()) {
            return
        }
        mBinding.sbVol.setProgress((currentProgress - 1).toFloat())
        changeVol()
    }

    /**
     * Same step and bounds logic as angelIncr, applied to volume.
     */
    fun volIncr() {
        if (!clickLimit()) {
            return
        }
        val currentProgress = mBinding.sbVol.progress
        if (currentProgress == mBinding.sbVol.max.toInt()) {
            return
        }
        mBinding.sbVol.setProgress((currentProgress + 1).toFloat())
        changeVol()
    }
}

/**
 * 检查并推送更新
 */
private suspend fun checkVersion(context: Context, fragment: MatrixSettingFragment, progressDialog: ProgressDialog) {
    // Runs on IO. A network state of -1 counts as offline. The progress dialog is dismissed
    // between two 500 ms delays, before any result dialog.
    val netOk = NetUtils.getNetWorkState(context) != -1
    delay(500)
    progressDialog.dismiss()
    delay(500)
    if (!netOk) {
        // Dialogs are created on Main through the fragment's lifecycleScope, so they are dropped
        // if the fragment's lifecycle has ended.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val dialog = MaterialDialog(context)
            dialog.message(R.string.download_package_tips)
            dialog.positiveButton(R.string.confirm, click = { dialog.dismiss() })
            dialog.cancelable(false)
            dialog.show()
        }
    } else {
        try {
            // The version is fetched only when getVersion returns an empty string. If it is still
            // empty after fetching, the no-internet dialog is shown instead of an update check.
            if (Util.getVersion() == "") {
                Util.getNewVersion()
            }
            if (Util.getVersion() == "") {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val dialog = MaterialDialog(context)
                    dialog.title(R.string.btn_checkversion)
                    dialog.message(R.string.tip_nointernet)
                    dialog.positiveButton(
                        text = dialog.context.resources.getString(R.string.dialog_sure),
                        click = { dialog.dismiss() }
                    )
                    dialog.cancelable(false)
                    dialog.show()
                }
            } else if (Util.hasNewVersion()) {
                // The update dialog receives the content from Util.getContent and the download
                // address from URL.UPDATE_APK_URL.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    ApkInstallHelper.showUpdateDialog(
                        fragment.requireActivity(),
                        Util.getContent(),
                        URL.UPDATE_APK_URL.value,
                        context.resources.getString(R.string.tip_newversion),
                        context?.resources?.getString(R.string.tip_updateversion),
                        context?.resources?.getString(R.string.dialog_cancel)
                    )
                }
            } else {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val dialog = MaterialDialog(context)
                    dialog.title(R.string.btn_checkversion)
                    dialog.message(R.string.tip_newest)
                    dialog.positiveButton(
                        text = dialog.context.resources.getString(R.string.dialog_sure),
                        click = { dialog.dismiss() }
                    )
                    dialog.cancelable(false)
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            // Any exception during the check is only printed, so no result dialog appears in that
            // case.
            e.printStackTrace()
        }
    }
}

// 根据当前选中的设备同步下拉框选中项，并刷新适配器
private fun applyDeviceSelection(matrixDeviceList: List<MatrixDeviceModel>, fragment: MatrixSettingFragment) = (if (matrixDeviceList.isEmpty()) {
    // With an empty list the spinner is cleared to index -1. The selected device is cleared with
    // postValue, which applies later, while setting is cleared at once.
    fragment.mBinding.spinnerDevice.notifyItemSelected(-1, "")
    fragment.viewModel.matrixDevice.postValue(null)
    fragment.viewModel.setting.value = null
} else {
    // Keeps the earlier choice by deviceNo across rebuilds, even when the order changes.
    val matrixDevice = fragment.viewModel.matrixDevice.value
    if (matrixDevice != null) {
        val deviceNo = matrixDevice.deviceNo
        // indexOfFirst gives -1 when the device is gone, and coerceAtLeast turns that into 0.
        // Example: a device at position 2 stays selected at 2, while a removed device falls back
        // to the first item.
        val selectedIndex = matrixDeviceList.indexOfFirst { it.deviceNo == deviceNo }.coerceAtLeast(0)
        fragment.mBinding.spinnerDevice.selectItemByIndex(selectedIndex)
    } else {
        fragment.mBinding.spinnerDevice.selectItemByIndex(0)
    }
}).also { fragment.deviceSpinnerAdapter.notifyDataSetChanged() }
