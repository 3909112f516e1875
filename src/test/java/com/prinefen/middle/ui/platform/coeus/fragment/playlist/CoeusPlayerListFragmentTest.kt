/*
 * Tests the Coeus playlist screen against a simulated device that CoeusHost starts with the listed
 * files and lengths. Each test lays out the ListView to reach its rows, acts through the rows'
 * buttons, and then waits for the device's own state to follow. That state includes current,
 * playing, running and playList, so each check covers the full trip from the view to the device.
 * deleteChecked is shared by the delete flows: it clicks the edit bar's delete and confirms the
 * newest MaterialDialog.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.layOut
import com.prinefen.middle.ui.platform.coeus.fragment.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoeusPlayerListFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Taps the edit bar's delete and confirms it. */
    private fun deleteChecked(view: View, host: CoeusHost) {
        view.findViewById<View>(R.id.ll_delete).performClick()
        host.idle()
        // The last shown MaterialDialog is the confirmation that the delete click has just opened.
        ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun showsTheDevicesListSwitchesToAnItemAndRefusesAnEmptyOrInvalidName() {
        CoeusHost("CS_X56_000202", "127.0.2.2", tmp.root, "a.mp4" to 10, "b.mp4" to 20).use { host ->
            val screen = host.screen()
            val list = screen.requireView().findViewById<ListView>(R.id.lv_player_list)
            host.until("rows") { list.adapter.count == 2 }
            // A ListView has no child rows until it is laid out, so getChildAt depends on this
            // call.
            list.layOut()
            val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
            // Rows show a number and the name without its .mp4 extension.
            assertEquals(listOf("1. a", "2. b"), names)

            list.getChildAt(1).findViewById<android.view.View>(R.id.lv_player_item).performClick()
            // Tapping the second row makes the device play index 1.
            host.until("b playing") { host.device.current == 1 }

            list.getChildAt(0).findViewById<android.view.View>(R.id.iv_editname).performClick()
            host.idle()
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
            dialog.getInputField().setText("")
            // An empty name disables the confirm button.
            assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
            dialog.getInputField().setText("a:b")
            // A name containing a colon gets the video-name error on the field.
            assertEquals(screen.getString(R.string.matrix_cut_check_videoName), dialog.getInputField().error?.toString())
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            host.idle()
            // Confirming with the invalid name leaves the device's list unchanged.
            assertEquals(listOf("a.mp4", "b.mp4"), host.device.playList.map { it.name })
        }
    }

    @Test
    fun pausesThePlayingItemAndTurnsTheDeviceOffAndOn() {
        CoeusHost("CS_X56_000285", "127.0.0.85", tmp.root, "a.mp4" to 10, "b.mp4" to 20).use { host ->
            val view = host.screen().requireView()
            val list = view.findViewById<ListView>(R.id.lv_player_list)
            // Lays the list out again on every call, so a row is read only after the adapter
            // rebinds.
            val row = { i: Int -> list.layOut().let { list.getChildAt(i) } }
            // the turn-off switch shows while the device runs, the turn-on one while it is off
            val onOff = (view.findViewById<ViewGroup>(R.id.rl_content_top).getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup
            // Waits until the running switch and both rows are shown.
            host.until("running shown") { onOff.getChildAt(0).isShown && list.adapter.count == 2 }

            row(1).findViewById<View>(R.id.lv_player_item).performClick()
            // Once the second row is playing, it shows its pause button.
            host.until("b shown playing") { row(1).findViewById<View>(R.id.iv_pause).isShown }
            // the playing entry can't be renamed
            row(1).findViewById<View>(R.id.iv_editname).performClick()
            host.idle()
            val rename = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
            rename.getInputField().setText("c")
            rename.getActionButton(WhichButton.POSITIVE).performClick()
            // The rename is refused with an error on the field and is never sent to the device.
            assertEquals(host.activity.getString(R.string.name_not_change_playing), rename.getInputField().error?.toString())
            // Cancelling closes the rename dialog so it no longer covers the list.
            rename.getActionButton(WhichButton.NEGATIVE).performClick()
            row(1).findViewById<View>(R.id.iv_pause).performClick()
            // Pausing stops the device and swaps the row's pause button for its play button.
            host.until("b paused") { !host.device.playing && row(1).findViewById<View>(R.id.iv_play).isShown }

            // Each press flips the device's running flag and swaps which of the two switches is
            // shown.
            onOff.getChildAt(0).performClick()
            host.until("device off") { !host.device.running && onOff.getChildAt(1).isShown }
            onOff.getChildAt(1).performClick()
            host.until("device on") { host.device.running && onOff.getChildAt(0).isShown }
        }
    }

    @Test
    fun aFilteredDeleteOnAP11DeviceDeletesOnlyTheCheckedEntry() {
        CoeusHost("CS_P11_000288", "127.0.0.88", tmp.root, "a.mp4" to 10, "b.mp4" to 20, "c.mp4" to 30).use { host ->
            val view = host.screen().requireView()
            val list = view.findViewById<ListView>(R.id.lv_player_list)
            host.until("rows") { list.adapter.count == 3 }
            // The search box filters rows by name, leaving only b, so row 0 is now b.
            view.findViewById<EditText>(R.id.et_search_song).setText("b")
            host.until("only b shown") { list.adapter.count == 1 }
            view.findViewById<View>(R.id.ll_edit).performClick()
            host.idle()
            list.layOut()
            // Checks the only visible row; the delete must remove b alone and keep the
            // filtered-out a and c.
            list.getChildAt(0).findViewById<CheckBox>(R.id.cb).performClick()
            deleteChecked(view, host)
            // The survivors keep their order on the device.
            host.until("b deleted") { host.device.playList.map { it.name } == listOf("a.mp4", "c.mp4") }
        }
    }

    @Test
    fun editModeSetsThePlayCountReordersDeletesAndHides() {
        CoeusHost("CS_X56_000286", "127.0.0.86", tmp.root, "a.mp4" to 10, "b.mp4" to 20).use { host ->
            val view = host.screen().requireView()
            val list = view.findViewById<ListView>(R.id.lv_player_list)
            val row = { i: Int -> list.layOut().let { list.getChildAt(i) } }
            // DefaultDevicePool gives the app's handle on this device, whose isPlaying and
            // getCurrentPlaySong are read alongside host.device.
            val app = DefaultDevicePool.get("CS_X56_000286")!!
            host.until("a playing") { list.adapter.count == 2 && app.isPlaying() }
            view.findViewById<View>(R.id.ll_edit).performClick()
            host.idle()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_edit_container).visibility)
            view.findViewById<View>(R.id.ll_delete).performClick()
            // With nothing checked, delete shows only the no-data toast and opens no dialog.
            assertEquals(host.activity.getString(R.string.delete_check_nodata), ShadowToast.getTextOfLatestToast())

            assertTrue(row(0).findViewById<View>(R.id.btn_loop_up).isShown && row(0).findViewById<View>(R.id.cb).isShown)
            row(0).findViewById<View>(R.id.btn_loop_down).performClick() // a count stays at least 1
            row(0).findViewById<View>(R.id.btn_loop_up).performClick()
            // Down and then up from a count of 1 ends at 2 on the device, so the down press had no
            // effect.
            host.until("count 2") { host.device.playList[0].count == 2 }
            assertEquals("2", row(0).findViewById<TextView>(R.id.loop_count).text.toString())

            val from = row(0)
            val to = row(1)
            // A press at the vertical centre of row 0 and a release at the centre of row 1, with
            // no move in between, drop a into b's place.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, from.top + from.height / 2f, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, to.top + to.height / 2f, 0))
            host.until("a moved below b") {
                // The device order and the numbering shown both change, so b becomes "1. b".
                host.device.playList.map { it.name } == listOf("b.mp4", "a.mp4") && row(0).findViewById<TextView>(R.id.tv_name).text.toString() == "1. b"
            }

            // a, which plays, is deleted: the app first switches to the entry after it, so the device plays on
            host.until("a known to play second") { app.getCurrentPlaySong() == 1 && app.isPlaying() }
            // After the reorder, row 1 holds a.
            row(1).findViewById<CheckBox>(R.id.cb).performClick()
            deleteChecked(view, host)
            host.until("a deleted") { host.device.playList.map { it.name } == listOf("b.mp4") && list.adapter.count == 1 }
            // The device keeps playing after its playing entry is removed.
            assertTrue(host.device.playing)

            row(0).findViewById<CheckBox>(R.id.cb).performClick()
            // Hides the checked entry b; the device marks it with status 1.
            view.findViewById<View>(R.id.playlist_hide).performClick()
            host.until("b hidden") { host.device.playList[0].status == 1 }
            view.findViewById<View>(R.id.ll_edit).performClick()
            // Leaving edit mode collapses the hidden row to GONE.
            host.until("hidden row gone") { row(0).findViewById<View>(R.id.lv_player_item).visibility == View.GONE }

            view.findViewById<View>(R.id.ll_edit).performClick()
            // Back in edit mode, cb_all checks every entry for the final delete.
            view.findViewById<CheckBox>(R.id.cb_all).performClick()
            deleteChecked(view, host)
            val empty = host.activity.getString(R.string.video_empty)
            host.until("the device's empty list shown") {
                // Once the device's list is empty, the screen shows a dialog holding the
                // video-empty text.
                host.device.playList.isEmpty() && list.adapter.count == 0 && ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows(empty) }
            }
        }
    }
}
