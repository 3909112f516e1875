/*
 * Drives DownloadService the way a user reaches it: the update dialog from ApkInstallHelper is
 * clicked on a MainScreen activity, and the started-service intent is taken from the app and
 * handed to a Robolectric-built service. A local JDK HttpServer serves a complete apk, a slow one
 * held partway by the rest latch, and nothing for other paths. Success, cancel and failure are
 * each checked through notification 1001, the installer intent and the downloaded file. The last
 * test withholds the notification permission and checks that no service starts.
 */
package com.prinefen.middle.service

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.prinefen.middle.R
import com.prinefen.middle.ui.activity.MainScreen
import com.prinefen.middle.ui.activity.MainScreen.app
import com.prinefen.middle.util.ApkInstallHelper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    /**
     * 300,000 bytes cycling through 0 to 250, compared byte for byte with the saved apk.
     */
    private val apk = ByteArray(300_000) { (it % 251).toByte() }
    /**
     * Holds /slow.apk after its first part until the test or clear counts it down.
     */
    private val rest = CountDownLatch(1)
    /**
     * Port 0 lets the system choose a free port, which base reads back from the bound address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.1.50", 0), 0).apply {
        createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        createContext("/slow.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            // Writes and flushes 100,000 of the 300,000 bytes, so progress should reach 33%; it
            // then waits up to 10 seconds on rest before sending the remaining 200,000.
            exchange.responseBody.use { it.write(apk, 0, 100_000); it.flush(); rest.await(10, TimeUnit.SECONDS); it.write(apk, 100_000, 200_000) }
        }
        start()
    }
    private val base = "http://127.0.1.50:${server.address.port}"

    @After
    fun clear() {
        // Releases a slow handler that is still waiting, so its thread is not left blocked for the
        // full 10 seconds.
        rest.countDown()
        server.stop(0)
        MainScreen.clear()
    }

    /** The update dialog's button starts the service, as the update check would; the service then runs. */
    private fun startDownload(url: String): DownloadService {
        // All three permissions are granted here, POST_NOTIFICATIONS included, so the click goes
        // on to start the service.
        MainScreen.phone(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES,
            Manifest.permission.POST_NOTIFICATIONS)
        val activity = MainScreen.launch("127.0.1.51").get()
        ApkInstallHelper.showUpdateDialog(activity, "notes", url, "New version ", "Update", "Cancel")
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click's posted work run before the started service is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        // startCommand(0, 1) delivers the intent with start id 1 and returns the running service.
        return Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1).get()
    }

    /**
     * Reads the notification posted with id 1001; the result is null until that notification
     * exists.
     */
    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001)

    /**
     * Progress and result texts are read from the big text extra.
     */
    private fun text(n: android.app.Notification) = n.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString()

    @Test
    fun downloadsTheUpdateWithProgressAndHandsTheFileToTheInstaller() {
        val service = startDownload("$base/app.apk")
        // The first foreground notification is expected to start at 0%.
        assertTrue(text(shadowOf(service).lastForegroundNotification).startsWith("0%"))

        var installer: Intent? = null
        MainScreen.idleUntil("installer") { installer = shadowOf(app).nextStartedActivity; installer != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        // The installer gets a FileProvider content URI for 3d_magic.apk rather than a file path.
        assertEquals("content://com.prinefen.middle.fileProvider/external_files/3d_magic.apk", installer!!.dataString)
        assertArrayEquals(apk, File(app.getExternalFilesDir(null), "3d_magic.apk").readBytes())

        MainScreen.idleUntil("done notification") { text(notification()) == app.getString(R.string.label_download_success) }
        val install = notification().actions.single()
        assertEquals(app.getString(R.string.label_install), install.title)
        // The install action's PendingIntent carries an intent that asks again for installation of
        // the saved file, by its absolute path.
        val again = shadowOf(install.actionIntent).savedIntent
        assertEquals("ACTION_APK_INSTALL", again.action)
        assertEquals(File(app.getExternalFilesDir(null), "3d_magic.apk").absolutePath, again.getStringExtra("apk_url"))
    }

    @Test
    fun theCancelButtonStopsTheDownloadAndDropsThePartFile() {
        val service = startDownload("$base/slow.apk")
        MainScreen.idleUntil("progress") { notification()?.let { text(it).startsWith("33%") } == true }
        val cancel = notification().actions.single()
        assertEquals(app.getString(R.string.dialog_cancel), cancel.title)
        // The cancel action's intent is fed back to onStartCommand with start id 2.
        service.onStartCommand(shadowOf(cancel.actionIntent).savedIntent, 0, 2)
        // The server is released only after the cancel, so the cancel arrives while the transfer
        // is still open.
        rest.countDown()
        val part = File(app.getExternalFilesDir(null), "3d_magic.apk")
        // The service must stop itself and remove the partial 3d_magic.apk.
        MainScreen.idleUntil("stopped") { shadowOf(service).isStoppedBySelf && !part.exists() }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aFailedDownloadShowsTheErrorAndInstallsNothing() {
        // No context matches /missing.apk, so the JDK server answers 404.
        startDownload("$base/missing.apk")
        MainScreen.idleUntil("failure notification") { notification()?.let { text(it).startsWith(app.getString(R.string.label_download_fail)) } == true }
        assertTrue(text(notification()), text(notification()).contains("404"))
        assertEquals(app.getString(R.string.dialog_cancel), notification().actions.single().title)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withoutTheNotificationPermissionNoDownloadStartsAndADenialForGoodOffersTheSettings() {
        // POST_NOTIFICATIONS is left out of the granted permissions.
        MainScreen.phone(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES)
        val activity = MainScreen.launch("127.0.1.52").get()
        for (forGood in listOf(false, true)) {
            // In the first round the rationale is shown and no MaterialDialog is expected; in the
            // second the rationale is off and the settings dialog is expected.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, !forGood)
            ApkInstallHelper.showUpdateDialog(activity, "notes", "$base/app.apk", "New version ", "Update", "Cancel")
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The service must not start in either round.
            assertNull(shadowOf(app).nextStartedService)
            assertEquals(forGood, MainScreen.shownDialog() is MaterialDialog)
        }
        // The dialog from the second round must mention notifications, and its positive button
        // must open this package's notification settings.
        val ask = MainScreen.awaitDialog() as MaterialDialog
        assertTrue(MainScreen.texts(ask.view).contains(app.getString(R.string.label_allow_notification)))
        ask.getActionButton(WhichButton.POSITIVE).performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
