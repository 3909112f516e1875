/*
 * Holds observable state for the video page: a select-all flag, gw, gh and a media path, starting
 * as false, 0, 0 and empty.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Tab2VideoViewModel : ViewModel() {
    val checkedAll: MutableLiveData<Boolean>

    val gw: MutableLiveData<Int>
    val gh: MutableLiveData<Int>
    val mediaPath: MutableLiveData<String?>

    init {
        checkedAll = MutableLiveData(false)
        gw = MutableLiveData(0)
        gh = MutableLiveData(0)
        mediaPath = MutableLiveData("")
    }
}
