package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AngleAdjustFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theSettingsAngleEntryOpensTheAdjustScreenWhichTurnsTheSelectedCell() = MatrixScreens(tmp.root).use { s ->
        s.matrix("hall", 2, 1, first = 70)
        s.open()
        val list = s.current as MatrixListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_martix_list)
        s.until("listed") { s.rows(rv).size == 1 }
        list.adapter.navToMatrixConsole(s.rows(rv)[0], list.adapter.matrixList[0])
        s.idle()
        val console = s.current as MatrixConsoleFragment
        s.until("console's device") { console.viewModel.matrixDevice.value?.device?.isOnline() == true }
        console.mBinding.bottomNav.setting.performClick()
        s.idle()
        val setting = s.current as MatrixSettingFragment
        s.until("settings' device") { setting.viewModel.matrixDevice.value?.device?.isOnline() == true }
        setting.navToAngleCalibration()
        s.idle()
        val adjust = s.current as AngleAdjustFragment
        s.until("adjust's device") { adjust.viewModel.matrixDevice.value?.device?.isOnline() == true }
        val angle = adjust.mBinding.sbAngle.progress
        adjust.angelIncr()
        s.until("first cell turned by one") { s.cells[0].angle == angle + 1 && s.cells[1].angle == 0 }
    }
}
