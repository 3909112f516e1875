/*
 * Opens the cloud entry from the home menu and checks that CloudActivity loads the portal page
 * from the local WebPages server with os=android. It then calls the web chrome client's file
 * chooser and picks the neutral button of the dialog that appears. It answers the started picker
 * with a media URI and expects exactly that URI back in the callback.
 */
package com.prinefen.middle.ui.platform.common

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.common.webview.CloudActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CloudActivityTest {
    @Test
    fun theCloudEntryLoadsThePortalAndItsFileChooserHandsBackTheChosenFile() = WebPages().use { pages ->
        val home = WebPages.tapHomeMenu(R.string.home_menu_cloud_title)
        val cloud = WebPages.started(home, CloudActivity::class.java)
        val web = cloud.findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("http://${pages.host}/web/index.html?os=android"))

        var chosen: Array<Uri>? = null
        // With null params, the source is chosen through the dialog that follows.
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { chosen = it }, null)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        WebPages.idle()
        val picker = shadowOf(cloud).nextStartedActivityForResult
        // Any content URI serves; the activity must return the data URI unchanged.
        val file = Uri.parse("content://media/external/video/7")
        shadowOf(cloud).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        WebPages.idle()
        assertArrayEquals(arrayOf(file), chosen)
    }
}
