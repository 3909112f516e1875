/*
 * Relays view layout changes to one of two static handlers on a video fragment, chosen by a
 * selector fixed at construction. The view and the eight new and old bound coordinates are passed
 * through unchanged.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut;

import android.view.View;

public final class MatrixVideoLayoutListener implements View.OnLayoutChangeListener {
    // Selects which fragment callback this instance forwards to.
    public final int switching_field;
    public final MatrixVideoFragment fragment;

    public MatrixVideoLayoutListener(MatrixVideoFragment matrixVideoFragment, int i) {
        this.switching_field = i;
        this.fragment = matrixVideoFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Selector 0 calls the matrix-layout handler; every other value calls the measure-layout
        // handler.
        switch (switching_field) {
            case 0:
                MatrixVideoFragment.onMatrixLayoutChange(this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                MatrixVideoFragment.onMeasureLayoutChange(this.fragment, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
