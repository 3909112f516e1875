/*
 * Gives typed handles to the fragment_coeus_debugmode layout: three TextViews and one ImageView,
 * with no bindable variables. Callers therefore attach behaviour and text to these fields
 * directly. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.fragment_coeus_debugmode. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public abstract class FragmentCoeusDebugmodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView tvDebugResult;

  /**
   * Stores the views resolved by the subclass. With no variables, these four fields are the whole
   * interface the binding offers.
   */
  public FragmentCoeusDebugmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clear, TextView copy, ImageView imBack,
      TextView tvDebugResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.copy = copy;
    this.imBack = imBack;
    this.tvDebugResult = tvDebugResult;
  }

  @NonNull
  public static FragmentCoeusDebugmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoeusDebugmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached: the deprecated overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoeusDebugmodeBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_coeus_debugmode view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusDebugmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoeusDebugmodeBinding>inflateInternal(inflater, R.layout.fragment_coeus_debugmode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusDebugmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoeusDebugmodeBinding>inflateInternal(inflater, R.layout.fragment_coeus_debugmode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusDebugmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding belongs to fragment_coeus_debugmode, the layout id passed here.
    return (FragmentCoeusDebugmodeBinding)bind(component, view, R.layout.fragment_coeus_debugmode);
  }
}
