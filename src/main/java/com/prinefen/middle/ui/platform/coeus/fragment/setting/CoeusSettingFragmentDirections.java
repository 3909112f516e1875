/*
 * Builds the settings screen's action toward the Bluetooth screen; the factory takes no parameters
 * and returns a new action object on each call.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

/**
 * The actions leaving CoeusSettingFragment that carry arguments.
 */
public class CoeusSettingFragmentDirections {
    private CoeusSettingFragmentDirections() {
    }

    public static CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment actionCoeusSettingFragmentToCoeusBluetoothFragment() {
        return new CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment();
    }
}
