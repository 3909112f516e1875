/*
 * Holds an id and an SSID read-only; it is not a data class, so equality compares references.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

class T11DeviceInfo(val id: Int, val ssid: String)
