/*
 * Set-up and view helpers for tests of the single-device screens. CoeusHost's constructor runs the
 * whole sequence in order. It starts the device through standIn, gives the phone its SSID, points
 * the app at loopback and launches the app's launcher activity. It then joins the network, opens
 * menu entry 0 and waits until the pool shows the device online. close undoes all of it and drains
 * the main looper, and the View extensions lay out, search, tap and click views in the activity
 * the host opens.
 */
package com.prinefen.middle.ui.platform.coeus.fragment

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.joinWifi
import com.prinefen.middle.core.standIn
import com.prinefen.middle.core.waitFor
import com.prinefen.middle.http.HttpServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import stubs.device.StandInDevice
import java.io.File

/** The single-device screens' set-up: a stand-in device whose access point the phone joins, the app on its single-device entry. */
class CoeusHost(deviceNo: String, ip: String, dir: File, vararg files: Pair<String, Int>) : AutoCloseable {
    /**
     * Started first, so the device is already running when the app joins and connects to it.
     */
    val device: StandInDevice = standIn(deviceNo, ip, dir, *files)
    private val controller: ActivityController<FragmentActivity>
    val activity: FragmentActivity

    init {
        val app = RuntimeEnvironment.getApplication()
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("\"$deviceNo\"")
        // The SSID equals the device number, wrapped in the quotes that WifiInfo uses.
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(info)
        AppHost.pointNetworkAtLoopback()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
        activity = controller.get()
        // Set after setup and before the join, so the join connects to the address the device runs
        // on.
        System.setProperty("prinefen.device.ip", ip)
        joinWifi()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Reports the active network as available to every registered callback, as a real join
        // would.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idle()
        AppHost.homeMenuTitles(activity)
        // Menu entry 0 opens the single-device screens.
        activity.findViewById<RecyclerView>(R.id.rc_menu).getChildAt(0).performClick()
        idle()
        // The pool holds the device under its number once the app has found it; the idle that
        // follows runs what that posts.
        waitFor("device online") { DefaultDevicePool.get(deviceNo)?.isOnline() == true }
        idle()
    }

    /** The fragment shown by the single-device screens' own navigation host. */
    fun screen(): Fragment {
        idle()
        // Looks one level below each top fragment, where the main navigation host keeps its
        // destinations; single throws unless exactly one CoeusFragment is there.
        val coeus = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CoeusFragment>().single()
        val nav = coeus.childFragmentManager.findFragmentById(R.id.coeus_navHost) as NavHostFragment
        // The navigation host's primary fragment is its current destination; the !! throws if none
        // is set.
        return nav.childFragmentManager.primaryNavigationFragment!!
    }

    /** Opens the settings tab and returns its screen. */
    fun settings(): Fragment {
        // Setting the selected item switches the tab as a tap would.
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.cs_bottom_nav).selectedItemId = R.id.coeusSettingFragment
        return screen()
    }

    /** The row (the parent) of the text view under this view that shows the label. */
    fun rowOf(view: View, label: Int): View {
        val text = activity.getString(label)
        // Searches depth-first; the first TextView whose text equals the label wins, and its
        // parent is returned.
        fun find(v: View): View? = when (v) {
            is android.widget.TextView -> if (v.text.toString() == text) v.parent as View else null
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Throws NullPointerException if no view shows the label.
        return find(view)!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Whether a shown dialog (the app's toasts are dialogs too) shows the string. */
    fun dialogShows(text: Int): Boolean = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .any { it.isShowing && it.window!!.decorView.shows(activity.getString(text)) }

    /** Idles the main looper until the condition holds. */
    fun until(what: String, condition: () -> Boolean) = waitFor(what, 30000) { idle(); condition() }

    override fun close() {
        // Tears down in the reverse order of the set-up: the activity, the pool's devices, the
        // HTTP server, the device and then the loopback settings.
        controller.pause().stop().destroy()
        DefaultDevicePool.getAll().forEach { it?.close() }
        HttpServer.getInstance().stopServer()
        device.stop()
        AppHost.clearLoopbackSettings()
        // Events that the closing connections post still reach the main looper before the next test
        // resets it: a reset that drops EventBus's pending message leaves its main-thread poster stuck.
        waitFor("devices closed") { idle(); DefaultDevicePool.getAll().none { it?.isOnline() == true } }
        // About 200 ms more of sleeping and idling picks up any late posts.
        repeat(10) { Thread.sleep(20); idle() }
    }
}

/** Lays the view out on a phone-sized screen, so that lists make their rows. */
fun View.layOut(): View {
    // Exact 1080 by 1920 measure specs make the view take that size whatever its layout parameters
    // ask.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return this
}

/** Whether a shown text view under this view holds the text. */
fun View.shows(text: String): Boolean = when (this) {
    is android.widget.TextView -> isShown && this.text.toString() == text
    is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
    else -> false
}

/** Taps the middle of this view as a finger does: the touch goes in at the window's root and reaches whichever view takes it there. */
fun View.tap() {
    // The touch point is the view's centre in window coordinates, found from its position in the
    // window.
    val at = IntArray(2).also { getLocationInWindow(it) }
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
        // Sends down and then up at the same point, with down and event times of 0. The root
        // dispatches the touch, so hit testing picks the receiving view, and a view lying over
        // this one would take the touch instead.
        rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
}

/** Clicks the shown text view under this view that holds the text. */
fun View.clickText(text: String): Boolean = when (this) {
    is android.widget.TextView -> isShown && this.text.toString() == text && performClick()
    is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).clickText(text) }
    else -> false
}
