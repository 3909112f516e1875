/*
 * Drives MakeT11BinOpenCV4.transformBin for a row of two T11 devices and checks the per-device
 * images, videos and bins under basePath. parameter fills every path of a T11TranscodeParameter by
 * hand under a fresh tmp folder. transformBin passes device numbers 1 and 2 and collects every
 * reported state. Each per-device output is named after its device number, such as basePath/1.png
 * or 1.mp4, and 1.bin.
 */
package com.prinefen.middle.transcode.makebin

import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.prinefen.middle.transcode.ffmpeg.T11TranscodeParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MakeT11BinOpenCV4Test {
    @get:Rule
    val tmp = TemporaryFolder()

    /** As T11UploadFragment sets it up: one row of two devices, the media box filling the matrix box. */
    private fun parameter(src: File) = T11TranscodeParameter().apply {
        val config = DeviceConfig.T11
        // TemporaryFolder.newFolder throws if the folder already exists, so parameter can be
        // called only once per test.
        val base = tmp.newFolder("tmp").path
        uuid = "job"; srcPath = src.path; videoName = "clip"; basePath = base
        targetVideoPath = "$base/job.mp4"; targetAudioPath = "$base/job.wav"; targetImagePath = "$base/job.png"
        zipPath = "$base/job.zip"; targetVideoName = "job.mp4"; targetAudioName = "job.wav"; zipName = "job.zip"
        binPath = "$base/job.bin"
        resolutionW = config.resolutionW; resolutionH = config.resolutionH; fps = config.fps
        isFull = true; isVideo = !src.name.endsWith(".png")
        // Two devices across and one down, with the media box and the matrix box both 200 by 100,
        // so the media fills the whole 2 by 1 grid and each device gets one half.
        matrixW = 2; matrixH = 1
        videoW = 64; videoH = 48
        mediaElementWidth = 200; mediaElementHeight = 100
        matrixWidth = 200; matrixHeight = 100
    }

    private fun transformBin(parameter: T11TranscodeParameter): List<UploadState> {
        val config = DeviceConfig.T11
        val states = mutableListOf<UploadState>()
        // The states are read right after this call, so every state must be reported before
        // transformBin returns; the progress arguments are dropped.
        MakeT11BinOpenCV4(config.cor, config.led, config.fps, listOf(1, 2)).transformBin(parameter) { state, _, _ -> states.add(state) }
        return states
    }

    @Test
    fun anImageBecomesOneFramePerDevice() {
        val parameter = parameter(MediaFixtures.image(tmp.root))
        val states = transformBin(parameter)

        assertEquals(UploadState.MakeBin_Completed, states.last())
        for (device in 1..2) {
            // Each device's cell is 128 by 128, and an image makes one frame of 5 * 360 * 12 =
            // 21600 bytes.
            assertEquals(Pair(128, 128), FFmpegToolKit().getVideoResolution("${parameter.basePath}/$device.png"))
            assertEquals(5L * 360 * 12, File("${parameter.basePath}/$device.bin").length())
        }
    }

    @Test
    fun transcodesCutsOneVideoPerT11AndMakesEachBin() {
        val parameter = parameter(MediaFixtures.video(tmp.root))
        val states = transformBin(parameter)

        assertEquals(UploadState.MakeBin_Completed, states.last())
        assertTrue(states.containsAll(listOf(UploadState.Transcode_Success, UploadState.Crop_Completed)))
        val toolKit = FFmpegToolKit()
        // The whole video is transcoded to 256 by 128, two 128 by 128 cells side by side, and then
        // cut into one video per device; 25 frames of 21600 bytes give 540000 bytes per bin.
        assertEquals(Pair(256, 128), toolKit.getVideoResolution(parameter.targetVideoPath))
        for (device in 1..2) {
            assertEquals(Pair(128, 128), toolKit.getVideoResolution("${parameter.basePath}/$device.mp4"))
            assertEquals(25L * 5 * 360 * 12, File("${parameter.basePath}/$device.bin").length())
        }
    }
}
