/*
 * Declares the single method through which a MatrixSettingFragment receives its injection.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

public interface MatrixSettingFragment_GeneratedInjector {
  void injectMatrixSettingFragment(MatrixSettingFragment matrixSettingFragment);
}
