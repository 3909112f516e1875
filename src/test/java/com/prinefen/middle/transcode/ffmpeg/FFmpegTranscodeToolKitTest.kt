/*
 * Runs FFmpegTranscodeToolKit on generated media fixtures and checks the output with
 * FFmpegToolKit's probes. A video is made into the device type's size and frame count with its
 * audio split off, an image into a video of given seconds, and a missing input must report a
 * single failure. parameterFor builds every parameter the same way, so each test varies only the
 * source file and the device config. Each job is awaited through MediaFixtures.States, given the
 * success and fail states, whose await returns the states reported in order.
 */
package com.prinefen.middle.transcode.ffmpeg

import com.arthenica.ffmpegkit.FFmpegKit
import com.prinefen.middle.DeviceConfig
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FFmpegTranscodeToolKitTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Used only to probe files: the image check, resolution, duration, frame count and audio.
     */
    private val toolKit = FFmpegToolKit()

    /** As CsDevice.singleVideoUpload sets it up: the device type's resolution and fps. */
    private fun parameterFor(src: File, config: DeviceConfig) =
        TranscodeParameterBuilder.createParameter(RuntimeEnvironment.getApplication(), src.path, "clip").apply {
            // isVideo comes from the tool kit's own image check, so a path it treats as an image
            // takes the image-to-video route.
            isVideo = !toolKit.isImage(src.path)
            isFull = true
            resolutionW = config.resolutionW
            resolutionH = config.resolutionH
            fps = config.fps
            deviceType = config.deviceType
        }

    @Test
    fun transcodesAVideoToTheDeviceTypeAndSplitsItsAudio() {
        val parameter = parameterFor(MediaFixtures.video(tmp.root), DeviceConfig.X56)
        val job = MediaFixtures.States(UploadState.Transcode_Success, UploadState.Transcode_Fail)

        FFmpegTranscodeToolKit().transcodeAsync(parameter) { state, progress -> job.on(state, progress) }

        // progress runs parallel to states, so an index into states finds the progress sent with
        // that report.
        val states = job.await()
        assertEquals(UploadState.Transcode_Success, states.last())
        assertEquals(100, job.progress.last())
        // ffmpeg's frame statistics arrive as Transcoding, in percent of the expected frames
        assertEquals(100, job.progress[states.lastIndexOf(UploadState.Transcoding)])
        // The transcode writes the frame count and duration it worked out back into the parameter;
        // the X56 run of the fixture video must give 30 frames and 1000 ms.
        assertEquals(30, parameter.totalFrames)
        assertEquals(1000L, parameter.videoTimeMilliSecond)
        // The target is scaled to 720 by 720 and, its audio having gone to targetAudioPath,
        // carries no audio track; that audio file does.
        assertEquals(Pair(720, 720), toolKit.getVideoResolution(parameter.targetVideoPath))
        assertEquals(30, toolKit.getVideoFrames(parameter.targetVideoPath))
        assertFalse(toolKit.hasAudio(parameter.targetVideoPath))
        assertTrue(toolKit.hasAudio(parameter.targetAudioPath))
    }

    @Test
    fun transcodesAnImageIntoAVideoOfTheGivenSeconds() {
        // imageToVideoSecond = 1 sets the made video's length; the duration check below allows
        // 0.05 s either way.
        val parameter = parameterFor(MediaFixtures.image(tmp.root), DeviceConfig.V215).apply { imageToVideoSecond = 1 }
        // Confirms the image fixture took the image route through isImage before the transcode
        // starts.
        assertFalse(parameter.isVideo)
        val job = MediaFixtures.States(UploadState.Transcode_Success, UploadState.Transcode_Fail)

        FFmpegTranscodeToolKit().transcodeAsync(parameter) { state, progress -> job.on(state, progress) }

        assertEquals(UploadState.Transcode_Success, job.await().last())
        assertEquals(Pair(720, 720), toolKit.getVideoResolution(parameter.targetVideoPath))
        assertEquals(30, toolKit.getVideoFrames(parameter.targetVideoPath))
        assertEquals(1.0, toolKit.getVideoDurationSecond(parameter.targetVideoPath), 0.05)
    }

    @Test
    fun aMissingInputReportsFailure() {
        // The file is never created, so the transcode has no input.
        val missing = File(tmp.root, "missing.png")
        val job = MediaFixtures.States(UploadState.Transcode_Success, UploadState.Transcode_Fail)

        FFmpegTranscodeToolKit().transcodeAsync(parameterFor(missing, DeviceConfig.X56)) { state, progress -> job.on(state, progress) }

        // Exactly one state: no Transcoding progress comes before the failure.
        assertEquals(listOf(UploadState.Transcode_Fail), job.await())
    }

    @Test
    fun probesSizeDurationAndFrames() {
        // A 64 by 48 clip of 2 seconds at 10 fps, so 2 * 10 = 20 frames are expected.
        val video = MediaFixtures.video(tmp.root, 64, 48, seconds = 2, rate = 10).path

        assertEquals(Pair(64, 48), toolKit.getVideoResolution(video))
        assertEquals(2.0, toolKit.getVideoDurationSecond(video), 0.05)
        assertEquals(20, toolKit.getVideoFrames(video))
        // A Matroska copy stores no frame count in its header.
        val mkv = File(tmp.root, "copy.mkv").path
        // FFmpegKit.execute runs to the end before returning, so the copy exists when it is
        // probed.
        assertTrue(FFmpegKit.execute("-i \"$video\" -c copy -y \"$mkv\"").returnCode.isValueSuccess)
        // The count must still come out as 20 for a file whose header holds none.
        assertEquals(20, toolKit.getVideoFrames(mkv))
        // Unlike the transcoded target in the first test, the fixture video itself has an audio
        // track.
        assertTrue(toolKit.hasAudio(video))
    }
}
