/*
 * Describes the navigation action from the matrix setting screen to the coeusBluetoothFragment2
 * destination, holding one required string under the key "deviceNo". The value is stored in a
 * private HashMap, copied into a new Bundle by getArguments, and combined with the action id in
 * equals, hashCode and toString.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToCoeusBluetoothFragment2 implements NavDirections {
    private final HashMap arguments;

    private MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToCoeusBluetoothFragment2(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put("deviceNo", str);
            return;
        }
        // Only a null deviceNo reaches this throw; an empty string is accepted.
        throw new IllegalArgumentException("Argument \"deviceNo\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToCoeusBluetoothFragment2 other = (MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToCoeusBluetoothFragment2) obj;
        // Two instances are equal when they hold the same deviceNo and the same action id. The
        // getClass check keeps a subclass from ever matching.
        return this.arguments.containsKey("deviceNo") == other.arguments.containsKey("deviceNo") && (getDeviceNo() == null ? other.getDeviceNo() == null : getDeviceNo().equals(other.getDeviceNo())) && getActionId() == other.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_matrixSettingFragment_to_coeusBluetoothFragment2;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("deviceNo")) {
            bundle.putString("deviceNo", (String) this.arguments.get("deviceNo"));
        }
        return bundle;
    }

    public String getDeviceNo() {
        return (String) this.arguments.get("deviceNo");
    }

    public int hashCode() {
        // Example: for deviceNo "abc" (hash 96354) this is (96354 + 31) * 31 = 2987935 plus the
        // action id, wrapping on int overflow.
        return (((getDeviceNo() != null ? getDeviceNo().hashCode() : 0) + 31) * 31) + getActionId();
    }

    /**
     * Mutates this instance rather than making a copy, so every holder of the same instance sees
     * the new value.
     */
    public MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToCoeusBluetoothFragment2 setDeviceNo(String str) {
        if (str != null) {
            this.arguments.put("deviceNo", str);
            return this;
        }
        throw new IllegalArgumentException("Argument \"deviceNo\" is marked as non-null but was passed a null value.");
    }

    public String toString() {
        return "ActionMatrixSettingFragmentToCoeusBluetoothFragment2(actionId=" + getActionId() + "){deviceNo=" + getDeviceNo() + "}";
    }
}
