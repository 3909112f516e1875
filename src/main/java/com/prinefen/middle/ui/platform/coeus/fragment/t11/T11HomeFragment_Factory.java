/*
 * Provider whose get builds a new T11HomeFragment on every call; InstanceHolder keeps one shared
 * factory, created when the holder class first loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import dagger.internal.Provider;

public final class T11HomeFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new T11HomeFragment();
  }

  public static final class InstanceHolder {
    static final T11HomeFragment_Factory INSTANCE = new T11HomeFragment_Factory();

    private InstanceHolder() {
    }
  }
}
