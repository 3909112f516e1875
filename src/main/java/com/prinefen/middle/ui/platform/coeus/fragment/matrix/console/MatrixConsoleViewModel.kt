/*
 * Holds console screen state and keeps matrixName in step with the matrix property.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel

class MatrixConsoleViewModel : ViewModel() {
    var matrix: MatrixModel? = null
        set(value) {
            // Because postValue is used, the setter can run off the main thread. Observers get the
            // name later, or an empty string when the matrix or its name is null.
            matrixName.postValue(value?.name?:"")
            field = value

        }

    var supportHidePlayList:MutableLiveData<Boolean> = MutableLiveData(false)
    var editState:MutableLiveData<Boolean> = MutableLiveData(false)
    var matrixDevice: MutableLiveData<MatrixDeviceModel> =  MutableLiveData()
    val matrixName = MutableLiveData("")


}
