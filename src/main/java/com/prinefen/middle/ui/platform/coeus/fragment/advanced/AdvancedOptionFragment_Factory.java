/*
 * Supplies a new AdvancedOptionFragment on every get call. InstanceHolder holds one shared
 * factory, created when the holder class first loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import dagger.internal.Provider;

public final class AdvancedOptionFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new AdvancedOptionFragment();
  }

  public static final class InstanceHolder {
    static final AdvancedOptionFragment_Factory INSTANCE = new AdvancedOptionFragment_Factory();

    private InstanceHolder() {
    }
  }
}
