/*
 * Lets the user build a grid of devices of one type, bind a device to each cell and save the grid
 * as a named matrix. The width and height fields rebuild the cells through initMatrixRecycleView,
 * and tapping a cell calls onDeviceChecked, which binds the device selected in the device spinner
 * or unbinds the cell's device. The device spinner lists only pooled devices of the chosen type
 * that no cell holds yet; updateDeviceSpinner recomputes it after each change and on device events
 * 300 and 301. In wireless mode, unbinding a device that supports positions only sends a clear
 * command, and the cell is emptied later when event 218 arrives for that device. save checks that
 * every cell is bound, then writes through MatrixRepository after the user confirms.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.core.device.IDeviceCmd
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.ActivityMatrixAddBinding
import com.prinefen.middle.getMatrixPositionDeviceList
import com.prinefen.middle.getSupportMatrixDeviceList
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.util.ToastUtils
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.ImmersionBar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

@AndroidEntryPoint
class MatrixAddActivity : Hilt_MatrixAddActivity(), OnDeviceCheckedListener {
    private val TAG = "MatrixAddFragment"
    private lateinit var mBinding: ActivityMatrixAddBinding
    private val GetPositionTryTime = 3


    /**
     * Not read or written by any method below.
     */
    @Volatile
    private var setPositionFutureMap: ConcurrentHashMap<String, Future<*>?> = ConcurrentHashMap()


    private lateinit var viewModel: MatrixAddViewModel
    private val clearPositionLock = Any()

    /**
     * Cells whose wireless unbind is waiting for the device to confirm, keyed by device number.
     * onDeviceChecked adds them, and event 218 empties the matching cell.
     */
    @Volatile
    private var clearPositionMap = ConcurrentHashMap<String, MatrixDeviceModel>()

    private val matrixRepository = MatrixRepository()

    /**
     * Types offered by the type spinner; onTypeSelected uses the spinner index directly as an
     * index into this list.
     */
    private val matrixDeviceType: List<String> = getSupportMatrixDeviceList()

    private var spinnerDevices: List<IDevice> = emptyList()

    private var WIRED = 0
    private val WIRELESS = 1

    /**
     * Types for which onTypeSelected turns viewModel.supportWireless on.
     */
    private val supportWirelessList: List<String> = getMatrixPositionDeviceList()
    private val WIRELESS_NO_MODE = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so device events only reach the activity between
        // these two calls.
        EventServer.register(this)
        // Placeholder with no cells, so the lateinit field is set before initMatrixRecycleView
        // replaces it with the real grid.
        adapter = MatrixAdapter(listOf(), this)
        ImmersionBar.with(this).init()
        viewModel = ViewModelProvider(this)[MatrixAddViewModel::class.java]
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_matrix_add)
        mBinding.viewModel = viewModel
        mBinding.controller = this
        mBinding.lifecycleOwner = this
        // Must run before onTypeSelected(0), because updateDeviceSpinner reads the type spinner's
        // text and the lateinit deviceSpinnerAdapter that this call sets.
        initSpinner()
        onTypeSelected(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventServer.unregister(this)
    }

    private fun initSpinner() {

        mBinding.spinnerType.setItems(matrixDeviceType)
        mBinding.spinnerType.text = matrixDeviceType.get(0)

        mBinding.spinnerType.setOnSpinnerItemSelectedListener<String> { _, _, newIndex, _ ->
            onTypeSelected(newIndex)
        }
        mBinding.spinnerDevice.lifecycleOwner = this
        deviceSpinnerAdapter = MatrixAddSpinnerAdapter(emptyList(), mBinding.spinnerDevice)
        mBinding.spinnerDevice.setSpinnerAdapter(deviceSpinnerAdapter)
        // Picking a device flashes its breathing light, if the pool holds it, so the user can find
        // it physically; the text turns green when it is online and white otherwise.
        mBinding.spinnerDevice.setOnSpinnerItemSelectedListener<IDevice> { _, _, _, newItem ->
            val device: IDeviceCmd? = DefaultDevicePool.get(newItem.getDeviceNo())
            device?.flashBreathLightCmd()
            if (newItem.isOnline()) {
                mBinding.spinnerDevice.setTextColor(Color.parseColor("#7ed321"))
            } else {
                mBinding.spinnerDevice.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        // The chosen group is read later as an Int syncId for position commands and for the saved
        // matrix.
        mBinding.syncIdSpinner.setOnSpinnerItemSelectedListener<String> { _, _, _, newItem ->
            viewModel.matrixGroup.postValue(newItem)
        }
    }

    /**
     * Changing the type refreshes the device list, stores the type on the model and rebuilds the
     * grid, which drops every cell binding made for the previous type.
     */
    fun onTypeSelected(position: Int) {
        updateDeviceSpinner()
        val type = matrixDeviceType.get(position)
        val matrixModel = viewModel.matrixModel.value
        matrixModel?.type = type
        viewModel.supportWireless.postValue(supportWirelessList.contains(type))
        initMatrixRecycleView()
    }

    /**
     * Called for a tapped cell, and its checked flag decides the direction. A checked cell is
     * unbound; an unchecked cell is bound to the device selected in the device spinner.
     */
    @Synchronized
    override fun onDeviceChecked(matrixDevice: MatrixDeviceModel) {
        val matrixDevicePositionSupportType = getMatrixPositionDeviceList()
        if (matrixDevice.checked) {
            // Takes the second underscore-separated segment of the device number as the key
            // checked against the position-capable list.
            val key = matrixDevice.deviceNo.split("_")[1]
            if (matrixDevicePositionSupportType.contains(key)) {
                // Wireless unbind for a position-capable device: the cell is queued and a clear
                // command is sent, and the cell stays bound until event 218 confirms. If the pool
                // has no such device, nothing changes.
                if (viewModel.wireless.value == true) {
                    val device = DefaultDevicePool.get(matrixDevice.deviceNo)
                    device?.let {
                        clearPositionMap.put(matrixDevice.deviceNo, matrixDevice)
                        device.clearMatrixPositionCmd()
                    }
                } else {
                    // In wired mode, and for types without position support, the cell is emptied
                    // at once and -1 marks it as having no id.
                    matrixDevice.id = -1
                    matrixDevice.deviceNo = ""
                    matrixDevice.device = null
                    matrixDevice.online = false
                    matrixDevice.checked = false
                }
            } else {
                matrixDevice.id = -1
                matrixDevice.deviceNo = ""
                matrixDevice.device = null
                matrixDevice.online = false
                matrixDevice.checked = false
            }
        } else {
            val position = mBinding.spinnerDevice.selectedIndex
            val shownDevices = deviceSpinnerAdapter.getSpinnerItems()
            // Returns without change when nothing valid is selected in the device spinner, for
            // example -1 after updateDeviceSpinner cleared it.
            if (position < 0 || position >= shownDevices.size) {
                return
            }
            val device = shownDevices.get(position)
            val deviceNo = device.getDeviceNo()
            if (matrixDevicePositionSupportType.contains(device.getDeviceType())) {
                // Falls back to group 1 when no group has been chosen yet.
                val syncId = viewModel.matrixGroup.value?.toInt() ?: 1
                val wireless = if (viewModel.wireless.value == true) 1 else 0
                val matrixModel = viewModel.matrixModel.value!!
                val width = matrixModel.w
                val height = matrixModel.h
                // Wired cells take the device's own id. Wireless cells take their cell index, but
                // the first cell bound while no bound cell has id 0 gets id 0. For example,
                // binding cell 5 first gives id 0, and binding cell 3 next gives id 3.
                if (viewModel.wireless.value == false) {
                    matrixDevice.id = device.getId()
                } else {
                    matrixDevice.id = matrixDevice.index
                    val assignedMasterList =
                        matrixModel.deviceList.filter { it.checked && it.id == 0 }
                    if (assignedMasterList.isEmpty()) {
                        matrixDevice.id = 0
                    }
                }
                matrixDevice.deviceNo = deviceNo
                matrixDevice.device = device
                matrixDevice.online = device.isOnline()
                matrixDevice.checked = true
                matrixDevice.wired = wireless
                matrixDevice.syncId = syncId
                // master repeats the id just chosen, so a cell with id 0 also carries master 0.
                matrixDevice.master = matrixDevice.id
                matrixDevice.gw = width
                matrixDevice.gh = height
                // 设置位置数据
                matrixDevice.mode = 1
                matrixDevice.getPositionTryTime = GetPositionTryTime
                // Sends the cell's 1-based column and row as x and y, with the grid width and
                // height as gx and gy; for example, cell (2,3) in a 4 by 5 grid sends x=2, y=3,
                // gx=4, gy=5.
                device.setMatrixPositionCmd(
                    wireless = wireless,
                    syncId = matrixDevice.syncId,
                    master = matrixDevice.id,
                    mode = 1,
                    x = matrixDevice.w,
                    y = matrixDevice.h,
                    gx = width,
                    gy = height
                )
            } else {
                // Types without position support are only recorded locally, and no command is sent
                // to the device.
                matrixDevice.id = device.getId()
                matrixDevice.master = matrixDevice.id
                matrixDevice.deviceNo = deviceNo
                matrixDevice.device = device
                matrixDevice.online = device.isOnline()
                matrixDevice.checked = true
            }
        }
        // The device just bound or freed enters or leaves the spinner list, and the grid redraws
        // its cells.
        updateDeviceSpinner()
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs on a background thread, so UI work is posted to the main dispatcher.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        when (event.eventType) {
            // Codes 300 and 301 only trigger a refresh of the unassigned device list.
            300 -> {
                updateDeviceSpinner()
            }

            301 -> {
                updateDeviceSpinner()
            }

            218 -> {
                val deviceNo = event.deviceNo
                // Only cells queued by a wireless unbind are emptied, so a 218 event for any other
                // device changes nothing.
                synchronized(clearPositionLock) {
                    val matrixDeviceModel = clearPositionMap.get(deviceNo)
                    matrixDeviceModel?.let {
                        val checked = false
                        val id = -1
                        matrixDeviceModel.deviceNo = ""
                        matrixDeviceModel.id = id
                        matrixDeviceModel.device = null
                        matrixDeviceModel.online = false
                        matrixDeviceModel.checked = checked
                        lifecycleScope.launch(Dispatchers.Main) {
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Leaves the handler while still holding the lock, which the synchronized
                    // block releases on exit.
                    return

                }
            }

        }
    }


    /**
     * May run on any thread. The lists are computed on the caller's thread and only the widget
     * updates go to the main dispatcher. Nothing happens while the model or its cell list is null.
     */
    private fun updateDeviceSpinner() {
        // Filters by the spinner's displayed text rather than by an index.
        val matrixDeviceType = mBinding.spinnerType.text.toString()
        val devices =
            DefaultDevicePool.getAll().filter { it.getDeviceType() == matrixDeviceType }.sortedBy { it.getId() }

        val currentMatrixModel = viewModel.matrixModel.value
        currentMatrixModel?.deviceList?.let { currentMatrixDeviceList ->
            // 获取当前矩阵已分配的设备编号列表
            val assignedDeviceNos =
                currentMatrixDeviceList.filter { !TextUtils.isEmpty(it.deviceNo) }
                    .map { it.deviceNo }
                    .toSet()
            // 筛选出未分配到矩阵的设备
            val unassignedDevices = devices.filter { it.getDeviceNo() !in assignedDeviceNos }
            spinnerDevices = unassignedDevices
            // Shows the count of unassigned devices and replaces the spinner items.
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.scanDevice.value = spinnerDevices.size.toString()
                deviceSpinnerAdapter.setItems(spinnerDevices)
                val text = mBinding.spinnerDevice.text
                // The current selection is kept if any remaining device number contains the
                // spinner text; otherwise the text and selection are cleared. With empty text,
                // every number contains it, so the first device decides the text colour.
                if (!deviceSpinnerAdapter.getSpinnerItems().map { it.getDeviceNo() }
                        .any { it.contains(text.toString()) }) {
                    mBinding.spinnerDevice.text = ""
                    mBinding.spinnerDevice.notifyItemSelected(-1, "")
                } else {
                    deviceSpinnerAdapter.getSpinnerItems().first { it.getDeviceNo().contains(text) }
                        .let {
                            if (it.isOnline()) {
                                mBinding.spinnerDevice.setTextColor(Color.parseColor("#7ed321"))
                            } else {
                                mBinding.spinnerDevice.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                        }
                }
            }
        }
    }

    private lateinit var adapter: MatrixAdapter
    private lateinit var deviceSpinnerAdapter: MatrixAddSpinnerAdapter

    /**
     * Rebuilds every cell from the width and height fields and replaces the cell list and adapter,
     * so all existing bindings are discarded.
     */
    fun initMatrixRecycleView() {
        // Empty or non-numeric input counts as 0, which yields an empty grid instead of an error.
        val width = try {
            mBinding.matrixW.text.toString()
                .takeIf { !TextUtils.isEmpty(it) }?.toInt() ?: 0
        } catch (e: Throwable) {
            0
        }
        var height = try {
            mBinding.matrixH.text.toString()
                .takeIf { !TextUtils.isEmpty(it) }?.toInt() ?: 0
        } catch (e: Throwable) {
            0
        }

        var realWidth = width
        var realHeight = height
        val bigSize = realWidth * realHeight
        // The limit is 900 cells: 30x30 is accepted, while 31x30 (930) shows an error and is
        // treated as 0 by 0.
        if ((bigSize > 900)) {
            ToastUtils.showError(resources.getString(R.string.matrix_add_size_tobig), this)
            realWidth = 0
            realHeight = 0
        }
        val currentMatrixModel = viewModel.matrixModel.value
        if (currentMatrixModel != null) {
            currentMatrixModel.w = realWidth
            currentMatrixModel.h = realHeight
            viewModel.matrixModel.value = currentMatrixModel
            val matrixDeviceList = ArrayList<MatrixDeviceModel>()
            if (realWidth > 0 && realHeight > 0) {
                val totalNumber: Int = realWidth * realHeight
                val numArray = ArrayList<MatrixDeviceModel>(totalNumber)
                // cells are numbered row by row, starting at 1
                var index = 1
                for (i in 1..realHeight) {
                    for (j in 1..realWidth) {
                        // With width 3 and height 2, indices run 1 to 6 row by row, so the cell at
                        // column 1, row 2 gets index 4.
                        numArray.add(MatrixDeviceModel(w = j, h = i, index = index))
                        index++
                    }
                }
                // Sets the column count to the width so the grid wraps into rows that match the
                // cells.
                mBinding.rcMatrixAdd.layoutManager = GridLayoutManager(this, realWidth)
                matrixDeviceList.addAll(numArray)
            }
            currentMatrixModel.deviceList = matrixDeviceList
            adapter = MatrixAdapter(matrixDeviceList, this)
            mBinding.rcMatrixAdd.adapter = adapter
        }
    }

    /**
     * Keeps the name, type and size but drops every binding. No command is sent to devices here,
     * and the device list is refreshed so all devices of the type return to the spinner.
     */
    fun doReset() {
        val baseWidth = viewModel.matrixModel.value?.w
        val baseHeight = viewModel.matrixModel.value?.h
        val currentMatrixModel = MatrixModel(
            viewModel.matrixModel.value?.name ?: "",
            viewModel.matrixModel.value?.type ?: "",
            baseWidth ?: 0,
            baseHeight ?: 0,
            ArrayList()
        )
        viewModel.matrixModel.value = currentMatrixModel
        initMatrixRecycleView()
        updateDeviceSpinner()
    }


    fun onMatrixNameChange(editable: Editable) {
        // Removes every "default_matrix" substring, so the text "default_matrix2" is stored as the
        // name "2".
        val name = editable.toString().replace("default_matrix", "")
        val currentMatrixModel = viewModel.matrixModel.value
        currentMatrixModel?.let {
            it.name = name
        }
        viewModel.matrixModel.value = currentMatrixModel
    }

    fun onWChanged(editable: Editable) {
        initMatrixRecycleView()
    }

    fun onHChanged(editable: Editable) {
        initMatrixRecycleView()
    }

    /**
     * Returns true once the confirmation dialog is shown, not when the matrix is written; the
     * write happens only on confirm.
     */
    fun save(): Boolean {
        val currentMatrixModel = viewModel.matrixModel.value
        currentMatrixModel?.let {
            it.type = mBinding.spinnerType.text.toString()
        }
        val name = mBinding.matrixName.text.toString()
        val type = mBinding.spinnerType.text.toString()
        currentMatrixModel?.let {
            it.name = name
        }
        currentMatrixModel?.let {
            it.type = type
        }
        // Type and name must be non-empty and both sizes positive; the name and type were just
        // read from the widgets.
        if (TextUtils.isEmpty(currentMatrixModel?.type) || TextUtils.isEmpty(currentMatrixModel?.name) || currentMatrixModel?.w!! <= 0 || currentMatrixModel.h <= 0) {
            ToastUtils.showInfo(resources.getString(R.string.matrix_add_save_tips), this)
            return false
        }
        val filterNot = currentMatrixModel.deviceList.filter {
            !it.checked
        }
        // Every cell must have a device bound before saving.
        if (filterNot.toList().isNotEmpty()) {
            ToastUtils.showInfo(
                resources.getString(R.string.matrix_add_save_bind_device), this
            )
            return false
        }
        MaterialDialog(this).apply {
            title(res = R.string.matrix_add_save_matrix_title)
            message(res = R.string.matrix_add_save_matrix_msg) {
                messageTextView.gravity = Gravity.CENTER
            }
            // Keeps the dialog open when the name already exists, so the user can cancel without
            // losing the grid.
            noAutoDismiss()
            positiveButton(res = R.string.confirm) {
                    currentMatrixModel.wireless = if (viewModel.wireless.value == true) 1 else 0
                    currentMatrixModel.reverseMode = if (viewModel.reverseMode.value == true) 1 else 0
                    if (viewModel.wireless.value == true) {
                        // The sync group is stored only in wireless mode.
                        viewModel.matrixGroup.value?.let { it ->
                            currentMatrixModel.syncId = it.toInt()
                        }
                    }
                    currentMatrixModel.toString()
                    // Names are compared exactly against every saved matrix; a duplicate aborts
                    // the save.
                    if (matrixRepository.list(context).map { it.name }.toList()
                            .contains(currentMatrixModel.name)
                    ) {

                        ToastUtils.showInfo(
                            resources.getString(R.string.matrix_add_exist), this@MatrixAddActivity
                        )
                        return@positiveButton
                    }
                    matrixRepository.save(context, currentMatrixModel)
                    ToastUtils.showInfo(
                        resources.getString(R.string.matrix_add_save_success), this@MatrixAddActivity
                    )
                    dismiss()
            }

            negativeButton(res = R.string.dialog_cancel) {
                    dismiss()
            }

            cancelable(false)
            show()
        }
        return true
    }

    /**
     * Switching mode resets the grid, because wired and wireless bindings derive cell ids
     * differently.
     */
    fun onWiredCheckedChanged() {
        viewModel.wireless.value = false
        doReset()
    }

    fun onWireLessCheckedChanged() {
        viewModel.wireless.value = true
        doReset()
    }

    fun back() {
        val dialog = MaterialDialog(this)
        dialog.apply {
            title(res = R.string.matrix_add_back)
            message(res = R.string.matrix_add_comfir_back) {
                messageTextView.gravity = Gravity.CENTER
            }

            positiveButton(res = R.string.confirm) {
                    dismiss()
                    finish()
            }
            negativeButton(res = R.string.dialog_cancel) {
                    dismiss()
            }
            cancelable(false)
            show()
        }
    }

    /**
     * Starts a UDP scan, then refreshes the list after 3 seconds from a background coroutine.
     * updateDeviceSpinner posts its own UI work to the main thread.
     */
    fun scanRouterDevice() {
        ToastUtils.loading(this)
        UdpServer.scanDevice()
        lifecycleScope.launch(Dispatchers.Default) {
            delay(3000)
            updateDeviceSpinner()
        }
    }

    fun reset() {
        val dialog = MaterialDialog(this)
        dialog.apply {
            title(res = R.string.matrix_add_reset)
            message(res = R.string.matrix_add_confirm_reset) {
                messageTextView.gravity = Gravity.CENTER
            }
            positiveButton(res = R.string.confirm) {
                doReset()
                dismiss()
            }
            negativeButton(res = R.string.dialog_cancel) {
                dismiss()
            }

            cancelable(false)
            show()
        }
    }

    /**
     * Rescans on each resume, so devices that appeared while the screen was hidden show up after
     * the next refresh.
     */
    override fun onResume() {
        super.onResume()
        UdpServer.scanDevice()

        updateDeviceSpinner()
    }

    fun matrixGroupHelp() {
        MaterialDialog(this).apply {
            message(res = R.string.matrix_group_tips)

            positiveButton(res = R.string.confirm) {
                dismiss()
            }

            cancelable(false)
            show()
        }
    }

}
