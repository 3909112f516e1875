/*
 * Gives typed access to the fragment_coues_cloud layout and its twenty views. They are four
 * EditTexts, three Buttons, three ImageViews, a Switch, a PowerSpinnerView, two TextViews, and six
 * AutoLinearLayout or LinearLayout containers. Two bindable variables sit beside the views: a
 * CoeusCloudViewModel and a CoeusCloudFragment event target. Each has a getter here and is written
 * through an abstract setter that the subclass implements. Every static factory ends in
 * inflateInternal or bind with R.layout.fragment_coues_cloud, and the overloads without a
 * component argument pass DataBindingUtil's default one.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class FragmentCouesCloudBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final Button btEnterCloud;

  @NonNull
  public final Button btOpen;

  @NonNull
  public final EditText cloudAccount;

  @NonNull
  public final EditText cloudPwd;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imCloudAccountPassword;

  @NonNull
  public final ImageView imWifiPasswordIconEyes;

  @NonNull
  public final AutoLinearLayout llDeviceInfo;

  @NonNull
  public final AutoLinearLayout llLongConnect;

  @NonNull
  public final LinearLayout llWifiInfo;

  @NonNull
  public final LinearLayout longConnect;

  @NonNull
  public final AutoLinearLayout longConnectBtn;

  @NonNull
  public final Switch longConnectSwitch;

  @NonNull
  public final PowerSpinnerView serverSpinner;

  @NonNull
  public final AutoLinearLayout title;

  @NonNull
  public final TextView tvFragmentCloudDeviceNo;

  @NonNull
  public final TextView tvLongConnectCloud;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final EditText wifiPwd;

  /**
   * The variable itself is named mViewModel, so the field gains a second m and the accessors are
   * setMViewModel and getMViewModel.
   */
  @Bindable
  protected CoeusCloudViewModel mMViewModel;

  /**
   * Read back through getEvent; only the subclass's setEvent writes it.
   */
  @Bindable
  protected CoeusCloudFragment mEvent;

  /**
   * The view parameters run in alphabetical order of field name. A subclass must pass its
   * bindings-array entries in exactly this order, because views of the same type, such as the four
   * EditTexts, would compile when swapped but land in the wrong fields.
   */
  public FragmentCouesCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClose, Button btEnterCloud, Button btOpen, EditText cloudAccount, EditText cloudPwd,
      ImageView imBack, ImageView imCloudAccountPassword, ImageView imWifiPasswordIconEyes,
      AutoLinearLayout llDeviceInfo, AutoLinearLayout llLongConnect, LinearLayout llWifiInfo,
      LinearLayout longConnect, AutoLinearLayout longConnectBtn, Switch longConnectSwitch,
      PowerSpinnerView serverSpinner, AutoLinearLayout title, TextView tvFragmentCloudDeviceNo,
      TextView tvLongConnectCloud, EditText wifiName, EditText wifiPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btEnterCloud = btEnterCloud;
    this.btOpen = btOpen;
    this.cloudAccount = cloudAccount;
    this.cloudPwd = cloudPwd;
    this.imBack = imBack;
    this.imCloudAccountPassword = imCloudAccountPassword;
    this.imWifiPasswordIconEyes = imWifiPasswordIconEyes;
    this.llDeviceInfo = llDeviceInfo;
    this.llLongConnect = llLongConnect;
    this.llWifiInfo = llWifiInfo;
    this.longConnect = longConnect;
    this.longConnectBtn = longConnectBtn;
    this.longConnectSwitch = longConnectSwitch;
    this.serverSpinner = serverSpinner;
    this.title = title;
    this.tvFragmentCloudDeviceNo = tvFragmentCloudDeviceNo;
    this.tvLongConnectCloud = tvLongConnectCloud;
    this.wifiName = wifiName;
    this.wifiPwd = wifiPwd;
  }

  /**
   * Abstract, so the subclass decides which dirty bit and property notification a new view model
   * triggers.
   */
  public abstract void setMViewModel(@Nullable CoeusCloudViewModel mViewModel);

  @Nullable
  public CoeusCloudViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Abstract like setMViewModel; the subclass records the event target and any resulting rebind.
   */
  public abstract void setEvent(@Nullable CoeusCloudFragment event);

  @Nullable
  public CoeusCloudFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentCouesCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached: the deprecated overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesCloudBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_coues_cloud instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouesCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouesCloudBinding>inflateInternal(inflater, R.layout.fragment_coues_cloud, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouesCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<FragmentCouesCloudBinding>inflateInternal(inflater, R.layout.fragment_coues_cloud, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouesCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding belongs to fragment_coues_cloud, the layout id passed here.
    return (FragmentCouesCloudBinding)bind(component, view, R.layout.fragment_coues_cloud);
  }
}
