/*
 * Routes a dialog callback to one of two static handlers by type; invoke casts its argument to
 * ConfirmDialogBuilder first, so a wrong type fails before either handler runs.
 */
package com.prinefen.middle.ui.activity;

import callback.RealPathCallback;
import dialog.ConfirmDialogBuilder;

public final class StaticStartFunction implements RealPathCallback {

    public final int type;

    public StaticStartFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfirmDialogBuilder dialog = (ConfirmDialogBuilder) obj;
        switch (this.type) {
            case 0:
                return MainActivity$onStart$1$1.onDialogClick(dialog);
            default:
                return MainActivity$onStart$1$2.onDialogClick(dialog);
        }
    }
}
