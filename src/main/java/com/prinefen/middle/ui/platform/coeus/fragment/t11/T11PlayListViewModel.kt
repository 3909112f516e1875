/*
 * Holds a play list screen's observable state as MutableLiveData fields with no logic of its own,
 * so every change comes from callers setting values. Most flags are nullable and start false or
 * empty, while bannerState, radioClickableState, locationState and supportTurnOnTurnOff start
 * true.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class T11PlayListViewModel : ViewModel() {
    val supportHidePlayListState = MutableLiveData<Boolean?>(false)

    val connectTips = MutableLiveData<String?>("")

    val connectState = MutableLiveData<Boolean?>(false)

    val deviceType = MutableLiveData<String?>("")

    val deviceNo = MutableLiveData<String?>("")

    val runningState = MutableLiveData<Boolean?>(false)

    val editState = MutableLiveData<Boolean?>(false)

    val bannerState = MutableLiveData<Boolean?>(true)

    val radioClickableState = MutableLiveData<Boolean?>(true)

    val hintVisibleState = MutableLiveData<Boolean?>(false)

    val uploadProgressVisible = MutableLiveData<Boolean?>(false)

    val uploadStateText = MutableLiveData<String?>("")

    val uploadState = MutableLiveData<Boolean?>(false)

    val progress = MutableLiveData<Int?>(0)

    val locationState = MutableLiveData<Boolean?>(true)

    /**
     * Its type is inferred as non-null Boolean, unlike the nullable flags around it.
     */
    val uploading = MutableLiveData(false)

    val supportTurnOnTurnOff = MutableLiveData<Boolean>(true)

    val videoName = MutableLiveData<String?>("")

    val videoNameValidation = MutableLiveData("")

    /**
     * Plain vars, not LiveData, so changing them updates no bound view.
     */
    var uploadProgress = 0

    var transCodeProgress = 0
}
