/*
 * Declares the binding type for the item_matrix_add_dialog layout. It holds no variables and
 * exposes only a RecyclerView, which the concrete subclass finds in the inflated views and passes
 * up through the constructor. The static inflate overloads without a component pass
 * DataBindingUtil's default component on. The bind overloads attach a binding to a view that was
 * already inflated from that layout.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;

public abstract class ItemMatrixAddDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matrixChooseRc;

  public ItemMatrixAddDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matrixChooseRc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matrixChooseRc = matrixChooseRc;
  }

  @NonNull
  public static ItemMatrixAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, just as the other overload without a component does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatrixAddDialogBinding>inflateInternal(inflater, R.layout.item_matrix_add_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatrixAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatrixAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the root gets no layout params from a container.
    return ViewDataBinding.<ItemMatrixAddDialogBinding>inflateInternal(inflater, R.layout.item_matrix_add_dialog, null, false, component);
  }

  public static ItemMatrixAddDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatrixAddDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and narrows it to this type.
    return (ItemMatrixAddDialogBinding)bind(component, view, R.layout.item_matrix_add_dialog);
  }
}
