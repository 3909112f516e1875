package com.prinefen.middle.ui.platform.coeus.fragment.advanced

import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.clickText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvancedOptionFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theSettingsRowOpensAdvancedOptions() {
        CoeusHost("CS_X56_000207", "127.0.2.7", tmp.root, "a.mp4" to 10).use { host ->
            val settings = host.settings()
            assertTrue(settings.requireView().clickText(settings.getString(R.string.setting_advanced_options)))
            assertTrue(host.screen() is AdvancedOptionFragment)
        }
    }
}
