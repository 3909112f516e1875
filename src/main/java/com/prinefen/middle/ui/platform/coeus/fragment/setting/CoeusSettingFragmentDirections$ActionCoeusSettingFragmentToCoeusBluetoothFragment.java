/*
 * Navigation action toward the Bluetooth fragment that carries an optional deviceNo string
 * argument. The arguments map always holds the deviceNo key, because the constructors store it
 * (null by default). setDeviceNo overwrites the value and returns this for chaining. getArguments
 * copies the value into a Bundle, and equals, hashCode and toString are built from deviceNo and
 * the action id.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment implements NavDirections {
    private final HashMap arguments;

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_coeusSettingFragment_to_coeusBluetoothFragment;
    }

    public CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment() {
        // Delegates with null, so the key exists even before setDeviceNo is called.
        this(null);
    }

    private CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("deviceNo", str);
    }

    public CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment setDeviceNo(String str) {
        this.arguments.put("deviceNo", str);
        return this;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Always true, because the constructor puts the key; a null value is still written to the
        // Bundle as a null string.
        if (this.arguments.containsKey("deviceNo")) {
            bundle.putString("deviceNo", (String) this.arguments.get("deviceNo"));
        }
        return bundle;
    }

    public String getDeviceNo() {
        return (String) this.arguments.get("deviceNo");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment coeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment = (CoeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment) obj;
        // Key presence is compared first; since the constructors store the key, this test passes
        // for any two instances.
        if (this.arguments.containsKey("deviceNo") != coeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment.arguments.containsKey("deviceNo")) {
            return false;
        }
        // Null-safe comparison of the values, after which the action ids must also match.
        if (getDeviceNo() == null ? coeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment.getDeviceNo() == null : getDeviceNo().equals(coeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment.getDeviceNo())) {
            return getActionId() == coeusSettingFragmentDirections$ActionCoeusSettingFragmentToCoeusBluetoothFragment.getActionId();
        }
        return false;
    }

    public int hashCode() {
        // For example, a null deviceNo gives (0 + 31) * 31 + actionId = 961 + actionId.
        return (((getDeviceNo() != null ? getDeviceNo().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        return "ActionCoeusSettingFragmentToCoeusBluetoothFragment(actionId=" + getActionId() + "){deviceNo=" + getDeviceNo() + "}";
    }
}
