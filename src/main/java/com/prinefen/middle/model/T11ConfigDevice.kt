/*
 * Device entry with a fixed id; the name, bssid, config flag and CardView can all change.
 */
package com.prinefen.middle.model

import androidx.cardview.widget.CardView

class T11ConfigDevice(var name: String, var bssid: String, val id: Int, var isConfig: Boolean = false, var view: CardView? = null)
