/*
 * Holds typed references to the views of the fragment_video_viewpager layout, back, share and
 * delete buttons, a ViewPager2 and a ConstraintLayout. It also holds one bound variable, a
 * VideoViewPagerFragment called the action. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_video_viewpager, using
 * DataBindingUtil.getDefaultComponent() unless a component is given. The subclass supplies the
 * views and implements setAction; getAction returns null until then.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerFragment;

public abstract class FragmentVideoViewpagerBinding extends ViewDataBinding {
  /**
   * The five view fields are final and assigned once in the constructor.
   */
  public final ImageButton backButton;

  public final ConstraintLayout cutoutSafeArea;

  public final ImageButton deleteButton;

  public final ViewPager2 photoViewPager;

  public final ImageButton shareButton;

  /**
   * Set by the subclass's setAction and read by the button callbacks when a click happens.
   */
  protected VideoViewPagerFragment mAction;

  /**
   * The subclass passes 0 for _localFieldCount since no field in this layout is observed.
   */
  public FragmentVideoViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ConstraintLayout cutoutSafeArea,
      ImageButton deleteButton, ViewPager2 photoViewPager, ImageButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cutoutSafeArea = cutoutSafeArea;
    this.deleteButton = deleteButton;
    this.photoViewPager = photoViewPager;
    this.shareButton = shareButton;
  }

  public abstract void setAction(VideoViewPagerFragment action);

  public VideoViewPagerFragment getAction() {
    return mAction;
  }

  /**
   * Inflates detached; the caller must place getRoot() into its hierarchy.
   */
  public static FragmentVideoViewpagerBinding inflate(LayoutInflater inflater) {
    // Reading the mapper initializes DataBindingUtil
    // Passes the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, with attachToRoot true, also receives the inflated view.
   */
  public static FragmentVideoViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component-free overloads pass the default component down here.
   */
  @Deprecated
  public static FragmentVideoViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVideoViewpagerBinding>inflateInternal(inflater, R.layout.fragment_video_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVideoViewpagerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentVideoViewpagerBinding>inflateInternal(inflater, R.layout.fragment_video_viewpager, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_video_viewpager layout, since the layout id is fixed.
   */
  public static FragmentVideoViewpagerBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoViewpagerBinding bind(View view, Object component) {
    return (FragmentVideoViewpagerBinding)bind(component, view, R.layout.fragment_video_viewpager);
  }
}
