/*
 * Hosts a resource-mall page in a WebView and handles what the page asks of the app. File picks go
 * through a system chooser and come back through onActivityResult. Base64 videos posted by page
 * script are written to disk and transcoded. Download links pass through a confirm/rename popup
 * into a queue. The queue, its busy flag and the notification id counter are static, shared by
 * every instance under the class lock, and drained by one background thread into dir that reports
 * through buildNotification and updateNotification. onViewCreated must run before any download,
 * since it sets activity, the channel, notificationManager and the shared content PendingIntent.
 */
package com.prinefen.middle.ui.platform.common.webview;


import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import okhttp3.Request;

import androidx.appcompat.app.AlertDialog;

import com.prinefen.middle.NetworkSettings;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.DialogPopupwindowDownloadBinding;
import com.prinefen.middle.databinding.DialogPopupwindowRenameBinding;
import com.prinefen.middle.databinding.WebviewResourceFragmentBinding;
import com.prinefen.middle.model.DownloadModel;
import com.prinefen.middle.threadpool.ScheduledThreadPool;
import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit;
import com.prinefen.middle.ui.base.MimeType;
import com.prinefen.middle.util.FileUtils;
import com.prinefen.middle.util.NetUtils;
import com.prinefen.middle.util.Util;


import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Response;


public class ResourceWebViewFragment extends BaseWebViewFragment {
    private Activity activity;
    private WebviewResourceFragmentBinding mBinding;

    /**
     * Request code for the album chooser; onActivityResult reads picked data only when the code
     * matches this value.
     */
    private static final int REQUEST_CODE_ALBUM = 1;


    /**
     * Maximum of the empty progress bar set by buildNotification; updateNotification instead takes
     * its maximum as a parameter, and download passes 100.
     */
    private final int PROGRESS_MAX = 100;
    /**
     * Channel for every download notification; onViewCreated creates it, and the builders need it
     * on Android 8.0 and later.
     */
    private final String CHANNEL_ID = "channel_id_video_download";
    private final static String TAG = "ResourceActivity";
    /**
     * Action and extra key of the intent behind each notification's cancel action; the extra
     * carries the file name.
     */
    private static final String CANCEL_DOWNLOAD_ACTION = "com.prinefen.turkeyResourceActivity";
    private static final String KEY_CANCEL_DOWNLOAD = "fileName";


    /**
     * Set in onViewCreated, then used by buildNotification on the UI thread and by
     * updateNotification on the download thread.
     */
    private NotificationManagerCompat notificationManager;

    /**
     * Static, so all instances share it and each onViewCreated replaces it; every notification
     * uses it as its content intent.
     */
    private static PendingIntent pendingIntent;

    /**
     * Target folder for queued downloads under the public Pictures directory; isInsideDir checks
     * every download path against it, and the download popup checks it for existing MP4 names.
     */
    private static final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicResource");

    private static final ScheduledThreadPool scheduledThreadPool = ScheduledThreadPool.getInstance();

    private WebView webView;
    private WebSettings webSettings;
    private MyWebViewClient webViewClient;

    /**
     * Pending chooser callbacks, one for the single-Uri path and one for onShowFileChooser;
     * onActivityResult answers whichever is set and clears it, because WebView expects each to be
     * answered once.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Non-null only while a fullscreen video view is attached to the decor view.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /**
     * Shared download state, read and written only under the ResourceWebViewFragment.class lock:
     * isDownloading is true while a worker thread runs, and downloadQueue is null whenever none
     * runs.
     */
    private static boolean isDownloading;
    private static LinkedList<DownloadModel> downloadQueue;
    /**
     * Starts at 0 and gives each queued item its own notification id.
     */
    private static int globalNotificationId;



    /**
     * Base page address from NetworkSettings.webUrl; onCreateView appends a language and a
     * timestamp parameter before the page loads.
     */
    private String url = NetworkSettings.webUrl("http://www.resource-mall.example/resouce_mall.html?os=android");



    /**
     * Bridge object handed to initWebView so page script can call these methods.
     */
    public class JsInterface {

        @JavascriptInterface
        public void finish() {

        }

        /**
         * JavascriptInterface methods run on a WebView background thread, so the save, which shows
         * a ProgressDialog, is moved to the UI thread.
         */
        @JavascriptInterface
        public void videoUrlCallback(String url, String base64) {
            activity.runOnUiThread(() -> saveVideo(base64));
        }

