/*
 * A serializable, mutable record of a named matrix: its type, w by h size, device list and
 * selection flag.
 */
package com.prinefen.middle.model

import java.io.Serializable

data class MatrixModel(
    var name: String,
    var type: String,
    var w: Int,
    var h: Int,
    var deviceList: List<MatrixDeviceModel>,
    var checked: Boolean = false,
    var syncId: Int = -1,
    var wireless: Int = -1,
    var reverseMode: Int = -1
) : Serializable
