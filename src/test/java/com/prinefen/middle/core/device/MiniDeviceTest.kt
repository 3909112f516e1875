package com.prinefen.middle.core.device

import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.standIn
import com.prinefen.middle.core.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MiniDeviceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun commandsAMiniDeviceAndReadsItsRepliesIntoTheModels() {
        val no = "CS_V20_000061"
        val stand = standIn(no, "127.0.0.61", tmp.root, "a.bin" to 10, "b.bin" to 20)
        val device = MiniDevice(no, "127.0.0.61", true)
        device.syncStart()
        // No EventLog is used here, so online state, the models and the stand are the only
        // signals.
        waitFor("online") { device.isOnline() }
        device.turnOffCmd()
        waitFor("off") { !stand.running && !device.getSetting().running }
        device.changeLightCmd(45)
        waitFor("light") { device.getSetting().light == 45 }

        device.getPlayListCmd()
        waitFor("play list") { device.playList().map { it.name } == listOf("a.bin", "b.bin") }
        device.changeVideoCmd(device.playList()[1])
        waitFor("current") { device.getCurrentPlaySong() == 1 }
        // The count passed first is the play list's current size, 2; after a.bin is removed the
        // stand should hold only b.bin.
        device.deletePlayListCmd(2, listOf(device.playList()[0]))
        waitFor("deleted") { stand.playList.map { it.name } == listOf("b.bin") }
        // For this device number the reported type is expected to be V20.
        assertEquals("V20", device.getDeviceType())
        device.close()
        stand.stop()
    }
}
