/*
 * Declares no state or methods; it only takes on ViewModel's lifecycle scoping.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import androidx.lifecycle.ViewModel

class T11MatrixViewModel: ViewModel()
