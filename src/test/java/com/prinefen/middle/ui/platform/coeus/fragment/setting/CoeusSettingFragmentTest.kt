/*
 * Tests the Coeus settings screen for X56, P11 and V20 devices against CoeusHost's simulated
 * device. Each step clicks a control and then waits until the device field and the shown value
 * agree, so the command and the refresh are checked together. openEnabled finds a row's Open
 * button, and confirm presses the positive button of the newest MaterialDialog. prompts counts the
 * still-showing dialogs that hold a text, and the counts add up across steps, so a count of 2
 * after the reset means a second success prompt appeared.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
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
import com.skydoves.powerspinner.PowerSpinnerView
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
            // The device starts at light 80 and volume 50.
            host.until("light shown") { light.text.toString() == "80" }
            assertEquals("50", view.findViewById<TextView>(R.id.tv_vol_value).text.toString())

            view.findViewById<android.view.View>(R.id.light_jia).performClick()
            // One press on light_jia raises the device's light from 80 to 81.
            host.until("device light") { host.device.light == 81 }

            val breathRow = host.rowOf(view, R.string.setting_breath)
            assertTrue(breathRow.clickText(host.activity.getString(R.string.bt_open)))
            // After Open, breath is 1 on the device and the Open button is disabled, leaving Close
            // to press.
            host.until("breathing light on, Close offered") { host.device.breath == 1 && !openEnabled(host, view, R.string.setting_breath) }

            view.findViewById<android.view.View>(R.id.l_about).performClick()
            host.idle()
            val about = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
            val text = about.findViewById<TextView>(R.id.md_text_message).text.toString()
            // The about dialog's message starts with the app version line.
            assertTrue(text, text.startsWith("APP VERSION:3.3.7"))
        }
    }

    /** Whether the row's Open button is enabled (the device's setting is off). */
    private fun openEnabled(host: CoeusHost, view: View, label: Int): Boolean {
        val row = host.rowOf(view, label) as android.view.ViewGroup
        // Finds the first TextView child of the row whose text is the Open label; first throws if
        // the row has none.
        return (0 until row.childCount).map { row.getChildAt(it) }.first { it is TextView && it.text == host.activity.getString(R.string.bt_open) }.isEnabled
    }

    /** How many shown prompts (toasts and dialogs) hold the text. */
    private fun prompts(text: String): Int {
        fun View.holds(): Boolean = this is TextView && this.text.toString() == text ||
            this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).holds() }
        // Only dialogs still showing are counted, and each one's decor view tree is searched for a
        // TextView with exactly this text.
        return ShadowDialog.getShownDialogs().count { it.isShowing && it.window!!.decorView.holds() }
    }

    private fun confirm(host: CoeusHost) {
        // Idles first so the dialog opened by the click is showing before its positive button is
        // pressed.
        host.idle()
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun sendsVolumeAngleAutoOpenPlayModeDeviceWifiAndFactoryRestore() {
        CoeusHost("CS_X56_000285", "127.0.0.85", tmp.root, "a.mp4" to 10).use { host ->
            val fragment = host.settings()
            val view = fragment.requireView()
            val success = host.activity.getString(R.string.tip_success)
            host.until("volume shown") { view.findViewById<TextView>(R.id.tv_vol_value).text.toString() == "50" }

            view.findViewById<View>(R.id.vol_jia).performClick()
            // Volume goes from 50 to 51 on both the device and tv_vol_value.
            host.until("volume 51") { host.device.volume == 51 && view.findViewById<TextView>(R.id.tv_vol_value).text.toString() == "51" }
            view.findViewById<View>(R.id.corn_jia).performClick()
            // One press moves the angle from 0 to 1.
            host.until("angle 1") { host.device.angle == 1 && view.findViewById<TextView>(R.id.tv_corn_value).text.toString() == "1" }
            assertTrue(host.rowOf(view, R.string.setting_up_auto).clickText(host.activity.getString(R.string.bt_open)))
            host.until("auto-open on, Close offered") { host.device.autoStart == 1 && !openEnabled(host, view, R.string.setting_up_auto) }
            view.findViewById<PowerSpinnerView>(R.id.spinner_playmode).selectItemByIndex(2)
            // Index 2 of the play-mode spinner sets the device's playMode to 2.
            host.until("random play") { host.device.playMode == 2 }

            // the Set Wi-Fi row shows in builds that may modify the device's Wi-Fi
            ViewModelProvider(fragment)[SettingViewModel::class.java].isModifyWifi.value = true
            // Idles so the Wi-Fi row reflects isModifyWifi before rowOf looks for it.
            host.idle()
            val wifiRow = host.rowOf(view, R.string.label_set_wifi)
            assertTrue(wifiRow.clickText(host.activity.getString(R.string.label_set_wifi))) // no number typed: nothing is sent
            ((wifiRow as android.view.ViewGroup).getChildAt(1) as EditText).setText("000999")
            assertTrue(wifiRow.clickText(host.activity.getString(R.string.label_set_wifi)))
            // The typed digits replace the end of the SSID, so 000999 turns CS_X56_000285 into
            // CS_X56_000999, and one success prompt appears.
            host.until("device Wi-Fi renamed") { host.device.apSsid == "CS_X56_000999" && prompts(success) == 1 }

            assertTrue(view.clickText(host.activity.getString(R.string.setting_reset)))
            confirm(host)
            // Factory restore brings volume back to 50 and angle to 0, and shows a second success
            // prompt.
            host.until("factory settings") { host.device.volume == 50 && host.device.angle == 0 && prompts(success) == 2 }

            // with the device gone, the shown settings are cleared and commands are refused
            host.device.stop()
            // Once the device stops, the shown values reset to 0.
            host.until("settings cleared") { view.findViewById<TextView>(R.id.tv_vol_value).text.toString() == "0" }
            view.findViewById<View>(R.id.vol_jia).performClick()
            // A press with no device brings up one unconnected prompt.
            assertEquals(1, prompts(host.activity.getString(R.string.device_unconnected)))
        }
    }

    @Test
    fun p11SendsBaudRateWifiModeAndResetsItsWifi() {
        CoeusHost("CS_P11_000286", "127.0.0.86", tmp.root, "a.mp4" to 10).use { host ->
            host.device.baudRate = 4
            host.device.wifiMode = 2
            val view = host.settings().requireView()
            val baud = view.findViewById<PowerSpinnerView>(R.id.spinner_baudRate)
            val wifi = view.findViewById<PowerSpinnerView>(R.id.spinner_wifiModel)
            // Each spinner shows one below the device's value: baud rate 4 appears at index 3 and
            // Wi-Fi mode 2 at index 1.
            host.until("the device's baud rate and Wi-Fi mode shown") { baud.selectedIndex == 3 && wifi.selectedIndex == 1 }
            baud.selectItemByIndex(2)
            // Choosing index 2 sends 3, keeping the same offset of one.
            host.until("baud rate 38400") { host.device.baudRate == 3 }
            assertTrue(view.clickText(host.activity.getString(R.string.resetWifi)))
            confirm(host)
            // Resetting Wi-Fi, once confirmed, sets the mode to 1.
            host.until("Wi-Fi reset") { host.device.wifiMode == 1 }
            wifi.selectItemByIndex(1)
            // Choosing index 1 sets the mode back to 2 and shows one success prompt.
            host.until("STA mode") { host.device.wifiMode == 2 && prompts(host.activity.getString(R.string.tip_success)) == 1 }
        }
    }

    @Test
    fun miniTurnsItsLaserOnAndOff() {
        CoeusHost("CS_V20_000287", "127.0.0.87", tmp.root, "a.mp4" to 10).use { host ->
            val view = host.settings().requireView()
            val laser = host.rowOf(view, R.string.setting_laser)
            // The laser row's Open and Close set the device's laser to 1 and then 0.
            assertTrue(laser.clickText(host.activity.getString(R.string.bt_open)))
            host.until("laser on") { host.device.laser == 1 }
            assertTrue(laser.clickText(host.activity.getString(R.string.bt_close)))
            host.until("laser off") { host.device.laser == 0 }
        }
    }
}
