/*
 * Provider whose get builds a new MatrixAddActivity on every call; InstanceHolder keeps one shared
 * factory, created when that holder class is first used.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add;

import dagger.internal.Provider;

public final class MatrixAddActivity_Factory implements Provider {

  @Override
  public final Object get() {
    return new MatrixAddActivity();
  }

  public static final class InstanceHolder {
    static final MatrixAddActivity_Factory INSTANCE = new MatrixAddActivity_Factory();

    private InstanceHolder() {}
  }
}
