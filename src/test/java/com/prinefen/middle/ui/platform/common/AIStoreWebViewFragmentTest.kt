/*
 * Exercises the AI store web screen through WebPages, a local page server. The test opens the
 * screen from the home graph and checks that it loads the server root. It then starts a download
 * of a served video and waits for the completion notification, whose title is the name of the file
 * saved under Pictures/3dMagicResource. Finally, the page's android JavaScript interface chooses
 * the camera, and the file chooser starts a capture whose output URI is handed back to the page
 * once the capture returns RESULT_OK.
 */
package com.prinefen.middle.ui.platform.common

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.Navigation
import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.prinefen.middle.core.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AIStoreWebViewFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theStoreDownloadsWhatItOffersAndUploadsACameraPhoto() = WebPages().use { pages ->
        val video = ByteArray(30_000) { it.toByte() }
        pages.files["/ai/clip.mp4"] = video
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // The phone's camera app.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" } })
        // Launches the app's home activity.
        val home = AppHost.launch()
        WebPages.idle()
        Navigation.findNavController(home, R.id.main_navHost).navigate(R.id.action_homeFragment_to_AIStoreWebViewFragment)
        WebPages.idle()
        val web = home.findViewById<WebView>(R.id.ai_webView)
        // The store page is the server root.
        assertEquals("http://${pages.host}/", shadowOf(web).lastLoadedUrl)

        // Calls the WebView's download listener directly, as a tap on a download link would, with
        // an empty user agent and content disposition.
        shadowOf(web).downloadListener.onDownloadStart("http://${pages.host}/ai/clip.mp4", "", "", "video/mp4", video.size.toLong())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Success shows as a notification whose text is app_download_ok. Its title is then taken
        // as the saved file's name.
        waitFor("the download", 15000) {
            notifications.allNotifications.lastOrNull()?.extras?.getCharSequence(Notification.EXTRA_TEXT) == app.getString(R.string.app_download_ok)
        }
        val name = notifications.allNotifications.last().extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        val dir = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "3dMagicResource")
        assertArrayEquals(video, File(dir, name).readBytes())

        val js = shadowOf(web).getJavascriptInterface("android")
        // Reached by reflection because the interface object is only available through the shadow.
        // "camera" makes the next file chooser start a capture.
        js.javaClass.getMethod("chooseSource", String::class.java).invoke(js, "camera")
        var uploaded: Array<Uri>? = null
        // imageChooser asks for images with capture enabled. The callback records the URIs the
        // page would receive.
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { uploaded = it }, imageChooser)
        val capture = shadowOf(home).nextStartedActivityForResult
        // The capture intent carries the output URI the photo is written to. The result below has
        // no data, so the screen must hand back this URI itself.
        val photo = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null)
        WebPages.idle()
        assertArrayEquals(arrayOf(photo), uploaded)
        // The URI comes from a content provider's authority rather than a file path.
        assertTrue(photo.toString().startsWith("content://org.sample.app.fileProvider/"))
    }

    /**
     * Describes a single-image chooser with capture allowed. createIntent returns a plain
     * get-content intent.
     */
    private val imageChooser = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = true
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }
}
