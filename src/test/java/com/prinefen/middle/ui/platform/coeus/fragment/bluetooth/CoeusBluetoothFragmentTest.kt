/*
 * Tests the Bluetooth screen reached from the settings tab. Turning the switch on makes the
 * device's Bluetooth active and lists the entries in its nearby map. A tapped row is joined after
 * a confirm dialog, or a failure dialog is shown. Turning the switch off clears both the list and
 * the joined address. The nested rows helper reads the RecyclerView's attached children after
 * layOut, and connect taps a row by its shown name and confirms.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.bluetooth

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.layOut
import com.prinefen.middle.ui.platform.coeus.fragment.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoeusBluetoothFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun turnsTheDevicesBluetoothOnListsWhatItFindsConnectsOneOrReportsTheFailureAndTurnsItOff() {
        CoeusHost("CS_X56_000284", "127.0.0.84", tmp.root, "a.mp4" to 10).use { host ->
            host.device.nearby["02:00:00:00:84:01"] = "Speaker"
            host.device.nearby["02:00:00:00:84:02"] = "Radio"
            host.device.nearby["02:00:00:00:84:03"] = "Phone"
            host.settings().requireView().findViewById<View>(R.id.bluetoocth_mode).performClick()
            val screen = host.screen()
            assertTrue(screen is CoeusBluetoothFragment)
            val view = screen.requireView()
            val switch = view.findViewById<CompoundButton>(R.id.bb_switch)
            val list = view.findViewById<RecyclerView>(R.id.blue_tooth_list)
            fun rows() = list.layOut().let { (0 until list.childCount).map { list.getChildAt(it) } }

            switch.performClick()
            host.until("bluetooth on and the found devices listed") { host.device.bluetooth && rows().size == 3 }
            assertTrue(switch.isChecked)
            fun connect(name: String) {
                // The row is chosen by dispatching a bare ACTION_UP at 0,0. single fails if no
                // row, or more than one row, shows the name.
                rows().single { it.shows(name) }.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
                (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
            }
            // Phone stays listed but is removed from the device's nearby map, so joining it must
            // fail and leave bluetoothMac empty.
            host.device.nearby.remove("02:00:00:00:84:03")
            connect("Phone")
            host.until("refused: gone out of reach") { host.dialogShows(R.string.tip_bluetooth_fail) }
            assertEquals("", host.device.bluetoothMac)
            connect("Radio")
            host.until("connected") { host.device.bluetoothMac == "02:00:00:00:84:02" && host.dialogShows(R.string.tip_bluetooth_success) }
            // Once joined, Radio moves to the top of the list.
            host.until("the joined one listed first") { rows().first().shows("Radio") }

            switch.performClick()
            host.until("bluetooth off, list emptied") { !host.device.bluetooth && rows().isEmpty() }
            // Turning Bluetooth off also clears the joined address.
            assertEquals("", host.device.bluetoothMac)
        }
    }
}
