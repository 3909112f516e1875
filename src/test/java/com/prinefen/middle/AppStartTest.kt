/*
 * Starts the app from its launcher intent. It checks that the application class is
 * MainApplication, and that the home menu shows every AppGlobalState.homeMenus title, in the same
 * order.
 */
package com.prinefen.middle

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun clear() = AppHost.clearLoopbackSettings()

    @Test
    fun theLauncherActivityStartsOnTheHomeScreenWithEveryMenuEntry() {
        val activity = AppHost.launch()
        // Runs the work posted to the main looper, such as adapter updates, before the menu is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val app = RuntimeEnvironment.getApplication()
        val titles = AppHost.homeMenuTitles(activity)
        assertEquals(AppGlobalState.homeMenus.map { app.getString(it.title) }, titles)
    }
}
