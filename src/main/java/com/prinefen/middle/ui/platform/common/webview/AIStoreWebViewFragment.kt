/*
 * Hosts a WebView page that can upload a photo from the album or camera and download videos in the
 * background. The page first calls JsInterface.chooseSource to pick the source. The
 * WebChromeClient then keeps the pending file-chooser callback in mUploadMessage, and exactly one
 * of chooseAlbum, openCamera or onActivityResult answers it. The DownloadListener gives each
 * download a notification and puts it in a queue shared under the fragment's lock. A single worker
 * thread running download() empties that queue, streaming each file into a public Pictures folder
 * and updating its notification. onViewCreated must set hostActivity, notificationManager and
 * pendingIntent before the page loads, because the listeners and the worker use them with non-null
 * assertions.
 */
package com.prinefen.middle.ui.platform.common.webview

import android.Manifest.permission.CAMERA
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AlertDialog
import com.hjq.permissions.OnPermissionCallback
import com.prinefen.middle.NetworkSettings
import com.prinefen.middle.R
import com.prinefen.middle.databinding.WebviewAistoreFragmentBinding
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.model.DownloadModel
import com.prinefen.middle.util.AlbumsHelper
import com.prinefen.middle.util.PermissionUtil
import com.prinefen.middle.util.Util
import com.prinefen.middle.util.clearDirectory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.UUID
import okhttp3.OkHttpClient
import okhttp3.Request
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Fragment screen built on BaseWebViewFragment; all of its mutable state is per instance, so a
 * recreated fragment starts with an empty download queue and notification ids counting again from
 * zero.
 */
class AIStoreWebViewFragment : BaseWebViewFragment() {

    companion object {
        private const val REQUEST_CAMERA = 100
        private const val TAG = "ResourceActivity"
    }

    /**
     * Address loaded into the WebView when onViewCreated passes it to initWebView.
     */
    private val url = NetworkSettings.webUrl("http://203.0.113.10:8080/")

    private var webView: WebView? = null
    private var webSettings: WebSettings? = null
    private var webViewClient: MyWebViewClient? = null
    /**
     * Assigned in onViewCreated; the chrome client, buildNotification, updateNotification and the
     * download thread all dereference it with !!, so none of them may run before the view is
     * created.
     */
    private var hostActivity: Activity? = null
    private lateinit var mBinding: WebviewAistoreFragmentBinding
    private var pendingIntent: PendingIntent? = null

    /**
     * Request code that onActivityResult matches to recognise the camera capture started by
     * openCamera.
     */
    private val REQUEST_CODE_CAMERA = 1
    /**
     * Content URI handed to the camera as its output target and later delivered to the page; it is
     * reset to null after every camera result, so a stale URI never carries over.
     */
    private var cameraImageUri: Uri? = null
    private var cameraImageFile: File? = null
    /**
     * The WebView's pending file-chooser callback. The code answers every callback once, with a
     * URI array or null, and then clears this field.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Set only from JavaScript through JsInterface.chooseSource; while it is empty,
     * onShowFileChooser opens neither the album nor the camera.
     */
    private var showFileChooserType = ""
    private val camera = "camera"
    private val album = "album"
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var notificationManager: NotificationManagerCompat? = null

    private val CHANNEL_ID = "channel_id_video_download"
    /**
     * Post-incremented for each download so every queued file gets its own notification id: the
     * first download uses 0, the next 1, and so on.
     */
    private var globalNotificationId: Int = 0
    private var mCustomView: View? = null
    private val KEY_CANCEL_DOWNLOAD: String = "fileName"
    private val CANCEL_DOWNLOAD_ACTION: String = "org.sample.appResourceActivity"
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Returns a 1x1 transparent ARGB bitmap as the video poster, falling back to the default
        // poster only if creating the bitmap throws.
        override fun getDefaultVideoPoster(): Bitmap? {
            var b: Bitmap? = null
            try {
                b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } catch (e: Exception) {
                b = super.getDefaultVideoPoster()
            }
            return b
        }

