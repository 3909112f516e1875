/*
 * Dagger factory that always returns Boolean.TRUE, the value Hilt's key module provides to mark
 * DeveloperViewModel as a Hilt ViewModel in its map.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer;

import dagger.internal.Factory;

public final class DeveloperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, giving one shared factory.
     */
    static final DeveloperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
