/*
 * Provider that returns the shared Boolean.TRUE on every get call; InstanceHolder holds its one
 * lazily created instance.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import dagger.internal.Provider;

public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
