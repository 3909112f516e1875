/*
 * Declares the typed binding for the fragment_matrix_upload layout. It holds the layout's
 * LinearLayout, ViewPager2 and TabLayout as final fields and offers static bind and inflate
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those hand the layout id to the ViewDataBinding helpers and
 * cast the result, so every creation path ends in the same base-class call.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinefen.middle.R;

public abstract class FragmentMatrixUploadBinding extends ViewDataBinding {

  public final LinearLayout lineLayout;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  /**
   * The concrete subclass supplies the three views it found in the inflated layout, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentMatrixUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineLayout, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLayout = lineLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  public static FragmentMatrixUploadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatrixUploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixUploadBinding bind(View view, Object component) {
    return (FragmentMatrixUploadBinding)bind(component, view, R.layout.fragment_matrix_upload);
  }

  @Deprecated
  public static FragmentMatrixUploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentMatrixUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matrix_upload, root, attachToRoot, component);
  }

  public static FragmentMatrixUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixUploadBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, attachToRoot is fixed to false, so the returned root is not added to any
    // ViewGroup.
    return (FragmentMatrixUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matrix_upload, null, false, component);
  }
}
