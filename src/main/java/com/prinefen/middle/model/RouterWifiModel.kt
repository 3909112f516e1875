/*
 * Holds a Wi-Fi network's SSID and its key as plain strings.
 */
package com.prinefen.middle.model

class RouterWifiModel(
    val ssid: String,
    val key: String
)
