/*
 * Immutable device number and id: id 1 makes isMaster true, id 0 makes isSingle true, and any
 * other id makes both false.
 */
package com.prinefen.middle.model

class T11MatrixDevice(val deviceNo: String, val id: Int) {
   val isMaster get() = id == 1
   val isSingle get() = id == 0
   override fun toString(): String {
      return "T11MatrixDevice(deviceNo='$deviceNo', id=$id)"
   }
}
