package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.prinefen.middle.R
import com.prinefen.middle.getSupportMatrixDeviceList
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import com.prinefen.middle.ui.reposity.MatrixRepository
import com.skydoves.powerspinner.PowerSpinnerView
import org.junit.Assert.assertEquals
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

    @Test
    fun addingRefusesAnOversizedGridBindsAScannedDeviceToEachCellAndSaves() = MatrixScreens(tmp.root).use { s ->
        s.matrix("old", 2, 1, first = 60)
        s.open()
        val list = s.current as MatrixListFragment
        list.navToAddMatrix()
        s.idle()
        val intent = shadowOf(s.activity).nextStartedActivity
        val add = Robolectric.buildActivity(MatrixAddActivity::class.java, intent).setup().get()
        s.idle()
        add.findViewById<PowerSpinnerView>(R.id.spinner_type).selectItemByIndex(getSupportMatrixDeviceList().indexOf("X56"))
        add.findViewById<EditText>(R.id.matrix_name).setText("wall")
        val grid = add.findViewById<RecyclerView>(R.id.rc_matrix_add)
        add.findViewById<EditText>(R.id.matrix_w).setText("31")
        add.findViewById<EditText>(R.id.matrix_h).setText("30")
        s.idle()
        assertEquals(0, grid.adapter!!.itemCount)
        add.findViewById<EditText>(R.id.matrix_w).setText("2")
        add.findViewById<EditText>(R.id.matrix_h).setText("1")
        s.idle()
        val devices = add.findViewById<PowerSpinnerView>(R.id.spinner_device)
        s.until("both scanned cells offered") { devices.getSpinnerAdapter<Any>().getItemCount() == 2 }
        for (cell in 0..1) {
            devices.selectItemByIndex(0)
            s.rows(grid)[cell].performClick()
            s.idle()
        }
        assertEquals(true, add.save())
        s.idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        val saved = MatrixRepository().getByName(add, "wall")!!
        assertEquals(listOf("CS_X56_000460", "CS_X56_000461"), saved.deviceList.map { it.deviceNo }.sorted())
        assertEquals("X56" to 0, saved.type to saved.wireless)
        s.until("each cell's column sent to its device") { s.cells.map { it.position[5].toInt() }.sorted() == listOf(1, 2) }
    }
}
