package com.prinefen.middle.core.device

import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.EventLog
import com.prinefen.middle.core.joinWifi
import com.prinefen.middle.core.standIn
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11DeviceInfo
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
class T11SocketDeviceTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun listsPlaysLightsAndSetsTheMatrixOfAT11Device() {
        joinWifi()
        val stand = standIn("CS_T11_AB0001", "127.0.0.21", tmp.root, "a.bin" to 10, "b.bin" to 20)
        System.setProperty("prinefen.device.ip", "127.0.0.21")
        EventLog().use { log ->
            DefaultDevicePool.connect("CS_T11_AB0001")
            // get is called only after an event of type 101 for this number appears in the t11
            // log.
            waitFor("connected") { log.t11.any { it.deviceNo == "CS_T11_AB0001" && it.eventType == 101 } }
            // The pool hands back a general device, so the cast is needed to reach the t11 matrix
            // calls.
            val device = DefaultDevicePool.get("CS_T11_AB0001") as T11SocketDevice
            assertTrue(device.isOnline())

            device.getPlayListCmd()
            waitFor("play list") { device.playList().map { it.name } == listOf("a.bin", "b.bin") }
            device.changeVideoCmd(device.playList()[1])
            // The second entry's isPlayed flag must be set as well, not only the current index.
            waitFor("song change") { device.getCurrentPlaySong() == 1 && device.playList()[1].isPlayed }
            device.changeLightCmd(40)
            waitFor("light") { device.getSetting().light == 40 }

            // Two cells with ids 1 and 2 are sent; afterwards the matrix read back and t11IsMaster
            // are checked.
            device.t11SetMatrixInfoCmd(1, listOf(T11DeviceInfo(1, "CS_T11_AB0001"), T11DeviceInfo(2, "CS_T11_AB0002")))
            waitFor("matrix set") { log.t11.any { it.eventType == 190 && it.data!!.getBoolean("key_setMatrixInfo_BooleanState") } }
            device.t11GetMatrixInfoCmd()
            // The !! means the list must already be non-null whenever the condition runs.
            waitFor("matrix") { device.t11GetMatrixInfoList()!!.size == 2 }
            // Order matters: the cells must come back in the order they were set, each keeping its
            // id.
            assertEquals(listOf("CS_T11_AB0001" to 1, "CS_T11_AB0002" to 2), device.t11GetMatrixInfoList()!!.map { it.deviceNo to it.id })
            assertTrue(device.t11IsMaster())
            device.close()
        }
        System.clearProperty("prinefen.device.ip")
        stand.stop()
    }
}
