/*
 * Runnable whose fixed kind decides how target is used: 0 starts a ResourceWebViewFragment
 * download, 1 an AIStoreWebViewFragment download, and any other value dismisses a ProgressDialog.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.app.ProgressDialog;

// Runnable dispatcher for the web view fragments
public final class DispatchRunnable implements Runnable {
    /**
     * Cast according to kind in run, so it must match the kind it was built with or run throws
     * ClassCastException.
     */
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
                ((ResourceWebViewFragment) this.target).download();
                return;
            case 1:
                ((AIStoreWebViewFragment) this.target).download();
                return;
            default:
                ((ProgressDialog) this.target).dismiss();
                return;
        }
    }
}
