/*
 * Holds the mask color as a compile-time constant: black.
 */
package com.prinefen.middle.transcode

import android.graphics.Color

class DrawMask {
    companion object {
        const val color = Color.BLACK
    }
}
