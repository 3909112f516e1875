/*
 * Runs MakeBinContext for several device types on generated fixtures and checks the bin file it
 * writes: its size for the bit-plane models, its record layout for P20, one frame from an image
 * for Y1510, and no bin at all after a cancel. makeBin builds a parameter from the config, starts
 * transformBinAsync and awaits the job until one of its listed end states. The callback's third
 * argument is ignored throughout.
 */
package com.prinefen.middle.transcode.makebin

import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameterBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.opencv.core.MatOfByte
import org.opencv.imgcodecs.Imgcodecs
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MakeBinContextTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** As P11Device / MiniDevice run it: a context per device type, the type's resolution and fps. */
    private fun makeBin(config: DeviceConfig, src: File): Pair<TranscodeParameter, List<UploadState>> {
        val parameter = TranscodeParameterBuilder.createParameter(RuntimeEnvironment.getApplication(), src.path, "clip").apply {
            // A .png source is handled as an image; anything else goes through as video.
            isVideo = !src.name.endsWith(".png")
            isFull = true
            resolutionW = config.resolutionW
            resolutionH = config.resolutionH
            fps = config.fps
        }
        // The job ends on any of these: one success and four ways to fail.
        val job = MediaFixtures.States(UploadState.MakeBin_Success, UploadState.MakeBin_Fail, UploadState.Transcode_Fail,
            UploadState.MakeBin_ErrorOpenVideo, UploadState.MakeBin_UnableOPenOpenCV)
        // transformBinAsync reports both the transcode and the bin making through this one
        // callback, as the state checks below rely on.
        MakeBinContext(config.deviceType, config.cor, config.led, config.fps)
            .transformBinAsync(parameter) { state, progress, _ -> job.on(state, progress) }
        return parameter to job.await()
    }

    @Test
    fun makesTheBitPlaneBinOfEachMiniAndP11Model() {
        // One fixture video serves every config.
        val src = MediaFixtures.video(tmp.root)
        // 25 frames at 25 fps; frame bytes = 5 planes * cor rows * (led / 2 * 3 bits, padded to bytes) / 8.
        for ((config, frames, frameBytes) in listOf(
            Triple(DeviceConfig.V20, 25, 5 * 360 * 8),
            Triple(DeviceConfig.V32, 25, 5 * 360 * 12),
            Triple(DeviceConfig.Y1510, 25, 5 * 360 * 12),
            Triple(DeviceConfig.P11, 25, 5 * 360 * 12),
            Triple(DeviceConfig.C11_CD, 25, 5 * 360 * 12))) {
            // Worked size: V20 has 25 * 5 * 360 * 8 = 360000 bytes, the others 25 * 5 * 360 * 12 =
            // 540000.
            val (parameter, states) = makeBin(config, src)
            // The device type is the assertion message, so a failure names the model.
            assertEquals(config.deviceType, UploadState.MakeBin_Success, states.last())
            // Transcode_Success and MakeBin_Start each appear once and in that order: the
            // transcode ends before bin making begins.
            assertEquals(config.deviceType, listOf(UploadState.Transcode_Success, UploadState.MakeBin_Start),
                states.filter { it == UploadState.Transcode_Success || it == UploadState.MakeBin_Start })
            assertEquals(config.deviceType, (frames * frameBytes).toLong(), File(parameter.binPath).length())
        }
    }

    @Test
    fun cancelStopsTheTranscodeAndNoBinIsMade() {
        val config = DeviceConfig.V20
        // A longer 320 by 240 clip of 4 s at 25 fps, so the transcode is still running when cancel
        // is called.
        val parameter = TranscodeParameterBuilder.createParameter(RuntimeEnvironment.getApplication(),
            MediaFixtures.video(tmp.root, 320, 240, seconds = 4, rate = 25).path, "clip").apply {
            isVideo = true; isFull = true; resolutionW = config.resolutionW; resolutionH = config.resolutionH; fps = config.fps
        }
        // The job is awaited on either transcode outcome; a cancel must end it in Transcode_Fail.
        val job = MediaFixtures.States(UploadState.Transcode_Fail, UploadState.Transcode_Success)
        val context = MakeBinContext(config.deviceType, config.cor, config.led, config.fps)

        context.transformBinAsync(parameter) { state, progress, _ -> job.on(state, progress) }
        // Called right after the start, with no wait, so the cancel lands in the transcode phase.
        context.cancel()

        assertEquals(UploadState.Transcode_Fail, job.await().last())
        // Half a second more gives any late bin step time to report before the check that none
        // did.
        Thread.sleep(500)
        assertEquals(emptyList<UploadState>(), job.states.filter { it.name.startsWith("MakeBin") })
        assertEquals(false, File(parameter.binPath).exists())
    }

    /**
     * NATIVE graphics mode makes Robolectric use real native graphics for bitmaps instead of
     * shadows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun y1510MakesOneFrameFromAnImage() {
        val (parameter, states) = makeBin(DeviceConfig.Y1510, MediaFixtures.image(tmp.root))
        assertEquals(UploadState.MakeBin_Success, states.last())
        // One frame: 5 * 360 * 12 = 21600 bytes.
        assertEquals((5 * 360 * 12).toLong(), File(parameter.binPath).length())
    }

    @Test
    fun p20BinIsAFrameCountHeaderThenJpegRecords() {
        val (parameter, states) = makeBin(DeviceConfig.P20, MediaFixtures.video(tmp.root))
        assertEquals(UploadState.MakeBin_Success, states.last())

        // The whole bin is read as little-endian ints and bytes from the start.
        val bin = ByteBuffer.wrap(File(parameter.binPath).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(25 * 50, bin.int)
        var records = 0
        while (bin.hasRemaining()) {
            // Each record starts with its byte length, a multiple of 4, covering the 1600-byte
            // lead and the JPEG that follows.
            val length = bin.int
            assertEquals(0, length % 4)
            val intro = ByteArray(1600).also { bin.get(it) }
            // The lead must be all zero bytes.
            assertArrayEquals(ByteArray(1600), intro)
            val jpeg = ByteArray(length - 1600).also { bin.get(it) }
            // Decoding with OpenCV checks the rest is a valid image of 360 rows by 160 columns.
            val image = Imgcodecs.imdecode(MatOfByte(*jpeg), Imgcodecs.IMREAD_COLOR)
            assertEquals(360, image.rows())
            assertEquals(160, image.cols())
            records++
        }
        // two black frames, then the video's frames
        assertEquals(2 + 25, records)
    }
}
