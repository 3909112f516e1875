/*
 * Returns a new AdvancedOptionViewModel from each get call. InstanceHolder keeps a single factory,
 * created when that holder class is first loaded.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import dagger.internal.Provider;

public final class AdvancedOptionViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new AdvancedOptionViewModel();
  }

  public static final class InstanceHolder {
    static final AdvancedOptionViewModel_Factory INSTANCE = new AdvancedOptionViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
