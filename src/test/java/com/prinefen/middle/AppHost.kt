package com.prinefen.middle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The host's part for tests and the example: loopback settings, the launcher activity, the home menu. */
object AppHost {
    /**
     * The system property keys the app reads its addresses from; every one is set to 127.0.0.1.
     */
    private val settings = listOf("prinefen.device.ip", "prinefen.scan.address", "prinefen.http.host", "prinefen.ping.host")

    fun pointNetworkAtLoopback() = settings.forEach { System.setProperty(it, "127.0.0.1") }

    fun clearLoopbackSettings() = settings.forEach { System.clearProperty(it) }

    /** Launches the activity that the manifest names for the launcher, as a phone's launcher would. */
    fun launch(): Activity {
        pointNetworkAtLoopback()
        val app = RuntimeEnvironment.getApplication()
        // Fails at once if the manifest names no launcher activity.
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, so its views exist when
        // this returns.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The first text of each entry that the home screen's menu shows. */
    fun homeMenuTitles(activity: Activity): List<String> {
        val menu = activity.findViewById<RecyclerView>(R.id.rc_menu)
        // Without a measure and layout the RecyclerView makes no child views, and childCount would
        // be 0; 4000 pixels gives every entry room.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 4000)
        // Fails if an entry shows no TextView.
        return (0 until menu.childCount).map { firstText(menu.getChildAt(it))!! }
    }

    /**
     * Depth first, so it returns the first TextView in child order.
     */
    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }
}
