/*
 * Relays view layout changes to one of two static handlers on a cutting fragment, chosen by a
 * selector fixed at construction. The view and all eight bound coordinates are forwarded
 * unchanged.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut;

import android.view.View;

public final class MatrixCutingLayoutListener implements View.OnLayoutChangeListener {
    // Selects which fragment callback this instance forwards to.
    public final int switching_field;
    public final MatrixCutingFragment fragment;

    public MatrixCutingLayoutListener(MatrixCutingFragment matrixCutingFragment, int i) {
        this.switching_field = i;
        this.fragment = matrixCutingFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Selector 0 calls the div-layout handler; every other value calls the image-layout
        // handler.
        switch (switching_field) {
            case 0:
                MatrixCutingFragment.onMatrixDivLayoutChanged(this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                MatrixCutingFragment.onMatrixImageLayoutChanged(this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
