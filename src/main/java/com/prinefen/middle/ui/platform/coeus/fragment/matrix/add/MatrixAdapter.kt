/*
 * Shows matrix device models in a RecyclerView using data binding. Each row's binding gets this
 * adapter as its controller, so a row click can reach clickDevice, which passes the device to the
 * OnDeviceCheckedListener given at construction.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.databinding.ItemMatrixAddBinding
import com.prinefen.middle.model.MatrixDeviceModel

class MatrixAdapter(
    var list: List<MatrixDeviceModel>,
    val onDeviceCheckedListener: OnDeviceCheckedListener,
) : RecyclerView.Adapter<MatrixAdapter.MatrixViewHolder>() {


    fun clickDevice(device: MatrixDeviceModel): Boolean {
        onDeviceCheckedListener.onDeviceChecked(device)
        return true // 返回true表示事件已经被处理
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MatrixViewHolder, position: Int) {
        val item = list[position]
         // Rebuilds the label on every bind from the current checked state. A checked item shows
         // its id. An unchecked one shows h and w, so h=2 and w=3 gives "2-3".
         item.label = if(item.checked) item.id.toString() else "${item.h}-${item.w}"
        holder.itemMatrixAddBinding.device = item
        holder.itemMatrixAddBinding.executePendingBindings()

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatrixViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val itemBinding: ItemMatrixAddBinding = DataBindingUtil.inflate(inflater,
            R.layout.item_matrix_add, parent, false)
        itemBinding.controller = this

        return MatrixViewHolder(itemBinding)
    }
    inner class MatrixViewHolder(
        val itemMatrixAddBinding: ItemMatrixAddBinding,
    ) : RecyclerView.ViewHolder(itemMatrixAddBinding.root)
}
