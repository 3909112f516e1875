/*
 * Dialog button listener whose constructor index picks both the action and the cast of target.
 * Index 0 asks the target Fragment for the CAMERA permission with request code 1. Index 1 finishes
 * the fragment's activity. Any other index passes the Activity target and the click to
 * ScanFragment.ErrorDialog.onErrorDialogClick.
 */
package com.prinefen.middle.ui.platform.common.camera.scan;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class ScanDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    public ScanDialogClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                ((Fragment)this.target).requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
                return;
            case 1:
                Activity activity = ((Fragment)this.target).getActivity();
                // getActivity is null once the fragment is detached, and the click is then
                // ignored.
                if (activity == null) {
                    return;
                }
                activity.finish();
                return;
            default:
                ScanFragment.ErrorDialog.onErrorDialogClick((Activity) this.target, dialogInterface, i);
                return;
        }
    }
}
