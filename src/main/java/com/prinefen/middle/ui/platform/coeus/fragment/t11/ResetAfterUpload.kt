/*
 * Clears the transcoding flag and status text in the view model, then posts a device event with
 * code 201 and an empty SSID, carrying the transcode output base path in a bundle.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.os.Bundle
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.transcode.ffmpeg.T11TranscodeParameter

internal fun T11UploadFragment.resetAfterUpload(param: T11TranscodeParameter) {
    viewModel.isTranscoding.value = false
    viewModel.transcodeStatus.value = ""
    val bundle = Bundle().apply {
        // This key string must match, spelling included, whatever reads this event.
        putString("key_uplaod_basePath_StringState", param.basePath)
    }
    // 201: device event code carrying the transcoded output base path
    EventServer.postEvent(
            T11DeviceEvent(
                    "",
                    201,
                    bundle
            )
    )
}
