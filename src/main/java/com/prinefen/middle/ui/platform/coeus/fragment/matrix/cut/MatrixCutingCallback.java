/*
 * Adapts a one-argument callback to one of three static handlers on a cutting fragment, chosen by
 * a selector fixed at construction. The single argument is cast to the type each handler needs,
 * and the handler's result is returned.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut;

import com.prinefen.middle.model.UploadModel;

import functions.RealPathCallback;
import dialog.ConfirmDialogBuilder;

public final class MatrixCutingCallback implements RealPathCallback {
    // Selects which fragment callback this instance forwards to.
    public final int switching_field;
    public final MatrixCutingFragment fragment;

    public MatrixCutingCallback(MatrixCutingFragment matrixCutingFragment, int i) {
        this.switching_field = i;
        this.fragment = matrixCutingFragment;
    }

    @Override // functions.RealPathCallback
    public final Object apply(Object obj) {
        // Selector 0 expects a path String, 1 an UploadModel, and any other value a
        // ConfirmDialogBuilder; a mismatched argument throws ClassCastException.
        switch (switching_field) {
            case 0:
                return MatrixCutingFragment.onChooseVideoCallback(this.fragment, (String) obj);
            case 1:
                return MatrixCutingFragment.onUploadModelUpdated(this.fragment, (UploadModel) obj);
            default:
                return MatrixCutingFragment$onChooseVideo$1.onDeniedOpenSettings(this.fragment, (ConfirmDialogBuilder) obj);
        }
    }
}
