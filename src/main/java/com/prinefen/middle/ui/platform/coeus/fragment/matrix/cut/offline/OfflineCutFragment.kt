/*
 * Shows two pages, an offline cut page and a video page, in a ViewPager2 whose tabs come from a
 * TabLayoutMediator. CropEvent messages set the navigatable flag. While it is false, back presses
 * are swallowed, touches that reach lineLayout itself are consumed, and the selected tab's text
 * turns grey. The fragment is registered on EventServer from onCreateView to onDestroyView, so
 * events only arrive while mBinding exists. Each onStart adds the back handler and refreshes the
 * video list off the main thread.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline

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
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.core.event.CropEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.databinding.FragmentOfflineCutBinding
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.ui.adapter.TabAdapter
import com.prinefen.middle.ui.adapter.TabItem
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class OfflineCutFragment : Fragment() {
    private val TAG = "OfflineCutFragment"

    private lateinit var mBinding: FragmentOfflineCutBinding
    private lateinit var viewPager: ViewPager2
    private var matrixModel: MatrixModel? = null
    /**
     * Starts true so back navigation works until a CropEvent says otherwise.
     */
    private var navigatable: Boolean = true

    private val matrixVideoRepository = MatrixVideoRepository()

    /**
     * Tab titles are read from the application context, and both child fragments are created once
     * for each instance of this fragment.
     */
    private var mtabs = arrayOf(
        TabItem(MainApplication.getContext().resources.getString(R.string.matrix_cut_offline_cut), Tab1CutFragment()),
        TabItem(MainApplication.getContext().resources.getString(R.string.matrix_cut_tab_video), Tab2VideoFragment())
    )

    /**
     * Runs on the main thread because it changes the tab colours. It also needs mBinding to be
     * initialised.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cropEvent(cropEvent: CropEvent) {
        // Tabs may only be switched once cropping has completed
        navigatable = cropEvent.uploadState == UploadState.Crop_Completed
        // In setTabTextColors the first colour is for unselected tabs and the second for the
        // selected tab, so the selected tab is white only when navigation is allowed.
        if (navigatable) {
            mBinding.tabLayout.setTabTextColors(
                Color.GRAY,
                Color.WHITE
            )
        } else {
            mBinding.tabLayout.setTabTextColors(
                Color.GRAY,
                Color.GRAY
            )
        }
    }

    fun onBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (navigatable)
                        NavHostFragment.findNavController(this@OfflineCutFragment).navigateUp()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registers before inflating; cropEvent only writes to mBinding after inflation has set
        // it.
        EventServer.register(this)
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_offline_cut, container, false
        )
        mBinding.lifecycleOwner = this
        // Swiping is disabled, so pages change only when a tab is selected.
        mBinding.pager.isUserInputEnabled=false
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventServer.unregister(this)
    }

    override fun onStart() {
        super.onStart()
        onBackPressed()
        // lifecycleScope cancels this load when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            matrixVideoRepository.updateVideoList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes the event, so touches on lineLayout itself are swallowed while
        // navigatable is false.
        mBinding.lineLayout.setOnTouchListener { view, motionEvent -> !navigatable }
        val tabLayout: TabLayout = mBinding.tabLayout
        viewPager = mBinding.pager
        viewPager.setAdapter(TabAdapter(this, null, mtabs))
        // Gives each tab the title stored at the same index in mtabs.
        TabLayoutMediator(tabLayout, viewPager, { tab: TabLayout.Tab, position: Int ->
            tab.text = mtabs[position].tabName
        }).attach()
    }
}
