/*
 * Checks that McuTestHandler connects to the address in prinefen.device.ip and sends raw bytes.
 * The reply must come back as a type 700 event whose Developer_Key_McuDebugData holds those bytes
 * as upper-case hex: 01, 02, AB gives "0102AB".
 */
package com.prinefen.middle.core

import com.prinefen.middle.MainApplication
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class McuTestHandlerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clear() {
        System.clearProperty("prinefen.device.ip")
    }

    @Test
    fun sendsBytesToTheMcuPortAndPostsTheReplyAsHex() {
        // Set before the handler starts, so it connects to the StandInDevice at .22.
        System.setProperty("prinefen.device.ip", "127.0.0.22")
        val stand = standIn("CS_X56_000022", "127.0.0.22", tmp.root)
        // The log opens before start, so no event is missed.
        EventLog().use { log ->
            McuTestHandler.start()
            waitFor("connection") { McuTestHandler.isConnected() }
            McuTestHandler.send(byteArrayOf(0x01, 0x02, 0xAB.toByte()))
            waitFor("echo") {
                log.device.any { it.eventType == 700 && it.data?.getString("Developer_Key_McuDebugData") == "0102AB" }
            }
            // Closed inside the log block, before the StandInDevice stops.
            McuTestHandler.close()
        }
        stand.stop()
    }
}
