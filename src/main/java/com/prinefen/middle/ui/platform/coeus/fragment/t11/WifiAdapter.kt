/*
 * Adapts a list of WifiModel items to RecyclerView rows using data binding, with one selected row
 * at most. Each bind hands the row its item, this adapter as controller, its position and whether
 * it is selected, so the row layout can call back into onItemClick. A click moves the selection,
 * redraws the old and new rows, then forwards the item to the listener.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinefen.middle.R
import com.prinefen.middle.databinding.ItemT11WifiListBinding
import com.prinefen.middle.model.WifiModel

class WifiAdapter(
    var wifiList: List<WifiModel>,
    var listener: OnItemClickListener,
) : RecyclerView.Adapter<WifiAdapter.ViewHolder>() {
    /**
     * A value of -1 means no row is selected.
     */
    private var selectedPosition = -1

    interface OnItemClickListener {
        fun onItemClick(
            view: View,
            wifiModel: WifiModel,
        )

        fun onItemDropped(view: View, ssid: String, bssid: String)
    }

    override fun getItemCount(): Int {
        return wifiList.size
    }

    fun onItemClick(
        view: View,
        position: Int,
        wifiModel: WifiModel,
    ) {
        val previousSelected = selectedPosition
        selectedPosition = position
        // For example, moving from row 2 to row 5 redraws both rows so row 2 loses its highlight,
        // and the check skips the redraw when nothing was selected before.
        if (previousSelected != -1) {
            notifyItemChanged(previousSelected)
        }
        notifyItemChanged(position)
        listener.onItemClick(view, wifiModel)
    }

    /**
     * No row is notified here, so a highlighted row keeps its look until it is next bound.
     */
    fun resetSelectedPosition() {
        selectedPosition = -1
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = wifiList[position]
        holder.itemWifiListBinding.wifiModel = item
        // Pending bindings are run before controller, position and isSelect are set, so those
        // three wait for the next binding pass.
        holder.itemWifiListBinding.executePendingBindings()
        holder.itemWifiListBinding.controller = this
        holder.itemWifiListBinding.position = position
        // Selection is recomputed on every bind, which is why onItemClick must notify both
        // affected rows.
        holder.itemWifiListBinding.isSelect = (position == selectedPosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate<ItemT11WifiListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_t11_wifi_list,
                parent,
                false,
            )!!,
        )

    inner class ViewHolder(val itemWifiListBinding: ItemT11WifiListBinding) : RecyclerView.ViewHolder(itemWifiListBinding.root)
}
