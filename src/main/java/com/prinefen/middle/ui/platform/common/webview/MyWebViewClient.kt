package com.prinefen.middle.ui.platform.common.webview

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.prinefen.middle.R

import java.util.Objects

class MyWebViewClient(
    private val context: Context,
) : WebViewClient() {
    @JvmField
    var isOnReceivedError: Boolean = false
    private val TAG = "MyWebViewClient"

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        error.errorCode
        Objects.toString(error.description)
        // For the main frame, any error code except -1 replaces the page with the bundled error page and passes the
        // network error text in its data query parameter.
        if (request.isForMainFrame && error.errorCode != -1) {
            // 网络连接异常
            val message = context.getString(R.string.network_error)
            isOnReceivedError = true
            // 加载自定义布局
            view.settings.allowFileAccessFromFileURLs = true
            view.loadUrl("file:///android_asset/httpError.html?data=$message")
        }
    }
}
