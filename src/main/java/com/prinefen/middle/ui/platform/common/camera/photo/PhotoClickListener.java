/*
 * Click listener that forwards a click, along with the fragment given at construction and the
 * clicked view, to a static handler on Camera2PhotoFragment.
 */
package com.prinefen.middle.ui.platform.common.camera.photo;

import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {
    public final int index;
    public final Camera2PhotoFragment fragment;

    public PhotoClickListener(Camera2PhotoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 picks the primary handler, and every other value, negative ones included, goes
        // to the secondary one.
        switch (this.index) {
            case 0:
                Camera2PhotoFragment.onPrimaryButtonClick(this.fragment, view);
                return;
            default:
                Camera2PhotoFragment.onSecondaryButtonClick(this.fragment, view);
                return;
        }
    }
}
