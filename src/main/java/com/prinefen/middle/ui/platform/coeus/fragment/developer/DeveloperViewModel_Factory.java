package com.prinefen.middle.ui.platform.coeus.fragment.developer;

import b9.c_2;

/**
 * Each get() builds a new view model with no arguments.
 */
public final class DeveloperViewModel_Factory implements c_2 {
  @Override
  public final Object get() {
    return new DeveloperViewModel();
  }

  public static final class InstanceHolder {
    static final DeveloperViewModel_Factory INSTANCE = new DeveloperViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
