/*
 * Holds an optional progress value and an optional UploadState, both null until set.
 */
package com.prinefen.middle.core.event

import com.prinefen.middle.transcode.UploadState

class CropEvent : IEvent {
    var progress: Int? = null
    var uploadState: UploadState? = null
}
