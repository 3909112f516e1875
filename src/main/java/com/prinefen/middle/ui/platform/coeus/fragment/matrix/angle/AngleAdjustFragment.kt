/*
 * A screen for calibrating a display matrix: it lists the matrix's devices in a spinner, sends
 * angle and image-offset commands to the selected device, and can turn a bundled picture into a
 * video and upload it to every listed device. The device list is built on an IO coroutine by
 * getMatrixDeviceList and loaded into the spinner adapter. Choosing an entry writes that device's
 * model, config and setting into the view model, and the move and angle methods read them from
 * there. An upload goes through uploadAnglePicture, then the transcode callback, then
 * doUploadAngleImage, which fills uploadList. Each delegation then reports through
 * onUploadStateChange, which averages progress and sums up the result once nothing is still
 * uploading. EventServer registration runs from onCreateView until onDestroyView, and in that time
 * events 300 and 301 reload the device list.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.prinefen.middle.R
import com.prinefen.middle.AppFilePath
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.DeviceUploadDelegation
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.FragmentAngleAdjustBinding
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameterBuilder
import com.prinefen.middle.ui.adapter.MySpinnerAdapter
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.util.clearTmpDir
import com.prinefen.middle.util.ToastUtils
import com.xw.repo.BubbleSeekBar
import java.io.File
import java.io.FileOutputStream
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AngleAdjustFragment : Hilt_AngleAdjustFragment() {

    /**
     * Created directly in onCreateView with matrixName taken from the "matrixName" argument. It
     * must exist before the spinner is set up, because the first list load reads matrixName.
     */
    lateinit var viewModel: AngleAdjustViewModel
    lateinit var mBinding: FragmentAngleAdjustBinding
    private val TAG = "AngleAdjustFragment"
    lateinit var deviceSpinnerAdapter: MySpinnerAdapter

    /**
     * Axis codes passed as the first argument of imageMoveCmd; pixelStep is what each arrow press
     * adds to or subtracts from the current offset.
     */
    private val orientationX = 1
    private val orientationY = 2
    private val pixelStep = 1

    private val matrixRepository = MatrixRepository()

    //水平角度校准图片路径，从 assets 复制到外部文件目录后使用
    private lateinit var angleImagePath: String
    /**
     * angleImageName is both the asset name and the name of the copied file. angleVideoName is the
     * transcoder's target name and the first field of every UploadModel.
     */
    private val angleImageName = "angleImage.jpg"
    private val angleVideoName = "angleImage.mp4"

    /**
     * Copies the asset only when the target file does not exist yet. Since only existence is
     * checked, a file already present is returned unchanged, whatever it holds.
     */
    private fun getAngleImagePath(): String {
        val file = File(requireContext().getExternalFilesDir(null), angleImageName)
        if (!file.exists()) {
            file.createNewFile()
            val inputStream = requireContext().assets.open(angleImageName)
            val outStream = FileOutputStream(file)
            outStream.use {
                it.write(inputStream.use { input -> input.readBytes() })
            }
        }
        return file.absolutePath
    }

    /**
     * Builds the list from the named matrix if the repository finds one, and otherwise from the
     * whole device pool. The result is stored in viewModel.matrix as a side effect, and each
     * entry's online, running and device fields are refreshed from the live pool device.
     */
    private fun getMatrixDeviceList(): List<MatrixDeviceModel?> {
        var matrixDeviceList = ArrayList<MatrixDeviceModel?>()
        viewModel.matrix = matrixRepository.getByName(requireContext(), viewModel.matrixName.value)
        if (viewModel.matrix == null) { //找不到矩阵配置，把所有设备都放进来
            DefaultDevicePool.getAll().map {
                val mInfo = it.getMatrixInfo()
                matrixDeviceList.add(
                    MatrixDeviceModel(
                        mInfo.id,
                        it.getDeviceNo(),
                        it.getIP(),
                        mInfo.w,
                        mInfo.h,
                        it.getDeviceType(),
                        mInfo.id,
                        false,
                        "",
                        it.isOnline(),
                        it,
                        mInfo.wired,
                        mInfo.syncId,
                        mInfo.master,
                        mInfo.mode,
                        mInfo.gw,
                        mInfo.gh
                    ).apply {
                        running = it.isRunning()
                    }
                )
            }
        } else {
            // The cast keeps the matrix's own list object, so the field updates and the sort below
            // change the stored matrix model in place.
            matrixDeviceList = viewModel.matrix?.deviceList as ArrayList<MatrixDeviceModel?>
            matrixDeviceList.map {
                val device = DefaultDevicePool.get(it?.deviceNo ?: "")
                if (device != null) { //更新矩阵配置信息
                    // Pushes the configured layout into the pool device. Missing values default to
                    // 1, except master, which defaults to 0.
                    device.setPosition(it?.gw ?: 1, it?.gh ?: 1, it?.w ?: 1, it?.h ?: 1, it?.id ?: 1, it?.master ?: 0)
                    it?.online = device.isOnline()
                    it?.running = device.isRunning()
                    it?.device = device
                }
            }
        }
        // Sorts by id ascending, with null entries counted as 0; for example ids 3, 1, 2 become 1,
        // 2, 3.
        if (matrixDeviceList.size > 1) {
            matrixDeviceList.sortBy { it?.id ?: 0 }
        }
        return matrixDeviceList
    }

    /**
     * The selection listener is the only place that sets matrixDevice, config and setting from the
     * spinner. It also colours the spinner text by the entry's online flag and calls getSettingCmd
     * on the chosen device. The first list load starts here.
     */
    private fun initDeviceSpinnerAdapter() {
        mBinding.spinnerDevice.run {
            deviceSpinnerAdapter = MySpinnerAdapter(emptyList(), this)
            setSpinnerAdapter(deviceSpinnerAdapter)
            setOnSpinnerItemSelectedListener<Any?> { _, _, newIndex, newItem ->
                newItem as MatrixDeviceModel
                viewModel.matrixDevice.value = newItem
                viewModel.config.value = newItem.device?.getDeviceConfig()
                viewModel.setting.value = newItem.device?.getSetting()
                if (newItem.online) {
                    setTextColor(Color.parseColor("#7ed321"));
                } else {
                    setTextColor(Color.parseColor("#FFFFFF"));
                }
                newItem.device?.getSettingCmd()
            }
            updateDeviceSpinner()
        }

    }

    /**
     * The list is built and assigned to the adapter on IO, and the selection is then restored on
     * Main. With no prior selection, index 0 is chosen. Otherwise it picks the entry with the same
     * deviceNo; for example, if the previous device is now third, index 2 is selected, and a
     * device that is gone falls back to 0.
     */
    private fun updateDeviceSpinner() {
        lifecycleScope.launch(Dispatchers.IO) {
            val matrixDeviceList = getMatrixDeviceList()
            deviceSpinnerAdapter.spinnerItems = matrixDeviceList.filterNotNull()
            lifecycleScope.launch(Dispatchers.Main) {
                if (matrixDeviceList.isEmpty()) {
                    // An empty list clears both the spinner selection and the selected device and
                    // setting.
                    mBinding.spinnerDevice.notifyItemSelected(-1, "")
                    viewModel.matrixDevice.postValue(null)
                    viewModel.setting.value = null
                } else {
                    if (viewModel.matrixDevice.value == null) {
                        mBinding.spinnerDevice.selectItemByIndex(0)
                    } else {
                        val idx = matrixDeviceList.indexOfFirst {
                            it?.deviceNo == viewModel.matrixDevice.value?.deviceNo
                        }.takeIf { it >= 0 } ?: 0
                        mBinding.spinnerDevice.selectItemByIndex(idx)
                    }
                }
                deviceSpinnerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Steps the seek bar one unit, for example 10 to 9, and stops at its min; the new value is
     * sent at once through changeAngle. angelIncr does the same upward, bounded by max.
     */
    fun angelDesc() {
        if (mBinding.sbAngle.progress != mBinding.sbAngle.min.toInt()) {
            mBinding.sbAngle.setProgress((mBinding.sbAngle.progress - 1).toFloat())
            changeAngle()
        }
    }

    fun angelIncr() {
        if (mBinding.sbAngle.progress != mBinding.sbAngle.max.toInt()) {
            mBinding.sbAngle.setProgress((mBinding.sbAngle.progress + 1).toFloat())
            changeAngle()
        }
    }

    /**
     * The master is the first spinner entry whose master field is 0. The check passes when the
     * device reports online or when the entry has no device, and in the latter case the safe call
     * sends nothing.
     */
    fun angleAdjust() {
        var masterDevice = deviceSpinnerAdapter.spinnerItems.find {
            it?.master == 0
        }
        if (masterDevice != null && masterDevice.device?.isOnline() != false) {
            masterDevice.device?.angleAdjustPictureCmd()
        } else {
            val message = context?.resources?.getString(R.string.master_offline)
            activity?.let { ToastUtils.showInfo(message ?: "", it) }
        }
    }

    fun back() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * Sends the current seek-bar value to the selected device only. With no selection or an
     * offline device it shows a toast for 1000 ms instead.
     */
    fun changeAngle() {
        val progress = mBinding.sbAngle.progress
        val matrixDevice = viewModel.matrixDevice.value
        val selectedDevice = matrixDevice?.device
        if (selectedDevice?.isOnline() == true) {
            selectedDevice.changeAngleCmd(progress)
        } else {
            ToastUtils.showInfo(requireContext().resources.getString(R.string.device_unconnected), requireActivity(), 1000)
        }
    }

    /**
     * Starts a new batch: uploadList is cleared, and every spinner entry gets its own UploadModel.
     * These share the zip path, its HTTP URL and the video timing. A pool lookup by deviceNo
     * supplies each delegation's device, and each progress callback goes to onUploadStateChange.
     */
    fun doUploadAngleImage(
        angleImageVideoZipPath: String,
        angleImageVideoZipName: String,
        angleImageVideoPath: String,
        videoTimeMillisSecond: Long,
        angleImageVideoName: String
    ) {
        //执行上传
        viewModel.uploading.value = true
        uploadList.clear()
        val ossUrl = HttpServer.getInstance().getUrl(angleImageVideoZipPath)
        //上传到下拉列表中的每台设备
        deviceSpinnerAdapter.spinnerItems.forEach {
            val deviceModel = DefaultDevicePool.get(it?.deviceNo ?: "")
            val uploadDelegation = DeviceUploadDelegation(
                UploadModel(
                    this.angleVideoName,
                    angleImageVideoZipName,
                    angleImageVideoZipPath,
                    videoTimeMillisSecond,
                    ossUrl,
                    angleImageVideoName,
                    angleImageVideoPath
                ), deviceModel
            )
            uploadList.add(uploadDelegation)
            uploadDelegation.upload { onUploadStateChange() }
        }
    }

    /**
     * Sends the master a changeVideoCmd with the empty PlayListModel held in blackScreenVideo. The
     * master lookup and online check work as in angleAdjust.
     */
    fun exitAngleAdjust() {
        val masterDevice = deviceSpinnerAdapter.spinnerItems.find {
            it?.master == 0
        }
        if (masterDevice != null && masterDevice.device?.isOnline() != false) {
            val blackScreenVideo = PlayListModel("", 0L, 0, 0)
            masterDevice.device?.changeVideoCmd(blackScreenVideo)
        } else {
            ToastUtils.showInfo(requireContext().resources.getString(R.string.master_offline), requireActivity())
        }
    }

    /**
     * Moves the selected device to its configured centre, X first and then Y. Thread.sleep blocks
     * whatever thread calls this for 200 ms between the two commands.
     */
    fun imageCenter() {
        val matrixDevice = viewModel.matrixDevice.value
        val selectedDevice = matrixDevice?.device

        if (selectedDevice?.isOnline() == true) {
            val config = selectedDevice.getDeviceConfig()
            selectedDevice.imageMoveCmd(orientationX, config.imageCenterX)
            Thread.sleep(200)
            selectedDevice.imageMoveCmd(orientationY, config.imageCenterY)
        } else {
            ToastUtils.showInfo(requireContext().resources.getString(R.string.device_unconnected), requireActivity(), 1000)
        }
    }

    /**
     * Offsets come from the device's current setting. Down subtracts pixelStep from imageY and
     * does nothing when the result would drop below 0; for example, imageY 0 gives -1, so nothing
     * is sent.
     */
    fun imageDown() {
        val matrixDevice = viewModel.matrixDevice.value
        val selectedDevice = matrixDevice?.device
        if (selectedDevice?.isOnline() == true) {
            var setting = selectedDevice.getSetting()
            val y = setting.imageY - pixelStep
            if (y < 0){
                return
            }
            selectedDevice.imageMoveCmd(orientationY, y)
        } else {
            ToastUtils.showInfo(requireContext().resources.getString(R.string.device_unconnected), requireActivity(), 1000)
        }
    }

    /**
     * Left adds pixelStep to imageX and is bounded by the config's imageMaxX.
     */
    fun imageLeft() {
        val matrixDevice = viewModel.matrixDevice.value
        val selectedDevice = matrixDevice?.device
        if (selectedDevice?.isOnline() == true) {
            var setting = selectedDevice.getSetting()
            val x = setting.imageX + pixelStep
            if (x > selectedDevice.getDeviceConfig().imageMaxX) {
                return
            }
            selectedDevice.imageMoveCmd(orientationX, x)
        } else {
            ToastUtils.showInfo(requireContext().resources.getString(R.string.device_unconnected), requireActivity(), 1000)
        }
    }

    /**
     * Right subtracts pixelStep from imageX and does nothing below 0, the same way imageDown
     * treats Y.
     */
    fun imageRight() {
        val matrixDevice = viewModel.matrixDevice.value
        val selectedDevice = matrixDevice?.device
        if (selectedDevice?.isOnline() == true) {
            var setting = selectedDevice.getSetting()
            val x = setting.imageX - pixelStep
            if (x < 0) {
                return
            }
            selectedDevice.imageMoveCmd(orientationX, x)
        } else {
            ToastUtils.showInfo(requireContext().resources.getString(R.string.device_unconnected), requireActivity(), 1000)
        }
    }

    /**
     * Up adds pixelStep to imageY and is bounded by the config's imageMaxY; for example, with
     * imageMaxY 20 and imageY 20, nothing is sent.
     */
    fun imageUp() {
        val matrixDevice = viewModel.matrixDevice.value
        val selectedDevice = matrixDevice?.device
        if (selectedDevice?.isOnline() == true) {
            var setting = selectedDevice.getSetting()
            val y = setting.imageY + pixelStep
            if (y > selectedDevice.getDeviceConfig().imageMaxY) {
                return
            }
            selectedDevice.imageMoveCmd(orientationY, y)
        } else {
            ToastUtils.showInfo(requireContext().resources.getString(R.string.device_unconnected), requireActivity(), 1000)
        }
    }

    /**
     * Only the action-up callback sends a command, so a drag sends one angle when the finger lifts
     * rather than one per step.
     */
    fun initAngleListener() {
        mBinding.sbAngle.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
            }

            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                changeAngle()
            }

            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registers before the view model and binding exist, so an event arriving at this point
        // would reach updateDeviceSpinner before the spinner adapter is set.
        EventServer.register(this@AngleAdjustFragment)
        viewModel = AngleAdjustViewModel().apply {
            matrixName.value = arguments?.getString("matrixName")
        }
        // The layout calls back into this fragment through controller, so the public methods here
        // are its click handlers.
        mBinding = FragmentAngleAdjustBinding.inflate(LayoutInflater.from(this.context), container, false).apply {
            controller = this@AngleAdjustFragment
            viewModel = this@AngleAdjustFragment.viewModel
            lifecycleOwner = this@AngleAdjustFragment
            spinnerDevice.lifecycleOwner = this@AngleAdjustFragment
        }
        initAngleListener()
        initDeviceSpinnerAdapter()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView, so events stop once the view is gone.
        EventServer.unregister(this)
    }

    /**
     * ASYNC mode runs this on a background thread. updateDeviceSpinner starts its own IO and Main
     * coroutines, so it does not need the main thread here.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onDeviceMessageEvent(event: DeviceMessageEvent) {
        when (event.eventType) {
            300, 301 -> {
                updateDeviceSpinner()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts a device scan each time the screen resumes.
        UdpServer.scanDevice()
    }

    /**
     * Holds the delegations of the current batch. doUploadAngleImage clears it, and
     * reUploadAnglePicture replaces it with a new list of only the failed entries.
     */
    var uploadList = ArrayList<DeviceUploadDelegation>()

    @Synchronized
    fun onUploadStateChange() {
        lifecycleScope.launch(Dispatchers.Main) {
            val totalProgress = uploadList.fold(0) { total, next ->
                total + next.uploadModel.uploadProgress
            } / uploadList.size
            viewModel.uploadProgress.value = totalProgress
            val isUploading = uploadList.filter {
                it.uploadModel.uploadStatus == UploadState.Uploading
            }.toList()
            if (isUploading.isEmpty()) {
                withContext(Dispatchers.IO) {
                    //等待3秒后汇总上传结果
                    delay(3000)
                    withContext(Dispatchers.Main) {
                        // Only Upload_Fail and Upload_TimeOut mark the batch as failed here;
                        // Upload_TimeOut_Receive is not part of this filter.
                        val failDelegation = uploadList.filter {
                            it.uploadModel.uploadStatus == UploadState.Upload_Fail ||
                                    it.uploadModel.uploadStatus == UploadState.Upload_TimeOut
                        }.toList()
                        viewModel.transcoding.value = false
                        viewModel.uploading.value = false
                        viewModel.uploadState.value = if (failDelegation.isEmpty()) UploadState.Upload_Success else UploadState.Upload_Fail
                        viewModel.uploadFail.value = !failDelegation.isEmpty()
                        // Removes the temporary transcode output once every upload succeeded; a
                        // failed run keeps it, since the retry uploads the same zip.
                        if (failDelegation.isEmpty()) context?.getExternalFilesDir(AppFilePath.ExternalFiles_TmpDir.path)?.run {
                            deleteRecursively()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the view state on the calling thread and then retries on IO. Only entries that
     * failed, timed out or hit Upload_TimeOut_Receive are kept; each one's status and progress are
     * reset and it is uploaded again with its existing model. The retry therefore reuses the same
     * zip path and URL.
     */
    fun reUploadAnglePicture() {
        viewModel.uploadProgress.value = 0
        viewModel.uploadState.value = UploadState.Uploading
        viewModel.uploading.value = true
        viewModel.uploadFail.value = false
        angleImagePath = getAngleImagePath()
        lifecycleScope.launch(Dispatchers.IO) {
            val failDelegation = uploadList.filter {
                it.uploadModel.uploadStatus == UploadState.Upload_Fail ||
                        it.uploadModel.uploadStatus == UploadState.Upload_TimeOut ||
                        it.uploadModel.uploadStatus == UploadState.Upload_TimeOut_Receive
            }.toList()
            uploadList = ArrayList(failDelegation)
            uploadList.forEach {
                it.uploadModel.uploadStatus = UploadState.Uploading
                it.uploadModel.uploadProgress = 0
                it.upload { onUploadStateChange() }
            }
        }
    }

    /**
     * Shows a loading toast, starts a scan and asks the selected device for its settings. The
     * spinner list is rebuilt after 3 seconds.
     */
    fun refresh() {
        ToastUtils.loading(requireActivity())
        UdpServer.scanDevice()
        viewModel.matrixDevice.value?.device?.getSettingCmd()
        lifecycleScope.launch(Dispatchers.IO) {
            //等待设备扫描结果后再刷新列表
            delay(3000)
            updateDeviceSpinner()
        }
    }

    /**
     * Returns early while a transcode or upload is running, or when no spinner entry has a device
     * in the pool. The first entry that resolves to a pool device supplies the output resolution
     * for every device.
     */
    fun uploadAnglePicture() {
        if (viewModel.transcoding.value == true || viewModel.uploading.value == true) {
            return
        }
        clearTmpDir(requireContext())
        angleImagePath = getAngleImagePath()
        val matrixDeviceModelList = deviceSpinnerAdapter.spinnerItems
        if (matrixDeviceModelList.isEmpty()) {
            return
        }
        val device = matrixDeviceModelList.firstNotNullOfOrNull {
            DefaultDevicePool.get(it?.deviceNo ?: "")
        } ?: return

        // Clears both busy flags. transcoding is set again only when the first Transcoding
        // callback arrives, and uploading when doUploadAngleImage starts.
        viewModel.transcoding.value = false
        viewModel.uploading.value = false
        viewModel.transcodeProgress.value = 0
        viewModel.uploadProgress.value = 0
        viewModel.uploadState.value = UploadState.Uploading

        val config = device.getDeviceConfig()
        lifecycleScope.launch(Dispatchers.IO) {
            // The still image becomes a 15-second clip: 15 × 1000 = 15000 ms at 24 fps, full-frame
            // at the device's resolution.
            val targetTimeSeconds = 15L
            val parameter = TranscodeParameterBuilder.createParameter(
                requireContext(), angleImagePath, angleVideoName
            ).apply {
                fps = 24
                videoTimeMilliSecond = targetTimeSeconds * 1000
                isVideo = false
                isFull = true
                resolutionW = config.resolutionW
                resolutionH = config.resolutionH
            }
            // Each callback switches to Main before updating the view model. On success the upload
            // starts with the zip and video paths the parameter builder produced, and any other
            // status is ignored.
            FFmpegTranscodeToolKit().transcodeAsync(parameter) { status, progress ->
                lifecycleScope.launch(Dispatchers.Main) {
                    when (status) {
                        UploadState.Transcoding -> {
                            viewModel.transcoding.value = true
                            viewModel.transcodeState.value = UploadState.Transcoding
                            viewModel.transcodeProgress.value = progress
                        }
                        // Clears transcoding together with the fail state. The guard at the
                        // start of this method checks that flag.
                        UploadState.Transcode_Fail -> {
                            viewModel.transcoding.value = false
                            viewModel.transcodeState.value = UploadState.Transcode_Fail
                        }
                        UploadState.Transcode_Success -> {
                            viewModel.transcoding.value = false
                            viewModel.transcodeProgress.value = 100
                            doUploadAngleImage(
                                parameter.zipPath, parameter.zipName, parameter.targetVideoPath, parameter.videoTimeMilliSecond, parameter.targetVideoName
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
