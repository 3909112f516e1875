/*
 * Runs the HttpServer singleton on loopback addresses chosen through the prinefen.http.host
 * property and downloads a file through the URLs from getUrl. It checks byte equality, a 404 for
 * an unknown path, a restart onto a new address and a stop. getInstance returns one shared server,
 * so clear stops it and drops the property after each test.
 */
package com.prinefen.middle.http

import com.prinefen.middle.MainApplication
import com.prinefen.middle.core.waitFor
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class HttpServerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clear() {
        System.clearProperty("prinefen.http.host")
        HttpServer.getInstance().stopServer()
    }

    private fun get(url: String): Pair<Int, ByteArray> {
        val c = URL(url).openConnection() as HttpURLConnection
        // Only a 200 reply has its body read; any other status yields an empty array.
        return c.responseCode to (if (c.responseCode == 200) c.inputStream.readBytes() else ByteArray(0))
    }

    /**
     * Any IOException, such as a refused connection, counts as refused; an HTTP error status does
     * not.
     */
    private fun refused(url: String) = try {
        get(url); false
    } catch (e: IOException) {
        true
    }

    @Test
    fun servesFilesForDevicesToDownloadAcrossARestartUntilStopped() {
        // The file holds 100,000 bytes cycling through 0 to 250, so a truncated or reordered copy
        // fails the array comparison.
        val file = tmp.newFile("video.zip").apply { writeBytes(ByteArray(100_000) { (it % 251).toByte() }) }
        val server = HttpServer.getInstance()
        System.setProperty("prinefen.http.host", "127.0.0.1")
        server.startServer()
        // Startup counts as done only once the URL carries the new host and a request gets
        // through.
        waitFor("server") { server.getUrl(file.path).startsWith("http://127.0.0.1:") && !refused(server.getUrl(file.path)) }
        val first = server.getUrl(file.path)
        assertArrayEquals(file.readBytes(), get(first).second)
        assertEquals(404, get(server.getUrl(file.path + ".gone")).first)

        // A new Wi-Fi address restarts the server on the next port under that address.
        System.setProperty("prinefen.http.host", "127.0.0.2")
        server.reStartServer()
        waitFor("restart") { server.getUrl(file.path).startsWith("http://127.0.0.2:") && !refused(server.getUrl(file.path)) }
        val second = server.getUrl(file.path)
        assertArrayEquals(file.readBytes(), get(second).second)
        // After the restart the old address must no longer accept requests.
        assertTrue(refused(first))

        server.stopServer()
        waitFor("stop") { refused(second) }
    }
}
