/*
 * Declares the typed view holder for the matrix list layout. It keeps six views in public final
 * fields, plus protected view model and fragment references that concrete subclasses fill through
 * abstract setters. Static inflate overloads build the tree from R.layout.fragment_matrix_list
 * through inflateInternal, and bind attaches to a view that is already inflated; each shorter
 * overload hands DataBindingUtil's default component to a longer one.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListViewModel;

public abstract class FragmentMatrixListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llMatrixTitle;

  @NonNull
  public final LinearLayout llNoMatrix;

  @NonNull
  public final RecyclerView rvMartixList;

  /**
   * tvAdd is typed as ImageView, so a cast to TextView would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvTitle;

  protected MatrixListViewModel mViewModel;

  protected MatrixListFragment mController;

  /**
   * The subclass passes its number of observed LiveData slots as _localFieldCount, followed by the
   * six views in exactly this order.
   */
  public FragmentMatrixListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout llMatrixTitle, LinearLayout llNoMatrix,
      RecyclerView rvMartixList, ImageView tvAdd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llMatrixTitle = llMatrixTitle;
    this.llNoMatrix = llNoMatrix;
    this.rvMartixList = rvMartixList;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  /**
   * The list subclass sets a dirty bit and requests a rebind here, so a new view model refreshes
   * the views tied to its LiveData.
   */
  public abstract void setViewModel(@Nullable MatrixListViewModel viewModel);

  @Nullable
  public MatrixListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both getters return null until the matching setter has run.
   */
  public abstract void setController(@Nullable MatrixListFragment controller);

  @Nullable
  public MatrixListFragment getController() {
    return mController;
  }

  @NonNull
  public static FragmentMatrixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatrixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this layout's resource id; a null root with
    // attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentMatrixListBinding>inflateInternal(inflater, R.layout.fragment_matrix_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMatrixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the previous overload with no parent and no attachment.
    return ViewDataBinding.<FragmentMatrixListBinding>inflateInternal(inflater, R.layout.fragment_matrix_list, null, false, component);
  }

  public static FragmentMatrixListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and narrows it to this type.
    return (FragmentMatrixListBinding)bind(component, view, R.layout.fragment_matrix_list);
  }
}
