/*
 * Tests the developer activity that the settings tab starts once its view model marks a debug
 * build. The developer helper reveals the row, captures the intent it starts, builds that activity
 * with Robolectric and tears it down after the block. Inside it, the tests send raw hex and chip
 * tests to the device, set frame size and offsets in MainApplication, rename the device's access
 * point, set the cloud domain and upload firmware. Views are found by walking the window tree with
 * find, button and row.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.daimajia.numberprogressbar.NumberProgressBar
import com.prinefen.middle.MainApplication
import com.prinefen.middle.R
import com.prinefen.middle.core.McuTestHandler
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.clickText
import com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeveloperActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Shows the developer row (dev builds only), takes it, and runs the activity it starts until block ends. */
    private fun developer(host: CoeusHost, block: (DeveloperActivity) -> Unit) {
        val settings = host.settings()
        val label = settings.getString(R.string.dev_app_name)
        // The developer row is not clickable until isDebug is true, so the first click must find
        // nothing.
        assertFalse(settings.requireView().clickText(label))
        // ViewModelProvider with the settings fragment as owner returns the same SettingViewModel
        // the fragment observes. Setting isDebug there reveals the row after idling.
        ViewModelProvider(settings)[SettingViewModel::class.java].isDebug.value = true
        host.idle()
        assertTrue(settings.requireView().clickText(label))
        // Robolectric records the started activity instead of running it, so the captured intent
        // is used to build and set up DeveloperActivity here.
        val intent = shadowOf(host.activity).nextStartedActivity
        val controller = Robolectric.buildActivity(DeveloperActivity::class.java, intent).setup()
        try {
            block(controller.get())
        } finally {
            // The activity is paused, stopped and destroyed even when the block fails, so one
            // test's activity does not outlive it.
            controller.pause().stop().destroy()
        }
    }

    /** The views of the row (the parent) of the view. */
    private fun row(view: View) = (view.parent as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /** The first view on the screen that matches. */
    private fun find(a: DeveloperActivity, match: (View) -> Boolean): View {
        // A preorder search that returns the first view matching, parent before children. The !!
        // turns no match into a failure.
        fun find(v: View): View? = if (match(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)!!
    }

    /**
     * Matches any TextView with the label, so the first such view in tree order is taken.
     */
    private fun button(a: DeveloperActivity, text: Int) = find(a) { it is TextView && it.text.toString() == a.getString(text) }

    @Test
    fun sendsRawHexToTheDeviceAndShowsTheReplyAndTheChipTestsAnswer() {
        CoeusHost("CS_X56_000281", "127.0.0.81", tmp.root, "a.mp4" to 10).use { host ->
            developer(host) { a ->
                val receive = a.findViewById<EditText>(R.id.ed_receive)
                // Sending waits until McuTestHandler reports the test port connected.
                host.until("test port connected") { McuTestHandler.isConnected() }
                (row(receive)[row(receive).indexOf(receive) - 1] as EditText).setText("a1b2")
                button(a, R.string.debug_mode_btn).performClick()
                host.until("reply shown") { receive.text.toString() == "A1B2" }
                button(a, R.string.debug_mode_item1).performClick()
                host.until("chip test answer shown") { receive.text.contains("1：[F1, F2, F3, 11") }
            }
        }
    }

    @Test
    fun setsCornOffsetAndFrameSizeRefusesANonNumberAndRenamesTheDevicesAccessPoint() {
        CoeusHost("CS_X56_000282", "127.0.0.82", tmp.root, "a.mp4" to 10).use { host ->
            developer(host) { a ->
                val prefix = a.findViewById<TextView>(R.id.wifiSpinner)
                // The rows sit two levels above the prefix spinner. Rows 2, 3 and 4 each hold an
                // input first and a send button last.
                val rows = prefix.parent.parent as ViewGroup
                fun set(row: Int, value: String) = (rows.getChildAt(row) as ViewGroup).let { r ->
                    (r.getChildAt(0) as EditText).setText(value)
                    r.getChildAt(r.childCount - 1).performClick()
                    host.idle()
                }
                set(2, "4096")
                set(3, "12")
                set(4, "7")
                // Row 2 sets uploadBinFrameSize, row 3 sets corn and row 4 sets p11cornOffset.
                assertEquals(Triple(4096, 12, 7), Triple(MainApplication.uploadBinFrameSize, MainApplication.corn, MainApplication.p11cornOffset))
                set(3, "x")
                // A value that is not a number sets corn to 0.
                assertEquals(0, MainApplication.corn)

                assertEquals("CS_", prefix.text.toString())
                row(prefix).last().performClick()
                host.idle()
                // The first send leaves apSsid at the device's starting name.
                assertEquals("CS_X56_000282", host.device.apSsid)
                (row(prefix)[1] as EditText).setText("X56_000299")
                row(prefix).last().performClick()
                // The new name is the CS_ prefix followed by the entered text: CS_ plus X56_000299
                // gives CS_X56_000299.
                host.until("access point renamed") { host.device.apSsid == "CS_X56_000299" && host.dialogShows(R.string.tip_success) }
            }
        }
    }

    @Test
    fun setsTheCloudDomainAndRefusesAPortTooLongForANumber() {
        CoeusHost("CS_X56_000284", "127.0.0.84", tmp.root, "a.mp4" to 10).use { host ->
            developer(host) { a ->
                val port = find(a) { it is EditText && it.hint?.toString() == a.getString(R.string.label_ip_port) } as EditText
                (row(port)[0] as EditText).setText("cloud.example")
                // Eleven digits are refused as a port, so nothing is sent and the domain stays
                // empty.
                port.setText("99999999999")
                row(port).last().performClick()
                host.idle()
                assertEquals("", host.device.domain)
                port.setText("8883")
                row(port).last().performClick()
                host.until("domain set") { host.device.domain == "cloud.example" && host.device.port == "8883" }
            }
        }
    }

    @Test
    fun uploadsTheFirmwareInTheOtaFolderToAP11Device() {
        // A P11 device number, since this upload path is exercised on P11.
        CoeusHost("CS_P11_000283", "127.0.0.83", tmp.root, "a.bin" to 10).use { host ->
            developer(host) { a ->
                File(a.getExternalFilesDir("ota"), "C11_HC_UP.bin").writeBytes(ByteArray(3000) { it.toByte() })
                button(a, R.string.setting_update).performClick()
                val bar = find(a) { it is NumberProgressBar } as NumberProgressBar
                host.until("firmware received") { host.device.firmware == "C11_HC_UP.bin" && bar.progress == 100 }
            }
        }
    }
}
