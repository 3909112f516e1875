/*
 * Shows a web page in a WebView and connects it to the device in two ways. When the page asks for
 * a file, the chrome client stores the page's ValueCallback in uploadMessage or
 * uploadMessageAboveL and opens a system image picker; onActivityResult then returns the picked
 * Uri, or null, and clears the stored callback. The page can also call videoUrlCallback through
 * JsInterface with base64 MP4 data. That data is written to a temporary file under the public
 * Pictures directory, transcoded by FFmpegTranscodeToolKit into the final file, and the outcome is
 * shown in a dialog.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.prinefen.middle.NetworkSettings;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ActivityWebviewUnityBinding;
import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.afollestad.materialdialogs.MaterialDialog;

public class UnityActivity extends BaseWebViewActivity {
    private static final String TAG = "UnityActivity";

    private ActivityWebviewUnityBinding mBinding;
    /**
     * Built once per instance; the query ends with the current time in milliseconds, so each new
     * activity passes a different URL string to NetworkSettings.webUrl.
     */
    private String url = NetworkSettings.webUrl("http://demo2.viewer.example/index.html?os=android&v=" + System.currentTimeMillis());
    /**
     * Set by openFileChooser (single Uri) and onShowFileChooser (Uri array) respectively; each is
     * answered once and then set to null in onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int REQUEST_CODE_ALBUM = 1;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be set before initWebView, because the chrome client writes to it on every
        // progress update.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_unity);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 透明状态栏
        // webChromeClient is a field initializer, so it already exists here even though its
        // declaration comes later in the class.
        initWebView(mBinding.unityWebview, new WebViewClient(), webChromeClient, new JsInterface(), url, null, null);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Every update shows the loading indicator and only 100 hides it: 40 sets visible to
            // true, while 100 sets it to true and then at once to false.
            mBinding.setVisible(true);
            if (newProgress == 100) {
                mBinding.setVisible(false);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true tells WebView the callback will be invoked, and onActivityResult does
            // so on both success and cancel.
            uploadMessageAboveL = filePathCallback;
            chooseAlbumPic();
            return true;
        }

        // Single-Uri variant, which has no @Override; its result goes through uploadMessage rather
        // than the array callback.
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            chooseAlbumPic();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message);
            builder.setPositiveButton(UnityActivity.this.getResources().getString(R.string.dialog_sure), null);
            builder.setCancelable(false);
            AlertDialog mAlertDialog = builder.create();
            mAlertDialog.show();
            // The alert is confirmed at once, so page script carries on without waiting for the OK
            // tap; the dialog only informs.
            result.confirm();
            return true;
        }
    };

    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Choose Resources"), REQUEST_CODE_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and any result that arrives when no page callback is
        // waiting, for example a repeat delivery after both were already set to null.
        if (requestCode != REQUEST_CODE_ALBUM || (uploadMessage == null && uploadMessageAboveL == null)) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // On cancel or failure each pending callback receives null, so the page's chooser
            // request is answered and can be made again.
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
            if (requestCode == REQUEST_CODE_ALBUM) {
                if (data != null) {
                    // data can be null even on RESULT_OK; the page then receives null, or an array
                    // holding null.
                    result = data.getData();
                }
            }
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

    public class JsInterface {
        @JavascriptInterface
        public void videoUrlCallback(String state, String cipherData) {
            saveVideo(cipherData);
        }

        private void saveVideo(String imageData) {
            File appDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "3DHOLO");
            // If the directory is missing and cannot be created, the method returns with nothing
            // written and no dialog shown.
            if (!appDir.exists()) {
                if (!appDir.mkdirs()) {
                    return;
                }
            }
            // The name is the yyyyMMdd date, an underscore and the current millisecond count; the
            // temporary file takes a _tmp suffix so that the transcoded output can use the plain
            // name in the same folder.
            String fileName = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "_" + System.currentTimeMillis();
            String tempImagePath = appDir.getPath() + File.separator + "VID" + "_" + fileName + "_tmp" + ".mp4";
            String imagePath = appDir.getPath() + File.separator + "VID" + "_" + fileName + ".mp4";
            File tempFile = new File(tempImagePath);
            // Created before the try, so the transcode callback and the catch block both report
            // through this one dialog.
            MaterialDialog confirmDialogBuilder = new MaterialDialog(UnityActivity.this, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            try {
                // replaceFirst removes the data-URL prefix when it is present and leaves bare
                // base64 unchanged; malformed base64 throws IllegalArgumentException, which is
                // handled by the catch.
                byte[] bytes = Base64.decode(imageData.replaceFirst("data:video/mp4;base64,", ""), Base64.DEFAULT);
                FileOutputStream fileOutputStream = new FileOutputStream(tempImagePath);
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                fileOutputStream.close();
                ProgressBar progressBar = new ProgressBar(UnityActivity.this.getApplicationContext());
                progressBar.setVisibility(View.VISIBLE);
                FFmpegTranscodeToolKit fFmpegTranscodeToolKit = new FFmpegTranscodeToolKit();
                // transcodeAsync returns at once and the outcome arrives only through the state
                // callback; states other than success or fail change nothing on screen.
                fFmpegTranscodeToolKit.transcodeAsync(tempImagePath, imagePath, (state) -> { UnityActivity.this.runOnUiThread(() -> { // ffmpeg calls back on its own thread
                    if (state == UploadState.Transcode_Success) {
                        // Asks the media scanner to index the final file so media apps can see it;
                        // the temporary input is deleted afterwards.
                        UnityActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        progressBar.setVisibility(View.GONE);
                        confirmDialogBuilder.message(R.string.save_video_topicture, null, null);
                        confirmDialogBuilder.positiveButton(R.string.dialog_sure, null, (dialog) -> {
                            dialog.dismiss();
                            return null;
                        });
                        confirmDialogBuilder.show();
                    }
                    if (state == UploadState.Transcode_Fail) {
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        progressBar.setVisibility(View.GONE);
                        confirmDialogBuilder.message(R.string.save_video_fail, null, null);
                        confirmDialogBuilder.positiveButton(R.string.dialog_sure, null, (dialog) -> {
                            dialog.dismiss();
                            return null;
                        });
                        confirmDialogBuilder.show();
                    }
                    }); return null;
                });
            } catch (Exception e) {
                // Handles failures in decoding, writing the temporary file or starting the
                // transcode, and shows the same failure message as a failed transcode.
                e.printStackTrace();
                UnityActivity.this.runOnUiThread(() -> {
                    confirmDialogBuilder.message(R.string.save_video_fail, null, null);
                    confirmDialogBuilder.positiveButton(R.string.dialog_sure, null, (dialog) -> {
                        dialog.dismiss();
                        return null;
                    });
                    confirmDialogBuilder.show();
                });
            }
        }
    }
}
