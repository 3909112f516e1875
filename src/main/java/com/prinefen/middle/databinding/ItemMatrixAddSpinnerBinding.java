/*
 * Declares the binding type for the item_matrix_add_spinner layout, holding one IDevice in a
 * protected field. The subclass's setDevice writes that field and getDevice returns it. Inflate
 * overloads without a component pass DataBindingUtil's default component on. The overloads that
 * take a component, and bind, build the binding from the layout id.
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
import com.prinefen.middle.core.device.IDevice;

public abstract class ItemMatrixAddSpinnerBinding extends ViewDataBinding {
  /**
   * Null until setDevice runs; the subclass then falls back to an id of 0 and the offline colour.
   */
  protected IDevice mDevice;

  public ItemMatrixAddSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the device dirty and schedules a rebind; it does not write the views
   * directly.
   */
  public abstract void setDevice(@Nullable IDevice device);

  @Nullable
  public IDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemMatrixAddSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatrixAddSpinnerBinding>inflateInternal(inflater, R.layout.item_matrix_add_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatrixAddSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a row that has no container layout params.
    return ViewDataBinding.<ItemMatrixAddSpinnerBinding>inflateInternal(inflater, R.layout.item_matrix_add_spinner, null, false, component);
  }

  public static ItemMatrixAddSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatrixAddSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and narrows it to this type.
    return (ItemMatrixAddSpinnerBinding)bind(component, view, R.layout.item_matrix_add_spinner);
  }
}
