/*
 * Drives an app update: a non-cancelable dialog offers the download, and its confirm button makes
 * sure notification permission is held before DownloadService is started with the APK URL in its
 * intent. If the permission is refused for good, a second dialog sends the user to this app's
 * notification settings instead of downloading. installApk is a separate step that hands an APK
 * file to the system installer through a FileProvider Uri.
 */
package com.prinefen.middle.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.R
import com.prinefen.middle.service.DownloadService
import com.afollestad.materialdialogs.MaterialDialog
import java.io.File

object ApkInstallHelper {
    /**
     * Extra key under which startDownload stores the URL; whatever reads that intent has to use
     * the same key.
     */
    const val apk_url_key: String = "apk_url"
    const val ACTION_APK_INSTALL: String = "ACTION_APK_INSTALL"

    fun showUpdateDialog(context: Activity, content: String?, url:String, title: String, posivite: String?, negative: String?) {
        AlertDialog.Builder(context)
            .setTitle("${title}${Util.getVersion()}")
            .setMessage(content)
            .setPositiveButton(posivite) { dialog: DialogInterface, _ ->
                val permissionHelper = PermissionUtil
                // If permission is missing, it is requested and the download starts once it
                // is granted.
                if (!permissionHelper.isPostNotificationsPermissionGranted(context)) {
                    // The request answers asynchronously, so the download is started from
                    // onGranted rather than after this call.
                    permissionHelper.applyPostNotificationsPermissionGranted(context, object : OnPermissionCallback {
                        override fun onGranted(list: List<String>, all: Boolean) {
                            dialog.dismiss()
                            startDownload(context, url)
                        }

                        // When the denial is not permanent, nothing else happens and no download
                        // starts.
                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            if (never) {
                                dialog.dismiss()
                                val mDialog = MaterialDialog(context)
                                mDialog.cancelable(false)
                                mDialog.message(R.string.label_allow_notification, null, null)
                                // This dialog only offers a way out or a jump to settings; it
                                // never starts the download.
                                mDialog.negativeButton { mDialog ->
                                    mDialog.dismiss()
                                }
                                mDialog.positiveButton(R.string.confirm, null) { mDialog ->
                                    mDialog.dismiss()
                                    // 跳转到系统设置权限页面
                                    val intent = Intent()
                                    // From O the settings screen takes the package through
                                    // EXTRA_APP_PACKAGE; the else branch passes package and uid as
                                    // plain extras instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                    } else {
                                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                        intent.putExtra("app_package", context.packageName)
                                        intent.putExtra("app_uid", context.applicationInfo.uid)
                                    }
                                    context.startActivity(intent, null)
                                }
                                mDialog.show()
                            }
                        }
                    })
                    // Leaves the click handler so the download below runs only when the permission
                    // was already granted.
                    return@setPositiveButton
                }
                dialog.dismiss()
                startDownload(context, url)
            }
            .setNegativeButton(negative) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            .setCancelable(false) // 设置对话框不可取消
            .show()
    }

    private fun startDownload(context: Context, url: String) {
        val intent = Intent(context, DownloadService::class.java)
        intent.putExtra(apk_url_key, url)
        // From API level O the service is started through ContextCompat.startForegroundService, and below that with
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way has to call startForeground within a few seconds, or the
            // system reports an error.
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }

    fun installApk(file: File, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The new-task flag lets this be called from a non-Activity context such as a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 使新的 Activity 在新的任务中运行
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 使新的 Activity 有读取 APK 文件的权限
        // The authority must match a FileProvider declared for this package whose paths cover
        // file, or getUriForFile throws IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileProvider",
            file
        )
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
