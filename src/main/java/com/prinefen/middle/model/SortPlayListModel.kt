/*
 * Immutable size, from and to values for reordering a playlist, with no range checks.
 */
package com.prinefen.middle.model

class SortPlayListModel(val size: Int, val from: Int, val to: Int)
