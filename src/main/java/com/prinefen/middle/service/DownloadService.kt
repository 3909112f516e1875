/*
 * Downloads an APK from the URL passed in the start intent, shows its progress in one foreground
 * notification, then hands the finished file to the install helper. onStartCommand either handles
 * the cancel action or starts the foreground state and launches one IO coroutine. That coroutine
 * reads the body in chunks, updates the shared byte counters, and posts a notification to the main
 * thread each time the whole percent rises. buildNotification turns text, progress and status into
 * a notification. It attaches either an install action or a cancel action, and the cancel action
 * restarts this service. The volatile isCancelled flag is how the main thread tells the read loop
 * to stop.
 */
package com.prinefen.middle.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.prinefen.middle.R
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.ui.activity.MainActivity
import com.prinefen.middle.util.ApkInstallHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

// 后台下载服务类
class DownloadService : Service() {
    /**
     * The foreground start, every update and the final cancel all use the same NOTIFICATION_ID, so
     * each update replaces the single notification.
     */
    companion object {
        private const val CHANNEL_ID: String = "download_channel"
        private const val NOTIFICATION_ID: Int = 1001
        private const val DOWNLOAD_NAME: String = "3d_magic.apk"
        private const val DOWNLOAD_STATUS_SUCCESS: String = "DOWNLOAD_SUCCESS"
        private const val DOWNLOAD_STATUS_FAIL: String = "DOWNLOAD_FAIL"
        private const val DOWNLOAD_STATUS_CANCEL: String = "DOWNLOAD_CANCEL"
        private const val TAG: String = "DownloadService"
    }

    // 下载任务
    private var downloadJob: Job? = null
    // 通知管理器
    private lateinit var notificationManager: NotificationManager

    // 下载总字节数
    private var totalBytes: Long = 0L
    // 已经下载字节数
    private var downloadedBytes: Long = 0L
    // 当前进度
    private var currentProgress: Int = 0
    // 下载速度
    private var downloadSpeed: String = "0 KB/s"
    // 开始时间
    private var startTime: Long = 0L
    // 是否取消下载标志
    @Volatile private var isCancelled: Boolean = false
    // 上次更新进度（只有当进度变动时才更新）
    private var preProgress: Int = 0

    // 服务创建时调用
    override fun onCreate() {
        super.onCreate()
        // The manager must be assigned before createNotificationChannel runs, because that method
        // uses it.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // 创建通知渠道
        createNotificationChannel()
    }

    // 服务绑定时调用
    override fun onBind(intent: Intent?): IBinder? = null

    // 服务启动时调用
    @SuppressLint("NewApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The cancel intent comes from the notification's cancel action. It sets the flag that the
        // read loop checks, cancels the job and stops the service about one second later, without
        // starting a new download.
        if (intent?.action == "ACTION_CANCEL") {
            // 标记取消
            isCancelled = true
            // 取消下载任务
            closeNotification()
            // 不再处理其他逻辑
            return START_STICKY
        }

        // 从Intent中获取APK下载链接
        val apkUrl = intent?.getStringExtra("apk_url")
        // With a missing or empty URL, nothing is downloaded and the service never enters the
        // foreground state.
        if (apkUrl.isNullOrEmpty()) {
            return START_STICKY
        }
        // 创建初始通知并启动前台服务
        val notification = buildNotification("0% (0 MB/0 MB)", 0, null)
        // From API 29 on, the overload that takes a foreground type is used, declaring the work as
        // data sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }

        // 在后台开始下载
        startBackgroundDownload(apkUrl)
        return START_STICKY
    }

