/*
 * Adapts a one-argument callback to one of two static handlers, chosen by a selector fixed at
 * construction. The captured object and the argument are cast to the types the chosen handler
 * needs, and its result is returned.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut;

import android.view.View;

import com.prinefen.middle.model.UploadModel;

import functions.RealPathCallback;
import dialog.ConfirmDialogBuilder;

public final class MatrixVideoContextMenuCallback implements RealPathCallback {
    // Selects which callback this instance forwards to; the captured listener's type depends on it.
    public final int switching_field;
    /**
     * Stored as a context-menu listener but cast to MatrixVideoFragment for selector 0 and to
     * ConfirmDialogBuilder otherwise, so the object passed in must also be of the class matching
     * its selector.
     */
    public final View.OnCreateContextMenuListener listener;

    public MatrixVideoContextMenuCallback(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.switching_field = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override // functions.RealPathCallback
    public final Object apply(Object obj) {
        switch (switching_field) {
            case 0:
                return MatrixVideoFragment$doUpload$2.onUploadModelUpdated((MatrixVideoFragment) this.listener, (UploadModel) obj);
            default:
                // Both the captured object and the argument must be ConfirmDialogBuilder
                // instances, or a ClassCastException is thrown.
                return MatrixVideoFragment.cancelDelete((ConfirmDialogBuilder) this.listener, (ConfirmDialogBuilder) obj);
        }
    }
}
