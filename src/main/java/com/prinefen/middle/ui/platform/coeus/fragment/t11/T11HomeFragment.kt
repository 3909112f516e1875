/*
 * Hosts a bottom navigation bar and a nested NavHostFragment, inflating the binding and then
 * wiring tab selections to the child NavController. currentItem keeps the id of the last selected
 * tab, so each new selection is compared against it before navigating. ImmersionBar state for this
 * fragment is released in onDestroy.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.prinefen.middle.R
import com.prinefen.middle.databinding.FragmentT11HomeBinding

import dagger.hilt.android.AndroidEntryPoint

import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class T11HomeFragment : Hilt_T11HomeFragment() {

    private var mBinding: FragmentT11HomeBinding? = null
    private var navController: NavController? = null

    private  val TAG = "MiniMatrixHomeFragment"

    /**
     * Resource ids are positive, so -2 matches no menu item and the first selection always
     * navigates.
     */
    private var currentItem = -2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentT11HomeBinding.inflate(inflater,container,false)
        // Setting eventListener and lifecycleOwner lets the layout's bindings call back into this
        // fragment and observe LiveData.
        mBinding!!.eventListener = this@T11HomeFragment
        mBinding!!.lifecycleOwner = this@T11HomeFragment

        initNavigation()

        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    private fun initNavigation(){
        // Must run after inflate, because the NavHostFragment comes from the layout; the non-null
        // assertion throws if it is missing.
        val navHost= childFragmentManager.findFragmentById(R.id.miniMatrix_navHost) as NavHostFragment?
        navController=navHost!!.navController

        // Re-selecting the current tab does not navigate again
        mBinding!!.t11BottomNav.setOnItemSelectedListener { item: MenuItem ->
            if (item.itemId == currentItem)
                return@setOnItemSelectedListener false

            // Recorded before navigating, so the tab counts as current even if no destination
            // matches.
            currentItem = item.itemId

            // Navigates to the destination whose id equals the menu item id; returning true marks
            // the tab selected.
            NavigationUI.onNavDestinationSelected(item,navController!!)
            true
        }
    }
}
