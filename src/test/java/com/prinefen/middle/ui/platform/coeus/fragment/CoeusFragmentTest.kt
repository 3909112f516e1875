/*
 * Checks that the bottom navigation of the single-device screens switches from the play list to
 * the settings and back. CoeusHost sets up a device and opens its screens, and use closes it when
 * the test ends.
 */
package com.prinefen.middle.ui.platform.coeus.fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment
import com.prinefen.middle.ui.platform.coeus.fragment.setting.CoeusSettingFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoeusFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theBottomNavigationSwitchesBetweenPlayListAndSettings() {
        CoeusHost("CS_X56_000201", "127.0.2.1", tmp.root, "a.mp4" to 10).use { host ->
            assertTrue(host.screen() is CoeusPlayerListFragment)
            val nav = host.activity.findViewById<BottomNavigationView>(R.id.cs_bottom_nav)
            // Setting selectedItemId acts like tapping the tab; host.screen idles before it reads
            // the shown fragment.
            nav.selectedItemId = R.id.coeusSettingFragment
            assertTrue(host.screen() is CoeusSettingFragment)
            nav.selectedItemId = R.id.coeusPlayerListFragment
            assertTrue(host.screen() is CoeusPlayerListFragment)
        }
    }
}
