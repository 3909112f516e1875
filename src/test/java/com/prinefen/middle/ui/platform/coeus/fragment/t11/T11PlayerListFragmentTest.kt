package com.prinefen.middle.ui.platform.coeus.fragment.t11

import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.prinefen.middle.core.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class T11PlayerListFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun clear() = AppHost.clearLoopbackSettings()

    @Test
    fun showsTheDevicesPlayList() {
        val stand = T11Screens.device("CS_T11_AC0001", "127.0.3.1", tmp.root, "a.bin" to 10, "b.bin" to 20)
        val activity = T11Screens.openT11Home("127.0.3.1")
        val fragment = T11Screens.current(activity) as T11PlayerListFragment
        val list = fragment.requireView().findViewById<android.widget.ListView>(R.id.lv_player_list)
        waitFor("play list") { T11Screens.idle(); T11Screens.rowNames(list) == listOf("1. a", "2. b") }

        T11Screens.row(list, 1).findViewById<android.view.View>(R.id.lv_player_item).performClick()
        waitFor("song change") { stand.current == 1 }
        stand.stop()
    }
}
