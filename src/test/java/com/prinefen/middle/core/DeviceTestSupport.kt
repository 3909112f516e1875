/*
 * Helpers shared by the device tests. A test opens an EventLog with use, so it is registered with
 * EventServer before the device is driven and unregistered after. The test then polls the log's
 * lists with waitFor. standIn writes the named files into a folder, then starts a StandInDevice on
 * its own loopback address to serve them. joinWifi makes Robolectric report a Wi-Fi network.
 */
package com.prinefen.middle.core

import com.prinefen.middle.core.event.DeviceMessageEvent
import com.prinefen.middle.core.event.EventServer
import com.prinefen.middle.core.event.T11DeviceEvent
import com.prinefen.middle.core.event.UploadEvent
import com.prinefen.middle.transcode.UploadState
import org.greenrobot.eventbus.Subscribe
import stubs.device.StandInDevice
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** Records what the devices post through EventServer, for the device tests. */
class EventLog : AutoCloseable {
    /**
     * Copy-on-write lists, because events may arrive on device threads while the test thread reads
     * and clears them.
     */
    val device = CopyOnWriteArrayList<DeviceMessageEvent>()
    val t11 = CopyOnWriteArrayList<T11DeviceEvent>()
    val upload = CopyOnWriteArrayList<Pair<UploadState?, Int?>>()

    init {
        EventServer.register(this)
    }

    @Subscribe
    fun onDevice(e: DeviceMessageEvent) {
        device += e
    }

    @Subscribe
    fun onT11(e: T11DeviceEvent) {
        t11 += e
    }

    @Subscribe
    fun onUpload(e: UploadEvent) {
        // Keeps only the state and progress, and either may be null.
        upload += e.uploadState to e.progress
    }

    fun has(deviceNo: String, type: Int) = device.any { it.deviceNo == deviceNo && it.eventType == type }

    override fun close() = EventServer.unregister(this)
}

/**
 * Polls every 20 ms; a condition that is already true returns at once, and when the time runs out
 * check throws IllegalStateException naming what.
 */
fun waitFor(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** A stand-in device on its own loopback address, holding the given files. */
fun standIn(deviceNo: String, ip: String, dir: File, vararg files: Pair<String, Int>): StandInDevice {
    // Byte i holds i mod 256, so a 300-byte file runs 0 to 255 and then 0 to 43.
    files.forEach { (name, size) -> File(dir, name).writeBytes(ByteArray(size) { it.toByte() }) }
    // The device is already started when it is returned.
    return StandInDevice(deviceNo, ip, dir).apply { start() }
}

/** Makes the Robolectric phone report a Wi-Fi network, as when it has joined a device's access point. */
fun joinWifi() {
    val cm = org.robolectric.RuntimeEnvironment.getApplication()
        .getSystemService(android.net.ConnectivityManager::class.java)
    val network = org.robolectric.shadows.ShadowNetwork.newInstance(7)
    val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    // Adds the network along with the current active network info, then marks it as Wi-Fi.
    org.robolectric.Shadows.shadowOf(cm).addNetwork(network, cm.activeNetworkInfo)
    org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(network, caps)
}
