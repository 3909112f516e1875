package com.prinefen.middle.ui.platform.coeus.fragment.playlist

import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.prinefen.middle.R
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusHost
import com.prinefen.middle.ui.platform.coeus.fragment.layOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CoeusPlayerListFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun showsTheDevicesListSwitchesToAnItemAndRefusesAnEmptyOrInvalidName() {
        CoeusHost("CS_X56_000202", "127.0.2.2", tmp.root, "a.mp4" to 10, "b.mp4" to 20).use { host ->
            val screen = host.screen()
            val list = screen.requireView().findViewById<ListView>(R.id.lv_player_list)
            host.until("rows") { list.adapter.count == 2 }
            list.layOut()
            val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
            assertEquals(listOf("1. a", "2. b"), names)

            list.getChildAt(1).findViewById<android.view.View>(R.id.lv_player_item).performClick()
            host.until("b playing") { host.device.current == 1 }

            list.getChildAt(0).findViewById<android.view.View>(R.id.iv_editname).performClick()
            host.idle()
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
            dialog.getInputField().setText("")
            assertFalse(dialog.getActionButton(WhichButton.POSITIVE).isEnabled)
            dialog.getInputField().setText("a:b")
            assertEquals(screen.getString(R.string.matrix_cut_check_videoName), dialog.getInputField().error?.toString())
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
            host.idle()
            assertEquals(listOf("a.mp4", "b.mp4"), host.device.playList.map { it.name })
        }
    }
}
