package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.prinefen.middle.R
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.transcode.MediaFixtures
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.StandInDevice
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class T11UploadFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private var stand: StandInDevice? = null
    private val others = mutableListOf<StandInDevice>()

    @After
    fun clear() {
        T11Screens.close(stand)
        others.forEach { it.stop() }
    }

    /** Opens the upload screen from the play list, chooses a tiny video and taps upload; the phone is on deviceNo's access point. */
    private fun chooseAndUpload(deviceNo: String, ip: String, configure: StandInDevice.() -> Unit = {}): T11UploadFragment {
        stand = T11Screens.device(deviceNo, ip, tmp.newFolder(), "a.bin" to 10).apply(configure)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = T11Screens.openT11Home(ip)
        // Leaves the play-list screen, which is the start tab, by its own action to the upload
        // screen.
        NavHostFragment.findNavController(T11Screens.current(activity)).navigate(R.id.action_t11PlayerListFragment_to_t11UploadFragment)
        T11Screens.idle()
        val fragment = T11Screens.current(activity) as T11UploadFragment
        val root = fragment.requireView()
        T11Screens.layout(root.rootView)
        T11Screens.idle()

        val video = MediaFixtures.video(tmp.newFolder())
        // Hands the video to PictureSelector before the choose-video tap, so the tap completes
        // with that file.
        PictureSelector.offer(listOf(LocalMedia(video.path, video.path, "video/mp4")))
        T11Screens.withText(root, R.string.matrix_cut_chooseVideo)!!.performClick()
        // The choice is confirmed through the view model's mediaPath rather than through the
        // views.
        waitFor("video chosen") { T11Screens.idle(); fragment.viewModel.mediaPath.value == video.path }
        // Laid out again before searching for the upload button.
        T11Screens.layout(root.rootView)
        T11Screens.withText(root, R.string.upload_video)!!.performClick()
        return fragment
    }

    /**
     * Advances the main looper clock by ms and runs whatever falls due in that span.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The phone joins the access point that the fragment asks for next: the stand-in deviceNo on ip. */
    private fun joinNext(deviceNo: String, ip: String): StandInDevice {
        val next = T11Screens.device(deviceNo, ip, tmp.newFolder()).also { others += it }
        System.setProperty("prinefen.device.ip", ip)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Calls onAvailable on every registered network callback with the active network, as
        // happens when the phone joins a network.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        return next
    }

    @Test
    fun convertsAChosenVideoUploadsItsBinToTheJoinedDeviceAndTheLogoToTheOthers() {
        val fragment = chooseAndUpload("CS_T11_000001", "127.0.3.3")
        val stand = stand!!
        // The converted file is appended after a.bin, so the list grows to 2 and the new entry is
        // at index 1.
        waitFor("uploaded", 60000) { idleFor(500); stand.playList.size == 2 }
        assertEquals("src_64x48.bin", stand.playList[1].name)
        assertTrue(java.io.File(stand.dir, "src_64x48.bin").length() > 0)

        val logo = RuntimeEnvironment.getApplication().assets.open("logo.bin").readBytes()
        for ((deviceNo, ip) in listOf("CS_T11_000002" to "127.0.3.4", "CS_T11_000003" to "127.0.3.6")) {
            val next = joinNext(deviceNo, ip)
            waitFor("logo uploaded to $deviceNo", 60000) { idleFor(500); next.playList.size == 1 }
            // Each following device gets exactly the bytes of the app's logo.bin as its only file.
            assertTrue(logo.contentEquals(java.io.File(next.dir, next.playList[0].name).readBytes()))
        }
        // isUploading turns false after the last device, and the status text then equals
        // upload_success2.
        waitFor("upload over", 30000) { idleFor(500); fragment.viewModel.isUploading.value == false }
        assertEquals(fragment.getString(R.string.upload_success2), fragment.viewModel.uploadStatus.value)
    }

    @Test
    fun showsTheDevicesRefusalWhenItHoldsNoMoreVideos() {
        // With a.bin already stored, maxVideos = 1 leaves no room for the new video.
        val fragment = chooseAndUpload("CS_T11_000001", "127.0.3.7") { maxVideos = 1 }
        waitFor("refused", 60000) { idleFor(500); fragment.viewModel.isUploadFail.value == true }
        T11Screens.layout(fragment.requireView().rootView)
        assertNotNull(T11Screens.withText(fragment.requireView(), R.string.upload_state_fullVideo))
        // The refusal leaves the device's list as it was.
        assertEquals(listOf("a.bin"), stand!!.playList.map { it.name })
    }
}
