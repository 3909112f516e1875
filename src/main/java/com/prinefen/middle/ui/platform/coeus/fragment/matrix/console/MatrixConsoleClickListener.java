/*
 * Forwards a view click to a static MatrixConsoleFragment handler chosen by action, passing the
 * stored fragment and the clicked view.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import android.view.View;

public final class MatrixConsoleClickListener implements View.OnClickListener {
    // Selects which fragment click handler this listener forwards to.
    public final int action;
    public final MatrixConsoleFragment fragment;

    public MatrixConsoleClickListener(MatrixConsoleFragment matrixConsoleFragment, int i2) {
        this.action = i2;
        this.fragment = matrixConsoleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MatrixConsoleFragment.onSettingClick(this.fragment, view);
                return;
            // Every action other than 0, negatives included, goes to onDeviceSwitchClick.
            default:
                MatrixConsoleFragment.onDeviceSwitchClick(this.fragment, view);
                return;
        }
    }
}
