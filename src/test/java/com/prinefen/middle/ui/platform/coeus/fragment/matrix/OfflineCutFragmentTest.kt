/*
 * Tests the offline cut tab, which cuts a picked video into an X56 2×1 grid and saves it while no
 * device is present. cutOffline runs the shared steps in a fixed order: grant the media
 * permissions, open the tab, queue the video for the picker, set the type and grid size, then
 * apply the mode. After that it waits until the video's size is known and its view is laid out,
 * starts the cut, and waits for the repository to hold the result. The two tests differ only in
 * the mode lambda and in what they check on the saved cut.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.Manifest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.prinefen.middle.R
import com.prinefen.middle.getSupportMatrixDeviceList
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.OfflineCutFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment
import com.prinefen.middle.ui.reposity.MatrixVideoRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfflineCutFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Cuts [video] on the offline tab for an X56 2×1 grid with no devices, in the [mode] set after the pick, and waits until it is saved. */
    private fun cutOffline(s: MatrixScreens, video: File, mode: (Tab1CutFragment) -> Unit) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        s.open()
        // Switches tabs through the bottom navigation, then idles so the offline fragment becomes
        // current.
        s.activity.findViewById<BottomNavigationView>(R.id.matrix_bottom_nav).selectedItemId = R.id.offlineCutFragment
        s.idle()
        val offline = s.current as OfflineCutFragment
        lateinit var cut: Tab1CutFragment
        s.until("cut tab") { offline.childFragmentManager.fragments.filterIsInstance<Tab1CutFragment>().firstOrNull()?.also { cut = it } != null }
        // Queued before onChooseVideo so that the pick receives this file.
        PictureSelector.offer(listOf(LocalMedia(video.path, video.path, "video/mp4")))
        cut.onChooseVideo(cut.mBinding.root)
        // The spinner's entries follow getSupportMatrixDeviceList, so the index of X56 selects it.
        cut.mBinding.spinnerType.setSelection(getSupportMatrixDeviceList().indexOf("X56"))
        cut.mBinding.matrixW.setText("2")
        cut.mBinding.matrixH.setText("1")
        mode(cut)
        // The cut starts only after the view model knows the 96 px width and the media layout has
        // a width.
        s.until("video measured") { cut.viewModel.videoWidth.value == 96 && cut.mBinding.MediaElementLayout.width > 0 }
        cut.doCut()
        // Done when cropping has stopped and the repository holds a cut named after the file
        // without its extension.
        s.until("cut saved", 60000) { cut.viewModel.cropping.value == false && MatrixVideoRepository().exist(video.nameWithoutExtension) }
    }

    @Test
    fun theOfflineTabCutsAChosenVideoIntoTheGridAndSavesItWithNoDevices() = MatrixScreens(tmp.root).use { s ->
        val video = MediaFixtures.video(tmp.root, 96, 48)
        // onRadioCheckedChanged(true, 0) turns on the first mode radio.
        cutOffline(s, video) { it.onRadioCheckedChanged(true, 0) }
        assertEquals(listOf(video.nameWithoutExtension), MatrixVideoRepository().list("X56", 2, 1).map { it.videoName })
    }

    @Test
    fun theFitModeHandsTheCropperTheVideoFittedInsideTheGrid() = MatrixScreens(tmp.root).use { s ->
        cutOffline(s, s.white()) { it.mBinding.radioButtonAdaption.performClick() }
        // Samples the brightness at the edge and at the centre of the saved white cut.
        val (edge, centre) = s.edgeAndCentre(MatrixVideoRepository().list("X56", 2, 1).first { it.videoName == "white" }.videoPath)
        // In fit mode the whole picture sits inside the grid, so the edge stays dark (below 40)
        // while the centre keeps the white (above 200).
        assert(edge < 40 && centre > 200) { "fit: edge $edge, centre $centre" }
    }
}
