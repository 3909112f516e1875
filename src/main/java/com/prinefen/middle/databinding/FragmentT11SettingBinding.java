/*
 * Declares the binding for the fragment_t11_setting layout. Public final fields hold the layout's
 * views, and two bindable fields hold the fragment that receives UI events and the view model
 * whose LiveData values fill the views. A subclass implements the two abstract setters and pushes
 * values into the views. The static inflate and bind methods build an instance either from the
 * layout resource or from a view that is already inflated. Until setViewModel and setController
 * are called, both bindable fields are null.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Every view field is assigned once in the constructor and never reassigned, so a reference taken
 * from a binding stays valid for as long as the binding lives.
 */
public abstract class FragmentT11SettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cornJia;

    @NonNull
    public final LinearLayout cornJian;

    @NonNull
    public final LinearLayout editTextLayout;

    @NonNull
    public final AutoLinearLayout ivMode;

    @NonNull
    public final LinearLayout lightJia;

    @NonNull
    public final LinearLayout lightJian;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView nameErrorTv;

    @NonNull
    public final SeekBar sbCorn;

    @NonNull
    public final SeekBar sbLight;

    @NonNull
    public final EditText selectBinName;

    @NonNull
    public final Button setDeviceListBtn;

    @NonNull
    public final LinearLayout setWifi;

    @NonNull
    public final PowerSpinnerView spinnerPlaymode;

    @NonNull
    public final TextView tvCornValue;

    @NonNull
    public final TextView tvLightValue;

    @NonNull
    public final EditText wifiEdt;

    @NonNull
    public final TextView wifiEdt1;

    /**
     * Written by the subclass's setController and kept protected so the subclass can read it at
     * the moment a click or seek-bar event arrives.
     */
    @Bindable
    protected T11SettingFragment mController;

    /**
     * Written by setViewModel; the subclass reads its LiveData getters each time it refreshes the
     * views.
     */
    @Bindable
    protected T11SettingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass tracks. Each view argument
     * is stored in the final field of the same name, in parameter order.
     */
    public FragmentT11SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cornJia, LinearLayout cornJian, LinearLayout editTextLayout,
        AutoLinearLayout ivMode, LinearLayout lightJia, LinearLayout lightJian,
        LinearLayout linearLayout2, TextView nameErrorTv, SeekBar sbCorn, SeekBar sbLight,
        EditText selectBinName, Button setDeviceListBtn, LinearLayout setWifi,
        PowerSpinnerView spinnerPlaymode, TextView tvCornValue, TextView tvLightValue,
        EditText wifiEdt, TextView wifiEdt1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornJia = cornJia;
        this.cornJian = cornJian;
        this.editTextLayout = editTextLayout;
        this.ivMode = ivMode;
        this.lightJia = lightJia;
        this.lightJian = lightJian;
        this.linearLayout2 = linearLayout2;
        this.nameErrorTv = nameErrorTv;
        this.sbCorn = sbCorn;
        this.sbLight = sbLight;
        this.selectBinName = selectBinName;
        this.setDeviceListBtn = setDeviceListBtn;
        this.setWifi = setWifi;
        this.spinnerPlaymode = spinnerPlaymode;
        this.tvCornValue = tvCornValue;
        this.tvLightValue = tvLightValue;
        this.wifiEdt = wifiEdt;
        this.wifiEdt1 = wifiEdt1;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind. Null is accepted,
     * and then view events call nothing.
     */
    public abstract void setController(@Nullable T11SettingFragment controller);

    /**
     * Returns whatever was last passed to setController, or null before the first call.
     */
    @Nullable
    public T11SettingFragment getController() {
        return mController;
    }

    /**
     * Implementations store the view model and mark every observed value for re-reading on the
     * next binding pass.
     */
    public abstract void setViewModel(@Nullable T11SettingViewModel viewModel);

    @Nullable
    public T11SettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentT11SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentT11SettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_t11_setting and creates the matching binding;
        // its result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_t11_setting, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentT11SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentT11SettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_t11_setting, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_t11_setting layout, because bind looks up
     * the binding by that layout id.
     */
    public static FragmentT11SettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentT11SettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general ViewDataBinding.
        return (FragmentT11SettingBinding)bind(component, view, R.layout.fragment_t11_setting);
    }
}
