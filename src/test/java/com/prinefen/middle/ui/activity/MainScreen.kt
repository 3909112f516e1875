/*
 * Shared Robolectric helpers for launching MainActivity and inspecting what it shows. phone sets
 * the device state, and launch points the app's network settings at one address and starts the
 * activity. clear undoes those settings and stops the HTTP server after each test. idleUntil,
 * awaitDialog and shownDialog advance the main looper and read the newest dialog; scanReaches
 * listens on a UDP socket while a scan runs; texts flattens a view tree's text for contains
 * checks.
 */
package com.prinefen.middle.ui.activity

import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.prinefen.middle.AppHost
import com.prinefen.middle.http.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.time.Duration

/** Launches MainActivity with every network setting on one of this area's loopback addresses (127.0.1.x). */
object MainScreen {
    val app get() = RuntimeEnvironment.getApplication()

    /** Location service on or off, and the given permissions granted and the others denied, before the start. */
    fun phone(locationOn: Boolean, vararg granted: String) {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(locationOn)
        shadowOf(app).grantPermissions(*granted)
    }

    fun launch(ip: String): ActivityController<MainActivity> {
        // All four properties take the one address, so the device IP, scan address, HTTP host and
        // ping host all point at it.
        listOf("prinefen.device.ip", "prinefen.scan.address", "prinefen.http.host", "prinefen.ping.host")
            .forEach { System.setProperty(it, ip) }
        // Each test has its own files folders, but FileProvider keeps the roots of the first it saw.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup takes the activity through create, start, postCreate, resume and visible before
        // returning.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    fun clear() {
        AppHost.clearLoopbackSettings()
        // Stopping the server lets the next launch start it again on its own address.
        HttpServer.getInstance().stopServer()
    }

    /** Lets the main looper run (and its clock move) until the condition holds. */
    fun idleUntil(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
        // The timeout counts wall-clock time, while idleFor moves the looper's clock 50 ms per
        // round, so scheduled main-thread work can come due sooner than real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            // The check comes after the condition, so a condition met on the last round still
            // passes; past the end it throws IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The short real sleep lets background threads post their results.
            Thread.sleep(10)
        }
    }

    /**
     * Only the most recent dialog counts, and only while it shows; a dismissed latest dialog gives
     * null even if an older one still shows.
     */
    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun awaitDialog(): Dialog {
        idleUntil("a dialog") { shownDialog() != null }
        return shownDialog()!!
    }

    /**
     * Whether a discovery scan ("0001") reaches the given address's UDP port within 5 s. A socket of
     * its own there, not a stand-in's answer, which goes back to 127.0.0.1 where other test runs listen too.
     */
    fun scanReaches(ip: String, scan: () -> Unit): Boolean = DatagramSocket(null).use { socket ->
        socket.reuseAddress = true
        // Address reuse is set before binding, so a later test can bind the same address and port
        // again. The bind happens before scan runs, so the datagram cannot go out before the
        // socket listens.
        socket.bind(InetSocketAddress(ip, 7788))
        // receive waits at most 5000 ms and then throws SocketTimeoutException, so a missing
        // datagram fails the test with an exception rather than a false result.
        socket.soTimeout = 5000
        scan()
        // A datagram longer than 64 bytes is cut to 64 and would not equal the expected text.
        val packet = DatagramPacket(ByteArray(64), 64)
        socket.receive(packet)
        String(packet.data, 0, packet.length) == "0001"
    }

    /**
     * Walks the tree depth-first and ends each TextView's text with a newline, so the texts of
     * separate views stay apart.
     */
    fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }
}
