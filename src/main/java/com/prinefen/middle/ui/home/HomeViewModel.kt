/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.prinefen.middle.ui.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {
}
