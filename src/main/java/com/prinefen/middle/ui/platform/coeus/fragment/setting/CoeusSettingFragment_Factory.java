/*
 * Returns a new CoeusSettingFragment on every get call, and InstanceHolder keeps one factory that
 * is created lazily when the holder loads.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import dagger.internal.Provider;

public final class CoeusSettingFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new CoeusSettingFragment();
  }

  public static final class InstanceHolder {
    static final CoeusSettingFragment_Factory INSTANCE = new CoeusSettingFragment_Factory();

    private InstanceHolder() {
    }
  }
}
