/*
 * Gives typed access to the fragment_coeus_bluetooth layout: a Switch, a RecyclerView, two
 * TextViews and an AutoLinearLayout container. It also holds two bindable variables: a nullable
 * Boolean switch state and a CoeusBluetoothFragment that receives view events. The abstract
 * setters leave it to the subclass to record dirty state and request a rebind. Every static
 * factory ends in inflateInternal or bind with R.layout.fragment_coeus_bluetooth, using
 * DataBindingUtil's default component when none is passed.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class FragmentCoeusBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final Switch bbSwitch;

  @NonNull
  public final RecyclerView blueToothList;

  @NonNull
  public final TextView bluetoocthRefresh;

  @NonNull
  public final AutoLinearLayout settingBlueTooth;

  @NonNull
  public final TextView tvBack;

  /**
   * Boxed, so the state can be null. The subclass unboxes it with null read as false when it sets
   * the switch.
   */
  @Bindable
  protected Boolean mBluetoothSwitchState;

  /**
   * Target of the switch, back and refresh callbacks. While it is null, those callbacks do
   * nothing.
   */
  @Bindable
  protected CoeusBluetoothFragment mEvent;

  /**
   * Each view parameter is stored exactly as given. The subclass picks them out of its bindings
   * array in this parameter order.
   */
  public FragmentCoeusBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch bbSwitch, RecyclerView blueToothList, TextView bluetoocthRefresh,
      AutoLinearLayout settingBlueTooth, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbSwitch = bbSwitch;
    this.blueToothList = blueToothList;
    this.bluetoocthRefresh = bluetoocthRefresh;
    this.settingBlueTooth = settingBlueTooth;
    this.tvBack = tvBack;
  }

  /**
   * The subclass sets dirty bit 0x1, notifies property 4 and requests a rebind, so a new value
   * reaches the switch on the next pass.
   */
  public abstract void setBluetoothSwitchState(@Nullable Boolean bluetoothSwitchState);

  @Nullable
  public Boolean getBluetoothSwitchState() {
    return mBluetoothSwitchState;
  }

  /**
   * The subclass sets dirty bit 0x2 and notifies property 10. No view update depends on that bit.
   */
  public abstract void setEvent(@Nullable CoeusBluetoothFragment event);

  @Nullable
  public CoeusBluetoothFragment getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentCoeusBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoeusBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached: the deprecated overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoeusBluetoothBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_coeus_bluetooth instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoeusBluetoothBinding>inflateInternal(inflater, R.layout.fragment_coeus_bluetooth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoeusBluetoothBinding>inflateInternal(inflater, R.layout.fragment_coeus_bluetooth, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoeusBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding belongs to fragment_coeus_bluetooth, the layout id passed here.
    return (FragmentCoeusBluetoothBinding)bind(component, view, R.layout.fragment_coeus_bluetooth);
  }
}
