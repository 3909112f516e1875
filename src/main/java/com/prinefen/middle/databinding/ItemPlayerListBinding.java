/*
 * Declares typed access to the item_player_list row: fifteen public view fields plus three
 * bindable variables, a PlayerListAdapter handler, a boxed edit-mode flag and a PlayListModel
 * item. Every static inflate and bind overload reaches ViewDataBinding.inflateInternal or bind
 * with R.layout.item_player_list, and the library supplies the concrete subclass. Getters return
 * the stored fields, while setters are abstract so the subclass can record what changed and
 * schedule a rebind.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cunoraz.gifview.library.GifView;
import com.prinefen.middle.R;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.adapter.PlayerListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ItemPlayerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoopDown;

  @NonNull
  public final TextView btnLoopUp;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditname;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  /**
   * A GifView rather than an ImageView; the subclass shows it outside edit mode and hides it while
   * editing.
   */
  @NonNull
  public final GifView ivPlaying;

  /**
   * Shows the item's count as text, for example "3" for a count of 3.
   */
  @NonNull
  public final TextView loopCount;

  /**
   * The row container: a tap on it reports an item click, and it turns GONE for a hidden item
   * outside edit mode.
   */
  @NonNull
  public final AutoLinearLayout lvPlayerItem;

  /**
   * Found by id only; the subclass binds no value or listener to it.
   */
  @NonNull
  public final TextView playCount;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Receives every click and check event from the row; when it is null the subclass drops those
   * events.
   */
  @Bindable
  protected PlayerListAdapter mHandler;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false, meaning normal mode.
   */
  @Bindable
  protected Boolean mMEditMode;

  /**
   * Supplies the row's name, time, type icons, count and the flags that decide which controls are
   * visible.
   */
  @Bindable
  protected PlayListModel mPlayItem;

  /**
   * _localFieldCount is the number of observable fields watched; ItemPlayerListBindingImpl passes
   * 0.
   */
  public ItemPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLoopDown, TextView btnLoopUp, CheckBox cb, ImageView ivDelete,
      ImageView ivEditname, ImageView ivHead, ImageView ivPause, ImageView ivPlay,
      GifView ivPlaying, TextView loopCount, AutoLinearLayout lvPlayerItem, TextView playCount,
      ImageView tvIcon, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoopDown = btnLoopDown;
    this.btnLoopUp = btnLoopUp;
    this.cb = cb;
    this.ivDelete = ivDelete;
    this.ivEditname = ivEditname;
    this.ivHead = ivHead;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPlaying = ivPlaying;
    this.loopCount = loopCount;
    this.lvPlayerItem = lvPlayerItem;
    this.playCount = playCount;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return ItemPlayerListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this passes a null component and leaves the view unattached.
    return ItemPlayerListBinding.inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerListBinding>inflateInternal(inflater, R.layout.item_player_list, null, false, component);
  }

  public static ItemPlayerListBinding bind(@NonNull View view) {
    return ItemPlayerListBinding.bind(view, null);
  }

  @Deprecated
  public static ItemPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (ItemPlayerListBinding)bind(component, view, R.layout.item_player_list);
  }

  /**
   * The subclass stores the value and requests a rebind; getHandler then returns the stored field.
   */
  public abstract void setHandler(@Nullable PlayerListAdapter Handler);

  @Nullable
  public PlayerListAdapter getHandler() {
    return mHandler;
  }

  /**
   * A null value is accepted and later treated as false.
   */
  public abstract void setMEditMode(@Nullable Boolean mEditMode);

  @Nullable
  public Boolean getMEditMode() {
    return mMEditMode;
  }

  /**
   * Setting a new item refreshes the row's text, icons and visibilities on the next binding pass.
   */
  public abstract void setPlayItem(@Nullable PlayListModel playItem);

  @Nullable
  public PlayListModel getPlayItem() {
    return mPlayItem;
  }
}
