/*
 * ZipUtils.zipFiles gets a 3000-byte patterned video, a text audio file and a path that does not
 * exist. The zip must hold one entry per existing file, named by each UploadFileModel's second
 * argument, in the order given and with the files' bytes; the missing file is skipped. The config
 * sets the plain Application, so the app's own application class is not created.
 */
package com.prinefen.middle.util

import org.robolectric.RuntimeEnvironment
import com.prinefen.middle.model.UploadFileModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZipUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun zipsTheUploadFilesUnderTheirNamesAndSkipsMissingOnes() {
        // Bytes 0..255 repeat, so a copy that is cut short or shifted shows as a mismatch.
        val video = tmp.newFile("a.mp4").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        val audio = tmp.newFile("a.aac").apply { writeText("audio") }
        val zip = tmp.root.resolve("upload.zip").path

        ZipUtils.zipFiles(RuntimeEnvironment.getApplication(), zip, arrayListOf(
            UploadFileModel(video.path, "video.mp4"),
            UploadFileModel(tmp.root.resolve("gone.mp4").path, "gone.mp4"),
            UploadFileModel(audio.path, "audio.aac")))

        ZipFile(zip).use { z ->
            assertEquals(listOf("video.mp4", "audio.aac"), z.entries().toList().map { it.name })
            // The bytes are compared as lists because arrays compare by identity in assertEquals.
            assertEquals(video.readBytes().toList(), z.getInputStream(z.getEntry("video.mp4")).readBytes().toList())
            assertEquals("audio", z.getInputStream(z.getEntry("audio.aac")).reader().readText())
        }
    }
}
