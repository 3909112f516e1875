/*
 * Entry point that Hilt_AdvancedOptionFragment calls to inject an AdvancedOptionFragment, at most
 * once.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

public interface AdvancedOptionFragment_GeneratedInjector {
  void injectAdvancedOptionFragment(AdvancedOptionFragment advancedOptionFragment);
}
