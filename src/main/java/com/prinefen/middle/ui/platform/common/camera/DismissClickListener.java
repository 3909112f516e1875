/*
 * Button listener whose every branch closes the dialog; Dialog attaches it with kind 0 to its
 * Cancel button.
 */
package com.prinefen.middle.ui.platform.common.camera;

import android.content.DialogInterface;

/**
 * Kind 0 dismisses through Dialog.onNegativeButtonClicked. Any other kind only dismisses.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and chooses the branch taken in onClick.
     */
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            default:
                dialogInterface.dismiss();
                break;
            case 0:
                Dialog.onNegativeButtonClicked(dialogInterface, i);
                break;
        }
    }
}
