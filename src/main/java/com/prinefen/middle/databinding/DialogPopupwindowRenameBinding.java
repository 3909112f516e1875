/*
 * Declares the views and the name variable of the rename dialog's layout, and leaves setName to
 * the concrete binding so that it can schedule the view update. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the binding. The forms without a
 * component use the default one from DataBindingUtil.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinefen.middle.R;

/**
 * Binding for dialog_popupwindow_rename: the name being edited and the two buttons.
 */
public abstract class DialogPopupwindowRenameBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so the view a binding points at can't be swapped
   * later.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editName;

  /**
   * Holds the last value given to setName, and getName reads it back without touching the view.
   * Text typed into editName does not reach this field, so read editName itself to get the user's
   * input.
   */
  @Bindable
  protected String mName;

  /**
   * The views arrive already found in the inflated layout, and _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected DialogPopupwindowRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, EditText editName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editName = editName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static DialogPopupwindowRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupwindowRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPopupwindowRenameBinding>inflateInternal(inflater, R.layout.dialog_popupwindow_rename, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupwindowRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupwindowRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogPopupwindowRenameBinding>inflateInternal(inflater, R.layout.dialog_popupwindow_rename, null, false, component);
  }

  /**
   * view must be the root view of this layout, because the layout id decides which binding bind
   * builds.
   */
  public static DialogPopupwindowRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupwindowRenameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPopupwindowRenameBinding)bind(component, view, R.layout.dialog_popupwindow_rename);
  }
}
