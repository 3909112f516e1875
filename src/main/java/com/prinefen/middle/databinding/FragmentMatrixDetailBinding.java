/*
 * Declares the typed view holder for the matrix detail layout: the constructor receives each view
 * already found by a subclass and keeps it in a public final field, so callers reach views without
 * lookups. The view model and fragment references sit in protected fields that only abstract
 * setters fill, which leaves rebind behaviour to the concrete subclass. Static inflate overloads
 * build the view tree from R.layout.fragment_matrix_detail through inflateInternal, and bind wraps
 * a view that is already inflated. The shorter overloads pass DataBindingUtil's default component
 * on to the longer ones.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.detail.MatrixDetailViewModel;

/**
 * Each public view field is marked non-null, so code that reads one after inflate or bind can call
 * it without a null check.
 */
public abstract class FragmentMatrixDetailBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hscroll;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llMatrix;

  @NonNull
  public final LinearLayout llMatrixName;

  @NonNull
  public final LinearLayout llMatrixSize;

  @NonNull
  public final LinearLayout llMatrixType;

  @NonNull
  public final TextView matrixH;

  @NonNull
  public final TextView matrixName;

  @NonNull
  public final TextView matrixType;

  @NonNull
  public final TextView matrixW;

  @NonNull
  public final RecyclerView rcMatrix;

  @NonNull
  public final TextView tvAddMatrix;

  @NonNull
  public final LinearLayout tvTips;

  protected MatrixDetailViewModel mViewModel;

  protected MatrixDetailFragment mController;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Several parameters
   * share a type, so a subclass that passes two of them in the wrong order still compiles but
   * binds the wrong widget.
   */
  public FragmentMatrixDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hscroll, ImageView ivRefresh, LinearLayout llMatrix,
      LinearLayout llMatrixName, LinearLayout llMatrixSize, LinearLayout llMatrixType,
      TextView matrixH, TextView matrixName, TextView matrixType, TextView matrixW,
      RecyclerView rcMatrix, TextView tvAddMatrix, LinearLayout tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hscroll = hscroll;
    this.ivRefresh = ivRefresh;
    this.llMatrix = llMatrix;
    this.llMatrixName = llMatrixName;
    this.llMatrixSize = llMatrixSize;
    this.llMatrixType = llMatrixType;
    this.matrixH = matrixH;
    this.matrixName = matrixName;
    this.matrixType = matrixType;
    this.matrixW = matrixW;
    this.rcMatrix = rcMatrix;
    this.tvAddMatrix = tvAddMatrix;
    this.tvTips = tvTips;
  }

  /**
   * The subclass decides whether storing a view model also schedules a rebind; getViewModel
   * returns whatever was stored last, or null before any call.
   */
  public abstract void setViewModel(@Nullable MatrixDetailViewModel viewModel);

  @Nullable
  public MatrixDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getController likewise returns null until this setter has run.
   */
  public abstract void setController(@Nullable MatrixDetailFragment controller);

  @Nullable
  public MatrixDetailFragment getController() {
    return mController;
  }

  /**
   * With a null root the tree comes back unattached whatever attachToRoot says; with a root and
   * attachToRoot true it is added to that parent.
   */
  @NonNull
  public static FragmentMatrixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatrixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one. inflateInternal inflates the fixed
    // layout resource and returns the binding for it, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentMatrixDetailBinding>inflateInternal(inflater, R.layout.fragment_matrix_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against a container until the caller adds the view.
    return ViewDataBinding.<FragmentMatrixDetailBinding>inflateInternal(inflater, R.layout.fragment_matrix_detail, null, false, component);
  }

  public static FragmentMatrixDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) looks up the binding for this layout id, and the cast
    // narrows the result to this type.
    return (FragmentMatrixDetailBinding)bind(component, view, R.layout.fragment_matrix_detail);
  }
}
