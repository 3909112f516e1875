/*
 * Provider returning a fresh T11PlayListViewModel from each get call; InstanceHolder holds a
 * single factory, created on the holder class's first use.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import dagger.internal.Provider;

public final class T11PlayListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new T11PlayListViewModel();
  }

  public static final class InstanceHolder {
    static final T11PlayListViewModel_Factory INSTANCE = new T11PlayListViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
