/*
 * Dagger factory whose get builds a new DeveloperViewModel on each call.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer;

import dagger.internal.Factory;

public final class DeveloperViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    return new DeveloperViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, giving one shared factory.
     */
    static final DeveloperViewModel_Factory INSTANCE = new DeveloperViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
