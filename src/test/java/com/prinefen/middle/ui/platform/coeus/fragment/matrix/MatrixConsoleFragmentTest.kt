package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatrixConsoleFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theConsoleShowsTheFirstCellsPlayListAndItsSwitchTurnsTheDeviceOff() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 2, 1, first = 40)
        s.open()
        val list = s.current as MatrixListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_martix_list)
        s.until("listed") { s.rows(rv).size == 1 }
        list.adapter.navToMatrixConsole(s.rows(rv)[0], list.adapter.matrixList[0])
        s.idle()
        val console = s.current as MatrixConsoleFragment
        val plays = console.requireView().findViewById<ListView>(R.id.lv_player_list)
        s.until("first cell's play list") { plays.adapter.count == 2 && console.viewModel.matrixDevice.value?.deviceNo == "CS_X56_000440" }
        s.until("device running") { console.viewModel.matrixDevice.value?.device?.isRunning() == true }
        console.mBinding.bottomNav.deviceSwitch.performClick()
        s.until("first cell turned off") { !s.cells[0].running && s.cells[1].running }
    }
}
