/*
 * Exposes typed references to the views of the fragment_coues_setting layout, plus two bindable
 * variables, a CoeusSettingFragment event object and a SettingViewModel. The fields fall into
 * parallel sets: corn, light and vol each have a SeekBar, a value TextView and a pair of
 * LinearLayouts ending in Jia and Jian. Three PowerSpinnerView fields sit beside the
 * AutoLinearLayout rows. Every static inflate and bind method passes
 * R.layout.fragment_coues_setting to ViewDataBinding, and the variable setters are abstract and
 * left to a subclass.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.CoeusSettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class FragmentCouesSettingBinding extends ViewDataBinding {
  /**
   * bluetoocthMode and bluetoocthModeText keep that spelling in code, so references must match it
   * exactly.
   */
  @NonNull
  public final AutoLinearLayout bluetoocthMode;

  @NonNull
  public final TextView bluetoocthModeText;

  @NonNull
  public final LinearLayout cornJia;

  @NonNull
  public final LinearLayout cornJian;

  @NonNull
  public final AutoLinearLayout ivBaudRate;

  @NonNull
  public final AutoLinearLayout ivMode;

  @NonNull
  public final AutoLinearLayout ivNetMode;

  @NonNull
  public final AutoLinearLayout ivWifiModel;

  @NonNull
  public final AutoLinearLayout lAbout;

  @NonNull
  public final LinearLayout lightJia;

  @NonNull
  public final LinearLayout lightJian;

  /**
   * sbCorn, sbLight and sbVol are standard SeekBars, so getProgress returns a value within each
   * bar's configured range.
   */
  @NonNull
  public final SeekBar sbCorn;

  @NonNull
  public final SeekBar sbLight;

  @NonNull
  public final SeekBar sbVol;

  /**
   * scrollView is a standard ScrollView, which accepts exactly one direct child, so further
   * settings rows must go inside that child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoLinearLayout settingMain;

  /**
   * The three spinners are PowerSpinnerView from the powerspinner library, unlike wifiSpinner
   * below, which is a plain TextView.
   */
  @NonNull
  public final PowerSpinnerView spinnerBaudRate;

  @NonNull
  public final PowerSpinnerView spinnerPlaymode;

  @NonNull
  public final PowerSpinnerView spinnerWifiModel;

  @NonNull
  public final TextView tvCornValue;

  @NonNull
  public final TextView tvLightValue;

  @NonNull
  public final TextView tvVolValue;

  @NonNull
  public final LinearLayout volJia;

  @NonNull
  public final LinearLayout volJian;

  /**
   * wifiSpinner is declared as a TextView, so it offers no spinner selection methods.
   */
  @NonNull
  public final TextView wifiSpinner;

  /**
   * mEvent and mMViewModel stay null until the abstract setters run on a subclass, and the getters
   * return them unchecked.
   */
  @Bindable
  protected CoeusSettingFragment mEvent;

  @Bindable
  protected SettingViewModel mMViewModel;

  /**
   * The 25 view arguments are positional and runs of them share a type, such as the
   * AutoLinearLayout rows or the three SeekBars. Swapping two of them therefore compiles but binds
   * the wrong views.
   */
  public FragmentCouesSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout bluetoocthMode, TextView bluetoocthModeText, LinearLayout cornJia,
      LinearLayout cornJian, AutoLinearLayout ivBaudRate, AutoLinearLayout ivMode,
      AutoLinearLayout ivNetMode, AutoLinearLayout ivWifiModel, AutoLinearLayout lAbout,
      LinearLayout lightJia, LinearLayout lightJian, SeekBar sbCorn, SeekBar sbLight, SeekBar sbVol,
      ScrollView scrollView, AutoLinearLayout settingMain, PowerSpinnerView spinnerBaudRate,
      PowerSpinnerView spinnerPlaymode, PowerSpinnerView spinnerWifiModel, TextView tvCornValue,
      TextView tvLightValue, TextView tvVolValue, LinearLayout volJia, LinearLayout volJian,
      TextView wifiSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoocthMode = bluetoocthMode;
    this.bluetoocthModeText = bluetoocthModeText;
    this.cornJia = cornJia;
    this.cornJian = cornJian;
    this.ivBaudRate = ivBaudRate;
    this.ivMode = ivMode;
    this.ivNetMode = ivNetMode;
    this.ivWifiModel = ivWifiModel;
    this.lAbout = lAbout;
    this.lightJia = lightJia;
    this.lightJian = lightJian;
    this.sbCorn = sbCorn;
    this.sbLight = sbLight;
    this.sbVol = sbVol;
    this.scrollView = scrollView;
    this.settingMain = settingMain;
    this.spinnerBaudRate = spinnerBaudRate;
    this.spinnerPlaymode = spinnerPlaymode;
    this.spinnerWifiModel = spinnerWifiModel;
    this.tvCornValue = tvCornValue;
    this.tvLightValue = tvLightValue;
    this.tvVolValue = tvVolValue;
    this.volJia = volJia;
    this.volJian = volJian;
    this.wifiSpinner = wifiSpinner;
  }

  public abstract void setEvent(@Nullable CoeusSettingFragment event);

  @Nullable
  public CoeusSettingFragment getEvent() {
    return mEvent;
  }

  public abstract void setMViewModel(@Nullable SettingViewModel mViewModel);

  @Nullable
  public SettingViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentCouesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouesSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_coues_setting view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouesSettingBinding>inflateInternal(inflater, R.layout.fragment_coues_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouesSettingBinding>inflateInternal(inflater, R.layout.fragment_coues_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouesSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentCouesSettingBinding)bind(component, view, R.layout.fragment_coues_setting);
  }
}
