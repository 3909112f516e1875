/*
 * Holds direct references to the views of the item_dir row layout and four bindable variables
 * (model, holder, controller, isUploadIco), and offers static factories that inflate that layout
 * or bind an existing view to it. ItemDirBindingImpl fills in the abstract setters: each one
 * records its value and schedules a rebind. The getters here return the last value stored, so they
 * are null until a setter runs. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.model.MatrixVideoModel;
import com.prinefen.middle.ui.adapter.VideoListAdapter;

public abstract class ItemDirBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPreview;

  @NonNull
  public final ImageButton btnUpload;

  @NonNull
  public final CheckBox cbStretch;

  @NonNull
  public final HorizontalScrollView hsView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llMatrixVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rvMatrix;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the binding only when a row view is clicked, never when drawing views; it stays null
   * until setController is called.
   */
  @Bindable
  protected VideoListAdapter mController;

  /**
   * Passed to the controller together with the model when the row or the preview button is
   * clicked.
   */
  @Bindable
  protected VideoListAdapter.ViewHolder mHolder;

  /**
   * Boxed so it can be null; the binding unboxes null to false, which hides the upload button.
   */
  @Bindable
  protected Boolean mIsUploadIco;

  @Bindable
  protected MatrixVideoModel mModel;

  /**
   * The subclass resolves the views from the inflated layout before they arrive here;
   * _localFieldCount goes to ViewDataBinding, and ItemDirBindingImpl passes zero because it
   * observes no fields.
   */
  public ItemDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPreview, ImageButton btnUpload, CheckBox cbStretch,
      HorizontalScrollView hsView, ImageView ivArrow, ImageView ivThumbnail,
      LinearLayout llMatrixVideo, LinearLayout llVideo, RecyclerView rvMatrix, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnUpload = btnUpload;
    this.cbStretch = cbStretch;
    this.hsView = hsView;
    this.ivArrow = ivArrow;
    this.ivThumbnail = ivThumbnail;
    this.llMatrixVideo = llMatrixVideo;
    this.llVideo = llVideo;
    this.rvMatrix = rvMatrix;
    this.tvName = tvName;
  }

  public abstract void setController(@Nullable VideoListAdapter controller);

  @Nullable
  public VideoListAdapter getController() {
    return mController;
  }

  public abstract void setHolder(@Nullable VideoListAdapter.ViewHolder holder);

  @Nullable
  public VideoListAdapter.ViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setIsUploadIco(@Nullable Boolean isUploadIco);

  @Nullable
  public Boolean getIsUploadIco() {
    return mIsUploadIco;
  }

  public abstract void setModel(@Nullable MatrixVideoModel model);

  @Nullable
  public MatrixVideoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic binding type, so the declared return type fixes it without
    // a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dir, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no parent layout parameters until
    // something adds it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dir, null, false, component);
  }

  public static ItemDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a plain ViewDataBinding, which is why the result is cast to this
    // type.
    return (ItemDirBinding)bind(component, view, R.layout.item_dir);
  }
}
