package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.transcode.MediaFixtures
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixUploadFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.StandInDevice
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MatrixCutingFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Opens the online cut from the console's upload entry with a picked [w]×48 video (named by its size) shown full over a 2×1 grid. */
    private fun cutScreen(s: MatrixScreens, first: Int, w: Int): Pair<MatrixCutingFragment, File> {
        val video = MediaFixtures.video(tmp.newFolder("media"), w, 48)
        s.matrix("hall", 2, 1, first = first)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
        s.open()
        s.ownHttpPort()
        val list = s.current as MatrixListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_martix_list)
        s.until("listed") { s.rows(rv).size == 1 }
        list.adapter.navToMatrixConsole(s.rows(rv)[0], list.adapter.matrixList[0])
        s.idle()
        val console = s.current as MatrixConsoleFragment
        s.until("cells online") { console.viewModel.matrixDevice.value?.device?.isOnline() == true }
        console.navToUpload()
        s.idle()
        val upload = s.current as MatrixUploadFragment
        lateinit var cut: MatrixCutingFragment
        s.until("cut tab") { upload.childFragmentManager.fragments.filterIsInstance<MatrixCutingFragment>().firstOrNull()?.also { cut = it } != null }
        PictureSelector.offer(listOf(LocalMedia(video.path, video.path, "video/mp4")))
        cut.onChooseVideo(cut.mBinding.root)
        cut.onFullRadioCheckedChanged(true, 0)
        s.until("video measured") { cut.viewModel.videoWidth.value == w && cut.mBinding.MediaElementLayout.width > 0 }
        return cut to video
    }

    private fun states(cut: MatrixCutingFragment) = listOf("1-1", "1-2").map { cut.cropStateMap[it]!!.uploadState }

    @Test
    fun theOnlineCutCropsAPickedVideoPerCellAndUploadsEachTileToItsDevice() = MatrixScreens(tmp.root).use { s ->
        val (cut, video) = cutScreen(s, 90, 96)
        cut.upload()
        s.until("tiles uploaded", 60000) { cut.viewModel.uploading.value == false }
        assertEquals(UploadState.Upload_Completed, cut.viewModel.uploadState.value)
        assertEquals(listOf(UploadState.Upload_Success, UploadState.Upload_Success), states(cut))
        s.cells.forEach { assert(File(it.dir, video.nameWithoutExtension + ".mp4").exists()) { "no tile on ${it.ip}" } }
    }

    @Test
    fun aCellOfflineDuringTheUploadFailsAndTheRetryUploadsItsTile() = MatrixScreens(tmp.root).use { s ->
        val (cut, video) = cutScreen(s, 94, 112)
        val off = s.cells[1]
        off.stop()
        s.until("cell seen offline") { DefaultDevicePool.get(off.deviceNo)?.isOnline() == false }
        cut.upload()
        s.until("upload run ended", 60000) { cut.viewModel.uploading.value == false }
        assertEquals(UploadState.Upload_Fail, cut.viewModel.uploadState.value)
        assertEquals(listOf(UploadState.Upload_Success, UploadState.Upload_DeviceOffline), states(cut))
        s.cells[1] = StandInDevice(off.deviceNo, off.ip, off.dir).apply { start() }
        cut.reUpload()
        s.until("retry ended", 60000) { cut.viewModel.uploading.value == false }
        assertEquals(listOf(UploadState.Upload_Success, UploadState.Upload_Success), states(cut))
        assert(File(off.dir, video.nameWithoutExtension + ".mp4").exists())
    }
}
