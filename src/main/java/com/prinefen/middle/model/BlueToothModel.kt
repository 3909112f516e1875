/*
 * A Bluetooth device's name and MAC with a mutable connected flag.
 */
package com.prinefen.middle.model

class BlueToothModel(val name:String, val mac:String, var connected:Boolean)
