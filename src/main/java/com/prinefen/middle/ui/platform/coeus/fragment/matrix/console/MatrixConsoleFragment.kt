/*
 * Runs a console screen for one matrix of networked display devices: it lists the matrix's devices
 * in a spinner, tracks the chosen one and shows and edits that device's play list. The device list
 * is built off the main thread from a saved matrix or, without one, from every pooled device, then
 * pushed into the spinner, whose selection stores the device in the view model and asks it for its
 * play list and settings. Device replies come back as DeviceMessageEvent objects on the main
 * thread and are routed by event type to reload the list, mark the current song or update the
 * running state. User actions from the bottom bar, the bound layout and the list adapter callbacks
 * send commands to the selected device, and their results arrive as further events. The view model
 * and binding are created in onCreateView, before onViewCreated builds the list adapter and
 * spinner, and event registration lasts from onCreateView to onDestroyView.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.FragmentMatrixConsoleBinding
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SortPlayListModel
import com.prinefen.middle.ui.adapter.MySpinnerAdapter
import com.prinefen.middle.ui.adapter.PlayerListAdapter
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import dagger.hilt.android.AndroidEntryPoint
import java.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts both as the pull-to-refresh listener and as the list adapter's operate listener, so row
 * actions and swipe gestures land in the methods below; the class is open so the open methods can
 * be overridden.
 */
