/*
 * Full-screen activity that hosts a web portal in a WebView and lets the page upload photos,
 * videos or album files. initViews builds the start URL from the device language and a timestamp,
 * then loads it. When the page opens a file chooser, its ValueCallback is stored and uploadPicture
 * offers camera photo, camera video or album. The chosen route ends in onActivityResult,
 * onRequestPermissionsResult or a cancel handler, and each of these answers the stored callback
 * and clears it. Capture files are remembered, and the next capture of the same kind first deletes
 * the previous file on a worker thread, which hands back to the main thread through mHandler.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.gyf.immersionbar.ImmersionBar;

import androidx.appcompat.app.AlertDialog;

import com.prinefen.middle.NetworkSettings;
import com.prinefen.middle.R;
import com.prinefen.middle.ui.activity.BaseActivity;


import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;





/**
 * 数字云
 */
public class CloudActivity extends BaseActivity {
    /**
     * Base portal address that initViews extends with language and version parameters on every
     * launch; it is public and non-final, so any code can change it before initViews reads it.
     */
    public static String Cloud_Url = "https://www.portal.example/web/index.html?os=android";

    Context mContext;
    private static String cloudUrl_release = "https://www.portal.example/web/index.html?os=android";

    protected WebView webView;
    protected ProgressBar progressBar;
    /**
     * Absolute path the video camera was told to write; set in takeVideo just before launch and
     * read in onActivityResult.
     */
    private String mCurrentVideoPath;
    /**
     * Photo from the last successful capture; the next camera-photo choice deletes this file
     * before taking a new one.
     */
    private String mLastPhothPath;
    /**
     * Same role as the last photo path, for the last captured video.
     */
    private String mLastVideoPath;
    /**
     * Worker thread that deletes the previous capture file; only the reference is kept, and
     * onDestroy clears it.
     */
    private Thread mThread;
    /**
     * Created on the main thread with no explicit Looper, so handleMessage runs there. Message 1
     * arrives after the old photo is deleted and opens the photo camera; message 2 does the same
     * for video.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                launchTakePhoto(CloudActivity.this);
            } else if (msg.what == 2) {
                launchTakeVideo(CloudActivity.this);
            }
        }
    };
    /**
     * Pending callback from onShowFileChooser, in array form. The exit paths hand it a Uri array
     * or null and then clear it, so the page learns the request has ended.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Pending single-Uri callback from openFileChooser, answered and cleared along the same paths.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Kept so onKeyDown can read its isOnReceivedError flag.
     */
    private MyWebViewClient webViewClient;
    /**
     * Absolute path the photo camera was told to write; set in takePhoto before launch.
     */
    private String mCurrentPhotoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_cloud);
        // Set before initViews because the permission checks and dialogs later use mContext.
        mContext = this;
        initViews();
    }

    @Override
    public void onDestroy() {
        // Unlike the base classes there is no null check here; webView is always assigned by
        // initViews in onCreate.
        webView.destroy();
        webView = null;
        mThread = null;
        mHandler = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After the client has recorded a load error, any key, not only back, closes the activity
        // instead of navigating.
        if (webViewClient != null) {
            if (webViewClient.isOnReceivedError) {
                finish();
                return true;
            }
        }
        // Back walks the page history first; only when there is none does the default handling
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        ImmersionBar.with(this).init();
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressbar);
        // Pushes the WebView down by the status bar height so the page starts below the bar that
        // ImmersionBar lets content draw under; the cast requires the WebView's layout params to
        // be RelativeLayout params.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        layoutParam.topMargin = ImmersionBar.getStatusBarHeight(this);
        webView.setLayoutParams(layoutParam);

        // Fixed at 100 percent so the system font size setting does not rescale page text.
        webView.getSettings().setTextZoom(100);
        String fileLocalUrl = Cloud_Url;
        // 当前选中的需要展示的语言
        Configuration config = getResources().getConfiguration();
        // Only the first, highest-priority locale decides. Any language code starting with zh
        // selects Chinese, and everything else falls back to English: zh gives ...&language=zh,
        // and fr gives ...&language=en.
        LocaleList locales = config.getLocales();
        Locale locale = locales.get(0);
        String languageShow = locale.getLanguage();
        if (!TextUtils.isEmpty(languageShow) && languageShow.startsWith("zh")) {
            fileLocalUrl = fileLocalUrl + "&language=zh";
        } else {
            fileLocalUrl = fileLocalUrl + "&language=en";
        }
        // 加上时间戳
        fileLocalUrl = fileLocalUrl + "&v=" + new Date().getTime();
        // Clients are attached before the page is loaded so the first load already reports
        // progress, alerts and errors.
        webView.setWebChromeClient(webChromeClient);
        webViewClient = new MyWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(false);  //不支持缩放
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webView.getSettings().setDomStorageEnabled(true);//启用 DOM 存储
        webView.getSettings().setAllowFileAccess(true);
        // Page script reaches JSInterface as window.android; only its methods annotated
        // @JavascriptInterface are callable.
        webView.addJavascriptInterface(new JSInterface(), "android");
        // 加载需要显示的网页
        webView.loadUrl(NetworkSettings.webUrl(fileLocalUrl));
    }

    /**
     * Declared as a field initializer, so it already exists when initViews attaches it during
     * onCreate.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        // Shows the alert as a native dialog but confirms the JsResult at once, so page script
        // resumes without waiting for the button. Returning true stops WebView from showing its
        // own dialog.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            b.setPositiveButton(getResources().getString(R.string.dialog_sure), null);
            b.setCancelable(false);
            b.create().show();
            result.confirm();
            return true;
        }

        // The bar is hidden once progress reaches 100, and this class never shows it again, so
        // later navigations show no bar.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            }
        }

        // Carries no @Override because it is not declared on the public WebChromeClient; it stores
        // the single-Uri callback and opens the same source dialog.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            uploadMessage = uploadMsg;
            uploadPicture();
        }

        // Returning true takes ownership of filePathCallback, which must then be answered exactly
        // once. The chooser parameters, such as the accepted types, are not read.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            uploadMessageAboveL = filePathCallback;
            uploadPicture();
            return true;
        }
    };

    /**
     * Opens the system content picker; the result returns to onActivityResult under
     * REQUEST_CODE_ALBUM, where data.getData() is the chosen item.
     */
    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*,image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose Resources"), REQUEST_CODE_ALBUM);
    }

    /**
     * Codes 1 to 3 route onActivityResult and codes 4 and 5 route onRequestPermissionsResult; they
     * must stay distinct.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA_PHOTO = 2;
    private static final int REQUEST_CODE_CAMERA_VIDEO = 3;
    private static final int REQUEST_CODE_PERMISSION_CAMERA_PHOTO = 4;
    private static final int REQUEST_CODE_PERMISSION_CAMERA_VIDEO = 5;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are left to super, and a result with no pending
        // callback is dropped.
        if (requestCode == REQUEST_CODE_ALBUM ||
                requestCode == REQUEST_CODE_CAMERA_PHOTO ||
                requestCode == REQUEST_CODE_CAMERA_VIDEO) {
            if (uploadMessage != null || uploadMessageAboveL != null) {
                // A cancelled or failed pick or capture answers each pending callback with null,
                // which tells the page nothing was chosen.
                if (resultCode != RESULT_OK) {
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                        uploadMessageAboveL = null;
                    }
                }
                if (resultCode == RESULT_OK) {
                    Uri result = null;
                    // For camera results the returned intent is not used, because the camera wrote
                    // to the path chosen before launch. For example, a photo saved as
                    // <uuid>_upload.png in the Pictures directory becomes a file Uri of that path.
                    switch (requestCode) {
                        case REQUEST_CODE_ALBUM:
                            if (data != null) {
                                result = data.getData();
                            }
                            break;
                        case REQUEST_CODE_CAMERA_PHOTO:
                            if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                                File file = new File(mCurrentPhotoPath);
                                Uri uri = Uri.fromFile(file);
                                // Asks the media scanner to index the new file before the file is
                                // handed to the page.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                this.sendBroadcast(intent);
                                result = Uri.fromFile(file);
                                // Recorded so that the next camera-photo choice deletes this file
                                // first.
                                mLastPhothPath = mCurrentPhotoPath;
                            }
                            break;
                        case REQUEST_CODE_CAMERA_VIDEO:
                            if (!TextUtils.isEmpty(mCurrentVideoPath)) {
                                File file = new File(mCurrentVideoPath);
                                Uri uri = Uri.fromFile(file);
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                this.sendBroadcast(intent);
                                result = Uri.fromFile(file);
                                mLastVideoPath = mCurrentVideoPath;
                            }
                            break;
                    }
                    // Both callback forms get the same Uri, the array form as a one-element array.
                    // Both are cleared so a later chooser starts clean.
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                        uploadMessageAboveL = null;
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, which Android delivers when the request is interrupted, returns
        // here before any branch runs.
        if (grantResults == null || grantResults.length == 0) return;
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA_PHOTO) {
            // Granted: continue straight into the capture that asked for the permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // Denied: the pending chooser is answered with null first. A dialog then offers to
                // open this app's details screen in system settings, where the camera permission
                // can be enabled.
                cancelPendingUpload();
                String photoHint = mContext.getResources().getString(R.string.take_photo_not_authorized);
                AlertDialog.Builder b = new AlertDialog.Builder(mContext);
                b.setTitle(getResources().getString(R.string.cannot_photo));
                b.setMessage(photoHint);
                b.setNegativeButton(getResources().getString(R.string.dialog_cancel), null);
                b.setPositiveButton(getResources().getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // NEW_TASK starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
                b.create().show();
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_CAMERA_VIDEO) {
            // Same flow as the photo branch, for video: a grant starts takeVideo, and a denial
            // cancels the upload and offers the settings screen.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeVideo();
            } else {
                cancelPendingUpload();
                String videoHint = mContext.getResources().getString(R.string.take_video_not_authorized);
                AlertDialog.Builder b = new AlertDialog.Builder(mContext);
                b.setTitle(getResources().getString(R.string.cannot_video));
                b.setMessage(videoHint);
                b.setNegativeButton(getResources().getString(R.string.dialog_cancel), null);
                b.setPositiveButton(getResources().getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
                b.create().show();
            }
        }
    }

    /**
     * Answers whichever chooser callbacks are pending with null and clears them, so the page's
     * request ends instead of staying open.
     */
    private void cancelPendingUpload() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * 上传照片
     */
    public void uploadPicture() {
        // Three-button choice: positive is camera photo, negative is camera video and neutral is
        // the album picker.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        String title = getResources().getString(R.string.photo_upload_method);
        b.setTitle(title);
        // Cancelling the dialog, for example with back, means no picker will run, so pending
        // callbacks get null here. Pressing a button dismisses the dialog without reaching this
        // listener.
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (getUploadMessage(CloudActivity.this) != null) {
                    getUploadMessage(CloudActivity.this).onReceiveValue(null);
                    setUploadMessage(CloudActivity.this, null);
                }
                if (getUploadMessageAboveL(CloudActivity.this) != null) {
                    getUploadMessageAboveL(CloudActivity.this).onReceiveValue(null);
                    setUploadMessageAboveL(CloudActivity.this, null);
                }
            }
        });
        String imgCamera = getResources().getString(R.string.camera_photo);
        b.setPositiveButton(imgCamera, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If a previous photo exists, it is deleted off the main thread and message 1 then
                // launches the camera. Otherwise the CAMERA permission is checked first. If it is
                // missing, it is requested with code 4 so that onRequestPermissionsResult can
                // resume the capture.
                if (!TextUtils.isEmpty(getLastPhothPath(CloudActivity.this))) {
                    // 删除上一张图片
                    setThread(CloudActivity.this, new Thread(new Runnable() {
                        @Override
                        public void run() {
                            new File(getLastPhothPath(CloudActivity.this)).delete();
                            mHandler.sendEmptyMessage(1);
                        }
                    }));
                    getThread(CloudActivity.this).start();
                } else {
                    int cameraPermissionStatusPhoto = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                    if (cameraPermissionStatusPhoto == PackageManager.PERMISSION_GRANTED) {
                        launchTakePhoto(CloudActivity.this);
                    } else {
                        ActivityCompat.requestPermissions(CloudActivity.this, new String[]{Manifest.permission.CAMERA},
                                REQUEST_CODE_PERMISSION_CAMERA_PHOTO);
                    }
                }
            }
        });
        String cameraVideo = getResources().getString(R.string.camera_video);
        b.setNegativeButton(cameraVideo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Video follows the photo pattern, using message 2 and permission request code 5.
                if (!TextUtils.isEmpty(getLastVideoPath(CloudActivity.this))) {
                    // 删除上一段视频
                    setThread(CloudActivity.this, new Thread(new Runnable() {
                        @Override
                        public void run() {
                            new File(getLastVideoPath(CloudActivity.this)).delete();
                            mHandler.sendEmptyMessage(2);
                        }
                    }));
                    getThread(CloudActivity.this).start();
                } else {
                    int cameraPermissionStatusVideo = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
                    if (cameraPermissionStatusVideo == PackageManager.PERMISSION_GRANTED) {
                        launchTakeVideo(CloudActivity.this);
                    } else {
                        ActivityCompat.requestPermissions(CloudActivity.this, new String[]{Manifest.permission.CAMERA},
                                REQUEST_CODE_PERMISSION_CAMERA_VIDEO);
                    }
                }

            }
        });
        String album = getResources().getString(R.string.album);
        b.setNeutralButton(album, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The album picker is launched directly, with no permission check here.
                launchAlbumPicker(CloudActivity.this);
            }
        });
        b.create().show();
    }

    private void takePhoto() {
        // A random UUID name gives each capture a new file, such as <uuid>_upload.png in the app's
        // external Pictures directory.
        String photoName = String.valueOf(UUID.randomUUID());
        File takePhotoFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                photoName + "_upload.png");
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera app gets a content Uri from the FileProvider, whose authority must match a
        // provider declared in the manifest. EXTRA_OUTPUT makes the camera write the full image to
        // that file.
        Uri contentUri = FileProvider.getUriForFile(mContext, "com.prinefen.turkey.fileProvider", takePhotoFile);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        // Stored before launch because onActivityResult finds the result only through this path.
        mCurrentPhotoPath = takePhotoFile.getAbsolutePath();
        startActivityForResult(takePhotoIntent, REQUEST_CODE_CAMERA_PHOTO);

    }

    private void takeVideo() {
        String videoName = String.valueOf(UUID.randomUUID());
        // Videos are also placed in the Pictures directory, with an .mp4 suffix.
        File takeVideoFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                videoName + "_upload.mp4");
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri contentUri = FileProvider.getUriForFile(mContext, "com.prinefen.turkey.fileProvider", takeVideoFile);
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        // Stored before launch for the same reason as the photo path: onActivityResult reads it.
        mCurrentVideoPath = takeVideoFile.getAbsolutePath();
        startActivityForResult(takeVideoIntent, REQUEST_CODE_CAMERA_VIDEO);
    }

    /**
     * Bridge exposed to the portal page as android; when the page calls exitCloudPlatform, the
     * activity closes. WebView invokes bridge methods on a background thread, not the main thread.
     */
    public class JSInterface {
        @JavascriptInterface
        public void exitCloudPlatform() {
            finish();
        }
    }

    /**
     * Static accessors over the private upload callbacks, worker thread and last-capture paths.
     * The dialog listeners in uploadPicture reach activity state through them, passing the
     * activity explicitly.
     */
    public static void setUploadMessageAboveL(CloudActivity cloudActivity, ValueCallback uploadMessageAboveL) {
        cloudActivity.uploadMessageAboveL = uploadMessageAboveL;
    }

    public static void setUploadMessage(CloudActivity cloudActivity, ValueCallback uploadMessage) {
        cloudActivity.uploadMessage = uploadMessage;
    }

    public static void setThread(CloudActivity cloudActivity, Thread thread) {
        cloudActivity.mThread = thread;
    }

    /**
     * Launch helpers called from the dialog buttons and from mHandler; each forwards to the
     * matching private capture or picker method.
     */
    public static void launchTakeVideo(CloudActivity cloudActivity) {
        cloudActivity.takeVideo();
    }

    public static void launchTakePhoto(CloudActivity cloudActivity) {
        cloudActivity.takePhoto();
    }

    public static void launchAlbumPicker(CloudActivity cloudActivity) {
        cloudActivity.chooseAlbumPic();
    }

    public static String getLastVideoPath(CloudActivity cloudActivity) {
        return cloudActivity.mLastVideoPath;
    }

    public static String getLastPhothPath(CloudActivity cloudActivity) {
        return cloudActivity.mLastPhothPath;
    }

    public static Thread getThread(CloudActivity cloudActivity) {
        return cloudActivity.mThread;
    }

    public static ValueCallback getUploadMessage(CloudActivity cloudActivity) {
        return cloudActivity.uploadMessage;
    }

    public static ValueCallback getUploadMessageAboveL(CloudActivity cloudActivity) {
        return cloudActivity.uploadMessageAboveL;
    }
}
