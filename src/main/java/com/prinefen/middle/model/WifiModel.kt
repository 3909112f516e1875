/*
 * Plain holder of an access point's ssid and bssid, without data-class equality.
 */
package com.prinefen.middle.model

class WifiModel(val ssid: String, val bssid: String)
