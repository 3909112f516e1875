/*
 * Builds the two navigation actions that leave the matrix list. Both pass the matrix name and the
 * int i unchanged to a new action object on each call, and the class itself cannot be
 * instantiated.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list;

/**
 * Navigation actions from the matrix list to a matrix's detail and console screens.
 */
public class MatrixListFragmentDirections {
    private MatrixListFragmentDirections() {
    }

    public static MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment actionMatrixListFragmentToMatrixDetailFragment(String matrixName, int i) {
        return new MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment(matrixName, i);
    }

    public static MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment actionMatrixListFragmentToMatrixConsoleFragment(String matrixName, int i) {
        return new MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment(matrixName, i);
    }
}
