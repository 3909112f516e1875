/*
 * Exposes typed references to six views of the fragment_home layout, among them a RecyclerView and
 * a camera ImageView. It also holds two bindable variables, an app name string and a HomeFragment
 * controller. The static inflate and bind methods all pass R.layout.fragment_home to
 * ViewDataBinding. FragmentHomeBindingImpl implements the abstract setters; it shows the app name
 * in tvLogo and routes camera clicks to the controller.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final RelativeLayout llLogo;

  @NonNull
  public final LinearLayout llScene;

  @NonNull
  public final RecyclerView rcMenu;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvSelectScene;

  /**
   * mAppName is only read by getAppName here. FragmentHomeBindingImpl writes it in setAppName and
   * copies it into tvLogo on the next bind.
   */
  @Bindable
  protected String mAppName;

  /**
   * A null controller is allowed, and the implementation then ignores camera clicks.
   */
  @Bindable
  protected HomeFragment mController;

  /**
   * _localFieldCount is passed through unchanged. FragmentHomeBindingImpl passes 0 because it
   * observes no fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera, RelativeLayout llLogo, LinearLayout llScene, RecyclerView rcMenu,
      TextView tvLogo, TextView tvSelectScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.llLogo = llLogo;
    this.llScene = llScene;
    this.rcMenu = rcMenu;
    this.tvLogo = tvLogo;
    this.tvSelectScene = tvSelectScene;
  }

  public abstract void setAppName(@Nullable String appName);

  @Nullable
  public String getAppName() {
    return mAppName;
  }

  public abstract void setController(@Nullable HomeFragment controller);

  @Nullable
  public HomeFragment getController() {
    return mController;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-taking overloads end here, casting the result of ViewDataBinding's bind for
    // the fragment_home layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
