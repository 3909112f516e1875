/*
 * Hands out a new CoeusBluetoothFragment from each get() call, while InstanceHolder keeps one
 * shared factory instance.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.bluetooth;

import dagger.internal.Provider;

public final class CoeusBluetoothFragment_Factory implements Provider {
  @Override
  public final Object get() {
    return new CoeusBluetoothFragment();
  }

  public static final class InstanceHolder {
    static final CoeusBluetoothFragment_Factory INSTANCE = new CoeusBluetoothFragment_Factory();

    private InstanceHolder() {
    }
  }
}
