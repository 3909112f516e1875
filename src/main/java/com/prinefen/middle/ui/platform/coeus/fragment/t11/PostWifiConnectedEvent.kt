package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.net.Network
import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent

internal fun T11UploadFragment.postWifiConnectedEvent(network: Network) {
    val wifiSSID = MainApplication.getWifiSSID()
    // Binds all process traffic to this network before posting; a null SSID then throws at !!
    // after binding.
    connectivityManager.bindProcessToNetwork(network)
    // 240: device event code posted once the device network is bound
    EventServer.postEvent(T11DeviceEvent(wifiSSID!!, 240))
}
