/*
 * Callback through which MatrixAdapter passes on the device that a row click picked.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add

import com.prinefen.middle.model.MatrixDeviceModel

interface OnDeviceCheckedListener {
    fun onDeviceChecked(device: MatrixDeviceModel)
}
