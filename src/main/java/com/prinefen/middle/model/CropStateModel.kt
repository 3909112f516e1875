/*
 * Holds a crop's size and its crop, upload and current-stage states, which start at Croping,
 * Uploading and Croping; toString returns Gson JSON.
 */
package com.prinefen.middle.model

import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.util.GsonUtil

class CropStateModel(var w:Int, var h:Int){
    var cropState = UploadState.Croping
    var uploadState = UploadState.Uploading
    var stage = UploadState.Croping //当前阶段

    override fun toString(): String {
        return GsonUtil.toJsonString(this)
    }
}
