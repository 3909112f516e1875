package com.prinefen.middle.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prinefen.middle.model.MatrixModel

class TabAdapter(fragment: Fragment,
                 val matrix: MatrixModel?,
                 val tabs: Array<TabItem>
                 ):FragmentStateAdapter(fragment){

    /**
     * This returns the TabItem's own fragment instance and does not build a new one.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = tabs[position].fragment
        // With no matrix, the fragment keeps whatever arguments it already had.
        if(matrix != null) {
            val bundle = Bundle()
            bundle.putString("matrixName", matrix.name)
            fragment.arguments = bundle
        }
        return fragment
    }

    override fun getItemCount(): Int = tabs.size
}
