/*
 * Holds three Boolean LiveData flags for a matrix list screen: edit mode, checkbox state, and
 * whether a matrix list exists. All three start false.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MatrixListViewModel : ViewModel() {
    // 编辑状态
    var editState = MutableLiveData<Boolean>(false)

    // 选择框状态
    val checkBoxState = MutableLiveData<Boolean>(false)

    //是否有矩阵列表
    val hasMatrixList = MutableLiveData<Boolean>(false)
}
