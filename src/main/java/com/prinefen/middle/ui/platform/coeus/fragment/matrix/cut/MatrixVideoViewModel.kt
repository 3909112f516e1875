/*
 * Holds LiveData shared by the matrix cut and upload screens: selection, device type, grid size,
 * current media and upload progress. Every field starts with a non-null default except
 * uploadState.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinefen.middle.transcode.UploadState

class MatrixVideoViewModel : ViewModel() {
    //选择的全部盒子
    val checkedAll = MutableLiveData(false)

    //盒子的类型
    val deviceType = MutableLiveData("")

    //选择的切割数 如 3x2
    val matrixW = MutableLiveData(0)
    val matrixH = MutableLiveData(0)

    //当前
    val mediaPath = MutableLiveData("")
    val videoName = MutableLiveData("")
    val uploadProgress = MutableLiveData(0)
    val uploadState = MutableLiveData<UploadState?>()
    val uploading = MutableLiveData(false)
    val currentUploadVideoName = MutableLiveData("")
}
