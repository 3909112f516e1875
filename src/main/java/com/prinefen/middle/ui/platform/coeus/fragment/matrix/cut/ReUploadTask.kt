/*
 * Retries an upload by calling reUpload on the given management.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

internal fun reUploadTask(management: MatrixUploadManagement) {
  management.reUpload()
}
