/*
 * Selects a bin maker from the device type string and delegates cancel and transformBinAsync to
 * it. Types other than P20, P11, C11-CD, Y1510 and V32 fall back to MakeV20BinOpenCV4, and every
 * maker receives the same cor, led and fps.
 */
package com.prinefen.middle.transcode.makebin

import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter

class MakeBinContext(val deviceType: String, val cor: Int, val led: Int, val fps: Int) {
    
    private val makeBinFactory = MakeBinFactory()

    private val makeBin =  when (deviceType) {
        "P20" -> MakeP20BinOpenCV4(cor, led, fps)
        "P11", "C11-CD" -> MakeP11BinOpenCV4(cor, led, fps)
        "Y1510" -> Make360BinOpenCV4(cor, led, fps)
        "V32" -> MakeV32BinOpenCV4(cor, led, fps)
        else -> MakeV20BinOpenCV4(cor, led, fps)
    }

    fun cancel() {
        makeBin.cancel()
    }

    fun transformBinAsync(transcodeParameter: TranscodeParameter, callback: ((UploadState, Int?, String?) -> Unit)?) {
        makeBin.transformBinAsync(transcodeParameter, callback)
    }
}
