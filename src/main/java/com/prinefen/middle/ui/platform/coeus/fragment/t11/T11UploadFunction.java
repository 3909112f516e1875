/*
 * Dispatches a dialog callback to one of two T11UploadFragment helpers, passing the fragment, the
 * stored builder and the incoming builder.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import functions.RealPathCallback;

public final class T11UploadFunction implements RealPathCallback {
    public final int mode;
    public final T11UploadFragment fragment;
    public final dialogs.ConfirmDialogBuilder callback;

    /**
     * Argument order selects the mode: builder first gives 0 and dismissAndReconnect, fragment
     * first gives 1 and clearRefuseDialog.
     */
    public T11UploadFunction(dialogs.ConfirmDialogBuilder deviceInfo, T11UploadFragment fragment) {
        this.mode = 0;
        this.callback = deviceInfo;
        this.fragment = fragment;
    }

    public T11UploadFunction(T11UploadFragment fragment, dialogs.ConfirmDialogBuilder deviceInfo) {
        this.mode = 1;
        this.fragment = fragment;
        this.callback = deviceInfo;
    }

    @Override
    public final Object apply(Object value) {
        // Only the two constructors set the final mode, so the default branch serves mode 1.
        switch (this.mode) {
            case 0:
                return T11UploadFragment.dismissAndReconnect(this.fragment, this.callback, (dialogs.ConfirmDialogBuilder) value);
            default:
                return T11UploadFragment.clearRefuseDialog(this.fragment, this.callback, (dialogs.ConfirmDialogBuilder) value);
        }
    }
}
