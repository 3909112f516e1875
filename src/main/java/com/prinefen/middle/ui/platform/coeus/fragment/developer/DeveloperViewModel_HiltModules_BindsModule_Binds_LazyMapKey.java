/*
 * keepFieldType references DeveloperViewModel so code shrinking keeps it, and lazyClassKeyName
 * names it as the string map key.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer;

public final class DeveloperViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeveloperViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel";
}
