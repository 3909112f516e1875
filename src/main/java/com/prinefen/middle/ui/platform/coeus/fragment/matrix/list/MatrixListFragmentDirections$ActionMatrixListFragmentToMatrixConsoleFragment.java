/*
 * Describes a navigation from the matrix list to the matrix console that carries one argument,
 * matrixName. The value is kept in a map and copied into a Bundle by getArguments. The name may be
 * null, and a null name reaches the console as a null string entry. Equality and the hash both use
 * the name and the action id.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.prinefen.middle.R;

import java.util.HashMap;

public class MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment implements NavDirections {
  /**
   * Raw map keyed by argument name. The constructor always puts matrixName, so containsKey is true
   * for every instance.
   */
  private final HashMap arguments = new HashMap();

  private MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment(String matrixName) {
    this.arguments.put("matrixName", matrixName);
  }

  // Entry point for callers outside this class; the int is not used.
  public MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment(String matrixName, int marker) {
    this(matrixName);
  }

  /**
   * Returns this so calls can be chained. Unlike the detail action, it accepts null without
   * complaint.
   */
  public MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment setMatrixName(
      String matrixName) {
    this.arguments.put("matrixName", matrixName);
    return this;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The key is always present, so the name is always copied, even when its value is null.
    if (arguments.containsKey("matrixName")) {
      String matrixName = (String) arguments.get("matrixName");
      __result.putString("matrixName", matrixName);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_matrixListFragment_to_matrixConsoleFragment;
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
    MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment that = (MatrixListFragmentDirections$ActionMatrixListFragmentToMatrixConsoleFragment) object;
    // Compares whether each side has the key before comparing the values, so an absent key and a
    // stored null count as different.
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
    // Worked example for a null name: 31*1+0 gives 31, and the next step gives 31*31+actionId,
    // which is 961 plus the id.
    result = 31 * result + (getMatrixName() != null ? getMatrixName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionMatrixListFragmentToMatrixConsoleFragment(actionId=" + getActionId() + "){"
        + "matrixName=" + getMatrixName()
        + "}";
  }
}
