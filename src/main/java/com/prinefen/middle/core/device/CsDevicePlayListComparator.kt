/*
 * Orders play-list entries by ascending sort, and compareValues ranks a null sort before any
 * non-null one.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.model.PlayListModel
import java.util.Comparator

class CsDevicePlayListComparator<T> : Comparator<PlayListModel> {
    override fun compare(first: PlayListModel, second: PlayListModel): Int {
        return compareValues(first.sort, second.sort)
    }
}
