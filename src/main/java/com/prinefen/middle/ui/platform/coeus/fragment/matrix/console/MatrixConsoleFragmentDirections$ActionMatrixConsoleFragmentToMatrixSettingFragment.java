/*
 * Describes the navigation from the matrix console to the matrix setting screen: getActionId()
 * gives the action id and getArguments() packs matrixName into a Bundle. Equality and hash cover
 * both the name and the action id.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Delegates to the private constructor, which stores matrixName as given, null included.
     */
    public MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment(String matrixName, int i) {
        this(matrixName);
    }

    private MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment(String matrixName) {
        this.arguments.put("matrixName", matrixName);
    }

    @SuppressWarnings("unchecked")
    public MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment setMatrixName(String matrixName) {
        this.arguments.put("matrixName", matrixName);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // The key is always present after construction, so the Bundle always gets matrixName,
        // possibly null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("matrixName")) {
            String matrixName = (String) arguments.get("matrixName");
            __result.putString("matrixName", matrixName);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_matrixConsoleFragment_to_matrixSettingFragment;
    }

    public String getMatrixName() {
        return (String) arguments.get("matrixName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment that = (MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixSettingFragment) object;
        if (arguments.containsKey("matrixName") != that.arguments.containsKey("matrixName")) {
            return false;
        }
        if (getMatrixName() != null ? !getMatrixName().equals(that.getMatrixName()) : that.getMatrixName() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
        // The action id is folded in after the name: with a null name the hash is 31 * 31 + id =
        // 961 + id.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Shows the action id and the name, so a null name prints as matrixName=null.
        return "ActionMatrixConsoleFragmentToMatrixSettingFragment(actionId=" + getActionId() + "){"
            + "matrixName=" + getMatrixName()
            + "}";
    }
}
