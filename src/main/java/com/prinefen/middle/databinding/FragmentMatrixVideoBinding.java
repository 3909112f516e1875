/*
 * Declares the typed binding for fragment_matrix_video. It has eleven final view fields, among
 * them the drawer layout, the stretch checkbox, the delete button, the upload progress row, the
 * RecyclerView and the VideoPlayer. It also has two bindable variables, a MatrixVideoFragment
 * controller and a MatrixVideoViewModel. The setters are abstract so the concrete subclass can
 * mark its dirty flags and request a rebind, while the getters only return the stored fields. The
 * static overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call the ViewDataBinding helpers with the layout id and cast the result.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;

public abstract class FragmentMatrixVideoBinding extends ViewDataBinding {

  public final RelativeLayout MediaElementLayout;

  public final CheckBox cbStretch;

  public final FlexboxLayout cutTips;

  public final DrawerLayout drawerLayout;

  public final ImageButton imgbtnDelete;

  public final LinearLayout llUploadProgress;

  public final FrameLayout matrixDiv;

  public final ImageView matrixImage;

  public final RecyclerView rv;

  public final LinearLayout title;

  public final VideoPlayer videoPreviewPlayer;

  /**
   * The subclass's click and checked-change callbacks read this field when an event fires, and
   * while it is null those events do nothing.
   */
  @Bindable
  protected MatrixVideoFragment mController;

  /**
   * This is the source of every value the layout shows; while it is null, the subclass binds null
   * text, zero progress and false flags.
   */
  @Bindable
  protected MatrixVideoViewModel mViewModel;

  /**
   * Each view argument comes from the subclass's mapped view array; the subclass passes 8 as
   * _localFieldCount, one for each LiveData it observes.
   */
  public FragmentMatrixVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout MediaElementLayout, CheckBox cbStretch, FlexboxLayout cutTips,
      DrawerLayout drawerLayout, ImageButton imgbtnDelete, LinearLayout llUploadProgress,
      FrameLayout matrixDiv, ImageView matrixImage, RecyclerView rv, LinearLayout title,
      VideoPlayer videoPreviewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MediaElementLayout = MediaElementLayout;
    this.cbStretch = cbStretch;
    this.cutTips = cutTips;
    this.drawerLayout = drawerLayout;
    this.imgbtnDelete = imgbtnDelete;
    this.llUploadProgress = llUploadProgress;
    this.matrixDiv = matrixDiv;
    this.matrixImage = matrixImage;
    this.rv = rv;
    this.title = title;
    this.videoPreviewPlayer = videoPreviewPlayer;
  }

  public abstract void setController(@Nullable MatrixVideoFragment controller);

  @Nullable
  public MatrixVideoFragment getController() {
    return mController;
  }

  /**
   * The subclass implementation stores the value, sets the view model's dirty bit, notifies the
   * property change and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MatrixVideoViewModel viewModel);

  @Nullable
  public MatrixVideoViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMatrixVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMatrixVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixVideoBinding bind(View view, Object component) {
    return (FragmentMatrixVideoBinding)bind(component, view, R.layout.fragment_matrix_video);
  }

  @Deprecated
  public static FragmentMatrixVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentMatrixVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matrix_video, root, attachToRoot, component);
  }

  public static FragmentMatrixVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatrixVideoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and never attaches the root.
    return (FragmentMatrixVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matrix_video, null, false, component);
  }
}
