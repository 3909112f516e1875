/*
 * Holds a navigation destination's single required argument, a non-null string kept under the key
 * "matrixName" in a private map. Instances come from fromBundle or fromSavedStateHandle, which
 * reject a missing key or a null value with IllegalArgumentException, or from the nested Builder,
 * which enforces the same non-null rule. toBundle and toSavedStateHandle write the value back
 * under the same key, so a round trip yields an equal object. equals and hashCode consider only
 * that one value.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MatrixUploadFragmentArgs implements NavArgs {
    /**
     * Only "matrixName" is ever put, and only with a non-null String through the paths shown; the
     * no-argument constructor leaves it empty until a factory fills it or throws.
     */
    private final HashMap arguments = new HashMap();

    private MatrixUploadFragmentArgs() {
    }

    public static MatrixUploadFragmentArgs fromBundle(Bundle bundle) {
        MatrixUploadFragmentArgs matrixUploadFragmentArgs = new MatrixUploadFragmentArgs();
        // Set before any key is read, so the bundle unparcels its contents with the app's class
        // loader.
        bundle.setClassLoader(MatrixUploadFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("matrixName")) {
            throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("matrixName") != null) {
            matrixUploadFragmentArgs.arguments.put("matrixName", bundle.getString("matrixName"));
            return matrixUploadFragmentArgs;
        } else {
            throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
        }
    }

    public static MatrixUploadFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        MatrixUploadFragmentArgs matrixUploadFragmentArgs = new MatrixUploadFragmentArgs();
        if (!savedStateHandle.contains("matrixName")) {
            throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
        }
        // The cast throws ClassCastException before the null check if a non-String was saved under
        // the key.
        String str = (String) savedStateHandle.get("matrixName");
        if (str != null) {
            matrixUploadFragmentArgs.arguments.put("matrixName", str);
            return matrixUploadFragmentArgs;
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
        MatrixUploadFragmentArgs matrixUploadFragmentArgs = (MatrixUploadFragmentArgs) obj;
        // Key presence is compared first, so an instance with an empty map never equals one
        // holding a name.
        if (this.arguments.containsKey("matrixName") != matrixUploadFragmentArgs.arguments.containsKey("matrixName")) {
            return false;
        }
        return getMatrixName() != null ? getMatrixName().equals(matrixUploadFragmentArgs.getMatrixName()) : matrixUploadFragmentArgs.getMatrixName() == null;
    }

    public String getMatrixName() {
        return (String) this.arguments.get("matrixName");
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: 31 plus the name's hash, or 31 when absent; a name "a"
        // (hash 97) gives 128.
        return 31 + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is written only when present, so the bundle stays empty rather than holding a
        // null entry.
        if (this.arguments.containsKey("matrixName")) {
            bundle.putString("matrixName", (String) this.arguments.get("matrixName"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("matrixName")) {
            savedStateHandle.set("matrixName", (String) this.arguments.get("matrixName"));
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "MatrixUploadFragmentArgs{matrixName=" + getMatrixName() + "}";
    }

    /**
     * Copies the given entries, so later changes through the builder do not alter an already built
     * object.
     */
    private MatrixUploadFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so one value can change without
         * touching the source.
         */
        public Builder(MatrixUploadFragmentArgs matrixUploadFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(matrixUploadFragmentArgs.arguments);
        }

        public MatrixUploadFragmentArgs build() {
            return new MatrixUploadFragmentArgs(this.arguments);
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
         * Requires the name up front, so a builder made this way cannot build an instance lacking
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
