/*
 * Exposes the views of fragment_photo_viewpager as typed fields: three image buttons, a
 * ConstraintLayout and a ViewPager2. It also holds one bindable PhotoViewPagerFragment that serves
 * as the click target. Instances come from the inflate overloads or from bind on an existing view,
 * and all of them reach the ViewDataBinding helpers with the same layout id. getAction reads the
 * protected mAction field, which setAction in the subclass writes, so logic such as scheduling a
 * rebind lives in that setter.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.common.camera.photo.PhotoViewPagerFragment;

public abstract class FragmentPhotoViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout cutoutSafeArea;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ViewPager2 photoViewPager;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Null until setAction is called, so code that reads it must allow for null.
   */
  @Bindable
  protected PhotoViewPagerFragment mAction;

  /**
   * Each field is set once here from the views the subclass found and never changes afterward.
   */
  public FragmentPhotoViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ConstraintLayout cutoutSafeArea,
      ImageButton deleteButton, ViewPager2 photoViewPager, ImageButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cutoutSafeArea = cutoutSafeArea;
    this.deleteButton = deleteButton;
    this.photoViewPager = photoViewPager;
    this.shareButton = shareButton;
  }

  @NonNull
  public static FragmentPhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises DataBindingUtil
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises DataBindingUtil
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true, then builds the
    // binding for the new view with the given component.
    return ViewDataBinding.<FragmentPhotoViewpagerBinding>inflateInternal(inflater, R.layout.fragment_photo_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentPhotoViewpagerBinding>inflateInternal(inflater, R.layout.fragment_photo_viewpager, null, false, component);
  }

  public static FragmentPhotoViewpagerBinding bind(@NonNull View view) {
    // initialises DataBindingUtil
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_photo_viewpager layout.
    return (FragmentPhotoViewpagerBinding)bind(component, view, R.layout.fragment_photo_viewpager);
  }

  @Nullable
  public PhotoViewPagerFragment getAction() {
    return mAction;
  }

  /**
   * Implementations must store the value in mAction so that getAction returns it.
   */
  public abstract void setAction(@Nullable PhotoViewPagerFragment action);
}
