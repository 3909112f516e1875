/*
 * Keeps one ProgressDialog in a static slot, tied to the activity that created it. getInstance
 * rebuilds the slot when another activity asks, and closes the old dialog first. dismiss hides the
 * held dialog by posting to its activity's UI thread. Both static methods lock the class, so they
 * never interleave.
 */
package com.prinefen.middle.ui.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one wait dialog that the device requests show while they run: getInstance binds it to the
 * activity, dismiss closes it from any thread.
 */
public class RequestCallback {
    private static RequestCallback instance;
    private final Activity activity;
    public final Object progressDialog;

    private RequestCallback(Activity activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    public static synchronized RequestCallback getInstance(Activity activity) {
        // Activities are compared by identity, so a recreated activity counts as a different one.
        if (instance == null || instance.activity != activity) {
            dismiss();
            instance = new RequestCallback(activity);
        }
        return instance;
    }

    /** True while the activity can still show a dialog. */
    public boolean canShow() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static synchronized void dismiss() {
        if (instance == null) return;
        ProgressDialog dialog = (ProgressDialog) instance.progressDialog;
        instance.activity.runOnUiThread(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        });
    }
}
