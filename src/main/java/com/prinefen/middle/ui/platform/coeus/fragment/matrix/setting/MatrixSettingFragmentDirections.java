/*
 * Builds the single navigation action out of the matrix settings, a new object per call that
 * carries the matrix name and the int i unchanged.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

/**
 * Navigation actions from the matrix settings; only the angle adjustment is navigated to.
 */
public class MatrixSettingFragmentDirections {
    private MatrixSettingFragmentDirections() {
    }

    public static MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment actionMatrixSettingFragmentToAngleAdjustFragment(String matrixName, int i) {
        return new MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment(matrixName, i);
    }
}
