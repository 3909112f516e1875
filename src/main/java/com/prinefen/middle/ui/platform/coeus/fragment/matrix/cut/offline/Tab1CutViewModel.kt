/*
 * Holds observable state for the crop page: progress, a cropping flag, overlay support and value,
 * video size, gw and gh, and text fields. Values start at zero, false or empty, except
 * supportOverlay, which starts true, and overlay, which starts at defaultOverlay.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class Tab1CutViewModel : ViewModel() {
    var progress: MutableLiveData<Int>
    var cropping: MutableLiveData<Boolean>
    val supportOverlay: MutableLiveData<Boolean?>
    var videoWidth: MutableLiveData<Int>
    var videoHeight: MutableLiveData<Int>
    /**
     * A plain Int, not LiveData, so observers are not told when it changes.
     */
    var videoRatio = 0
    var gw: MutableLiveData<Int>
    var gh: MutableLiveData<Int>
    var overlay: MutableLiveData<Int?>
    /**
     * The value overlay starts with, and the only place that value is set here.
     */
    private val defaultOverlay = 20

    var cropLabel: MutableLiveData<String?>
    var videoName: MutableLiveData<String?>
    var mediaPath: MutableLiveData<String?>

    var isScaleCropRatio: MutableLiveData<Boolean>
    init {
        progress = MutableLiveData<Int>(0)
        supportOverlay = MutableLiveData<Boolean?>(true)
        isScaleCropRatio = MutableLiveData<Boolean>(false)
        cropping = MutableLiveData<Boolean>(false)
        cropLabel = MutableLiveData<String?>("")
        overlay = MutableLiveData<Int?>(defaultOverlay)
        videoName = MutableLiveData<String?>("")
        mediaPath = MutableLiveData<String?>("")
        videoWidth = MutableLiveData<Int>(0)
        videoHeight = MutableLiveData<Int>(0)
        gw = MutableLiveData<Int>(0)
        gh = MutableLiveData<Int>(0)
    }
}
