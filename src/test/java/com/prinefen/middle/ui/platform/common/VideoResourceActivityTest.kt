/*
 * These tests cover VideoResourceActivity's grid of videos, whose names come from
 * /cloud/publicVideo/app/list on a WebPages server bound to a second loopback address. They check
 * the error text for an empty list and for one that isn't JSON. They check that a video already in
 * the 3dMagicResource folder under public Pictures is not fetched again, while one not held
 * locally streams from the server. Another test downloads a video after the confirmation dialog
 * and plays the saved copy in VideoPlayActivity. until polls because the list and the downloads
 * finish outside a single looper idle.
 */
package com.prinefen.middle.ui.platform.common

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Environment
import android.view.View
import android.widget.GridView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.activity.VideoPlayActivity
import com.prinefen.middle.ui.platform.coeus.activity.VideoResourceActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoResourceActivityTest {
    /**
     * This polls what every 20 ms for up to 20 s, running the main looper between tries. The check
     * calls what once more and throws "timed out" if it is still false.
     */
    private fun until(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) { Thread.sleep(20); WebPages.idle() }
        check(what()) { "timed out" }
    }

    @Test
    fun anEmptyListSaysSoAndAnUnreadableOneThatLoadingFailed() = WebPages("127.0.5.2").use { pages ->
        for ((rows, told) in listOf("""{"rows":[]}""" to R.string.video_resource_err_nodata, "<html/>" to R.string.video_resource_err_getdatafail)) {
            // The body is replaced before each new activity, so every build fetches the reply for
            // its own case.
            pages.files["/cloud/publicVideo/app/list"] = rows.toByteArray()
            val list = Robolectric.buildActivity(VideoResourceActivity::class.java).setup().get()
            // The progress bar hides once the request ends, whichever way it went.
            until { list.findViewById<View>(R.id.progressbar).visibility == View.GONE }
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.err).visibility)
            assertEquals(list.getString(told), list.findViewById<TextView>(R.id.err_text).text.toString())
        }
    }

    /** Opens the video list offering holo.mp4 and sea.mp4, laid out. */
    private fun openList(pages: WebPages): GridView {
        // The list names two videos, and the grid keeps this order.
        pages.files["/cloud/publicVideo/app/list"] = """{"rows":["holo.mp4","sea.mp4"]}""".toByteArray()
        // No active network: the mobile-data confirmation asks first and pings nothing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val grid = Robolectric.buildActivity(VideoResourceActivity::class.java).setup().get().findViewById<GridView>(R.id.grid_view)
        // The adapter is set only once the list has arrived.
        until { grid.adapter != null }
        // Laying the grid out by hand makes it create its row views, so getChildAt finds them. A
        // bare 1000 passed as a MeasureSpec has no mode bits, which means UNSPECIFIED with size
        // 1000.
        grid.measure(1000, 1000); grid.layout(0, 0, 1000, 1000)
        return grid
    }

    @Test
    fun aVideoInTheFolderIsNotFetchedAgainAndOneNotThereStreams() = WebPages("127.0.5.2").use { pages ->
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicResource").apply { mkdirs() }
        // The folder already holds holo.mp4, here only 10 bytes long.
        File(folder, "holo.mp4").writeBytes(ByteArray(10))
        val grid = openList(pages)
        grid.getChildAt(0).findViewById<View>(R.id.iv_download).performClick()
        assertEquals(grid.context.getString(R.string.video_in_album), ShadowToast.getTextOfLatestToast())
        // No confirmation dialog means no fetch was started for the file already held.
        assertEquals(null, ShadowDialog.getLatestDialog())
        grid.getChildAt(1).findViewById<View>(R.id.iv_switch).performClick()
        val player = WebPages.started(grid.context as VideoResourceActivity, VideoPlayActivity::class.java)
        // sea.mp4 is not in the folder, so the player gets the server address of the name, taken
        // from the server root rather than the list's path.
        assertEquals("http://${pages.host}/sea.mp4", shadowOf(player.findViewById<VideoView>(R.id.video_play)).videoPath)
    }

    @Test
    fun theOfferedVideosAreListedAndOneDownloadsAndPlaysLocally() = WebPages("127.0.5.2").use { pages ->
        val video = ByteArray(20_000) { it.toByte() }
        // The app fetches each listed name from the server root.
        pages.files["/holo.mp4"] = video
        val grid = openList(pages)
        // The adapter's items are the names, in the list's order.
        assertEquals(listOf("holo.mp4", "sea.mp4"), (0 until grid.adapter.count).map { grid.adapter.getItem(it) })
        val list = grid.context as VideoResourceActivity
        val row = grid.getChildAt(0)
        row.findViewById<View>(R.id.iv_download).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val saved = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicResource"), "holo.mp4")
        // Both conditions are needed: the length alone could match a file still being written
        // before the row finishes, and the hidden bar alone says nothing about the file.
        until { row.findViewById<View>(R.id.progressbar).visibility == View.GONE && saved.length() == video.size.toLong() }
        assertArrayEquals(video, saved.readBytes())

        row.findViewById<View>(R.id.iv_switch).performClick()
        val player = WebPages.started(list, VideoPlayActivity::class.java)
        // Once the file is saved, the play button hands the player the local path instead of the
        // server address.
        assertEquals(saved.path, shadowOf(player.findViewById<VideoView>(R.id.video_play)).videoPath)
    }
}
