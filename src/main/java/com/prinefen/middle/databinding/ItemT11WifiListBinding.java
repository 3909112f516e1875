/*
 * Declares the binding for item_t11_wifi_list. It has four bindable variables: a WifiAdapter
 * controller, a WifiModel, a Boolean selection flag and an Integer position. Each variable has an
 * abstract setter and a getter that only returns the stored field. The class declares no view
 * fields, so callers reach the views only through getRoot. The static inflate and bind methods
 * create or attach a binding for that layout id through the ViewDataBinding helpers, and the
 * shorter overloads fill in the default binding component.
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
import com.prinefen.middle.model.WifiModel;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.WifiAdapter;

public abstract class ItemT11WifiListBinding extends ViewDataBinding {
  @Bindable
  protected WifiAdapter mController;

  @Bindable
  protected WifiModel mWifiModel;

  /**
   * Boxed, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * Boxed Integer, and the setter's annotation allows null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The local field count goes straight to ViewDataBinding, which keeps that many slots for
   * observed fields.
   */
  public ItemT11WifiListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete binding decides how a new controller is stored and which views it
   * refreshes.
   */
  public abstract void setController(@Nullable WifiAdapter Controller);

  @Nullable
  public WifiAdapter getController() {
    return mController;
  }

  public abstract void setWifiModel(@Nullable WifiModel WifiModel);

  @Nullable
  public WifiModel getWifiModel() {
    return mWifiModel;
  }

  /**
   * Abstract like the other setters; the getter returns the field without unboxing, so callers may
   * see null.
   */
  public abstract void setIsSelect(@Nullable Boolean IsSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemT11WifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemT11WifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.item_t11_wifi_list, so the inflated tree must come from that layout.
    return ViewDataBinding.<ItemT11WifiListBinding>inflateInternal(inflater, R.layout.item_t11_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemT11WifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemT11WifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemT11WifiListBinding>inflateInternal(inflater, R.layout.item_t11_wifi_list, null, false, component);
  }

  public static ItemT11WifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemT11WifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_t11_wifi_list.
    return (ItemT11WifiListBinding)bind(component, view, R.layout.item_t11_wifi_list);
  }
}
