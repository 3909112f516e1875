/*
 * Each pass of the loop advances two clocks: Robolectric's paused main looper is idled for 100 ms
 * and the thread sleeps for 100 ms. This lets both posted work and real background threads
 * progress before the menu titles are read.
 */
package com.prinefen.middle.example

import android.os.Looper
import com.prinefen.middle.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app under Robolectric, as the README says: launches the launcher activity, keeps the
 * main looper running for `-Dapp.seconds` (default 10) and prints what the home screen shows.
 * Not part of the test suite (surefire leaves out the example package).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        val activity = AppHost.launch()
        val looper = shadowOf(Looper.getMainLooper())
        // With -Dapp.seconds=3 the end lies 3000 ms from now; a value that is not a whole number
        // makes toLong throw.
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("app.seconds") ?: "10").toLong()
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        println("Home screen of ${activity.javaClass.simpleName}:")
        AppHost.homeMenuTitles(activity).forEach { println("  - $it") }
        activity.finish()
    }
}
