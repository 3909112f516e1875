/*
 * Answers a dialog button press with one of two handlers, chosen by the type code. Type 0 treats
 * host as a View and extra as a TextView for the download-cancel dialog. Any other type treats
 * host as an Activity and extra as a String for the update confirmation. A mismatched pair throws
 * ClassCastException when the button is pressed.
 */
package com.prinefen.middle.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.prinefen.middle.util.ApkInstallHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog handler is called.
    public final int type;
    public final KeyEvent.Callback host;
    public final Object extra;

    public DialogClickListener(KeyEvent.Callback host, Object extra, int type) {
        this.type = type;
        this.host = host;
        this.extra = extra;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                VideoResourceGridViewAdapter.cancelDownloadDialog((View) this.host, (TextView) this.extra, dialogInterface, i);
                return;
            // The dialog and the pressed button index are passed through unchanged, so the handler
            // can tell which button was used.
            default:
                ApkInstallHelper.onUpdateConfirmed((Activity) this.host, (String) this.extra, dialogInterface, i);
                return;
        }
    }
}
