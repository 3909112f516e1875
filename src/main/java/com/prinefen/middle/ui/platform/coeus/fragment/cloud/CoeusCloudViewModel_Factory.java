package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import b9.c_2;

/**
 * Each get() builds a new view model with no arguments.
 */
public final class CoeusCloudViewModel_Factory implements c_2 {
  @Override
  public final Object get() {
    return new CoeusCloudViewModel();
  }

  public static final class InstanceHolder {
    static final CoeusCloudViewModel_Factory INSTANCE = new CoeusCloudViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
