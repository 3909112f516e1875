/*
 * Function1 that binds an AIStoreWebViewFragment to a dialog callback: on invoke it passes the
 * fragment and the b_2 argument to the camera-permission handler for kind 0, or to the
 * store-permission handler for any other kind.
 */
package com.prinefen.middle.ui.platform.common.webview;

import kotlin.jvm.functions.Function1;

import z2.b_2;

// Dialog callback dispatcher for the permission requests of AIStoreWebViewFragment
public final class PermissionDispatcher implements Function1 {
    public final AIStoreWebViewFragment fragment;
    public final int kind;

    public PermissionDispatcher(AIStoreWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind other than 0 takes the store path.
        switch (this.kind) {
            case 0:
                return AIStoreWebViewFragment$requestCameraPermissions$1.cameraDialogFragmentCallback(this.fragment, (b_2) obj);
            default:
                return AIStoreWebViewFragment$requestStorePermissions$1.storeDialogFragmentCallback(this.fragment, (b_2) obj);
        }
    }
}
