/*
 * Checks how the app reacts to Wi-Fi changes in two ways. The first test joins a device's network
 * through the ConnectivityManager callbacks. The second tests how WifiChangeReceiver handles
 * network-state broadcasts. joinSsid sets the connection info from which the app reads the SSID.
 * The first test moves the addresses in the system properties after the launch, so the effects of
 * joining can be told apart from those of the start.
 */
package com.prinefen.middle.ui.activity

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import com.prinefen.middle.broadcast.WifiChangeReceiver
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.standIn
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.ui.activity.MainScreen.app
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class NetworkListenActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clear() = MainScreen.clear()

    private fun joinSsid(ssid: String) {
        val info = ShadowWifiInfo.newInstance()
        // WifiInfo reports the SSID in double quotes, so the name is wrapped in them.
        shadowOf(info).setSSID("\"$ssid\"")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    @Test
    fun joiningADevicesWifiAddsItRestartsTheHttpServerAndScansAndLosingItClosesThem() {
        MainScreen.phone(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        val joined = standIn("CS_P11_010021", "127.0.1.21", tmp.newFolder())
        MainScreen.launch("127.0.1.20")
        waitFor("http server") { HttpServer.getInstance().getUrl("").startsWith("http://127.0.1.20:") }
        // After the launch on .20 the addresses move: the device to .21, the scan to .22 and the
        // HTTP server to .23. Each check below looks at one of them, which shows that the join
        // used the new settings.
        System.setProperty("prinefen.device.ip", "127.0.1.21")
        System.setProperty("prinefen.scan.address", "127.0.1.22")
        System.setProperty("prinefen.http.host", "127.0.1.23")
        joinSsid("CS_P11_010021")

        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val wifi = ShadowNetwork.newInstance(21)
        // Calling onAvailable on every registered callback makes the app scan, and the scan must
        // reach .22.
        assertTrue(MainScreen.scanReaches("127.0.1.22") { cm.networkCallbacks.forEach { it.onAvailable(wifi) } })
        waitFor("joined device online") { DefaultDevicePool.get("CS_P11_010021")?.isOnline() == true }
        val device = DefaultDevicePool.get("CS_P11_010021")!!
        assertEquals("127.0.1.21", device.getIP())
        // The server restarts on .23, the new HTTP host.
        waitFor("http server restarted") { HttpServer.getInstance().getUrl("").startsWith("http://127.0.1.23:") }

        // Losing the network takes the joined device offline.
        cm.networkCallbacks.forEach { it.onLost(wifi) }
        waitFor("devices closed") { !device.isOnline() }
        joined.stop()
    }

    @Test
    fun theWifiBroadcastReportsOnlyConnectedAndDisconnected() {
        joinSsid("CS_T11_AB0024")
        val events = mutableListOf<String>()
        val receiver = WifiChangeReceiver(app, object : WifiChangeReceiver.WifiStateListener {
            override fun onConnected(ssid: String) { events += ssid }
            override fun onDisConnected() { events += "lost" }
        })
        receiver.registerReceiver()
        // CONNECTING must report nothing, CONNECTED reports the SSID and DISCONNECTED reports the
        // loss.
        for (state in listOf(NetworkInfo.State.CONNECTING, NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED)) {
            val info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state)
            // Gives the info the type name WIFI as well as the TYPE_WIFI type.
            ReflectionHelpers.setField(info, "mTypeName", "WIFI")
            app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
            // Idling after each broadcast delivers it before the next one is sent, which keeps the
            // events in order.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        receiver.unregisterReceiver()
        assertEquals(listOf("CS_T11_AB0024", "lost"), events)
    }
}
