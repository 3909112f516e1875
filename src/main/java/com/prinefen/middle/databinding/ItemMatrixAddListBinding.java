/*
 * Declares the binding type for the item_matrix_add_list layout, with a single
 * BroadcastDeviceModel variable. The variable sits in a protected field that the subclass's
 * setDevice writes and getDevice returns. The static inflate overloads without a component
 * delegate with DataBindingUtil's default component. bind attaches a binding to an existing view
 * of the layout.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.BroadcastDeviceModel;

public abstract class ItemMatrixAddListBinding extends ViewDataBinding {
  /**
   * Null until setDevice runs; while it is null, the subclass shows no device number.
   */
  protected BroadcastDeviceModel mDevice;

  public ItemMatrixAddListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the device and schedules a rebind; it does not update the views at once.
   */
  public abstract void setDevice(@Nullable BroadcastDeviceModel device);

  @Nullable
  public BroadcastDeviceModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemMatrixAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatrixAddListBinding>inflateInternal(inflater, R.layout.item_matrix_add_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatrixAddListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean no layout params come from a container.
    return ViewDataBinding.<ItemMatrixAddListBinding>inflateInternal(inflater, R.layout.item_matrix_add_list, null, false, component);
  }

  public static ItemMatrixAddListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatrixAddListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and narrows it to this type.
    return (ItemMatrixAddListBinding)bind(component, view, R.layout.item_matrix_add_list);
  }
}
