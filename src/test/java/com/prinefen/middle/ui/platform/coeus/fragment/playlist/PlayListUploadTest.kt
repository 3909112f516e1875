package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.prinefen.middle.R
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.layOut
import com.prinefen.middle.ui.platform.coeus.fragment.shows
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayListUploadTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun aPickedVideoIsTranscodedAndUploadedToTheDevice() {
        CoeusHost("CS_X56_000204", "127.0.2.4", tmp.newFolder(), "a.mp4" to 10).use { host ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
            val video = MediaFixtures.video(tmp.root)
            PictureSelector.offer(listOf(LocalMedia(video.path, video.path, "video/mp4")))
            val view = host.screen().requireView()
            view.findViewById<View>(R.id.ll_upload).performClick()
            host.idle()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.upload_panel).visibility)
            view.findViewById<EditText>(R.id.video_name).setText("clip")
            view.layOut()
            host.idle()
            view.layOut()
            val upload = view.findViewById<View>(R.id.upload_panel).touchables.filterIsInstance<Button>()
                .first { it.text == host.activity.getString(R.string.upload_video) }
            upload.performClick()
            host.until("uploaded") { view.shows(host.activity.getString(R.string.matrix_cut_upload_success)) }
            assertEquals(listOf("a.mp4", "clip.mp4"), host.device.playList.map { it.name })
        }
    }
}