    // 创建通知渠道(Android 8.0+)
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            // 音效设置
            channel.setSound(null, null)
            // 震动设置
            channel.enableVibration(false)
            // 设置通知渠道
            notificationManager.createNotificationChannel(channel)
        }
    }

    // 构建通知
    private fun buildNotification(text: String, progress: Int, status: String?, installFilePath: String? = null) : Notification {
        val upgradeString = this.resources.getString(R.string.lable_app_upgrade)
        val hintString = this.resources.getString(R.string.lable_notification_hint)
        val cancelString = this.resources.getString(R.string.dialog_cancel)
        val installString = this.resources.getString(R.string.label_install)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setContentTitle(upgradeString)
            setSmallIcon(android.R.drawable.stat_sys_download)
            //禁止用户点击通知删除按钮删除
            setOngoing(true)
            //只alert一次（短暂出现）
            setOnlyAlertOnce(true)
            //点击后不删除消息
            setAutoCancel(false)
            //设置该通知优先级
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            //设置通知类别为进度
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            //锁屏上显示全部内容
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // The expanded style shows both lines of the progress text, since the speed follows a
            // line break.
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(text)
                    .setBigContentTitle(upgradeString)
            )
        }
        // 进度不在0..99时不显示进度条
        if (progress in 0..99) {
            // For example, progress 42 draws a bar at 42 of 100.
            builder.setProgress(100, progress, false)
        } else {
            // Success passes 100, so its bar is hidden with a max of 0. Failure passes 0, so it
            // still shows an empty bar.
            builder.setProgress(0, 0, false)
        }

        if (status == DOWNLOAD_STATUS_SUCCESS) {
            // 设置点击通知后的动作
            builder.setContentText("$text,${hintString}")
            // Opens MainActivity with the downloaded file's path in the "apk_url" extra. CLEAR_TOP
            // with SINGLE_TOP reuses a running instance.
            val installIntent = Intent(this, MainActivity::class.java).apply {
                setAction("ACTION_APK_INSTALL")
                setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                putExtra("apk_url", installFilePath)
            }
            // FLAG_UPDATE_CURRENT makes each rebuild replace the extras of the existing pending
            // intent. FLAG_IMMUTABLE stops the receiver from changing them.
            val installPending = PendingIntent.getActivity(
                this,
                1,
                // 点击后跳转执行安装
                installIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // 新增安装按钮，点击后跳转到MainActivity
            builder.addAction(
                NotificationCompat.Action.Builder(
                    android.R.drawable.ic_delete,
                    installString,
                    installPending
                ).build()
            )
        } else {
            // 取消
            if (status == DOWNLOAD_STATUS_FAIL) {
                // Only failure appends the hint. While downloading, status is null and the text
                // appears only through the big text style.
                builder.setContentText("$text,${hintString}")
            }
            // This targets the same service, so onStartCommand sees ACTION_CANCEL and takes its
            // cancel branch.
            val intent = Intent(this, DownloadService::class.java).apply {
                setAction("ACTION_CANCEL")
            }
            val pending = PendingIntent.getService(
                this,
                1,
                // 点击后取消下载
                intent,
                PendingIntent.FLAG_IMMUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
            )
            // 新增取消按钮，点击后运行DownloadService取消下载
            builder.addAction(
                NotificationCompat.Action.Builder(
                    android.R.drawable.ic_delete,
                    cancelString,
                    pending
                ).build()
            )
        }
        return builder.build()
    }

    // 更新通知
    @Suppress("MissingPermission", "NewApi")
    private fun updateNotification(text: String, progress: Int, status: String?, installFilePath: String? = null) {
        val notification = buildNotification(text, progress, status, installFilePath)

        // 更新通知
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    // 在主线程更新通知
    private fun updateNotificationInMainThread(text: String, progress: Int, status: String?, installFilePath: String? = null) {
        // Every call starts its own coroutine on the main dispatcher and posts about 150 ms later.
        // Callers on the IO thread never touch the notification manager directly.
        CoroutineScope(Dispatchers.Main).launch {
            delay(150)
            updateNotification(text, progress, status, installFilePath)
        }
    }

    /**
     * The thresholds are binary. For example, 1536.0 gives "1.5 KB/s" and 2097152.0 gives "2.0
     * MB/s". String.format uses the default locale, so the decimal separator can differ.
     */
    private fun formatSpeed(speedBps: Double): String {
        return when {
            speedBps < 1024 -> "${String.format("%.1f", speedBps)} B/s"
            speedBps < 1024 * 1024 -> "${String.format("%.1f", speedBps / 1024)} KB/s"
            else -> "${String.format("%.1f", speedBps / (1024 * 1024))} MB/s"
        }
    }

    // 安装APK
    private fun installApk(filePath: File) {
        // Helper failures are only logged, so the download coroutine still ends normally after the
        // success notification.
        try {
            // 调用具体的安装逻辑（比如打开系统安装界面）
            ApkInstallHelper.installApk(filePath, this)
        } catch (e: Exception) {
            CrashHandler.writeLog("==============安装失败==============")
            CrashHandler.writeLog(e)
        }
    }

    // 判断应用是否前台：有Activity在前台运行
    private fun isAppInForeground(): Boolean {
        // This returns true only when a process named like the package reports foreground
        // importance. A null process list counts as not foreground.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses ?: return false
        val pn = packageName
        for (p in processes) {
            if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                p.processName == pn
            ) {
                return true
            }
        }
        return false
    }

    //关闭通知
    private fun closeNotification() {
        // Cancelling the job does not interrupt a blocking read, which is why the read loop also
        // polls isCancelled. stopSelf is delayed one second on the main looper, and onDestroy then
        // removes the notification.
        downloadJob?.cancel()
        Handler(Looper.getMainLooper()).postDelayed({ stopSelf() }, 1000L)
    }

    // 后台下载任务
    private fun startBackgroundDownload(apkUrl: String) {
        // Per-download state is reset first. Otherwise a new run could inherit a cancel flag, or a
        // high preProgress that would suppress its progress updates.
        preProgress = 0
        isCancelled = false
        startTime = System.currentTimeMillis()
        // The strings are read here on the calling thread and captured by the coroutine.
        val downloadSuccessStr = this.resources.getString(R.string.label_download_success)
        val downloadFailStr = this.resources.getString(R.string.label_download_fail)

        // The job is kept so that closeNotification and onDestroy can cancel it.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // 创建带超时设置的客户端
                val client = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()

                // 发送请求并获取响应
                val request = Request.Builder()
                    .url(apkUrl)
                    .addHeader("Accept-Encoding", "identity")
                    .build()
                // execute blocks this IO thread. The identity encoding requested above keeps the
                // body uncompressed, so contentLength can match the bytes actually read.
                val response: Response = client.newCall(request).execute()
                // 检查响应状态码
                if (response.code !in 200..299) {
                    // Any non-2xx code, for example 404, becomes an exception. The catch block
                    // then shows it as "HTTP Error: 404" in the failure notification.
                    throw Exception("HTTP Error: ${response.code}")
                }

                // contentLength is -1 when the server sends no length. totalBytes is then not
                // positive, and no progress or speed updates are posted until the download
                // finishes.
                val source = response.body ?: throw Exception("empty response")
                // 获取总字节数
                totalBytes = source.contentLength()

                // 打开输入流和输出流
                val inputStream = source.byteStream()
                // 目标文件
                val targetFile = File(getExternalFilesDir(null), DOWNLOAD_NAME)
                // delete
                if (targetFile.exists()) {
                    // The old file is removed so the target holds only this download.
                    targetFile.delete() // Delete the old file
                }
                // out
                targetFile.parentFile?.mkdirs()
                val outputStream = FileOutputStream(targetFile)
                // buff
                val buffer = ByteArray(8192)
                // 重置字节记录
                downloadedBytes = 0
                var bytesRead = -1
                // Each pass reads up to 8192 bytes. A read of -1 means end of stream.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    // 检查是否被取消
                    if (isCancelled) {
                        // On cancel, the streams are closed and the partial file is deleted. The
                        // coroutine then returns without posting a failure notification.
                        inputStream.close()
                        outputStream.close()
                        source.close()
                        targetFile.delete() // 删除未完成的文件
                        return@launch
                    }
                    if (isCancelled) break
                    // 写入数据
                    outputStream.write(buffer, 0, bytesRead)
                    downloadedBytes += bytesRead

                    // 更新进度
                    if (totalBytes > 0) {
                        // The Long multiply happens before the divide. For example, 5242880 of
                        // 10485760 bytes gives 50.
                        currentProgress = ((downloadedBytes * 100) / totalBytes).toInt()

                        // 计算下载速度
                        val elapsedTime = (System.currentTimeMillis() - startTime) / 1000.0

                        // In the first millisecond the elapsed time is 0.0, so the previous speed
                        // string is kept. The speed is an average since start: 3 MB after 2 s
                        // shows "1.5 MB/s".
                        if (elapsedTime > 0) {
                            val bytesPerSecond = downloadedBytes / elapsedTime
                            downloadSpeed = formatSpeed(bytesPerSecond)
                        }
                        // 更新通知（每1%进度更新一次）
                        val downloadedStr = String.format("%.2f", downloadedBytes / 1024.0 / 1024.0)
                        val totalStr = String.format("%.2f", totalBytes / 1024.0 / 1024.0)
                        // For example, this produces "50% (5.00 MB/10.00 MB)" followed by a line
                        // break and " 1.5 MB/s".
                        val text = "${currentProgress}% (${downloadedStr} MB/${totalStr} MB)\r\n ${downloadSpeed}"
                        // Updates are posted only when the percent rises. A 10 MB file read in
                        // about 1280 chunks yields at most 100 notifications.
                        if (preProgress < currentProgress) {
                            preProgress = currentProgress
                            updateNotificationInMainThread(text, currentProgress, null)
                        }
                    }
                }
                // 关闭流
                outputStream.close()
                inputStream.close()
                source.close()

                // A cancel that arrives after the last read still skips the success notification
                // and the install.
                if (isCancelled) {
                    return@launch
                }

                // 完成后延迟1秒再更新通知
                delay(1000)
                // Progress 100 hides the bar, and the absolute path is passed on to the install
                // action. installApk runs right after, before the delayed post has happened.
                updateNotificationInMainThread(downloadSuccessStr, 100, DOWNLOAD_STATUS_SUCCESS, targetFile.absolutePath)
                // 安装APK
                installApk(targetFile)
            } catch (e: Exception) {
                // Exceptions that occur after a cancel, such as from closed streams, are not
                // logged or shown.
                if (isCancelled) return@launch
                CrashHandler.writeLog("==============下载apk失败==============")
                CrashHandler.writeLog(e)
                // 延迟1秒后显示失败通知
                delay(1000)
                // The failure notification keeps the cancel action, and that action is then the
                // way to stop the service.
                updateNotificationInMainThread("$downloadFailStr: ${e.message}", 0, DOWNLOAD_STATUS_FAIL)
            }
        }
    }


    override fun onDestroy() {
        // The job is cancelled and the shared notification is removed, whether the service was
        // stopped by cancel or by the system.
        super.onDestroy()
        // 确保取消下载
        downloadJob?.cancel()
        // 移除通知
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
