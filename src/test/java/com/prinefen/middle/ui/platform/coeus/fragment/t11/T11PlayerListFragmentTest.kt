/*
 * Drives T11PlayerListFragment on the T11 home screen against a device object from
 * T11Screens.device that holds a play list of named bin files. Each test waits for the rows to
 * show the device's list, acts through row views, dialogs or fragment.onEvent, then checks both
 * the rows and the device's own play list. The device is kept in stand so the @After method can
 * close it even when a test fails, and each test uses its own device name and address so runs do
 * not share a device.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.prinefen.middle.R
import com.prinefen.middle.model.PlayListModel
import com.prinefen.middle.ui.adapter.T11PlayerListAdapter
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.core.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.device.StandInDevice
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class T11PlayerListFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Set as soon as a test makes its device, so clear closes it; stays null if a test fails
     * before then.
     */
    private var stand: StandInDevice? = null

    @After
    fun clear() = T11Screens.close(stand)

    @Test
    fun showsTheDevicesPlayList() {
        // Each pair gives a file name and a number for that song; rows show the name without .bin,
        // numbered from 1.
        val stand = T11Screens.device("CS_T11_AC0001", "127.0.3.1", tmp.root, "a.bin" to 10, "b.bin" to 20).also { stand = it }
        val activity = T11Screens.openT11Home("127.0.3.1")
        val fragment = T11Screens.current(activity) as T11PlayerListFragment
        val list = fragment.requireView().findViewById<android.widget.ListView>(R.id.lv_player_list)
        // Retries for up to 30 s, idling the screen each time, since the list arrives from the
        // device.
        waitFor("play list", 30000) { T11Screens.idle(); T11Screens.rowNames(list) == listOf("1. a", "2. b") }

        // A tap on the second row's item must make the device play index 1.
        T11Screens.row(list, 1).findViewById<android.view.View>(R.id.lv_player_item).performClick()
        waitFor("song change") { stand.current == 1 }
        // The row must also mark index 1 as current once the adapter holds the refreshed list.
        waitFor("current row") { T11Screens.idle(); T11Screens.rowNames(list).size == 2 && (list.adapter.getItem(1) as PlayListModel).currentPlayIndex == 1 }
        T11Screens.row(list, 1).findViewById<View>(R.id.iv_pause).performClick()
        waitFor("paused") { !stand.playing }

        // a drop of the first row onto the second, as the drag list reports it
        (list.adapter as T11PlayerListAdapter).onDragChange(0, 1)
        // the list is asked for again a second after the device reports the new order
        waitFor("reordered", 30000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); T11Screens.rowNames(list) == listOf("1. b", "2. a") }
        // The device's own list is reordered too, not only the rows.
        assertEquals(listOf("b.bin", "a.bin"), stand.playList.map { it.name })
        // and that second is not spent holding the main thread
        val started = System.nanoTime()
        // Timed with nanoTime around a single onEvent call carrying the reorder flag; it must
        // return within 500 ms, under the one-second delay.
        fragment.onEvent(T11DeviceEvent("CS_T11_AC0001", 181, Bundle().apply { putBoolean("key_adjustPlayList_BooleanState", true) }))
        assertTrue(System.nanoTime() - started < 500_000_000L)
    }

    @Test
    fun renameRefusesARepeatedOrTooLongNameAndSendsAGoodOne() {
        val stand = T11Screens.device("CS_T11_AC0004", "127.0.3.4", tmp.root, "a.bin" to 10, "b.bin" to 20).also { stand = it }
        val activity = T11Screens.openT11Home("127.0.3.4")
        val list = T11Screens.current(activity).requireView().findViewById<ListView>(R.id.lv_player_list)
        waitFor("play list", 30000) { T11Screens.idle(); T11Screens.rowNames(list) == listOf("1. a", "2. b") }

        // Opens the first row's rename dialog, types the name and presses the positive button,
        // returning the dialog so its input error can be read.
        fun rename(name: String): MaterialDialog {
            T11Screens.row(list, 0).findViewById<View>(R.id.iv_editname).performClick()
            val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
            dialog.getInputField().setText(name)
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            T11Screens.idle()
            return dialog
        }
        // "b" is already the second song's name, so it is refused with an error.
        assertNotNull(rename("b").getInputField().error)
        // A name of 21 characters is refused as too long.
        assertNotNull(rename("x".repeat(21)).getInputField().error)
        // "c" is taken with no error and the device's file becomes c.bin.
        assertNull(rename("c").getInputField().error)
        waitFor("renamed") { T11Screens.idle(); T11Screens.rowNames(list) == listOf("1. c", "2. b") }
        assertEquals(listOf("c.bin", "b.bin"), stand.playList.map { it.name })
    }

    @Test
    fun deletesOneSongThenAllAfterConfirming() {
        val stand = T11Screens.device("CS_T11_AC0006", "127.0.3.6", tmp.root, "a.bin" to 10, "b.bin" to 20, "c.bin" to 30).also { stand = it }
        val activity = T11Screens.openT11Home("127.0.3.6")
        val fragment = T11Screens.current(activity) as T11PlayerListFragment
        val root = fragment.requireView()
        val list = root.findViewById<ListView>(R.id.lv_player_list)
        waitFor("play list", 30000) { T11Screens.idle(); T11Screens.rowNames(list).size == 3 }

        // Deleting the middle row, once confirmed, leaves a and c, renumbered.
        T11Screens.row(list, 1).findViewById<View>(R.id.iv_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor("one deleted", 30000) { T11Screens.idle(); T11Screens.rowNames(list) == listOf("1. a", "2. c") }
        assertEquals(listOf("a.bin", "c.bin"), stand.playList.map { it.name })

        // a clear's success that this screen did not start, as after the screen was made again
        fragment.onEvent(T11DeviceEvent("CS_T11_AC0006", 170, Bundle().apply { putInt("key_deleteAll_IntState", 172) }))

        // The clear-all button asks for confirmation before anything is sent.
        root.findViewById<View>(R.id.ll_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The newest dialog after confirming is the loading one, kept to check it is dismissed
        // when the clear is reported.
        val loading = ShadowDialog.getLatestDialog()
        waitFor("all deleted") { stand.playList.isEmpty() }
        waitFor("clear reported") { T11Screens.idle(); !loading.isShowing }
        // leaving before the success message, which is due a second after the report
        T11Screens.close(null)
        // close(null) left the screen but not the device, which clear still closes; running the
        // looper past that second makes the delayed message fire with the screen gone, and the
        // test must not fail on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
