/*
 * Drives the camera screens under Robolectric: CameraActivity, opened from the home screen's
 * camera button, for recording, browsing, playing and deleting captures, and ScanActivity for
 * showing a scanned address. addCamera registers one back camera with 640 by 480 outputs and
 * grants the permissions; showPreview hands the preview fragment a surface so it opens its
 * session; deleteTheShownPage confirms a gallery delete and checks one of two files remains.
 * WebPages.idle follows each tap so queued work runs before the next check, and the @After method
 * resets AppHost's loopback settings.
 */
package com.prinefen.middle.ui.platform.common.camera

import android.Manifest
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.content.DialogInterface
import android.media.MediaRecorder
import android.webkit.WebView
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.os.Environment
import android.util.Size
import android.view.View
import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.ui.platform.common.WebPages
import com.prinefen.middle.ui.platform.common.camera.scan.ScanActivity
import com.prinefen.middle.ui.platform.common.camera.scan.ScanFragment
import com.prinefen.middle.ui.platform.common.camera.video.Camera2VideoFragment
import com.prinefen.middle.ui.platform.common.camera.video.VideoPlayFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    /**
     * The Robolectric application, used for permissions, the camera service and string lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() = AppHost.clearLoopbackSettings()

    /** One back camera in Robolectric's CameraManager, the permissions granted, the home screen's camera button tapped. */
    private fun openCamera(): CameraActivity {
        addCamera()
        val home = AppHost.launch()
        WebPages.idle()
        home.findViewById<View>(R.id.camera).performClick()
        WebPages.idle()
        return WebPages.started(home, CameraActivity::class.java)
    }

    private fun addCamera() {
        // Granted on the application's shadow, so permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        val sc = shadowOf(c)
        sc.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        // 640 by 480 is listed for the default format and for JPEG, so preview and still capture
        // both find a size.
        sc.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(Size(640, 480)).addOutputSize(0x21 /* BLOB: JPEG */, Size(640, 480)).build())
        // Registered under id "0" in the shadow CameraManager, the only camera present.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", c)
    }

    /** Robolectric draws no TextureView: the test hands it a surface, as the display would. */
    private fun showPreview(activity: FragmentActivity, container: Int = R.id.camera_container): Camera2PreviewFragment {
        // The cast fails the test if the container holds anything but a Camera2PreviewFragment.
        val fragment = activity.supportFragmentManager.findFragmentById(container) as Camera2PreviewFragment
        val texture = fragment.textureView
        val surface = SurfaceTexture(0)
        texture.setSurfaceTexture(surface)
        // The listener is called by hand with the 640 by 480 size, which starts the fragment's
        // camera setup; !! fails the test if none is set.
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(surface, 640, 480)
        // session turns non-null once the capture session is open.
        waitFor("the preview") { fragment.session != null }
        return fragment
    }

    /** Taps a gallery's delete and confirms: of the two files, one is left in the folder and in the pager. */
    private fun deleteTheShownPage(activity: FragmentActivity, dir: File, pager: ViewPager2) {
        activity.findViewById<View>(R.id.delete_button).performClick()
        WebPages.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WebPages.idle()
        // With two files before the delete, one must be left both in the folder and as a page.
        assertEquals(1, dir.list()!!.size)
        assertEquals(1, pager.adapter!!.itemCount)
    }

    @Test
    fun theHomeCameraButtonRecordsAVideoIntoTheAppsFolder() {
        // The cast expects the camera screen to open on its video fragment.
        val video = showPreview(openCamera()) as Camera2VideoFragment
        val record = video.requireView().findViewById<View>(R.id.record_video)
        record.performClick()
        // The recording indicator turns visible once recording has begun.
        waitFor("the recording") { WebPages.idle(); video.requireView().findViewById<View>(R.id.recorder_video).visibility == View.VISIBLE }
        // mediaRecorder is private, so reflection reads it to get the output path from its shadow.
        val recorder = Camera2VideoFragment::class.java.getDeclaredField("mediaRecorder").apply { isAccessible = true }.get(video) as MediaRecorder
        val file = File(shadowOf(recorder).outputPath)
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicVideo"), file.parentFile)
        // A second tap stops recording and shows the save toast.
        record.performClick()
        WebPages.idle()
        assertEquals(app.getString(R.string.camera_record_save), ShadowToast.getTextOfLatestToast())
        assertTrue(file.name.endsWith(".mp4"))
    }

    @Test
    fun theCapturesAreBrowsedPlayedAndDeleted() {
        // Two 10-byte files named like captures, so the gallery opens with two pages.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicVideo").apply { mkdirs() }
        val clips = listOf("VID_1.mp4", "VID_2.mp4").map { File(dir, it).apply { writeBytes(ByteArray(10)) } }
        val activity = openCamera()
        activity.findViewById<View>(R.id.video_view_button).performClick()
        WebPages.idle()
        val pager = activity.findViewById<ViewPager2>(R.id.photo_view_pager)
        assertEquals(clips.size, pager.adapter!!.itemCount)

        deleteTheShownPage(activity, dir, pager)

        // After the delete, play opens VideoPlayFragment on the one file left.
        activity.findViewById<View>(R.id.iv_play).performClick()
        WebPages.idle()
        val player = activity.supportFragmentManager.findFragmentById(R.id.camera_container) as VideoPlayFragment
        val view = shadowOf(player.requireView().findViewById<VideoView>(R.id.vv_paly))
        assertEquals(dir.listFiles()!![0].absolutePath, view.videoPath)
        // The shadow must report the view as started, not only given the path.
        assertEquals(ShadowVideoView.START, view.currentVideoState)
    }

    @Test
    fun theSavedPhotosAreBrowsedAndDeletedInTheGallery() {
        // Robolectric's ImageReader gives images without planes, so the saved photos are written here.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicPhoto").apply { mkdirs() }
        // 10 bytes each: only the file count is checked, not the image content.
        listOf("IMG_1.jpg", "IMG_2.jpg").forEach { File(dir, it).writeBytes(ByteArray(10)) }
        val activity = openCamera()
        showPreview(activity).requireView().findViewById<View>(R.id.picture).performClick()
        WebPages.idle()
        // showPreview runs again because the picture tap may replace the fragment; it fetches
        // whatever preview fragment the container now holds.
        showPreview(activity).requireView().findViewById<View>(R.id.photo_view_button).performClick()
        WebPages.idle()
        val pager = activity.findViewById<ViewPager2>(R.id.photo_view_pager)
        assertEquals(2, pager.adapter!!.itemCount)
        // At least one page view has been laid out inside the pager's RecyclerView.
        assertTrue((pager.getChildAt(0) as RecyclerView).childCount > 0)

        deleteTheShownPage(activity, dir, pager)
    }

    @Test
    fun aScannedAddressOpensInTheQrPage() {
        addCamera()
        // setup takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(ScanActivity::class.java).setup()
        val scan = controller.get()
        WebPages.idle()
        // ScanFragment is a Camera2PreviewFragment in the scan container, so the same surface
        // hand-off opens its session.
        val scanner = showPreview(scan, R.id.scan_container) as ScanFragment
        WebPages.idle()
        // The decoder's part: Robolectric's TextureView gives blank frames.
        scanner.onScanResult("http://127.0.5.2/menu.html")
        WebPages.idle()
        // The qrCode_url WebView must load the address exactly as scanned.
        assertEquals("http://127.0.5.2/menu.html", shadowOf(scan.findViewById<WebView>(R.id.qrCode_url)).lastLoadedUrl)
        // made again, as after a rotation: the page is restored, then the screen starts a new scan
        controller.recreate()
        WebPages.idle()
        // controller.get() is now the new activity, which must again hold a ScanFragment in the
        // container.
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.scan_container) is ScanFragment)
    }
}
