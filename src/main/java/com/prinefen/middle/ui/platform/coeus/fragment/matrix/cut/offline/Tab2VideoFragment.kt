/*
 * Lists saved matrix videos from MatrixVideoRepository, lets the user select or delete them, and
 * previews one in an end-side drawer over a drawn grid. onViewCreated builds the player proxy, the
 * list adapter and the drawer listener, and onResume reloads the list and resumes the player. An
 * arrow click stores the video path and grid size in the view model and opens the drawer. Opening
 * the drawer draws the grid bitmap, then sizes the video box and starts playback. Closing the
 * drawer releases both. The layout is bound to this fragment as its controller and to the view
 * model.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline

import android.graphics.Bitmap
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinefen.middle.R
import com.prinefen.middle.databinding.FragmentTab2VideoBinding
import com.prinefen.middle.model.MatrixVideoModel
import com.prinefen.middle.transcode.MeasureSize
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.ui.adapter.VideoCutListAdapterListener
import com.prinefen.middle.ui.adapter.VideoListAdapter
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.MatrixHelper
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.IPlayerProxy
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.StandardGSYVideoPlayerProxy
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import com.prinefen.middle.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.netty.util.internal.StringUtil
import com.afollestad.materialdialogs.MaterialDialog

class Tab2VideoFragment : Fragment() {
    private val TAG = "Tab2VideoFragment"
    private val pagePosition = 1
    private lateinit var mBinding: FragmentTab2VideoBinding
    internal lateinit var viewModel: Tab2VideoViewModel
    private lateinit var playerProxy: IPlayerProxy
    /**
     * Grid bitmap currently shown in matrixImage; it is recycled before each redraw and on
     * release.
     */
    private var matrixBitmap: Bitmap? = null
    internal lateinit var videoListAdapter: VideoListAdapter
    private val matrixVideoRepository = MatrixVideoRepository()
    private val fFmpegToolKit: FFmpegToolKit = FFmpegToolKit()

    /**
     * The adapter starts with an empty list; updateVideoList fills it on each resume and after
     * each delete.
     */
    private fun initRecyclerView() {
        var videoLists = ArrayList<MatrixVideoModel>()
        var videoListener: VideoCutListAdapterListener =
            object : VideoCutListAdapterListener {
                override fun onArrowClick(
                    matrixVideoModel: MatrixVideoModel,
                    holder: VideoListAdapter.ViewHolder
                ) {
                    // The path and grid size must be set before the drawer opens, because
                    // onDrawerOpened reads them. For example, a type ending in "_3_2" gives gw 3
                    // and gh 2. A type with fewer than three parts, or parts that are not numbers,
                    // throws here.
                    viewModel.mediaPath.value = matrixVideoModel.videoPath
                    val type: String = matrixVideoModel.type
                    // type is "<prefix>_<gw>_<gh>"
                    val types = type.split("_")
                    viewModel.gw.value = types[1].toInt()
                    viewModel.gh.value = types[2].toInt()
                    mBinding.drawerLayout.openDrawer(GravityCompat.END)
                }

                override fun onItemChecked(checkedLists: List<MatrixVideoModel>) {
                    // checkedAll becomes true only when every item in the passed list is checked.
                    // An empty list also yields true.
                    var filterLists = checkedLists.filter { item -> !item.checked }
                    viewModel.checkedAll.value = filterLists.isEmpty()
                }

                override fun onUploadClick(matrixVideoModel: MatrixVideoModel) {
                }
            }

        videoListAdapter = VideoListAdapter(videoLists,false, videoListener)
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = videoListAdapter
    }

    private fun updateVideoList() {
        // The repository read runs off the main thread. The adapter's list, its refresh and the
        // LiveData write are posted back to Main together.
        lifecycleScope.launch(Dispatchers.Default) {
            val videoLists: List<MatrixVideoModel> = matrixVideoRepository.list()
            lifecycleScope.launch(Dispatchers.Main) {
                videoListAdapter.list = videoLists
                videoListAdapter.notifyDataSetChanged()
                // The select-all flag is cleared after every reload.
                viewModel.checkedAll.value = false
            }
        }
    }

    /**
     * Setting the flag checks every item. Clearing it unchecks items only when all of them are
     * currently checked. For example, with 3 items of which 2 are checked, clearing the flag
     * returns and leaves both items checked.
     */
    fun checkAll(isChecked: Boolean) {
        val lists = videoListAdapter.list
        val checkedLists = lists.filter { item -> item.checked }
        if (!isChecked && checkedLists.size != lists.size) {
            return
        }
        lists.forEach { item ->
            item.checked = isChecked
        }
        // The same list object is reassigned, and notifyDataSetChanged redraws the rows with the
        // new flags.
        videoListAdapter.list = lists
        videoListAdapter.notifyDataSetChanged()
    }

    fun delete() {
        // This is a snapshot of the checked items taken now; the confirm handler deletes exactly
        // these items, even if the checks change while the dialog is open.
        val checkedLists =
            videoListAdapter.list.filter { item -> item.checked }.toList()
        if (checkedLists.isEmpty()) {
            ToastUtils.showError(
                requireActivity().resources.getString(R.string.delete_checked_tips),
                requireActivity()
            )
            return
        }
        var deleteTips: String? = this.context?.resources?.getString(R.string.matrix_cut_deleteConfirm)
        var deleteUnit = this.context?.resources?.getString(R.string.delete_unit)
        // With one item, the message names that video. Otherwise it shows the count, for example
        // "<confirm text> 3 <unit>？".
        deleteTips = if (checkedLists.size == 1) {
            deleteTips + " " + checkedLists[0].videoName + " ？"
        } else {
            deleteTips + " " + checkedLists.size + " " + deleteUnit + "？"
        }
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.matrix_cut_deleteVideo)
        dialog.context.resources.getString(R.string.matrix_cut_deleteConfirm)
        dialog.message(text = deleteTips) {
            messageTextView.gravity = Gravity.CENTER
        }
        // Each checked video's directory is deleted on the main thread. The list is then reloaded
        // from the repository, so deleted rows disappear.
        dialog.positiveButton(R.string.confirm) { _ ->
            checkedLists.forEach { model ->
                matrixVideoRepository.delete(model.videoDir)
            }
            dialog.dismiss()
            updateVideoList()
        }
        dialog.negativeButton(R.string.dialog_cancel) { _ -> dialog.dismiss() }
        // With auto-dismiss off, each button handler must dismiss the dialog itself. Because the
        // dialog is not cancelable, back presses and outside taps leave it open.
        dialog.noAutoDismiss()
        dialog.cancelable(false)
        dialog.show()
    }

    fun drawMatrixWithCanvas() {
        // gw and gh are read with !!, so an arrow click must have set them first.
        val gw = viewModel.gw.value!!
        val gh = viewModel.gh.value!!
        matrixBitmap?.recycle()
        // A zero or negative grid size clears the image and draws nothing.
        if (gw <= 0 || gh <= 0) {
            mBinding.matrixImage.setImageBitmap(null)
            return
        }
        // The drawing is queued as a new main-thread coroutine, so it runs after the current
        // callback returns and reads matrixDiv's size at that point.
        lifecycleScope.launch(Dispatchers.Main) {
            val parentHeight = mBinding.matrixDiv.height
            val parentWidth = mBinding.matrixDiv.width
            matrixBitmap = MatrixHelper.createGridBitmap(gw, gh, parentWidth, parentHeight,null)

            // center the matrix image inside its parent
            val left = (parentWidth - matrixBitmap!!.width) / 2
            val top = (parentHeight - matrixBitmap!!.height) / 2

            mBinding.matrixImage.setImageBitmap(matrixBitmap)
            val marginLayoutParams =
                mBinding.matrixImage.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = left
            marginLayoutParams.topMargin = top
            mBinding.matrixImage.layoutParams = marginLayoutParams
            mBinding.matrixImage.requestLayout()
        }
    }

    /**
     * Sizes and centers MediaElementLayout so the video matches the drawn grid. It reads
     * matrixImage's measured size, so it must run after the layout requested by
     * drawMatrixWithCanvas; onDrawerOpened arranges this.
     */
    fun measureVideoSize() {
        val mediaPath = viewModel.mediaPath.value
        if (StringUtil.isNullOrEmpty(mediaPath)) {
            return
        }
        // A missing grid size is passed on as 0.
        val gw = viewModel.gw.value?:0
        val gh = viewModel.gh.value?:0
        val parentWidth = mBinding.matrixDiv.width
        val parentHeight = mBinding.matrixDiv.height
        val eleWidth = mBinding.matrixImage.width
        val eleHeight = mBinding.matrixImage.height
        // The grid scale from MatrixHelper is truncated to an Int before it is passed to
        // measureSize.
        val dw = MatrixHelper.computeGridScale(gw, gh, parentWidth, parentHeight)
        // The two values of the resolution pair become measureSize's first two arguments. The
        // result's fullW and fullH set the box size.
        val videoMeta = fFmpegToolKit.getVideoResolution(mediaPath!!)
        val size: MeasureSize = fFmpegToolKit.measureSize(
            videoMeta.first.toInt(),
            videoMeta.second.toInt(),
            gw,
            gh,
            dw.toInt(),
            eleWidth,
            eleHeight
        )
        val vWidth = size.fullW
        val vHeight = size.fullH

        // The box is centered the same way as the grid. For example, a parent 1080 wide and a box
        // 720 wide give a left margin of 180.
        val left = (parentWidth - vWidth) / 2
        val top = (parentHeight - vHeight) / 2
        val layoutParams =
            mBinding.MediaElementLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = vWidth
        layoutParams.height = vHeight
        layoutParams.leftMargin = left
        layoutParams.topMargin = top
        mBinding.MediaElementLayout.layoutParams = layoutParams
        mBinding.MediaElementLayout.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with the fragment.
        val viewModelProvider = ViewModelProvider(this)
        viewModel = viewModelProvider[Tab2VideoViewModel::class.java]

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab2_video,
            container,
            false
        )
        mBinding.controller = this@Tab2VideoFragment
        // Setting this fragment as lifecycleOwner lets the layout observe the view model's
        // LiveData values.
        mBinding.lifecycleOwner = this@Tab2VideoFragment
        mBinding.viewModel = viewModel

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
        // release needs mBinding and playerProxy, which are set in onCreateView and onViewCreated.
        mBinding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    override fun onPause() {
        super.onPause()
        playerProxy.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, before the player resumes.
        updateVideoList()
        playerProxy.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The proxy is created here, before onResume and onPause use it.
        playerProxy = StandardGSYVideoPlayerProxy(mBinding.videoPreviewPlayer, requireContext())
        initRecyclerView()
        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // A clickable drawer consumes taps, so they do not reach the list underneath.
                drawerView.isClickable = true
                drawMatrixWithCanvas()
                // Queued behind the drawing coroutine, then posted past the layout it requests.
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.matrixImage.post { showVideo() }
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                // Closing releases the bitmap and the player, so each opening redraws the grid and
                // restarts playback.
                release()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    /**
     * Frees the grid bitmap, clears the image and releases the player. It is called when the
     * drawer closes and when the fragment is destroyed.
     */
    fun release() {
        matrixBitmap?.recycle()
        mBinding.matrixImage.setImageBitmap(null)
        playerProxy.release()
    }

    /**
     * The box is sized before playback starts. mediaPath must already be set, because it is read
     * with !!.
     */
    fun showVideo() {
        measureVideoSize()
        playerProxy.play(viewModel.mediaPath.value!!)
    }
}
