/*
 * Button listener that dispatches on kind: 0 treats owner as a Dialog and forwards to its OK
 * handling, any other kind forwards to VideoViewPagerFragment.onDialogButtonClicked.
 */
package com.prinefen.middle.ui.platform.common.camera;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Fragment owner;

    public DialogClickListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The owner is cast to match kind, so a mismatched pair throws ClassCastException on
        // click.
        switch (kind) {
            default:
                VideoViewPagerFragment.onDialogButtonClicked((VideoViewPagerFragment) owner, dialogInterface, i);
                break;
            case 0:
                Dialog.onPositiveButtonClicked((Dialog) owner, dialogInterface, i);
                break;
        }
    }
}
