/*
 * Binds the fragment_tab1_cut layout to typed view references and to three layout variables: a
 * Tab1CutFragment controller, a VideoRatio and a Tab1CutViewModel. Callers obtain an instance
 * through the static inflate or bind factories, which resolve the layout by its resource id and
 * hand back this abstract type. The constructor stores each view passed to it in a public final
 * field, so callers reach widgets directly instead of looking them up by id. The variables are
 * written through the abstract setters and read back through the getters from the protected
 * fields.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.android.flexbox.FlexboxLayout;
import com.prinefen.middle.R;
import com.prinefen.middle.transcode.VideoRatio;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;
import com.xw.repo.BubbleSeekBar;

/**
 * The three variable setters are abstract, so a concrete subclass decides how each value is stored
 * in the protected fields and applied to the views; this type only exposes the views and reads the
 * fields back.
 */
public abstract class FragmentTab1CutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout MediaElementLayout;

  @NonNull
  public final Button btnChooseVide;

  @NonNull
  public final FlexboxLayout cutTips;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llCutProgress;

  @NonNull
  public final LinearLayout llMatrixName;

  @NonNull
  public final LinearLayout llMatrixSize;

  @NonNull
  public final LinearLayout llOverlay;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final FrameLayout matrixDiv;

  @NonNull
  public final EditText matrixH;

  @NonNull
  public final ImageView matrixImage;

  @NonNull
  public final EditText matrixName;

  @NonNull
  public final LinearLayout matrixType;

  @NonNull
  public final EditText matrixW;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final RadioButton radioButtonAdaption;

  @NonNull
  public final RadioButton radioButtonFull;

  @NonNull
  public final RadioButton radioButtonScale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BubbleSeekBar sbOverlay;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final LinearLayout touchLayout;

  @NonNull
  public final VideoPlayer videoPlayer;

  @NonNull
  public final VideoPlayer videoPreviewPlayer;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView zoomInImg;

  @NonNull
  public final ImageView zoomOutImg;

  @NonNull
  public final LinearLayout zoonLayout;

  /**
   * Backing field for getController; nothing in this type writes it, so it stays null until a
   * subclass setter assigns it.
   */
  protected Tab1CutFragment mController;

  /**
   * Read by getVideoRatio and, like the controller field, only assigned outside this type's own
   * code.
   */
  protected VideoRatio mVideoRatio;

  /**
   * Read by getViewModel; null until a view model has been stored through setViewModel.
   */
  protected Tab1CutViewModel mViewModel;

  /**
   * Takes every view reference in the order of the field declarations, so adding a view means
   * changing this parameter list, the field list and every caller together.
   */
  public FragmentTab1CutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout MediaElementLayout, Button btnChooseVide, FlexboxLayout cutTips,
      DrawerLayout drawerLayout, LinearLayout llCheckbox, LinearLayout llCutProgress,
      LinearLayout llMatrixName, LinearLayout llMatrixSize, LinearLayout llOverlay,
      LinearLayout llTips, LinearLayout llVideo, FrameLayout matrixDiv, EditText matrixH,
      ImageView matrixImage, EditText matrixName, LinearLayout matrixType, EditText matrixW,
      NumberProgressBar progress, RadioButton radioButtonAdaption, RadioButton radioButtonFull,
      RadioButton radioButtonScale, RadioGroup radioGroup, RecyclerView rv, BubbleSeekBar sbOverlay,
      Spinner spinnerType, LinearLayout touchLayout, VideoPlayer videoPlayer,
      VideoPlayer videoPreviewPlayer, TextView videoTitle, ImageView zoomInImg,
      ImageView zoomOutImg, LinearLayout zoonLayout) {
    // The super call must come first in Java; it hands the binding component, root view and local
    // field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.MediaElementLayout = MediaElementLayout;
    this.btnChooseVide = btnChooseVide;
    this.cutTips = cutTips;
    this.drawerLayout = drawerLayout;
    this.llCheckbox = llCheckbox;
    this.llCutProgress = llCutProgress;
    this.llMatrixName = llMatrixName;
    this.llMatrixSize = llMatrixSize;
    this.llOverlay = llOverlay;
    this.llTips = llTips;
    this.llVideo = llVideo;
    this.matrixDiv = matrixDiv;
    this.matrixH = matrixH;
    this.matrixImage = matrixImage;
    this.matrixName = matrixName;
    this.matrixType = matrixType;
    this.matrixW = matrixW;
    this.progress = progress;
    this.radioButtonAdaption = radioButtonAdaption;
    this.radioButtonFull = radioButtonFull;
    this.radioButtonScale = radioButtonScale;
    this.radioGroup = radioGroup;
    this.rv = rv;
    this.sbOverlay = sbOverlay;
    this.spinnerType = spinnerType;
    this.touchLayout = touchLayout;
    this.videoPlayer = videoPlayer;
    this.videoPreviewPlayer = videoPreviewPlayer;
    this.videoTitle = videoTitle;
    this.zoomInImg = zoomInImg;
    this.zoomOutImg = zoomOutImg;
    this.zoonLayout = zoonLayout;
  }

  /**
   * Passing null is allowed by the annotation, which lets a caller clear the controller.
   */
  public abstract void setController(@Nullable Tab1CutFragment controller);

  @Nullable
  public Tab1CutFragment getController() {
    // Returns whatever the subclass setter last stored, or null if the controller was never set or
    // was cleared.
    return mController;
  }

  public abstract void setVideoRatio(@Nullable VideoRatio videoRatio);

  @Nullable
  public VideoRatio getVideoRatio() {
    // Returns null until a VideoRatio has been stored, so callers must handle the unset case.
    return mVideoRatio;
  }

  public abstract void setViewModel(@Nullable Tab1CutViewModel viewModel);

  @Nullable
  public Tab1CutViewModel getViewModel() {
    // Null until setViewModel stores a value; callers reading it early must check for null.
    return mViewModel;
  }

  @NonNull
  public static FragmentTab1CutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is loaded before inflating
    // The default binding component set through DataBindingUtil is passed to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTab1CutBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is loaded before inflating
    // With no parent the inflated root is not attached, and the root layout's XML layout params
    // are not applied by LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTab1CutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_tab1_cut layout; with attachToRoot true the root must be a real
    // parent, since LayoutInflater cannot attach to null.
    return ViewDataBinding.<FragmentTab1CutBinding>inflateInternal(inflater, R.layout.fragment_tab1_cut, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTab1CutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result matches the three-argument form
    // with no root.
    return ViewDataBinding.<FragmentTab1CutBinding>inflateInternal(inflater, R.layout.fragment_tab1_cut, null, false, component);
  }

  public static FragmentTab1CutBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is loaded before binding
    // The view should be the root of an inflated fragment_tab1_cut layout; a view from another
    // layout cannot be bound as this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTab1CutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for the fragment_tab1_cut id and casts the result to
    // this type, so a view whose layout does not map to this binding will not produce a usable
    // instance.
    return (FragmentTab1CutBinding)bind(component, view, R.layout.fragment_tab1_cut);
  }
}
