package com.prinefen.middle.ui.platform.coeus.fragment.developer;

import b9.c_2;

/**
 * Each get() call builds a new activity instance; nothing is cached.
 */
public final class DeveloperActivity_Factory implements c_2 {
  @Override
  public final Object get() {
    return new DeveloperActivity();
  }

  public static final class InstanceHolder {
    static final DeveloperActivity_Factory INSTANCE = new DeveloperActivity_Factory();

    private InstanceHolder() {
    }
  }
}
