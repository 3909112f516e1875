package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.checkbox.getCheckBoxPrompt
import com.afollestad.materialdialogs.input.getInputField
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.layOut
import com.prinefen.middle.ui.platform.coeus.fragment.shows
import com.prinefen.middle.ui.platform.common.camera.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MatrixConsoleFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Prompt toasts are also dialogs, so only MaterialDialogs are kept and the newest of those is
     * taken.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()

    /** Whether a showing dialog (the app's prompt toasts are dialogs) shows the text. */
    private fun prompts(text: Int) = ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows(RuntimeEnvironment.getApplication().getString(text)) }

    @Test
    fun theConsoleShowsTheFirstCellsPlayListItsSwitchTurnsTheDeviceOffAndTheCameraActionOpensTheCamera() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 2, 1, first = 40)
        s.open()
        val console = s.openConsole()
        val plays = console.requireView().findViewById<ListView>(R.id.lv_player_list)
        // first=40 makes the first cell CS_X56_000440, and its list has the two entries a.bin and
        // b.bin.
        s.until("first cell's play list") { plays.adapter.count == 2 && console.viewModel.matrixDevice.value?.deviceNo == "CS_X56_000440" }
        s.until("device running") { console.viewModel.matrixDevice.value?.device?.isRunning() == true }
        // The switch acts only on the console's chosen device, so the second cell keeps running.
        console.mBinding.bottomNav.deviceSwitch.performClick()
        s.until("first cell turned off") { !s.cells[0].running && s.cells[1].running }

        // The permissions are granted first so the camera action gets past its checks and starts
        // CameraActivity, which Robolectric records rather than opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        console.mBinding.camera.performClick()
        s.idle()
        assertEquals(CameraActivity::class.java.name, shadowOf(s.activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchesSwitchesAndPausesTheSongRenamesWithTheNameRulesAndShowsAnotherCellsList() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 3, 1, first = 80)
        // The second cell is left with only b.bin, so its list differs from the first cell's when
        // the spinner switches.
        s.cells[1].playList.removeAt(0)
        s.cells.removeAt(2).stop()
        s.open()
        val console = s.openConsole()
        val view = console.requireView()
        val list = view.findViewById<ListView>(R.id.lv_player_list)
        // The list is laid out before each read, because rows exist only after layout and are
        // rebuilt when the adapter changes.
        val row = { i: Int -> list.layOut().let { list.getChildAt(i) } }
        // Rows show a 1-based number and the name without its extension, so a.bin at position 0
        // reads "1. a".
        val names = { (0 until list.adapter.count).map { row(it).findViewById<TextView>(R.id.tv_name).text.toString() } }
        s.until("first cell's list") { names() == listOf("1. a", "2. b") }
        // Typing "a" filters the list to names that match; clearing the field brings both entries
        // back.
        view.findViewById<EditText>(R.id.et_search_song).setText("a")
        s.until("searched") { names() == listOf("1. a") }
        view.findViewById<EditText>(R.id.et_search_song).setText("")
        s.until("all shown") { names().size == 2 }

        // Tapping a row plays it: the first cell's current index becomes 1 and that row shows the
        // pause icon.
        row(1).findViewById<View>(R.id.lv_player_item).performClick()
        s.until("b shown playing") { s.cells[0].current == 1 && list.adapter.count == 2 && row(1).findViewById<View>(R.id.iv_pause).isShown }
        // the playing entry can't be renamed
        row(1).findViewById<View>(R.id.iv_editname).performClick()
        s.idle()
        dialog().getInputField().setText("c")
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        // The refusal is set as the input field's error and the dialog stays open, so its cancel
        // button is pressed next.
        assertEquals(console.getString(R.string.name_not_change_playing), dialog().getInputField().error?.toString())
        dialog().getActionButton(WhichButton.NEGATIVE).performClick()
        row(1).findViewById<View>(R.id.iv_pause).performClick()
        s.until("b paused") { !s.cells[0].playing }

        // a name is refused for a file name's bad characters, over 28 UTF-8 bytes (ten 3-byte characters), or one the list holds
        row(0).findViewById<View>(R.id.iv_editname).performClick()
        s.idle()
        val rename = dialog()
        // Ten copies of a 3-byte character make 30 UTF-8 bytes, over the 28-byte limit. "b.bin" is
        // refused because the list already holds it.
        for ((name, refusal) in listOf("a:b" to R.string.matrix_cut_check_videoName, "\u89c6".repeat(10) to R.string.matrix_cut_videoName_length, "b.bin" to R.string.tip_namerepeat)) {
            rename.getInputField().setText(name)
            rename.getActionButton(WhichButton.POSITIVE).performClick()
            assertEquals(console.getString(refusal), rename.getInputField().error?.toString())
        }
        rename.getInputField().setText("c")
        rename.getActionButton(WhichButton.POSITIVE).performClick()
        // The new name keeps the .bin extension, so "c" renames a.bin to c.bin; the dialog closes
        // only when the rename succeeds.
        s.until("renamed") { names() == listOf("1. c", "2. b") && !rename.isShowing }
        assertEquals(listOf("c.bin", "b.bin"), s.cells[0].playList.map { it.name })

        // Index 1 is the second cell, CS_X56_000481, whose list holds only b.
        console.mBinding.spinnerDevice.selectItemByIndex(1)
        s.until("second cell's list") { names() == listOf("1. b") && console.viewModel.matrixDevice.value?.deviceNo == "CS_X56_000481" }
        // the third cell was never found: its commands are refused
        console.mBinding.spinnerDevice.selectItemByIndex(2)
        s.idle()
        view.findViewById<View>(R.id.ll_edit).performClick()
        // The unconnected prompt is shown instead of entering edit mode.
        assertTrue(prompts(R.string.device_unconnected))
    }

    @Test
    fun editModeSetsThePlayCountReordersHidesAndDeletesOnOneOrEveryCell() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 2, 1, first = 83)
        s.open()
        val console = s.openConsole()
        val view = console.requireView()
        val list = view.findViewById<ListView>(R.id.lv_player_list)
        val row = { i: Int -> list.layOut().let { list.getChildAt(i) } }
        s.until("first cell's list") { list.adapter.count == 2 }
        // Edit mode brings up the row check boxes, the loop buttons and the delete, hide and show
        // actions used below.
        view.findViewById<View>(R.id.ll_edit).performClick()
        s.idle()
        // Deleting with nothing checked only shows a prompt.
        view.findViewById<View>(R.id.ll_delete).performClick()
        assertTrue(prompts(R.string.delete_check_nodata))

        // One press of the loop-up button sets the first entry's play count to 2 on the device.
        row(0).findViewById<View>(R.id.btn_loop_up).performClick()
        s.until("count 2") { s.cells[0].playList[0].count == 2 }
        val from = row(0)
        val to = row(1)
        // A press on the middle of row 0 and a release on the middle of row 1 drag a below b. Both
        // events go to the list, not to the rows.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, from.top + from.height / 2f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, to.top + to.height / 2f, 0))
        s.until("a moved below b") {
            s.cells[0].playList.map { it.name } == listOf("b.bin", "a.bin") && list.adapter.count == 2 && row(0).findViewById<TextView>(R.id.tv_name).text.toString() == "1. b"
        }

        // Ticking the all box and then hiding sets status 1 on every entry of this cell. Clicking
        // the box again and showing sets status 0.
        view.findViewById<CheckBox>(R.id.cb_all).performClick()
        view.findViewById<View>(R.id.playlist_hide).performClick()
        s.until("both hidden") { s.cells[0].playList.all { it.status == 1 } }
        view.findViewById<CheckBox>(R.id.cb_all).performClick()
        view.findViewById<View>(R.id.playlist_show).performClick()
        s.until("both shown") { s.cells[0].playList.all { it.status == 0 } }
        // Hide and show act on the chosen cell only.
        assertEquals(listOf(0, 0), s.cells[1].playList.map { it.status })

        // the first entry, deleted on this cell only (the dialog's box unticked), then on every cell
        val delete = { everyCell: Boolean ->
            row(0).findViewById<CheckBox>(R.id.cb).performClick()
            view.findViewById<View>(R.id.ll_delete).performClick()
            s.idle()
            if (!everyCell) dialog().getCheckBoxPrompt().performClick()
            dialog().getActionButton(WhichButton.POSITIVE).performClick()
        }
        // After the drag, row 0 is b, so this removes b.bin from the first cell alone and leaves
        // the second cell's two entries.
        delete(false)
        s.until("b deleted on this cell") { s.cells[0].playList.map { it.name } == listOf("a.bin") && list.adapter.count == 1 }
        assertEquals(2, s.cells[1].playList.size)
        // Row 0 is now a, and with the box left ticked a.bin is removed from both cells. The first
        // cell empties and the second keeps b.bin.
        delete(true)
        s.until("a deleted on both") { s.cells[0].playList.isEmpty() && s.cells[1].playList.map { it.name } == listOf("b.bin") }
    }
}
