/*
 * Holds stateless checks on names and text, plus a few pieces of process-wide state: the last
 * click time and the version strings. Sizes and names are measured in GBK bytes. The toast and
 * preferences helpers do nothing when the context is null. All preferences go to one private file
 * named by PREFS.
 */
package com.prinefen.middle.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.prinefen.middle.BuildConfig
import java.io.File
import java.nio.charset.Charset

/** Small helpers shared by the screens and the devices. */
object Util {
    private const val PREFS = "app_settings"
    private const val MAX_VIDEO_NAME_BYTES = 26
    /**
     * Shared by every caller of isFastClick, so a tap on one screen counts against the next tap
     * anywhere.
     */
    private var lastClickTime = 0L
    /**
     * Stays empty until getNewVersion runs.
     */
    private var newVersion = ""
    private var newContent = ""

    /** True for null, an empty text or an empty collection. */
    @JvmStatic
    fun isEmpty(o: Any?): Boolean = when (o) {
        null -> true
        is CharSequence -> o.isEmpty()
        is Collection<*> -> o.isEmpty()
        is Map<*, *> -> o.isEmpty()
        else -> false
    }

    /** True when called again within half a second. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // The first call is never fast, because lastClickTime starts at 0; with calls at 1000 and
        // 1300 ms the second is fast, and a call at 1900 ms is not.
        val fast = now - lastClickTime < 500
        // Updated on every call, fast or not, so steady taps 400 ms apart all count as fast.
        lastClickTime = now
        return fast
    }

    /** True when the name holds a character that a file name can't have. */
    @JvmStatic
    fun checkFileName(name: String?): Boolean = name != null && Regex("[\\\\/:*?\"<>|]").containsMatchIn(name)

    @JvmStatic
    fun containsEmoji(s: String?): Boolean =
        s != null && s.codePoints().anyMatch { Character.isSupplementaryCodePoint(it) || it in 0x2600..0x27BF }

    /** True when the name fits the devices' name field (GBK bytes). */
    @JvmStatic
    fun checkVideoNameLength(name: String?): Boolean =
        name == null || name.toByteArray(Charset.forName("GBK")).size <= MAX_VIDEO_NAME_BYTES

    @JvmStatic
    fun toastCenter(context: Context?, text: CharSequence?, duration: Int) {
        if (context == null) return
        val toast = Toast.makeText(context, text, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    @JvmStatic
    fun toastCenter(context: Context?, resId: Int, duration: Int) {
        if (context != null) toastCenter(context, context.getString(resId), duration)
    }

    /** The file name of a path without its extension. */
    @JvmStatic
    fun getVideoName(path: String?): String {
        val name = File(path ?: "").name
        val dot = name.lastIndexOf('.')
        // dot > 0 keeps a name that only starts with a dot whole; "/a/clip.v1.mp4" gives
        // "clip.v1", and a null path gives "".
        return if (dot > 0) name.substring(0, dot) else name
    }

    @JvmStatic
    fun getVideoName(path: String?, maxLength: Int): String = getVideoName(path).take(maxLength)

    @JvmStatic
    fun saveStringBySharedPreferences(key: String, value: String?, context: Context?) {
        // apply() writes in the background; a null context saves nothing.
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun getStringBySharedPreferences(key: String, context: Context?): String =
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(key, "") ?: ""

    /** Keeps an alert dialog open after a button press (false) or lets it close (true). */
    @JvmStatic
    fun isDismissDialog(dialog: Dialog?, dismiss: Boolean) {
        try {
            val field = Dialog::class.java.getDeclaredField("mShowing")
            field.isAccessible = true
            // A missing field or denied access is only printed, and the dialog is left as it was.
            field.set(dialog, dismiss)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun closeInputMethod(context: Context?, view: View?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    @JvmStatic
    fun getPercent(value: Long, max: Long): Int = if (max <= 0) 0 else (value * 100 / max).toInt()

    /** The newest version known; "" until getNewVersion ran. */
    @JvmStatic
    fun getVersion(): String = newVersion

    /** No update server is configured: the installed version is the newest one. */
    @JvmStatic
    fun getNewVersion() {
        // After this call newVersion equals VERSION_NAME, so hasNewVersion returns false.
        newVersion = BuildConfig.VERSION_NAME
        newContent = ""
    }

    @JvmStatic
    fun hasNewVersion(): Boolean = newVersion.isNotEmpty() && newVersion > BuildConfig.VERSION_NAME

    @JvmStatic
    fun getContent(): String = newContent
}
