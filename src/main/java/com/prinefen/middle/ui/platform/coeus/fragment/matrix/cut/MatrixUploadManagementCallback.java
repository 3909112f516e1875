/*
 * Adapts a one-argument callback to one of two static handlers on an upload management object,
 * chosen by a selector fixed at construction. In both cases the argument is cast to UploadModel
 * and the handler's result is returned.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut;

import com.prinefen.middle.model.UploadModel;

import functions.RealPathCallback;

public final class MatrixUploadManagementCallback implements RealPathCallback {
    // Selects which management callback this instance forwards to.
    public final int switching_field;
    public final MatrixUploadManagement management;

    public MatrixUploadManagementCallback(MatrixUploadManagement matrixUploadManagement, int i) {
        this.switching_field = i;
        this.management = matrixUploadManagement;
    }

    @Override // functions.RealPathCallback
    public final Object apply(Object obj) {
        // Selector 0 calls the upload-change handler; any other value calls the re-upload handler.
        switch (switching_field) {
            case 0:
                return MatrixUploadManagement.onUploadModelChanged(this.management, (UploadModel) obj);
            default:
                return MatrixUploadManagement.onReUploadModelChanged(this.management, (UploadModel) obj);
        }
    }
}
