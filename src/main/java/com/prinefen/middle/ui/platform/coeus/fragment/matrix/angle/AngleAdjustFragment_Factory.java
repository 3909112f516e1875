/*
 * Provider whose get builds a new AngleAdjustFragment on every call; InstanceHolder keeps one
 * shared factory, created when that holder class is first used.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle;

import dagger.internal.Provider;

public final class AngleAdjustFragment_Factory implements Provider {

  @Override
  public final Object get() {
    return new AngleAdjustFragment();
  }

  public static final class InstanceHolder {
    static final AngleAdjustFragment_Factory INSTANCE = new AngleAdjustFragment_Factory();

    private InstanceHolder() {}
  }
}
