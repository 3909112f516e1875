/*
 * Exposes the views of fragment_t11_home, a FragmentContainerView and a BottomNavigationView, as
 * typed fields. It also holds one bindable T11HomeFragment in mEventListener. Instances come from
 * the inflate overloads or from bind on an existing view, and each path passes
 * R.layout.fragment_t11_home to the ViewDataBinding helpers. getEventListener returns whatever the
 * subclass's setEventListener last stored, or null before any call.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11HomeFragment;

public abstract class FragmentT11HomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView miniMatrixNavHost;

  @NonNull
  public final BottomNavigationView t11BottomNav;

  /**
   * Set through setEventListener and null until then.
   */
  @Bindable
  protected T11HomeFragment mEventListener;

  /**
   * Stores the two views found by the subclass; the references are final and never change.
   */
  public FragmentT11HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView miniMatrixNavHost, BottomNavigationView t11BottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miniMatrixNavHost = miniMatrixNavHost;
    this.t11BottomNav = t11BottomNav;
  }

  @NonNull
  public static FragmentT11HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentT11HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises DataBindingUtil
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentT11HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true, then binds the new view with the given
    // component.
    return ViewDataBinding.<FragmentT11HomeBinding>inflateInternal(inflater, R.layout.fragment_t11_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentT11HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent nothing is attached, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentT11HomeBinding>inflateInternal(inflater, R.layout.fragment_t11_home, null, false, component);
  }

  public static FragmentT11HomeBinding bind(@NonNull View view) {
    // initialises DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentT11HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_t11_home layout.
    return (FragmentT11HomeBinding)bind(component, view, R.layout.fragment_t11_home);
  }

  @Nullable
  public T11HomeFragment getEventListener() {
    return mEventListener;
  }

  /**
   * Implementations store the value in mEventListener so that getEventListener can return it.
   */
  public abstract void setEventListener(@Nullable T11HomeFragment eventListener);
}
