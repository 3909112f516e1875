/*
 * Routes clicks on a view to one of two static handlers of MatrixSettingFragment. It passes along
 * the fragment held from construction and the clicked view, and the id fixed at construction
 * decides which handler runs.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import android.view.View;

public final class MatrixSettingFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final MatrixSettingFragment fragment;

    public MatrixSettingFragmentClickListener(MatrixSettingFragment matrixSettingFragment, int i) {
        this.id = i;
        this.fragment = matrixSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        MatrixSettingFragment matrixSettingFragment = this.fragment;
        switch (i) {
            case 0:
                MatrixSettingFragment.i(matrixSettingFragment, view);
                return;
            // Any id other than 0 goes here.
            default:
                MatrixSettingFragment.n(matrixSettingFragment, view);
                return;
        }
    }
}
