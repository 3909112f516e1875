/*
 * Forwards an apply value to an upload helper chosen by mode. Mode 0 casts it to String for
 * handleChosenVideo; any other mode casts it to ConfirmDialogBuilder for openSettingsDialog.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import functions.RealPathCallback;

public final class T11UploadCallback implements RealPathCallback {
    public final int mode;
    public final T11UploadFragment fragment;

    public T11UploadCallback(T11UploadFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                return T11UploadFragment.handleChosenVideo(this.fragment, (String) value);
            default:
                return T11UploadFragment$onChooseVideo$1.openSettingsDialog(this.fragment, (dialogs.ConfirmDialogBuilder) value);
        }
    }
}
