/*
 * Declares the typed view holder for the matrix setting layout and exposes fifteen public final
 * fields, among them a nested bottom navigation binding, three BubbleSeekBar sliders and five
 * PowerSpinnerView selectors. Alongside the view model and fragment references it stores a
 * nullable Integer index. All three are filled only through abstract setters that a concrete
 * subclass implements, and the getters return whatever was stored last. Static inflate overloads
 * build the tree from R.layout.fragment_matrix_setting through inflateInternal, and bind wraps an
 * existing view; the shorter overloads pass DataBindingUtil's default component along.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.xw.repo.BubbleSeekBar;

public abstract class FragmentMatrixSettingBinding extends ViewDataBinding {
  /**
   * bottomNav is itself a binding, not a View, so its child views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ItemBottomNavBinding bottomNav;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout device;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout matrixBottomNav;

  /**
   * The three sliders share a type, so the field names alone tell which setting each one drives.
   */
  @NonNull
  public final BubbleSeekBar sbAngle;

  @NonNull
  public final BubbleSeekBar sbLight;

  @NonNull
  public final BubbleSeekBar sbVol;

  @NonNull
  public final ScrollView sc;

  /**
   * The five spinners share one type as well, so they are told apart only by field name.
   */
  @NonNull
  public final PowerSpinnerView spinnerColor;

  @NonNull
  public final PowerSpinnerView spinnerDevice;

  @NonNull
  public final PowerSpinnerView spinnerOrientation;

  @NonNull
  public final PowerSpinnerView spinnerPlaymode;

  @NonNull
  public final PowerSpinnerView spinnerSpeed;

  @NonNull
  public final TextView title;

  protected MatrixSettingViewModel mViewModel;

  protected MatrixSettingFragment mController;

  /**
   * mIndex is a boxed Integer that stays null until setIndex runs, so unboxing it before then
   * throws NullPointerException.
   */
  protected Integer mIndex;

  /**
   * Fifteen view arguments follow the local field count. Several share a type, five
   * PowerSpinnerView and three BubbleSeekBar, so swapping two of them compiles but binds the wrong
   * widget.
   */
  public FragmentMatrixSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBottomNavBinding bottomNav, ConstraintLayout clRoot, LinearLayout device,
      ImageView ivRefresh, LinearLayout matrixBottomNav, BubbleSeekBar sbAngle, BubbleSeekBar sbLight,
      BubbleSeekBar sbVol, ScrollView sc, PowerSpinnerView spinnerColor,
      PowerSpinnerView spinnerDevice, PowerSpinnerView spinnerOrientation,
      PowerSpinnerView spinnerPlaymode, PowerSpinnerView spinnerSpeed, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.clRoot = clRoot;
    this.device = device;
    this.ivRefresh = ivRefresh;
    this.matrixBottomNav = matrixBottomNav;
    this.sbAngle = sbAngle;
    this.sbLight = sbLight;
    this.sbVol = sbVol;
    this.sc = sc;
    this.spinnerColor = spinnerColor;
    this.spinnerDevice = spinnerDevice;
    this.spinnerOrientation = spinnerOrientation;
    this.spinnerPlaymode = spinnerPlaymode;
    this.spinnerSpeed = spinnerSpeed;
    this.title = title;
  }

  /**
   * The subclass decides whether storing a view model schedules a rebind; getViewModel returns
   * null before any call.
   */
  public abstract void setViewModel(@Nullable MatrixSettingViewModel viewModel);

  @Nullable
  public MatrixSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable MatrixSettingFragment controller);

  @Nullable
  public MatrixSettingFragment getController() {
    return mController;
  }

  /**
   * The subclass decides whether a new index triggers a rebind; getIndex only returns the stored
   * value, or null before the first call.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static FragmentMatrixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatrixSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from this layout's resource id and returns the binding,
    // typed by the explicit generic argument.
    return ViewDataBinding.<FragmentMatrixSettingBinding>inflateInternal(inflater, R.layout.fragment_matrix_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the previous overload with no parent and no attachment, which leaves the root's
    // XML layout parameters unresolved until the view is added to a container.
    return ViewDataBinding.<FragmentMatrixSettingBinding>inflateInternal(inflater, R.layout.fragment_matrix_setting, null, false, component);
  }

  public static FragmentMatrixSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_matrix_setting, since the lookup is made
    // under that layout id.
    return (FragmentMatrixSettingBinding)bind(component, view, R.layout.fragment_matrix_setting);
  }
}
