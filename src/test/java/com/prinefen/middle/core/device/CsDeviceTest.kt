package com.prinefen.middle.core.device

import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.EventLog
import com.prinefen.middle.core.standIn
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.model.RenameVideoNameModel
import com.prinefen.middle.model.SortPlayListModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CsDeviceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun commandsACsDeviceAndReadsItsRepliesIntoTheModels() {
        val no = "CS_X56_000041"
        val stand = standIn(no, "127.0.0.41", tmp.root, "a.mp4" to 10, "b.mp4" to 20, "c.mp4" to 30)
        val device = CsDevice(no, "127.0.0.41", -1, -1, -1, -1, -1, -1, -1, -1, -1, true)
        EventLog().use { log ->
            device.syncStart()
            // Commands are sent only after the version reply has filled getArmVersion, so the
            // first command goes out on a link that has already answered.
            waitFor("version") { device.getArmVersion().ARM.isNotEmpty() }
            device.getPlayListCmd()
            waitFor("play list") { device.playList().map { it.name } == listOf("a.mp4", "b.mp4", "c.mp4") }

            device.turnOffCmd()
            // Off is checked three ways: the stand stops running, the log holds an event with code
            // 200 for this device number, and the device's own setting model shows running as
            // false.
            waitFor("off") { !stand.running && log.has(no, 200) && !device.getSetting().running }
            device.turnOnCmd()
            device.changeLightCmd(60)
            device.changeVolumeCmd(30)
            device.changeAngleCmd(300)
            device.changePlayModelCmd(2)
            // The condition also needs running to be true, so the turnOnCmd sent before the four
            // changes must have taken effect as well.
            waitFor("settings") {
                device.getSetting().let { it.running && it.light == 60 && it.vol == 30 && it.cor == 300 && it.playMode == 2 }
            }

            device.changeVideoCmd(device.playList()[2])
            device.getCurrentPlaySongCmd()
            waitFor("playing c") { device.getCurrentPlaySong() == 2 && device.isPlaying() }
            device.pausePlayCmd(device.playList()[2].apply { currentPlayIndex = 2 })
            waitFor("paused") { !device.isPlaying() }

            device.renameVideoNameCmd(RenameVideoNameModel(0, "first", "a", null))
            waitFor("renamed") { log.device.any { it.eventType == 106 && it.data!!.getBoolean("PlayList_Key_IsSuccess") } }
            device.sortPlayListCmd(SortPlayListModel(3, 0, 2))
            waitFor("moved") { log.device.any { it.eventType == 102 && it.data!!.getBoolean("PlayList_Key_IsSuccess") } }
            device.deletePlayListCmd(3, listOf(device.playList()[0]))
            waitFor("deleted") { log.device.any { it.eventType == 101 && it.data!!.getBoolean("PlayList_Key_IsSuccess") } }
            // The list is checked on the stand because playList() still holds the earlier reply
            // until the getPlayListCmd below is answered.
            assertEquals(listOf("c.mp4", "first.mp4"), stand.playList.map { it.name })
            // Empties the recorded device events before the list is fetched again.
            log.device.clear()
            device.getPlayListCmd()
            waitFor("new list") { device.playList().map { it.name } == listOf("c.mp4", "first.mp4") }
        }
        device.close()
        stand.stop()
    }
}
