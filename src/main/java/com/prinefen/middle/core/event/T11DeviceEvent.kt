/*
 * Describes a device event with an optional Bundle of details. eventType is taken from the Int
 * codes below, which pair action codes with nearby result codes. The String constants are the
 * Bundle keys. No two Int codes share a value.
 */
package com.prinefen.middle.core.event

import android.os.Bundle

/**
 * Every parameter has a default, so an event can be built with no arguments. In that case deviceNo
 * is empty and eventType is null, whereas DeviceMessageEvent requires both.
 */
class T11DeviceEvent(
    var deviceNo: String = "",
    var eventType: Int? = null,
    var data: Bundle? = null
) : IEvent {
    companion object {
        const val online = 100
        const val config_matrix_online = 101
        const val offline = 102
        const val connectRefused = 103
        const val connectFail = 104
        const val connecting = 105
        const val playList = 110
        const val currentPlayState = 111
        const val refresh = 130
        /**
         * Each action is followed by its results one step up. For example, changeSong 150 has
         * results 151 to 154.
         */
        const val changeSong = 150
        const val changeSongState_Success = 151
        const val changeSongState_FileNotExist = 152
        const val changeSongState_Busy = 153
        const val changeSongState_Fail = 154
        const val renameSong = 160
        const val renameSongState_Success = 161
        const val renameSongState_Fail = 162
        const val renameSongState_NotExist = 163
        /**
         * The delete codes are listed after renameSong but are lower in value: 140 has results 141
         * to 143.
         */
        const val deletePlayList = 140
        const val deletePlayListState_Success = 141
        const val deletePlayListState_NotExist = 142
        const val deletePlayListState_Fail = 143
        /**
         * deleteAll is 170 and its results are 172 and 173. The toast code 171 is declared after
         * them.
         */
        const val deleteAll = 170
        const val deleteAllState_Success = 172
        const val deleteAllState_Fail = 173
        const val deleteAllToast = 171
        const val adjustPlayList = 181

        /**
         * The Wi-Fi results are out of order: timeout is 241, between success at 240 and fail at
         * 242.
         */
        const val connectWifiSuccess = 240
        const val connectWifiFail = 242
        const val connectWifiTimeOut = 241

        const val matrixInfo = 191

        const val doUploadEvent = 201
        const val setMatrixInfo = 190
        const val playListEmpty = 180
        const val playmodeEvent = 220

        const val settingEvent = 210

        const val uploadEvent = 200

        /**
         * Each key string equals its constant name, and the name ends with the value type a reader
         * should expect.
         */
        const val key_connectMsg_StringState = "key_connectMsg_StringState"
        const val key_playmode_BoolleanState = "key_playmode_BoolleanState"
        const val key_upload_progress_IntState = "key_upload_progress_IntState"
        const val key_upload_state_StringState = "key_upload_state_StringState"
        const val key_deleteSong_IntState = "key_deleteSong_IntState"
        const val key_uplaod_basePath_StringState = "key_uplaod_basePath_StringState"
        const val key_adjustPlayList_BooleanState =
            "key_adjustPlayList_BooleanState"
        const val key_setMatrixInfo_BooleanState = "key_setMatrixInfo_BooleanState"
        const val key_changeSong_IntState = "key_changeSong_IntState"
        const val key_rename_IntState = "key_rename_IntState"
        const val key_deleteAll_IntState = "key_deleteAll_IntState"


    }
}
