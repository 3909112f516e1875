/*
 * Holds the one argument of the matrix settings screen, matrixName, and converts it to and from a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw when the key is absent,
 * but they accept a null value stored under it. Builder copies or sets the name and produces a new
 * instance whose map is independent of the builder's.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MatrixSettingFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Instances built from either source always contain the
   * key, although its value may be null.
   */
  private final HashMap arguments = new HashMap();

  private MatrixSettingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MatrixSettingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the builder's map do not alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MatrixSettingFragmentArgs fromBundle(
      Bundle bundle) {
    MatrixSettingFragmentArgs __result = new MatrixSettingFragmentArgs();
    // Set before reading, so that any parcelled values in the bundle unmarshal with this app's
    // class loader.
    bundle.setClassLoader(MatrixSettingFragmentArgs.class.getClassLoader());
    String matrixName;
    // Only the presence of the key is checked. A key stored with a null value passes through as a
    // null name.
    if (bundle.containsKey("matrixName")) {
      matrixName = bundle.getString("matrixName");
      __result.arguments.put("matrixName", matrixName);
    } else {
      throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MatrixSettingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MatrixSettingFragmentArgs __result = new MatrixSettingFragmentArgs();
    String matrixName;
    // Same rule as fromBundle: the key is required, but null is allowed as its value.
    if (savedStateHandle.contains("matrixName")) {
      matrixName = (String) savedStateHandle.get("matrixName");
      __result.arguments.put("matrixName", matrixName);
    } else {
      throw new IllegalArgumentException("Required argument \"matrixName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getMatrixName() {
    return (String) this.arguments.get("matrixName");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The output holds the key only when this map has it, so a round trip through fromBundle keeps
    // the name, including a null.
    if (this.arguments.containsKey("matrixName")) {
      String matrixName = (String) this.arguments.get("matrixName");
      __result.putString("matrixName", matrixName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("matrixName")) {
      String matrixName = (String) this.arguments.get("matrixName");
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
    MatrixSettingFragmentArgs that = (MatrixSettingFragmentArgs) object;
    // Compares key presence first, so an instance without the key differs from one that stores
    // null.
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
    // Example: the name "ab" has hashCode 3105, so the result is 31*1+3105=3136. A null name gives
    // 31.
    result = 31 * result + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MatrixSettingFragmentArgs{"
        + "matrixName=" + getMatrixName()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of the given args, so later edits through this builder leave the original
     * unchanged.
     */
    public Builder(MatrixSettingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String matrixName) {
      // Performs no null check, so a builder can produce args with a null name.
      this.arguments.put("matrixName", matrixName);
    }

    public MatrixSettingFragmentArgs build() {
      // Each call makes a new instance from the current entries, so calling build again after
      // setMatrixName gives a separate result.
      MatrixSettingFragmentArgs result = new MatrixSettingFragmentArgs(arguments);
      return result;
    }

    public Builder setMatrixName(String matrixName) {
      this.arguments.put("matrixName", matrixName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getMatrixName() {
      return (String) arguments.get("matrixName");
    }
  }
}
