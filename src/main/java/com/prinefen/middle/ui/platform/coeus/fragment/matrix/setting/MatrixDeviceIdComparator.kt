/*
 * Orders MatrixDeviceModel items by ascending id, using Kotlin's compareValues on the two ids.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting

import com.prinefen.middle.model.MatrixDeviceModel

class MatrixDeviceIdComparator : Comparator<MatrixDeviceModel> {
    override fun compare(o1: MatrixDeviceModel, o2: MatrixDeviceModel): Int {
        return compareValues(o1.id, o2.id)
    }
}
