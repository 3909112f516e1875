package com.prinefen.middle.util

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.prinefen.turkey.R
import rc.a_2
import rc.c_2

object ToastUtils {

    /**
     * Bound to the main looper, so dismissals run on the UI thread whatever thread called.
     */
    val handle = Handler(Looper.getMainLooper())

    /**
     * 展示成功提示
     */
    fun showSuccess(
        info: String,
        activity: Activity
    ) {
        val dialog = c_2(activity)
        val config = a_2.a()
        config.a = Color.TRANSPARENT
        config.b = false
        dialog.e(R.drawable.ic_prompt_success, info)
        // Dismissed after 3000 ms. Until then the pending callback keeps the dialog and activity
        // referenced.
        handle.postDelayed({ dialog.c() }, 3 * 1000L)
    }

    /**
     * 展示失败提示
     */
    fun showError(
        info: String,
        activity: Activity
    ) {
        val dialog = c_2(activity)
        val config = a_2.a()
        config.a = Color.TRANSPARENT
        config.b = false
        dialog.e(R.drawable.ic_prompt_error, info)
        handle.postDelayed({ dialog.c() }, 3 * 1000L)
    }

    /**
     * 展示加载中
     */
    fun loading(
        activity: Activity,
    ) {
        val dialog = c_2(activity)
        val config = a_2.a()
        config.a = Color.TRANSPARENT
        config.b = false
        dialog.f("")
        handle.postDelayed({ dialog.c() }, 3 * 1000L)
    }

    /**
     * 新的加载中 Toast
     */
    fun newLoadingToast(
        activity: Activity,
        text: String,
    ): c_2 {
        // Never dismissed here. The caller owns the returned dialog and must close it with c(), as
        // the other methods do.
        val dialog = c_2(activity)
        val config = a_2.a()
        config.a = Color.TRANSPARENT
        config.b = false
        dialog.f(text)
        return dialog
    }

    /**
     * 展示信息提示
     */
    fun showInfo(
        info: String,
        activity: Activity,
    ) {
        val dialog = c_2(activity)
        val config = a_2.a()
        config.a = Color.TRANSPARENT
        config.b = false
        dialog.e(R.drawable.ic_prompt_info, info)
        handle.postDelayed({ dialog.c() }, 3 * 1000L)
    }

    /**
     * 展示信息提示，并指定显示时间
     */
    fun showInfo(
        info: String,
        activity: Activity,
        stayDuration: Long,
    ) {
        val dialog = c_2(activity)
        val config = a_2.a()
        config.a = Color.TRANSPARENT
        config.b = false
        dialog.e(R.drawable.ic_prompt_info, info)
        // stayDuration is in milliseconds. Zero or negative dismisses on the next loop pass.
        handle.postDelayed({ dialog.c() }, stayDuration)
    }
}
