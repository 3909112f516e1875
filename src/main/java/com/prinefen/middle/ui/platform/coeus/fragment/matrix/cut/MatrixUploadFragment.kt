/*
 * Shows a two-tab screen for the matrix named by the "matrixName" argument, and stops back
 * navigation while an upload is in progress. onCreateView registers with the event bus and loads
 * the matrix model. onViewCreated connects a ViewPager2, which has swiping turned off, to the
 * TabLayout and labels the tabs from mtabs. UploadEvent posts arrive on the main thread and set
 * the shared navigatable flag. Both the tab text colours and the back callback read that flag.
 * Each onStart installs the back callback and refreshes the video list on the IO dispatcher.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.databinding.FragmentMatrixUploadBinding
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.ui.adapter.TabAdapter
import com.prinefen.middle.ui.adapter.TabItem
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatrixUploadFragment : Fragment() {
    private lateinit var mBinding: FragmentMatrixUploadBinding
    private lateinit var matrixModel: MatrixModel
    private val TAG = "MatrixUploadFragment"
    private lateinit var viewPager: ViewPager2
    /**
     * The two page fragments are created together with the host fragment, and their titles come
     * from the application context. Position 0 is the cut tab and position 1 is the video tab.
     */
    private val mtabs = arrayOf(
        TabItem(
            MainApplication.getContext().resources.getString(R.string.matrix_cut_tab_cut),
            MatrixCutingFragment()
        ),
        TabItem(
            MainApplication.getContext().resources.getString(R.string.matrix_cut_tab_video),
            MatrixVideoFragment()
        )
    )

    private val matrixRepository = MatrixRepository()
    private val matrixVideoRepository = MatrixVideoRepository()

    /**
     * Starts as true, so back works before any event arrives. Only an Upload_Completed state sets
     * it back to true.
     */
    private var navigatable = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cropEvent(uploadEvent: UploadEvent) {
        // Any other state clears the flag, including Uploading and any failure state.
        navigatable = uploadEvent.uploadState == UploadState.Upload_Completed
        if (navigatable) {
            mBinding.tabLayout.setTabTextColors(Color.GRAY, Color.WHITE)
        } else {
            // Selected and unselected tabs get the same grey, so the current tab cannot be told
            // apart while the flag is false.
            mBinding.tabLayout.setTabTextColors(Color.GRAY, Color.GRAY)
        }
    }

    /**
     * Adds a new enabled callback that is bound to the view lifecycle. Because onStart calls this,
     * every start adds another callback, and each one is removed when the view is destroyed. While
     * navigatable is false, a back press is consumed and nothing happens.
     */
    fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (navigatable) {
                        NavHostFragment.findNavController(this@MatrixUploadFragment).navigateUp()
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unregistered in onDestroyView, so UploadEvents reach cropEvent only between these two
        // points.
        EventServer.register(this)
        val matrixName = arguments?.getString("matrixName")
        val context = requireContext()
        // Both the argument and the repository result are forced non-null, so a missing or unknown
        // matrix name throws here.
        matrixModel = matrixRepository.getByName(context, matrixName!!)!!
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_matrix_upload, container, false
        )
        // With swiping off, pages change only when a tab is selected.
        mBinding.pager.isUserInputEnabled = false
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventServer.unregister(this)
    }

    override fun onStart() {
        super.onStart()
        onBackPressed()
        lifecycleScope.launch(Dispatchers.IO) {
            matrixVideoRepository.updateVideoList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = mBinding.tabLayout
        viewPager = mBinding.pager
        // mAnimator reads viewPager lazily, through translateX and translateY, each time a page is
        // transformed. viewPager has already been assigned by then.
        viewPager.setPageTransformer(mAnimator)
        viewPager.setAdapter(
            TabAdapter(
                this, matrixModel,
                mtabs
            )
        )
        val tabConfigurationStrategy: TabLayoutMediator.TabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = mtabs[position].tabName
            }
        // attach() creates one tab per adapter item and links tab clicks to page changes. The
        // strategy gives tab i the name mtabs[i].tabName.
        val mediator = TabLayoutMediator(tabLayout, viewPager, tabConfigurationStrategy)
        mediator.attach()
    }

    /**
     * position is the page's offset from the centre: 0 is the shown page and ±1 is a neighbour.
     * Example: in a horizontal pager at 0.5, the page shifts 250 px down and is scaled to 0.5.
     * Beyond ±1 the page is scaled to 0.
     */
    private val mAnimator =
        ViewPager2.PageTransformer { page, position ->
            val normalizedposition = Math.abs(position)
            page.rotation = 0f
            page.translationY = if (translateY) 500 * normalizedposition else 0f
            page.translationX = if (translateX) 350 * normalizedposition else 0f
            page.scaleX = if (Math.abs(position) > 1) 0f else 1 - Math.abs(position)
            page.scaleY = if (Math.abs(position) > 1) 0f else 1 - Math.abs(position)
        }

    /**
     * Pages shift across the paging direction: vertically for a horizontal pager and horizontally
     * for a vertical one.
     */
    private val translateY: Boolean
        get() = viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL

    private val translateX: Boolean
        get() = viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL
}
