package com.prinefen.middle.ui.platform.coeus.fragment.developer

import androidx.lifecycle.ViewModelProvider
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.clickText
import com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeveloperActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun theDeveloperRowShowsOnlyInDevBuildsAndOpensTheDeveloperScreen() {
        CoeusHost("CS_X56_000208", "127.0.2.8", tmp.root, "a.mp4" to 10).use { host ->
            val settings = host.settings()
            val label = settings.getString(R.string.dev_app_name)
            assertFalse(settings.requireView().clickText(label))
            ViewModelProvider(settings)[SettingViewModel::class.java].isDebug.value = true
            host.idle()
            assertTrue(settings.requireView().clickText(label))
            assertEquals(DeveloperActivity::class.java.name, shadowOf(host.activity).nextStartedActivity.component!!.className)
        }
    }
}