        // Undoes onShowCustomView: it detaches the full-screen view from the decor view, clears
        // both fields and tells the WebView the view is gone. The callback is asserted non-null,
        // so this relies on onShowCustomView having run first.
        override fun onHideCustomView() {
            (hostActivity!!.window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            hostActivity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        // Shows the loading indicator through the binding on every progress event and hides it
        // once progress reaches 100, so it stays visible for the whole load.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mBinding.visible = true
            if (newProgress == 100) {
                mBinding.visible = false
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        // Confirms the JsResult right away, so script execution continues without waiting for the
        // dialog's button; returning true tells the WebView the alert was handled and suppresses
        // its own dialog.
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            AlertDialog.Builder(view.context).apply {
                setMessage(message)
                setPositiveButton(resources.getString(R.string.dialog_sure), null)
                setCancelable(false)
                create().show()
            }
            result.confirm()
            return true
        }

        // A second request while a custom view is showing hides the current one instead of
        // stacking another view over the decor view.
        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            if (mCustomView != null) {
                onHideCustomView()
                return
            }

            mCustomView = view
            mCustomViewCallback = callback
            (hostActivity!!.window.decorView as FrameLayout).addView(
                mCustomView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            hostActivity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        override fun openFileChooser(
            uploadMsgs: ValueCallback<Uri?>,
            acceptType: String,
            capture: String
        ) {
        }

        // Answers any earlier callback with null before storing the new one, so the page never
        // holds two outstanding chooser requests. The method returns true even when no source type
        // was chosen, which leaves the new callback pending until the next chooser request.
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }
            mUploadMessage = filePathCallback
            if (showFileChooserType == album) {
                chooseAlbum()
            } else if (showFileChooserType == camera) {
                openCamera()
            }
            return true
        }
    }

