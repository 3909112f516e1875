package com.prinefen.middle.ui.platform.coeus.fragment.setting

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.clickText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoeusSettingFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun showsTheDevicesSettingsSendsTheLightAndBreathingLightAndShowsAbout() {
        CoeusHost("CS_X56_000203", "127.0.2.3", tmp.root, "a.mp4" to 10).use { host ->
            host.activity.findViewById<BottomNavigationView>(R.id.cs_bottom_nav).selectedItemId = R.id.coeusSettingFragment
            val view = host.screen().requireView()
            val light = view.findViewById<TextView>(R.id.tv_light_value)
            host.until("light shown") { light.text.toString() == "80" }
            assertEquals("50", view.findViewById<TextView>(R.id.tv_vol_value).text.toString())

            view.findViewById<android.view.View>(R.id.light_jia).performClick()
            host.until("device light") { host.device.light == 81 }

            val breathRow = host.rowOf(view, R.string.setting_breath)
            assertTrue(breathRow.clickText(host.activity.getString(R.string.bt_open)))
            host.until("breathing light on") { host.device.breath == 1 }

            view.findViewById<android.view.View>(R.id.l_about).performClick()
            host.idle()
            val about = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
            val text = about.findViewById<TextView>(R.id.md_text_message).text.toString()
            assertTrue(text, text.startsWith("APP VERSION:3.3.7"))
        }
    }
}
