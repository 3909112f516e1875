/*
 * Holds the developer screen's text inputs and upload status as LiveData, with all text starting
 * empty and progress at 0.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DeveloperViewModel : ViewModel() {

    val deviceNoPrefix = MutableLiveData("")
    val deviceNoSuffix = MutableLiveData("")
    val domain = MutableLiveData("")
    val port = MutableLiveData("")
    val send = MutableLiveData("")
    val receive = MutableLiveData("")
    val uploadBinProgress = MutableLiveData(0)
    val uploadState = MutableLiveData("")
    /**
     * This is a plain field, so changing it notifies no observer, unlike the LiveData around it.
     */
    var uploading = false

    val uploadBinFrameSize = MutableLiveData("")
    val corn = MutableLiveData("")
    val p11cornOffset = MutableLiveData("")
    val p11centerLightenPerCorn = MutableLiveData("")
}