@AndroidEntryPoint
open class MatrixConsoleFragment : Hilt_MatrixConsoleFragment(), SwipeRefreshLayout.OnRefreshListener,
    PlayerListAdapter.OperateListener {
    /**
     * Latest full list read from the device on event 100; the adapter may hold a search-filtered
     * copy, so the two can differ.
     */
    private var playList: List<PlayListModel> = ArrayList()
    private lateinit var mPlayListAdapter: PlayerListAdapter
    private val matrixRepository: MatrixRepository = MatrixRepository()
    private lateinit var deviceSpinnerAdapter: MySpinnerAdapter
    lateinit var mBinding: FragmentMatrixConsoleBinding
    /**
     * A new instance is built on every onCreateView, so its state does not outlive the view.
     */
    lateinit var viewModel: MatrixConsoleViewModel
    val TAG: String = "MatrixConsoleFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model must exist before the binding is inflated, because the binding receives
        // it.
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel = MatrixConsoleViewModel()
        EventServer.register(this)
        // The controller variable gives the layout access to this fragment's public methods; index
        // starts at 0.
        mBinding = FragmentMatrixConsoleBinding.inflate(inflater, container, false).apply {
            viewModel = this@MatrixConsoleFragment.viewModel
            lifecycleOwner = this@MatrixConsoleFragment
            controller = this@MatrixConsoleFragment
            index = 0
            swipeRefreshLayout.setOnRefreshListener(this@MatrixConsoleFragment)
            spinnerDevice.lifecycleOwner = this@MatrixConsoleFragment
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onCreateView, so no event reaches this fragment after its
        // view is gone.
        EventServer.unregister(this)
    }

    /**
     * MAIN delivery lets the handler set LiveData values and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        //新增设备
        if (event.eventType == 300) {
            val deviceNo = event.deviceNo
            updateDeviceSpinner()
        }
        //删除设备
        if (event.eventType == 301) {
            val deviceNo = event.deviceNo
            updateDeviceSpinner()
        }
        // The remaining cases apply only to the selected device; return@run leaves just the run
        // block, and events 300 and 301 also pass through here.
        val dev = viewModel.matrixDevice.value?.device
        dev?.run {
            if (event.deviceNo != getDeviceNo()) return@run
            when (event.eventType) {
                100 -> {
                    // Event 100 means a play list arrived: copy the hide flag from the device
                    // config and reload the whole list.
                    viewModel.supportHidePlayList.value = getDeviceConfig().supportHidePlayList
                    playList = playList()
                    refreshPlayList(playList)
                }
                101, 102, 106 -> {
                    val bundle = event.data
                    // These events are expected to carry a data bundle; the !! throws if it is
                    // missing.
                    val isSuccess = bundle!!.getBoolean("PlayList_Key_IsSuccess")
                    val txt = if (isSuccess) {
                        requireContext().resources.getString(R.string.tip_success)
                    } else {
                        requireContext().resources.getString(R.string.tip_error)
                    }
                    ToastUtils.showInfo(txt, requireActivity(), 500L)
                    if (isSuccess) {
                        // Inside run this is the device's own getPlayListCmd, so after a
                        // successful change the list is fetched again and event 100 redraws it.
                        getPlayListCmd()
                    }
                }
                103 -> {
                    // Event 103 reports the current song; no list reload is needed, only the
                    // played marks.
                    refreshCurrentPlaySong(getCurrentPlaySong(), isPlaying())
                }
                104, 105 -> {
                    val bundle = event.data
                    val isSuccess = bundle!!.getBoolean("PlayList_Key_IsSuccess")
                    val txt = if (isSuccess) {
                        requireContext().resources.getString(R.string.tip_success)
                    } else {
                        requireContext().resources.getString(R.string.tip_error)
                    }
                    ToastUtils.showInfo(txt, requireActivity(), 500L)
                    // On success the adapter data is only redrawn as it stands; on failure the
                    // list is re-requested so the screen matches the device again.
                    if (isSuccess) {
                        mPlayListAdapter.notifyDataSetChanged()
                    } else {
                        getPlayListCmd()
                    }
                }
                200 -> {
                    val matrixDeviceModel = viewModel.matrixDevice.value
                    // The same model object is changed in place and posted, so observers still get
                    // notified of the new running state.
                    matrixDeviceModel?.running = dev.isRunning()
                    viewModel.matrixDevice.postValue(matrixDeviceModel)
                    refreshCurrentPlaySong(dev.getCurrentPlaySong(), dev.isPlaying())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a scan, so device add and remove events can refresh the spinner.
        UdpServer.scanDevice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a matrixName argument the name falls back to default_matrix, which the
        // repository may not know, leading to the pooled-device branch.
        viewModel.matrixName.value = arguments?.getString("matrixName") ?: "default_matrix"
        initBottomNav()
        playList = ArrayList<PlayListModel>()
        // Passing this fragment as listener routes row actions to the on... overrides below.
        mPlayListAdapter = PlayerListAdapter(activity, playList, R.layout.item_player_list, this)
        mBinding.lvPlayerList.setAdapter(mPlayListAdapter)
        // The spinner is set up last because its selection listener calls refreshPlayList, which
        // needs the adapter.
        initDeviceSpinnerAdapter()
    }

    /**
     * Called on the IO dispatcher. With a saved matrix, its own model list is enriched in place
     * with layout, online and running data from the live device pool; models whose device is not
     * pooled keep their saved values. Without a saved matrix, one model is built per pooled device
     * from that device's matrix info.
     */
    private fun getMatrixDeviceList(): List<MatrixDeviceModel> {
        viewModel.matrix = matrixRepository.getByName(requireContext(), viewModel.matrixName.value)
        var deviceList = ArrayList<MatrixDeviceModel>()
        if (viewModel.matrix != null) {
            // The cast requires the saved list to be an ArrayList; since it is the matrix's own
            // list, the changes below also change the saved models.
            deviceList = viewModel.matrix?.deviceList as ArrayList<MatrixDeviceModel>
            deviceList.forEach { matrixDeviceModel ->
                val device = DefaultDevicePool.get(matrixDeviceModel.deviceNo)
                device?.run {
                    // Pushes the saved grid and size values, id and master flag onto the live
                    // device object.
                    setPosition(
                        matrixDeviceModel.gw,
                        matrixDeviceModel.gh,
                        matrixDeviceModel.w,
                        matrixDeviceModel.h,
                        matrixDeviceModel.id,
                        matrixDeviceModel.master
                    )
                    matrixDeviceModel.online = isOnline()
                    matrixDeviceModel.running = isRunning()
                    matrixDeviceModel.device = device
                }
            }
        } else {
            val deviceManager = DefaultDevicePool.getAll()
            deviceManager.forEach { device ->
                val matrixInfo = device.getMatrixInfo()
                deviceList.add(
                    MatrixDeviceModel(
                        id = matrixInfo.id,
                        deviceNo = device.getDeviceNo(),
                        ip = device.getIP(),
                        w = matrixInfo.w,
                        h = matrixInfo.h,
                        type = device.getDeviceType(),
                        index = matrixInfo.id,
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
        // Orders devices by id, e.g. ids 3, 1, 2 become 1, 2, 3.
        if (deviceList.size > 1) {
            deviceList.sortBy { it.id }
        }
        return deviceList
    }

    //底部功能对接
    private fun initBottomNav() {
        mBinding.bottomNav.setting.setOnClickListener {
            onSettingClick(it)
        }
        mBinding.bottomNav.deviceSwitch.setOnClickListener {
            onDeviceSwitchClick(it)
        }
    }

    private fun onSettingClick(view: View) {
        val matrix = viewModel.matrix
        val destination = MatrixConsoleFragmentDirections.actionMatrixConsoleFragmentToMatrixSettingFragment(
            matrix?.name
        )
        // The name is null when no saved matrix was found.
        NavHostFragment.findNavController(this).navigate(destination)
    }

    private fun onDeviceSwitchClick(view: View) {
        val matrixDevice = viewModel.matrixDevice.value
        val dev = matrixDevice?.device
        // Power toggles on the device's own running flag: a running device gets the off command,
        // any other gets on.
        if (dev != null && dev.isOnline()) {
            if (dev.isRunning()) {
                dev.turnOffCmd()
            } else {
                dev.turnOnCmd()
            }
        } else {
            val txt = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(txt, requireActivity(), 1000L)
        }
    }

    //设备选择
    private fun initDeviceSpinnerAdapter() {
        val spinner = mBinding.spinnerDevice
        // Starts empty; updateDeviceSpinner fills it.
        deviceSpinnerAdapter = MySpinnerAdapter(emptyList(), spinner)
        spinner.setSpinnerAdapter(deviceSpinnerAdapter)
        spinner.setOnSpinnerItemSelectedListener<MatrixDeviceModel> { _, _, _, newItem ->
            viewModel.matrixDevice.value = newItem
            val matrixDevice = viewModel.matrixDevice.value
            // Running is set on the model directly, without posting, after it was already stored.
            matrixDevice?.running = newItem.device?.isRunning() ?: false
            refreshPlayList(emptyList())
            if (newItem.online) {
                spinner.setTextColor(Color.parseColor("#7ed321"))
            } else {
                spinner.setTextColor(Color.parseColor("#FFFFFF"))
            }
            // The play list answer arrives later as event 100 and is drawn there.
            lifecycleScope.launch(Dispatchers.IO) {
                val dev = viewModel.matrixDevice.value?.device
                dev?.getPlayListCmd()
                delay(500)
                dev?.getSettingCmd()
            }
        }
        updateDeviceSpinner()
    }

    /**
     * Builds the list on IO, then switches to Main to select. A previously selected device keeps
     * its place by deviceNo, e.g. list A, B, C with B selected selects index 1; if it vanished,
     * index 0 is chosen. An empty list clears the selection, posts null and empties the shown
     * list.
     */
    private fun updateDeviceSpinner() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = getMatrixDeviceList()
            // The items are set from the IO thread; the adapter is only notified later, on Main.
            deviceSpinnerAdapter.spinnerItems = list
            lifecycleScope.launch(Dispatchers.Main) {
                if (list.isNotEmpty()) {
                    if (viewModel.matrixDevice.value == null) {
                        mBinding.spinnerDevice.selectItemByIndex(0)
                    } else {
                        val deviceNo = viewModel.matrixDevice.value?.deviceNo
                        val index = list.indexOfFirst { it.deviceNo == deviceNo }
                        mBinding.spinnerDevice.selectItemByIndex(if (index >= 0) index else 0)
                    }
                } else {
                    mBinding.spinnerDevice.notifyItemSelected(-1, "")
                    viewModel.matrixDevice.postValue(null)
                    refreshPlayList(ArrayList())
                }
                deviceSpinnerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Scans, shows the refresh spinner, scans again, re-requests the list and settings 500 ms
     * apart and, 5.5 s after the start, rebuilds the device spinner so devices found by the scans
     * appear.
     */
    fun refresh() {
        UdpServer.scanDevice()
        onSwipChange(true)
        UdpServer.scanDevice()
        lifecycleScope.launch(Dispatchers.IO) {
            val dev = viewModel.matrixDevice.value?.device
            dev?.getPlayListCmd()
            delay(500)
            dev?.getSettingCmd()
            delay(5000)
            updateDeviceSpinner()
        }
    }

    //下拉刷新设备和播放列表
    override fun onRefresh() {
        refresh()
    }

    //搜索
    fun filterVideo() {
        // The search text itself is applied later in refreshPlayList when the list arrives as
        // event 100.
        viewModel.matrixDevice.value?.device?.getPlayListCmd()
    }

    fun gotoCamera(view: View) {
        val context: Context = requireContext()
        // Navigation only happens if the permission is already held; the grant callback does
        // nothing.
        if (PermissionUtil.isCameraPermissionGranted(context)) {
            val destination = MatrixConsoleFragmentDirections.actionMatrixConsoleFragmentToCameraActivity2()
            NavHostFragment.findNavController(this).navigate(destination)
        } else {
            PermissionUtil.applyCameraPermission(requireContext(), object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // Only a denial marked do-not-ask-again gets the dialog, which lists each
                    // denied group and offers the app settings page.
                    if (doNotAskAgain) {
                        // 如果是被拒绝并且选中不再询问的话，就提示用户去设置界面开启权限
                        var contentResId = getString(R.string.permission_camera_hint)
                        contentResId += "\r\n\r\n"
                        if (permissions.contains(Permission.CAMERA)) {
                            contentResId += getString(R.string.permission_camera)
                            contentResId += "\r\n"
                        }
                        if (permissions.contains(Permission.RECORD_AUDIO)) {
                            contentResId += getString(R.string.permission_audio)
                            contentResId += "\r\n"
                        }
                        if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE) || permissions.contains(
                                Permission.READ_EXTERNAL_STORAGE
                            ) || permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)
                        ) {
                            contentResId += getString(R.string.permission_storage)
                        }
                        val context:Context=requireContext()
                        val builder = MaterialDialog(context).apply {
                            title(res = R.string.apply_permission)
                            // With auto-dismiss off, each button closes the dialog itself.
                            noAutoDismiss()
                            cancelable(false)
                        }
                        builder.message(text = contentResId)
                        builder.negativeButton(R.string.dialog_cancel) { it ->
                            it.dismiss()
                        }
                        builder.positiveButton(R.string.confirm) {
                            it.dismiss()
                            // Opening settings can fail; the error is logged and a toast is shown.
                            try {
                                PermissionUtil.gotoApplicationDetailsSettings(requireContext())
                            } catch (e: Exception) {
                                CrashHandler.writeLog(e)
                                Toast.makeText(requireContext(), R.string.jump_fail, Toast.LENGTH_LONG).show()
                            }
                        }
                        builder.show()
                    }
                }
            })
        }
    }

    //全选播放列表
    open fun onAllCheckedChanged(isChecked: Boolean) {
        // Only rows in the adapter's data are changed, so with a search active just the filtered
        // rows are checked.
        val mDevLabelData = mPlayListAdapter.getmDatas()
        mDevLabelData.forEach {
            it.isChecked = isChecked
        }
        mPlayListAdapter.setmDatas(mDevLabelData)
        mPlayListAdapter.notifyDataSetChanged()
    }

    //批量播放列表暂停|开启
    open fun togglePlayList(status: Int) {
        val dev = viewModel.matrixDevice.value?.device
        if (dev == null || !dev.isOnline()) {
            val txt = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(txt, requireActivity(), 1000L)
            return
        }
        // Status is written onto the checked items before the device answers, and only a non-empty
        // batch is sent; the select-all box is cleared either way.
        mPlayListAdapter.getmDatas()?.let { dataList ->
            val sendLists: MutableList<PlayListModel> = ArrayList()
            dataList.forEach { item ->
                if (item.isChecked) {
                    item.status = status
                    sendLists.add(item)
                }
            }

            if (sendLists.size > 0) {
                dev.togglePlayListCmd(sendLists)
            }

            mBinding.cbAll.isChecked = false
        }
    }

    //批量删除播放列表
    fun deletePlayList() {
        val dev = viewModel.matrixDevice.value?.device
        if (dev == null || !dev.isOnline()) {
            val txt = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(txt, requireActivity(), 1000L)
            return
        }
        val listData = mPlayListAdapter.getmDatas()
        // The count of rows in the adapter's data, which is the filtered list when a search is
        // active, is sent along with the chosen items.
        val size = listData.size
        val searchTerms: MutableList<PlayListModel> = ArrayList()
        for (item in listData) {
            if (item.isChecked) {
                searchTerms.add(item)
            }
        }
        val targetList = searchTerms.toList()
        if (targetList.isEmpty()) {
            val message = requireContext().resources.getString(R.string.delete_check_nodata)
            ToastUtils.showInfo(message, requireActivity())
            return
        }
        // Captured by the checkbox lambda; true by default, so unless unticked the delete goes to
        // every device in the spinner that has a device object.
        var all = true
        val builder = MaterialDialog(requireContext()).apply {
            message(R.string.confirm_delete) {
                messageTextView.gravity = Gravity.CENTER
            }
            val dialogCheckBoxListener: (Boolean) -> Unit = { checked ->
                all = checked
            }
            checkBoxPrompt(res = R.string.delete_from_matrix, isCheckedDefault = all, onToggle = dialogCheckBoxListener)
            positiveButton(R.string.dialog_sure) { dialog ->
                if (all) {
                    deviceSpinnerAdapter.spinnerItems.forEach { item ->
                        item.device?.deletePlayListCmd(size, targetList)
                    }
                } else {
                    dev.deletePlayListCmd(size, targetList)
                }
                dialog.dismiss()
            }
            negativeButton(R.string.dialog_cancel) {
                it.dismiss()
            }
            cancelable(false)
            noAutoDismiss()
        }
        builder.show()
    }

    //播放列表编辑批量删除
    open fun edit() {
        val currentDevice = viewModel.matrixDevice.value
        val dev = currentDevice?.device
        if (dev == null || !dev.isOnline()) {
            val txt = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(txt, requireActivity(), 1000L)
            return
        }
        val supportSortPlayList = dev.getDeviceConfig().supportSortPlayList
        // Flips the edit state; a null state compares unequal to false, so it becomes false and
        // takes the leave-edit branch.
        viewModel.editState.value = viewModel.editState.value == false
        if (viewModel.editState.value == true) {
            onSwipChange(false)
            // Pull-to-refresh is off while editing so a refresh cannot replace the list mid-edit.
            mBinding.swipeRefreshLayout.isEnabled = false
            mPlayListAdapter.setEditMode(true)
            mBinding.editImg.setImageResource(R.drawable.ic_list_edit_done)
            mBinding.editText.setText(R.string.video_complete)
            // Rows are draggable only when the device supports sorting; 0 turns dragging off.
            mBinding.lvPlayerList.setDragViewId(
                if (supportSortPlayList) R.id.lv_player_item else 0
            )
        } else {
            mBinding.swipeRefreshLayout.isEnabled = true
            mPlayListAdapter.setEditMode(false)
            mBinding.editImg.setImageResource(R.drawable.ic_list_editname)
            mBinding.editText.setText(R.string.video_edit)
            mBinding.cbAll.isChecked = false
            mBinding.lvPlayerList.setDragViewId(0)
            // Leaving edit mode reloads from the device so local edits match the device's list.
            refresh()
        }
    }

    //修改播放次数
    override fun onSetPlayCount(index: Int, count: Int) {
        // Forwarded as is; any result comes back as a device event.
        viewModel.matrixDevice.value?.device?.setPlayCountCmd(index, count)
    }

    override fun onPausePlaySong(playListModel: PlayListModel) {
        viewModel.matrixDevice.value?.device?.pausePlayCmd(playListModel)
    }

    override fun onTogglePlayList(list: List<PlayListModel>) {
        val dev = viewModel.matrixDevice.value?.device
        if (dev == null || !dev.isOnline()) {
            val txt = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(txt, requireActivity(), 1000L)
            return
        }
        dev.togglePlayListCmd(list)
    }

    //成员编辑名称
    @SuppressLint("CheckResult")
    override fun onEditName(playListModel: PlayListModel) {
        val dev = viewModel.matrixDevice.value?.device
        if (dev == null || !dev.isOnline()) {
            val txt = requireContext().resources.getString(R.string.device_unconnected)
            ToastUtils.showInfo(txt, requireActivity(), 1000L)
            return
        }
        // Used both as the prefilled text and as the old name in the rename request.
        val name: String = playListModel.getVideoNameWithoutSuffix()
        val builder = MaterialDialog(requireContext()).apply {
            title(res = R.string.dialog_editName_title)
            cancelable(false)
            noAutoDismiss()
            // Validates on every change to show errors live; the positive button validates again
            // because auto-dismiss is off.
            input(prefill = name, inputType = InputType.TYPE_CLASS_TEXT) { dialog, text ->
                validationEditName(dialog, text.toString())
            }
            positiveButton(R.string.dialog_sure) {
                val newName = it.getInputField().text.toString()
                if (validationEditName(it, newName)
                ) {
                    // A song that is playing cannot be renamed; the dialog stays open with an
                    // error.
                    if (playListModel.isPlayed) {
                        val txt = context.resources.getString(R.string.name_not_change_playing)
                        it.getInputField().setError(txt)
                    } else {
                        it.getInputField().setError(null)
                        dev.renameVideoNameCmd(
                            RenameVideoNameModel(playListModel.sort, newName, name, playListModel.key)
                        )
                        it.dismiss()
                    }
                }
            }
            negativeButton(R.string.dialog_cancel) { it.dismiss() }
        }
        builder.show()
    }

    override fun onChangeSong(playListModel: PlayListModel) {
        viewModel.matrixDevice.value?.device?.changeVideoCmd(playListModel)
    }

    override fun onDragChange(size: Int, start: Int, end: Int) {
        // Carries the list size and the drag's start and end positions for the device to reorder.
        val songSort = SortPlayListModel(size, start, end)
        viewModel.matrixDevice.value?.device?.sortPlayListCmd(songSort)
    }

    ///////////////////////播放列表刷新/////////////////////////////////////
    private fun refreshCurrentPlaySong(currentSong: Int, isPlaying: Boolean) {
        val mDevLabelData = mPlayListAdapter.getmDatas()
        if (mDevLabelData != null) {
            for (item in mDevLabelData) {
                if (item.sort == currentSong && isPlaying) {
                    item.isPlayed = true
                    item.currentPlayIndex = currentSong
                } else {
                    item.isPlayed = false
                    item.currentPlayIndex = currentSong
                }
            }
        }
        mPlayListAdapter.setmDatas(mDevLabelData)
        mPlayListAdapter.notifyDataSetChanged()
    }


    /**
     * Filters by the trimmed search text; a blank search shows the list unchanged. The full list
     * passed in is not altered.
     */
    fun refreshPlayList(list: List<PlayListModel>) {
        var newList = list
        val songName: String =
            mBinding.etSearchSong.text.toString().trim()
        if (!TextUtils.isEmpty(songName)) {
            newList = list.stream().filter { item -> songName(songName, item) }
                .collect(Collectors.toList())
        }
        mPlayListAdapter.setmDatas(newList)
        // The notify is queued as a Main coroutine, so it runs after the current main-thread work
        // has finished.
        lifecycleScope.launch(Dispatchers.Main) {
            mPlayListAdapter.notifyDataSetChanged()
        }
    }

    //控制下拉刷新动画
    fun onSwipChange(state: Boolean) {
        // True shows the spinner and hides it after 3 s at most; false hides it at once.
        mBinding.swipeRefreshLayout.isRefreshing = state
        if (state) { // 3s还不能刷完也直接停掉刷新
            lifecycleScope.launch(Dispatchers.Main) {
                delay(3000)
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    //跳转到审片上传
    fun navToUpload() {
        val matrix = viewModel.matrix
        // Upload needs a saved matrix with a name; otherwise the dialog offers to go back up the
        // navigation stack.
        if (matrix == null || TextUtils.isEmpty(matrix.name)) {
            val builder = MaterialDialog(requireContext()).apply {
                title(res = R.string.matrix_console_tips)
                message(R.string.matrix_console_tips_msg)
            }
            builder.negativeButton(R.string.dialog_cancel) { it.dismiss() }
            builder.positiveButton(R.string.matrix_console_tips_new) {
                findNavController().navigateUp()
                it.dismiss()
            }
            builder.show()
        } else {
            val destination = MatrixConsoleFragmentDirections.actionMatrixConsoleFragmentToMatrixUploadFragment(matrix.name)
            NavHostFragment.findNavController(this).navigate(destination)
        }
    }

    //验证修改播放列表名称
    private fun validationEditName(dialog: MaterialDialog, newName: String): Boolean {
        // The limit is in UTF-8 bytes, not characters, e.g. ten CJK characters take 30 bytes and
        // are rejected.
        val newNameByte = newName.toByteArray(Charsets.UTF_8)
        if (newNameByte.size > 28) {
            val message = requireContext().resources.getString(R.string.matrix_cut_videoName_length)
            dialog.getInputField().setError(message)
            return false
        }
        // A name equal to any row's name without .mp4 and _PIC counts as a repeat, including the
        // row being edited.
        if (isRepeat(newName)) {
            val message = requireContext().resources.getString(R.string.tip_namerepeat)
            dialog.getInputField().setError(message)
            return false
        }
        // A true result from either check marks the name invalid.
        if (Util.checkFileName(newName) || Util.containsEmoji(newName)) {
            val message = requireContext().resources.getString(R.string.matrix_cut_check_videoName)
            dialog.getInputField().setError(message)
            return false
        }
        dialog.getInputField().setError(null)
        return true
    }

    private fun isRepeat(name: String): Boolean {
        // Removes .mp4 and _PIC anywhere in the text, e.g. a_PIC.mp4 and a both become a.
        val sname: String = name.replace(".mp4", "").replace("_PIC", "")
        for (item in mPlayListAdapter.getmDatas()) {
            val fname: String = item.name.replace(".mp4", "").replace("_PIC", "")
            if (sname == fname) {
                return true
            }
        }
        return false
    }

    // Keeps items whose name contains the search text
    private fun songName(songName: String, songItemUI: PlayListModel): Boolean {
        // The match is case-sensitive; an empty search never gets here because refreshPlayList
        // skips filtering then.
        return songItemUI.name.contains(songName)
    }
}
