package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.Manifest
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.StandInDevice
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MatrixCutingFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Opens the online cut from the console's upload entry with a picked [w]×48 video (named by its size) over a 2×1 grid, then sets its [mode] (full unless told). */
    private fun cutScreen(s: MatrixScreens, first: Int, w: Int, net: String = "127.0.4", video: File = MediaFixtures.video(tmp.newFolder("media"), w, 48),
                          mode: (MatrixCutingFragment) -> Unit = { it.onFullRadioCheckedChanged(true, 0) }): Pair<MatrixCutingFragment, File> {
        // net picks the loopback subnet the cells are placed on; the default puts them on
        // 127.0.4.x.
        s.matrix("hall", 2, 1, first = first, net = net)
        // Media read permissions are granted so the picker path goes on to the chosen video.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        s.open()
        val upload = s.openUpload()
        lateinit var cut: MatrixCutingFragment
        // The cut tab is a child fragment of the upload screen, created after that screen opens,
        // so the test waits for it and keeps the first one found.
        s.until("cut tab") { upload.childFragmentManager.fragments.filterIsInstance<MatrixCutingFragment>().firstOrNull()?.also { cut = it } != null }
        // The offered media is what the following onChooseVideo call gets back as the pick, with
        // the file's path given as both paths.
        PictureSelector.offer(listOf(LocalMedia(video.path, video.path, "video/mp4")))
        cut.onChooseVideo(cut.mBinding.root)
        mode(cut)
        // Waiting for the lifecycle scope to have no child jobs makes sure the measuring work has
        // finished, not just set the width, before an upload starts.
        s.until("video measured") { cut.viewModel.videoWidth.value == w && cut.lifecycleScope.coroutineContext.job.children.none() }
        return cut to video
    }

    /**
     * The upload states of the two cells, keyed "1-1" and "1-2", in that order.
     */
    private fun states(cut: MatrixCutingFragment) = listOf("1-1", "1-2").map { cut.cropStateMap[it]!!.uploadState }

    @Test
    fun theOnlineCutCropsAPickedVideoPerCellAndUploadsEachTileToItsDevice() = MatrixScreens(tmp.root).use { s ->
        val (cut, video) = cutScreen(s, 90, 96)
        cut.upload()
        // Transcoding and sending run off the main thread, so the wait allows 60 s.
        s.until("tiles uploaded", 60000) { cut.viewModel.uploading.value == false }
        assertEquals(UploadState.Upload_Completed, cut.viewModel.uploadState.value)
        assertEquals(listOf(UploadState.Upload_Success, UploadState.Upload_Success), states(cut))
        // Each tile is written to its cell's directory, named after the video with an .mp4
        // extension.
        s.cells.forEach { assert(File(it.dir, video.nameWithoutExtension + ".mp4").exists()) { "no tile on ${it.ip}" } }
    }

    @Test
    fun aCellOfflineDuringTheUploadFailsAndTheRetryUploadsItsTile() = MatrixScreens(tmp.root).use { s ->
        val (cut, video) = cutScreen(s, 94, 112)
        val off = s.cells[1]
        off.stop()
        // The upload starts only once the device pool sees the cell offline, so the cell is
        // already offline when the run begins.
        s.until("cell seen offline") { DefaultDevicePool.get(off.deviceNo)?.isOnline() == false }
        cut.upload()
        s.until("upload run ended", 60000) { cut.viewModel.uploading.value == false }
        assertEquals(UploadState.Upload_Fail, cut.viewModel.uploadState.value)
        // One offline cell fails the whole run, while the other cell's tile still succeeds.
        assertEquals(listOf(UploadState.Upload_Success, UploadState.Upload_DeviceOffline), states(cut))
        s.cells[1] = StandInDevice(off.deviceNo, off.ip, off.dir).apply { start() }
        // reUpload retries the run, and both cells end as successes.
        cut.reUpload()
        s.until("retry ended", 60000) { cut.viewModel.uploading.value == false }
        assertEquals(listOf(UploadState.Upload_Success, UploadState.Upload_Success), states(cut))
        assert(File(off.dir, video.nameWithoutExtension + ".mp4").exists())
    }

    /** Cuts and uploads the picked video as [name]; gives the luma of the saved scaled video's middle row at its left edge and centre. */
    private fun cutAs(s: MatrixScreens, cut: MatrixCutingFragment, name: String): List<Int> {
        cut.mBinding.matrixName.setText(name)
        cut.upload()
        s.until("$name uploaded", 60000) { cut.viewModel.uploading.value == false }
        // The repository lists the saved X56 videos for a 2 by 1 grid; the one with the given name
        // is the one decoded.
        return s.edgeAndCentre(MatrixVideoRepository().list("X56", 2, 1).first { it.videoName == name }.videoPath)
    }

    // The full mode (the tests above) fills the grid edge to edge; fit leaves a black band at the sides.
    @Test
    fun theFitModeHandsTheCropperTheVideoFittedInsideTheGrid() = MatrixScreens(tmp.root).use { s ->
        val (cut, _) = cutScreen(s, 92, 96, "127.0.0", s.white()) { it.mBinding.radioButtonAdaption.performClick() }
        val (edge, centre) = cutAs(s, cut, "fit")
        // Luma below 40 at the edge means black padding there, and luma above 200 at the centre
        // means the white video itself.
        assert(edge < 40 && centre > 200) { "fit: edge $edge, centre $centre" }
    }

    @Test
    fun theCropModeHandsTheCropperWhereTheVideoWasDragged() = MatrixScreens(tmp.root).use { s ->
        // crop is the mode checked when the screen opens; the picked video is measured as on the picker's return
        val (cut, _) = cutScreen(s, 96, 96, "127.0.0", s.white()) { it.previewVideo() }
        // The element's left position before the drag is kept to compare with afterwards.
        val left = cut.mBinding.MediaElementLayout.left
        // A press at x 100, a move to 160 and a release at 160 drag the video 60 px right.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 160f).forEach { (action, x) ->
            cut.mBinding.touchLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 50f, 0))
        }
        s.until("dragged") { cut.mBinding.MediaElementLayout.left == left + 60 }
        val (edge, centre) = cutAs(s, cut, "dragged")
        // Moved right, the video leaves its left side uncovered, so the cut shows black at the
        // left edge and white in the middle.
        assert(edge < 40 && centre > 200) { "dragged: edge $edge, centre $centre" }
    }
}
