/*
 * Lists MatrixVideoModel entries in item_dir rows of a RecyclerView. Each bind gives the layout
 * the model, this adapter as controller, the holder and the upload-icon flag. The layout's
 * handlers can therefore call checked, clickArrow or upload, and each of these passes the event on
 * to the VideoCutListAdapterListener.
 */
package com.prinefen.middle.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.databinding.ItemDirBinding
import com.prinefen.middle.model.MatrixVideoModel

class VideoListAdapter(
    var list: List<MatrixVideoModel>,
    var isUploadIco: Boolean = true,
    val listener: VideoCutListAdapterListener
) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {
    /**
     * Using the position as the view type keeps each holder tied to one position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemCount() = list.size

    open override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.mbinding.model = model
        holder.mbinding.controller = this
        holder.mbinding.holder = holder
        // isUploadIco is read when a row is bound, so changing it only affects rows bound after
        // the change.
        holder.mbinding.isUploadIco = isUploadIco
        // Applies the bound values at once, so the row shows this model before it is drawn.
        holder.mbinding.executePendingBindings()
    }

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding: ItemDirBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dir,
            parent,
            false
        )

        return ViewHolder(dataBinding)
    }

    fun checked(v: MatrixVideoModel, isChecked: Boolean) {
        // Changes the model in place, then passes the whole list so the listener can find every
        // checked item.
        v.checked = isChecked
        listener.onItemChecked(list)
    }

    fun clickArrow(v: MatrixVideoModel, holder: ViewHolder) {
        // TextUtils.isEmpty is true for both null and "", so a video with no path, or one that is
        // uploading, ignores the arrow tap.
        if (!TextUtils.isEmpty(v.videoPath) && !v.uploading) {
            listener.onArrowClick(v, holder)
        }
    }

    fun upload(v: MatrixVideoModel) {
        listener.onUploadClick(v)
    }

    class ViewHolder(dataBinding: ItemDirBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        val mbinding: ItemDirBinding

        init {
            this.mbinding = dataBinding
        }
    }

}
