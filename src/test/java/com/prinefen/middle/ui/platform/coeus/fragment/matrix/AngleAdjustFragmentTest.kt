package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment
import com.prinefen.middle.transcode.UploadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AngleAdjustFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** A 2 × 1 matrix whose cells start at [first], opened from the console's settings at the angle entry. */
    private fun openAdjust(s: MatrixScreens, first: Int): AngleAdjustFragment {
        s.matrix("hall", 2, 1, first = first)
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
        return adjust
    }

    @Test
    fun theSettingsAngleEntryOpensTheAdjustScreenWhichTurnsTheSelectedCell() = MatrixScreens(tmp.root).use { s ->
        val adjust = openAdjust(s, 70)
        val angle = adjust.mBinding.sbAngle.progress
        adjust.angelIncr()
        s.until("first cell turned by one") { s.cells[0].angle == angle + 1 && s.cells[1].angle == 0 }
    }

    @Test
    fun theCalibrationPictureBecomesAVideoThatEveryCellGets() = MatrixScreens(tmp.root).use { s ->
        val adjust = openAdjust(s, 72)
        adjust.mBinding.btnUpload.performClick()
        s.until("uploaded", 90000) { adjust.viewModel.uploadState.value == UploadState.Upload_Success }
        assertEquals(false, adjust.viewModel.uploadFail.value)
        s.cells.forEach { assertTrue("no video on ${it.ip}", File(it.dir, "angleImage.mp4").exists()) }
    }
}
