/*
 * Function1 used as a dialog callback whose fixed kind picks the action: kinds 0 to 2 only dismiss
 * the b_2 argument, kind 3 passes it to the camera-permission handler and any other kind to the
 * store-permission handler, returning that handler's result.
 */
package com.prinefen.middle.ui.platform.common.webview;

import kotlin.jvm.functions.Function1;

import z2.b_2;

// Dialog button callback dispatcher
public final class DialogResultCallback implements Function1 {
    /**
     * Fixed at construction and read on every invoke, so one instance always takes the same
     * branch.
     */
    public final int kind;

    public DialogResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((b_2) obj).dismiss();
                return null;
            case 1:
                ((b_2) obj).dismiss();
                return null;
            case 2:
                ((b_2) obj).dismiss();
                return null;
            case 3:
                return AIStoreWebViewFragment$requestCameraPermissions$1.cameraDialogCallback((b_2) obj);
            default:
                return AIStoreWebViewFragment$requestStorePermissions$1.storeDialogCallback((b_2) obj);
        }
    }
}
