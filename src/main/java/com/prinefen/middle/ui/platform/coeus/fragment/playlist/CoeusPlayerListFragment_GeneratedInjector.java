/*
 * Declares the single entry point through which the generated component injects a
 * CoeusPlayerListFragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

public interface CoeusPlayerListFragment_GeneratedInjector {
  void injectCoeusPlayerListFragment(CoeusPlayerListFragment coeusPlayerListFragment);
}
