/*
 * Holds form state for adding a matrix as LiveData, starting from an empty MatrixModel and false
 * flags. scanDevice and matrixGroup keep their values as strings, "0" and "1".
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinefen.middle.model.MatrixModel

class MatrixAddViewModel : ViewModel() {
    val matrixModel: MutableLiveData<MatrixModel> = MutableLiveData(
        MatrixModel(
            "", "", 0, 0,
            arrayListOf()
        )
    )
    val scanDevice =  MutableLiveData("0")

    val wireless =  MutableLiveData(false)
    val reverseMode =  MutableLiveData(false)
    val supportWireless =  MutableLiveData(false)
    val matrixGroup =  MutableLiveData("1")
}
