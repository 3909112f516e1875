/*
 * Holds a detail destination's navigation argument, one required non-null string under the key
 * "matrixName" in a private map. fromBundle and fromSavedStateHandle build an instance only when
 * the key exists with a non-null value, and throw IllegalArgumentException otherwise. The nested
 * Builder creates or copies instances under the same non-null rule. toBundle and
 * toSavedStateHandle write the value back under the same key, so restoring from their output
 * yields an equal object.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MatrixDetailFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; the factories and builder shown put only "matrixName", with a
     * non-null String value.
     */
    private final HashMap arguments = new HashMap();

    private MatrixDetailFragmentArgs() {
    }

    public static MatrixDetailFragmentArgs fromBundle(Bundle bundle) {
        MatrixDetailFragmentArgs matrixDetailFragmentArgs = new MatrixDetailFragmentArgs();
        // Must come before key lookups so unparcelling uses the app's class loader.
        bundle.setClassLoader(MatrixDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("matrixName")) {
            throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("matrixName") != null) {
            matrixDetailFragmentArgs.arguments.put("matrixName", bundle.getString("matrixName"));
            return matrixDetailFragmentArgs;
        } else {
            throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
        }
    }

    public static MatrixDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MatrixDetailFragmentArgs matrixDetailFragmentArgs = new MatrixDetailFragmentArgs();
        if (!savedStateHandle.contains("matrixName")) {
            throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
        }
        // A non-String saved under the key fails this cast with ClassCastException instead of
        // reaching the null check.
        String str = (String) savedStateHandle.get("matrixName");
        if (str != null) {
            matrixDetailFragmentArgs.arguments.put("matrixName", str);
            return matrixDetailFragmentArgs;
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
        MatrixDetailFragmentArgs matrixDetailFragmentArgs = (MatrixDetailFragmentArgs) obj;
        // Comparing key presence first means an empty instance never equals a populated one.
        if (this.arguments.containsKey("matrixName") != matrixDetailFragmentArgs.arguments.containsKey("matrixName")) {
            return false;
        }
        return getMatrixName() != null ? getMatrixName().equals(matrixDetailFragmentArgs.getMatrixName()) : matrixDetailFragmentArgs.getMatrixName() == null;
    }

    public String getMatrixName() {
        return (String) this.arguments.get("matrixName");
    }

    @Override
    public int hashCode() {
        // Agrees with equals: with no name the hash is 31; with the name "a" it is 31 + 97 = 128.
        return 31 + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Skipping an absent key keeps the output bundle empty instead of storing a null string.
        if (this.arguments.containsKey("matrixName")) {
            bundle.putString("matrixName", (String) this.arguments.get("matrixName"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Same presence check as toBundle, so the handle has the key only when this instance does.
        if (this.arguments.containsKey("matrixName")) {
            savedStateHandle.set("matrixName", (String) this.arguments.get("matrixName"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "MatrixDetailFragmentArgs{matrixName=" + getMatrixName() + "}";
    }

    private MatrixDetailFragmentArgs(HashMap hashMap) {
        // Copies the entries, so the built object stays independent of later builder changes.
        this.arguments.putAll(hashMap);
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source instance's entries, so edits through this builder leave the source
         * unchanged.
         */
        public Builder(MatrixDetailFragmentArgs matrixDetailFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(matrixDetailFragmentArgs.arguments);
        }

        public MatrixDetailFragmentArgs build() {
            return new MatrixDetailFragmentArgs(this.arguments);
        }

        public String getMatrixName() {
            return (String) this.arguments.get("matrixName");
        }

        public Builder setMatrixName(String str) {
            if (str != null) {
                this.arguments.put("matrixName", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
        }

        /**
         * The name is required here, so every builder created this way yields an instance that has
         * it.
         */
        public Builder(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("matrixName", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
        }
    }
}
