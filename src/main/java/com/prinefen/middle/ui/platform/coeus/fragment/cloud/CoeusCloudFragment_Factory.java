/*
 * Dagger factory whose get builds a new CoeusCloudFragment on each call.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import dagger.internal.Factory;

public final class CoeusCloudFragment_Factory implements Factory {
  @Override
  public final Object get() {
    return new CoeusCloudFragment();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, giving one shared factory.
     */
    static final CoeusCloudFragment_Factory INSTANCE = new CoeusCloudFragment_Factory();

    private InstanceHolder() {
    }
  }
}
