/*
 * Shows a web page in a WebView, taking the address from the "url" argument and loading
 * about:blank when it is not an http or https address. The page client and chrome client defined
 * here are handed to initWebView together with the load address. The page client reveals the 404
 * view when a finished page is about:blank or invalid. The chrome client hides the progress bar at
 * 100 and shows script alerts as native dialogs. Both write to mBinding, which is set in
 * onCreateView before initWebView is called.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AlertDialog;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.FragmentWebviewQrcodeBinding;


public class QrCodeFragment extends BaseWebViewFragment {
    private String url;
    private  FragmentWebviewQrcodeBinding mBinding;

    /**
     * Used by the system when it makes the page again; the address comes back from the arguments.
     */
    public QrCodeFragment() {
    }

    /**
     * Keeps the address in the arguments so a fragment rebuilt by the system through the
     * no-argument constructor reads it the same way in onCreateView.
     */
    public QrCodeFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    WebViewClient webViewClient=new WebViewClient(){

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if ("about:blank".equals(url) || !URLUtil.isValidUrl(url)) {
                mBinding.errPage404.setVisibility(View.VISIBLE);
            }
        }
    };
    private WebChromeClient webChromeClient=new WebChromeClient(){

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message);
            b.setPositiveButton(getResources().getString(R.string.dialog_sure), null);
            b.setCancelable(false);
            b.create().show();
            // Confirms at once, so the page's script resumes while the dialog is still open; the
            // button only closes the dialog.
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (100 == newProgress) {
                mBinding.progressbar.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_webview_qrcode,container,false);
        url = requireArguments().getString("url");

        String loadUrl = URLUtil.isNetworkUrl(url) ? url : "about:blank";
        initWebView(mBinding.qrCodeUrl,webViewClient,webChromeClient,new JsInterface(),
                loadUrl,null,null, getActivity());

        return mBinding.getRoot();
    }

    public class JsInterface {

    }
}
