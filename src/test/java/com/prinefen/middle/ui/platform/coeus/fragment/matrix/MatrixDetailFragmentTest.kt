package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatrixDetailFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theDetailGridShowsEachCellsDeviceOnlineOrOffline() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 2, 1, first = 30)
        s.cells.removeAt(1).stop()
        s.open()
        val list = s.current as MatrixListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_martix_list)
        s.until("listed") { s.rows(rv).size == 1 }
        list.adapter.navToMatrixDetail(s.rows(rv)[0], list.adapter.matrixList[0])
        s.idle()
        val detail = s.current as MatrixDetailFragment
        val grid = detail.requireView().findViewById<RecyclerView>(R.id.rc_matrix)
        // Drawables loaded from one resource share a constant state, so comparing constantState
        // tells whether a row's background is the online shape.
        val online = ContextCompat.getDrawable(s.activity, R.drawable.shape_matrix_detail_online)!!.constantState
        s.until("first cell online, second offline") {
            val cells = s.rows(grid)
            cells.size == 2 && cells[0].background.constantState == online && cells[1].background.constantState != online &&
                s.texts(cells[1]).contains("CS_X56_000431")
        }
    }
}
