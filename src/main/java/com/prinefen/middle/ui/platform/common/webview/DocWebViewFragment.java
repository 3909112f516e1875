/*
 * Activity, despite its name, that shows a documentation site through BaseWebViewActivity.
 * onCreate colours the status bar and inflates the data-bound layout. It then hands the view, a
 * MyWebViewClient, a progress client and a bridge to initWebView. onKeyDown uses the client's
 * error flag and the page history to decide what a key press does.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.prinefen.middle.NetworkSettings;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.WebviewDocFragmentBinding;

public class DocWebViewFragment extends BaseWebViewActivity {
    /**
     * Computed through NetworkSettings.webUrl once per instance, when the object is constructed.
     */
    private String url=NetworkSettings.webUrl("http://doc.portal.example/");

    MyWebViewClient webViewClient;

    private WebviewDocFragmentBinding mBinding;
    /**
     * Drives the binding's visible flag: true on every progress step and false at 100. It first
     * runs after initWebView, by which time mBinding is set.
     */
    private WebChromeClient webChromeClient=new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            mBinding.setVisible(true);
            if (100==newProgress){
                mBinding.setVisible(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.parseColor("#2BA0E8"));

        webViewClient=new MyWebViewClient(this);
        // The binding must exist before initWebView because the WebView comes from it. Passing
        // null settings selects the base class's default caching.
        mBinding=DataBindingUtil.setContentView(this, R.layout.webview_doc_fragment);

        initWebView(mBinding.docWebView, webViewClient, webChromeClient, new JsInterface(),
                url, null, null);

    }

    public class JsInterface {
        @JavascriptInterface
        public void exitDoc() {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After a load error any key closes the screen; otherwise back steps through the page
        // history.
        if (webViewClient != null) {
            if (webViewClient.isOnReceivedError) {
                finish();
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.docWebView.canGoBack()) {
            mBinding.docWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
