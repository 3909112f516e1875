package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

public final class CoeusPlayListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static CoeusPlayListViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name; update it if the class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel";
}
