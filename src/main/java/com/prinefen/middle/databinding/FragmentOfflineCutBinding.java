/*
 * Exposes the views of the fragment_offline_cut layout as typed fields: a LinearLayout, a
 * ViewPager2 and a TabLayout. Callers get an instance in one of two ways: an inflate overload
 * creates the view tree, while bind wraps a tree already inflated from that layout. Every path
 * ends in a ViewDataBinding helper that receives R.layout.fragment_offline_cut, and the concrete
 * subclass finds the views and passes them up.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinefen.middle.R;

public abstract class FragmentOfflineCutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Receives views the subclass has already located in the inflated tree. The field count goes
   * straight to ViewDataBinding, and these references stay fixed for the life of the binding.
   */
  public FragmentOfflineCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineLayout, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLayout = lineLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentOfflineCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineCutBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises DataBindingUtil
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_offline_cut and attaches it to root only when attachToRoot is
    // true, then binds the new view with the given component. The non-deprecated three-argument
    // overload funnels into this one.
    return ViewDataBinding.<FragmentOfflineCutBinding>inflateInternal(inflater, R.layout.fragment_offline_cut, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfflineCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is never attached, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<FragmentOfflineCutBinding>inflateInternal(inflater, R.layout.fragment_offline_cut, null, false, component);
  }

  public static FragmentOfflineCutBinding bind(@NonNull View view) {
    // initialises DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_offline_cut layout.
    return (FragmentOfflineCutBinding)bind(component, view, R.layout.fragment_offline_cut);
  }
}
