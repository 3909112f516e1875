/*
 * Callbacks that VideoListAdapter relays from its rows: checkbox changes, arrow taps and upload
 * taps.
 */
package com.prinefen.middle.ui.adapter

import com.prinefen.middle.model.MatrixVideoModel

interface VideoCutListAdapterListener {

    fun onItemChecked(list: List<MatrixVideoModel>)

    fun onArrowClick(v: MatrixVideoModel, holder: VideoListAdapter.ViewHolder)

    fun onUploadClick(v: MatrixVideoModel)
}
