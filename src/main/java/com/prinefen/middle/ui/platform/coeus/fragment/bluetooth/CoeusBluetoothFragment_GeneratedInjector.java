/*
 * Declares the one call that injects members into a CoeusBluetoothFragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.bluetooth;

public interface CoeusBluetoothFragment_GeneratedInjector {
  void injectCoeusBluetoothFragment(CoeusBluetoothFragment coeusBluetoothFragment);
}
