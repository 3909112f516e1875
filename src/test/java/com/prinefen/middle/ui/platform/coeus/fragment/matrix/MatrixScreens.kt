package com.prinefen.middle.ui.platform.coeus.fragment.matrix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.ffmpegkit.FFmpegKit
import com.prinefen.middle.AppHost
import com.prinefen.middle.R
import com.prinefen.middle.core.DefaultDevicePool
import com.prinefen.middle.core.EventLog
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.core.standIn
import com.prinefen.middle.model.MatrixDeviceModel
import com.prinefen.middle.model.MatrixModel
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixUploadFragment
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment
import com.prinefen.middle.ui.reposity.MatrixRepository
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.StandInDevice
import java.io.File

/** The matrix area's test set-up: stand-in cells on 127.0.4.x (or another loopback net), a saved matrix, the app opened at the matrix entry. */
class MatrixScreens(private val root: File) : AutoCloseable {
    val cells = ArrayList<StandInDevice>()
    /**
     * Records device events; open waits on it and close closes it.
     */
    private val events = EventLog()
    /**
     * Set by open; reading it before then throws.
     */
    lateinit var activity: FragmentActivity

    init {
        // the external files dir outlives a test: an earlier test's saved matrices would be listed and found first
        MatrixRepository().save(RuntimeEnvironment.getApplication(), emptyList())
    }

    /** One stand-in of [type] per cell of a w × h grid, saved as the matrix [name]; cells placed as the add screen places them. */
    fun matrix(name: String, w: Int, h: Int, first: Int = 10, net: String = "127.0.4", type: String = "X56"): MatrixModel {
        val list = (0 until w * h).map { i ->
            val no = "CS_${type}_0004%02d".format(first + i)
            cells += standIn(no, "$net.${first + i}", File(root, no).apply { mkdirs() }, "a.bin" to 10, "b.bin" to 20)
            MatrixDeviceModel(id = i, deviceNo = no, w = i % w + 1, h = i / w + 1, type = type, index = i, gw = i % w, gh = i / w)
        }
        // The matrix is saved at once, so the list finds it when open launches the app.
        return MatrixModel(name, type, w, h, list).also {
            MatrixRepository().save(RuntimeEnvironment.getApplication(), it)
        }
    }

    /** Launches the app and taps the home screen's matrix entry, scanning only the cells' addresses. */
    fun open(): FragmentActivity {
        activity = AppHost.launch() as FragmentActivity
        // The scan address is the comma-joined cell addresses. With no cells, a fixed loopback
        // address is used so the property is never empty.
        System.setProperty("prinefen.scan.address", cells.joinToString(",") { it.ip }.ifEmpty { "127.0.4.254" })
        idle()
        AppHost.homeMenuTitles(activity)
        val menu = activity.findViewById<RecyclerView>(R.id.rc_menu)
        // Child 1 of the home menu is the matrix entry.
        menu.getChildAt(1).performClick()
        // the launch's scan went out before the scan address named the cells: scan again, as the console's refresh does,
        // so that the screens that read the pool once when they open find the cells there
        UdpServer.scanDevice()
        // each cell tells it is added (300) 2 s after it connects; a screen open by then rebuilds its device list and clears what it shows
        until("cells added") { cells.all { events.has(it.deviceNo, 300) } }
        return activity
    }

    /** Opens the only saved matrix's console from the list, once its first cell is online. */
    fun openConsole(): MatrixConsoleFragment {
        val list = current as MatrixListFragment
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_martix_list)
        until("listed") { rows(rv).size == 1 }
        // Navigates straight from the adapter with the first row and its model.
        list.adapter.navToMatrixConsole(rows(rv)[0], list.adapter.matrixList[0])
        idle()
        val console = current as MatrixConsoleFragment
        // Commands to a device that is not online are refused, so the console is returned only
        // once its chosen device is online.
        until("cells online") { console.viewModel.matrixDevice.value?.device?.isOnline() == true }
        return console
    }

    /** Opens the console and from there its upload screen. */
    fun openUpload(): MatrixUploadFragment {
        openConsole().navToUpload()
        idle()
        return current as MatrixUploadFragment
    }

    /**
     * The NavHostFragment for matrix_Host sits two primary navigation fragments down from the
     * activity.
     */
    val nav get() = (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.findFragmentById(R.id.matrix_Host) as NavHostFragment).navController

    /**
     * The shown destination is the nav host's primary navigation fragment. Callers cast it to the
     * screen they expect, and the cast throws if navigation has not happened yet.
     */
    val current: Fragment get() = (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.findFragmentById(R.id.matrix_Host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs every task queued on the paused main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [condition] holds, for work that other threads post back. */
    fun until(what: String, timeoutMs: Long = 10000, condition: () -> Boolean) {
        // The looper is idled before each check so posted results are applied. A timeout throws
        // with the name of what was awaited, and the 20 ms sleep lets device threads run.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** A 96×48 white video with sound, whose black bands a cut shows where it pads. */
    fun white() = File(root, "white.mp4").also {
        // Two lavfi sources, a 96 by 48 white picture at 10 fps and a 1 s sine, are encoded
        // together as H.264 yuv420p for 1 s; -y overwrites an earlier file.
        FFmpegKit.execute("-f lavfi -i color=white:size=96x48:rate=10 -f lavfi -i sine=d=1 -t 1 -c:v libx264 -pix_fmt yuv420p -shortest -y \"${it.path}\"")
    }

    /** The luma of [video]'s first frame along its middle row, at the left edge and at the centre. */
    fun edgeAndCentre(video: String): List<Int> {
        val raw = File(root, "row.gray")
        // The filter keeps one full-width row at half height as 8-bit gray from one frame, so the
        // output holds one byte per pixel.
        FFmpegKit.execute("-i \"$video\" -vf format=gray,crop=iw:1:0:ih/2 -frames:v 1 -f rawvideo -pix_fmt gray -y \"${raw.path}\"")
        // row[1] stands for the left edge and row[size / 2] for the centre, which are pixels 1 and
        // 48 in a 96-pixel row. Bytes are signed, so and 0xff maps -1 to 255.
        return raw.readBytes().let { row -> listOf(row[1], row[row.size / 2]).map { it.toInt() and 0xff } }
    }

    /** Lays a list out so that its rows exist, and returns them. */
    fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at a fixed 1080 by 4000 makes the RecyclerView create its rows
        // without a window; rows beyond 4000 px are not created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects the text of every TextView under view, depth first in child order.
     */
    fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    override fun close() {
        events.close()
        cells.forEach { it.stop() }
        AppHost.clearLoopbackSettings()
        // as CoeusHost does: the closing connections' events reach the main looper before the next test in the class resets it
        DefaultDevicePool.getAll().forEach { it?.close() }
        until("devices closed") { DefaultDevicePool.getAll().none { it?.isOnline() == true } }
        repeat(10) { Thread.sleep(20); idle() }
        cells.forEach { DefaultDevicePool.remove(it.deviceNo) } // so that the next test's scan offers only its own cells
    }
}
