/*
 * Fits a chosen video over a grid of display cells (the matrix loaded by name), lets the user pan
 * and zoom it, then crops it into pieces with FFmpeg and uploads them. Layout flows from the
 * matrix container: drawMatrixWithCanvas sizes and centres the grid bitmap, and a layout change on
 * that image triggers measureVideoSize, which sizes and places MediaElementLayout from the video
 * resolution and the isScale and isMove flags. Touch drags and the held zoom buttons then edit
 * MediaElementLayout's margins and size directly. upload snapshots those sizes and margins into a
 * CropParameter and crops asynchronously. doUpload hands the pieces to MatrixUploadManagement,
 * whose callbacks repaint the per-cell states kept in cropStateMap.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prinefen.middle.R
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.databinding.FragmentMatrixCutingBinding
import com.prinefen.middle.deviceConfigsByType
import com.prinefen.middle.getMatrixOverlayDeviceList
import com.prinefen.middle.model.CropStateModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.transcode.ffmpeg.CropParameter
import com.prinefen.middle.transcode.ffmpeg.CropParameterBuilder
import com.prinefen.middle.transcode.ffmpeg.FFmpegCropToolkit
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.MatrixHelper
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import com.prinefen.middle.util.AlbumsHelper
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.Util
import com.prinefen.middle.util.clearDirectory
import com.prinefen.middle.util.isFileExists
import com.prinefen.middle.util.makeDirs
import com.xw.repo.BubbleSeekBar
import java.io.File
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exposed to its layout as the controller binding variable, so the public handlers below are
 * reachable from the layout.
 */
class MatrixCutingFragment : Fragment() {
    val TAG = "MatrixCutingFragment"

    val matrixVideoRepository: MatrixVideoRepository = MatrixVideoRepository();
    private val matrixRepository: MatrixRepository = MatrixRepository();
    private val fFmpegToolKit: FFmpegToolKit = FFmpegToolKit();
    /**
     * Device types that allow overlay; onViewCreated checks matrixModel.type against it to set
     * supportOverlay.
     */
    private val supportOverlayDeviceList = getMatrixOverlayDeviceList()

    private lateinit var matrixModel: MatrixModel

    /**
     * Holds the running crop job so cancel and onDestroyView can stop it; upload replaces it each
     * time.
     */
    private var fFmpegCropToolkit: FFmpegCropToolkit? = null;

    private var pagePosition: Int = 0

    lateinit var mBinding: FragmentMatrixCutingBinding

    lateinit var viewModel: MatrixCutingViewModel

    // 添加平移模式
    private var isMove: Boolean = false

    /**
     * Set by scaleLayout; while true, measureVideoSize keeps MediaElementLayout's current width
     * and height instead of the fitted size. isMove, set by a one-finger drag, works the same way
     * for the position. Both are cleared when a video is picked or a mode radio changes.
     */
    private var isScale: Boolean = false

    private var unSaveFileList: HashSet<String>? = null

    /**
     * Stay true while the matching zoom button is held; the repeating runnable checks them before
     * each step, so clearing one stops the loop even if a post is already queued.
     */
    private var isZoomIning: Boolean = false
    private var isZoomOuting: Boolean = false

    /**
     * A fresh main-looper Handler is made on each press and dropped on release.
     */
    private var zoomInHandler: Handler? = null
    private var zoomOutHandler: Handler? = null

    /**
     * Delay in milliseconds between zoom steps while a button is held, so a held button changes
     * the size by 10 px about three times a second.
     */
    private val ZOOM_INTERVAL = 300L // 长按缩放

    /**
     * Pixel step that scaleLayout adds to the base side; zoomIn and zoomOut set it to +10 or -10
     * before each step, and onChooseVideo resets it to 1.0.
     */
    private var scaleDelta = 1.0;

    /**
     * Kept after doUpload so reUpload can retry that manager's failed devices; null until the
     * first upload reaches doUpload.
     */
    private var matrixUploadManagement: MatrixUploadManagement? = null

    /**
     * Upload state per grid cell, keyed "row-column" (y then x, counting from 1). The upload
     * callbacks build the same key from UploadModel h and w, and createGridBitmap reads the map to
     * paint each cell.
     */
    var cropStateMap = HashMap<String, CropStateModel>();

