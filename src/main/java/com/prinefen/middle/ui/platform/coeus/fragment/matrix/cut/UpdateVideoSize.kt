/*
 * Copies a size pair into the view model, first as width and second as height.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

internal fun MatrixCutingFragment.updateVideoSize(videoSizePair: Pair<Int, Int>) {
  viewModel.videoWidth.value = videoSizePair.first
  viewModel.videoHeight.value = videoSizePair.second
}
