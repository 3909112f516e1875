/*
 * Describes the navigation action from the matrix setting screen to the matrix console screen,
 * carrying a matrixName string in a private HashMap. Unlike the sibling actions, it stores any
 * value including null. getArguments copies that value into a new Bundle.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToMatrixConsoleFragment implements NavDirections {
    private final HashMap arguments;

    private MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToMatrixConsoleFragment(String str) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is always put, even for null, so containsKey stays true and getMatrixName later
        // returns that null.
        hashMap.put("matrixName", str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToMatrixConsoleFragment other = (MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToMatrixConsoleFragment) obj;
        // When both names are null, the ternary treats them as equal instead of calling equals on
        // null.
        return this.arguments.containsKey("matrixName") == other.arguments.containsKey("matrixName") && (getMatrixName() == null ? other.getMatrixName() == null : getMatrixName().equals(other.getMatrixName())) && getActionId() == other.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_matrixSettingFragment_to_matrixConsoleFragment;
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
        // A null name contributes 0, giving (0 + 31) * 31 + actionId = 961 + actionId.
        return (((getMatrixName() != null ? getMatrixName().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public MatrixSettingFragmentDirections$ActionMatrixSettingFragmentToMatrixConsoleFragment setMatrixName(String str) {
        // There is no null check here either, so null overwrites the stored name.
        this.arguments.put("matrixName", str);
        return this;
    }

    public String toString() {
        return "ActionMatrixSettingFragmentToMatrixConsoleFragment(actionId=" + getActionId() + "){matrixName=" + getMatrixName() + "}";
    }
}
