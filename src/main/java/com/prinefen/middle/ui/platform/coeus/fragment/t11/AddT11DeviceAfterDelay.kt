/*
 * Suspends one second, then registers the given Wi-Fi SSID with UdpServer.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import com.prinefen.middle.core.UdpServer
import kotlinx.coroutines.delay

internal suspend fun T11UploadFragment.addT11DeviceAfterDelay(wifiSSID: String) {
    delay(1000)
    UdpServer.addT11Device(wifiSSID)
}
