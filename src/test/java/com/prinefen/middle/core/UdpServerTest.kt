/*
 * Runs UdpServer against StandInDevices on their own loopback addresses. A scan over the addresses
 * in prinefen.scan.address must add both devices as online CsDevices, with the announced IP and
 * matrix values. Stopping one must post the offline event and mark it offline. addSingleDevice
 * must build the device class that the number's prefix picks.
 */
package com.prinefen.middle.core

import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.device.C11CDDevice
import com.prinefen.middle.core.device.CsDevice
import com.prinefen.middle.core.device.MiniDevice
import com.prinefen.middle.core.device.P11Device
import com.prinefen.middle.core.device.P20Device
import com.prinefen.middle.core.device.T11SocketDevice
import org.junit.After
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
class UdpServerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clear() {
        System.clearProperty("prinefen.scan.address")
        System.clearProperty("prinefen.device.ip")
    }

    @Test
    fun scanTurnsAnnouncementsIntoOnlineDevicesAndADroppedOneGoesOffline() {
        // A comma-separated list of the addresses to scan.
        System.setProperty("prinefen.scan.address", "127.0.0.31,127.0.0.32")
        // Set before the scan, so the announcement carries matrix 3, master 1, which is checked
        // below.
        val cs = standIn("CS_X56_000031", "127.0.0.31", tmp.newFolder()).apply { matrixId = 3; master = 1 }
        val other = standIn("CS_P65_000032", "127.0.0.32", tmp.newFolder())
        EventLog().use { log ->
            UdpServer.startAsync()
            // Gives the server half a second to start before the scan is sent.
            Thread.sleep(500)
            UdpServer.scanDevice()
            waitFor("both devices online") {
                DefaultDevicePool.get("CS_X56_000031")?.isOnline() == true &&
                    DefaultDevicePool.get("CS_P65_000032")?.isOnline() == true
            }
            assertTrue(DefaultDevicePool.get("CS_X56_000031") is CsDevice)
            // The P65 number also gives a CsDevice, so more than one model maps to CsDevice.
            assertTrue(DefaultDevicePool.get("CS_P65_000032") is CsDevice)
            assertEquals("127.0.0.31", DefaultDevicePool.get("CS_X56_000031")!!.getIP())
            val matrix = DefaultDevicePool.get("CS_X56_000031")!!.getMatrixInfo()
            assertEquals(3 to 1, matrix.id to matrix.master)
            // 300 is the event type this test waits on as the online event, and 301 as the offline
            // one.
            waitFor("online event") { log.has("CS_X56_000031", 300) }

            cs.stop()
            waitFor("offline event") { log.has("CS_X56_000031", 301) }
            // The device stays in the pool after going offline; only its state changes.
            assertTrue(!DefaultDevicePool.get("CS_X56_000031")!!.isOnline())
        }
        other.stop()
    }

    @Test
    fun addsTheDeviceWhoseAccessPointThePhoneJoinedByItsSsidPrefix() {
        System.setProperty("prinefen.device.ip", "127.0.0.33")
        val p11 = standIn("CS_P11_000033", "127.0.0.33", tmp.newFolder())
        UdpServer.addSingleDevice("CS_P11_000033")
        waitFor("P11 online") { DefaultDevicePool.get("CS_P11_000033")?.isOnline() == true }
        assertEquals("127.0.0.33", DefaultDevicePool.get("CS_P11_000033")!!.getIP())
        // The P11 is closed before its StandInDevice stops.
        DefaultDevicePool.get("CS_P11_000033")!!.close()
        p11.stop()

        // No device answers at .34: only the class chosen for each prefix is checked.
        System.setProperty("prinefen.device.ip", "127.0.0.34")
        // C11-CD gives C11CDDevice, CS_T11 gives T11SocketDevice, CS_P20 gives P20Device, CS_V32
        // gives MiniDevice, CS_X65 gives CsDevice and CS_P11 gives P11Device.
        val expected = mapOf(
            "C11-CD_000034" to C11CDDevice::class, "CS_T11_AB0034" to T11SocketDevice::class,
            "CS_P20_000034" to P20Device::class, "CS_V32_000034" to MiniDevice::class,
            "CS_X65_000034" to CsDevice::class, "CS_P11_000035" to P11Device::class,
        )
        expected.keys.forEach { UdpServer.addSingleDevice(it) }
        waitFor("all added") { expected.keys.all { DefaultDevicePool.get(it) != null } }
        // The number is the assert message, so a failure names the entry.
        expected.forEach { (no, cls) -> assertEquals(no, cls, DefaultDevicePool.get(no)!!::class) }
    }
}