        /**
         * Writes the decoded video to a temporary file in Pictures/3DHOLO, has
         * FFmpegTranscodeToolKit transcode it asynchronously into the final name, and reports
         * through showsaveFileResult. That call also deletes the temporary file on both success
         * and failure. If the folder can't be created it returns before any dialog appears.
         */
        private void saveVideo(String base64) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3DHOLO");
            if (!file.exists()) {
                if (!file.mkdirs()) return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date();
            // Names come from the day and the current millisecond, giving
            // VID_<yyyyMMdd>_<millis>_tmp.mp4 for the transcode input and the same without _tmp
            // for its output.
            String filePath = sdf.format(date) + "_" + System.currentTimeMillis();
            String orgFilePath = file.getPath() + File.separator + "VID_" + filePath + "_tmp.mp4";
            String targetFilePath = file.getPath() + File.separator + "VID_" + filePath + ".mp4";
            File orgFile = new File(orgFilePath);
            ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getResources().getString(R.string.saveing_video));
            progressDialog.setCancelable(false);
            progressDialog.show();
            FileOutputStream outputStream = null;

            try {
                // Strips a leading data URI header so only the base64 payload is decoded; input
                // without that header passes through unchanged.
                base64 = base64.replaceFirst("data:video/mp4;base64,", "");
                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // catch turns into the failure message.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                outputStream = new FileOutputStream(orgFilePath);
                outputStream.write(bytes);
                outputStream.flush();
                outputStream.close();
                // The temporary file is announced to the media scanner as soon as it is written,
                // before transcoding starts.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(orgFile);
                intent.setData(uri);
                getActivity().sendBroadcast(intent);

                FFmpegTranscodeToolKit fFmpegTranscodeToolKit = new FFmpegTranscodeToolKit();
                fFmpegTranscodeToolKit.transcodeAsync(orgFilePath, targetFilePath, uploadState -> {
                    // States other than Transcode_Success and Transcode_Fail are ignored, so the
                    // dialog stays up until one of those two arrives.
                    if (uploadState == UploadState.Transcode_Success) {
                        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri1 = Uri.fromFile(new File(targetFilePath));
                        intent1.setData(uri1);
                        getActivity().sendBroadcast(intent1);
                        showsaveFileResult(orgFile, progressDialog, getResources().getString(R.string.save_video_topicture));
                    }
                    if (uploadState == UploadState.Transcode_Fail) {
                        showsaveFileResult(orgFile, progressDialog, getResources().getString(R.string.save_video_fail));
                    }
                    return null;
                });

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure before the transcode starts ends here; showsaveFileResult removes
                // the temp file if it was already created.
                showsaveFileResult(orgFile, progressDialog, getResources().getString(R.string.save_video_fail));
            }
        }
    }

    /**
     * Worker loop run on its own thread. It polls one item at a time under the class lock, fetches
     * it with a blocking OkHttp call, streams it into dir and updates that item's notification.
     * When poll finds the queue empty, it clears isDownloading and drops the queue in the same
     * locked block. An enqueuer holding the lock therefore sees either a running worker that will
     * still poll its item, or no worker, and then starts a new one.
     */
    public void download() {
        while (true) {
            DownloadModel downloadModel;
            synchronized (ResourceWebViewFragment.class) {
                downloadModel = downloadQueue.poll();
                if (downloadModel == null) {
                    isDownloading = false;
                    downloadQueue = null;
                    break;
                }
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(downloadModel.url);
            Request request = requestBuilder.build();


            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            File file = null;
            try {
                OkHttpClient httpClient = new OkHttpClient();
                Response response = httpClient.newCall(request).execute();
                // Only status 200 is written to disk; any other code, or an exception, ends in a
                // failure notification after the same 2-second pause.
                if (response.code() == 200) {
                    response.headers().toString();
                    inputStream = response.body().byteStream();
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    File target = new File(dir, downloadModel.name);
                    // The name may come from the rename popup, so the resolved path must stay
                    // under dir. A name like ../x.mp4 fails the check, and its IOException goes to
                    // the catch; file is still null there, so nothing is deleted.
                    if (!isInsideDir(target)) {
                        throw new IOException("Invalid file name: " + downloadModel.name);
                    }
                    file = target;
                    outputStream = new FileOutputStream(file);
                    // 缓冲字节流
                    byte[] bytes = new byte[1024 * 4];
                    int len;
                    // 总字节数
                    int totalByte = 0;
                    long totalLength = response.body().contentLength();
                    int per = 0;
                    int lastPer = 0;
                    while ((len = inputStream.read(bytes)) > 0) {
                        outputStream.write(bytes, 0, len);
                        totalByte += len;
                        long pn = totalLength;
                        per = Util.getPercent(totalByte, pn);
                        // Notifies only when the percentage lands on a multiple of 20 that differs
                        // from the last one sent. 0 is skipped because lastPer starts at 0, then
                        // 20, 40, 60 and so on each post once, though many chunks map to the same
                        // value.
                        if (per % 20 == 0 && lastPer != per) {
                            updateNotification(downloadModel.name, "", downloadModel.builder, downloadModel.notificationId, 100, per);
                            lastPer = per;
                        }
                    }
                    outputStream.flush();
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                    // Waits 2 seconds, then posts the final state; max 0 makes updateNotification
                    // show a plain message with no progress bar.
                    Thread.sleep(2000);
                    updateNotification(downloadModel.name, activity.getResources().getString(R.string.app_download_ok), downloadModel.builder, downloadModel.notificationId, 0, 0);
                } else {
                    Thread.sleep(2000);
                    updateNotification(downloadModel.name, activity.getResources().getString(R.string.app_download_fail), downloadModel.builder, downloadModel.notificationId, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A partly written file is removed so an incomplete video doesn't stay in dir.
                if (file != null && file.exists()) {
                    file.delete();
                }
                // sleep can itself be interrupted, so it needs its own catch; an interrupt there
                // skips the failure notification.
                try {
                    Thread.sleep(2000);
                    updateNotification(downloadModel.name, activity.getResources().getString(R.string.app_download_fail), downloadModel.builder, downloadModel.notificationId, 0, 0);
                } catch (InterruptedException ex) {

                    ex.printStackTrace();
                }
            } finally {
                // Streams are closed on every path; on success the output is flushed above but
                // closed only here.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links, and the trailing separator stops a
     * sibling such as 3dMagicResourceX from matching the prefix; dir itself does not count as
     * inside.
     */
    private static boolean isInsideDir(File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Posts the first notification for a newly queued item, with an empty bar and the waiting
     * text, and returns the builder that updateNotification later reuses for progress. The cancel
     * intent carries the file name under KEY_CANCEL_DOWNLOAD. On API 31 and later it is wrapped
     * for an activity with FLAG_IMMUTABLE, below that for a broadcast.
     */
    private NotificationCompat.Builder buildNotification(int notificationId, String notificationName) {
        // 创建pending intent 跟notification关联
        Intent intent = new Intent(CANCEL_DOWNLOAD_ACTION);
        intent.putExtra(KEY_CANCEL_DOWNLOAD, notificationName);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(activity, 0,  intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // 动作
        NotificationCompat.Action notificationAction = new NotificationCompat.Action(0, "取消", pendingIntent);

        // 创建notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.resouce);
        builder.setContentTitle(notificationName);
        builder.setContentText(getResources().getString(R.string.video_resource_download_wait));
        builder.setContentIntent(this.pendingIntent);
        // -1 is NotificationCompat.PRIORITY_LOW, the same priority the final notification in
        // updateNotification uses.
        builder.setPriority(-1);
        builder.setProgress(PROGRESS_MAX, 0, false);
        notificationManager.notify(notificationId, builder.build());
        return builder;
    }


    /**
     * max 0 marks a final state: a fresh builder with only the message replaces the progress
     * notification under the same id. Any other max keeps the passed builder and shows the
     * percentage, e.g. per 40 shows 40% with the bar at 40 of 100.
     */
    private NotificationCompat.Builder updateNotification(String notificationName, String message, NotificationCompat.Builder builder, int notificationId, int max, int per) {
        if(max == 0) {
            builder = new NotificationCompat.Builder(activity, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.resouce);
            builder.setContentTitle(notificationName);
            builder.setContentText(message);
            builder.setContentIntent(this.pendingIntent);
            builder.setPriority(-1);
        } else {
            //发出进度条
            String title = per + "%";
            builder.setContentText(title);
            builder.setProgress(max, per, false);
        }

        // Reusing the item's id makes the system update the existing notification instead of
        // adding a new one.
        notificationManager.notify(notificationId, builder.build());
        return builder;
    }

    /**
     * Finishes a save attempt. It deletes the temporary input file if present, puts the result
     * text into the still-open dialog, and hands the dialog to a DispatchRunnable with code 2 that
     * the shared pool runs after 3000 ms.
     */
    private void showsaveFileResult(File file, ProgressDialog progressDialog, String message) {
        if (file.exists()) {
            file.delete();
        }
        progressDialog.setMessage(message);
        DispatchRunnable dispatchRunnable = new DispatchRunnable(2, progressDialog);
        scheduledThreadPool.execute(dispatchRunnable, 3000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is REQUEST_CODE_ALBUM, the only request this fragment starts.
        if (requestCode != 1) {
            return;
        }
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }

        // On cancel or failure the callbacks get null, so the page sees no file and a later
        // chooser can open.
        if (resultCode != Activity.RESULT_OK) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
        else {
            if (resultCode == Activity.RESULT_OK) {
                // requestCode is already 1 here, so result is the picked Uri, or null when no data
                // came back; the array callback gets it as a single element.
                Uri result = requestCode != REQUEST_CODE_ALBUM || data == null ? null : data.getData();
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }

                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[] {result});
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    /**
     * Opens the system chooser for openable images; both chooser callbacks use it, whatever accept
     * type the page asked for, and the reply arrives in onActivityResult.
     */
    private void chooseAlbumPic() {
        Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(contentIntent, "Choose Resources"), REQUEST_CODE_ALBUM);
    }


    /**
     * Adds a back callback to the activity's dispatcher that navigates up from this fragment, with
     * or without a recorded load error; each call adds another enabled callback.
     */
    public void onBackPress() {
        OnBackPressedDispatcher onBackPressedDispatcher = getActivity().getOnBackPressedDispatcher();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webViewClient  != null && webViewClient .isOnReceivedError) {
                    NavHostFragment.findNavController(ResourceWebViewFragment.this).navigateUp();
                } else {
                    NavHostFragment.findNavController(ResourceWebViewFragment.this).navigateUp();
                }
            }
        };
        onBackPressedDispatcher.addCallback(callback);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        // Single-file entry point with no @Override that WebView finds by name; it stores the
        // callback and opens the same image chooser.
        public void openFileChooser(ValueCallback<Uri>vuploadFile, String acceptType, String capture) {
            uploadMessage = vuploadFile;
            chooseAlbumPic();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>vuploadFile, FileChooserParams fileChooserParams) {
            // Returning true tells WebView the app will answer the callback, which
            // onActivityResult does.
            uploadMessageAboveL = vuploadFile;
            chooseAlbumPic();
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second show request while a view is up hides the current one instead of showing
            // the new one.
            if (mCustomView != null) {
                onHideCustomView();
                return;
            }
            mCustomView = view;
            mCustomViewCallback = customViewCallback;
            ((FrameLayout)activity.getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(-1, -1));
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout)activity.getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            try {
                // A 1x1 bitmap, transparent as newly created bitmaps are, stands in for the poster
                // WebView draws before a video plays; if creation fails the default poster is
                // used.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }
            catch (Exception e){
                return super.getDefaultVideoPoster();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Sets the binding's visible flag on every progress step and clears it once loading
            // reaches 100.
            mBinding.setVisible(true);
            if (newProgress == 100) {
                mBinding.setVisible(false);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            b.setPositiveButton(getResources().getString(R.string.dialog_sure), null);
            b.setCancelable(false);
            b.create().show();
            // The JsResult is confirmed right away, so page script continues without waiting for
            // the button; returning true suppresses WebView's own alert dialog.
            result.confirm();
            return true;
        };

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    private DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Size is shown in MB with two decimals, e.g. 5242880 bytes gives 5.00MB.
            double d = (contentLength / 1024.0 / 1024.0);
            String fileSize = String.format("%.2f",d) + "MB";
            // The name is the text after the last slash in the URL, so a query string stays part
            // of it.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            LayoutInflater inflater = LayoutInflater.from(activity);
            DialogPopupwindowDownloadBinding dialogBiding = DataBindingUtil.inflate(inflater, R.layout.dialog_popupwindow_download, null, false);
            dialogBiding.setName(fileName);
            dialogBiding.setSize(fileSize);
            PopupWindow popupWindow = new PopupWindow(dialogBiding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            dialogBiding.cancel.setOnClickListener((v) -> {
                popupWindow.dismiss();
            });
            // On mobile data only the popup title changes to a warning; the download is still
            // allowed.
            if (NetUtils.getNetWorkState(activity) == ConnectivityManager.TYPE_MOBILE) {
                dialogBiding.downlaodTitle.setText(getResources().getString(R.string.network_mobile));
            }
            dialogBiding.downlaod.setOnClickListener((v) -> {
                // Read from the binding, so a name confirmed in the rename popup is what gets
                // checked and queued.
                String name = dialogBiding.getName();

                // Duplicates are refused against MP4 files already in dir and against names still
                // waiting in the queue; an item the worker has already polled is no longer in the
                // queue, so its name is accepted again.
                List<String> list = FileUtils.getFileNames(dir, MimeType.MP4.getMime());
                if (list.contains(name)) {
                    Toast.makeText(activity, R.string.video_in_album, Toast.LENGTH_LONG).show();
                    return;
                }

                // The worker clears the flag and the queue under the same lock when it runs dry.
                synchronized (ResourceWebViewFragment.class) {
                    if (downloadQueue == null) {
                        downloadQueue = new LinkedList<>();
                    }

                    for (DownloadModel downloadModel: downloadQueue) {
                        if (name.equals(downloadModel.name)) {
                            Toast.makeText(activity, R.string.video_in_download_list, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // The id is taken and the first notification posted while the lock is held, so
                    // each queued item keeps its own id for the life of the process.
                    int id = globalNotificationId;
                    globalNotificationId ++;
                    NotificationCompat.Builder builder = buildNotification(id, name);
                    DownloadModel downloadModel = new DownloadModel(url, name, id, builder);
                    downloadQueue.offer(downloadModel);

                    Toast.makeText(activity, R.string.video_add_to_download, Toast.LENGTH_LONG).show();
                    popupWindow.dismiss();

                    // At most one worker thread exists at a time: the flag is set here and cleared
                    // by download under the same lock.
                    if (!isDownloading) {
                        isDownloading = true;
                        new Thread(() -> download()).start();
                    }
                }
            });
            // Rename only changes the name held in the first popup's binding; nothing is checked
            // until download is pressed.
            dialogBiding.rename.setOnClickListener((v) -> {
                LayoutInflater inflaterRename = LayoutInflater.from(ResourceWebViewFragment.this.activity);
                DialogPopupwindowRenameBinding renameBiding = DataBindingUtil.inflate(inflaterRename, R.layout.dialog_popupwindow_rename, null, false);
                renameBiding.setName(dialogBiding.getName());
                PopupWindow popupWindowRename = new PopupWindow(renameBiding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindowRename.showAtLocation(renameBiding.getRoot(), Gravity.BOTTOM, 0, 0);
                renameBiding.cancel.setOnClickListener((viewRename) -> {
                    popupWindowRename.dismiss();
                });
                renameBiding.confirm.setOnClickListener((viewRename) -> {
                    String fileNewName = renameBiding.editName.getText().toString();
                    dialogBiding.setName(fileNewName);
                    popupWindowRename.dismiss();
                });

                renameBiding.editName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Empty text disables confirm and dims it by lowering the colour's alpha;
                        // any text re-enables it at full alpha.
                        if (TextUtils.isEmpty(s)) {
                            renameBiding.confirm.setClickable(false);
                            renameBiding.confirm.setTextColor(0x3e03a9f4);
                        }
                        else {
                            renameBiding.confirm.setClickable(true);
                            renameBiding.confirm.setTextColor(0xff03a9f4);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before onViewCreated, so url already carries its query parameters when initWebView
        // receives it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.webview_resource_fragment, container, false);
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        String lang = locale.getLanguage();
        // Any zh locale, whatever its region, selects the Chinese page; every other language gets
        // English.
        if (!TextUtils.isEmpty(lang) && lang.startsWith("zh")) {
            url += "&language=zh";
        } else {
            url += "&language=en";
        }

        // A millisecond timestamp makes every page URL distinct, so no cached copy matches it,
        // alongside LOAD_NO_CACHE set later.
        url += "&v=" + System.currentTimeMillis();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity must be set first: the channel, notification manager and PendingIntent all use
        // it, as do later downloads and dialogs.
        this.activity = getActivity();
        createNotificationChannel(CHANNEL_ID, getResources().getString(R.string.notification_channel), "");

        notificationManager = NotificationManagerCompat.from(activity);


        // Intent built on this fragment's class and wrapped into the shared PendingIntent used as
        // every notification's content intent.
        Intent intent = new Intent(activity, ResourceWebViewFragment.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);


        // API 31 and later require an explicit mutability flag on PendingIntents, hence
        // FLAG_IMMUTABLE there.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        webView = mBinding.resourceWebView;
        webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Kept in a field so the back callback can read its isOnReceivedError flag.
        this.webViewClient = new MyWebViewClient(requireContext());
        initWebView(webView,this.webViewClient, webChromeClient, new JsInterface(), url, downloadListener, webSettings, activity);
    }

    /**
     * Channels exist only from Android 8.0; creating a channel whose id already exists keeps the
     * importance the user set and may update only its name and description.
     */
    private void createNotificationChannel(String channelId, String channelName, String channelDescription) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知通道，仅在 Android 8.0 及以上版本需要
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription(channelDescription);

            NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
