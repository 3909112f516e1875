/*
 * Exposes the views of fragment_t11_matrix as typed fields: two LinearLayouts, a RecyclerView and
 * an ImageView. It also holds one bindable T11MatrixFragment in mController. Instances come from
 * the inflate overloads, which create the view tree, or from bind, which wraps a tree already
 * inflated from that layout, and all of them pass R.layout.fragment_t11_matrix to the
 * ViewDataBinding helpers. getController returns the value last given to the subclass's
 * setController, or null before that.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11MatrixFragment;

public abstract class FragmentT11MatrixBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cards;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final ImageView scanWifi;

  @NonNull
  public final LinearLayout targetLayout;

  /**
   * Null until setController runs, so readers must allow for that.
   */
  @Bindable
  protected T11MatrixFragment mController;

  /**
   * The four view references are set once from the views the subclass found and stay fixed
   * afterward.
   */
  public FragmentT11MatrixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cards, RecyclerView deviceList, ImageView scanWifi, LinearLayout targetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cards = cards;
    this.deviceList = deviceList;
    this.scanWifi = scanWifi;
    this.targetLayout = targetLayout;
  }

  @NonNull
  public static FragmentT11MatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentT11MatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises DataBindingUtil
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentT11MatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true, then binds the new view using the given
    // component.
    return ViewDataBinding.<FragmentT11MatrixBinding>inflateInternal(inflater, R.layout.fragment_t11_matrix, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentT11MatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentT11MatrixBinding>inflateInternal(inflater, R.layout.fragment_t11_matrix, null, false, component);
  }

  public static FragmentT11MatrixBinding bind(@NonNull View view) {
    // initialises DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentT11MatrixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_t11_matrix layout.
    return (FragmentT11MatrixBinding)bind(component, view, R.layout.fragment_t11_matrix);
  }

  @Nullable
  public T11MatrixFragment getController() {
    return mController;
  }

  /**
   * Implementations store the value in mController so that getController returns it.
   */
  public abstract void setController(@Nullable T11MatrixFragment controller);
}
