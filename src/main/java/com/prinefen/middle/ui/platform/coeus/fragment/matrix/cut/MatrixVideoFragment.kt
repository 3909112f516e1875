/*
 * Lists the saved cut videos for one matrix, found by the "matrixName" argument, and lets the user
 * check, delete or upload them while an end-side drawer shows the grid and a video preview.
 * onCreateView loads the MatrixModel and builds the view model. onViewCreated then copies the
 * matrix type and size into it, builds cropStateMap and sets up the list; that order matters
 * because later steps read those values with !!. doUpload runs MatrixUploadManagement on a
 * background coroutine: its per-cell callback updates cropStateMap and redraws the grid, and its
 * progress callback refreshes the rows and posts UploadEvents. Opening the drawer draws the grid
 * and plays mediaPath; closing it clears the bitmap and releases the player.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinefen.middle.R
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.databinding.FragmentMatrixVideoBinding
import com.prinefen.middle.model.CropStateModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.model.MatrixVideoModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.CropParameter
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.ui.adapter.VideoCutListAdapterListener
import com.prinefen.middle.ui.adapter.VideoListAdapter
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.MatrixHelper
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import com.prinefen.middle.util.ToastUtils
import com.prinefen.middle.util.clearDirectory
import com.prinefen.middle.util.isFileExists
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class MatrixVideoFragment : Fragment() {

    private val TAG = MatrixVideoFragment::class.java.simpleName

    private lateinit var mBinding: FragmentMatrixVideoBinding

    private val pagePosition = 1

    private val matrixRepository = MatrixRepository()
    private val matrixVideoRepository = MatrixVideoRepository()

    lateinit var matrixModel: MatrixModel

    lateinit var viewModel: MatrixVideoViewModel

    val fFmpegToolKit = FFmpegToolKit()


    /**
     * Keys are "row-column", built as "$h-$w" with 1-based indices, so a 3-wide, 2-high matrix
     * holds "1-1" through "2-3", six entries in all. initCropStateMap replaces the whole map.
     */
    var cropStateMap = HashMap<String, CropStateModel>()

    /**
     * Stays null until the first doUpload, and each upload creates a new instance; reUpload does
     * nothing while it is null.
     */
    var matrixUploadManagement: MatrixUploadManagement? = null

    /**
     * Assigned in onViewCreated; onPause, onResume and release all need it to be set first.
     */
    private lateinit var playerProxy: IPlayerProxy

    lateinit var videoListAdapter: VideoListAdapter

    /**
     * The adapter starts empty; updateVideoList fills it on each resume.
     */
    private fun initRecyclerView() {
        videoListAdapter = VideoListAdapter(mutableListOf(), true, object : VideoCutListAdapterListener {
            override fun onUploadClick(matrixVideoModel: MatrixVideoModel) {
                // Taps are ignored while the uploading flag is true, so this listener cannot start
                // a second upload.
                if (viewModel.uploading.value == true) return
                // The path and name are set before doUpload because doUpload opens the drawer, and
                // the drawer-open handler measures and plays mediaPath.
                viewModel.mediaPath.value = matrixVideoModel.videoPath
                viewModel.videoName.value = matrixVideoModel.videoName
                doUpload(matrixVideoModel)
            }

            override fun onArrowClick(matrixVideoModel: MatrixVideoModel, holder: VideoListAdapter.ViewHolder) {
                viewModel.mediaPath.value = matrixVideoModel.videoPath
                viewModel.videoName.value = matrixVideoModel.videoName
                openDrawable()
            }
            override fun onItemChecked(list: List<MatrixVideoModel>) {
                // Select-all becomes true when no row is unchecked, which includes an empty list.
                viewModel.checkedAll.value = list.filter { !it.checked }.isEmpty()
            }
        })

        mBinding.rv.layoutManager = LinearLayoutManager(this.context)

        mBinding.rv.adapter = videoListAdapter

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val matrixName = arguments?.getString("matrixName")
        // Both !! throw if the argument is missing or no matrix has that name.
        matrixModel = matrixRepository.getByName(requireContext(), matrixName!!)!!

        // The view model is built with its constructor, so it is not retained by a
        // ViewModelProvider and is rebuilt with each new view.
        viewModel = MatrixVideoViewModel()

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_matrix_video, container, false)
        mBinding.viewModel = viewModel
        mBinding.controller = this
        // The lifecycle owner lets the layout's bindings observe the view model's LiveData.
        mBinding.lifecycleOwner = this

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        release()
        mBinding.drawerLayout.closeDrawer(GravityCompat.END)

    }

    override fun onPause() {
        super.onPause()

        playerProxy.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The list is reloaded on every resume, so videos added or deleted elsewhere show up.
        updateVideoList()

        playerProxy.onResume()

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playerProxy = StandardGSYVideoPlayerProxy(mBinding.videoPreviewPlayer, requireContext())

        // These values must be set before initCropStateMap and every later !! read of them.
        viewModel.deviceType.value = matrixModel.type
        viewModel.matrixW.value = matrixModel.w
        viewModel.matrixH.value = matrixModel.h

        initCropStateMap()

        initRecyclerView()



        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // Each time the drawer opens, the grid is redrawn from the current cropStateMap and
            // the preview starts.
            override fun onDrawerOpened(drawerView: View) {
                // 在抽屉打开时禁用内容视图的点击事件
                drawerView.isClickable = true
                drawMatrixWithCanvas()
                showVideo()
            }

            override fun onDrawerClosed(drawerView: View) {
                // release also clears this bitmap; here it is cleared before the player is
                // released.
                mBinding.matrixImage.setImageBitmap(null)
                release()
            }

        })

        // The grid is redrawn only when the container's bounds actually change. Redrawing moves
        // matrixImage, and that in turn triggers the listener below.
        mBinding.matrixDiv.addOnLayoutChangeListener { p0, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val hasChanged = left != oldLeft || top != oldTop ||
                    right != oldRight || bottom != oldBottom
            if (!hasChanged) return@addOnLayoutChangeListener
            drawMatrixWithCanvas()
        }
        mBinding.matrixImage.addOnLayoutChangeListener { p0, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val hasChanged = left != oldLeft || top != oldTop ||
                    right != oldRight || bottom != oldBottom
            if (!hasChanged) return@addOnLayoutChangeListener
            // Moving or resizing the grid image re-centres the video layer to match it.
            measureVideoSize()
        }


    }

    /**
     * Clears the uploading flag and broadcasts completion through EventServer.
     */
    fun postUploadCompletedEvent() {
        viewModel.uploading.value = false
        val uploadEvent = UploadEvent()
        uploadEvent.uploadState = UploadState.Upload_Completed
        EventServer.postEvent(uploadEvent)
    }

    /**
     * Sets the uploading flag before other code reads it, then broadcasts the Uploading state.
     */
    private fun postUploadingEvent() {
        viewModel.uploading.value = true
        val uploadEvent = UploadEvent()
        uploadEvent.uploadState = UploadState.Uploading
        EventServer.postEvent(uploadEvent)
    }

    /**
     * The repository is read on Dispatchers.Default. Because of the !! reads, this must run after
     * onViewCreated has set the matrix values.
     */
    private fun updateVideoList() {
        lifecycleScope.launch(Dispatchers.Default) {
            val list = matrixVideoRepository.list(
                viewModel.deviceType.value!!,
                viewModel.matrixW.value!!,
                viewModel.matrixH.value!!
            )

            // Rows get the current upload flag and video name before they are shown.
            updateVideoListSate(list)

            // The list is assigned and the adapter is notified together on the main thread.
            lifecycleScope.launch(Dispatchers.Main) {
                videoListAdapter.list = list
                videoListAdapter.notifyDataSetChanged()

                // Select-all is reset because the freshly loaded rows are treated as unchecked.
                viewModel.checkedAll.value = false
            }
        }
    }

    /**
     * Checking always checks every row. Unchecking clears rows only when every row is already
     * checked: with 3 of 5 checked, unchecking select-all changes nothing. On an empty list both
     * sizes are 0, so nothing happens.
     */
    fun checkAll(isChecked: Boolean) {
        val list = videoListAdapter.list
        val listChecked = list.filter { it.checked }
        if (isChecked || listChecked.size == list.size) {
            list.forEach { it.checked = isChecked }

            videoListAdapter.list = list
            videoListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Closes the given drawer side and unlocks the drawer.
     */
    fun closeDrawable(gravity: Int) {
        mBinding.drawerLayout.closeDrawer(gravity)
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * With nothing checked, this only shows an error toast.
     */
    fun delete() {
        val list = videoListAdapter.list.filter { it.checked }
        if (list.isEmpty()) {
            ToastUtils.showError(
                requireActivity().resources.getString(R.string.delete_checked_tips),
                requireActivity()
            )
            return
        }
        var tips = getContext()?.resources?.getString(R.string.matrix_cut_deleteConfirm)
        val unit = getContext()?.resources?.getString(R.string.delete_unit)
        // One video is named in the message, while several are counted: for 3 videos it reads the
        // confirm text, " 3 ", the unit, then "？".
        tips = if (list.size == 1) {
            tips + " " + list[0].videoName + " ？"
        } else {
            tips + " " + list.size + " " + unit + "？"
        }

        val dialogBuilder = MaterialDialog(requireContext())
        dialogBuilder.title(R.string.matrix_cut_deleteVideo)
        dialogBuilder.context.resources.getString(R.string.matrix_cut_deleteConfirm)
        dialogBuilder.message(null, tips) {
            messageTextView.gravity = Gravity.CENTER
        }
        // Each checked video's directory is deleted on the main thread, then the list is reloaded.
        dialogBuilder.positiveButton(R.string.confirm) {
            list.forEach {
                matrixVideoRepository.delete(it.videoDir)
            }
            dialogBuilder.dismiss()
            updateVideoList()
        }
        dialogBuilder.negativeButton(R.string.dialog_cancel) {
            dialogBuilder.dismiss()
        }
        // the button handlers dismiss the dialog themselves
        dialogBuilder.noAutoDismiss()
        dialogBuilder.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun doUpload(matrixVideoModel: MatrixVideoModel) {

        postUploadingEvent()

        // Every grid cell starts as Uploading, so the grid drawn when the drawer opens shows all
        // cells pending.
        cropStateMap.forEach { (t, u) ->
            u.uploadState = UploadState.Uploading
            u.stage = UploadState.Uploading
        }
        viewModel.uploadProgress.value = 0
        // A null uploadState clears any earlier failure before the new run starts.
        viewModel.uploadState.value = null

        openDrawable()

        lifecycleScope.launch(Dispatchers.Default) {
            val matrixW = viewModel.matrixW.value!!
            val matrixH = viewModel.matrixH.value!!


            // A new manager replaces any earlier one; reUpload always works on the latest.
            matrixUploadManagement = MatrixUploadManagement(matrixModel)

            val cropParameter = CropParameter()
            cropParameter.baseDire = matrixVideoModel.videoDir
            cropParameter.audioPath = matrixVideoModel.audioPath
            cropParameter.videoName = matrixVideoModel.videoName
            // 毫秒
            cropParameter.videoTimeMillSecond =
                (fFmpegToolKit.getVideoDurationSecond(matrixVideoModel.videoPath) * 1000).toLong()

            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.currentUploadVideoName.value = matrixVideoModel.videoName
                // Rows are refreshed on the main thread so they carry the current video name and
                // uploading flag.
                updateVideoListSate(videoListAdapter.list)
                videoListAdapter.notifyDataSetChanged()
            }

            val dir = cropParameter.tmpDir
            // The temporary directory is emptied first, so the upload starts with no leftover
            // files.
            clearDirectory(File(dir))

            // The first callback reports one cell. Its "h-w" key matches the keys from
            // initCropStateMap, and a cell with no entry is ignored.
            matrixUploadManagement?.upload(cropParameter, matrixW, matrixH, {
                // 刷新矩阵界面状态
                cropStateMap[it.h.toString() + "-" + it.w.toString()]?.let { cropSate ->
                    cropSate.uploadState = it.uploadStatus
                    cropSate.stage = UploadState.Uploading
                    drawMatrixWithCanvas()
                }

            }, { uploadStatus, progress, success ->
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.uploadProgress.value = progress

                    if (uploadStatus == UploadState.Upload_Completed) {
                        if (!success) viewModel.uploadState.value = UploadState.Upload_Fail

                        postUploadCompletedEvent()

                        clearDirectory(File(cropParameter.tmpDir))
                        updateVideoListSate(videoListAdapter.list)
                        videoListAdapter.notifyDataSetChanged()
                    }
                }
            })
        }

    }


    /**
     * The bitmap is centred in matrixDiv through its margins. For a 1000x600 container and a
     * 900x600 bitmap, the margins are 50 on the left and 0 on top. A matrix with a zero dimension
     * clears the image.
     */
    fun drawMatrixWithCanvas() {
        val w = viewModel.matrixW.value!!
        val h = viewModel.matrixH.value!!

        if (w > 0 && h > 0) {
            // The container's width and height are read inside the main-thread coroutine, at the
            // time it runs.
            lifecycleScope.launch(Dispatchers.Main) {
                val layoutHeight = mBinding.matrixDiv.height
                val layoutWidth = mBinding.matrixDiv.width

                val bitmap = MatrixHelper.createGridBitmap(w, h, layoutWidth, layoutHeight, cropStateMap)

                val dx2 = (layoutWidth - bitmap.width).div(2) // View 左边缩进距离
                val dy2 = (layoutHeight - bitmap.height).div(2)  // View 上边缩进距离

                mBinding.matrixImage.setImageBitmap(bitmap)
                val layoutParams2 = mBinding.matrixImage.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams2.leftMargin = dx2
                layoutParams2.topMargin = dy2
                mBinding.matrixImage.layoutParams = layoutParams2
                // 请求重新布局，确保画面更新
                mBinding.matrixImage.requestLayout()
            }

        } else {
            mBinding.matrixImage.setImageBitmap(null)
        }
    }

    /**
     * Rebuilds the map with one CropStateModel per cell, numbering rows and columns from 1. A zero
     * dimension leaves the map empty.
     */
    fun initCropStateMap() {
        val matrixW = viewModel.matrixW.value!!
        val matrixH = viewModel.matrixH.value!!
        cropStateMap = HashMap<String, CropStateModel>()

        // 遍历每一行和每一列
        for (h in 1..matrixH) {
            for (w in 1..matrixW) {
                cropStateMap["$h-$w"] = CropStateModel(w, h)
            }
        }
    }

    fun measureVideoSize() {
        val path = viewModel.mediaPath.value
        // With no path set there is nothing to measure.
        if (path.isNullOrEmpty()) return
        // If the file is gone, the upload state and uploading flag are reset so the screen does
        // not stay busy.
        if (!isFileExists(path)) {
            viewModel.uploadState.value = null
            viewModel.uploading.value = false
            return
        }

        val matrixW = viewModel.matrixW.value ?: 0
        val matrixH = viewModel.matrixH.value ?: 0

        val layoutWidth = mBinding.matrixDiv.width
        val layoutHeight = mBinding.matrixDiv.height
        val matrixImageWidth = mBinding.matrixImage.width
        val matrixImageHeight = mBinding.matrixImage.height

        // The scale is cut to a whole number when passed to measureSize below.
        val scale = MatrixHelper.computeGridScale(matrixW, matrixH, layoutWidth, layoutHeight)
        val videoResolution = fFmpegToolKit.getVideoResolution(path)

        val measureSize = fFmpegToolKit.measureSize(
            videoResolution.first.toInt(),
            videoResolution.second.toInt(),
            matrixW,
            matrixH,
            scale.toInt(),
            matrixImageWidth,
            matrixImageHeight
        )

        val fullW = measureSize.fullW
        val fullH = measureSize.fullH

        // 视频播放器（GSYVideoPlayer）相对于矩阵的位置，就是居中放置。所以算出要居中时候 gsyPlayer 左边的距离是多少
        val dx2 = (layoutWidth - fullW).div(2) // View 左边缩进距离
        // A layout 1000 wide with fullW 800 gives a left margin of 100. A video wider than the
        // layout gives a negative margin.
        val dy2 = (layoutHeight - fullH).div(2)  // View 上边缩进距离
        val layoutParams2 = mBinding.MediaElementLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams2.width = fullW
        layoutParams2.height = fullH
        layoutParams2.leftMargin = dx2
        layoutParams2.topMargin = dy2
        mBinding.MediaElementLayout.layoutParams = layoutParams2
        // 请求重新布局，确保画面更新
        mBinding.MediaElementLayout.requestLayout()
    }

    /**
     * Opening the drawer fires onDrawerOpened, which draws the grid and plays mediaPath.
     */
    fun openDrawable() {
        mBinding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * Only the cells the manager reports as failed go back to Uploading. The key is built the same
     * "h-w" way as in initCropStateMap.
     */
    fun reUpload() {
        matrixUploadManagement?.let { management ->
            management.getFailList().forEach {
                cropStateMap[it.uploadModel.run { "$h-$w" }]?.uploadState =
                    UploadState.Uploading
            }
            drawMatrixWithCanvas()

            viewModel.uploadState.value = null

            postUploadingEvent()

            updateVideoListSate(videoListAdapter.list)
            videoListAdapter.notifyDataSetChanged()

            // The retry runs on Dispatchers.Default; the grid, flags and rows have already been
            // updated on the calling thread.
            lifecycleScope.launch(Dispatchers.Default) {
                management.reUpload()
            }
        }
    }
    /**
     * Called when the drawer closes and in onDestroy: it clears the grid bitmap and releases the
     * player.
     */
    fun release() {
        mBinding.matrixImage.setImageBitmap(null)
        playerProxy.release()
    }

    /**
     * Expects mediaPath to have been set by an upload or arrow tap, because it is read with !!.
     */
    fun showVideo() {
        measureVideoSize()
        val mediaPath = viewModel.mediaPath.value!!

        playerProxy.play(mediaPath)
    }

    /**
     * Copies the fragment-wide uploading flag and current video name onto every row; a missing
     * name becomes "". Callers notify the adapter afterwards.
     */
    fun updateVideoListSate(list: List<MatrixVideoModel>) {
        val uploading = viewModel.uploading.value == true
        val uploadVideoName = viewModel.currentUploadVideoName.value ?: ""

        list.forEach {
            it.uploading = uploading
            it.uploadFileName = uploadVideoName
        }
    }
}
