/*
 * Describes the navigation from the matrix console to the matrix upload screen, carrying a
 * matrixName that must not be null. getActionId() gives the fixed action id, getArguments() packs
 * the name into a Bundle, and equality and hash cover both the name and the id.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    public MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment(String matrixName, int i) {
        this(matrixName);
    }

    private MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment(String matrixName) {
        // A null name is rejected with IllegalArgumentException here and in setMatrixName, so the
        // stored name is never null.
        if (matrixName == null) {
            throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("matrixName", matrixName);
    }

    @SuppressWarnings("unchecked")
    public MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment setMatrixName(String matrixName) {
        // Checks before writing, so a rejected call leaves the previous name in place; returns
        // this for chaining.
        if (matrixName == null) {
            throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("matrixName", matrixName);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Because the name is always present and non-null, the Bundle always holds a non-null
        // matrixName string.
        Bundle __result = new Bundle();
        if (arguments.containsKey("matrixName")) {
            String matrixName = (String) arguments.get("matrixName");
            __result.putString("matrixName", matrixName);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // Fixed id of this action in the navigation graph.
        return R.id.action_matrixConsoleFragment_to_matrixUploadFragment;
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
        MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment that = (MatrixConsoleFragmentDirections$ActionMatrixConsoleFragmentToMatrixUploadFragment) object;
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
        // The hash is 31 * (31 + name hash) + action id, so the name "A" gives 31 * 96 + id = 2976
        // + id.
        result = 31 * result + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Prints the action id followed by the name.
        return "ActionMatrixConsoleFragmentToMatrixUploadFragment(actionId=" + getActionId() + "){"
            + "matrixName=" + getMatrixName()
            + "}";
    }
}
