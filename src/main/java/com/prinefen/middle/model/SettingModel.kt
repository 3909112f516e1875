/*
 * Mutable holder of device settings with no behaviour; every field has a default, so a new
 * instance can be used before any value is assigned.
 */
package com.prinefen.middle.model

class SettingModel {
    var playMode = 0
    var autoOpen = false
    var breath = false
    var running = false
    var wifiMode = 0
    var orientationMod = 0
    var resolution = 512
    var fastStopOpen = false
    var allControlOpen = false
    var vol = 0
    var light = 0
    var imageX = 0
    var imageY = 0
    var deviceType = ""
    var cor = 0
    var tone = 0
    var singleChipHeartbeat =0
    var motorSpeed = 2

    var routerWifi = ""
    var routerPwd = ""
    var deviceWifi = ""
    var blueToothSwitch = false

    var domain = ""
    var port = ""
    /**
     * Starts at -1, while most numeric fields here start at 0.
     */
    var baudRate = -1
    var longConnect = false
}
