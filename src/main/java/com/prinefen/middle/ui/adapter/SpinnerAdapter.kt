/*
 * Supplies MatrixDeviceModel rows to an AdapterView through BaseAdapter, each bound to the
 * item_matrix_device layout. getView reuses the binding kept in a recycled view's tag when there
 * is one. Otherwise it inflates a new binding while holding a lock. Either way it then binds the
 * item at the requested position.
 */
package com.prinefen.middle.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prinefen.middle.R
import com.prinefen.middle.databinding.ItemMatrixDeviceBinding
import com.prinefen.middle.model.MatrixDeviceModel

class SpinnerAdapter(
    var items: ArrayList<MatrixDeviceModel>,
    val context: Context
) : BaseAdapter() {
    private val lock = Any()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    /**
     * The position is used as the id, so an id follows the slot and not the item when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each row reports its own view type, equal to its position.
     */
    open override fun getItemViewType(position: Int) = position


    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        var itemBinding: ViewDataBinding? = null
        var curView = view
        // A recycled view carries its ItemMatrixDeviceBinding in its tag.
        if (curView != null && curView.tag != null) {
            itemBinding = curView.tag as ItemMatrixDeviceBinding
        } else {
            synchronized(lock) {
                if (curView != null && curView.tag != null) {
                    itemBinding = curView.tag as ItemMatrixDeviceBinding
                } else {
                    curView = LayoutInflater.from(context).inflate(R.layout.item_matrix_device, null)
                    itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_matrix_device, parent, false
                    )

                    curView.tag = itemBinding
                }
            }
        }

        val itemDataBinding = itemBinding as ItemMatrixDeviceBinding
        // Setting device hands the item to the layout's binding expressions.
        itemDataBinding.device = items[position]
        return itemDataBinding.root

    }

}
