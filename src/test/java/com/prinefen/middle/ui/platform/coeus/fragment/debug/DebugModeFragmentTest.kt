/*
 * Tests the debug screen opened through CoeusSettingFragment.debugMode. Copy places the shown
 * result on the system clipboard and confirms with a dialog, clear empties the result, and back
 * returns to the settings screen. The text shown before copying is kept so the clipboard can be
 * compared with it.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.debug

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.setting.CoeusSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugModeFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theSettingsDebugActionOpensItsScreenWhichCopiesAndClearsTheResult() {
        CoeusHost("CS_X56_000284", "127.0.0.84", tmp.root, "a.mp4" to 10).use { host ->
            val settings = host.settings() as CoeusSettingFragment
            // debugMode is called directly with the settings view rather than reached by clicking
            // a row.
            settings.debugMode(settings.requireView())
            val view = host.screen().also { assertTrue(it is DebugModeFragment) }.requireView()
            val result = view.findViewById<TextView>(R.id.tv_debug_result)
            val shown = result.text.toString()

            view.findViewById<View>(R.id.copy).performClick()
            val clipboard = host.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard must hold exactly the text shown when the screen opened.
            assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertTrue(host.dialogShows(R.string.debug_mode_copy_ok))
            view.findViewById<View>(R.id.clear).performClick()
            assertEquals("", result.text.toString())
            view.findViewById<View>(R.id.im_back).performClick()
            // The back arrow pops the debug screen, leaving the settings fragment current.
            assertTrue(host.screen() is CoeusSettingFragment)
        }
    }
}
