/*
 * One focus listener class serves three targets chosen by id: id 0 forwards the view and focus
 * flag to the cloud fragment's input handler, id 1 calls t with the result of u on a j6.c_2, and
 * any other id updates state on a j6.h.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import android.view.View;

import j6.h;

public final class CloudFocusListener implements View.OnFocusChangeListener {
    public final int id;
    public final Object target;

    public CloudFocusListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.id) {
            case 0:
                CoeusCloudFragment.onInputFocusChange((CoeusCloudFragment) this.target, view, hasFocus);
                return;
            case 1:
                j6.c_2 clearDelegate = (j6.c_2) this.target;
                // The focus flag is ignored here, so this call runs on both gain and loss.
                clearDelegate.t(clearDelegate.u());
                return;
            default:
                h dropdownDelegate = (h) this.target;
                // Field l is written before q is called, so q can read the new state; the steps
                // after the early return run only on focus loss.
                dropdownDelegate.l = hasFocus;
                dropdownDelegate.q();
                if (hasFocus) {
                    return;
                }
                dropdownDelegate.t(false);
                dropdownDelegate.m = false;
                return;
        }
    }
}
