/*
 * Declares typed view fields and binding variables for the fragment_matrix_console layout, leaving
 * the binding work to a concrete subclass. The constructor receives each view already located and
 * stores it in a final field. The controller, index and view model live in protected fields that
 * the getters read back, while setting them is left abstract. The static inflate and bind
 * factories all pass this layout id to ViewDataBinding's helpers, using DataBindingUtil's default
 * component when none is given.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.base.DragListView;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class FragmentMatrixConsoleBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final ItemBottomNavBinding bottomNav;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText etSearchSong;

  @NonNull
  public final AutoLinearLayout llDelete;

  @NonNull
  public final AutoLinearLayout llEdit;

  @NonNull
  public final AutoLinearLayout llEditContainer;

  @NonNull
  public final LinearLayout llMatrix;

  @NonNull
  public final LinearLayout llMatrixDevice;

  @NonNull
  public final LinearLayout llMatrixPlaylist;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final AutoLinearLayout llUpload;

  @NonNull
  public final DragListView lvPlayerList;

  @NonNull
  public final LinearLayout matrixBottomNav;

  @NonNull
  public final TextView playlistHide;

  @NonNull
  public final TextView playlistShow;

  @NonNull
  public final AutoRelativeLayout rlContentCenter;

  @NonNull
  public final PowerSpinnerView spinnerDevice;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until a controller is set; getController returns this field unchanged.
   */
  protected MatrixConsoleFragment mController;

  /**
   * Boxed, so it can be null when no index has been supplied.
   */
  protected Integer mIndex;

  protected MatrixConsoleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * the superclass; every view argument is stored as given, in order.
   */
  public FragmentMatrixConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBottomNavBinding bottomNav, ImageView camera, CheckBox cbAll, DrawerLayout drawerLayout,
      ImageView editImg, TextView editText, EditText etSearchSong, AutoLinearLayout llDelete,
      AutoLinearLayout llEdit, AutoLinearLayout llEditContainer, LinearLayout llMatrix,
      LinearLayout llMatrixDevice, LinearLayout llMatrixPlaylist, LinearLayout llSpinner,
      AutoLinearLayout llUpload, DragListView lvPlayerList, LinearLayout matrixBottomNav,
      TextView playlistHide, TextView playlistShow, AutoRelativeLayout rlContentCenter,
      PowerSpinnerView spinnerDevice, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.camera = camera;
    this.cbAll = cbAll;
    this.drawerLayout = drawerLayout;
    this.editImg = editImg;
    this.editText = editText;
    this.etSearchSong = etSearchSong;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llEditContainer = llEditContainer;
    this.llMatrix = llMatrix;
    this.llMatrixDevice = llMatrixDevice;
    this.llMatrixPlaylist = llMatrixPlaylist;
    this.llSpinner = llSpinner;
    this.llUpload = llUpload;
    this.lvPlayerList = lvPlayerList;
    this.matrixBottomNav = matrixBottomNav;
    this.playlistHide = playlistHide;
    this.playlistShow = playlistShow;
    this.rlContentCenter = rlContentCenter;
    this.spinnerDevice = spinnerDevice;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the concrete binding decides how a new controller is stored and what it rebinds.
   */
  public abstract void setController(@Nullable MatrixConsoleFragment controller);

  @Nullable
  public MatrixConsoleFragment getController() {
    return mController;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setViewModel(@Nullable MatrixConsoleViewModel viewModel);

  @Nullable
  public MatrixConsoleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; either way root supplies layout
   * params.
   */
  @NonNull
  public static FragmentMatrixConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatrixConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed on the inflated binding.
    return ViewDataBinding.<FragmentMatrixConsoleBinding>inflateInternal(inflater, R.layout.fragment_matrix_console, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentMatrixConsoleBinding>inflateInternal(inflater, R.layout.fragment_matrix_console, null, false, component);
  }

  @NonNull
  public static FragmentMatrixConsoleBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_matrix_console, wraps it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixConsoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base binding type, so the cast narrows it to this class.
    return (FragmentMatrixConsoleBinding)bind(component, view, R.layout.fragment_matrix_console);
  }
}
