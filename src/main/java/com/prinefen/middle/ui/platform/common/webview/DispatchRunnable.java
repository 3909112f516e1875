package com.prinefen.middle.ui.platform.common.webview;

import android.app.ProgressDialog;

// Runnable dispatcher for the web view fragments
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResourceWebViewFragment$3.startDownload((ResourceWebViewFragment$3) this.target);
                return;
            case 1:
                AIStoreWebViewFragment.startDownloadTask((AIStoreWebViewFragment) this.target);
                return;
            default:
                ((ProgressDialog) this.target).dismiss();
                return;
        }
    }
}
