/*
 * Checks the matrix entry's list. Two saved matrices are shown, and checking one in edit mode and
 * confirming the delete dialog removes it from both the repository and the list.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import com.prinefen.middle.ui.reposity.MatrixRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MatrixListFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theMatrixEntryListsTheSavedMatricesAndDeletesTheCheckedOne() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 2, 1)
        s.matrix("stage", 1, 1, first = 20)
        s.open()
        val list = s.current as MatrixListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_martix_list)
        s.until("saved matrices listed") { s.rows(rv).size == 2 }
        val rows = s.rows(rv)
        // The rows follow the saved order, with hall first.
        assertEquals(true, s.texts(rows[0]).contains("hall"))

        list.edit()
        s.idle()
        val stage = list.adapter.matrixList[1]
        // The item is checked directly in the adapter's model and the fragment is told, in place
        // of tapping its box.
        stage.checked = true
        list.onCheckedChanged()
        list.delete()
        s.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        // The positive button is found by MaterialDialog's own view id.
        dialog.findViewById<android.view.View>(com.afollestad.materialdialogs.R.id.md_button_positive).performClick()
        s.idle()
        // The repository is polled because the delete finishes after the dialog closes.
        s.until("stage deleted") { MatrixRepository().list(RuntimeEnvironment.getApplication()).map { it.name } == listOf("hall") }
        s.until("list redrawn") { s.rows(rv).size == 1 }
    }
}
