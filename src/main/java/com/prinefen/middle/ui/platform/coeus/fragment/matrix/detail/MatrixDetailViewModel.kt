/*
 * Holds no state; the fragment's layout binds it as viewModel.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail

import androidx.lifecycle.ViewModel

class MatrixDetailViewModel : ViewModel() {

}
