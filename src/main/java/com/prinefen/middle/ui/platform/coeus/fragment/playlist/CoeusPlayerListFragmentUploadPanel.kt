/*
 * Releases the media element before hiding the upload panel.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import android.view.View

fun CoeusPlayerListFragment.hideUploadPanel() {
    releaseMediaElement()
    mBinding.uploadPanel.visibility = View.GONE
}
