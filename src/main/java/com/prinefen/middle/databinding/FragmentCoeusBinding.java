/*
 * Gives typed access to the fragment_coeus layout: a FragmentContainerView, a BottomNavigationView
 * and one bindable CoeusFragment listener variable. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_coeus. The overloads that take
 * no component pass DataBindingUtil's default one. The concrete subclass implements
 * setEventListener and decides whether changing the listener schedules any rebinding.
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
import com.prinefen.middle.ui.platform.coeus.fragment.CoeusFragment;

public abstract class FragmentCoeusBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView coeusNavHost;

  @NonNull
  public final BottomNavigationView csBottomNav;

  /**
   * Backing field read by getEventListener; the subclass's setEventListener is what writes it.
   */
  @Bindable
  protected CoeusFragment mEventListener;

  /**
   * The views arrive already resolved by the subclass. The integer goes straight to
   * ViewDataBinding as the count of observed local fields.
   */
  public FragmentCoeusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView coeusNavHost, BottomNavigationView csBottomNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coeusNavHost = coeusNavHost;
    this.csBottomNav = csBottomNav;
  }

  public abstract void setEventListener(@Nullable CoeusFragment eventListener);

  @Nullable
  public CoeusFragment getEventListener() {
    return mEventListener;
  }

  @NonNull
  public static FragmentCoeusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the deprecated four-argument
    // overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoeusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached, as the deprecated overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoeusBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_coeus instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoeusBinding>inflateInternal(inflater, R.layout.fragment_coeus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoeusBinding>inflateInternal(inflater, R.layout.fragment_coeus, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to fragment_coeus, which is the layout id
    // passed in here.
    return (FragmentCoeusBinding)bind(component, view, R.layout.fragment_coeus);
  }
}
