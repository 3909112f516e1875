/*
 * These Robolectric tests cover downloads from the resource mall page shown in the home screen's
 * web view. openMall grants the permissions, taps the home menu entry and checks the page address.
 * offer then plays the page's part: it fires the web view's DownloadListener, then works through
 * the app's popup download dialog and, if asked, its rename popup. Results are read from the
 * latest toast, the last notification's text and the files in the fragment's static dir. Each test
 * owns a WebPages server that serves the offered bytes.
 */
package com.prinefen.middle.ui.platform.common

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.PopupWindow
import com.prinefen.middle.R
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.ui.platform.common.webview.ResourceWebViewFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourceWebViewFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    // The app's folder, fixed when the class first loads (an earlier test's external storage).
    private val dir = ResourceWebViewFragment::class.java.getDeclaredField("dir").apply { isAccessible = true }.get(null) as File

    private fun openMall(pages: WebPages): WebView {
        // Both are granted before the tap, because the tests read the written file and the posted
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
        // No active network: the dialog's mobile-data check then pings nothing (Robolectric's Network can't resolve).
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val home = WebPages.tapHomeMenu(R.string.home_menu_resource_title)
        val web = home.findViewById<WebView>(R.id.resource_webView)
        // startsWith leaves anything after os=android unchecked.
        assertEquals(true, shadowOf(web).lastLoadedUrl.startsWith("http://${pages.host}/resouce_mall.html?os=android"))
        return web
    }

    /** The page offers [path]; the app's download dialog, renamed to [name] when given, is confirmed. */
    private fun offer(web: WebView, pages: WebPages, path: String, name: String? = null) {
        // This calls the listener as the WebView would, with empty user agent and content
        // disposition and the real byte count as content length. The !! fails the test at once if
        // path was never put into pages.files.
        shadowOf(web).downloadListener.onDownloadStart("http://${pages.host}$path", "", "", "video/mp4", pages.files[path]!!.size.toLong())
        // Running the main looper shows the dialog that the listener posted, so latestPopup can
        // find it.
        WebPages.idle()
        // The first dialog is kept in a variable because, once rename has been tapped, the latest
        // popup is the rename popup, and the download button belongs to this one.
        val dialog = latestPopup()
        if (name != null) {
            dialog.contentView.findViewById<android.view.View>(R.id.rename).performClick()
            WebPages.idle()
            val rename = latestPopup().contentView
            rename.findViewById<EditText>(R.id.edit_name).setText(name)
            rename.findViewById<android.view.View>(R.id.confirm).performClick()
            WebPages.idle()
        }
        dialog.contentView.findViewById<android.view.View>(R.id.downlaod).performClick()
        WebPages.idle()
    }

    private fun latestPopup(): PopupWindow = shadowOf(app).latestPopupWindow

    /**
     * This is the text of the last notification posted, or null if none has been posted or it has
     * no text extra; waitFor polls it.
     */
    private fun lastNotificationText(): String? = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.lastOrNull()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    @Test
    fun aVideoThatTheMallOffersDownloadsUnderItsNewNameAndASecondOfferOfItIsRefused() = WebPages().use { pages ->
        val video = ByteArray(50_000) { it.toByte() }
        pages.files["/videos/clip.mp4"] = video
        val web = openMall(pages)

        offer(web, pages, "/videos/clip.mp4", "holo.mp4")
        // The toast comes at confirmation, before the transfer ends; the notification marks the
        // end.
        assertEquals(app.getString(R.string.video_add_to_download), ShadowToast.getTextOfLatestToast())
        waitFor("the download", 15000) { lastNotificationText() == app.getString(R.string.app_download_ok) }
        // The file carries the name given in the rename popup, not clip.mp4.
        assertArrayEquals(video, File(dir, "holo.mp4").readBytes())

        // holo.mp4 now exists in dir, and the second offer under that name is answered with the
        // video_in_album toast instead.
        offer(web, pages, "/videos/clip.mp4", "holo.mp4")
        assertEquals(app.getString(R.string.video_in_album), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNameLeadingOutOfTheFolderIsRefused() = WebPages().use { pages ->
        pages.files["/videos/clip.mp4"] = ByteArray(100)
        val web = openMall(pages)

        // Resolved against dir, this name would point into dir's parent; the test expects the
        // failure notification instead.
        offer(web, pages, "/videos/clip.mp4", "../escape.mp4")
        waitFor("the refusal", 15000) { lastNotificationText() == app.getString(R.string.app_download_fail) }
        // The parent is the folder the name leads to, so this is where an escaped file would land.
        assertFalse(File(dir.parentFile, "escape.mp4").exists())
    }
}
