/*
 * Covers the saved-cuts tab of the matrix upload screen and the repository behind it. savedCut
 * makes a real cut by running FFmpegCropToolkit over a generated 96×48 clip, then marks it with
 * createSaveFile so the listing keeps it. The UI test previews that cut, uploads it to every cell
 * and deletes it, all through the row's buttons. The last test shows that listing the cuts removes
 * any cut folder that has no save mark.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.tabs.TabLayout
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.R
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.CropParameterBuilder
import com.prinefen.middle.transcode.ffmpeg.FFmpegCropToolkit
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import com.prinefen.middle.util.makeDirs
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatrixVideoFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** A cut kept as the online cut keeps one: cropped for an X56 2×1 grid, with its save mark. */
    private fun savedCut(name: String): File {
        // The parameter sets the output folders baseDire and tmpDir; videoW and videoH are set by
        // hand to the fixture's 96×48 size.
        val parameter = CropParameterBuilder.createCropParameter(RuntimeEnvironment.getApplication(), MediaFixtures.video(tmp.root, 96, 48).path,
            name, 2, 1, "X56", DeviceConfig.X56.resolutionW, 20).apply { videoW = 96; videoH = 48 }
        makeDirs(parameter.baseDire)
        makeDirs(parameter.tmpDir)
        // job records each state and progress the cropper reports, and the test requires the final
        // recorded state to be Crop_Completed.
        val job = MediaFixtures.States(UploadState.Crop_Completed, UploadState.Crop_Fail)
        FFmpegCropToolkit().cropAsync(parameter) { state, progress, _, _ -> job.on(state, progress) }
        assertEquals(UploadState.Crop_Completed, job.await().last())
        // Without this save mark the listing would drop the folder, as
        // aCutNotKeptIsDroppedWhenTheSavedCutsAreListed shows.
        MatrixVideoRepository().createSaveFile(parameter.baseDire)
        // Returns the cut's folder so the test can later check that the delete removed it from
        // disk.
        return File(parameter.baseDire)
    }

    @Test
    fun theSavedCutsTabPreviewsUploadsToEachCellAndDeletesASavedCut() = MatrixScreens(tmp.root).use { s ->
        val dir = savedCut("kept")
        s.matrix("hall", 2, 1, first = 98, net = "127.0.0")
        s.open()
        val upload = s.openUpload()
        // Tab 1 is the saved-cuts tab, and its fragment is looked up among the upload screen's
        // children until its view exists.
        upload.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        lateinit var saved: MatrixVideoFragment
        s.until("saved tab") { upload.childFragmentManager.fragments.filterIsInstance<MatrixVideoFragment>().firstOrNull()?.also { saved = it }?.view != null }
        val list = saved.requireView().findViewById<RecyclerView>(R.id.rv)
        // Each call finds the row by its text again, since rows are rebound; it returns null once
        // the cut is gone.
        fun row() = s.rows(list).firstOrNull { "kept" in s.texts(it) }
        s.until("saved cut listed") { row() != null }

        row()!!.findViewById<View>(R.id.btn_preview).performClick()
        val player = saved.requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPreviewPlayer)
        val drawer = saved.requireView().findViewById<DrawerLayout>(R.id.drawer_layout)
        // the drawer slides open as it draws, which Robolectric doesn't: step its slide as the clock runs
        s.until("preview playing") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) && player.isPlaying }
        // The preview plays the whole cut file, kept.mp4, inside the cut's own folder.
        assertEquals(File(dir, "kept.mp4").path, player.url)

        row()!!.findViewById<View>(R.id.btn_upload).performClick()
        // Sending tiles to both cells is the slowest step, so this wait is given the longer limit
        // of 60000.
        s.until("tiles uploaded", 60000) { saved.viewModel.uploading.value == false }
        // A finished upload leaves no upload state behind.
        assertEquals(null, saved.viewModel.uploadState.value)
        // Each simulated cell must hold its own tile named kept.mp4 in its dir.
        s.cells.forEach { assert(File(it.dir, "kept.mp4").exists()) { "no tile on ${it.ip}" } }

        // Checking the row's cb_stretch box marks the cut for the delete button pressed next.
        row()!!.findViewById<View>(R.id.cb_stretch).performClick()
        saved.requireView().findViewById<View>(R.id.imgbtn_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        s.until("saved cut gone") { row() == null }
        assert(!dir.exists())
    }

    @Test
    fun aCutNotKeptIsDroppedWhenTheSavedCutsAreListed() {
        // Builds the grid's layout by hand: one folder per cut under X56_2_1, each holding an
        // empty clip of the same name.
        val grid = File(RuntimeEnvironment.getApplication().getExternalFilesDir("cut/save_video"), "X56_2_1")
        listOf("kept", "dropped").forEach { File(grid, it).mkdirs(); File(grid, "$it/$it.mp4").writeText("") }
        // Only "kept" gets the save mark.
        MatrixVideoRepository().createSaveFile(File(grid, "kept").path)
        // list returns only the marked cut, and it deletes the unmarked folder along the way.
        assertEquals(listOf("kept"), MatrixVideoRepository().list("X56", 2, 1).map { it.videoName })
        assert(!File(grid, "dropped").exists())
    }
}
