/*
 * Provider whose get always returns Boolean.TRUE for the AdvancedOptionViewModel key module.
 * InstanceHolder keeps one shared instance, made when the holder class is first loaded.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import dagger.internal.Provider;

public final class AdvancedOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final AdvancedOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedOptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
