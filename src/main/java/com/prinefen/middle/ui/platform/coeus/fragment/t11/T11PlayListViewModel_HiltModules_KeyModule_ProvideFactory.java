/*
 * Provider whose get always returns Boolean.TRUE; InstanceHolder keeps one shared instance of the
 * factory, created when the holder class first loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import dagger.internal.Provider;

public final class T11PlayListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final T11PlayListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new T11PlayListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
