/*
 * Keeps a settings screen's state as MutableLiveData starting at false, zero or empty strings,
 * with non-null types inferred from those defaults; it has no methods, so callers drive every
 * update.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class T11SettingViewModel : ViewModel() {
    val checked = MutableLiveData(false)
    val uploadBinProgress = MutableLiveData(0)
    val uploadState = MutableLiveData("")
    val uploadTestVisiable = MutableLiveData(false)

    val light = MutableLiveData(0)
    val cor = MutableLiveData(0)

    val isMatrix = MutableLiveData(false)

    val ssidSuffix = MutableLiveData("")

    val text1 = MutableLiveData("")
    val text2 = MutableLiveData("")
    val text3 = MutableLiveData("")
    val text4 = MutableLiveData("")
    val text5 = MutableLiveData("")
    val text6 = MutableLiveData("")

    /**
     * A plain field, not observable, so views bound to this model do not react when it changes.
     */
    var uploading = false

    val binName = MutableLiveData("")
    val binNameError = MutableLiveData("")
}
