/*
 * Tests the angle adjust screen of a two-cell P65 matrix. openAdjust builds the matrix, then goes
 * through the list, console and settings screens to the angle entry. At each step it waits until
 * that screen's view model holds an online device, since the next action needs one. The tests then
 * turn and move the picture on the selected cell, rescan with the refresh icon, and upload the
 * calibration picture as a video to every cell, including a retry after one cell fails.
 * MatrixScreens is closed through use.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.ui.adapter.MySpinnerAdapter
import com.prinefen.middle.ui.platform.coeus.fragment.clickText
import com.prinefen.middle.ui.platform.coeus.fragment.tap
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

    /** A 2 × 1 P65 matrix (the type that offers moving the picture and uploading it) whose cells start at [first], opened from the console's settings at the angle entry. */
    private fun openAdjust(s: MatrixScreens, first: Int): AngleAdjustFragment {
        s.matrix("hall", 2, 1, first = first, type = "P65")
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
        // Only the first cell's angle changes, by one from the slider's value, and the second cell
        // stays at 0.
        adjust.angelIncr()
        s.until("first cell turned by one") { s.cells[0].angle == angle + 1 && s.cells[1].angle == 0 }

        adjust.imageCenter()
        s.until("picture centred") { s.cells[0].imageX == 50 && s.cells[0].imageY == 50 }
        // The screen's own copy must read 50 before moving up, so the move starts from the centre.
        // 50 becomes 51.
        s.until("centre read back") { adjust.viewModel.matrixDevice.value!!.device!!.getSetting().imageY == 50 }
        adjust.imageUp()
        s.until("picture moved up") { s.cells[0].imageY == 51 && s.cells[1].imageY == 0 }
    }

    @Test
    fun theRefreshIconRescansTheCellsAndRereadsTheirSettings() = MatrixScreens(tmp.root).use { s ->
        val adjust = openAdjust(s, 76)
        val second = s.cells[1].deviceNo
        Thread.sleep(3000) // the scan that the screen sent on opening (five broadcasts over 2.5 s) is over
        DefaultDevicePool.remove(second) // only a new scan brings it back
        s.cells[0].imageX = 33 // moved on the device since the screen read it
        s.idle()
        // The refresh icon must have a size after the layout pass before tap is used on it.
        assertTrue(adjust.mBinding.ivRefresh.width > 0)
        adjust.mBinding.ivRefresh.tap()
        s.until("rescanned") { DefaultDevicePool.get(second) != null }
        s.until("settings reread") { adjust.viewModel.matrixDevice.value!!.device!!.getSetting().imageX == 33 }
        val spinner = adjust.mBinding.spinnerDevice.getSpinnerAdapter<Any>() as MySpinnerAdapter
        // The identity check requires the spinner item to hold the device object now in the pool,
        // not the one removed earlier.
        s.until("device list reread") { spinner.spinnerItems.any { it.deviceNo == second && it.device === DefaultDevicePool.get(second) } }
    }

    @Test
    fun theCalibrationPictureBecomesAVideoThatEveryCellGets() = MatrixScreens(tmp.root).use { s ->
        val adjust = openAdjust(s, 72)
        adjust.mBinding.btnUpload.performClick()
        // Encoding and sending to both cells is given up to 90 seconds.
        s.until("uploaded", 90000) { adjust.viewModel.uploadState.value == UploadState.Upload_Success }
        assertEquals(false, adjust.viewModel.uploadFail.value)
        // the song is named by the video's file name, extension and all: "angleImage.mp4" is stored as angleImage.mp4.mp4
        s.cells.forEach { assertTrue("no video on ${it.ip}", File(it.dir, "angleImage.mp4.mp4").length() > 0) }
    }

    @Test
    fun aCellThatCouldNotStoreTheVideoGetsItFromTheRetry() = MatrixScreens(tmp.root).use { s ->
        val adjust = openAdjust(s, 74)
        val failing = s.cells[1]
        // With the second cell's folder gone, that cell cannot store the video, so the upload as a
        // whole must fail.
        failing.dir.deleteRecursively()
        adjust.mBinding.btnUpload.performClick()
        s.until("upload failed", 90000) { adjust.viewModel.uploadFail.value == true }
        assertEquals(UploadState.Upload_Fail, adjust.viewModel.uploadState.value)

        // The folder is restored before the retry so the failed cell can now store the video.
        failing.dir.mkdirs()
        s.idle()
        assertTrue(adjust.requireView().clickText(adjust.getString(R.string.matrix_cut_reupload)))
        s.until("retried", 30000) { adjust.viewModel.uploadFail.value == false && adjust.viewModel.uploading.value == false }
        assertTrue(File(failing.dir, "angleImage.mp4.mp4").length() > 0)
        // The retry must not send the video again to the cell that already has it: the first cell
        // holds exactly one angleImage entry.
        assertEquals(1, s.cells[0].playList.count { it.name.startsWith("angleImage") })
    }
}
