/*
 * Holds FPGA, ARM and MCU version strings plus a mutable armVersion, all starting empty.
 */
package com.prinefen.middle.model

class ArmVersionModel(
    val FPGA: String = "",
    val ARM: String = "",
    val MCU: String = ""
) {
    var armVersion = ""
}
