/*
 * Binding holder for the fragment_angle_adjust layout: it exposes that layout's views as final
 * fields, keeps a bindable view model and controller, and offers static factories that either
 * inflate the layout or bind an existing view. Subclasses implement the two setters, while the
 * getters return whatever value was last stored. Calls without a component argument use
 * DataBindingUtil's default component.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.xw.repo.BubbleSeekBar;

public abstract class FragmentAngleAdjustBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final LinearLayout device;

  @NonNull
  public final ImageButton imageView2;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llUploadProgress;

  @NonNull
  public final BubbleSeekBar sbAngle;

  @NonNull
  public final PowerSpinnerView spinnerDevice;

  @Bindable
  protected AngleAdjustViewModel mViewModel;

  @Bindable
  protected AngleAdjustFragment mController;

  /**
   * The views arrive already found in the inflated hierarchy, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public FragmentAngleAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, LinearLayout device, ImageButton imageView2, ImageView ivRefresh,
      LinearLayout llUploadProgress, BubbleSeekBar sbAngle, PowerSpinnerView spinnerDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.device = device;
    this.imageView2 = imageView2;
    this.ivRefresh = ivRefresh;
    this.llUploadProgress = llUploadProgress;
    this.sbAngle = sbAngle;
    this.spinnerDevice = spinnerDevice;
  }

  /**
   * Implementations store the value in mViewModel, so getViewModel returns null until this is
   * called.
   */
  public abstract void setViewModel(@Nullable AngleAdjustViewModel viewModel);

  @Nullable
  public AngleAdjustViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel, backed by mController.
   */
  public abstract void setController(@Nullable AngleAdjustFragment controller);

  @Nullable
  public AngleAdjustFragment getController() {
    return mController;
  }

  @NonNull
  public static FragmentAngleAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is inflated under parent; when attachToParent is false the parent only supplies
   * layout params and the root stays detached.
   */
  @Deprecated
  @NonNull
  public static FragmentAngleAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAngleAdjustBinding>inflateInternal(inflater, R.layout.fragment_angle_adjust, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAngleAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the root gets no parent layout params and must be attached by
   * the caller.
   */
  @Deprecated
  @NonNull
  public static FragmentAngleAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAngleAdjustBinding>inflateInternal(inflater, R.layout.fragment_angle_adjust, null, false, component);
  }

  /**
   * The view must be the root of a fragment_angle_adjust hierarchy.
   */
  @NonNull
  public static FragmentAngleAdjustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAngleAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks the binding up by layout id, and the cast assumes that id maps to this
    // class.
    return (FragmentAngleAdjustBinding)bind(component, view, R.layout.fragment_angle_adjust);
  }
}
