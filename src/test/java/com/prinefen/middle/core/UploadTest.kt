/*
 * Runs uploads from the app to StandInDevices on loopback addresses. A CS device fetches a zip
 * from the app's HttpServer. A picked video is transcoded, or made into a .bin, and then sent. A
 * picture that is gone fails. P11, Mini and T11 devices take chunked .bin uploads, and a C11-CD
 * device takes two OTA files in a row. States arrive as callbacks or through EventLog. The files
 * the StandInDevice keeps are compared byte for byte with the source. Each test closes its devices
 * before their StandInDevices stop.
 */
package com.prinefen.middle.core

import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.device.C11CDDevice
import com.prinefen.middle.core.device.CsDevice
import com.prinefen.middle.core.device.MiniDevice
import com.prinefen.middle.core.device.P11Device
import com.prinefen.middle.core.device.T11SocketDevice
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.model.UploadModel
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameterBuilder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class UploadTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clear() {
        // HttpServer is a shared instance, so it is stopped after each test and the next one
        // starts it again.
        System.clearProperty("prinefen.http.host")
        HttpServer.getInstance().stopServer()
    }

    /**
     * Byte i holds (i × 7) mod 256, so the content is not simply counting bytes.
     */
    private fun file(name: String, size: Int) = tmp.newFile(name).apply { writeBytes(ByteArray(size) { (it * 7).toByte() }) }

    @Test
    fun aCsDeviceDownloadsTheZipFromTheAppsHttpServerAndReportsProgress() {
        System.setProperty("prinefen.http.host", "127.0.0.1")
        val server = HttpServer.getInstance()
        server.startServer()
        waitFor("server") { server.getUrl("").startsWith("http://127.0.0.1:") }
        val no = "CS_X56_000071"
        val stand = standIn(no, "127.0.0.71", tmp.newFolder())
        val device = CsDevice(no, "127.0.0.71", -1, -1, -1, -1, -1, -1, -1, -1, -1, true)
        val video = file("clip.mp4", 300_000)
        val zip = File(tmp.root, "clip.zip").path
        val states = CopyOnWriteArrayList<Pair<UploadState, Int>>()
        // A local function, so the same model can be uploaded twice.
        fun upload() = DeviceUploadDelegation(
            UploadModel("clip", "clip.zip", zip, 5000, server.getUrl(zip), "clip.mp4", video.path), device
        ).upload { states += it.uploadStatus to it.uploadProgress }

        upload()
        waitFor("uploaded") { states.any { it.first == UploadState.Upload_Success } }
        // A progress from 1 to 99 shows that steps between start and end were reported.
        assertTrue(states.toString(), states.any { it.first == UploadState.Uploading && it.second in 1..99 })
        assertArrayEquals(video.readBytes(), File(stand.dir, "clip.mp4").readBytes())

        states.clear()
        // A second upload under the same name is refused as Upload_VideoExist.
        upload()
        waitFor("refused") { states.any { it.first == UploadState.Upload_VideoExist } }
        device.close()
        stand.stop()
    }

    /** The player list's upload: a picked video transcoded (CS) or made into a .bin (P11), then sent. */
    @Test
    fun aPickedVideoIsTranscodedOrMadeIntoABinAndUploaded() {
        System.setProperty("prinefen.http.host", "127.0.0.1")
        HttpServer.getInstance().startServer()
        waitFor("server") { HttpServer.getInstance().getUrl("").startsWith("http://127.0.0.1:") }
        val csStand = standIn("CS_X56_000077", "127.0.0.77", tmp.newFolder())
        val p11Stand = standIn("CS_P11_000078", "127.0.0.78", tmp.newFolder())
        val cs = CsDevice("CS_X56_000077", "127.0.0.77", -1, -1, -1, -1, -1, -1, -1, -1, -1, true)
        val p11 = P11Device("CS_P11_000078", "P11", "CS_P11_", "127.0.0.78", true)
        val app = RuntimeEnvironment.getApplication()
        // Each call copies the fixture video into a new folder and marks it as a full video.
        fun picked(name: String) = TranscodeParameterBuilder.createParameter(app, MediaFixtures.video(tmp.newFolder()).path, name)
            .apply { isVideo = true; isFull = true }
        // One log serves both devices; it is cleared between them so the CS success does not
        // satisfy the P11 wait.
        EventLog().use { log ->
            cs.syncStart()
            cs.singleVideoUpload(picked("clip"))
            waitFor("CS upload", 60_000) { log.upload.any { it.first == UploadState.Upload_Success } }
            // Only the CS path is checked for a Transcoding state.
            assertTrue(log.upload.toString(), log.upload.any { it.first == UploadState.Transcoding })
            log.upload.clear()
            p11.syncStart()
            p11.singleVideoUpload(picked("show"))
            waitFor("P11 upload", 60_000) { log.upload.any { it.first == UploadState.Upload_Success } }
            assertTrue(log.upload.toString(), log.upload.any { it.first == UploadState.Uploading })
        }
        assertTrue(File(csStand.dir, "clip.mp4").length() > 0)
        // The P11 gets the picked name with .bin, where the CS device gets .mp4.
        assertTrue(File(p11Stand.dir, "show.bin").length() > 0)
        listOf(cs, p11).forEach { it.close() }
        csStand.stop()
        p11Stand.stop()
    }

    /** A picked picture that is gone before it is made into a bin ends the upload with a failure that reaches the screens. */
    @Test
    fun aPickedPictureThatIsGoneEndsAP11UploadWithAFailure() {
        val stand = standIn("CS_P11_000079", "127.0.0.79", tmp.newFolder())
        val device = P11Device("CS_P11_000079", "P11", "CS_P11_", "127.0.0.79", true)
        // gone.png is never written.
        val picked = TranscodeParameterBuilder.createParameter(RuntimeEnvironment.getApplication(), File(tmp.root, "gone.png").path, "gone")
            .apply { isVideo = false; isFull = true }
        EventLog().use { log ->
            device.syncStart()
            device.singleVideoUpload(picked)
            waitFor("failure", 60_000) { log.upload.any { it.first == UploadState.Upload_Fail } }
        }
        device.close()
        stand.stop()
    }

    @Test
    fun anUnreachableDeviceIsReportedOfflineAfterOneReconnectAttempt() {
        // Nothing listens at .76, so the connection fails.
        val device = P11Device("CS_P11_000076", "P11", "CS_P11_", "127.0.0.76", true)
        val states = CopyOnWriteArrayList<UploadState>()
        DeviceUploadDelegation(UploadModel("x", "x.zip", "", 0, "", "x.mp4", ""), device).upload { states += it.uploadStatus }
        // No waitFor is used: the offline state must be delivered before upload returns.
        assertEquals(listOf(UploadState.Upload_DeviceOffline), states)
    }

    @Test
    fun aP11DeviceTakesTheFileInChunksAndEachRefusalBecomesItsState() {
        val no = "CS_P11_000072"
        val stand = standIn(no, "127.0.0.72", tmp.newFolder(), "old.bin" to 100)
        val device = P11Device(no, "P11", "CS_P11_", "127.0.0.72", true)
        device.syncStart()
        EventLog().use { log ->
            fun upload(path: String, name: String): UploadState {
                log.upload.clear()
                device.uploadBinCmd(path, name)
                waitFor("end of $name") { log.upload.any { it.first != UploadState.Uploading } }
                return log.upload.first { it.first != UploadState.Uploading }.first!!
            }
            val bin = file("a.bin", 10_000)
            assertEquals(UploadState.Upload_Success, upload(bin.path, "a.bin"))
            // The 10,000-byte file moves through three Uploading steps, 33, 66 and 100, so it goes
            // in three pieces.
            assertEquals(listOf(33, 66, 100), log.upload.filter { it.first == UploadState.Uploading }.map { it.second })
            assertArrayEquals(bin.readBytes(), File(stand.dir, "a.bin").readBytes())

            assertEquals(UploadState.Upload_VideoExist, upload(bin.path, "a.bin"))
            assertEquals(UploadState.Upload_ErrorInFileLength, upload(file("empty.bin", 0).path, "empty.bin"))
            // The device now holds old.bin and a.bin, so with maxVideos 2 a third file is refused
            // as Upload_FullVideo.
            stand.maxVideos = 2
            assertEquals(UploadState.Upload_FullVideo, upload(bin.path, "b.bin"))
            stand.maxVideos = 100
            // Leaves 5,000 bytes free, less than the 10,000-byte file, which gives
            // Upload_MemoryFull.
            stand.capacity = stand.playList.sumOf { it.size } + 5_000
            assertEquals(UploadState.Upload_MemoryFull, upload(bin.path, "b.bin"))
            // Each limit is lifted before the next case, so only the deleted folder can make this
            // one fail, as Upload_WriteFail.
            stand.capacity = Long.MAX_VALUE
            stand.dir.deleteRecursively()
            assertEquals(UploadState.Upload_WriteFail, upload(bin.path, "b.bin"))
        }
        device.close()
        stand.stop()
    }

    @Test
    fun miniAndT11DevicesTakeTheChunkedUploadToo() {
        // Robolectric reports Wi-Fi before either device starts.
        joinWifi()
        val miniStand = standIn("CS_V32_000073", "127.0.0.73", tmp.newFolder())
        val t11Stand = standIn("CS_T11_AB0074", "127.0.0.74", tmp.newFolder())
        val mini = MiniDevice("CS_V32_000073", "127.0.0.73", true)
        val t11 = T11SocketDevice("CS_T11_AB0074", "127.0.0.74")
        val bin = file("m.bin", 9_000)
        EventLog().use { log ->
            mini.syncStart()
            mini.uploadBinCmd(bin.path, "m.bin")
            waitFor("mini upload") { log.upload.any { it.first == UploadState.Upload_Success } }
            t11.syncStart()
            t11.uploadBinCmd(bin.path, "t.bin")
            waitFor("T11 upload") {
                // T11 reports through a T11DeviceEvent of type 200, with the state as a string,
                // rather than through UploadEvent.
                log.t11.any { it.eventType == 200 && it.data!!.getString("key_upload_state_StringState") == "Upload_Success" }
            }
        }
        assertArrayEquals(bin.readBytes(), File(miniStand.dir, "m.bin").readBytes())
        assertArrayEquals(bin.readBytes(), File(t11Stand.dir, "t.bin").readBytes())
        mini.close()
        t11.close()
        miniStand.stop()
        t11Stand.stop()
    }

    @Test
    fun aC11CdDeviceTakesItsOtaFilesOneAfterAnother() {
        val stand = standIn("C11-CD_000075", "127.0.0.75", tmp.newFolder())
        // C11CDDevice wraps a P11Device built with the C11-CD prefix.
        val device = C11CDDevice(P11Device("C11-CD_000075", "C11-CD", "C11-CD", "127.0.0.75", true))
        device.syncStart()
        // An upload cancelled before leaves the firmware upload working.
        device.singleVideoUploadCancel()
        EventLog().use { log ->
            device.uploadOTAFile(listOf(file("C11_HC_UP.bin", 3_000).path, file("C11_ESP_UP.bin", 2_500).path))
            waitFor("OTA") { log.upload.any { it.first == UploadState.Upload_Success } }
            // Across the two files, 5,500 bytes in all, a progress from 50 to 99 must be posted.
            assertTrue(log.upload.toString(), log.upload.any { it.first == UploadState.Uploading && it.second in 50..99 })
        }
        device.close()
        stand.stop()
    }
}
