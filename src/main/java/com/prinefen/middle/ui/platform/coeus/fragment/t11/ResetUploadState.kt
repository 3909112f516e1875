/*
 * Clears the upload status text and marks uploading as finished.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

internal fun T11UploadFragment.resetUploadState() {
    viewModel.uploadStatus.value = ""
    viewModel.isUploading.value = false
}
