/*
 * Adapts a one-argument callback to one of two static handlers on an offline cutting fragment,
 * chosen by a selector fixed at construction, and returns the handler's result.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline;

import functions.RealPathCallback;
import dialog.ConfirmDialogBuilder;

public final class Tab1CutCallback implements RealPathCallback {
    // Selects which fragment callback this instance forwards to.
    public final int switching_field;
    public final Tab1CutFragment fragment;

    public Tab1CutCallback(Tab1CutFragment tab1CutFragment, int i) {
        this.switching_field = i;
        this.fragment = tab1CutFragment;
    }

    @Override // functions.RealPathCallback
    public final Object apply(Object obj) {
        // Selector 0 expects a path String; any other value expects a ConfirmDialogBuilder, and a
        // mismatch throws ClassCastException.
        switch (switching_field) {
            case 0:
                return Tab1CutFragment.onChooseVideoCallback(this.fragment, (String) obj);
            default:
                return Tab1CutFragment$onChooseVideo$1.dismissDialogAndOpenSettings(this.fragment, (ConfirmDialogBuilder) obj);
        }
    }
}
