/*
 * Declares the binding for item_t11_player_list. It holds seven public view references and three
 * bindable variables: a PlayListModel item, a T11PlayerListAdapter handler and a Boolean edit
 * flag. ItemT11PlayerListBindingImpl passes the views in through the constructor and implements
 * the abstract setters, which mark parts of the layout dirty. The getters only return the stored
 * fields. The static inflate and bind methods create or attach a binding for the layout id, and
 * the shorter overloads fill in the default binding component.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prinefen.middle.ui.adapter.T11PlayerListAdapter;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ItemT11PlayerListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once by the constructor from the subclass's
   * mapped view array.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditname;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  /**
   * In the subclass, its visibility follows only the edit flag, not the item's played state.
   */
  @NonNull
  public final GifView ivPlaying;

  /**
   * Hidden by the subclass when the item's status is 1 outside edit mode. Clicks on it go to the
   * handler's onItemClick.
   */
  @NonNull
  public final AutoLinearLayout lvPlayerItem;

  @NonNull
  public final TextView tvName;

  /**
   * Source of the name, preview, played state and status shown by the row. A null item shows an
   * empty name with the play button and picture preview.
   */
  @Bindable
  protected PlayListModel mPlayItem;

  /**
   * Only read when one of the five clickable views is tapped. Clicks are ignored while it is null.
   */
  @Bindable
  protected T11PlayerListAdapter mHandler;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false, which means normal mode.
   */
  @Bindable
  protected Boolean mMEditMode;

  /**
   * The subclass passes 0 local fields, since none of the variables is observed field by field.
   */
  public ItemT11PlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivEditname, ImageView ivPause, ImageView ivPlay,
      GifView ivPlaying, AutoLinearLayout lvPlayerItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEditname = ivEditname;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPlaying = ivPlaying;
    this.lvPlayerItem = lvPlayerItem;
    this.tvName = tvName;
  }

  public abstract void setPlayItem(@Nullable PlayListModel PlayItem);

  @Nullable
  public PlayListModel getPlayItem() {
    return mPlayItem;
  }

  public abstract void setHandler(@Nullable T11PlayerListAdapter Handler);

  @Nullable
  public T11PlayerListAdapter getHandler() {
    return mHandler;
  }

  /**
   * The subclass flags this change so it recomputes the visibility of the playing indicator, the
   * two control groups and the whole row.
   */
  public abstract void setMEditMode(@Nullable Boolean MEditMode);

  @Nullable
  public Boolean getMEditMode() {
    return mMEditMode;
  }

  @NonNull
  public static ItemT11PlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemT11PlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.item_t11_player_list. The subclass's casts of the mapped views hold only for
    // that view tree.
    return ViewDataBinding.<ItemT11PlayerListBinding>inflateInternal(inflater, R.layout.item_t11_player_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemT11PlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemT11PlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemT11PlayerListBinding>inflateInternal(inflater, R.layout.item_t11_player_list, null, false, component);
  }

  public static ItemT11PlayerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemT11PlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_t11_player_list.
    return (ItemT11PlayerListBinding)bind(component, view, R.layout.item_t11_player_list);
  }
}
