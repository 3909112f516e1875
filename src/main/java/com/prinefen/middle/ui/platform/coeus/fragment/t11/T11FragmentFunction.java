/*
 * Adapts three fragment dialog handlers to RealPathCallback. apply picks one by the mode fixed at
 * construction and passes it the stored fragment, the stored builder and the incoming value.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import androidx.fragment.app.Fragment;

import functions.RealPathCallback;

public final class T11FragmentFunction implements RealPathCallback {
    public final int mode;
    public final Fragment fragment;
    public final dialogs.ConfirmDialogBuilder callback;

    /**
     * The fragment must match the branch's cast: T11MatrixFragment for modes 0 and 1,
     * T11PlayerListFragment otherwise. Any other pairing makes apply throw ClassCastException.
     */
    public T11FragmentFunction(Fragment fragment, dialogs.ConfirmDialogBuilder deviceInfo, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.callback = deviceInfo;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0:
                return T11MatrixFragment.clearRefuseDialogOnConfirm((T11MatrixFragment) this.fragment, this.callback, (dialogs.ConfirmDialogBuilder) value);
            case 1:
                return T11MatrixFragment.openWifiSettingsOnConfirm((T11MatrixFragment) this.fragment, this.callback, (dialogs.ConfirmDialogBuilder) value);
            default:
                return T11PlayerListFragment.onDialogConfirm((T11PlayerListFragment) this.fragment, this.callback, (dialogs.ConfirmDialogBuilder) value);
        }
    }

    /**
     * Fixes mode 1, so apply always calls openWifiSettingsOnConfirm.
     */
    public T11FragmentFunction(dialogs.ConfirmDialogBuilder deviceInfo, T11MatrixFragment fragment) {
        this.mode = 1;
        this.callback = deviceInfo;
        this.fragment = fragment;
    }
}
