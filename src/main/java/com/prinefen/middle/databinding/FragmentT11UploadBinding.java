/*
 * Gives typed access to the views of the fragment_t11_upload layout, and to the fragment
 * controller and view model that the layout binds to. An instance comes from one of the static
 * inflate or bind methods. Each passes the layout id to ViewDataBinding and casts the result to
 * this class. The overloads without a component argument pass on DataBindingUtil's default
 * component. The getters only read mController and mViewModel, which this class never assigns, so
 * they stay null until a subclass sets them.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadViewModel;
import com.xw.repo.BubbleSeekBar;

public abstract class FragmentT11UploadBinding extends ViewDataBinding {
  public final LinearLayout ShadeGrid;

  public final FrameLayout btnUpload;

  public final LinearLayout deviceLayout;

  public final RelativeLayout imageLayout;

  public final ImageView imageView;

  public final LinearLayout linearLayout5;

  public final LinearLayout llRotate;

  public final LinearLayout llTitle;

  public final FrameLayout matrixLayout;

  public final EditText nameEditText;

  public final TextView nameErrorTv;

  public final RadioButton radio1;

  public final RadioButton radio2;

  public final RadioGroup radioGroup;

  public final BubbleSeekBar sbRotate;

  public final RelativeLayout videoLayout;

  public final VideoPlayer videoPlayer;

  protected T11UploadFragment mController;

  protected T11UploadViewModel mViewModel;

  /**
   * Each view argument is stored in the public final field of the same name. The bind and inflate
   * methods leave it to the base class to build the matching concrete binding.
   */
  public FragmentT11UploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ShadeGrid, FrameLayout btnUpload, LinearLayout deviceLayout,
      RelativeLayout imageLayout, ImageView imageView, LinearLayout linearLayout5,
      LinearLayout llRotate, LinearLayout llTitle, FrameLayout matrixLayout, EditText nameEditText,
      TextView nameErrorTv, RadioButton radio1, RadioButton radio2, RadioGroup radioGroup,
      BubbleSeekBar sbRotate, RelativeLayout videoLayout, VideoPlayer videoPlayer) {
    // The base constructor must receive the component, the root view and the count of locally
    // observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ShadeGrid = ShadeGrid;
    this.btnUpload = btnUpload;
    this.deviceLayout = deviceLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.linearLayout5 = linearLayout5;
    this.llRotate = llRotate;
    this.llTitle = llTitle;
    this.matrixLayout = matrixLayout;
    this.nameEditText = nameEditText;
    this.nameErrorTv = nameErrorTv;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.sbRotate = sbRotate;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Abstract here, so the concrete binding decides how the controller is stored and when the
   * layout's bound expressions are refreshed.
   */
  public abstract void setController(T11UploadFragment controller);

  public T11UploadFragment getController() {
    return mController;
  }

  /**
   * As with setController, the subclass implements this; getViewModel shows the result only if the
   * subclass writes mViewModel.
   */
  public abstract void setViewModel(T11UploadViewModel viewModel);

  public T11UploadViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentT11UploadBinding bind(View view) {
    // Touches DataBindingUtil so its static state is initialized.
    // The default binding component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentT11UploadBinding bind(View view, Object component) {
    // The cast depends on the binding registered for R.layout.fragment_t11_upload being a subclass
    // of this class.
    return (FragmentT11UploadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_t11_upload);
  }

  public static FragmentT11UploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentT11UploadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root. With it false, root only
    // supplies layout parameters.
    return (FragmentT11UploadBinding)inflateInternal(inflater, R.layout.fragment_t11_upload, root, attachToRoot, component);
  }

  public static FragmentT11UploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentT11UploadBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false gives a detached view that has no parent layout
    // parameters.
    return (FragmentT11UploadBinding)inflateInternal(inflater, R.layout.fragment_t11_upload, null, false, component);
  }
}
