package com.prinefen.middle.ui.platform.coeus.fragment.setting;

public final class SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static SettingViewModel keepFieldType;

  /**
   * Must equal SettingViewModel's fully qualified name; update it on rename or move.
   */
  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel";
}
