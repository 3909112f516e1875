/*
 * Fragment counterpart of the activity base class. initWebView connects a WebView to the given
 * clients, sets a drawable background, applies the same fixed settings, registers the bridge
 * object as android and loads the URL passed as nameInterface. The view is kept in mWebView so
 * onDestroy can remove its children and destroy it when the fragment goes away.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.prinefen.middle.R;

public class BaseWebViewFragment extends Fragment {
    /**
     * webView
     */
    private WebView mWebView;

    /**
     * Call once the WebView exists, for example from onCreateView; a null downloadListener leaves
     * the view's current listener in place.
     */
    @SuppressLint({"JavascriptInterface", "ResourceAsColor"})
    public void initWebView(WebView webview, WebViewClient webViewClient, WebChromeClient webChromeClient,
                            Object objInterface, String nameInterface, DownloadListener downloadListener,
                            WebSettings webSettings, Context context) {
        mWebView =webview;
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        //动态设置背景
        webview.setBackgroundColor(R.drawable.shape_listbg);
        webview.setBackgroundResource(R.drawable.shape_listbg);
        if (downloadListener!=null){
            webview.setDownloadListener(downloadListener);
        }

        WebSettings settings = webSettings;
        // Without supplied settings the view's own are used with LOAD_DEFAULT caching; the
        // settings after this branch apply either way.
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
        String appCacheDir = context.getCacheDir().getAbsolutePath();
        settings.setAllowFileAccess(true);
        mWebView.addJavascriptInterface(objInterface, "android");
        mWebView.loadUrl(nameInterface);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initWebView was never called; clearing the field prevents use of the destroyed
        // view.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }
}
