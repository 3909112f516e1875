/*
 * Indexes every DeviceConfig by its deviceType and builds device type lists by filtering on
 * capability flags. The mini and matrix lists are sorted by sortIndex, while the overlay and
 * position lists keep the map's iteration order.
 */
@file:JvmName("AppGlobalStateKt")

package com.prinefen.middle

/**
 * If two configs share a deviceType, the later enum constant replaces the earlier one.
 */
@JvmField
val deviceConfigsByType = DeviceConfig.values().associateBy { it.deviceType }

fun getMiniDeviceList() =
    deviceConfigsByType
        .filter { it.value.isMini }
        .entries
        .sortedBy { it.value.sortIndex }
        .map { it.value.deviceType }
        .toList()

fun getSupportMatrixDeviceList() =
    deviceConfigsByType
        .filter { it.value.supportMatrix }
        .entries
        .sortedBy { it.value.sortIndex }
        .map { it.value.deviceType }
        .toList()

fun getMatrixOverlayDeviceList() =
    deviceConfigsByType
        .filter { it.value.supportMatrix }
        .filter { it.value.supportOverlay }
        .map  { it.value.deviceType }
        .toList()

fun getMatrixPositionDeviceList() =
    deviceConfigsByType
        .filter { it.value.supportMatrixPosition }
        .map  { it.value.deviceType }
        .toList()
