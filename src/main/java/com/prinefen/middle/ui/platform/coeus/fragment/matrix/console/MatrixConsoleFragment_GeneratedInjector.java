/*
 * Declares the member-injection call that Hilt_MatrixConsoleFragment.inject() makes on its
 * component.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

public interface MatrixConsoleFragment_GeneratedInjector {
  void injectMatrixConsoleFragment(MatrixConsoleFragment matrixConsoleFragment);
}
