/*
 * Declares the binding type for the item_matrix_add layout. It holds a MatrixAdapter controller
 * and a MatrixDeviceModel device in protected fields, which the concrete subclass writes in its
 * abstract setters and the getters here return. Static inflate and bind factories build the
 * binding from the layout id. Each overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one, and that overload hands the layout id to
 * ViewDataBinding.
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
import com.prinefen.middle.model.MatrixDeviceModel;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAdapter;

public abstract class ItemMatrixAddBinding extends ViewDataBinding {
  /**
   * The subclass's click callback reads this field when a click happens, so it stays null until
   * setController runs.
   */
  protected MatrixAdapter mController;

  /**
   * Supplies the label, number, online and checked state shown in the row; while it is null the
   * row shows no device data.
   */
  protected MatrixDeviceModel mDevice;

  public ItemMatrixAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setController(@Nullable MatrixAdapter controller);

  @Nullable
  public MatrixAdapter getController() {
    return mController;
  }

  public abstract void setDevice(@Nullable MatrixDeviceModel device);

  @Nullable
  public MatrixDeviceModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemMatrixAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that do not use a custom binding component
    // can ignore that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatrixAddBinding>inflateInternal(inflater, R.layout.item_matrix_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatrixAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the row gets no layout params from a container
    // and is not added to one.
    return ViewDataBinding.<ItemMatrixAddBinding>inflateInternal(inflater, R.layout.item_matrix_add, null, false, component);
  }

  public static ItemMatrixAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatrixAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and narrows it to this
    // type.
    return (ItemMatrixAddBinding)bind(component, view, R.layout.item_matrix_add);
  }
}
