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
     * This builds a new instance of the TabItem's fragment class on each call.
     */
    override fun createFragment(position: Int): Fragment {
        val template = tabs[position].fragment
        val fragment = template.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = template.arguments?.let { Bundle(it) }
        // With no matrix, the fragment keeps the arguments of the TabItem's fragment.
        if(matrix != null) {
            val bundle = Bundle()
            bundle.putString("matrixName", matrix.name)
            fragment.arguments = bundle
        }
        return fragment
    }

    override fun getItemCount(): Int = tabs.size
}
