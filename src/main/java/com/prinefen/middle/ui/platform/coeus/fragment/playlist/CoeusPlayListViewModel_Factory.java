/*
 * Creates a new CoeusPlayListViewModel on each get call, and InstanceHolder keeps one shared
 * factory that is built lazily when the holder class first loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

import dagger.internal.Provider;

public final class CoeusPlayListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new CoeusPlayListViewModel();
  }

  public static final class InstanceHolder {
    static final CoeusPlayListViewModel_Factory INSTANCE = new CoeusPlayListViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
