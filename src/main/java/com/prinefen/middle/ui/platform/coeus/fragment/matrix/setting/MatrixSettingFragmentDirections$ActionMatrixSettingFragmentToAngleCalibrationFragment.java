/*
 * Describes the navigation action from the matrix setting screen to the angle calibration screen,
 * carrying one required string under the key "matrixName". The value is held in a private HashMap
 * and copied into a fresh Bundle on each getArguments call, while equals and hashCode combine it
 * with the action id.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleCalibrationFragment implements NavDirections {
    private final HashMap arguments;

    private MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleCalibrationFragment(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (str != null) {
            hashMap.put("matrixName", str);
            return;
        }
        // Only a null name reaches this throw, so every constructed instance holds the key.
        throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleCalibrationFragment other = (MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleCalibrationFragment) obj;
        return this.arguments.containsKey("matrixName") == other.arguments.containsKey("matrixName") && (getMatrixName() == null ? other.getMatrixName() == null : getMatrixName().equals(other.getMatrixName())) && getActionId() == other.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_matrixSettingFragment_to_angleCalibrationFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both writers always store the key, so this guard holds. It still ensures that an absent
        // key would add nothing to the Bundle rather than a null entry.
        if (this.arguments.containsKey("matrixName")) {
            bundle.putString("matrixName", (String) this.arguments.get("matrixName"));
        }
        return bundle;
    }

    public String getMatrixName() {
        return (String) this.arguments.get("matrixName");
    }

    public int hashCode() {
        return (((getMatrixName() != null ? getMatrixName().hashCode() : 0) + 31) * 31) + getActionId();
    }

    /**
     * Replaces the stored name in place and returns this so that calls can be chained. Null is
     * refused with the same exception the constructor throws.
     */
    public MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleCalibrationFragment setMatrixName(String str) {
        if (str != null) {
            this.arguments.put("matrixName", str);
            return this;
        }
        throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
    }

    public String toString() {
        return "ActionMatrixSettingFragmentToAngleCalibrationFragment(actionId=" + getActionId() + "){matrixName=" + getMatrixName() + "}";
    }
}
