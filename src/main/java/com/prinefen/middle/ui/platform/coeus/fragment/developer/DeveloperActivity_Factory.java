/*
 * Dagger factory whose get builds a new DeveloperActivity on each call.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer;

import dagger.internal.Factory;

public final class DeveloperActivity_Factory implements Factory {
  @Override
  public final Object get() {
    return new DeveloperActivity();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, giving one shared factory.
     */
    static final DeveloperActivity_Factory INSTANCE = new DeveloperActivity_Factory();

    private InstanceHolder() {
    }
  }
}
