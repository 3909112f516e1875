/*
 * Checks that EventServer delivers a posted UploadEvent to a registered @Subscribe method and
 * stops delivering once the listener is unregistered. The second, empty event must not arrive, so
 * received holds exactly the first event.
 */
package com.prinefen.middle.core.event

import com.prinefen.middle.transcode.UploadState
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test

class EventServerTest {
    class Listener {
        val received = mutableListOf<UploadEvent>()

        @Subscribe
        fun onUpload(event: UploadEvent) {
            received += event
        }
    }

    @Test
    fun postsToRegisteredSubscribersUntilTheyUnregister() {
        val listener = Listener()
        EventServer.register(listener)
        // Any UploadState will do here; the first constant is used.
        val event = UploadEvent().apply { videoName = "a"; progress = 40; uploadState = UploadState.values().first() }
        EventServer.postEvent(event)
        EventServer.unregister(listener)
        EventServer.postEvent(UploadEvent())

        assertEquals(listOf(event), listener.received)
    }
}
