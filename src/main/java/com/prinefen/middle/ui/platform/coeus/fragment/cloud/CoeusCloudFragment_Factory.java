package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import b9.c_2;

/**
 * Each get() call builds a new fragment; nothing is cached or shared.
 */
public final class CoeusCloudFragment_Factory implements c_2 {
  @Override
  public final Object get() {
    return new CoeusCloudFragment();
  }

  public static final class InstanceHolder {
    static final CoeusCloudFragment_Factory INSTANCE = new CoeusCloudFragment_Factory();

    private InstanceHolder() {
    }
  }
}
