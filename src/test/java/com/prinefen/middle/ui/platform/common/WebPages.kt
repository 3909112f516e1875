/*
 * A JDK HttpServer on a loopback address, at a port the system picks, serves the files map and
 * answers unknown paths with the "/" page. It publishes its ip:port as the prinefen.web.host
 * system property from construction until close. close also clears AppHost's loopback settings and
 * stops the server. Tests use it inside use {} so that each test gets its own server. The
 * companion's helpers run the main looper, tap a home menu entry and start the activity the app
 * asked for.
 */
package com.prinefen.middle.ui.platform.common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** A loopback server for the maker's pages and the files they offer, set as prinefen.web.host. */
class WebPages(ip: String = "127.0.5.1") : AutoCloseable {
    /**
     * Tests add paths here before the app requests them; the "/" entry is also the fallback for
     * every unknown path.
     */
    val files = mutableMapOf("/" to "<html><body>page</body></html>".toByteArray())
    /**
     * Port 0 lets the system choose a free port, read back into host; backlog 0 takes the system
     * default.
     */
    private val server = HttpServer.create(InetSocketAddress(ip, 0), 0).apply {
        createContext("/") { ex ->
            val body = files[ex.requestURI.path] ?: files["/"]!!
            // A length of 0, as for an empty body, tells HttpServer to use chunked encoding; the
            // response still ends when the stream closes.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    val host = "$ip:${server.address.port}"

    init {
        // The property is set only after the server has started, so the app never reads the host
        // of a server that isn't listening yet.
        System.setProperty("prinefen.web.host", host)
    }

    override fun close() {
        System.clearProperty("prinefen.web.host")
        // AppHost's loopback settings are cleared along with the property, so the next test starts
        // without this server's host.
        AppHost.clearLoopbackSettings()
        // stop(0) does not wait for exchanges still in progress.
        server.stop(0)
    }

    companion object {
        /**
         * This runs every task due on Robolectric's paused main looper.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Taps the home menu entry titled [title] and returns the home activity. */
        fun tapHomeMenu(title: Int): Activity {
            val home = AppHost.launch()
            idle()
            val names = AppHost.homeMenuTitles(home)
            // The row is found at the index of the title's text among the menu titles. A missing
            // title gives -1, getChildAt then returns null, and the click throws.
            home.findViewById<RecyclerView>(R.id.rc_menu).getChildAt(names.indexOf(home.getString(title))).performClick()
            idle()
            return home
        }

        /** Starts the activity that [from] asked for, as the system would. */
        fun <T : Activity> started(from: Activity, cls: Class<T>): T {
            // Reading nextStartedActivity consumes the recorded intent, so each start is handed
            // out only once.
            val intent: Intent = shadowOf(from).nextStartedActivity
            shadowOf(from).nextStartedActivityForResult // the same start, recorded twice
            // The message names the component that was actually started.
            check(intent.component!!.className == cls.name) { "started ${intent.component}" }
            // The activity is built with the same intent and taken through setup, then the looper
            // runs so its startup work finishes.
            return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
        }
    }
}
