/*
 * Creates a new SettingViewModel on each get call, and InstanceHolder keeps one factory that is
 * built when the holder class loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import dagger.internal.Provider;

public final class SettingViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new SettingViewModel();
  }

  public static final class InstanceHolder {
    static final SettingViewModel_Factory INSTANCE = new SettingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
