/*
 * Orders play-list entries by ascending sort; its parameters accept null, but a null entry throws
 * NullPointerException at the !! operator.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.model.PlayListModel
import java.util.Comparator

class P11DevicePlayListComparator<T> : Comparator<PlayListModel> {
    override fun compare(first: PlayListModel?, second: PlayListModel?): Int {
        return compareValues(first!!.sort, second!!.sort)
    }
}
