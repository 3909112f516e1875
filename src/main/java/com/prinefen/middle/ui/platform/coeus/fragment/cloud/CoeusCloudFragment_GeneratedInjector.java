/*
 * Hilt entry point that Hilt_CoeusCloudFragment.inject casts its component to.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

public interface CoeusCloudFragment_GeneratedInjector {
  void injectCoeusCloudFragment(CoeusCloudFragment coeusCloudFragment);
}
