/*
 * After a half-second pause, opens the system Wi-Fi settings screen as a new task; if launching
 * throws, the error is printed and logged, and a toast is shown on the main thread.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.content.Intent
import android.provider.Settings
import com.prinefen.middle.exception.CrashHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun T11UploadFragment.openWifiSettingsAfterDelay() {
    delay(500)
    try {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        CrashHandler.writeLog(e)
        withContext(Dispatchers.Main) {
            showUnsupportedWifiToast()
        }
    }
}
