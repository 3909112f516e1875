/*
 * Runs FFmpegCropToolkit.cropAsync on a 64x48 test clip from MediaFixtures and checks the per-cell
 * videos, audio and mask images it leaves behind. crop builds the CropParameter, fills in the
 * video size, ratio and on-screen boxes, and creates its folders. It returns the parameter with a
 * States that ends on Crop_Completed or Crop_Fail, and each test then blocks in await and inspects
 * the files.
 */
package com.prinefen.middle.transcode.ffmpeg

import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.util.makeDirs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FFmpegCropToolkitTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** As MatrixCutingFragment starts it: the parameter from the builder, its folders made. */
    private fun crop(src: File, gw: Int, gh: Int, ratio: Int = 0, config: DeviceConfig = DeviceConfig.X56): Pair<CropParameter, MediaFixtures.States> {
        val parameter = CropParameterBuilder.createCropParameter(RuntimeEnvironment.getApplication(), src.path, "clip",
            gw, gh, config.deviceType, config.resolutionW, 50).apply {
            // videoW and videoH match the size that MediaFixtures.video makes by default.
            videoW = 64
            videoH = 48
            videoRatio = ratio
            // the on-screen boxes of the video and the matrix (used by the banner ratio)
            mediaElementWidth = 400; mediaElementHeight = 300
            matrixWidth = 400; matrixHeight = 200; matrixMarginTop = 50
            fps = config.fps
        }
        // The output and temporary folders are created before the job starts.
        makeDirs(parameter.baseDire)
        makeDirs(parameter.tmpDir)
        val job = MediaFixtures.States(UploadState.Crop_Completed, UploadState.Crop_Fail)
        // The callback's w and h are ignored; only state and progress are kept.
        FFmpegCropToolkit().cropAsync(parameter) { state, progress, w, h -> job.on(state, progress) }
        return parameter to job
    }

    @Test
    fun cutsOneMaskedVideoPerMatrixCell() {
        val (parameter, job) = crop(MediaFixtures.video(tmp.root), 2, 1)

        val states = job.await()
        assertEquals(UploadState.Crop_Completed, states.last())
        // Two Crop_Success states are expected, one per cell, and the cells are then read as 1-1
        // and 1-2.
        assertEquals(2, states.count { it == UploadState.Crop_Success })
        val toolKit = FFmpegToolKit()
        for (cell in listOf("1-1", "1-2")) {
            // Each cell is expected at 720 by 720, whatever the 64x48 source size.
            assertEquals(Pair(720, 720), toolKit.getVideoResolution("${parameter.baseDire}/$cell.mp4"))
        }
        assertTrue(File(parameter.audioPath).exists())
        assertTrue(File(parameter.tmpDir, "0.png").exists())
        // Mask images 0.png and 4.png are expected in tmpDir for the default X56 config.
        assertTrue(File(parameter.tmpDir, "4.png").exists())
    }

    @Test
    fun aResolution1024MatrixTypeCutsWithTheMask1024Assets() {
        val (parameter, job) = crop(MediaFixtures.video(tmp.root), 2, 1, config = DeviceConfig.A80)

        assertEquals(UploadState.Crop_Completed, job.await().last())
        assertEquals(Pair(1024, 1024), FFmpegToolKit().getVideoResolution("${parameter.baseDire}/1-2.mp4"))
        // For A80 the mask images are expected in the Mask1024 external folder, and tmpDir must
        // hold no png at all.
        assertTrue(File(RuntimeEnvironment.getApplication().getExternalFilesDir("Mask1024"), "4.png").exists())
        assertTrue(File(parameter.tmpDir).list()!!.none { it.endsWith(".png") })
    }

    @Test
    fun theBannerRatioCutsTheMatrixBoxOutOfTheVideoBox() {
        val (parameter, job) = crop(MediaFixtures.video(tmp.root), 2, 1, ratio = 3)

        assertEquals(UploadState.Crop_Completed, job.await().last())
        // Ratio 3 uses the on-screen boxes set in crop, and the cell size is still expected to be
        // 720 by 720.
        assertEquals(Pair(720, 720), FFmpegToolKit().getVideoResolution("${parameter.baseDire}/1-2.mp4"))
    }

    @Test
    fun aSourceThatCannotBeScaledReportsCropFail() {
        val (_, job) = crop(File(tmp.root, "missing.png"), 2, 1)

        // The missing source must report Crop_Fail as its only state, with no Crop_Success before
        // it.
        assertEquals(listOf(UploadState.Crop_Fail), job.await())
    }
}
