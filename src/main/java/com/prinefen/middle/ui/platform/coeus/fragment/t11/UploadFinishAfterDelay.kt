/*
 * Waits two seconds, then switches to the main thread to run resetAfterUpload, which clears
 * transcoding state and posts the event code 201.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import com.prinefen.middle.transcode.ffmpeg.T11TranscodeParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun T11UploadFragment.uploadFinishAfterDelay(param: T11TranscodeParameter) {
    delay(2000)
    withContext(Dispatchers.Main) {
        resetAfterUpload(param)
    }
}
