/*
 * Lets the user pick a video, enter a grid size, place and scale the video preview over a drawn
 * grid, and then cut the video into one clip per grid cell with FFmpeg. Grid size text goes to the
 * view model's gw and gh, which rebuild cropStateMap and redraw the grid bitmap. A picked video
 * sets mediaPath, and measureVideoSize then sizes and centers MediaElementLayout. Dragging and the
 * zoom buttons change that layout directly and set isMove and isScale, which measureVideoSize then
 * keeps. doCut copies the on-screen geometry into a crop parameter, and the async callback updates
 * progress and per-cell state on the main thread.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.R
import com.prinefen.middle.core.event.CropEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.FragmentTab1CutBinding
import com.prinefen.middle.deviceConfigsByType
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.getMatrixOverlayDeviceList
import com.prinefen.middle.model.CropStateModel
import com.prinefen.middle.getSupportMatrixDeviceList
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.CropParameterBuilder
import com.prinefen.middle.transcode.ffmpeg.FFmpegCropToolkit
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.MatrixHelper
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.IPlayerProxy
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.StandardGSYVideoPlayerProxy
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import com.prinefen.middle.util.AlbumsHelper
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import com.prinefen.middle.util.clearDirectory
import com.prinefen.middle.util.deleteDirectory
import com.prinefen.middle.util.isFileExists
import com.prinefen.middle.util.makeDirs
import com.xw.repo.BubbleSeekBar
import io.netty.util.internal.StringUtil
import java.io.File
import java.util.HashMap
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.afollestad.materialdialogs.MaterialDialog

class Tab1CutFragment : Fragment() {
    internal val TAG = "Tab1CutFragment"
    /**
     * Set in onCreateView, so onViewCreated and every handler depend on onCreateView having run
     * first; viewModel is set there too.
     */
    lateinit var mBinding: FragmentTab1CutBinding
    lateinit var viewModel: Tab1CutViewModel
    /**
     * The grid image now shown in matrixImage; drawMatrixWithCanvas replaces it and recycles the
     * previous one, and onDestroy recycles the last.
     */
    private var matrixBitmap: Bitmap? = null
    private val fFmpegToolKit: FFmpegToolKit = FFmpegToolKit()
    /**
     * Stays null until the first doCut, so cancel() does nothing before a cut has started; each
     * cut replaces it with a new instance.
     */
    private var fFmpegCropToolkit: FFmpegCropToolkit? = null
    private var pagePosition = 0
    /**
     * Keys have the form "h-w", with h in 1..gh and w in 1..gw; a 2 by 3 grid gives "1-1" through
     * "2-3". The crop callback uses the same format to find a cell, and initCropStateMap swaps in
     * a whole new map, which drops all earlier states.
     */
    private var cropStateMap = HashMap<String, CropStateModel>()//记录每一个格子的切片状态
    val matrixVideoRepository: MatrixVideoRepository = MatrixVideoRepository()
    private lateinit var playerProxy: IPlayerProxy
    /**
     * Read once when the fragment is built; the spinner listener checks the selected device type
     * against it to set supportOverlay.
     */
    private val supportOverlayDeviceList: List<String> = getMatrixOverlayDeviceList()

    /**
     * Clearing both flags means a recreated view starts with the default size and centered
     * position from measureVideoSize. playerProxy is created here, so onPause and onDestroy, which
     * release it, rely on this having run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isScale = false
        isMove = false
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        playerProxy = StandardGSYVideoPlayerProxy(mBinding.videoPreviewPlayer, requireContext())
        initListener()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the fragment pauses; onResume calls previewVideo, which plays
        // the video again.
        playerProxy.release()
    }

    /**
     * Called on each edit of the name field; doCut later reads viewModel.videoName for the
     * repository exist check and for the output names.
     */
    fun onVideoNameChanged(editable: Editable) {
        val videoName = editable.toString()
        editable.toString()
        viewModel.videoName.value = videoName
    }

    /**
     * Reads both the width and height fields, not only the edited one; empty or non-numeric text
     * leaves that value at 0. If the product reaches 900 (for example 30 by 30), an error is shown
     * and w is set to 0, so drawMatrixWithCanvas clears the grid and the touch handler ignores
     * gestures.
     */
    fun onWChanged(editable: Editable) {
        var w = 0
        var h = 0
        try {
            w = mBinding.matrixW.text.toString().toInt()
        } catch (e: Throwable) {
        }
        try {
            h = mBinding.matrixH.text.toString().toInt()
        } catch (e: Throwable) {
        }
        if (w * h >= 900) {
            ToastUtils.showError(resources.getString(R.string.matrix_add_size_tobig), requireActivity())
            w = 0
        }
        initCropStateMap()
        viewModel.gw.value = w
        viewModel.gh.value = h
        drawMatrix()
    }

    /**
     * Same as onWChanged except that an oversized product zeroes h instead of w; either way the
     * grid drawing is cleared.
     */
    fun onHChanged(editable: Editable) {
        var w = 0
        var h = 0
        try {
            w = mBinding.matrixW.text.toString().toInt()
        } catch (e: Throwable) {
        }
        try {
            h = mBinding.matrixH.text.toString().toInt()
        } catch (e: Throwable) {
        }
        if (w * h >= 900) {
            ToastUtils.showError(resources.getString(R.string.matrix_add_size_tobig), requireActivity())
            h = 0
        }
        initCropStateMap()
        viewModel.gw.value = w
        viewModel.gh.value = h
        drawMatrix()
    }

    /**
     * 切片完成，发布切片状态改变事件
     */
    internal fun postCropCompletedEvent() {
        mBinding.spinnerType.isEnabled = true
        viewModel.cropping.value = false
        EventServer.postEvent(CropEvent().apply { uploadState = UploadState.Crop_Completed })
    }

    /**
     * 正在切片，发布切片状态改变事件
     */
    private fun postCropingEvent() {
        mBinding.spinnerType.isEnabled = false
        viewModel.cropping.value = true
        EventServer.postEvent(CropEvent().apply { uploadState = UploadState.Croping })
    }


    /**
     * Resizes MediaElementLayout by scaleDelta pixels, keeping the video's aspect ratio and the
     * layout's center fixed. It needs videoWidth and videoHeight, which measureVideoSize sets.
     * Example: a 1920x1080 video gives vr of about 1.778; a 400x225 layout has w >= h, so h
     * becomes 235, w about 417.8, and leftMargin moves so the center stays put. A result that
     * would not be positive is skipped, but isScale is still set.
     */
    private fun scaleLayout() {
        val vw = viewModel.videoWidth.value as Int
        val vh = viewModel.videoHeight.value as Int
        val vr = (vw * 1.0) / (vh * 1.0)
        val lp = mBinding.MediaElementLayout
        val layoutParams = lp.layoutParams as ViewGroup.MarginLayoutParams
        var w = lp.width.toDouble()
        var h = lp.height.toDouble()
        //以控件中心点 进行放大缩小
        val pw = w / 2.0 + layoutParams.leftMargin
        val ph = h / 2.0 + layoutParams.topMargin
        //宽>高 用高点滑动 以高度为基准
        if (w < h) {
            w += scaleDelta
            h = w / vr
        } else {
            h += scaleDelta
            w = h * vr
        }
        if (w.toInt() > 0 && h.toInt() > 0) {
            lp.layoutParams.width = w.toInt()
            lp.layoutParams.height = h.toInt()
            layoutParams.leftMargin = (pw - w / 2.0).toInt()
            layoutParams.topMargin = (ph - h / 2.0).toInt()
            lp.requestLayout()
        }
        // Setting isScale makes measureVideoSize keep this size. videoRatio 3 is the value
        // onChooseVideo assigns when radioButtonScale is checked.
        isScale = true
        viewModel.videoRatio = 3
    }

    /**
     * The repeat runnables check these flags on every tick, so clearing a flag ends its loop even
     * if a callback is already queued.
     */
    private var isZoomIning = false
    private var isZoomOuting = false
    private var zoomInHandler: Handler? = null
    private var zoomOutHandler: Handler? = null
    private val ZOOM_INTERVAL = 300L //连续放大间隔

    /**
     * Set by zooming (isScale) and dragging (isMove); measureVideoSize keeps the current size or
     * position while they are true. They are cleared on view creation, on a new video and on a
     * radio change.
     */
    private var isScale = false
    private var isMove = false

    /**
     * The first step runs at once through post, and later steps run every ZOOM_INTERVAL while
     * isZoomIning stays true. Each press creates a new Handler, and stopContinuousZoomIn removes
     * everything queued on it.
     */
    private fun startContinuousZoomIn() {
        zoomInHandler = Handler(Looper.getMainLooper())
        val zoomInRunnable = object : Runnable {
            override fun run() {
                if (isZoomIning) {
                    zoomIn()
                    zoomInHandler?.postDelayed(this, ZOOM_INTERVAL)
                }
            }
        }
        zoomInHandler?.post(zoomInRunnable)
    }

    /**
     * Same loop as startContinuousZoomIn, but driven by isZoomOuting and zoomOut.
     */
    private fun startContinuousZoomOut() {
        zoomOutHandler = Handler(Looper.getMainLooper())
        val zoomOutRunnable = object : Runnable {
            override fun run() {
                if (isZoomOuting) {
                    zoomOut()
                    zoomOutHandler?.postDelayed(this, ZOOM_INTERVAL)
                }
            }
        }
        zoomOutHandler?.post(zoomOutRunnable)
    }

    /**
     * Clears the flag and drops queued callbacks, then discards the handler so the next press
     * starts fresh.
     */
    private fun stopContinuousZoomIn() {
        isZoomIning = false
        zoomInHandler?.removeCallbacksAndMessages(null)
        zoomInHandler = null
    }

    private fun stopContinuousZoomOut() {
        isZoomOuting = false
        zoomOutHandler?.removeCallbacksAndMessages(null)
        zoomOutHandler = null
    }

    /**
     * Pixels added per scaleLayout step; zoomIn and zoomOut set it to plus or minus 10, and
     * picking a new video resets it to 1.0.
     */
    private var scaleDelta = 1.0
    fun zoomIn() {
        scaleDelta = 10.0
        scaleLayout()
    }

    fun zoomOut() {
        scaleDelta = -10.0
        scaleLayout()
    }


    /**
     * Only the most recent toolkit is cancelled, because each doCut creates a new one.
     */
    fun cancel() {
        fFmpegCropToolkit?.cancel()
    }

    /**
     * Without read-media permission it only asks for it and returns, and onGranted does nothing,
     * so the user has to tap again after granting. A denial with "do not ask again" opens a dialog
     * that links to the app settings. With permission, a picked video resets the zoom and drag
     * state before mediaPath and videoName are set.
     */
    fun onChooseVideo(view: View) {
        if (PermissionUtil.isReadMediaPermissionGranted(requireContext()).not()) {
            PermissionUtil.applyReadMediaPermission(
                requireActivity(),
                object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            var tip = getString(R.string.permission_media_hint) + "\r\n\r\n"
                            tip += getString(R.string.permission_storage)
                            MaterialDialog(requireContext()).also {
                                it.title(R.string.apply_permission)
                                it.cancelable(false)
                                it.message(text = tip)
                                it.negativeButton(R.string.dialog_cancel) { dialog -> dialog.dismiss() }
                                it.positiveButton(R.string.confirm) { dialog ->
                                    dialog.dismiss()
                                    //跳转应用详情设置页
                                    try {
                                        PermissionUtil.gotoApplicationDetailsSettings(requireContext())
                                    } catch (e: Exception) {
                                        CrashHandler.writeLog(e)
                                        Toast.makeText(requireContext(), R.string.jump_fail, Toast.LENGTH_LONG).show()
                                    }
                                }
                            }.show()
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    }
                })
            return //先返回处理权限问题
        }
        AlbumsHelper.pickMedia(requireActivity()) { videoUri ->
            if (videoUri == null) {
                ToastUtils.showInfo(getString(R.string.get_image_fail), requireActivity())
            } else {
                val name = Util.getVideoName(videoUri)
                //切换到新的路径之后 重置下 缩放大小
                isScale = false
                isMove = false
                viewModel.mediaPath.value = videoUri
                viewModel.videoName.value = name
                // Maps the checked radio button to a mode: adaption gives 1, scale gives 3, and
                // neither gives 0.
                viewModel.videoRatio = if (mBinding.radioButtonAdaption.isChecked) 1 else if (mBinding.radioButtonScale.isChecked) 3 else 0
                scaleDelta = 1.0
            }
        }
    }

    /**
     * The flags are cleared before the unchecked early return, so both the unchecking and the
     * checking callback reset them. isScaleCropRatio is true only for mode 3, and measureVideoSize
     * then lays out the preview again for the new mode.
     */
    fun onRadioCheckedChanged(isChecked: Boolean, videoRatio: Int) {
        isScale = false
        isMove = false
        if (isChecked.not()) return
        viewModel.videoRatio = videoRatio
        viewModel.isScaleCropRatio.value = videoRatio == 3
        measureVideoSize()
    }

    fun initListener() {

        //进度监听
        mBinding.sbOverlay.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Mirrors every slider change into the overlay value that doCut passes to the crop
                // parameter.
                viewModel.overlay.value = progress
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        })


        //下拉框
        val adapter =
            ArrayAdapter(
                requireContext(), R.layout.item_devicetype_spinner, getSupportMatrixDeviceList()
            )
        mBinding.spinnerType.adapter = adapter
        // supportOverlay turns true only when the selected device type string is in
        // supportOverlayDeviceList.
        mBinding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val selectedItem = mBinding.spinnerType.selectedItem
                viewModel.supportOverlay.value = selectedItem in supportOverlayDeviceList
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }


        //矩阵图布局变化监听
        mBinding.matrixImage.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {//表示没有变化
                return@addOnLayoutChangeListener
            }
            measureVideoSize()
        }
        initTouchListener()
    }

    /**
     * 单指拖动移动预览
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        // Holds the drag and pointer state of one touch sequence in fields of this listener
        // object.
        mBinding.touchLayout.setOnTouchListener(object : View.OnTouchListener {
            private var isPointerDown = false
            private var x0 = 0f
            private var y0 = 0f
            private val INVALID_POINTER_ID = -1
            private var pointer1Id = INVALID_POINTER_ID
            private var pointer2Id = INVALID_POINTER_ID
            // Set from calculateDistance when a second finger lands; it is also the fallback value
            // calculateDistance returns.
            private var initialDistance = -1f

            /**
             * 计算当前两指之间的距离
             * @param event
             */
            @Synchronized
            private fun calculateDistance(event: MotionEvent): Float {
                return try {
                    val x1 = event.getX(event.findPointerIndex(pointer1Id))
                    val y1 = event.getY(event.findPointerIndex(pointer1Id))
                    val x2 = event.getX(event.findPointerIndex(pointer2Id))
                    val y2 = event.getY(event.findPointerIndex(pointer2Id))
                    sqrt(((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0)))
                        .toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    initialDistance
                }
            }

            @Synchronized
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                //正在切片或没有视频时 所有的操作都放弃
                if (viewModel.cropping.value == true)
                    return true
                if (viewModel.mediaPath.value.isNullOrEmpty())
                    return true
                if (mBinding.radioButtonScale.isChecked.not())//必须是 拉伸 才能操作
                    return true
                if ((viewModel.gw.value as Int) <= 0)
                    return true
                if ((viewModel.gh.value as Int) <= 0)
                    return true
                when (event.actionMasked) {
                    // Records the first finger and the point that later moves are measured from.
                    MotionEvent.ACTION_DOWN -> {
                        pointer1Id = event.getPointerId(0)
                        isPointerDown = true
                        x0 = event.x
                        y0 = event.y
                    }

                    // Only the second finger is tracked; any further fingers are not recorded.
                    MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                        pointer2Id = event.getPointerId(event.actionIndex)
                        // Only listen for 2 point gestures
                        initialDistance = calculateDistance(event)
                    }

                    // Only one-finger moves drag the preview. Each move adds the change since the
                    // last point to the margins and then moves the reference point, so for example
                    // x0 = 100 and x = 112 adds 12 to leftMargin.
                    MotionEvent.ACTION_MOVE -> {
                        // If dragging, translate the image to new position
                        if (event.pointerCount == 1 && isPointerDown) {
                            val x = event.x
                            val y = event.y

                            // Calculate distance change
                            val dx = x - x0
                            val dy = y - y0

                            // Update image position and redraw canvas
                            val layoutParams = mBinding.MediaElementLayout.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.leftMargin = (layoutParams.leftMargin + dx).toInt()
                            layoutParams.topMargin = (layoutParams.topMargin + dy).toInt()
                            // Update reference to the last touched point
                            x0 = x
                            y0 = y
                            isMove = true
                            mBinding.MediaElementLayout.requestLayout()
                        }
                    }

                    // Any finger going up ends dragging, so after a two-finger touch the preview
                    // stays still until a fresh ACTION_DOWN.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                        isPointerDown = false
                        if (event.getPointerId(event.actionIndex) == pointer1Id) pointer1Id =
                            INVALID_POINTER_ID else if (event.getPointerId(event.actionIndex) == pointer2Id) pointer2Id =
                            INVALID_POINTER_ID
                    }
                }
                return true
            }
        })

        // 按住放大缩小按钮时连续缩放
        mBinding.zoomInImg.setOnTouchListener(object : View.OnTouchListener {
            // Returning true on ACTION_DOWN is what lets this listener receive the matching UP or
            // CANCEL that stops the zoom loop.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isZoomIning = true
                        startContinuousZoomIn()
                        return true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopContinuousZoomIn()
                        return true
                    }
                }
                return false
            }
        })
        mBinding.zoomOutImg.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isZoomOuting = true
                        startContinuousZoomOut()
                        return true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopContinuousZoomOut()
                        return true
                    }
                }
                return false
            }
        })
    }

    /**
     * Sizes the preview, then plays the path held in mediaPath through the player proxy.
     */
    fun previewVideo() {
        measureVideoSize()
        val videoUri = viewModel.mediaPath.value as String
        playerProxy.play(videoUri)
    }

    @Synchronized
    fun measureVideoSize() {
        lifecycleScope.launch(Dispatchers.Default) {
            val videoUri = viewModel.mediaPath.value
            if (StringUtil.isNullOrEmpty(videoUri)) {
                return@launch
            }
            val gw: Int = viewModel.gw.value ?: 0
            val gh: Int = viewModel.gh.value ?: 0
            val paddingWidth = mBinding.matrixDiv.width
            val paddingHeight = mBinding.matrixDiv.height
            val canvasWidth = mBinding.matrixImage.width
            val canvasHeight = mBinding.matrixImage.height
            // Grid image width computed from the grid dimensions and the matrixDiv size; it feeds
            // both measureSize calls.
            val imageWidth = MatrixHelper.computeGridScale(gw, gh, paddingWidth, paddingHeight)
            val resolution = fFmpegToolKit.getVideoResolution(videoUri!!)

            withContext(Dispatchers.Main) {
                viewModel.videoWidth.value = resolution.first
                viewModel.videoHeight.value = resolution.second
            }
            var mw: Int
            var mh: Int // media width and media height
            // Current position, captured before resizing, so a dragged preview can be put back
            // where it was.
            val mtop = mBinding.MediaElementLayout.top
            val mleft = mBinding.MediaElementLayout.left
            // Only when both dimensions are 0; if just one is 0, the else branch is used.
            if (gw == 0 && gh == 0) { //矩阵尺寸为0 表示显示原图
                val measureSize = fFmpegToolKit.measureSize(
                    resolution.first, resolution.second, gw, gh, imageWidth.toInt(), paddingWidth / 2, paddingHeight / 2
                )
                mw = measureSize.scaleW
                mh = measureSize.scaleH
            } else {
                val measureSize = fFmpegToolKit.measureSize(
                    resolution.first, resolution.second, gw, gh, imageWidth.toInt(), canvasWidth, canvasHeight
                )
                mw = measureSize.fullW
                mh = measureSize.fullH
                if (isScale) {//缩放过则保持当前大小
                    mw = mBinding.MediaElementLayout.width
                    mh = mBinding.MediaElementLayout.height
                }
            }
            // Centers the preview in matrixDiv: a 1000 px wide box with a 600 px preview gives a
            // left margin of 200. The margin is negative if the preview is larger than the box.
            val marginLeft = (paddingWidth - mw) / 2
            val marginTop = (paddingHeight - mh) / 2
            val newLp =
                mBinding.MediaElementLayout.layoutParams as FrameLayout.LayoutParams
            newLp.width = mw
            newLp.height = mh
            if (isMove) { //如果移动过 保持当前位置
                newLp.leftMargin = mleft
                newLp.topMargin = mtop
            } else {
                newLp.leftMargin = marginLeft
                newLp.topMargin = marginTop
            }
            withContext(Dispatchers.Main) {
                mBinding.MediaElementLayout.layoutParams = newLp
                mBinding.MediaElementLayout.requestLayout()
            }
        }
    }

    /**
     * Delegates to drawMatrixWithCanvas; the size change handlers use this entry point.
     */
    fun drawMatrix() {
        drawMatrixWithCanvas()
    }

    /**
     * Clears the progress display, rebuilds and redraws the grid so every cell starts in its
     * initial state, and validates the inputs. It copies the current on-screen preview and grid
     * geometry into a crop parameter so the cut matches what the user placed. It then prepares the
     * output folders, starts the async crop and locks the UI.
     */
    fun doCut() {
        mBinding.progress.setReachedBarColor(Color.parseColor("#FF4054AB"))
        viewModel.cropLabel.value = ""
        viewModel.progress.value = 0//切片进度归零
        initCropStateMap() //修正矩阵格子的坐标 并设置为等待切片的状态
        drawMatrixWithCanvas() //绘制矩阵
        val selectedItem =
            mBinding.spinnerType.selectedItem as String
        val w: Int? = viewModel.gw.value
        val h: Int? = viewModel.gh.value
        val videoUri: String? = viewModel.mediaPath.value
        val videoName: String? = viewModel.videoName.value
        val overlay: Int? = viewModel.overlay.value
        val videoWidth: Int? = viewModel.videoWidth.value
        val videoHeight: Int? = viewModel.videoHeight.value
        val scaleCropRatio = viewModel.videoRatio
        val exist = matrixVideoRepository.exist(videoName)
        // Returns without starting when validation fails or a grid dimension is 0 or missing; the
        // progress and grid resets above have already happened by then.
        if (MatrixHelper.validateCutInputs(exist, viewModel.videoName.value, viewModel.mediaPath.value, requireActivity()).not()
            || w == null || w == 0 || h == null || h == 0
        ) {
            return
        }
        // Looks up the device settings by the spinner's display string; its resolutionW goes into
        // the crop parameter.
        val deviceConfig: DeviceConfig? = deviceConfigsByType[selectedItem]
        val cropParameter = CropParameterBuilder.createCropParameter(requireContext(), videoUri!!, videoName!!, w, h, selectedItem, deviceConfig!!.resolutionW, overlay!!)
        cropParameter.videoW = videoWidth!!
        cropParameter.videoH = videoHeight!!
        cropParameter.videoRatio = scaleCropRatio
        // The preview's size and margins, together with the grid image's size and margins below,
        // describe where the video sits against the grid.
        cropParameter.mediaElementWidth = mBinding.MediaElementLayout.width
        cropParameter.mediaElementHeight = mBinding.MediaElementLayout.height
        cropParameter.mediaElementMarginLeft = (mBinding.MediaElementLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        cropParameter.mediaElementMarginTop = (mBinding.MediaElementLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        cropParameter.matrixWidth = mBinding.matrixImage.width
        cropParameter.matrixHeight = mBinding.matrixImage.height
        cropParameter.matrixMarginLeft =
            (mBinding.matrixImage.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        cropParameter.matrixMarginTop =
            (mBinding.matrixImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        fFmpegCropToolkit = FFmpegCropToolkit()
        //创建资源输出文件夹
        if (isFileExists(cropParameter.baseDire).not()) {
            makeDirs(cropParameter.baseDire)
        }
        if (File(cropParameter.tmpDir).exists()) {
            clearDirectory(File(cropParameter.tmpDir))
        } else {
            makeDirs(cropParameter.tmpDir)
        }

        //start crop video
        fFmpegCropToolkit!!.cropAsync(cropParameter) { state, progress, w, h ->
            lifecycleScope.launch(Dispatchers.Main) {
                // cropping is set on every callback, and only the fail and completed branches
                // clear it again.
                viewModel.cropping.value = true
                when (state) {
                    // On failure the temporary files are cleared and the whole output folder is
                    // deleted, the bar turns red, and the failing cell, looked up by the same
                    // "h-w" key, is redrawn as failed.
                    UploadState.Crop_Fail -> {
                        viewModel.cropping.value = false
                        postCropCompletedEvent()
                        clearDirectory(File(cropParameter.tmpDir))
                        deleteDirectory(File(cropParameter.baseDire))
                        mBinding.progress.setReachedBarColor(Color.RED)
                        if (w > 0 && h > 0) {
                            val cropState = cropStateMap["$h-$w"]
                            if (cropState != null) {
                                cropState.cropState = UploadState.Crop_Fail
                                drawMatrixWithCanvas()
                            }
                        }
                    }

                    // On completion the output folder is registered with the repository and kept,
                    // and only the temporary folder is cleared.
                    UploadState.Crop_Completed -> {
                        matrixVideoRepository.createSaveFile(cropParameter.baseDire)
                        viewModel.cropping.value = false
                        postCropCompletedEvent()
                        clearDirectory(File(cropParameter.tmpDir))
                    }

                    UploadState.Transcoding -> {
                        if (progress != null) {
                            viewModel.progress.value = progress
                        }
                    }

                    // A single cell finished: progress shows 100 and that cell is redrawn as done.
                    UploadState.Crop_Success -> {
                        viewModel.progress.value = 100
                        if (w > 0 && h > 0) {
                            val cropState = cropStateMap["$h-$w"]
                            if (cropState != null) {
                                cropState.cropState = UploadState.Crop_Success
                                drawMatrixWithCanvas()
                            }
                        }
                    }

                    // Progress for the current cell, whose "h-w" label is shown when the cell is
                    // known.
                    UploadState.Croping -> {
                        if (progress != null) {
                            viewModel.progress.value = progress
                        }
                        if (w > 0 && h > 0) {
                            viewModel.cropLabel.value = "$h-$w"
                        }
                    }

                    else -> {}
                }
            }
        }
        //发布正在剪切事件
        postCropingEvent()
    }

    /**
     * Both gw and gh must be non-null. With positive values it builds a grid bitmap colored from
     * cropStateMap and centers it in matrixDiv, where a 1000 px box and an 800 px bitmap give a
     * left margin of 100. The old bitmap is recycled only after the new one is set, so the
     * ImageView never holds a recycled bitmap. Otherwise the image is cleared and freed.
     */
    fun drawMatrixWithCanvas() {
        val gw: Int = viewModel.gw.value!!
        val gh: Int = viewModel.gh.value!!
        if (gw > 0 && gh > 0) {
            lifecycleScope.launch(Dispatchers.Main) {
                val boxH = mBinding.matrixDiv.height // 背景盒子大小
                val boxW = mBinding.matrixDiv.width
                // 创建位图用于绘制矩阵网格
                val oldBitmap = matrixBitmap
                matrixBitmap = MatrixHelper.createGridBitmap(gw, gh, boxW, boxH, cropStateMap)
                val x = (boxW - matrixBitmap!!.width) / 2
                val y = (boxH - matrixBitmap!!.height) / 2
                mBinding.matrixImage.setImageBitmap(matrixBitmap)
                oldBitmap?.recycle()
                val lp = mBinding.matrixImage.layoutParams as ViewGroup.MarginLayoutParams
                lp.leftMargin = x
                lp.topMargin = y
                mBinding.matrixImage.layoutParams = lp
                mBinding.matrixImage.requestLayout()
            }
        } else {
            mBinding.matrixImage.setImageBitmap(null)
            matrixBitmap?.recycle()
            matrixBitmap = null
        }
    }

    /**
     * Builds a fresh map with one default CropStateModel per cell; a 0 dimension makes the loop
     * range empty, so the map ends up empty.
     */
    fun initCropStateMap() {
        val gw = viewModel.gw.value ?: 0
        val gh = viewModel.gh.value ?: 0
        cropStateMap = HashMap()
        //1-1 格式
        for (h in 1..gh) { //高
            for (w in 1..gw) { //宽
                cropStateMap["$h-$w"] = CropStateModel(w, h)
            }
        }
    }

    /**
     * Syncs isScaleCropRatio with the scale radio before previewVideo, which re-measures and
     * restarts the playback stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isScaleCropRatio.value = mBinding.radioButtonScale.isChecked
        previewVideo()
    }

    /**
     * Clears the grid size fields, frees the last grid bitmap and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.matrixW.setText("")
        mBinding.matrixH.setText("")
        matrixBitmap?.recycle()
        playerProxy.release()
    }
    
    /**
     * Creates the view model and binding before onViewCreated runs. Setting controller to this
     * lets the layout call handlers such as onWChanged and onChooseVideo. The overlay slider
     * starts at the view model's overlay value, or 0 if it is unset.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel = Tab1CutViewModel()
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab1_cut, container, false)
        mBinding.viewModel = viewModel
        mBinding.controller = this
        mBinding.lifecycleOwner = this
        //滑块默认值
        mBinding.sbOverlay.setProgress((viewModel.overlay.value ?: 0).toFloat())
        return mBinding.root
    }
}