    /**
     * The file name ignores the URL, content disposition and mimetype: a random UUID with its
     * dashes removed gives 32 hex characters, and ".mp4" is appended. The notification is posted
     * before the model is queued, so the user sees the waiting state immediately.
     */
    private val downloadListener: DownloadListener = DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
        val fileName = UUID.randomUUID().toString().replace("-", "") + ".mp4"
        val notificationId = globalNotificationId++
        val model = DownloadModel(url, fileName, notificationId, buildNotification(notificationId, fileName))
        Toast.makeText(hostActivity, R.string.video_add_to_download, Toast.LENGTH_LONG).show()
        // Locks the same monitor that download() uses. The null check, the offer and the
        // isDownloading test therefore happen together, and a download that arrives while the
        // worker is still draining joins the existing thread instead of starting a second one.
        synchronized(this@AIStoreWebViewFragment) {
            if (downloadQueue == null) {
                downloadQueue = LinkedList<DownloadModel>()
            }
            downloadQueue!!.offer(model)
            if (!isDownloading) {
                isDownloading = true
                val thread = Thread { download() }
                thread.start()
            }
        }
    }

    /**
     * Posts the initial notification (title is the file name, waiting text, progress 0 of
     * PROGRESS_MAX) and returns its builder; download() keeps reusing that builder through
     * DownloadModel for progress updates.
     */
    private fun buildNotification(notificationId: Int, fileName: String): NotificationCompat.Builder {
        val cancelIntent = Intent(CANCEL_DOWNLOAD_ACTION)
        cancelIntent.putExtra(KEY_CANCEL_DOWNLOAD, fileName)
        val cancelPendingIntent: PendingIntent?
        if (Build.VERSION.SDK_INT >= 31) {
            cancelPendingIntent = PendingIntent.getActivity(
                hostActivity, 0,
                cancelIntent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            cancelPendingIntent = PendingIntent.getBroadcast(
                hostActivity, 0,
                cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // 取消下载的 action，创建后未添加到通知上
        val extras = Bundle()
        val cancelTitle = "取消"
        val dataOnlyInputs = ArrayList<RemoteInput>()
        val textInputs = ArrayList<RemoteInput>()
        val dataOnlyInputArray = if (dataOnlyInputs.isEmpty()) null else dataOnlyInputs.toTypedArray()
        val textInputArray = if (!textInputs.isEmpty()) textInputs.toTypedArray() else null
        NotificationCompat.Action.Builder(null, cancelTitle, cancelPendingIntent)
            .addExtras(extras)
            .setAllowGeneratedReplies(true)
            .build()
        // Uses CHANNEL_ID, which onViewCreated registers. On API 26 and later, a notification
        // posted to a channel that does not exist is not shown.
        val builder = NotificationCompat.Builder(
            requireActivity(), CHANNEL_ID
        )
        builder.setSmallIcon(R.drawable.resouce)
        builder.setContentTitle(fileName)
        builder.setContentText(resources.getString(R.string.video_resource_download_wait))
        builder.setContentIntent(pendingIntent)
        builder.setColor(Color.WHITE)
        builder.setProgress(PROGRESS_MAX, 0, false)

        notificationManager!!.notify(notificationId, builder.build())
        return builder
    }

    /**
     * The permission check is asynchronous: when it is not yet granted, the request starts and the
     * chooser is answered with null at once, so the user has to pick again after granting.
     */
    private fun chooseAlbum() {
        if (!requestStorePermissions()) {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }
            mUploadMessage = null
            return
        }
        AlbumsHelper.pickImage(requireContext()) { result, error ->
            val uris = result?.let { arrayOf(it) } ?: arrayOf()
            mUploadMessage!!.onReceiveValue(uris)
            mUploadMessage = null
        }
    }

    /**
     * Notification channels only exist from API 26, so on older versions this does nothing;
     * creating a channel whose id already exists does not create a duplicate.
     */
    private fun createNotificationChannel(channelId: String, name: String, description: String) {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = description
            requireActivity().getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }

    /**
     * Returns true only if camera permission is already held. Otherwise it starts the request and
     * returns false at once; onGranted is empty, so a grant does not resume the capture. On a
     * permanent denial it offers a dialog that leads to the app's system settings.
     */
    private fun requestCameraPermissions(): Boolean {
        if (!PermissionUtil.isCameraPermissionGranted(requireContext())) {
            PermissionUtil.applyCameraPermission(
                requireContext(),
                object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            // trimIndent drops the raw string's first and last blank lines,
                            // leaving the hint followed by blank lines; each denied permission's
                            // label is then appended on its own line.
                            var dialogMessage = """
                        ${getString(R.string.permission_camera_hint)}
                        
                        
                        """.trimIndent()
                            if (permissions.contains(CAMERA)) {
                                dialogMessage = dialogMessage + getString(R.string.permission_camera) + "\r\n"
                            }
                            if (permissions.contains(RECORD_AUDIO)) {
                                dialogMessage = dialogMessage + getString(R.string.permission_audio) + "\r\n"
                            }
                            // Any of the three storage permissions adds a single storage entry, so
                            // the label appears once even if all three were denied.
                            if (permissions.contains(MANAGE_EXTERNAL_STORAGE) || permissions.contains(
                                    READ_EXTERNAL_STORAGE
                                ) ||
                                permissions.contains(WRITE_EXTERNAL_STORAGE)
                            ) {
                                dialogMessage = dialogMessage + getString(R.string.permission_storage)
                            }

                            MaterialDialog(requireContext()).apply {
                                title(R.string.apply_permission)
                                cancelable(false)
                                message(null, dialogMessage, null)
                                negativeButton(R.string.dialog_cancel, null) { dialog ->
                                    dialog.dismiss()
                                }
                                positiveButton(R.string.confirm, null) { dialog ->
                                    dialog.dismiss()
                                    try {
                                        // Opening the settings screen can fail on some devices;
                                        // the exception is logged through CrashHandler and the
                                        // user gets a toast instead of a crash.
                                        PermissionUtil.gotoApplicationDetailsSettings(requireContext())
                                    } catch (e: Exception) {
                                        CrashHandler.writeLog(e)
                                        Toast.makeText(requireContext(), R.string.jump_fail, Toast.LENGTH_LONG)
                                            .show()
                                    }
                                }
                                show()
                            }
                        }
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    }
                }
            )
            return false
        }
        return true
    }

    /**
     * Every early exit answers the chooser with null and clears it, so the page's file input is
     * never left waiting when permissions are missing or no camera app exists.
     */
    private fun openCamera() {
        // 先检查存储权限，再检查相机权限
        if (!requestStorePermissions()) {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }
            mUploadMessage = null
            return
        }
        if (!requestCameraPermissions()) {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }
            mUploadMessage = null
            return
        }
        // A failure to create the file yields null; in that case no output URI is attached and the
        // camera is launched without a target file.
        val imageFile = try {
            createImageFile()
        } catch (ex: IOException) {
            null
        }
        // 保存文件引用以便后续使用
        cameraImageFile = imageFile
        if (imageFile != null) {
            // The authority string must name a FileProvider the app registers, otherwise
            // getUriForFile throws IllegalArgumentException.
            cameraImageUri = FileProvider.getUriForFile(
                requireContext(),
                "org.sample.app.fileProvider",
                imageFile
            )
        }
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no installed app handles ACTION_IMAGE_CAPTURE;
        // launching anyway would throw ActivityNotFoundException.
        if (takePictureIntent.resolveActivity(requireContext().packageManager) != null) {
            if (cameraImageUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                // Lets the camera app write the full-size image into this app's URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
        } else {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }
            mUploadMessage = null
        }
    }

    /**
     * Empties the AiPictures folder before each capture, so only the newest photo stays on disk.
     * The name is "JPEG_", the formatted timestamp and an underscore, followed by the random
     * digits createTempFile adds and ".jpg".
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable; createTempFile then
        // falls back to the default temporary directory.
        val storageDir = requireContext().getExternalFilesDir("AiPictures")

        if (storageDir != null) {
            clearDirectory(storageDir.absoluteFile)
        }

        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Only the camera request is handled here. The result Intent is not read because the image was
     * written to cameraImageUri; success delivers that single URI, and a missing URI or a
     * cancelled capture delivers null. Every branch clears the camera state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if(cameraImageUri != null) {
                    mUploadMessage?.onReceiveValue(arrayOf(cameraImageUri!!))
                    mUploadMessage = null
                    cameraImageUri = null
                    cameraImageFile = null
                } else {
                    mUploadMessage?.onReceiveValue(null)
                    mUploadMessage = null
                    cameraImageUri = null
                    cameraImageFile = null
                }
            } else {
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
                cameraImageUri = null
                cameraImageFile = null
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Same pattern as requestCameraPermissions, but for media-read permission: it returns true
     * only when already granted, and otherwise starts an asynchronous request and returns false.
     */
    private fun requestStorePermissions(): Boolean {
        if (!PermissionUtil.isReadMediaPermissionGranted(requireContext())) {
            PermissionUtil.applyReadMediaPermission(
                requireActivity(),
                object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        permissions.toString()
                        if (doNotAskAgain) {
                            val dialogMessage = """
                        ${getString(R.string.permission_media_hint)}
                        
                        
                        """.trimIndent() + getString(R.string.permission_storage)

                            MaterialDialog(requireContext()).apply {
                                title(R.string.apply_permission)
                                cancelable(false)
                                message(null, dialogMessage, null)
                                negativeButton(R.string.dialog_cancel, null) { dialog ->
                                    dialog.dismiss()
                                }
                                positiveButton(R.string.confirm, null) { dialog ->
                                    dialog.dismiss()
                                    try {
                                        PermissionUtil.gotoApplicationDetailsSettings(requireContext())
                                    } catch (e: Exception) {
                                        CrashHandler.writeLog(e)
                                        Toast.makeText(requireContext(), R.string.jump_fail, Toast.LENGTH_LONG)
                                            .show()
                                    }
                                }
                                show()
                            }
                        }
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    }
                }
            )
            return false
        }
        return true
    }

    /**
     * A non-zero max updates the shared builder in place with "progress%" text and a determinate
     * bar. A max of 0 builds a fresh notification that shows msg without any progress bar, which
     * the download code uses for the final success or failure state.
     */
    private fun updateNotification(
        fileName: String,
        msg: String,
        builder: NotificationCompat.Builder,
        notificationId: Int,
        max: Int,
        progress: Int
    ): NotificationCompat.Builder {
        var notificationBuilder = builder
        //最大进度,当前进度,
        if (max != 0) {
            notificationBuilder.setContentText("$progress%")
            notificationBuilder.setProgress(max, progress, false)
        } else {
            notificationBuilder = NotificationCompat.Builder(
                hostActivity!!, CHANNEL_ID
            )
            notificationBuilder.setSmallIcon(R.drawable.resouce)
            notificationBuilder.setContentTitle(fileName)
            notificationBuilder.setContentText(msg)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setColor(Color.WHITE)
        }

        // Posting again under the same notificationId replaces the existing notification rather
        // than adding a new one.
        notificationManager!!.notify(notificationId, notificationBuilder.build())
        return notificationBuilder
    }

    /**
     * Guarded by the fragment's monitor. It is null while idle, created by the download listener
     * and reset to null by the worker when it finds the queue empty.
     */
    private var downloadQueue: LinkedList<DownloadModel>? = null
    /**
     * True from the moment the listener starts a worker thread until that worker finds the queue
     * empty; it is read and written only under the fragment's lock.
     */
    private var isDownloading = false

    private val PROGRESS_MAX = 100
    /**
     * Public Pictures subfolder where every downloaded file is written and then announced to the
     * media scanner.
     */
    private val dir: File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "3dMagicResource"
    )
    /**
     * Runs on a background worker and processes queued downloads one at a time until the queue is
     * empty.
     */
    fun download() {
        while (true) {
            // When the queue is empty, the worker clears the flag and the queue inside the same
            // lock. A concurrent listener therefore either enqueues before this check, so its
            // model is polled, or sees the flag cleared and starts a new worker.
            val model = synchronized(this) {
                val next = downloadQueue?.poll()
                if (next == null) {
                    isDownloading = false
                    downloadQueue = null
                }
                next
            } ?: break

            val builder = Request.Builder()
            builder.url(model.url)
            val request = builder.build()
            var file: File? = null

            var fileOutputStream: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {
                // execute() blocks until headers arrive, which is why this only runs on the worker
                // thread.
                val response = OkHttpClient().newCall(request).execute()

                // Any status other than 200 counts as a failure: no file is created, and after a
                // pause the notification switches to the failure text.
                if (response.code != 200) {
                    Thread.sleep(2000L)
                    updateNotification(
                        model.name, hostActivity!!.resources.getString(R.string.app_download_fail),
                        model.builder, model.notificationId, 0, 0
                    )
                } else {
                    Objects.toString(response.headers)
                    //获取body
                    inputStream = response.body!!.byteStream()

                    var len: Int
                    var long = 0L
                    // mkdir creates only the final folder, so this relies on the public Pictures
                    // directory already existing.
                    if (!dir.exists()) {
                        dir.mkdir()
                    }
                    // The also block records the file before any bytes are written, so the catch
                    // block can delete a partially written download.
                    fileOutputStream = FileOutputStream(File(dir, model.name).also { file = it })
                    val buffer = ByteArray(1024 * 4)
                    //总大小
                    var max: Long = response.body!!.contentLength()
                    var lastProgress = 0

                    // read returns -1 at end of stream, which ends the loop; each chunk is at most
                    // 4 KB.
                    while ((inputStream.read(buffer).also { len = it }) > 0) {
                        fileOutputStream.write(buffer, 0, len)
                        long += len
                        val progress = Util.getPercent(long, max)
                        //进度是20的倍数才更新进度，不是每次都更新
                        if (progress % 20 == 0) {
                            if (lastProgress != progress) {
                                lastProgress = progress
                                updateNotification(
                                    model.name,
                                    "",
                                    model.builder,
                                    model.notificationId,
                                    PROGRESS_MAX,
                                    progress
                                )
                            }
                        }
                    }
                    fileOutputStream.flush()

                    // 通知媒体库扫描新下载的文件
                    hostActivity!!.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file)
                        )
                    )
                    Thread.sleep(2000L)
                    // Passing max 0 replaces the progress bar with the completed message.
                    updateNotification(
                        model.name, hostActivity!!.resources.getString(R.string.app_download_ok),
                        model.builder, model.notificationId, 0, 0
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including one in the middle of the copy loop, removes the partial
                // file so it does not stay in the public folder.
                if (file != null && file!!.exists()) {
                    file!!.delete()
                }
                // Only an interrupted sleep is caught here; the failure notification itself still
                // runs on the normal path.
                try {
                    Thread.sleep(2000L)
                    updateNotification(
                        model.name,
                        hostActivity!!.resources.getString(R.string.app_download_fail),
                        model.builder, model.notificationId, 0, 0
                    )
                } catch (e1: InterruptedException) {
                    e1.printStackTrace()
                }
            } finally {
                //关闭流
                if (fileOutputStream != null) {
                    // Each stream is closed in its own try, so a failure closing the output stream
                    // still lets the input stream, and with it the response body, be closed.
                    try {
                        fileOutputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Asks for notification permission without a callback, so the view is built right away whether
     * or not it is granted.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!PermissionUtil.isPostNotificationsPermissionGranted(requireContext())) {
            PermissionUtil.applyPostNotificationsPermissionGranted(
                requireContext(),
                null
            )
        }

        // The binding's visible property drives the loading indicator that onProgressChanged
        // toggles.
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.webview_aistore_fragment,
            container, false
        )
        resources.configuration.locales[0].language
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The order matters. hostActivity, notificationManager and pendingIntent are set before
     * initWebView starts the page, because the chrome client and the download path dereference
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createNotificationChannel(
            CHANNEL_ID,
            resources.getString(R.string.notification_channel),
            ""
        )
        hostActivity = getActivity()

        createNotificationChannel(
            CHANNEL_ID,
            resources.getString(R.string.notification_channel), ""
        )
        //注册通知,notificationId唯一
        notificationManager = NotificationManagerCompat.from(requireActivity())
        // pendingIntent becomes the content intent for every download notification. From API 31,
        // PendingIntent creation requires an explicit mutability flag, which is why that branch
        // uses FLAG_IMMUTABLE.
        val intent = Intent(hostActivity, AIStoreWebViewFragment::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent =
                PendingIntent.getActivity(hostActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent =
                PendingIntent.getActivity(
                    hostActivity,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
        }

        webView = mBinding.aiWebView
        webSettings = webView!!.settings
        // LOAD_NO_CACHE makes every load ignore the HTTP cache and fetch from the network.
        webSettings!!.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webViewClient = MyWebViewClient(requireContext())
        // Hands the clients, the JavaScript bridge, the address and the download listener to the
        // base class's initWebView, together with the settings and host activity.
        initWebView(
            webView,
            webViewClient,
            webChromeClient,
            JsInterface(),
            url,
            downloadListener,
            webSettings,
            hostActivity
        )
    }

    inner class JsInterface {
        @JavascriptInterface
        fun chooseSource(type: String) {
            if (type == camera) {
                showFileChooserType = type
            } else if (type == album) {
                showFileChooserType = type
            }
        }

        fun openCamera() {
        }
    }

    /**
     * Registers, on the host activity's dispatcher, an always-enabled callback that handles back
     * by navigating up from this fragment. Each call adds one more callback.
     */
    fun onBackPress() {
        val activity = activity as ComponentActivity?
        if (activity != null) {
            val dispatcher = activity.onBackPressedDispatcher
            if (dispatcher != null) {
                dispatcher.addCallback(object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (webViewClient != null && webViewClient!!.isOnReceivedError) {
                            NavHostFragment.findNavController(this@AIStoreWebViewFragment).navigateUp()
                        } else {
                            NavHostFragment.findNavController(this@AIStoreWebViewFragment).navigateUp()
                        }
                    }
                })
            }
        }
    }
}
