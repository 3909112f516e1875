package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

/**
 * keepFieldType is never assigned here. Only its declared type ties this key to
 * AdvancedOptionViewModel.
 */
public final class AdvancedOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AdvancedOptionViewModel keepFieldType;

  // Fully qualified class name of the view model, used as its key
  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel";
}
