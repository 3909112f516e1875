/*
 * Hilt entry point that Hilt_DeveloperActivity.inject casts its component to.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer;

public interface DeveloperActivity_GeneratedInjector {
  void injectDeveloperActivity(DeveloperActivity developerActivity);
}
