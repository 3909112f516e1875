package com.prinefen.middle.ui.platform.coeus.fragment.setting;

public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static SettingViewModel keepFieldType;

  /**
   * Must match SettingViewModel's fully qualified name; keep it in step with renames.
   */
  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel";
}
