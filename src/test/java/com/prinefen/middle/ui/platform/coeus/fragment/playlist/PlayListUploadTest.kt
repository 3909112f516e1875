/*
 * Tests the playlist's upload panel from end to end. A picked clip or image is named, optionally
 * framed in the circle by zooming and dragging, then transcoded and sent to the simulated device,
 * whose playList must end with clip.mp4. pickVideo queues the media with PictureSelector before
 * opening the panel, so the panel's pick returns it, and button finds panel buttons by their
 * label. Other tests check that a duplicate name is refused, that a cancel during the upload
 * leaves the device unchanged, and that the camera action starts CameraActivity.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.prinefen.middle.R
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.ui.platform.common.camera.CameraActivity
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.layOut
import com.prinefen.middle.ui.platform.coeus.fragment.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlayListUploadTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Picks a test video (or image) in the upload panel, names it "clip" and returns the screen's view. */
    private fun pickVideo(host: CoeusHost, image: Boolean = false): View {
        // The media permissions are granted before the panel is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        val media = if (image) MediaFixtures.image(tmp.root) else MediaFixtures.video(tmp.root)
        // Queued before the upload click, so the panel's pick receives this file with the matching
        // mime type.
        PictureSelector.offer(listOf(LocalMedia(media.path, media.path, if (image) "image/png" else "video/mp4")))
        val view = host.screen().requireView()
        view.findViewById<View>(R.id.ll_upload).performClick()
        host.idle()
        // The upload click must reveal the panel before a name is typed.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.upload_panel).visibility)
        view.findViewById<EditText>(R.id.video_name).setText("clip")
        // Lays out, lets posted work run, then lays out again, so the panel's views reach the
        // final sizes the zoom tests compare.
        view.layOut()
        host.idle()
        view.layOut()
        return view
    }

    /**
     * Matches the label against the string resource and returns the first touchable Button in the
     * panel with that text; first throws if none is shown.
     */
    private fun button(host: CoeusHost, view: View, label: Int): Button =
        view.findViewById<View>(R.id.upload_panel).touchables.filterIsInstance<Button>().first { it.text == host.activity.getString(label) }

    @Test
    fun aPickedVideoIsTranscodedAndUploadedToTheDevice() {
        // newFolder gives each host a fresh folder.
        CoeusHost("CS_X56_000204", "127.0.2.4", tmp.newFolder(), "a.mp4" to 10).use { host ->
            val view = pickVideo(host)
            button(host, view, R.string.upload_video).performClick()
            // Success is read from the panel's shown text; then the device list must hold the new
            // entry after a.mp4.
            host.until("uploaded") { view.shows(host.activity.getString(R.string.matrix_cut_upload_success)) }
            assertEquals(listOf("a.mp4", "clip.mp4"), host.device.playList.map { it.name })
        }
    }

    @Test
    fun aPickedImageIsMadeIntoAVideoAndUploaded() {
        CoeusHost("CS_X56_000209", "127.0.2.9", tmp.newFolder()).use { host ->
            val view = pickVideo(host, image = true)
            button(host, view, R.string.upload_video).performClick()
            host.until("uploaded") { view.shows(host.activity.getString(R.string.matrix_cut_upload_success)) }
            // The image is turned into a video, so it arrives as clip.mp4 on a device that started
            // empty.
            assertEquals(listOf("clip.mp4"), host.device.playList.map { it.name })
        }
    }

    @Test
    fun aZoomedOutVideoIsScaledCroppedAndPaddedIntoTheCircleAndUploaded() {
        CoeusHost("CS_X56_000287", "127.0.0.87", tmp.newFolder(), "a.mp4" to 10).use { host ->
            val view = pickVideo(host)
            val media = view.findViewById<View>(R.id.MediaElement_Grid)
            val circle = view.findViewById<View>(R.id.circle_image)
            val zoomOut = view.findViewById<View>(R.id.zoomOutImg)
            // Zooms out one tap at a time until the media is smaller than the circle in both width
            // and height, so the upload must pad the picture.
            while (media.width >= circle.width || media.height >= circle.height) {
                zoomOut.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
                zoomOut.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
                host.idle()
                view.layOut()
            }
            button(host, view, R.string.upload_video).performClick()
            host.until("uploaded") { view.shows(host.activity.getString(R.string.matrix_cut_upload_success)) }
            assertEquals(listOf("a.mp4", "clip.mp4"), host.device.playList.map { it.name })
        }
    }

    @Test
    fun aZoomedInAndDraggedVideoIsCroppedToTheCircleAndUploaded() {
        CoeusHost("CS_X56_000286", "127.0.0.86", tmp.newFolder(), "a.mp4" to 10).use { host ->
            val view = pickVideo(host)
            val zoomIn = view.findViewById<View>(R.id.zoomInImg)
            // Five zoom-in taps enlarge the media before the drag.
            repeat(5) {
                zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
                zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
                host.idle()
            }
            val shade = view.findViewById<View>(R.id.Shade_Grid)
            // A drag from (100,100) to (250,130) moves the picture 150 px right and 30 px down
            // before the crop.
            shade.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            shade.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 250f, 130f, 0))
            shade.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 250f, 130f, 0))
            view.layOut()
            host.idle()
            button(host, view, R.string.upload_video).performClick()
            host.until("uploaded") { view.shows(host.activity.getString(R.string.matrix_cut_upload_success)) }
            assertEquals(listOf("a.mp4", "clip.mp4"), host.device.playList.map { it.name })
        }
    }

    @Test
    fun cancellingDuringTheUploadClosesThePanelAndNothingReachesTheDevice() {
        CoeusHost("CS_X56_000288", "127.0.0.88", tmp.newFolder(), "a.mp4" to 10).use { host ->
            host.until("list shown") { host.screen().requireView().findViewById<android.widget.ListView>(R.id.lv_player_list).adapter.count == 1 }
            val view = pickVideo(host)
            // a name the device already holds is refused
            view.findViewById<EditText>(R.id.video_name).setText("a")
            button(host, view, R.string.upload_video).performClick()
            host.idle()
            // The repeat-name tip is shown.
            assertTrue(view.shows(host.activity.getString(R.string.tip_namerepeat)))
            view.findViewById<EditText>(R.id.video_name).setText("clip")
            button(host, view, R.string.upload_video).performClick()
            // Cancel is pressed right after the upload starts, and the dialog that follows is
            // confirmed.
            button(host, view, R.string.tip_upload_cancel).performClick()
            host.idle()
            ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().getActionButton(WhichButton.POSITIVE).performClick()
            host.idle()
            // Confirming the cancel hides the panel.
            assertEquals(View.GONE, view.findViewById<View>(R.id.upload_panel).visibility)
            val model = (host.screen() as CoeusPlayerListFragment).mBinding.viewModel!!
            // The stopped transcode leaves the transcoding-fail text on the view model.
            host.until("transcode stopped") { model.uploadStateText.value == host.activity.getString(R.string.tip_transCoding_fail) }
            // Only a.mp4 is on the device.
            assertEquals(listOf("a.mp4"), host.device.playList.map { it.name })
        }
    }

    @Test
    fun theCameraActionOpensTheCamera() {
        CoeusHost("CS_X56_000289", "127.0.0.89", tmp.newFolder(), "a.mp4" to 10).use { host ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            host.screen().requireView().findViewById<View>(R.id.camera).performClick()
            host.idle()
            // The started intent is read from the shadow activity, and its component must be
            // CameraActivity.
            assertEquals(CameraActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component!!.className)
        }
    }
}
