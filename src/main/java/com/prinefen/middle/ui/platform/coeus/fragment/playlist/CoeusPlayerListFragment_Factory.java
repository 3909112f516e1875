/*
 * Builds a fresh CoeusPlayerListFragment on each get call, and InstanceHolder keeps one factory
 * instance that is created lazily when the holder loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

import dagger.internal.Provider;

public final class CoeusPlayerListFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new CoeusPlayerListFragment();
  }

  public static final class InstanceHolder {
    static final CoeusPlayerListFragment_Factory INSTANCE = new CoeusPlayerListFragment_Factory();

    private InstanceHolder() {
    }
  }
}
