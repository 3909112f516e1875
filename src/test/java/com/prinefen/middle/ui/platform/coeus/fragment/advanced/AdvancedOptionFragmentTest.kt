/*
 * Tests the advanced options screen against the device object that CoeusHost exposes. Each control
 * should first show the device's current value, and a change made on the screen should reach the
 * device. Every test builds a host for one device number and address, with its storage under the
 * temporary folder, and closes it through use. The open helper stops the device and enters the
 * screen from the settings tab. The tests then wait with host.until on the device's fields or on a
 * result dialog. Dialog fields are found through ShadowDialog and the recursive editTexts search.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.clickText
import com.prinefen.middle.ui.platform.coeus.fragment.shows
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdvancedOptionFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Opens advanced options from the settings tab of a device that is turned off. */
    private fun open(host: CoeusHost): View {
        // Clearing the flag alone is not enough. The wait below also requires DefaultDevicePool to
        // report the device stopped before the screen opens, because a running device refuses
        // speed changes (see the speed test).
        host.device.running = false
        val settings = host.settings()
        host.until("device off") { DefaultDevicePool.get(host.device.deviceNo)?.isRunning() == false }
        // clickText reports whether a view showing that text was found and clicked, so this fails
        // when the advanced options row is missing.
        assertTrue(settings.requireView().clickText(settings.getString(R.string.setting_advanced_options)))
        assertTrue(host.screen() is AdvancedOptionFragment)
        return host.screen().requireView()
    }

    @Test
    fun theSpinnersShowTheDevicesSpeedColourAndOrientationAndSendTheChosenOnes() {
        CoeusHost("CS_X56_000281", "127.0.0.81", tmp.root, "a.mp4" to 10).use { host ->
            host.device.motorSpeed = 2
            // The spinner positions follow the device values. Speed 2 shows at index 1, because
            // the index is speed minus one, as index 0 later sends speed 1. The colour is read
            // from the colour key of the tone JSON, so "1" shows at index 1. Orientation 1 shows
            // at index 1.
            host.device.tone = "{\"color\":\"1\"}"
            host.device.orientation = 1
            val view = open(host)
            val spinners = listOf(R.id.spinner_speed, R.id.spinner_color, R.id.spinner_orientation).map { view.findViewById<PowerSpinnerView>(it) }
            // All three spinners must show the device's values before any choice is made,
            // otherwise the later selections could race the initial read.
            host.until("device's choices shown") { spinners.all { it.selectedIndex == 1 } }

            spinners[0].selectItemByIndex(0)
            host.until("speed set") { host.device.motorSpeed == 1 && host.dialogShows(R.string.set_success) }
            spinners[1].selectItemByIndex(0)
            // Only the prefix is compared, since the tone string the device stores may carry more
            // than the colour key.
            host.until("colour set") { host.device.tone.startsWith("{\"color\":\"0\"}") }
            spinners[2].selectItemByIndex(0)
            host.until("orientation set") { host.device.orientation == 0 }
        }
    }

    @Test
    fun routerWifiShowsTheDevicesNetworkRefusesAnEmptyPasswordAndSendsANewOne() {
        CoeusHost("CS_X56_000282", "127.0.0.82", tmp.root, "a.mp4" to 10).use { host ->
            host.device.routerSsid = "home"
            host.device.routerKey = "homekey1"
            host.rowOf(open(host), R.string.tip_routerwifi).performClick()
            host.until("router dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val fields = editTexts(dialog.window!!.decorView)
            // editTexts walks the dialog in child order, so the SSID field comes before the key
            // field.
            assertEquals(listOf("home", "homekey1"), fields.map { it.text.toString() })

            fields[0].setText("office")
            // An empty password must be refused with nothing sent. After idling, the SSID is still
            // the old one even though the first field was changed.
            fields[1].setText("")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.idle()
            assertEquals("home", host.device.routerSsid)
            fields[1].setText("officekey")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            host.until("router set") { host.device.routerSsid == "office" && host.dialogShows(R.string.tip_success) }
            assertEquals("officekey", host.device.routerKey)
        }
    }

    @Test
    fun theAllControlSwitchTurnsOnAndShowsTheDevicesState() {
        CoeusHost("CS_X56_000283", "127.0.0.83", tmp.root, "a.mp4" to 10).use { host ->
            val row = host.rowOf(open(host), R.string.match_all) as ViewGroup
            // The row's second and third children are the on and off indicators, and only one of
            // them is visible at a time.
            val (on, off) = row.getChildAt(1) to row.getChildAt(2)
            host.until("shown off") { !on.isShown && off.isShown }
            // Clicking the visible off indicator is what turns control on. The device flag and the
            // swapped indicators are then checked together.
            off.performClick()
            host.until("turned on") { host.device.allControl && on.isShown && !off.isShown }
        }
    }

    @Test
    fun speedIsRefusedWhileTheDeviceRunsAndOnlyReadBackWithinAMinuteOfTheLastChange() {
        CoeusHost("CS_X56_000281", "127.0.0.81", tmp.root, "a.mp4" to 10).use { host ->
            host.device.motorSpeed = 2
            val settings = host.settings()
            // Unlike open, this test leaves the device running, so the speed spinner's choice must
            // be refused.
            host.until("device running") { DefaultDevicePool.get(host.device.deviceNo)?.isRunning() == true }
            assertTrue(settings.requireView().clickText(settings.getString(R.string.setting_advanced_options)))
            val running = host.screen().requireView().findViewById<PowerSpinnerView>(R.id.spinner_speed)
            host.until("device's speed shown") { running.selectedIndex == 1 }
            running.selectItemByIndex(0)
            host.idle()
            val refusal = ShadowDialog.getLatestDialog() as MaterialDialog
            assertTrue(refusal.window!!.decorView.shows(host.activity.getString(R.string.set_speed_fail)))
            refusal.getActionButton(WhichButton.POSITIVE).performClick()
            host.idle()
            // After the refusal is dismissed, the spinner goes back to index 1 and the device
            // keeps speed 2.
            assertEquals(1 to 2, running.selectedIndex to host.device.motorSpeed)
            // The back arrow's parent is clicked, not the arrow itself, to leave the screen before
            // reopening it through open, which stops the device.
            host.screen().requireView().findViewById<View>(R.id.im_back).let { (it.parent as View).performClick() }

            val spinner = open(host).findViewById<PowerSpinnerView>(R.id.spinner_speed)
            host.until("device's speed shown") { spinner.selectedIndex == 1 }
            spinner.selectItemByIndex(0)
            host.until("speed set") { host.device.motorSpeed == 1 && spinner.selectedIndex == 0 }
            // This change comes right after a successful one. Within a minute of the last change
            // the screen only reads the device back, so the spinner returns to index 0 and speed
            // stays 1.
            spinner.selectItemByIndex(1)
            host.until("read back, not set") { spinner.selectedIndex == 0 }
            assertEquals(1, host.device.motorSpeed)
        }
    }

    @Test
    fun theDevicesWifiPasswordRefusesAnInvalidOneAndSendsAValidOne() {
        CoeusHost("CS_X56_000282", "127.0.0.82", tmp.root, "a.mp4" to 10).use { host ->
            val view = open(host)
            // Each call opens the Wi-Fi password dialog afresh, types the password, confirms it
            // and idles so any refusal is handled before the next call.
            fun enter(password: String) {
                host.rowOf(view, R.string.tip_wifipsw).performClick()
                val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
                dialog.getInputField().setText(password)
                dialog.getActionButton(WhichButton.POSITIVE).performClick()
                host.idle()
            }
            enter("abc_1234")
            enter("abc1234")
            // The password with an underscore and the seven-character one are both refused, so the
            // device keeps its starting password.
            assertEquals("CS123456", host.device.apPassword)
            enter("abcd1234")
            host.until("password set") { host.device.apPassword == "abcd1234" && host.dialogShows(R.string.update_wifi_password_ok) }
        }
    }

    /**
     * Depth-first search in child index order, so fields come back in layout order. Views that are
     * neither EditText nor ViewGroup add nothing.
     */
    private fun editTexts(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
