/*
 * Provider whose get returns the same boxed Boolean.TRUE on every call, with InstanceHolder
 * holding a single factory instance that is created when the holder is first accessed.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

import dagger.internal.Provider;

public final class CoeusPlayListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final CoeusPlayListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoeusPlayListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
