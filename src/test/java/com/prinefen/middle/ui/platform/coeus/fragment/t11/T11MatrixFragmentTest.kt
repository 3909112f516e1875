package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.core.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.StandInDevice
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class T11MatrixFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private var stand: StandInDevice? = null

    @After
    fun clear() = T11Screens.close(stand)

    @Test
    fun placesAScannedDeviceOnACardAndSendsTheMatrixToIt() {
        val stand = T11Screens.device("CS_T11_AC0005", "127.0.3.5", tmp.root, "a.bin" to 10).also { stand = it }
        val app = RuntimeEnvironment.getApplication()
        // Granted before the screen opens, so that it may read the scan results set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = true
        val found = ScanResult().apply { SSID = "CS_T11_AC0005"; BSSID = "02:00:00:00:00:05" }
        val other = ScanResult().apply { SSID = "HomeNet"; BSSID = "02:00:00:00:00:09" }
        shadowOf(wifi).setScanResults(listOf(found, other))
        val activity = T11Screens.openT11Home("127.0.3.5")
        T11Screens.tab(activity, R.id.t11MatrixFragment)
        // Announces the scan results after the matrix tab is already shown. idle() then delivers
        // the broadcast on the main looper.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        T11Screens.idle()
        val root = T11Screens.current(activity).requireView()
        // Lays the whole window out at 1080 by 2400 so the RecyclerView creates its rows. Without
        // a layout pass childCount would stay 0.
        T11Screens.layout(root.rootView)

        val list = root.findViewById<RecyclerView>(R.id.device_list)
        // Two scan results go in and one row comes out: HomeNet is left off the list.
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        (root.findViewById<ViewGroup>(R.id.cards).getChildAt(0) as View).performClick()
        T11Screens.withText(root, R.string.to_set)!!.performClick()
        waitFor("matrix sent", 30000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            stand.matrix.isNotEmpty()
        }
        assertArrayEquals(byteArrayOf(1) + "AC0005".toByteArray(), stand.matrix)
    }
}
