package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

public final class CoeusPlayListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static CoeusPlayListViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name; keep it in step with renames and moves.
   */
  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel";
}
