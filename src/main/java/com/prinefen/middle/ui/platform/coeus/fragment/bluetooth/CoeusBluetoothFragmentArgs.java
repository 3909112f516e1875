/*
 * Carries the one navigation argument of the Bluetooth screen, a required non-null deviceNo
 * string, in a raw HashMap. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when it is missing or null. toBundle and toSavedStateHandle write it
 * back only when it is present. Builder makes an instance either from an existing one or from a
 * deviceNo, and applies the same non-null rule on every set.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.bluetooth;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoeusBluetoothFragmentArgs implements NavArgs {
  /**
   * The only key is "deviceNo"; values are read back with unchecked String casts.
   */
  private final HashMap arguments = new HashMap();

  private CoeusBluetoothFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later builder changes do not reach the built instance.
   */
  private CoeusBluetoothFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CoeusBluetoothFragmentArgs fromBundle(Bundle bundle) {
    CoeusBluetoothFragmentArgs __result = new CoeusBluetoothFragmentArgs();
    bundle.setClassLoader(CoeusBluetoothFragmentArgs.class.getClassLoader());
    // A key that is present with a null value fails just as a missing key does, only with a
    // different message.
    if (bundle.containsKey("deviceNo")) {
      String deviceNo;
      deviceNo = bundle.getString("deviceNo");
      if (deviceNo == null) {
        throw new IllegalArgumentException("Argument \"deviceNo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceNo", deviceNo);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceNo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CoeusBluetoothFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CoeusBluetoothFragmentArgs __result = new CoeusBluetoothFragmentArgs();
    // Same rules as fromBundle, reading from the handle instead.
    if (savedStateHandle.contains("deviceNo")) {
      String deviceNo;
      deviceNo = (String) savedStateHandle.get("deviceNo");
      if (deviceNo == null) {
        throw new IllegalArgumentException("Argument \"deviceNo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceNo", deviceNo);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceNo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDeviceNo() {
    // Returns null only for an instance whose map lacks the key, and neither from method nor
    // Builder produces one.
    return (String) arguments.get("deviceNo");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deviceNo")) {
      String deviceNo = (String) arguments.get("deviceNo");
      __result.putString("deviceNo", deviceNo);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("deviceNo")) {
      String deviceNo = (String) arguments.get("deviceNo");
      __result.set("deviceNo", deviceNo);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoeusBluetoothFragmentArgs that = (CoeusBluetoothFragmentArgs) object;
    // Compares presence first, then the value with a null-safe equals; hashCode uses only the
    // value, so equal instances hash alike.
    if (arguments.containsKey("deviceNo") != that.arguments.containsKey("deviceNo")) {
      return false;
    }
    if (getDeviceNo() != null ? !getDeviceNo().equals(that.getDeviceNo()) : that.getDeviceNo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with deviceNo "abc" the result is 31 + "abc".hashCode(); an absent value gives 31.
    result = 31 * result + (getDeviceNo() != null ? getDeviceNo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CoeusBluetoothFragmentArgs{"
        + "deviceNo=" + getDeviceNo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CoeusBluetoothFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String deviceNo) {
      if (deviceNo == null) {
        throw new IllegalArgumentException("Argument \"deviceNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceNo", deviceNo);
    }

    /**
     * Each build copies the current entries into a new instance.
     */
    public CoeusBluetoothFragmentArgs build() {
      CoeusBluetoothFragmentArgs result = new CoeusBluetoothFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setDeviceNo(String deviceNo) {
      if (deviceNo == null) {
        throw new IllegalArgumentException("Argument \"deviceNo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceNo", deviceNo);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getDeviceNo() {
      return (String) arguments.get("deviceNo");
    }
  }
}
