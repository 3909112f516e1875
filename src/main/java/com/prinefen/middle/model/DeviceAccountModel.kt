/*
 * Mutable account and pwd strings, both starting empty.
 */
package com.prinefen.middle.model

class DeviceAccountModel {
    var account: String = ""
    var pwd: String = ""
}
