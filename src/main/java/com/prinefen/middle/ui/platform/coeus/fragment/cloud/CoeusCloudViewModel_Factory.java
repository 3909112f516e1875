/*
 * Dagger factory whose get builds a new CoeusCloudViewModel on each call.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import dagger.internal.Factory;

public final class CoeusCloudViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new CoeusCloudViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, giving one shared factory.
     */
    static final CoeusCloudViewModel_Factory INSTANCE = new CoeusCloudViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
