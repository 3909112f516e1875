/*
 * Callback that the matrix list adapter fires whenever a row's check state changes.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list

interface AdapterListener {
    fun onCheckedChanged()
}
