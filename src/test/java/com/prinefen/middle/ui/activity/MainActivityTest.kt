/*
 * Launches MainActivity through MainScreen, each test on a loopback address of its own, and checks
 * what the start brings up. That covers the crash handler, the HTTP server and the UDP scan, the
 * location and Wi-Fi permission dialogs with their buttons, and the APK install intent. Each test
 * sets the location service and the granted permissions with MainScreen.phone before launching.
 * The After hook clears the loopback settings and stops the HTTP server, so the next test starts
 * fresh, and distinct addresses keep one test's sockets apart from another's.
 */
package com.prinefen.middle.ui.activity

import android.Manifest
import android.content.Intent
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.prinefen.middle.R
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.ui.activity.MainScreen.app
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun clear() = MainScreen.clear()

    @Test
    fun theStartRunsTheUdpAndHttpServersAndTheCrashHandlerOnLoopback() {
        MainScreen.phone(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        MainScreen.launch("127.0.1.2")

        waitFor("crash handler") { Thread.getDefaultUncaughtExceptionHandler() === CrashHandler }
        // The server's URL carries the address given to launch, which shows it serves on that
        // loopback address.
        waitFor("http server") { HttpServer.getInstance().getUrl("a.zip").startsWith("http://127.0.1.2:") }
        // The UDP server's channel is bound: a scan goes out through it.
        assertTrue(MainScreen.scanReaches("127.0.1.2") { UdpServer.scanDevice() })
        // Location service on and the Wi-Fi permissions held: no prompt.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(MainScreen.shownDialog())
    }

    @Test
    fun withLocationServiceOffTheLocationDialogShowsAndItsButtonsWork() {
        MainScreen.phone(false, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        val screen = MainScreen.launch("127.0.1.3")
        // The location service is off, so the dialog shows the location hint; its negative button
        // only closes it and starts no activity.
        var dialog = MainScreen.awaitDialog() as MaterialDialog
        assertTrue(MainScreen.texts(dialog.view).contains(app.getString(R.string.location_service_hint)))
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertTrue(!dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)

        // Going through pause, stop, restart, start and resume makes the activity check again and
        // show a new dialog, distinct from the dismissed one.
        screen.pause().stop().restart().start().resume()
        MainScreen.idleUntil("a new dialog") { MainScreen.shownDialog().let { it != null && it !== dialog } }
        dialog = MainScreen.shownDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun withTheWifiPermissionsDeniedTheDialogListsEachAndOpensTheAppSettings() {
        // No permission is granted, so both Wi-Fi permissions are listed, with location before
        // nearby devices.
        MainScreen.phone(true)
        MainScreen.launch("127.0.1.4")
        val dialog = MainScreen.awaitDialog() as MaterialDialog
        val text = MainScreen.texts(dialog.view)
        assertTrue(text, text.contains(app.getString(R.string.permission_wifi_hint).trim()))
        val location = text.indexOf(app.getString(R.string.permission_location))
        assertTrue(text, location >= 0 && location < text.indexOf(app.getString(R.string.permission_nearby_deivce)))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val settings = shadowOf(app).nextStartedActivity
        // The positive button opens this app's details page, addressed by a package: URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun theInstallIntentHandsTheNamedApkToTheInstallerAndWithoutTheExtraNothingHappens() {
        MainScreen.phone(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        val screen = MainScreen.launch("127.0.1.5")
        // The APK is written under the external files folder, which the file provider serves under
        // the external_files root seen in the URI below.
        val apk = File(app.getExternalFilesDir(null), "3d_magic.apk").apply { writeBytes(ByteArray(10)) }
        val install = Intent(app, MainActivity::class.java).setAction("ACTION_APK_INSTALL")

        // ACTION_APK_INSTALL with the apk_url extra hands the file to the installer as
        // ACTION_VIEW, with the APK MIME type and a content URI rather than a file path.
        screen.newIntent(Intent(install).putExtra("apk_url", apk.path))
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content://com.prinefen.middle.fileProvider/external_files/3d_magic.apk", installer.dataString)

        // The same action without apk_url starts nothing.
        screen.newIntent(install)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
