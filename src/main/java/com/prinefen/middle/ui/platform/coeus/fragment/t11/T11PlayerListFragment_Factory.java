/*
 * Provider creating a new T11PlayerListFragment on each get call; InstanceHolder keeps one shared
 * factory, built when the holder class first loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import dagger.internal.Provider;

public final class T11PlayerListFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new T11PlayerListFragment();
  }

  public static final class InstanceHolder {
    static final T11PlayerListFragment_Factory INSTANCE = new T11PlayerListFragment_Factory();

    private InstanceHolder() {
    }
  }
}
