package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.prinefen.middle.R
import com.prinefen.middle.core.waitFor
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.StandInDevice

@RunWith(RobolectricTestRunner::class)
class T11SettingFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private var stand: StandInDevice? = null

    @After
    fun clear() = T11Screens.close(stand)

    @Test
    fun showsTheDevicesSettingsChangesPlayModeAndLightAndSetsSingleDeviceMode() {
        val stand = T11Screens.device("CS_T11_AC0002", "127.0.3.2", tmp.root, "a.bin" to 10).also { stand = it }
        // A non-empty matrix makes the screen show matrix mode; the single-device button below
        // empties it again.
        stand.matrix = byteArrayOf(1, 65, 67, 48, 48, 48, 50, 2, 65, 67, 48, 48, 48, 51)
        stand.playMode = 2
        val activity = T11Screens.openT11Home("127.0.3.2")
        T11Screens.tab(activity, R.id.t11SettingFragment)
        val view = T11Screens.current(activity).requireView()
        waitFor("light shown") { T11Screens.idle(); view.findViewById<TextView>(R.id.tv_light_value).text.toString() == "80" }
        // Rebuilt on each call because withText searches the current view tree. first is the
        // matrix-mode button and second the single-device one.
        val checked = { T11Screens.withText(view, R.string.matrix_mode) as RadioButton to T11Screens.withText(view, R.string.single_device_mode) as RadioButton }
        waitFor("matrix shown") { T11Screens.idle(); checked().let { it.first.isChecked && !it.second.isChecked } }

        val modes = view.resources.getStringArray(R.array.play_mode)
        val spinner = view.findViewById<PowerSpinnerView>(R.id.spinner_playmode)
        assertEquals(modes[2], spinner.text.toString())
        spinner.selectItemByIndex(1)
        waitFor("play mode") { stand.playMode == 1 }

        // One tap on each raise button moves the value by one: light from 80 to 81, angle to 1.
        view.findViewById<View>(R.id.light_jia).performClick()
        waitFor("light raised") { stand.light == 81 }
        view.findViewById<View>(R.id.corn_jia).performClick()
        waitFor("angle raised") { stand.angle == 1 }
        view.findViewById<View>(R.id.setDeviceListBtn).performClick()
        // Single-device mode clears the device's matrix and flips the radio pair.
        waitFor("single device") { T11Screens.idle(); stand.matrix.isEmpty() && checked().let { !it.first.isChecked && it.second.isChecked } }

        val firmware = tmp.newFile("fw_t11.bin")
        // The upload hint starts a picker for a result. The reply carries a file URI, and the
        // screen shows that file's name without .bin.
        T11Screens.withText(view, R.string.upload_package_tips)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(firmware)))
        T11Screens.idle()
        assertEquals("fw_t11", view.findViewById<TextView>(R.id.selectBinName).text.toString())
    }

    @Test
    fun sendsOnlyAWifiSuffixOfSixCharacters() {
        val stand = T11Screens.device("CS_T11_AC0003", "127.0.3.5", tmp.root).also { stand = it }
        val activity = T11Screens.openT11Home("127.0.3.5")
        T11Screens.tab(activity, R.id.t11SettingFragment)
        val view = T11Screens.current(activity).requireView()
        val suffix = view.findViewById<EditText>(R.id.wifiEdt)
        val set = T11Screens.withText(view, R.string.to_set)!!
        // Waits for the device state to load before the set button is used.
        waitFor("online") { T11Screens.idle(); view.findViewById<TextView>(R.id.tv_light_value).text.toString() == "80" }

        // The five-character value is not sent and the six-character one is, so the recorded list
        // holds exactly that one entry.
        suffix.setText("AB12C")
        set.performClick()
        suffix.setText("AB12CD")
        set.performClick()
        waitFor("suffix set") { stand.ssidSuffixes.isNotEmpty() }
        assertEquals(listOf("AB12CD"), stand.ssidSuffixes.toList())
    }
}
