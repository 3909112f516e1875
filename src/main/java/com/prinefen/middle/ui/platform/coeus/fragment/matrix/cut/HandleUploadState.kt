/*
 * Maps each UploadState from the crop-and-upload pipeline onto the fragment's view model and its
 * per-tile entries in cropStateMap. Tiles are keyed "height-width". Failure cleans the crop
 * directories and repaints the tile. Completion optionally writes a save file on a background
 * dispatcher, then starts doUpload with the gallery size gw and gh. Progress states forward
 * progress only when it is non-null, and other states are ignored.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import androidx.lifecycle.lifecycleScope
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.CropParameter
import com.prinefen.middle.util.clearDirectory
import com.prinefen.middle.util.deleteDirectory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MatrixCutingFragment.handleUploadState(
  state: UploadState,
  cropParameter: CropParameter,
  w: Int,
  h: Int,
  progress: Int?,
  gw: Int,
  gh: Int
) {
  when (state) {
    UploadState.Crop_Fail -> {
      postUploadCompletedEvent()
      clearDirectory(File(cropParameter.tmpDir))
      // 删除中间产物的基础目录
      deleteDirectory(File(cropParameter.baseDire))
      viewModel.uploadState.value = UploadState.Crop_Fail

      // A w or h of zero or less identifies no tile, so only the global state changes. For
      // example, w=1920 and h=1080 look up "1080-1920".
      if (w > 0 && h > 0) {
        val key = "$h-$w"
        val stateModel = cropStateMap[key]
        // A key missing from the map is skipped without repainting.
        stateModel?.let {
          it.cropState = UploadState.Crop_Fail
          drawMatrixWithCanvas()
        }
      }
    }

    UploadState.Crop_Completed -> {
      viewModel.cropping.value = false
      // Both steps run off the main thread. A save-file error is only printed, and the upload
      // still proceeds.
      lifecycleScope.launch(Dispatchers.Default){
        try {
          if ((viewModel.saveFileState.value == true)) {
            matrixVideoRepository.createSaveFile(cropParameter.baseDire)
          }
        }catch (e:Exception){
          e.printStackTrace()
        }
        doUpload(cropParameter, gw, gh)
      }
    }

    UploadState.Transcoding -> {
      if (progress != null) {
        viewModel.progress.value = progress
      }
    }

    UploadState.Crop_Success -> {
      viewModel.progress.value = 100
      if (w > 0 && h > 0) {
        val key = "$h-$w"
        val stateModel = cropStateMap[key]
        stateModel?.let {
          it.cropState = UploadState.Crop_Success
          drawMatrixWithCanvas()
        }
      }
    }
    UploadState.Croping->{
      if (progress != null) {
        viewModel.progress.value = progress
      }
      if (w > 0 && h > 0) {
        // Uses the same "height-width" form as the cropStateMap keys, naming the tile now being
        // cropped.
        viewModel.cropLabel.value = "$h-$w"
      }
    }
    else -> {}
  }
}
