/*
 * Holds typed references to the views of the fragment_video_play layout, a back button, two
 * layouts and a VideoView, plus one bound variable, a VideoPlayFragment called the action. inflate
 * and bind all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_video_play.
 * The component defaults to DataBindingUtil.getDefaultComponent(). The subclass supplies the views
 * to the constructor and implements setAction; getAction returns null until setAction has stored a
 * value.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.common.camera.video.VideoPlayFragment;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor from the mapped views.
   */
  public final ImageButton backButton;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout constraintLayout2;

  public final VideoView vvPaly;

  /**
   * Written by the subclass's setAction and read by the click callback when the back button is
   * pressed.
   */
  protected VideoPlayFragment mAction;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  public FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout constraintLayout, LinearLayout constraintLayout2,
      VideoView vvPaly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.vvPaly = vvPaly;
  }

  public abstract void setAction(VideoPlayFragment action);

  public VideoPlayFragment getAction() {
    return mAction;
  }

  /**
   * Inflates without a parent or attachment; the caller places getRoot() itself.
   */
  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater) {
    // Reading the mapper initializes DataBindingUtil
    // Passes the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component-free overloads are the preferred entry points and forward
   * their default component here.
   */
  @Deprecated
  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_video_play layout, as the layout id is
   * fixed.
   */
  public static FragmentVideoPlayBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayBinding bind(View view, Object component) {
    return (FragmentVideoPlayBinding)bind(component, view, R.layout.fragment_video_play);
  }
}
