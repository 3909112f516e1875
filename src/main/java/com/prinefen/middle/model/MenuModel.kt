/*
 * Pairs integer title and subtitle values and an index with a navigation action.
 */
package com.prinefen.middle.model

import androidx.navigation.NavDirections

data class MenuModel(
    val title: Int,
    val subTitle: Int,
    val index: Int,
    val navDirections: NavDirections
)
