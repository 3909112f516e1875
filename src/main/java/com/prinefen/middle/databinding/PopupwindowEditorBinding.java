/*
 * Typed view holder for the popupwindow_editor layout, exposing its single RecyclerView, rvWifi.
 * Every static inflate and bind overload ends in ViewDataBinding using that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component. A subclass
 * supplies the binding logic itself.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;

public abstract class PopupwindowEditorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWifi;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the root and the
   * RecyclerView come already located by the caller.
   */
  public PopupwindowEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWifi = rvWifi;
  }

  @NonNull
  public static PopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupwindowEditorBinding>inflateInternal(inflater, R.layout.popupwindow_editor, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<PopupwindowEditorBinding>inflateInternal(inflater, R.layout.popupwindow_editor, null, false, component);
  }

  public static PopupwindowEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from popupwindow_editor; the cast assumes the view came
    // from that layout.
    return (PopupwindowEditorBinding)bind(component, view, R.layout.popupwindow_editor);
  }
}
