/*
 * Tests the cloud screen opened from the settings tab's network row. Each test checks that a
 * control shows the device's current cloud values: server choice, router and domain rows, long
 * connection, or account binding. Bad input must bring up a refusal dialog and leave the device
 * unchanged, while good input reaches the device. Rows are read as lists of child views: a button
 * that loads the device values, two fields, and a send button. Sends that need confirming go
 * through confirm.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.shows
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
class CoeusCloudFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Opens the cloud screen from the settings tab's network row. */
    private fun open(host: CoeusHost): View {
        host.settings().requireView().findViewById<View>(R.id.iv_net_mode).performClick()
        val screen = host.screen()
        assertTrue(screen is CoeusCloudFragment)
        return screen.requireView()
    }

    /** The views of the row that holds the button labelled text. */
    private fun row(host: CoeusHost, view: View, text: Int) = (host.rowOf(view, text) as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /**
     * Clicks the positive button of the most recent MaterialDialog. It is used after sends that
     * ask for confirmation first.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

    @Test
    fun showsTheDevicesServerAndSendsTheChosenOne() {
        CoeusHost("CS_X56_000281", "127.0.0.81", tmp.root, "a.mp4" to 10).use { host ->
            host.device.domain = "beta.example"
            val view = open(host)
            val spinner = view.findViewById<PowerSpinnerView>(R.id.serverSpinner)
            // A domain of beta.example shows at index 1. Choosing index 0 sends alpha.example with
            // port 1883.
            host.until("device's server shown") { spinner.selectedIndex == 1 }

            spinner.selectItemByIndex(0)
            host.until("server set") { host.device.domain == "alpha.example" && host.dialogShows(R.string.tip_success) }
            assertEquals("1883", host.device.port)
        }
    }

    @Test
    fun aP20DevicesRouterAndDomainRowsShowTheDevicesValuesRefuseAShortPasswordAndSendNewOnes() {
        // The P20 device number is what makes the router and domain rows appear, and the test
        // asserts they are shown.
        CoeusHost("CS_P20_000282", "127.0.0.82", tmp.root, "a.mp4" to 10).use { host ->
            host.device.routerSsid = "home"
            host.device.routerKey = "homekey1"
            host.device.domain = "beta.example"
            host.device.port = "1883"
            val view = open(host)
            val router = row(host, view, R.string.label_set_wifi)
            val domain = row(host, view, R.string.set_cloud_domain)
            assertTrue((router + domain).all { it.isShown })
            router[0].performClick()
            // Clicking the row's first child loads the device's SSID and key into the two fields.
            host.until("router shown") { (router[1] as EditText).text.toString() == "home" && (router[2] as EditText).text.toString() == "homekey1" }

            (router[1] as EditText).setText("office")
            (router[2] as EditText).setText("short")
            router[3].performClick()
            host.idle()
            // A five-character key is refused with the length dialog before any confirmation is
            // asked for.
            assertTrue(host.dialogShows(R.string.label_routerWifi_lenght))
            (router[2] as EditText).setText("officekey")
            router[3].performClick()
            // A valid key brings up a confirm dialog, and only after it is confirmed are the SSID
            // and key sent together.
            confirm()
            host.until("router set") { host.device.routerSsid == "office" && host.device.routerKey == "officekey" && host.dialogShows(R.string.tip_success) }

            domain[0].performClick()
            host.until("domain shown") { (domain[1] as EditText).text.toString() == "beta.example" && (domain[2] as EditText).text.toString() == "1883" }
            (domain[1] as EditText).setText("gamma.example")
            (domain[2] as EditText).setText("8883")
            domain[3].performClick()
            confirm()
            host.until("domain and port set") { host.device.domain == "gamma.example" && host.device.port == "8883" }
        }
    }

    @Test
    fun theLongConnectionSwitchShowsTheDevicesStateAndTurnsItOff() {
        CoeusHost("CS_X56_000283", "127.0.0.83", tmp.root, "a.mp4" to 10).use { host ->
            host.device.longConnect = true
            val switch = open(host).findViewById<CompoundButton>(R.id.longConnectSwitch)
            host.until("shown on") { switch.isChecked }
            switch.performClick()
            host.until("turned off") { !host.device.longConnect && host.dialogShows(R.string.long_cloud_success) }
            // The switch stays unchecked after the device turns long connection off.
            assertTrue(!switch.isChecked)
        }
    }

    @Test
    fun bindsTheCloudAccountThenConnectsTheDeviceThroughTheRouterAndRefusesBadAccounts() {
        CoeusHost("CS_X56_000284", "127.0.0.84", tmp.root, "a.mp4" to 10).use { host ->
            val view = open(host)
            // The bind button is found by its label. single fails if no button, or more than one,
            // carries it.
            val bind = buttons(view, view.context.getString(R.string.bind_cloud_accoun)).single()
            fun bind(wifi: String, account: String, pwd: String) {
                view.findViewById<EditText>(R.id.wifi_name).setText(wifi)
                // The router password is the same on every call, so only the Wi-Fi name, account
                // and password vary between the cases.
                view.findViewById<EditText>(R.id.wifi_pwd).setText("homekey1")
                view.findViewById<EditText>(R.id.cloud_account).setText(account)
                view.findViewById<EditText>(R.id.cloud_pwd).setText(pwd)
                bind.performClick()
                host.idle()
            }
            // The refusals below are, in order: an empty Wi-Fi name, a two-character account, an
            // account with a hyphen, and a password of letters and digits only. The accepted
            // password differs only by a trailing exclamation mark.
            bind("", "neo_1", "abc1234!")
            assertTrue(host.dialogShows(R.string.wifi_name_length))
            bind("home", "ab", "abc1234!")
            assertTrue(host.dialogShows(R.string.account_length))
            bind("home", "ab-c", "abc1234!")
            assertTrue(host.dialogShows(R.string.cloud_account_reg))
            bind("home", "neo_1", "abc12345")
            assertTrue(host.dialogShows(R.string.cloud_account_password_reg))
            // None of the refused attempts bound an account.
            assertEquals("", host.device.cloudUser)

            bind("home", "neo_1", "abc1234!")
            // A valid bind stores the account on the device and then connects it through the
            // router. The router name and the connect tip are awaited together.
            host.until("account bound, then connected") { host.device.cloudWifi == "home" && host.dialogShows(R.string.cloud_connect_cloud_tip) }
            assertEquals("neo_1" to "abc1234!", host.device.cloudUser to host.device.cloudPassword)
        }
    }

    /**
     * CompoundButton extends Button, so switches and checkboxes with the same text are left out.
     * The search is depth-first over ViewGroups.
     */
    private fun buttons(v: View, text: String): List<View> = when (v) {
        is Button -> if (v !is CompoundButton && v.text.toString() == text) listOf(v) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it), text) }
        else -> emptyList()
    }
}
