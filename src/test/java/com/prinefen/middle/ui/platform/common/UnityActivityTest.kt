/*
 * These tests cover UnityActivity saving a video that its page hands over through the "android"
 * JavaScript interface. save opens the viewer from the video_generate banner's intent and checks
 * the page address. It then calls videoUrlCallback with a base64 data URL and polls until a dialog
 * shows, returning that dialog's message. The tests compare that message and look in the 3DHOLO
 * folder under public Pictures.
 */
package com.prinefen.middle.ui.platform.common

import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import com.prinefen.middle.R
import com.prinefen.middle.model.BannerDataModel
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.ui.platform.common.webview.UnityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UnityActivityTest {
    @get:Rule val tmp = TemporaryFolder()
    private val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3DHOLO")

    /** Opens the viewer from its banner, has the page hand over [video], and returns what the app then tells. */
    private fun save(pages: WebPages, video: ByteArray): String {
        // first throws NoSuchElementException if no banner carries this title.
        val banner = BannerDataModel.getData().first { it.title == R.string.video_generate }
        val intent = Intent(RuntimeEnvironment.getApplication(), banner.webviewIntentClass)
        val viewer = Robolectric.buildActivity(UnityActivity::class.java, intent).setup().get()
        val web = viewer.findViewById<WebView>(R.id.unity_webview)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http://${pages.host}/index.html?os=android"))
        // The cast gives the test the interface object itself, so it can call videoUrlCallback as
        // the page's script would.
        val page = shadowOf(web).getJavascriptInterface("android") as UnityActivity.JsInterface
        // NO_WRAP keeps the base64 on one line, so the data URL has no line breaks in it.
        page.videoUrlCallback("1", "data:video/mp4;base64," + Base64.encodeToString(video, Base64.NO_WRAP))
        // Idling alone does not bring the dialog, so the loop sleeps and runs the main looper in
        // turns for up to 60 s.
        val deadline = System.currentTimeMillis() + 60_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) { Thread.sleep(50); WebPages.idle() }
        // If no dialog came in time, getLatestDialog is null and this line throws.
        return ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString()
    }

    @Test
    fun theViewersSavedVideoIsWrittenToPictures() = WebPages().use { pages ->
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_video_topicture), save(pages, MediaFixtures.video(tmp.root).readBytes()))
        // listFiles()!! fails if the folder is missing, and single() fails unless exactly one file
        // was written.
        val saved = dir.listFiles()!!.single()
        // The name must look like VID_12345678_9.mp4: eight digits, an underscore, more digits.
        // The file must also be non-empty.
        assertTrue(saved.name.matches(Regex("VID_\\d{8}_\\d+\\.mp4")) && saved.length() > 0)
    }

    @Test
    fun dataThatIsNoVideoIsReportedAndLeavesNoFile() = WebPages().use { pages ->
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.save_video_fail), save(pages, ByteArray(64)))
        assertEquals(0, dir.list()!!.size)
    }
}
