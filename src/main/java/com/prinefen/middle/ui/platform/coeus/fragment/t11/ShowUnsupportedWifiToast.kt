/*
 * Shows a long toast telling the user the Wi-Fi settings screen could not be opened.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.widget.Toast
import com.prinefen.middle.R

internal fun T11UploadFragment.showUnsupportedWifiToast() {
    Toast.makeText(
        requireContext(),
        getString(R.string.unsurpport_goto_wifi_setting),
        Toast.LENGTH_LONG
    ).show()
}
