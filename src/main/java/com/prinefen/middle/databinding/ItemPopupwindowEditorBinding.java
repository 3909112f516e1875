/*
 * Declares the binding contract for the item_popupwindow_editor layout. It has two bindable
 * variables, a PopWifiRecyclerAdapter event handler and a name string. Each variable has an
 * abstract setter and a getter that only returns the stored field. The static inflate and bind
 * methods create a binding or attach one to an existing view by passing the layout id to the
 * ViewDataBinding helpers. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.adapter.PopWifiRecyclerAdapter;

public abstract class ItemPopupwindowEditorBinding extends ViewDataBinding {
  /**
   * Read by ItemPopupwindowEditorBindingImpl when its text view is clicked, not during a rebind.
   */
  @Bindable
  protected PopWifiRecyclerAdapter mEvent;

  @Bindable
  protected String mWifiName;

  public ItemPopupwindowEditorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule a rebind. The getter
   * below does none of that.
   */
  public abstract void setEvent(@Nullable PopWifiRecyclerAdapter Event);

  @Nullable
  public PopWifiRecyclerAdapter getEvent() {
    return mEvent;
  }

  public abstract void setWifiName(@Nullable String WifiName);

  @Nullable
  public String getWifiName() {
    return mWifiName;
  }

  @NonNull
  public static ItemPopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupwindowEditorBinding>inflateInternal(inflater, R.layout.item_popupwindow_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached to any parent.
    return ViewDataBinding.<ItemPopupwindowEditorBinding>inflateInternal(inflater, R.layout.item_popupwindow_editor, null, false, component);
  }

  public static ItemPopupwindowEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupwindowEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_popupwindow_editor, because the
    // lookup is done for that layout id.
    return (ItemPopupwindowEditorBinding)bind(component, view, R.layout.item_popupwindow_editor);
  }
}
