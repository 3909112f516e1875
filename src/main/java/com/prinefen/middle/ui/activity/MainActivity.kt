package com.prinefen.middle.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.arthenica.ffmpegkit.FFmpegKit
import com.prinefen.middle.BuildConfig
import com.prinefen.middle.R
import com.prinefen.middle.URL
import com.prinefen.middle.core.UdpServer
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.http.HttpServer
import com.prinefen.middle.util.ApkInstallHelper
import com.prinefen.middle.util.NetUtils
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.Util
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import com.afollestad.materialdialogs.MaterialDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    val TAG = "MainActivity"
    /**
     * Runs off the main thread and quietly does nothing when there is no network. Any failure
     * while fetching or comparing versions is only printed, so a broken update check never crashes
     * startup.
     */
    private fun checkAppNewVersion() {
        this@MainActivity.lifecycleScope.launch(Dispatchers.Default) {
            // -1 means no network connection
            if (NetUtils.getNetWorkState(this@MainActivity) == -1) {
                return@launch
            }
            try {
                Util.getNewVersion()
                if (Util.hasNewVersion()) {
                    // The update dialog touches views, so it has to be shown on the main thread.
                    withContext(Dispatchers.Main) {
                        ApkInstallHelper.showUpdateDialog(
                            this@MainActivity,
                            Util.getContent(),
                            URL.UPDATE_APK_URL.value,
                            resources.getString(R.string.tip_newversion),
                            resources.getString(R.string.tip_updateversion),
                            resources.getString(R.string.dialog_cancel)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        ImmersionBar.with(this).init()
        if (BuildConfig.supportUpateApp) {
            checkAppNewVersion()
        }
        // Startup work runs on a background dispatcher so onCreate returns without waiting for the
        // servers to bind. FFmpegKit.execute is synchronous, so the version command blocks only
        // this coroutine.
        this@MainActivity.lifecycleScope.launch(Dispatchers.Default) {
            IjkPlayerManager.setLogLevel(6)
            GSYVideoType.setShowType(-4)

            UdpServer.startAsync()
            HttpServer.getInstance().startServer() //启动http服务

            CrashHandler.init()
            FFmpegKit.execute("-version")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // The "apk_url" extra is treated as a local file path, not downloaded. Without the
            // extra, nothing happens.
            if (intent.action == "ACTION_APK_INSTALL") {
                val url = intent.getStringExtra("apk_url")
                url?.let {
                    val file = File(url)
                    ApkInstallHelper.installApk(file, this)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the prompts come back each time the activity returns to the
        // foreground. Location service is checked first. The wifi permission is requested only
        // when location service is already on, so at most one prompt appears per start.
        lifecycleScope.launch(Dispatchers.Default) {

            if (!PermissionUtil.checkLocationServiceIsOpen(this@MainActivity)) {
                // The dialog is built and shown on the main thread, since this coroutine runs on
                // Dispatchers.Default.
                withContext(Dispatchers.Main) {
                    val builder = MaterialDialog(this@MainActivity)
                    // Not cancelable, so the user has to pick one of the two buttons.
                    builder.cancelable(false)
                    builder.message(R.string.location_service_hint, null)
                    builder.negativeButton(R.string.dialog_cancel, null) { dialog ->
                        dialog.dismiss()
                    }
                    builder.positiveButton(R.string.confirm, null) { dialog ->
                        dialog.dismiss()
                        // If the settings screen cannot be opened, the error is logged and a toast
                        // is shown instead of crashing.
                        try {
                            PermissionUtil.gotoLocationServiceSettings(this@MainActivity)
                        } catch (e: Exception) {
                            CrashHandler.writeLog(e)
                            Toast.makeText(
                                this@MainActivity,
                                R.string.jump_fail,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    builder.show()
                }
            } else if (!PermissionUtil.isWifiPermissionGranted(this@MainActivity)) {
                PermissionUtil.applyWifiPermission(
                    this@MainActivity, object : OnPermissionCallback {
                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            var displayTip = getString(R.string.permission_wifi_hint)
                            displayTip = "$displayTip\r\n\r\n"

                            // Each denied permission adds its own line after the hint. When both
                            // are denied, the message is the hint, a blank line, the location
                            // line, then the nearby-devices line.
                            if (permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                                displayTip += "${getString(R.string.permission_location)}\r\n"
                            }
                            if (permissions.contains("android.permission.NEARBY_WIFI_DEVICES")) {
                                displayTip += getString(R.string.permission_nearby_deivce)
                            }

                            val builder = MaterialDialog(this@MainActivity)
                            builder.title(R.string.apply_permission)
                            builder.cancelable(false)
                            builder.message(null, displayTip)
                            builder.negativeButton(
                                R.string.dialog_cancel, null
                            ) { dialog ->
                                dialog.dismiss()
                            }
                            val activity = this@MainActivity
                            builder.positiveButton(
                                R.string.confirm, null
                            ) { dialog ->
                                dialog.dismiss()
                                try {
                                    PermissionUtil.gotoApplicationDetailsSettings(activity)
                                } catch (e: Exception) {
                                    CrashHandler.writeLog(e)
                                    Toast.makeText(activity, R.string.jump_fail, Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                            builder.show()
                        }

                        // Nothing to do once granted.
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        }
                    })
            }
        }
    }
}
