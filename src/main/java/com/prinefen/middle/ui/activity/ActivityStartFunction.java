/*
 * Adapts a dialog callback to one of two handlers: invoke casts its argument to
 * ConfirmDialogBuilder and passes it, with the stored activity, to the handler chosen by type.
 */
package com.prinefen.middle.ui.activity;

import callback.RealPathCallback;
import dialog.ConfirmDialogBuilder;

public final class ActivityStartFunction implements RealPathCallback {

    public final int type;
    public final MainActivity activity;

    public ActivityStartFunction(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 picks the first handler; any other value, such as 1 or -1, picks the second.
        switch (this.type) {
            case 0:
                return MainActivity$onStart$1$1.onDialogClick(this.activity, (ConfirmDialogBuilder) obj);
            default:
                return MainActivity$onStart$1$2.onDialogClick(this.activity, (ConfirmDialogBuilder) obj);
        }
    }
}
