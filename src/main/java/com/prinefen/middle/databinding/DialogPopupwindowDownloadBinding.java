/*
 * Declares the four id-tagged text views of the download dialog as fields, plus the two strings,
 * name and size, that the layout shows, and leaves their setters to the subclass. All inflate and
 * bind entry points lead to ViewDataBinding with the dialog_popupwindow_download layout id.
 * Overloads without a component pass DataBindingUtil's default one, and bind wraps an already
 * inflated view.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinefen.middle.R;

/**
 * Binding for dialog_popupwindow_download: the file name and size, and the three buttons.
 */
public abstract class DialogPopupwindowDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView downlaod;

  @NonNull
  public final TextView downlaodTitle;

  @NonNull
  public final TextView rename;

  /**
   * Both strings stay null until their setters run, and the getters return them unchanged.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mSize;

  protected DialogPopupwindowDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView downlaod, TextView downlaodTitle, TextView rename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.downlaod = downlaod;
    this.downlaodTitle = downlaodTitle;
    this.rename = rename;
  }

  /**
   * The subclass implementation marks the matching dirty bit and requests a rebind, which is what
   * updates the shown text.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static DialogPopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPopupwindowDownloadBinding>inflateInternal(inflater, R.layout.dialog_popupwindow_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupwindowDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root keeps no layout parameters until the caller places it.
    return ViewDataBinding.<DialogPopupwindowDownloadBinding>inflateInternal(inflater, R.layout.dialog_popupwindow_download, null, false, component);
  }

  public static DialogPopupwindowDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupwindowDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPopupwindowDownloadBinding)bind(component, view, R.layout.dialog_popupwindow_download);
  }
}
