/*
 * Builds the navigation actions that leave the matrix console. The two matrix actions pass the
 * given name with 0 as their second argument, where the list and settings directions pass the
 * caller's int. The camera action is a plain action id with no arguments.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

/**
 * Navigation actions from the matrix console: the nested action classes carry the matrix name; the
 * camera action has no arguments.
 */
public class MatrixConsoleFragmentDirections {
    private MatrixConsoleFragmentDirections() {
    }

    public static MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment actionMatrixConsoleFragmentToMatrixSettingFragment(String matrixName) {
        return new MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment(matrixName, 0);
    }

    public static MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment actionMatrixConsoleFragmentToMatrixUploadFragment(String matrixName) {
        return new MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment(matrixName, 0);
    }

    public static NavDirections actionMatrixConsoleFragmentToCameraActivity2() {
        // ActionOnlyNavDirections carries just the action id and an empty argument bundle.
        return new ActionOnlyNavDirections(R.id.action_matrixConsoleFragment_to_cameraActivity2);
    }
}
