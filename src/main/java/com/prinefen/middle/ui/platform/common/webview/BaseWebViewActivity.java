/*
 * Base activity that connects a caller-supplied WebView to its clients, applies fixed settings,
 * exposes a bridge object to page JavaScript and loads a page, then releases the view in
 * onDestroy. The view given to initWebView is kept in mWebView, which is the only state onDestroy
 * uses.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.annotation.SuppressLint;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinefen.middle.ui.activity.BaseActivity;

public class BaseWebViewActivity extends BaseActivity {
    /**
     * webView
     */
    private WebView mWebView;

    /**
     * The string passed as nameInterface is the URL loaded last. By then the clients, the settings
     * and the bridge named android are in place, so the first page sees all of them.
     */
    @SuppressLint("JavascriptInterface")
    public void initWebView(WebView webview, WebViewClient webViewClient, WebChromeClient webChromeClient,
                            Object objInterface, String nameInterface, DownloadListener downloadListener,
                            WebSettings webSettings) {
        mWebView=webview;
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        if (downloadListener!=null){
            webview.setDownloadListener(downloadListener);
        }

        WebSettings settings = webSettings;
        // Null webSettings falls back to the view's own settings with LOAD_DEFAULT caching; a
        // supplied object keeps its own cache mode.
        if (settings==null){
            settings = mWebView.getSettings();
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        String appCacheDir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        //允许webview读取本地文件
        settings.setAllowFileAccess(true);
        mWebView.addJavascriptInterface(objInterface, "android");
        mWebView.loadUrl(nameInterface);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when initWebView never ran; clearing the field keeps the destroyed view from
        // being used again.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
