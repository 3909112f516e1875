/*
 * keepFieldType references CoeusCloudViewModel so code shrinking keeps the class, and
 * lazyClassKeyName supplies its name as the string map key.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

public final class CoeusCloudViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CoeusCloudViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel";
}
