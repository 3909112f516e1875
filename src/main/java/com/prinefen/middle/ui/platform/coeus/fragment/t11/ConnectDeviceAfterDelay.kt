/*
 * Suspends one second, then calls the fragment's connectDevice with that SSID.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import kotlinx.coroutines.delay

internal suspend fun T11UploadFragment.connectDeviceAfterDelay(wifiSSID: String) {
    delay(1000)
    connectDevice(wifiSSID)
}
