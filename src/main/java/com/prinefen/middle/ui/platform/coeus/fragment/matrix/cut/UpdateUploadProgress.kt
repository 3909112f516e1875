/*
 * Pushes upload progress to the view model. Once the upload reports completion, it records a
 * failure if needed, posts the completion event and empties the crop temp directory.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.CropParameter
import com.prinefen.middle.util.clearDirectory
import java.io.File

internal fun MatrixCutingFragment.updateUploadProgress(
  progress: Int,
  state: UploadState,
  isSuccess: Boolean,
  cropParameter: CropParameter
) {
  viewModel.uploadProgress.value = progress
  if (state == UploadState.Upload_Completed) {
    // A successful completion leaves uploadState unchanged, so only failure is written.
    if (!isSuccess) {
      viewModel.uploadState.value = UploadState.Upload_Fail
    }
    postUploadCompletedEvent()
    clearDirectory(File(cropParameter.tmpDir))
  }
}