    /**
     * Delegates to drawMatrixWithCanvas; used by the posted first draw and by the matrixDiv layout
     * listener.
     */
    fun drawMatrix() {
        drawMatrixWithCanvas()
    }

    /**
     * Assigned in onViewCreated, which runs before onResume, so previewVideo and the release calls
     * find it set.
     */
    private lateinit var playerProxy: IPlayerProxy;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        unSaveFileList = HashSet();
        // Each view creation builds a new MatrixCutingViewModel with a plain constructor, so its
        // state lives with this fragment's view.
        viewModel = MatrixCutingViewModel()
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_matrix_cuting,
            container,
            false
        )
        mBinding.viewModel = viewModel
        // lifecycleOwner lets the bound LiveData values refresh the views.
        mBinding.controller = this
        mBinding.lifecycleOwner = this
        return mBinding.root;
    }

    override fun onDestroy() {
        super.onDestroy()
        playerProxy.release();
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any crop job still running once the view is gone.
        fFmpegCropToolkit?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The player is released on every pause and started again by previewVideo from onResume.
        playerProxy.release();
    }

    override fun onResume() {
        super.onResume()
        previewVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the drawer shut and stops it from being swiped open.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val matrixName = arguments?.getString("matrixName")
        // The matrix named in the arguments must exist; a missing one throws here.
        matrixModel = matrixRepository.getByName(requireContext(), matrixName)!!
        // Grid size and type go into the view model before initCropStateMap, which reads gw and gh
        // from it.
        viewModel.gw.value = matrixModel.w;
        viewModel.gh.value = matrixModel.h;
        viewModel.deviceType.value = matrixModel.type;
        // overlay may still be unset, so the seek bar then starts at 0.
        mBinding.sbOverlay.setProgress((viewModel.overlay.value ?: 0).toFloat())

        initCropStateMap();

        playerProxy = StandardGSYVideoPlayerProxy(mBinding.videoPreviewPlayer, requireContext());

        // Posted so the first draw runs after matrixDiv is laid out and has a width and height.
        mBinding.matrixDiv.post {
            drawMatrix();
        }
        viewModel.supportOverlay.value = supportOverlayDeviceList.contains(matrixModel.type)

        initListener()
    }

    /**
     * Re-fits the media element to the current video and then plays mediaPath, which must be
     * non-null at this point.
     */
    fun previewVideo() {
        measureVideoSize();
        playerProxy.play(viewModel.mediaPath.value!!);
    }

    /**
     * Rebuilds the map with one CropStateModel per cell. For gw 3 and gh 2 it holds six keys, 1-1
     * through 1-3 and 2-1 through 2-3, all in their initial state; an empty grid gives an empty
     * map.
     */
    fun initCropStateMap() {
        val w = viewModel.gw.value ?: 0
        val h = viewModel.gh.value ?: 0
        cropStateMap = HashMap<String, CropStateModel>();
        for (y in 1..h) {
            for (x in 1..w) {
                val taskName = "${y}-${x}";
                cropStateMap[taskName] = CropStateModel(x, y);
            }
        }
    }

    fun initListener() {
        mBinding.sbOverlay.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Every change, whether dragged or set, goes to overlay, which upload passes to
                // createCropParameter.
                viewModel.overlay.value = progress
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
            }
        })

        // 监听 mMatrixDiv 的大小变化
        mBinding.matrixDiv.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                // Only a real bounds change redraws. Redrawing moves matrixImage, whose own
                // listener then calls measureVideoSize.
                drawMatrix()
            }
        }

        mBinding.matrixImage.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                // The grid image's bounds feed measureVideoSize, so every grid resize re-fits the
                // video.
                measureVideoSize()
            }
        }

        initTouchListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener() {
        val INVALID_POINTER_ID = -1 // 定义常量表示无效的指针 ID
        var pointer1Id = INVALID_POINTER_ID
        var pointer2Id = INVALID_POINTER_ID
        var x0 = 0f
        var y0 = 0f
        // Distance between the two pointers, taken when a second finger lands; starts at -1.
        var initialDistance = -1f // 缩放初始距离
        var isPointerDown = false // 添加标志位

        mBinding.touchLayout.setOnTouchListener { v: View, event: MotionEvent ->
            // 使用函数来计算距离，避免越界访问
            fun calculateDistance(event: MotionEvent): Float {
                return try {
                    // findPointerIndex returns -1 for an id that is no longer down, and getX then
                    // throws; the catch turns that into the last stored distance.
                    val x1 = event.getX(event.findPointerIndex(pointer1Id))
                    val y1 = event.getY(event.findPointerIndex(pointer1Id))
                    val x2 = event.getX(event.findPointerIndex(pointer2Id))
                    val y2 = event.getY(event.findPointerIndex(pointer2Id))
                    sqrt((x1 - x2).toDouble().pow(2.0) + (y1 - y2).toDouble().pow(2.0)).toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    initialDistance // 返回上次的有效距离，如果发生异常
                }
            }

            // Locks on the fragment, the same monitor as the @Synchronized measureVideoSize and
            // drawMatrixWithCanvas, though those hold it only while launching their coroutines.
            synchronized(this@MatrixCutingFragment) {
                // Each guard still returns true, so touches are swallowed while uploading, with no
                // video, outside scale mode or with an empty grid.
                if (viewModel.uploading.value == true) {
                    return@setOnTouchListener true;
                }
                if (TextUtils.isEmpty(viewModel.mediaPath.value)) {
                    return@setOnTouchListener true;
                }
                if (!mBinding.radioButtonScale.isChecked) {
                    return@setOnTouchListener true;
                }
                val gw = viewModel.gw.value!!
                val gh = viewModel.gh.value!!
                if (gw <= 0 || gh <= 0) {
                    return@setOnTouchListener true;
                }
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // First finger: records its id and the start point for incremental
                        // panning.
                        pointer1Id = event.getPointerId(0)
                        isPointerDown = true // 设置标志位
                        x0 = event.x
                        y0 = event.y
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // Only the second finger of a pair is tracked; a third finger changes
                        // nothing.
                        if (event.pointerCount == 2) {
                            pointer2Id = event.getPointerId(event.actionIndex)
                            initialDistance = calculateDistance(event)
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Panning needs exactly one finger after an ACTION_DOWN. Once any finger
                        // lifts, isPointerDown is false, so a remaining finger does not pan until
                        // a new touch begins.
                        if (event.pointerCount == 1 && isPointerDown) { // 只有在有手指按下时才处理移动
                            val xNew = event.x
                            val yNew = event.y
                            // Deltas are taken from the previous move, not from the start: a move
                            // from x 100 to 112 adds 12 to leftMargin, and the next move measures
                            // from 112.
                            val xDiff = xNew - x0
                            val yDiff = yNew - y0

                            val layoutParams = mBinding.MediaElementLayout
                                .layoutParams as ViewGroup.MarginLayoutParams
                            // toInt truncates each step, so a move of 0.6 px adds nothing to the
                            // margin while x0 still advances.
                            layoutParams.leftMargin = (layoutParams.leftMargin + xDiff).toInt()
                            layoutParams.topMargin = (layoutParams.topMargin + yDiff).toInt()

                            x0 = xNew
                            y0 = yNew
                            // Marks the position as user-set, so measureVideoSize keeps these
                            // margins.
                            isMove = true

                            mBinding.MediaElementLayout.requestLayout()
                            return@setOnTouchListener true
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                        isPointerDown = false // 重置标志位
                        // Clears whichever tracked id was lifted.
                        if (event.getPointerId(event.actionIndex) == pointer1Id) {
                            pointer1Id = INVALID_POINTER_ID
                        } else if (event.getPointerId(event.actionIndex) == pointer2Id) {
                            pointer2Id = INVALID_POINTER_ID
                        }
                    }
                }
            }
            true
        }

        // Pressing starts repeated zoom steps and lifting or cancelling stops them; other actions
        // are not consumed.
        mBinding.zoomInImg.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isZoomIning = true;
                    startContinuousZoomIn()
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopContinuousZoomIn()
                    true
                }

                else -> false
            }
        }

        mBinding.zoomOutImg.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isZoomOuting = true;
                    startContinuousZoomOut()
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopContinuousZoomOut()
                    true
                }

                else -> false
            }
        }
    }

    @Synchronized
    fun measureVideoSize() {
        lifecycleScope.launch(Dispatchers.Default) {
            // No video yet means there is nothing to fit.
            val videoPath = viewModel.mediaPath.value ?: return@launch;
            if (!videoPath.isNullOrEmpty()) {
                val gw = viewModel.gw.value ?: 0
                val gh = viewModel.gh.value ?: 0
                val matrixContainerWidth = mBinding.matrixDiv.width
                val matrixContainerHeight = mBinding.matrixDiv.height
                val matrixWidth = mBinding.matrixImage.width
                val matrixHeight = mBinding.matrixImage.height
                // Grid scale within matrixDiv, passed to measureSize as an Int, so any fraction is
                // truncated.
                val scale = MatrixHelper.computeGridScale(
                    gw,
                    gh,
                    matrixContainerWidth,
                    matrixContainerHeight
                )
                // Probing the file is the slow step and runs off the main thread.
                val (videoW, videoH) = fFmpegToolKit.getVideoResolution(videoPath)

                withContext(Dispatchers.Main) {
                    viewModel.videoWidth.value = videoW
                    viewModel.videoHeight.value = videoH
                }

                val currentMediaElement = mBinding.MediaElementLayout
                val currentMediaElementTop = currentMediaElement.top;
                val currentMediaElementLeft = currentMediaElement.left;
                val defaultWidth: Int
                val defaultHeight: Int

                // An empty grid fits the video to half the container instead of the grid image.
                if (gw == 0 && gh == 0) {
                    val fullScaleModel = fFmpegToolKit.measureSize(
                        videoW,
                        videoH,
                        gw,
                        gh,
                        scale.toInt(),
                        matrixContainerWidth / 2,
                        matrixContainerHeight / 2
                    );
                    defaultWidth = fullScaleModel.scaleW;
                    defaultHeight = fullScaleModel.scaleH;
                } else {
                    val defaultScaleModel = fFmpegToolKit.measureSize(
                        videoW,
                        videoH,
                        gw,
                        gh,
                        scale.toInt(),
                        matrixWidth,
                        matrixHeight
                    );
                    // After a manual zoom the current size is kept; otherwise the full size from
                    // measureSize is used.
                    defaultWidth = if (isScale) {
                        currentMediaElement.width;
                    } else {
                        defaultScaleModel.fullW;
                    }
                    defaultHeight = if (isScale) {
                        currentMediaElement.height;
                    } else {
                        defaultScaleModel.fullH;
                    }
                }
                val defaultMarginLeft: Int
                val defaultMarginTop: Int


                // Centres the element: a container 1000 wide and a width of 600 give a left margin
                // of 200; an element wider than the container gives a negative margin.
                defaultMarginLeft = (matrixContainerWidth - defaultWidth) / 2
                defaultMarginTop = (matrixContainerHeight - defaultHeight) / 2

                val params =
                    mBinding.MediaElementLayout.layoutParams as FrameLayout.LayoutParams
                params.width = defaultWidth;
                params.height = defaultHeight;

                // A dragged element keeps its current left and top rather than being re-centred.
                if (isMove) {
                    params.leftMargin = currentMediaElementLeft;
                    params.topMargin = currentMediaElementTop;
                } else {
                    params.leftMargin = defaultMarginLeft;
                    params.topMargin = defaultMarginTop;
                }
                withContext(Dispatchers.Main) {
                    mBinding.MediaElementLayout.layoutParams = params;
                }
            }
        }
    }

    /**
     * Grows or shrinks MediaElementLayout by scaleDelta around its centre while keeping the
     * video's aspect ratio. Needs videoWidth and videoHeight, which measureVideoSize sets.
     */
    private fun scaleLayout() {
        // 获取视频的原始分辨率
        val videoW = viewModel.videoWidth.value!!
        val videoH = viewModel.videoHeight.value!!

        val lp = mBinding.MediaElementLayout.layoutParams as ViewGroup.MarginLayoutParams
        val layoutWidth = mBinding.MediaElementLayout.width
        val layoutHeight = mBinding.MediaElementLayout.height

        // 计算视频的长宽比
        val videoRatio = videoW.toDouble() / videoH.toDouble()

        // 保存当前中心点坐标
        val centerX = layoutWidth / 2.0 + lp.leftMargin
        // The centre is taken from the current size and margins, so it stays fixed across the
        // resize.
        val centerY = layoutHeight / 2.0 + lp.topMargin

        var newLayoutWidth: Double
        var newLayoutHeight: Double;

        // 根据长宽比调整缩放，使得宽高保持比例
        if (layoutWidth < layoutHeight) {
            // 以宽度为基准调整，但同时要保持比例
            newLayoutWidth = (layoutWidth + scaleDelta)
            // A taller-than-wide element uses its width as the base side: 300x400 with a 1080x1920
            // video (ratio 0.5625) and a step of 10 becomes 310 wide and 551 tall.
            newLayoutHeight = newLayoutWidth / videoRatio;
        } else {
            // 以高度为基准调整，同样保持比例
            newLayoutHeight = (layoutHeight + scaleDelta)
            // Otherwise height is the base: 400x300 with a 1920x1080 video (ratio about 1.778) and
            // a step of 10 becomes 310 high and 551 wide.
            newLayoutWidth = newLayoutHeight * videoRatio;
        }

        // 将最终的 newLayoutWidth 和 newLayoutHeight 转换为 Int 类型
        val finalWidth = newLayoutWidth.toInt()
        val finalHeight = newLayoutHeight.toInt()

        // 仅当宽高为正时才更新布局
        if (finalWidth > 0 && finalHeight > 0) {
            // A step that would take a side to 0 or below is skipped, so zooming out stops once a
            // side is near 10 px.
            mBinding.MediaElementLayout.layoutParams.width = finalWidth
            mBinding.MediaElementLayout.layoutParams.height = finalHeight

            // 重新设置边距，确保缩放在中心进行
            lp.leftMargin = (centerX - newLayoutWidth / 2.0).toInt()
            lp.topMargin = (centerY - newLayoutHeight / 2.0).toInt()

            mBinding.MediaElementLayout.requestLayout()
        }
        // Set even when the step was skipped, so measureVideoSize keeps the current size from now
        // on.
        isScale = true;
        viewModel.videoRatio = 3
    }


    /**
     * Runs one step at once, then reposts itself every ZOOM_INTERVAL while isZoomIning stays true.
     */
    private fun startContinuousZoomIn() {
        zoomInHandler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                if (isZoomIning) {
                    zoomIn()
                    zoomInHandler?.postDelayed(this, ZOOM_INTERVAL)
                }
            }
        }
        zoomInHandler?.post(runnable)
    }

    /**
     * Same loop as startContinuousZoomIn, driven by isZoomOuting.
     */
    private fun startContinuousZoomOut() {
        zoomOutHandler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            override fun run() {
                if (isZoomOuting) {
                    zoomOut()
                    zoomOutHandler?.postDelayed(this, ZOOM_INTERVAL)
                }
            }
        }
        zoomOutHandler?.post(runnable)
    }

    private fun stopContinuousZoomIn() {
        // Clearing the flag stops a runnable that is already running; removing the callbacks drops
        // the queued repeat.
        isZoomIning = false
        zoomInHandler?.removeCallbacksAndMessages(null)
        zoomInHandler = null
    }

    private fun stopContinuousZoomOut() {
        isZoomOuting = false
        zoomOutHandler?.removeCallbacksAndMessages(null)
        zoomOutHandler = null
    }

    fun onChooseVideo(view: View) {
        // Without read-media permission it only asks for it and returns; granting does nothing
        // more, so the user must pick again.
        if (!PermissionUtil.isReadMediaPermissionGranted(requireContext())) {
            PermissionUtil.applyReadMediaPermission(requireActivity(), object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {}
                override fun onDenied(denied: List<String>, doNotAskAgain: Boolean) {
                    PermissionUtil.showPermissionRefuseDialog(requireActivity(), denied)
                }
            })
            return
        }

        AlbumsHelper.pickMedia(requireContext()) { mediaPath ->
            if (mediaPath == null) {
                ToastUtils.showInfo(getString(R.string.get_video_fail), requireActivity())
                return@pickMedia
            }

            // Clears the crop or upload result shown for the previous video.
            viewModel.uploadState.value = null;

            isScale = false;
            isMove = false;

            val videoName = Util.getVideoName(mediaPath)
            viewModel.videoName.value = videoName;
            viewModel.mediaPath.value = mediaPath;
            // Resets the ratio that scaleLayout sets to 3 to the checked mode's, along with the zoom step.
            viewModel.videoRatio = if (mBinding.radioButtonAdaption.isChecked) 1 else if (mBinding.radioButtonScale.isChecked) 3 else 0
            this.scaleDelta = 1.0;

            // Zoom controls appear once a video exists; postUploadingEvent hides them again.
            mBinding.zoonLayout.visibility = View.VISIBLE;
        }
    }

    fun onVideoNameChanged(editable: Editable) {
        // The typed name is what upload checks with matrixVideoRepository.exist.
        viewModel.videoName.value = editable.toString()
    }

    /**
     * All three radio handlers follow one pattern. Both positioning flags are cleared on any
     * change, even on the uncheck of the previous choice. Only the newly checked choice stores its
     * videoRatio, clears the result, sets the three checked flags so that just one is true, and
     * re-fits the video.
     */
    fun onFullRadioCheckedChanged(isChecked: Boolean, videoRatio: Int) {
        isScale = false;
        isMove = false;
        if (!isChecked) {
            return
        }
        viewModel.videoRatio = videoRatio
        viewModel.uploadState.value = null;
        viewModel.fullRadioChecked.value = isChecked
        viewModel.adapterRadioChecked.value = false;
        viewModel.editRadioChecked.value = false;
        // isScaleCropRatio is true only for ratio 3.
        viewModel.isScaleCropRatio.value = videoRatio == 3
        measureVideoSize()
    }

    /**
     * Same steps as onFullRadioCheckedChanged, marking the adapter choice.
     */
    fun onAdapterRadioCheckedChanged(isChecked: Boolean, videoRatio: Int) {
        isScale = false;
        isMove = false;
        if (!isChecked) {
            return
        }
        viewModel.videoRatio = videoRatio
        viewModel.uploadState.value = null;
        viewModel.fullRadioChecked.value = false
        viewModel.adapterRadioChecked.value = isChecked;
        viewModel.editRadioChecked.value = false;
        viewModel.isScaleCropRatio.value = videoRatio == 3
        measureVideoSize()
    }

    /**
     * Same steps as onFullRadioCheckedChanged, marking the edit choice.
     */
    fun onEditRadioCheckedChanged(isChecked: Boolean, videoRatio: Int) {
        isScale = false;
        isMove = false;
        if (!isChecked) {
            return
        }
        viewModel.videoRatio = videoRatio
        viewModel.uploadState.value = null;
        viewModel.fullRadioChecked.value = false
        viewModel.adapterRadioChecked.value = false;
        viewModel.editRadioChecked.value = isChecked;
        viewModel.isScaleCropRatio.value = videoRatio == 3
        measureVideoSize()
    }

    fun reUpload() {
        // Retries only the devices that the last MatrixUploadManagement reported as failed, and
        // returns if no upload has reached doUpload yet. Their cells are set to Uploading and
        // redrawn before the retry starts on Dispatchers.Default.
        val manager = matrixUploadManagement ?: return
        for (failDevice in manager.getFailList()) {
            // Builds the key as h-w, the same row-column form as cropStateMap.
            val taskName = "${failDevice.uploadModel.h}-${failDevice.uploadModel.w}"
            cropStateMap[taskName]?.uploadState = UploadState.Uploading
        }
        drawMatrixWithCanvas()
        viewModel.uploadState.value = null
        postUploadingEvent()
        lifecycleScope.launch(Dispatchers.Default) {
            manager.reUpload()
        }
    }

    @Synchronized
    fun drawMatrixWithCanvas() {
        lifecycleScope.launch(Dispatchers.Main) {
            val gw = viewModel.gw.value!!;
            val gh = viewModel.gh.value!!;
            if (gw <= 0 || gh <= 0) {
                mBinding.matrixImage.setImageBitmap(null);
                return@launch;
            }
            val containerHeight = mBinding.matrixDiv.height;
            val containerWidth = mBinding.matrixDiv.width;
            val matrixBitmap = MatrixHelper.createGridBitmap(gw, gh, containerWidth, containerHeight, cropStateMap)
            val w = matrixBitmap.width;
            val h = matrixBitmap.height;
            // A container 800 wide and a bitmap 640 wide give a left margin of 80.
            val left = (containerWidth - w) / 2;
            val top = (containerHeight - h) / 2;
            mBinding.matrixImage.setImageBitmap(matrixBitmap);
            val matrixImageLayoutParams =
                mBinding.matrixImage.layoutParams as MarginLayoutParams
            matrixImageLayoutParams.leftMargin = left
            matrixImageLayoutParams.topMargin = top
            mBinding.matrixImage.layoutParams = matrixImageLayoutParams
            mBinding.matrixImage.requestLayout()
        }
    }

    fun zoomIn() {
        // Sets a +10 px step; the held-button loop calls this every ZOOM_INTERVAL.
        scaleDelta = 10.0;
        scaleLayout()
    }

    fun zoomOut() {
        scaleDelta = -10.0;
        scaleLayout()
    }

    fun saveVideoCheckedChanged(isChecked: Boolean) {
        viewModel.saveFileState.value = isChecked;
    }


    /**
     * Validates the input, resets the cell states, builds a CropParameter from the matrix and the
     * on-screen geometry, prepares the folders and starts an async crop. It returns before
     * cropping finishes and marks the screen as uploading at once.
     */
    fun upload() {
        val deviceType = viewModel.deviceType.value;
        val gw = viewModel.gw.value;
        val gh = viewModel.gh.value;
        val mediaPath = viewModel.mediaPath.value
        val videoName = viewModel.videoName.value
        val overlay = viewModel.overlay.value
        val videoW = viewModel.videoWidth.value
        val videoH = viewModel.videoHeight.value
        val videoRatio = viewModel.videoRatio
        // The name is checked against saved videos first, and validateCutInputs receives the
        // result.
        val exist = matrixVideoRepository.exist(videoName);
        val isValid = MatrixHelper.validateCutInputs(
            exist,
            viewModel.videoName.value,
            viewModel.mediaPath.value,
            requireActivity()
        )
        if (!isValid) {
            return;
        }
        // An empty grid stops here even after validation passed.
        if (gw == null || gw == 0 || gh == null || gh == 0) {
            return;
        }

        viewModel.uploadState.value = UploadState.Croping;
        viewModel.cropLabel.value = ""

        viewModel.progress.value = 0;
        viewModel.cropping.value = true;

        // 重设视频状态集合
        initCropStateMap();
        // A fresh map and a redraw, so every cell shows its initial state.
        drawMatrixWithCanvas();

        // A config for this device type must exist; its resolutionW goes into the crop parameter.
        val deviceConfig = deviceConfigsByType[deviceType];

        val cropParameter = CropParameterBuilder.createCropParameter(
            requireContext(),
            mediaPath!!,
            videoName!!,
            gw,
            gh,
            deviceType!!,
            deviceConfig!!.resolutionW,
            overlay!!
        )

        cropParameter.videoW = videoW!!
        cropParameter.videoH = videoH!!
        cropParameter.videoRatio = videoRatio

        // Snapshots the on-screen size and margins of the video element and the grid; params
        // without margins count as 0.
        cropParameter.mediaElementWidth = mBinding.MediaElementLayout.width
        cropParameter.mediaElementHeight = mBinding.MediaElementLayout.height
        cropParameter.mediaElementMarginLeft =
            (mBinding.MediaElementLayout.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        cropParameter.mediaElementMarginTop =
            (mBinding.MediaElementLayout.layoutParams as? MarginLayoutParams)?.topMargin ?: 0

        cropParameter.matrixWidth = mBinding.matrixImage.width
        cropParameter.matrixHeight = mBinding.matrixImage.height
        cropParameter.matrixMarginLeft =
            (mBinding.matrixImage.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        cropParameter.matrixMarginTop =
            (mBinding.matrixImage.layoutParams as? MarginLayoutParams)?.topMargin ?: 0

        val cropToolkit = FFmpegCropToolkit();
        fFmpegCropToolkit = cropToolkit;


        // baseDire is created if missing. tmpDir is emptied if it exists, so pieces from an
        // earlier run do not mix in, and created otherwise.
        if (!isFileExists(cropParameter.baseDire)) {
            makeDirs(cropParameter.baseDire);
        }
        if (File(cropParameter.tmpDir).exists()) {
            clearDirectory(File(cropParameter.tmpDir))
        } else {
            makeDirs(cropParameter.tmpDir)
        }

        cropToolkit.cropAsync(
            cropParameter,
        ) { state, progress, w, h ->
            lifecycleScope.launch(Dispatchers.Main) {
                // The crop callback is moved onto Main before it touches the view model, then
                // handed to handleUploadState with the grid size.
                viewModel.uploadState.value = state;
                handleUploadState(state, cropParameter, w, h, progress, gw, gh)
            }
        }

        // Marks uploading immediately, which blocks the touch pan and hides the zoom controls
        // while cropping runs.
        postUploadingEvent()
    }

    /**
     * Second stage after cropping: waits two seconds on the calling thread, empties tmpDir, marks
     * every cell Uploading and hands the crop to a new MatrixUploadManagement. Its first callback
     * updates one cell per UploadModel; the second reports the overall state, an index and the
     * finish flag.
     */
    fun doUpload(cropParameter: CropParameter, gw: Int, gh: Int) {
        Thread.sleep(2 * 1000);

        val tmpDir = cropParameter.tmpDir;
        clearDirectory(File(tmpDir))

        cropStateMap.forEach {
            // Both uploadState and stage are set on every cell.
            it.value.uploadState = UploadState.Uploading;
            it.value.stage = UploadState.Uploading;
        }
        drawMatrixWithCanvas()

        val uploadManagement = MatrixUploadManagement(matrixModel)
        // Stored so that reUpload can reach this run's fail list.
        matrixUploadManagement = uploadManagement
        uploadManagement.upload(
            cropParameter,
            gw,
            gh,
            { uploadModel: UploadModel ->
                run {
                    val h = uploadModel.h
                    val w = uploadModel.w
                    val cropStateModel = cropStateMap["${h}-${w}"]
                    // Reports for a key not in the grid are ignored.
                    if (cropStateModel != null) {
                        cropStateModel.uploadState = uploadModel.uploadStatus
                        drawMatrixWithCanvas()
                    }
                }
            },
            { uploadState, i, finish ->
                run {
                    // The state callback is moved to the main thread, like the crop callback.
                    // updateUploadProgress shows the progress and, once the manager reports
                    // Upload_Completed, marks a run with failures and posts the completion.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Sets the state first so the label chosen below matches it.
                        viewModel.uploadState.value = uploadState;
                        when (uploadState) {
                            UploadState.Uploading ->
                                viewModel.cropLabel.value = getString(R.string.uplaoding_video)

                            UploadState.Upload_Fail ->
                                viewModel.cropLabel.value = getString(R.string.uplaoding_video_fail)

                            else -> {}
                        }
                        updateUploadProgress(i, uploadState, finish, cropParameter)
                    }
                }
            }
        )
    }


    /**
     * Sets uploading, which the touch listener checks, hides the zoom controls and broadcasts
     * Uploading through EventServer; postUploadCompletedEvent undoes the first two and broadcasts
     * Upload_Completed.
     */
    private fun postUploadingEvent() {
        viewModel.uploading.value = true;
        mBinding.zoonLayout.visibility = View.GONE
        EventServer.postEvent(UploadEvent().apply { uploadState = UploadState.Uploading })
    }

    fun postUploadCompletedEvent() {
        viewModel.uploading.value = false;
        mBinding.zoonLayout.visibility = View.VISIBLE
        EventServer.postEvent(UploadEvent().apply { uploadState = UploadState.Upload_Completed })
    }

    fun cancel() {
        // Stops only the crop job; uploads already handed to MatrixUploadManagement are not
        // touched here.
        fFmpegCropToolkit?.cancel()
    }
}
