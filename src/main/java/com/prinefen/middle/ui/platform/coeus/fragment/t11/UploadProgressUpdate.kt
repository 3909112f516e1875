/*
 * Copies one transcode step's progress and state into the fragment's view model each time it is
 * invoked. Each of the three failure states clears isTranscoding and shows its own message.
 * MakeBin_Completed shows the completion message and passes params to the fragment's
 * transcodeCompleted. Every other state marks transcoding as active. Anything thrown along the way
 * is logged rather than passed to the caller.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import com.prinefen.middle.R
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.T11TranscodeParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadProgressUpdate(
    private val fragment: T11UploadFragment,
    private val progress: Int?,
    private val state: UploadState,
    private val params: T11TranscodeParameter,
) {
    suspend operator fun invoke() {
        try {
            val model = fragment.viewModel
            // LiveData.setValue must run on the main thread, so callers invoke this from a
            // main-thread coroutine.
            model.cropProgress.setValue(progress)
            when (state) {
                UploadState.Transcode_Fail -> {
                    model.isTranscoding.setValue(false)
                    model.transcodeStatus.setValue(
                        fragment.getString(
                            R.string.tip_transCoding_fail,
                        ),
                    )
                }
                UploadState.Crop_Fail -> {
                    model.isTranscoding.setValue(false)
                    model.transcodeStatus.setValue(fragment.getString(R.string.matrix_cut_fail))
                }
                UploadState.MakeBin_Fail -> {
                    model.isTranscoding.setValue(false)
                    model.transcodeStatus.setValue(fragment.getString(R.string.make_bin_fail))
                }
                UploadState.MakeBin_Completed -> {
                    model.transcodeStatus.setValue(fragment.getString(R.string.tip_transCoding_complete))
                    // The caller suspends until transcodeCompleted returns on the Default
                    // dispatcher, and isTranscoding is left as it was.
                    withContext(Dispatchers.Default) {
                        fragment.transcodeCompleted(
                            params,
                        )
                    }
                }
                else -> {
                    model.isTranscoding.setValue(true)
                }
            }
        } catch (e: Throwable) {
            // Swallowing the error here lets the caller's coroutine keep running after a failed
            // update.
            CrashHandler.writeLog(e)
        }
    }
}
