/*
 * Collects shared integer codes for device commands: angle range, play modes, speeds, timeouts in
 * seconds, run and connection states, download result codes and -1 defaults for unset matrix
 * fields.
 */
package com.prinefen.middle.core

object DeviceConstants {
    const val MinAngle = 0
    const val MaxAngle = 360

    const val PlayModeLoop = 0
    const val PlayModeOrder = 1
    const val PlayModeRandom = 2
    const val PlayModeSingle = 3

    const val Speed_Normal = 1
    const val Speed_High = 2

    const val SetPositionTimeOutSecond = 2
    const val SetSpeedSecond = 30

    const val DeviceRunning = 1
    const val DeviceStopped = 0

    const val SyncId = 1

    /**
     * The -1 values mark unset matrix info; getDefaultMatrix skips devices whose gw or gh is still
     * at or below zero.
     */
    const val DefaultId = -1
    const val DefaultPositionW = -1
    const val DefaultPositionH = -1
    const val DefaultWired = -1
    const val DefaultSyncId = -1
    const val DefaultMaster = -1
    const val MasterId = 0
    const val DefaultMode = -1
    const val DefaultGw = -1
    const val DefaultGh = -1

    const val ModeNormal = 0
    const val ModeReveral = 1


    const val Wired = 0
    const val Wireless = 1
    const val WiredUnknow = 2             // 未知连接方式

    /**
     * Download result codes run contiguously from 100 to 106.
     */
    const val DownloadSuccess = 100
    const val DownloadFail = 101
    const val DownloadExist = 102
    const val DownloadTimeout = 103
    const val DownloadProgress = 104
    const val DownloadDeviceNotExistOrOffline = 105
    const val DownloadDeviceOffline = 106

    const val BreathLightOpen = 1
    const val BreathLightClose = 0

    const val PlaySongPlayStatePause = 0
    const val PlaySongPlayStatePlaying = 1

    const val UploadTimeOutSecond = 60
}
