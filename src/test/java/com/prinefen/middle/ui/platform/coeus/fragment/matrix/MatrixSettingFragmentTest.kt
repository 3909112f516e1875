/*
 * Walks the matrix screens from the grid list into one grid's console and then into its setting
 * tab. It checks that the tab shows the selected cell's light and that raising the light reaches
 * that cell alone. MatrixScreens owns the simulated cells under the temporary folder, and use
 * closes it once the test body returns.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatrixSettingFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theConsolesSettingTabShowsTheSelectedCellsLightAndRaisesIt() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 2, 1, first = 50)
        s.open()
        val list = s.current as MatrixListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_martix_list)
        // The row must be bound before the adapter can navigate from it, so the test waits for the
        // single row to appear.
        s.until("listed") { s.rows(rv).size == 1 }
        list.adapter.navToMatrixConsole(s.rows(rv)[0], list.adapter.matrixList[0])
        s.idle()
        val console = s.current as MatrixConsoleFragment
        // The setting tab is opened only after the console's device reports online.
        s.until("console's device") { console.viewModel.matrixDevice.value?.device?.isOnline() == true }
        console.mBinding.bottomNav.setting.performClick()
        s.idle()
        val setting = s.current as MatrixSettingFragment
        // The slider has to show the cell's current light of 80 before it is raised.
        s.until("the cell's light shown") { setting.mBinding.sbLight.progress == 80 }
        setting.lightIncr()
        // One step up turns 80 into 81 on cells[0] while cells[1] stays at 80, so the command went
        // only to the selected cell.
        s.until("light raised on the first cell") { s.cells[0].light == 81 && s.cells[1].light == 80 }
    }
}
