/*
 * Checks that a WldyOnlineStateReceiver registered on the application passes each online-state
 * broadcast to its matching callback, in the order sent, and hears nothing once unRegister has
 * been called. All three states are sent before the main looper is idled, so delivery is awaited
 * through that looper rather than inside the send call.
 */
package com.prinefen.middle.broadcast

import android.os.Looper
import com.prinefen.middle.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class WldyOnlineStateReceiverTest {
    @Test
    fun eachBroadcastStateReachesItsCallbackUntilUnregistered() {
        val heard = mutableListOf<String>()
        val receiver = WldyOnlineStateReceiver(RuntimeEnvironment.getApplication(), object : WldyOnlineStateReceiver.Callback {
            override fun onOnline() { heard.add("online") }
            override fun onOffline() { heard.add("offline") }
            override fun onConnecting() { heard.add("connecting") }
        })
        receiver.register()
        for (state in listOf(LocalBroadcastReceiver.ONLINE_STATE, LocalBroadcastReceiver.OFFLINE_STATE, LocalBroadcastReceiver.CONNECTING_STATE)) {
            LocalBroadcastReceiver.broadcastOnlineState(LocalBroadcastReceiver.WLDY_ONLINE_STATE_CHANGE_ACTION, state)
        }
        // Idling the main looper here, before unRegister, lets the three queued broadcasts reach
        // the callbacks.
        shadowOf(Looper.getMainLooper()).idle()
        receiver.unRegister()
        LocalBroadcastReceiver.broadcastOnlineState(LocalBroadcastReceiver.WLDY_ONLINE_STATE_CHANGE_ACTION, LocalBroadcastReceiver.ONLINE_STATE)
        // Idles again so that, had the receiver stayed registered, this late ONLINE_STATE would
        // show up as a fourth entry.
        shadowOf(Looper.getMainLooper()).idle()

        // The list must match the send order exactly, with no trailing "online" from the broadcast
        // sent after unregistering.
        assertEquals(listOf("online", "offline", "connecting"), heard)
    }
}
