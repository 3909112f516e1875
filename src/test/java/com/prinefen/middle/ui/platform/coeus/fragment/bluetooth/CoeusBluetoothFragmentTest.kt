package com.prinefen.middle.ui.platform.coeus.fragment.bluetooth

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoeusBluetoothFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theSettingsRowOpensTheDevicesBluetoothScreen() {
        CoeusHost("CS_X56_000205", "127.0.2.5", tmp.root, "a.mp4" to 10).use { host ->
            host.activity.findViewById<BottomNavigationView>(R.id.cs_bottom_nav).selectedItemId = R.id.coeusSettingFragment
            host.screen().requireView().findViewById<View>(R.id.bluetoocth_mode).performClick()
            val screen = host.screen()
            assertTrue(screen is CoeusBluetoothFragment)
        }
    }
}
