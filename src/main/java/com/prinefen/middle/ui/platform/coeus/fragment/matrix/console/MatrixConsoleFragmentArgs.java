/*
 * Holds the single navigation argument matrixName for the matrix console screen in a map and
 * converts it to and from a Bundle or SavedStateHandle. Reading from either source throws
 * IllegalArgumentException when the key is absent, while a present key holding null is accepted.
 * Builder starts from an existing instance or a name, and build() copies its map into a new
 * instance, so later builder changes do not reach it.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class MatrixConsoleFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MatrixConsoleFragmentArgs() {
    }

    private MatrixConsoleFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static MatrixConsoleFragmentArgs fromBundle(Bundle bundle) {
        MatrixConsoleFragmentArgs __result = new MatrixConsoleFragmentArgs();
        // Set before any read so values in the bundle are unparcelled with this app's class
        // loader.
        bundle.setClassLoader(MatrixConsoleFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("matrixName")) {
            String matrixName;
            matrixName = bundle.getString("matrixName");
            __result.arguments.put("matrixName", matrixName);
        } else {
            throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public static MatrixConsoleFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MatrixConsoleFragmentArgs __result = new MatrixConsoleFragmentArgs();
        String matrixName;
        if (savedStateHandle.contains("matrixName")) {
            matrixName = (String) savedStateHandle.get("matrixName");
            __result.arguments.put("matrixName", matrixName);
        } else {
            throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null for a null value and for an absent key alike; every instance made through the
     * public factories and Builder has the key.
     */
    public String getMatrixName() {
        return (String) arguments.get("matrixName");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key check keeps an unset entry out of the bundle; a null name that was set is still
        // written.
        if (arguments.containsKey("matrixName")) {
            String matrixName = (String) arguments.get("matrixName");
            __result.putString("matrixName", matrixName);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("matrixName")) {
            String matrixName = (String) arguments.get("matrixName");
            __result.set("matrixName", matrixName);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MatrixConsoleFragmentArgs that = (MatrixConsoleFragmentArgs) object;
        // Key presence is compared first, so an absent key and a key holding null are unequal.
        if (arguments.containsKey("matrixName") != that.arguments.containsKey("matrixName")) {
            return false;
        }
        if (getMatrixName() != null ? !getMatrixName().equals(that.getMatrixName()) : that.getMatrixName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only matrixName feeds the hash: null gives 31 * 1 + 0 = 31, and "A" gives 31 + 65 = 96.
        result = 31 * result + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MatrixConsoleFragmentArgs{"
            + "matrixName=" + getMatrixName()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the map entries of original; the name String itself is shared.
         */
        public Builder(MatrixConsoleFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(String matrixName) {
            this.arguments.put("matrixName", matrixName);
        }

        public MatrixConsoleFragmentArgs build() {
            MatrixConsoleFragmentArgs result = new MatrixConsoleFragmentArgs(arguments);
            return result;
        }

        /**
         * Returns this so calls can be chained before build().
         */
        public Builder setMatrixName(String matrixName) {
            this.arguments.put("matrixName", matrixName);
            return this;
        }

        public String getMatrixName() {
            return (String) arguments.get("matrixName");
        }
    }
}
