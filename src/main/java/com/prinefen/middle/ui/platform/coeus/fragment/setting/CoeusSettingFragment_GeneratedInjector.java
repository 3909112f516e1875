/*
 * Declares the single method the generated component uses to inject a CoeusSettingFragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

public interface CoeusSettingFragment_GeneratedInjector {
  void injectCoeusSettingFragment(CoeusSettingFragment coeusSettingFragment);
}
