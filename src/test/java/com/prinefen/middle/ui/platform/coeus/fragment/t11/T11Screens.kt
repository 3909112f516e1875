/*
 * Shared set-up for the T11 screen tests. device() makes the emulated Wi-Fi report the device
 * number as the joined SSID and starts a StandInDevice. openT11Home() sets the app's host
 * properties, launches the launcher activity and navigates to the T11 home, keeping its
 * ActivityController. close() uses that controller to tear the activity down, so each test calls
 * it in @After. The remaining helpers find the visible tab fragment, lay views out at a fixed
 * size, and tap or read views.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.prinefen.middle.core.joinWifi
import com.prinefen.middle.core.standIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import stubs.device.StandInDevice
import java.io.File

/** The T11 screens' set-up: a stand-in T11 device whose access point the phone has joined, the app opened on the T11 home. */
object T11Screens {
    /**
     * The activity launched by openT11Home. close() pauses, stops and destroys it, then resets it
     * to null so a second close does nothing to it.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    /** Ends the launched activity, so that its screens leave the event bus, then stops the stand-in and clears the settings. */
    fun close(stand: StandInDevice?) {
        controller?.pause()?.stop()?.destroy()
        controller = null
        idle()
        stand?.stop()
        AppHost.clearLoopbackSettings()
    }

    /**
     * Runs every task currently due on the paused main looper without moving its clock forward.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Reports the device's access point as the joined Wi-Fi and starts the stand-in on ip. */
    fun device(deviceNo: String, ip: String, dir: File, vararg files: Pair<String, Int>): StandInDevice {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        // The SSID is the device number itself, so the app sees the phone as joined to that
        // device's access point.
        shadowOf(info).setSSID(deviceNo)
        shadowOf(wifi).setConnectionInfo(info)
        joinWifi()
        return standIn(deviceNo, ip, dir, *files)
    }

    /** Launches the app and takes the main graph's action to the T11 home. */
    fun openT11Home(ip: String): FragmentActivity {
        listOf("prinefen.scan.address", "prinefen.http.host", "prinefen.ping.host").forEach { System.setProperty(it, "127.0.3.250") }
        System.setProperty("prinefen.device.ip", ip)
        val app = RuntimeEnvironment.getApplication()
        // Resolves the launcher activity from the manifest. The !! fails the test at once if the
        // package has none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        // setup() takes the activity through create, start, resume and visible, so the main nav
        // host exists before navigate() is called.
        controller = Robolectric.buildActivity(cls, intent).setup()
        val activity = controller!!.get()
        // Lets the start destination settle before the action is taken from it.
        idle()
        mainNav(activity).navController.navigate(R.id.action_homeFragment_to_t11HomeFragment)
        idle()
        return activity
    }

    private fun mainNav(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment

    /** The fragment that the T11 home's own nav host shows. */
    fun current(activity: FragmentActivity): Fragment {
        // Walks down three levels. The main host's primary fragment is the T11 home, its
        // miniMatrix_navHost holds the tab screens, and that host's primary fragment is the
        // visible tab. Either !! throws if a level is not attached yet.
        val home = mainNav(activity).childFragmentManager.primaryNavigationFragment!!
        val nav = home.childFragmentManager.findFragmentById(R.id.miniMatrix_navHost) as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment!!
    }

    /** Lays the list out and reads the name each row shows. */
    fun rowNames(list: android.widget.ListView): List<String> {
        // Laying out at 1080 by 2400 first makes the ListView create rows for its current items.
        // Only created rows are read, so items beyond that height would be missing.
        layout(list.rootView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_name).text.toString() }
    }

    fun row(list: android.widget.ListView, index: Int): View = list.getChildAt(index)

    /** Taps the T11 home's bottom-navigation tab that leads to destination. */
    fun tab(activity: FragmentActivity, destination: Int) {
        val nav = activity.findViewById<View>(R.id.t11_bottom_nav)
        // The bottom navigation's item views are laid out before the click.
        layout(nav.rootView)
        nav.findViewById<View>(destination).performClick()
        idle()
    }

    /** The first view under root that shows the given string. */
    fun withText(root: View, text: Int): View? {
        // Searches depth-first with children in order, so the first match in that order wins.
        // Buttons and RadioButtons count too, since they extend TextView.
        if (root is android.widget.TextView && root.text.toString() == root.context.getString(text)) return root
        if (root is android.view.ViewGroup) (0 until root.childCount).forEach { i -> withText(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    fun layout(view: View) {
        // Uses a fixed portrait size of 1080 by 2400 px with EXACTLY specs, so every child gets a
        // definite size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2400)
    }
}
