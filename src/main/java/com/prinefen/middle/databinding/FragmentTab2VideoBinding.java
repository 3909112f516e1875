/*
 * Holds typed references to the views of the fragment_tab2_video layout plus two bound variables,
 * a Tab2VideoFragment controller and a Tab2VideoViewModel. Callers get an instance from inflate or
 * bind. Each path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tab2_video and a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass receives the mapped view array,
 * hands each view to the constructor here, and implements the two setters that store the variables
 * and schedule a rebind. The getters here only read those stored fields, so they return null until
 * the matching setter has run.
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;

public abstract class FragmentTab2VideoBinding extends ViewDataBinding {
  /**
   * The nine view fields are final and set once in the constructor from the views found in the
   * inflated layout; nothing here reassigns them.
   */
  public final RelativeLayout MediaElementLayout;

  public final CheckBox cbStretch;

  public final DrawerLayout drawerLayout;

  public final ImageButton imgbtnDelete;

  public final FrameLayout matrixDiv;

  public final ImageView matrixImage;

  public final RecyclerView rv;

  public final LinearLayout title;

  public final VideoPlayer videoPreviewPlayer;

  /**
   * Protected so the subclass setters can write it; getController returns whatever was last
   * stored, or null if setController was never called.
   */
  protected Tab2VideoFragment mController;

  protected Tab2VideoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, the slot used for the view model's checkedAll LiveData.
   */
  public FragmentTab2VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout MediaElementLayout, CheckBox cbStretch, DrawerLayout drawerLayout,
      ImageButton imgbtnDelete, FrameLayout matrixDiv, ImageView matrixImage, RecyclerView rv,
      LinearLayout title, VideoPlayer videoPreviewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MediaElementLayout = MediaElementLayout;
    this.cbStretch = cbStretch;
    this.drawerLayout = drawerLayout;
    this.imgbtnDelete = imgbtnDelete;
    this.matrixDiv = matrixDiv;
    this.matrixImage = matrixImage;
    this.rv = rv;
    this.title = title;
    this.videoPreviewPlayer = videoPreviewPlayer;
  }

  /**
   * Implementations store the controller and request a rebind; event callbacks read the stored
   * value at the moment a click or check happens.
   */
  public abstract void setController(Tab2VideoFragment controller);

  public Tab2VideoFragment getController() {
    return mController;
  }

  /**
   * Implementations store the view model and mark the checkbox binding dirty, so its LiveData is
   * re-read on the next pass.
   */
  public abstract void setViewModel(Tab2VideoViewModel viewModel);

  public Tab2VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  public static FragmentTab2VideoBinding inflate(LayoutInflater inflater) {
    // Reading the mapper initializes DataBindingUtil
    // Passes the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentTab2VideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take no component end up here or in the next overload; the
   * component argument is handed straight to inflateInternal.
   */
  @Deprecated
  public static FragmentTab2VideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTab2VideoBinding>inflateInternal(inflater, R.layout.fragment_tab2_video, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTab2VideoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTab2VideoBinding>inflateInternal(inflater, R.layout.fragment_tab2_video, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated fragment_tab2_video layout, since the
   * layout id passed down is fixed.
   */
  public static FragmentTab2VideoBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab2VideoBinding bind(View view, Object component) {
    return (FragmentTab2VideoBinding)bind(component, view, R.layout.fragment_tab2_video);
  }
}
