/*
 * Describes a navigation from the matrix list to the matrix detail screen, carrying a matrixName
 * that must not be null. Both the constructor and setMatrixName reject null with an
 * IllegalArgumentException, so getMatrixName never returns null. getArguments copies the name into
 * a Bundle. equals and hashCode compare the name and the action id.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment implements NavDirections {
  /**
   * Holds matrixName under its argument key. Because null is rejected, every stored value is a
   * non-null string.
   */
  private final HashMap arguments = new HashMap();

  private MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment(String matrixName) {
    if (matrixName == null) {
      // Fails fast here, so the detail screen never receives a missing or null name.
      throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("matrixName", matrixName);
  }

  // Entry point for callers outside this class; the int is not used.
  public MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment(String matrixName, int marker) {
    this(matrixName);
  }

  public MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment setMatrixName(
      String matrixName) {
    // Applies the same check as the constructor. A failed call leaves the previous name in place,
    // because the check runs before put.
    if (matrixName == null) {
      throw new IllegalArgumentException("Argument \"matrixName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("matrixName", matrixName);
    return this;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Always true, since construction stores the key, so the Bundle always holds a non-null name.
    if (arguments.containsKey("matrixName")) {
      String matrixName = (String) arguments.get("matrixName");
      __result.putString("matrixName", matrixName);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed for every instance, so two directions differ only in their names.
    return R.id.action_matrixListFragment_to_matrixDetailFragment;
  }

  @SuppressWarnings("unchecked")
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
    MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment that = (MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixDetailFragment) object;
    // Kept the same as in the console action, although here the key is always present on both
    // sides.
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
    // Example: the name "ab" has hashCode 3105, so the first step gives 31+3105=3136, and the
    // result is 31*3136 plus the action id.
    result = 31 * result + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMatrixListFragmentToMatrixDetailFragment(actionId=" + getActionId() + "){"
        + "matrixName=" + getMatrixName()
        + "}";
  }
}
