/*
 * Supplies a fresh CoeusFragment on each get call. InstanceHolder keeps one shared factory,
 * created when that holder class is first loaded.
 */
package com.prinefen.middle.ui.platform.coeus.fragment;

import dagger.internal.Provider;

public final class CoeusFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new CoeusFragment();
  }

  public static final class InstanceHolder {
    static final CoeusFragment_Factory INSTANCE = new CoeusFragment_Factory();

    private InstanceHolder() {
    }
  }
}
