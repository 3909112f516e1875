/*
 * Declares the binding type for the item_matrix_detail layout, with one MatrixDeviceModel variable
 * stored in a protected field. setDevice is abstract, so the concrete subclass decides how the
 * device reaches the views. The static inflate overloads without a component pass
 * DataBindingUtil's default component on. bind attaches a binding to a view that was already
 * inflated from that layout.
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

public abstract class ItemMatrixDetailBinding extends ViewDataBinding {
  /**
   * Null until setDevice runs; getDevice returns whatever was last set.
   */
  protected MatrixDeviceModel mDevice;

  public ItemMatrixDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this setter to store the device and bring the views up to date.
   */
  public abstract void setDevice(@Nullable MatrixDeviceModel device);

  @Nullable
  public MatrixDeviceModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemMatrixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatrixDetailBinding>inflateInternal(inflater, R.layout.item_matrix_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatrixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the root gets no layout params from a container.
    return ViewDataBinding.<ItemMatrixDetailBinding>inflateInternal(inflater, R.layout.item_matrix_detail, null, false, component);
  }

  public static ItemMatrixDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatrixDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and narrows it to this type.
    return (ItemMatrixDetailBinding)bind(component, view, R.layout.item_matrix_detail);
  }
}
