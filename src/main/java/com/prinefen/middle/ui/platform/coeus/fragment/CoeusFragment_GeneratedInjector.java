/*
 * Entry point through which Hilt_CoeusFragment injects a CoeusFragment, once per fragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment;

public interface CoeusFragment_GeneratedInjector {
  void injectCoeusFragment(CoeusFragment coeusFragment);
}
