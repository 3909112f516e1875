/*
 * Hosts a nested navigation graph whose destinations are switched by a bottom navigation bar, and
 * keeps the screen on. onCreateView inflates the binding, wires the bar to the child
 * NavHostFragment and sets the keep-screen-on flag on the activity window, and onDestroy clears
 * that flag.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.prinefen.middle.R
import com.prinefen.middle.databinding.FragmentMatrixBinding

class MatrixFragment : Fragment() {

    private val TAG = "MatrixFragment"
    private lateinit var mBinding: FragmentMatrixBinding

    private fun initBottomNav() {
        // The cast throws if the child container holds no fragment or holds one of another type.
        val hostFragment =
            childFragmentManager.findFragmentById(R.id.matrix_Host) as NavHostFragment
        NavigationUI.setupWithNavController(mBinding.matrixBottomNav, hostFragment.navController)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMatrixBinding.inflate(inflater, container, false)
        initBottomNav()
        //页面不息屏
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is cleared in onDestroy rather than onDestroyView, so it stays set after the
        // view is gone until the fragment itself is destroyed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
