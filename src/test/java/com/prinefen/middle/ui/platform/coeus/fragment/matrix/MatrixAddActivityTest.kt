package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.prinefen.middle.R
import com.prinefen.middle.getSupportMatrixDeviceList
import com.prinefen.middle.ui.platform.coeus.fragment.clickText
import com.prinefen.middle.ui.platform.coeus.fragment.shows
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MatrixAddActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Opens the add screen from the list, with cells on [first] and on, the X56 type and the name "wall". */
    private fun openAdd(s: MatrixScreens, first: Int): MatrixAddActivity {
        s.matrix("old", 2, 1, first = first)
        s.open()
        (s.current as MatrixListFragment).navToAddMatrix()
        s.idle()
        // The list only records the intent it starts, so the add activity is built from that
        // intent and set up by hand.
        val add = Robolectric.buildActivity(MatrixAddActivity::class.java, shadowOf(s.activity).nextStartedActivity).setup().get()
        s.idle()
        // The type is selected by the index of "X56" in the supported list, so the choice stays
        // right if that list changes order.
        add.findViewById<PowerSpinnerView>(R.id.spinner_type).selectItemByIndex(getSupportMatrixDeviceList().indexOf("X56"))
        add.findViewById<EditText>(R.id.matrix_name).setText("wall")
        return add
    }

    /**
     * The confirm and reset dialogs are the latest shown; if the latest is not a MaterialDialog,
     * the cast throws.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    @Test
    fun addingRefusesAnOversizedGridBindsAScannedDeviceToEachCellAndSaves() = MatrixScreens(tmp.root).use { s ->
        val add = openAdd(s, 60)
        // With the name empty, save returns false and shows the refusal as a dialog instead of
        // saving.
        add.findViewById<EditText>(R.id.matrix_name).setText("")
        assertEquals(false, add.save())
        s.idle()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.shows("Choose a type, enter a name, and give a width and height above 0"))
        add.findViewById<EditText>(R.id.matrix_name).setText("wall")
        val grid = add.findViewById<RecyclerView>(R.id.rc_matrix_add)
        // A 31 by 30 grid is refused and the adapter builds no cells for it, while the 2 by 1 grid
        // below builds two.
        add.findViewById<EditText>(R.id.matrix_w).setText("31")
        add.findViewById<EditText>(R.id.matrix_h).setText("30")
        s.idle()
        assertEquals(0, grid.adapter!!.itemCount)
        add.findViewById<EditText>(R.id.matrix_w).setText("2")
        add.findViewById<EditText>(R.id.matrix_h).setText("1")
        s.idle()
        val devices = add.findViewById<PowerSpinnerView>(R.id.spinner_device)
        // The spinner fills from the scan, which answers on other threads, so the test waits for
        // it.
        s.until("both scanned cells offered") { devices.getSpinnerAdapter<Any>().getItemCount() == 2 }
        // Index 0 is picked each time because a bound device leaves the spinner's offers, as the
        // reset test shows, so the remaining device moves to the front.
        for (cell in 0..1) {
            devices.selectItemByIndex(0)
            s.rows(grid)[cell].performClick()
            s.idle()
        }
        assertEquals(true, add.save())
        s.idle()
        // save only asks; the positive button of its dialog is what writes the matrix.
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        val saved = MatrixRepository().getByName(add, "wall")!!
        assertEquals(listOf("CS_X56_000460", "CS_X56_000461"), saved.deviceList.map { it.deviceNo }.sorted())
        // A wired matrix is saved with wireless 0.
        assertEquals("X56" to 0, saved.type to saved.wireless)
        // Byte 5 of a received position is the column, so the two cells of a 2 by 1 grid get
        // columns 1 and 2.
        s.until("each cell's column sent to its device") { s.cells.map { it.position[5].toInt() }.sorted() == listOf(1, 2) }
    }

    @Test
    fun wirelessBindingSendsTheSyncGroupAndMasterSavesThemAndUnbindingClearsTheDevice() = MatrixScreens(tmp.root).use { s ->
        val add = openAdd(s, 86)
        add.findViewById<EditText>(R.id.matrix_w).setText("2")
        add.findViewById<EditText>(R.id.matrix_h).setText("1")
        s.idle()
        // Tapping the wireless label switches the mode before any cell is bound, so the sync group
        // goes into every position sent.
        assertTrue(add.window.decorView.clickText(add.getString(R.string.wired_mode_wireless)))
        // Spinner index 2 is sent and saved as sync id 3.
        add.findViewById<PowerSpinnerView>(R.id.syncIdSpinner).selectItemByIndex(2)
        val grid = add.findViewById<RecyclerView>(R.id.rc_matrix_add)
        val devices = add.findViewById<PowerSpinnerView>(R.id.spinner_device)
        s.until("both scanned cells offered") { devices.getSpinnerAdapter<Any>().getItemCount() == 2 }
        // the cell bound first is the master (id 0), the other keeps its number
        for (cell in listOf(1, 0)) {
            devices.selectItemByIndex(0)
            s.rows(grid)[cell].performClick()
            s.idle()
        }
        // sent: wireless, sync group, master (2 bytes), mode, column, row, grid width, grid height
        s.until("positions sent") { s.cells.map { it.position.toList() }.toSet() == setOf(listOf<Byte>(1, 3, 0, 0, 1, 2, 1, 2, 1), listOf<Byte>(1, 3, 0, 1, 1, 1, 1, 2, 1)) }
        assertEquals(true, add.save())
        s.idle()
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        val saved = MatrixRepository().getByName(add, "wall")!!
        assertEquals(listOf(1, 3, 0), listOf(saved.wireless, saved.syncId, saved.reverseMode))
        // Cell 1 was bound first, so the first listed cell has id 1 and the second has id 0.
        assertEquals(listOf(1, 0), saved.deviceList.map { it.id })

        s.rows(grid)[0].performClick()
        s.until("first cell freed and its device cleared") {
            s.texts(s.rows(grid)[0]) == listOf("1-1", "") && s.cells.count { it.position.all { b -> b == 0.toByte() } } == 1
        }
    }

    @Test
    fun resetAndBackAskFirst() = MatrixScreens(tmp.root).use { s ->
        val add = openAdd(s, 88)
        add.findViewById<EditText>(R.id.matrix_w).setText("1")
        add.findViewById<EditText>(R.id.matrix_h).setText("1")
        s.idle()
        val grid = add.findViewById<RecyclerView>(R.id.rc_matrix_add)
        val devices = add.findViewById<PowerSpinnerView>(R.id.spinner_device)
        s.until("scanned cells offered") { devices.getSpinnerAdapter<Any>().getItemCount() == 2 }
        devices.selectItemByIndex(0)
        s.rows(grid)[0].performClick()
        s.until("one left to offer") { devices.getSpinnerAdapter<Any>().getItemCount() == 1 }
        // Each reset taps the reset label and answers its dialog with the given button.
        val reset = { button: WhichButton ->
            assertTrue(add.window.decorView.clickText(add.getString(R.string.matrix_add_reset)))
            dialog().getActionButton(button).performClick()
            s.idle()
        }
        // Cancelling leaves the binding in place, so only one device is still offered.
        reset(WhichButton.NEGATIVE)
        assertEquals(1, devices.getSpinnerAdapter<Any>().getItemCount())
        reset(WhichButton.POSITIVE)
        s.until("the cell freed") { devices.getSpinnerAdapter<Any>().getItemCount() == 2 && s.texts(s.rows(grid)[0]) == listOf("1-1", "") }
        // The first pass cancels the back dialog and the activity stays; the second pass confirms
        // and the activity finishes.
        for (button in listOf(WhichButton.NEGATIVE, WhichButton.POSITIVE)) {
            assertEquals(false, add.isFinishing)
            assertTrue(add.window.decorView.clickText(add.getString(R.string.matrix_add_back)))
            dialog().getActionButton(button).performClick()
        }
        assertTrue(add.isFinishing)
    }
}
