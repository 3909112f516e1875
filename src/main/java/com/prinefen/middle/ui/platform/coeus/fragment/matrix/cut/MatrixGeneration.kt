/*
 * Creates one FFmpegToolKit with the class, privately shared by all instances.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit

class MatrixGeneration {
  companion object {
    private val fFmpegToolKit = FFmpegToolKit()
  }
}
