/*
 * Exercises P11Device directly, and also through the P20Device and C11CDDevice wrappers, each
 * against its own device served by standIn on a distinct loopback address. The first test is one
 * ordered script: settings, playback and list edits are checked on the stand and on the device
 * models, and success is read from the EventLog through success. The second test sends the same
 * commands to both wrappers and checks that they reach the devices behind them.
 */
package com.prinefen.middle.core.device

import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.EventLog
import com.prinefen.middle.core.standIn
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SortPlayListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class P11DeviceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * True once a device event of the given type has been logged with its PlayList_Key_IsSuccess
     * flag set; the !! requires every device event in the log to carry data.
     */
    private fun success(log: EventLog, type: Int) =
        log.device.any { it.eventType == type && it.data!!.getBoolean("PlayList_Key_IsSuccess") }

    @Test
    fun commandsAP11DeviceAndReadsItsRepliesIntoTheModels() {
        val no = "CS_P11_000051"
        val stand = standIn(no, "127.0.0.51", tmp.root, "a.bin" to 10, "b.bin" to 20, "c.bin" to 30)
        val device = P11Device(no, "P11", "CS_P11_", "127.0.0.51", true)
        EventLog().use { log ->
            device.syncStart()
            // No wait is used here: the device is expected to be online as soon as syncStart
            // returns.
            assertTrue(device.isOnline())
            device.turnOffCmd()
            waitFor("off") { !stand.running }
            device.changeLightCmd(70)
            device.changeAngleCmd(280)
            device.changePlayModelCmd(1)
            // running must stay false because no turnOnCmd follows the turnOffCmd.
            waitFor("settings") { device.getSetting().let { !it.running && it.light == 70 && it.cor == 280 && it.playMode == 1 } }

            device.getPlayListCmd()
            waitFor("play list") { device.playList().size == 3 }
            device.changeVideoCmd(device.playList()[1])
            waitFor("playing b") { device.getCurrentPlaySong() == 1 && stand.playing }
            // The entry is sent with doPlay set to false, and both the stand and isPlaying must
            // then show that playback has stopped.
            device.pausePlayCmd(device.playList()[1].apply { doPlay = false })
            waitFor("paused") { !stand.playing && !device.isPlaying() }

            device.renameVideoNameCmd(RenameVideoNameModel(0, "first", "a", null))
            waitFor("renamed") { success(log, 106) }
            device.sortPlayListCmd(SortPlayListModel(3, 0, 2))
            waitFor("moved") { success(log, 102) }
            // The rename keeps the .bin ending, and after the move first.bin is expected at the
            // end of the stand's list.
            assertEquals(listOf("b.bin", "c.bin", "first.bin"), stand.playList.map { it.name })
            device.getPlayListCmd()
            waitFor("new list") { device.playList().map { it.name } == listOf("b.bin", "c.bin", "first.bin") }
            // The first argument matches the list size at the time: 3 here and 2 in the next call.
            device.deletePlayListCmd(3, listOf(device.playList()[0]))
            waitFor("deleted one") { stand.playList.size == 2 }
            device.deletePlayListCmd(2, device.playList().take(2))
            // Only the second delete is awaited through the log, together with an empty list on
            // the stand.
            waitFor("deleted all") { success(log, 101) && stand.playList.isEmpty() }
        }
        device.close()
        stand.stop()
    }

    @Test
    fun p20AndC11DevicesCommandTheirDeviceThroughTheirP11() {
        val p20Stand = standIn("CS_P20_000052", "127.0.0.52", tmp.newFolder(), "a.mp4" to 10)
        // Each stand gets its own folder from tmp.newFolder so their files stay apart; the C11
        // stand starts with no files.
        val c11Stand = standIn("C11-CD_000053", "127.0.0.53", tmp.newFolder())
        // Only the P20 device is given the .mp4 extension, and the rename below is expected to
        // keep it.
        val p20 = P20Device(P11Device("CS_P20_000052", "P20", "CS_P20_", "127.0.0.52", true, extension = ".mp4"))
        val c11 = C11CDDevice(P11Device("C11-CD_000053", "C11-CD", "C11-CD", "127.0.0.53", true))
        listOf(p20, c11).forEach { it.syncStart(); it.turnOffCmd(); it.changeLightCmd(33) }
        // Both wrappers are driven in the same loop, so the check needs off and light 33 on both
        // stands.
        waitFor("both off") { !p20Stand.running && !c11Stand.running && p20Stand.light == 33 && c11Stand.light == 33 }
        p20.renameVideoNameCmd(RenameVideoNameModel(0, "clip", "a", null))
        waitFor("P20 rename keeps .mp4") { p20Stand.playList.map { it.name } == listOf("clip.mp4") }
        assertEquals("P20", p20.getDeviceConfig().deviceType)
        listOf(p20, c11).forEach { it.close() }
        p20Stand.stop()
        c11Stand.stop()
    }
}
