/*
 * Shows short-lived LoadingToast dialogs over an Activity, either with a success, error or info
 * icon or with a spinner. Each method builds a new dialog, sets LoadingToastConfig to a
 * transparent background and non-cancelable, and shows the dialog. It then schedules dismiss() on
 * a main-thread Handler. newLoadingToast instead leaves the dismissal to its caller.
 */
package com.prinefen.middle.util

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.prinefen.middle.R
import rc.LoadingToast
import rc.LoadingToastConfig

object ToastUtils {

    /**
     * The handler is bound to the main looper, so dismiss() runs on the UI thread no matter which
     * thread posted it.
     */
    val handle = Handler(Looper.getMainLooper())

    /**
     * 展示成功提示
     */
    fun showSuccess(
        info: String,
        activity: Activity
    ) {
        val dialog = LoadingToast(activity)
        val config = LoadingToastConfig.get()
        config.backgroundColor = Color.TRANSPARENT
        config.cancelable = false
        dialog.showIcon(R.drawable.ic_prompt_success, info)
        // 3 * 1000L is 3000 ms. The Long literal makes the delay the Long that postDelayed
        // expects.
        handle.postDelayed({ dialog.dismiss() }, 3 * 1000L)
    }

    /**
     * 展示失败提示
     */
    fun showError(
        info: String,
        activity: Activity
    ) {
        val dialog = LoadingToast(activity)
        val config = LoadingToastConfig.get()
        config.backgroundColor = Color.TRANSPARENT
        config.cancelable = false
        dialog.showIcon(R.drawable.ic_prompt_error, info)
        handle.postDelayed({ dialog.dismiss() }, 3 * 1000L)
    }

    /**
     * 展示加载中
     */
    fun loading(
        activity: Activity,
    ) {
        val dialog = LoadingToast(activity)
        val config = LoadingToastConfig.get()
        config.backgroundColor = Color.TRANSPARENT
        config.cancelable = false
        // The spinner shows no text and closes after 3 s, whether or not the work it stands for
        // has finished.
        dialog.showLoading("")
        handle.postDelayed({ dialog.dismiss() }, 3 * 1000L)
    }

    /**
     * 新的加载中 Toast
     */
    fun newLoadingToast(
        activity: Activity,
        text: String,
    ): LoadingToast {
        // Never dismissed here. The caller owns the returned dialog and must close it with dismiss(), as
        // the other methods do.
        val dialog = LoadingToast(activity)
        val config = LoadingToastConfig.get()
        config.backgroundColor = Color.TRANSPARENT
        config.cancelable = false
        dialog.showLoading(text)
        return dialog
    }

    /**
     * 展示信息提示
     */
    fun showInfo(
        info: String,
        activity: Activity,
    ) {
        val dialog = LoadingToast(activity)
        val config = LoadingToastConfig.get()
        config.backgroundColor = Color.TRANSPARENT
        config.cancelable = false
        dialog.showIcon(R.drawable.ic_prompt_info, info)
        handle.postDelayed({ dialog.dismiss() }, 3 * 1000L)
    }

    /**
     * 展示信息提示，并指定显示时间
     */
    fun showInfo(
        info: String,
        activity: Activity,
        stayDuration: Long,
    ) {
        val dialog = LoadingToast(activity)
        val config = LoadingToastConfig.get()
        config.backgroundColor = Color.TRANSPARENT
        config.cancelable = false
        dialog.showIcon(R.drawable.ic_prompt_info, info)
        // stayDuration is in milliseconds; for example, 5000 keeps the toast up for 5 s.
        handle.postDelayed({ dialog.dismiss() }, stayDuration)
    }
}
