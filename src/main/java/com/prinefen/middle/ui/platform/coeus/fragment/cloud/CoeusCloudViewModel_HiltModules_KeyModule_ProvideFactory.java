/*
 * Dagger factory that always returns Boolean.TRUE, the value Hilt's key module provides to mark
 * CoeusCloudViewModel as a Hilt ViewModel in its map.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import dagger.internal.Factory;

public final class CoeusCloudViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, giving one shared factory.
     */
    static final CoeusCloudViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoeusCloudViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
