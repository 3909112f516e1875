/*
 * Backs a PowerSpinner drop-down of IDevice entries, acting both as the RecyclerView adapter that
 * draws the rows and as the spinner's item source. A row click calls notifyItemSelected with its
 * position, which records the index, writes the chosen text into the spinner view and then informs
 * any selection listener.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.core.device.IDevice
import com.prinefen.middle.databinding.ItemMatrixAddSpinnerBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

class MatrixAddSpinnerAdapter(
    private var spinnerItems: List<IDevice>,
    powerSpinnerView: PowerSpinnerView,
) : RecyclerView.Adapter<MatrixAddSpinnerAdapter.MySpinnerViewHolder>(), PowerSpinnerInterface<IDevice> {
    override val spinnerView: PowerSpinnerView =
        powerSpinnerView
    override var index: Int
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<IDevice>? =
        null

    /**
     * Starts from whatever index the spinner view already has selected.
     */
    init {
        index =
            spinnerView.selectedIndex
    }

    private val NO_SELECTED_INDEX = -1

    class MySpinnerViewHolder(val binding: ItemMatrixAddSpinnerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return spinnerItems.size
    }

    override fun notifyItemSelected(index: Int) {
        if (index != NO_SELECTED_INDEX) {
            val previousIndex: Int = this.index
            this.index = index
            // The id is added in front only when it is zero or more: id 3 with device number A1
            // gives "3, A1", while id -1 gives just "A1".
            val id = if(getSpinnerItems()[index].getId() >= 0){
                "" + getSpinnerItems()[index].getId() + ", "
            } else ""
            spinnerView.notifyItemSelected(index, id + getSpinnerItems()[index].getDeviceNo())

            if (onSpinnerItemSelectedListener != null) {
                // The listener gets 0 and null in place of the earlier index and item, followed by
                // the new index and the item at it.
                onSpinnerItemSelectedListener!!.onItemSelected(
                    0,
                    null,
                    index,
                    spinnerItems[index]
                )
            }
        }
    }

    override fun setItems(itemList: List<IDevice>) {
        this.spinnerItems = itemList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MySpinnerViewHolder, position: Int) {
        val item = spinnerItems[position]
        holder.binding.device = item
        holder.binding.executePendingBindings()

        // 设置点击监听器
        holder.itemView.setOnClickListener { notifyItemSelected(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySpinnerViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemBinding: ItemMatrixAddSpinnerBinding = DataBindingUtil.inflate(inflater,
            R.layout.item_matrix_add_spinner, parent, false)

        return MySpinnerViewHolder(itemBinding)
    }

    /**
     * Each position is its own view type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun getSpinnerItems(): List<IDevice> {
        return spinnerItems
    }

    /**
     * Swaps the list without notifyDataSetChanged, unlike setItems, so rows already drawn keep
     * their old data until something else refreshes them.
     */
    fun setSpinnerItems(spinnerItems: List<IDevice>) {
        this.spinnerItems = spinnerItems
    }
}
