/*
 * Checks the home screen's menu entries and camera button: which destination or activity each
 * opens, and how a missing permission is handled. Each test grants permissions through
 * MainScreen.phone and launches on its own loopback address. deniedForGood then decides whether a
 * denied permission still has a rationale. A denial with a rationale leaves the app where it was
 * with no dialog; a denial for good shows a dialog that lists what is missing and offers the app's
 * settings page.
 */
package com.prinefen.middle.ui.home

import android.Manifest
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.prinefen.middle.ui.activity.MainActivity
import com.prinefen.middle.ui.activity.MainScreen
import com.prinefen.middle.ui.activity.MainScreen.app
import com.prinefen.middle.ui.platform.common.camera.CameraActivity
import com.prinefen.middle.ui.platform.common.webview.CloudActivity
import com.prinefen.middle.ui.platform.common.webview.DocWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Granted in every test, because with these held the start shows no Wi-Fi permission prompt
     * over the home screen.
     */
    private val wifi = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
    /**
     * The three permissions the camera button asks for; all of them are listed when denied for
     * good.
     */
    private val camera = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)

    @After
    fun clear() = MainScreen.clear()

    private fun nav(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment).navController

    private fun tapMenu(activity: MainActivity, index: Int) {
        AppHost.homeMenuTitles(activity)
        activity.findViewById<RecyclerView>(R.id.rc_menu).getChildAt(index).performClick()
        // Idling lets the click's main-thread work finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Denied for good: the system would show no rationale any more. */
    private fun deniedForGood(forGood: Boolean, vararg permissions: String) =
        permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !forGood) }

    @Test
    fun eachMenuEntryOpensItsDestination() {
        MainScreen.phone(true, *wifi, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val activity = MainScreen.launch("127.0.1.40").get()
        // Menu positions 0, 1 and 3 navigate within the main graph, while 2 and 4 start activities
        // instead; MANAGE_EXTERNAL_STORAGE is granted so that position 3 can navigate.
        val fragments = mapOf(0 to R.id.coeusFragment, 1 to R.id.matrixFragment, 3 to R.id.resourceWebViewFragment)
        for ((index, destination) in fragments) {
            tapMenu(activity, index)
            assertEquals(destination, nav(activity).currentDestination!!.id)
            // Pops back to home between taps, so each tap starts from the menu.
            nav(activity).popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
        for ((index, screen) in mapOf(2 to CloudActivity::class.java, 4 to DocWebViewFragment::class.java)) {
            tapMenu(activity, index)
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun theResourcesEntryWaitsForTheWritePermissionAndOffersTheSettingsWhenDeniedForGood() {
        // MANAGE_EXTERNAL_STORAGE is not granted here, unlike in the first test.
        MainScreen.phone(true, *wifi)
        val activity = MainScreen.launch("127.0.1.41").get()
        deniedForGood(false, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        tapMenu(activity, 3)
        // With a rationale available, the denied entry stays on home and shows no dialog.
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)
        assertNull(MainScreen.shownDialog())

        deniedForGood(true, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        tapMenu(activity, 3)
        val dialog = MainScreen.awaitDialog() as MaterialDialog
        assertTrue(MainScreen.texts(dialog.view).contains(app.getString(R.string.permission_storage_hint)))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).nextStartedActivity.action)
        // Even after the settings page opens, navigation stays on home.
        assertEquals(R.id.homeFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun theCameraButtonOpensTheCameraOnlyWithItsPermissionsAndListsTheDeniedOnes() {
        MainScreen.phone(true, *wifi)
        val activity = MainScreen.launch("127.0.1.42").get()
        deniedForGood(false, *camera)
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An ordinary denial neither opens the camera nor shows a dialog.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(MainScreen.shownDialog())

        deniedForGood(true, *camera)
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        val dialog = MainScreen.awaitDialog() as MaterialDialog
        val text = MainScreen.texts(dialog.view)
        listOf(R.string.permission_camera, R.string.permission_audio, R.string.permission_storage)
            .forEach { assertTrue(text, text.contains(app.getString(it))) }
        // The negative button closes the dialog and starts nothing.
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertNull(shadowOf(app).nextStartedActivity)

        shadowOf(app).grantPermissions(*camera)
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With all three permissions granted, the button starts CameraActivity.
        assertEquals(CameraActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
