/*
 * Exposes typed references to the 36 views of the fragment_coues_player_list layout. Among them
 * are a DragListView, a VideoPlayer, a DonutProgress, search and name EditTexts and three
 * RadioButtons in a RadioGroup. It also holds two bindable variables, a CoeusPlayerListFragment
 * controller and a CoeusPlayListViewModel. Instances come from the static inflate and bind
 * methods, and each of them passes R.layout.fragment_coues_player_list to ViewDataBinding. The
 * setters for both variables are abstract and left to a subclass, and the getters only return what
 * those setters stored.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.prinefen.middle.R;
import com.prinefen.middle.ui.base.DragListView;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class FragmentCouesPlayerListBinding extends ViewDataBinding {
  /**
   * The four fields starting with an upper-case letter keep that spelling, so Java code must refer
   * to them as MediaElementGrid, ShadeGrid, ShowDeviceArea and VideoGrid.
   */
  @NonNull
  public final RelativeLayout MediaElementGrid;

  @NonNull
  public final LinearLayout ShadeGrid;

  @NonNull
  public final RelativeLayout ShowDeviceArea;

  @NonNull
  public final FrameLayout VideoGrid;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView changeBanner;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText etSearchSong;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final TextView ivBannerDesc;

  @NonNull
  public final ImageView ivBannerDot;

  /**
   * The four ll-prefixed containers are AutoLinearLayout from the autolayout library rather than
   * plain LinearLayout, and the constructor requires that exact type for each of them.
   */
  @NonNull
  public final AutoLinearLayout llDelete;

  @NonNull
  public final AutoLinearLayout llEdit;

  @NonNull
  public final AutoLinearLayout llEditContainer;

  @NonNull
  public final AutoLinearLayout llUpload;

  /**
   * lvPlayerList is typed as the app's DragListView from its ui.base package, so list code can use
   * that class's own methods directly.
   */
  @NonNull
  public final DragListView lvPlayerList;

  @NonNull
  public final TextView playlistHide;

  @NonNull
  public final TextView playlistShow;

  /**
   * The three radio buttons and their RadioGroup are all exposed, so a caller can read the choice
   * either from the group's checked id or from each button's checked state.
   */
  @NonNull
  public final RadioButton radioButtonAdaption;

  @NonNull
  public final RadioButton radioButtonFull;

  @NonNull
  public final RadioButton radioButtonScale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AutoRelativeLayout rlContentCenter;

  @NonNull
  public final AutoRelativeLayout rlContentTop;

  @NonNull
  public final AutoRelativeLayout rlContentTop2;

  /**
   * swipeRefreshLayout is the AndroidX SwipeRefreshLayout, whose refreshing indicator stays
   * visible until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * transcodeProgress is a DonutProgress from the circleprogress library, a ring-shaped progress
   * view.
   */
  @NonNull
  public final DonutProgress transcodeProgress;

  @NonNull
  public final LinearLayout uploadPanel;

  @NonNull
  public final EditText videoName;

  /**
   * videoPlayer uses the VideoPlayer class that sits in the same playlist package as the fragment
   * and the view model.
   */
  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final ImageView zoomInImg;

  @NonNull
  public final ImageView zoomOutImg;

  @NonNull
  public final LinearLayout zoonLayout;

  /**
   * Both bindable variables are null until setController and setViewModel are called on a concrete
   * subclass.
   */
  @Bindable
  protected CoeusPlayerListFragment mController;

  @Bindable
  protected CoeusPlayListViewModel mViewModel;

  /**
   * The 36 view arguments are positional and several neighbours share a type, such as the four
   * AutoLinearLayout or three RadioButton parameters. Swapping two of them therefore still
   * compiles but binds the wrong views. Each one is stored once into a final field.
   */
  public FragmentCouesPlayerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout MediaElementGrid, LinearLayout ShadeGrid,
      RelativeLayout ShowDeviceArea, FrameLayout VideoGrid, ImageView camera, CheckBox cbAll,
      ImageView changeBanner, ImageView circleImage, ImageView editImg, TextView editText,
      EditText etSearchSong, LinearLayout hint, TextView ivBannerDesc, ImageView ivBannerDot,
      AutoLinearLayout llDelete, AutoLinearLayout llEdit, AutoLinearLayout llEditContainer,
      AutoLinearLayout llUpload, DragListView lvPlayerList, TextView playlistHide,
      TextView playlistShow, RadioButton radioButtonAdaption, RadioButton radioButtonFull,
      RadioButton radioButtonScale, RadioGroup radioGroup, AutoRelativeLayout rlContentCenter,
      AutoRelativeLayout rlContentTop, AutoRelativeLayout rlContentTop2,
      SwipeRefreshLayout swipeRefreshLayout, DonutProgress transcodeProgress,
      LinearLayout uploadPanel, EditText videoName, VideoPlayer videoPlayer, ImageView zoomInImg,
      ImageView zoomOutImg, LinearLayout zoonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MediaElementGrid = MediaElementGrid;
    this.ShadeGrid = ShadeGrid;
    this.ShowDeviceArea = ShowDeviceArea;
    this.VideoGrid = VideoGrid;
    this.camera = camera;
    this.cbAll = cbAll;
    this.changeBanner = changeBanner;
    this.circleImage = circleImage;
    this.editImg = editImg;
    this.editText = editText;
    this.etSearchSong = etSearchSong;
    this.hint = hint;
    this.ivBannerDesc = ivBannerDesc;
    this.ivBannerDot = ivBannerDot;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llEditContainer = llEditContainer;
    this.llUpload = llUpload;
    this.lvPlayerList = lvPlayerList;
    this.playlistHide = playlistHide;
    this.playlistShow = playlistShow;
    this.radioButtonAdaption = radioButtonAdaption;
    this.radioButtonFull = radioButtonFull;
    this.radioButtonScale = radioButtonScale;
    this.radioGroup = radioGroup;
    this.rlContentCenter = rlContentCenter;
    this.rlContentTop = rlContentTop;
    this.rlContentTop2 = rlContentTop2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transcodeProgress = transcodeProgress;
    this.uploadPanel = uploadPanel;
    this.videoName = videoName;
    this.videoPlayer = videoPlayer;
    this.zoomInImg = zoomInImg;
    this.zoomOutImg = zoomOutImg;
    this.zoonLayout = zoonLayout;
  }

  public abstract void setController(@Nullable CoeusPlayerListFragment controller);

  @Nullable
  public CoeusPlayerListFragment getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable CoeusPlayListViewModel viewModel);

  @Nullable
  public CoeusPlayListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Equivalent to the four-argument inflate with DataBindingUtil's default component. With
   * attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static FragmentCouesPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesPlayerListBinding bind(@NonNull View view) {
    // bind expects a view already inflated from fragment_coues_player_list and wraps it instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouesPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouesPlayerListBinding>inflateInternal(inflater, R.layout.fragment_coues_player_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouesPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouesPlayerListBinding>inflateInternal(inflater, R.layout.fragment_coues_player_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouesPlayerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentCouesPlayerListBinding)bind(component, view, R.layout.fragment_coues_player_list);
  }
}
