/*
 * Exposes typed references to the two views of the fragment_matrix layout: a BottomNavigationView
 * and a FragmentContainerView that hosts child fragments. It declares no bindable variables, so it
 * has no setters and an instance only gives access to these views. Every static inflate and bind
 * method passes R.layout.fragment_matrix to ViewDataBinding.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinefen.middle.R;

public abstract class FragmentMatrixBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView matrixBottomNav;

  @NonNull
  public final FragmentContainerView matrixHost;

  /**
   * Both views are stored once into final fields, so the navigation bar and the host stay the same
   * objects for the binding's life.
   */
  public FragmentMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView matrixBottomNav, FragmentContainerView matrixHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matrixBottomNav = matrixBottomNav;
    this.matrixHost = matrixHost;
  }

  @NonNull
  public static FragmentMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatrixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatrixBinding>inflateInternal(inflater, R.layout.fragment_matrix, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatrixBinding>inflateInternal(inflater, R.layout.fragment_matrix, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from fragment_matrix, and the cast relies on the layout
    // id resolving to this binding type.
    return (FragmentMatrixBinding)bind(component, view, R.layout.fragment_matrix);
  }
}
