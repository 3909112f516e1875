/*
 * Component contract that injects dependencies into a MatrixListFragment instance.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list;

public interface MatrixListFragment_GeneratedInjector {
  void injectMatrixListFragment(MatrixListFragment matrixListFragment);
}
