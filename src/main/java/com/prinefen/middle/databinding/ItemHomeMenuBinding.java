/*
 * Declares the binding for the item_home_menu layout, with two bindable variables (a HomeFragment
 * controller and a MenuModel menu) and static factories that inflate or bind the layout. It
 * exposes no view references, because the views are reached only through the expressions in
 * ItemHomeMenuBindingImpl, which also supplies the setters. The getters return the last stored
 * value, or null before any set.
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
import com.prinefen.middle.model.MenuModel;
import com.prinefen.middle.ui.home.HomeFragment;

public abstract class ItemHomeMenuBinding extends ViewDataBinding {
  /**
   * Used only when the row is clicked, where it receives the menu.
   */
  @Bindable
  protected HomeFragment mController;

  /**
   * Supplies the title and subtitle string resource ids shown in the row.
   */
  @Bindable
  protected MenuModel mMenu;

  /**
   * No views are passed because the layout has no views with ids to expose.
   */
  public ItemHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setController(@Nullable HomeFragment controller);

  @Nullable
  public HomeFragment getController() {
    return mController;
  }

  public abstract void setMenu(@Nullable MenuModel menu);

  @Nullable
  public MenuModel getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_menu, null, false, component);
  }

  public static ItemHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemHomeMenuBinding)bind(component, view, R.layout.item_home_menu);
  }
}
