/*
 * Interface the activity component is cast to, so that it can inject a MatrixAddActivity.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add;

public interface MatrixAddActivity_GeneratedInjector {
  void injectMatrixAddActivity(MatrixAddActivity matrixAddActivity);
}
