/*
 * Provider that returns a new MatrixListFragment on each get call. InstanceHolder holds one shared
 * factory, created lazily.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list;

import dagger.internal.Provider;

public final class MatrixListFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new MatrixListFragment();
  }

  public static final class InstanceHolder {
    static final MatrixListFragment_Factory INSTANCE = new MatrixListFragment_Factory();

    private InstanceHolder() { }
  }
}
