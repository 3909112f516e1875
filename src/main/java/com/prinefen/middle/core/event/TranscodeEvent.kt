/*
 * Holds optional transcode progress and state, plus an optional ITranscodeParameter. Every field
 * starts null.
 */
package com.prinefen.middle.core.event

import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.ITranscodeParameter

class TranscodeEvent : IEvent {
    var progress: Int? = null
    var transcodeState: UploadState? = null
    var iTranscodeParameter: ITranscodeParameter? = null
}
