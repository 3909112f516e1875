/*
 * One-shot listener: on imageLayout's first layout pass it unregisters itself and calls the
 * fragment's rotate(0).
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.view.ViewTreeObserver

internal class ImageLayoutListener(
    private val fragment: T11UploadFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.binding.imageLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.rotate(0)
    }
}
