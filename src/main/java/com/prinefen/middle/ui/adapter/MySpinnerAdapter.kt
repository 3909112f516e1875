/*
 * Shows MatrixDeviceModel entries as data-bound rows in the dropdown of a PowerSpinnerView. Rows
 * are inflated from item_matrix_device in onCreateViewHolder and filled in onBindViewHolder. A tap
 * on a row calls notifyItemSelected, which stores the index, sets the spinner's text and then
 * tells the selection listener. setItems swaps the whole list and redraws every row.
 */
package com.prinefen.middle.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.databinding.ItemMatrixDeviceBinding
import com.prinefen.middle.model.MatrixDeviceModel
import com.skydoves.powerspinner.PowerSpinnerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface

class  MySpinnerAdapter(
    var spinnerItems:List<MatrixDeviceModel>,
    powerSpinnerView: PowerSpinnerView
) :
    RecyclerView.Adapter<MySpinnerAdapter.MySpinnerViewHolder>(),
    PowerSpinnerInterface<MatrixDeviceModel> {

    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<MatrixDeviceModel>? = null
    private val NO_SELECTED_INDEX = -1

    /**
     * Starts at whatever index the spinner already reports as selected when the adapter is built.
     */
    override var index: Int = powerSpinnerView.selectedIndex

    override val spinnerView: PowerSpinnerView = powerSpinnerView

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    open override fun getItemViewType(position: Int) = position

    open override fun getItemCount() = spinnerItems.size


    override fun notifyItemSelected(index: Int) {
        // -1 means no selection: the stored index, the spinner text and the listener are all left
        // untouched.
        if (index == NO_SELECTED_INDEX) return

        val oldIndex = this.index
        this.index = index

        // Spinner text: "id, deviceNo" (id only when non-negative), plus ", h-w" when the size is known
        val model = spinnerItems[index]
        // Example: id 3, deviceNo "A1", w 1920, h 1080 gives "3, A1, 1080-1920"; id -1 with w 0
        // gives just "A1".
        var displaytex = ""
        if (model.id >= 0) {
            displaytex = "${model.id}, ${model.deviceNo}"
        } else {
            displaytex = "${model.deviceNo}"
        }
        if (model.w > 0 && model.h > 0) {
            displaytex = "$displaytex, ${model.h}-${model.w}"
        }

        spinnerView.notifyItemSelected(index, displaytex)
        // The listener is called after the spinner text is updated, with -1 and null in the
        // old-index and old-item slots.
        this.onSpinnerItemSelectedListener?.onItemSelected(
            NO_SELECTED_INDEX, null, index, spinnerItems[index]
        )
    }

    override fun setItems(itemList: List<MatrixDeviceModel>) {
        this.spinnerItems = itemList
        // The stored selection index is kept, so it can point past the end of a shorter new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MySpinnerViewHolder, position: Int) {
        val item  = spinnerItems[position]
        holder.binding.device = item
        holder.binding.executePendingBindings()

        // The listener captures the position from this bind, and notifyItemSelected reads
        // spinnerItems at that index.
        holder.itemView.setOnClickListener {
            notifyItemSelected(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySpinnerViewHolder {
        val dataBinding: ItemMatrixDeviceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_matrix_device,
            parent,
            false
        )

        return MySpinnerViewHolder(dataBinding)
    }

    class MySpinnerViewHolder(dataBinding: ItemMatrixDeviceBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        val binding: ItemMatrixDeviceBinding

        init {
            this.binding = dataBinding
        }
    }

    
}
