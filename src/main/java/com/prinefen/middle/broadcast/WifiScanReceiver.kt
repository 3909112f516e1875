/*
 * Wraps a broadcast receiver that calls the given callback each time the system reports that Wi-Fi
 * scan results are available; the owner registers it with registerReceiver and must later call
 * unregisterReceiver on the same context.
 */
package com.prinefen.middle.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager

class WifiScanReceiver(val context: Context, val onReceive: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }

        val action = intent.action

        if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
            onReceive.invoke()
        }
    }

    fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        context.registerReceiver(this, intentFilter)
    }

    fun unregisterReceiver() {
        context.unregisterReceiver(this)
    }
}
