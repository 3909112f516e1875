/*
 * Plain matrix id, size, wiring and grouping values, matching MatrixDeviceModel's fields without
 * its runtime state.
 */
package com.prinefen.middle.model

data class MatrixInfo(
    var id: Int = -1,
    var w: Int = 0,
    var h: Int = 0,
    var wired: Int = -1, // 是否有线
    var syncId: Int = -1,
    var master: Int = -1,
    var mode: Int = -1,
    var gw: Int = -1,
    var gh: Int = -1,
)
