/*
 * Carries the navigation action from the matrix setting screen to the angle adjust screen,
 * together with a required matrixName string. The name lives in a HashMap under the key
 * "matrixName" and is copied into a fresh Bundle on each getArguments call. equals and hashCode
 * combine the name with the action id, so two instances holding the same name compare equal.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment implements NavDirections {
    private final HashMap arguments;

    public MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment(String str, int i) {
        this(str);
    }

    private MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null name is rejected here, so after construction the key is always present.
        if (str != null) {
            hashMap.put("matrixName", str);
            return;
        }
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
        MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment other = (MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment) obj;
        // Both writers store the key, so the containsKey comparison always matches between two
        // instances; the name and the action id decide the result.
        return this.arguments.containsKey("matrixName") == other.arguments.containsKey("matrixName") && (getMatrixName() == null ? other.getMatrixName() == null : getMatrixName().equals(other.getMatrixName())) && getActionId() == other.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_matrixSettingFragment_to_angleAdjustFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("matrixName")) {
            bundle.putString("matrixName", (String) this.arguments.get("matrixName"));
        }
        return bundle;
    }

    public String getMatrixName() {
        return (String) this.arguments.get("matrixName");
    }

    public int hashCode() {
        // Example: for the name "abc" (hash 96354) this gives (96354 + 31) * 31 = 2987935 plus the
        // action id, and int arithmetic wraps on overflow.
        return (((getMatrixName() != null ? getMatrixName().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToAngleAdjustFragment setMatrixName(String str) {
        if (str != null) {
            this.arguments.put("matrixName", str);
            return this;
        }
        throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
    }

    public String toString() {
        return "ActionMatrixSettingFragmentToAngleAdjustFragment(actionId=" + getActionId() + "){matrixName=" + getMatrixName() + "}";
    }
}
