package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

/**
 * The key string below must change if AdvancedOptionViewModel is renamed or moved to another
 * package.
 */
public final class AdvancedOptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AdvancedOptionViewModel keepFieldType;

  // Fully qualified class name of the view model, used as its key
  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel";
}
