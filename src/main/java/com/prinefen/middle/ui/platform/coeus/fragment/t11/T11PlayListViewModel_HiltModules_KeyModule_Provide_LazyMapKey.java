/*
 * Stores the view model's fully qualified class name as a string key; keepFieldType references the
 * same type.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

public final class T11PlayListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static T11PlayListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel";
}
