/*
 * Holds the upload screen's observable state as LiveData fields for media details, transcoding,
 * upload progress and video geometry, each starting at an empty string, false or zero.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class T11UploadViewModel : ViewModel() {
    val mediaPath = MutableLiveData("")
    val mediaName = MutableLiveData("")
    val mediaNameError = MutableLiveData("")
    val isTranscoding = MutableLiveData(false)
    /**
     * UploadProgressUpdate writes each reported progress value here, whatever the state, including
     * failures.
     */
    val cropProgress = MutableLiveData(0)
    val transcodeStatus = MutableLiveData("")
    val isUploading = MutableLiveData(false)
    val uploadProgress = MutableLiveData(0)
    val uploadStatus = MutableLiveData("")
    val isUploadFail = MutableLiveData(false)
    val isMatrixMode = MutableLiveData(false)
    val videoWidth = MutableLiveData(0)
    val videoHeight = MutableLiveData(0)
    val rotate = MutableLiveData(0)
}
