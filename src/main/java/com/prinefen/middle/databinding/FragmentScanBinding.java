/*
 * Exposes the two views of the fragment_scan layout, an ImageView and an AutoFitTextureView, as
 * typed fields. Callers get an instance from an inflate overload, which creates the view tree, or
 * from bind, which wraps a tree already inflated from that layout. Every overload ends in a
 * ViewDataBinding helper that receives R.layout.fragment_scan.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.common.camera.AutoFitTextureView;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final AutoFitTextureView scanTextureView;

  /**
   * Takes the views found by the subclass; the references are final and stay valid for the
   * binding's lifetime.
   */
  public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scanLine, AutoFitTextureView scanTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanLine = scanLine;
    this.scanTextureView = scanTextureView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises DataBindingUtil
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true, then binds it with the
    // given component.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    // initialises DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_scan layout.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
