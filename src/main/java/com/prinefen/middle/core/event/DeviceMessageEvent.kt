/*
 * Describes a message about one device, named by deviceNo, with an integer eventType taken from
 * the codes below and an optional Bundle of extra values. The Int codes fall into hundreds: 100s
 * for play lists, 200s for settings, 300s for device state, 500s for cloud, 600s for Bluetooth and
 * 700s for developer data. No two codes share a value. The String constants are keys for entries
 * in data.
 */
package com.prinefen.middle.core.event

import android.os.Bundle

/**
 * deviceNo and eventType must be given, but data defaults to null, so a receiver has to handle a
 * missing Bundle.
 */
class DeviceMessageEvent(
    var deviceNo: String,
    var eventType: Int,
    var data: Bundle? = null
) : IEvent {
    companion object {
        const val Device_Online = 300
        const val Device_Offline = 301
        const val Device_Connecting = 302
        const val Device_Version_Info = 303

        /**
         * Settings codes skip 201, and 223 is listed out of order after 219. Check a new code
         * against the whole block, not only against the last line.
         */
        const val Setting_SettingChange = 200
        const val Setting_CheckUpdate = 202
        const val Setting_SetWifiName = 203
        const val Setting_RestoreFactory = 204
        const val Setting_GetTone = 205
        const val Setting_SetTone = 206
        const val Setting_MotorSpeed = 207
        const val Setting_SetFastStop = 208
        const val Setting_SetOrientation = 209
        const val Setting_GetOrientationMode = 210
        const val Setting_AdvanceOption_AllControl = 211
        const val Setting_AdvanceOption_ControlMatch = 212
        const val Setting_AdvanceOption_NetworkControl = 213
        const val Setting_AdvanceOption_SetDeviceWifiPwd = 214
        const val Setting_AdvanceOption_GetRouterWifiPwd = 215
        const val Setting_AdvanceOption_SetRouterWifiPwd = 216
        const val Setting_Matrix_GetPosition = 217
        const val Setting_Matrix_ClearPosition = 218
        const val Setting_SetBaudRate = 219
        const val Setting_GetBaudRate = 223
        const val Setting_GetWifiMode = 220
        const val Setting_ResetWifi = 221
        const val Setting_DeviceNetWorkSetting = 222
        const val Setting_SetWifiMode = 224
        /**
         * These Bundle keys go with the Wi-Fi mode codes. Each key string equals its constant
         * name.
         */
        const val Setting_key_Int_WifiMode = "Setting_key_Int_WifiMode"
        const val Setting_key_Bool_SetWifiModeSate =
            "Setting_key_Bool_SetWifiModeSate"

        const val PlayList_GetPlayList = 100
        const val PlayList_DeletePlayList = 101
        const val PlayList_SortPlayList = 102
        const val PlayList_CurrentPlaySong = 103
        const val PlayList_SetPlayCount = 104
        const val PlayList_ShowHidePlayList = 105
        const val PlayList_renamePlayList = 106
        const val PlayList_Empty = 107

        const val Cloud_DeviceAccountPwd = 500
        const val Cloud_SetCloudDomain = 501
        const val Cloud_GetCloudDomain = 502
        const val Cloud_SetLongConnectCloud = 503
        const val Cloud_SetCloudUserAccountPwd = 504
        const val Cloud_ConnectCloud = 505
        /**
         * One success key is shared by all cloud codes, so a reader tells the results apart by
         * eventType.
         */
        const val Cloud_Key_IsSuccess = "Cloud_Key_IsSuccess"

        /**
         * The developer codes are 700 and 703, with a gap between them. The two keys below hold
         * their Bundle data.
         */
        const val Developer_McuDebugData = 700
        const val Developer_McuTest = 703

        const val Developer_Key_McuDebugData = "Developer_Key_McuDebugData"
        const val Developer_Key_McuTestData = "Developer_Key_McuTestData"

        const val Bluetooth_Switch = 600
        const val Bluetooth_List = 601
        const val Bluetooth_Connect = 602

        const val Bluetooth_Key_IsSuccess = "Bluetooth_Key_IsSuccess"

        const val Setting_Key_IsSuccess = "Setting_Key_IsSuccess"

        const val PlayList_Key_IsSuccess = "PlayList_Key_IsSuccess"
    }
}
