/*
 * Binding for the fragment_coeus_advanced_option layout: it exposes the layout's views that have
 * ids as final fields, and holds two bindable variables. The AdvancedOptionFragment variable
 * receives clicks, and the AdvancedOptionViewModel variable supplies the state that decides
 * visibility. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's resource id, so the object returned is the concrete subclass for that
 * layout, cast to this type.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The setters are abstract so the subclass can record which bindings need refreshing before it
 * requests a rebind; the getters only return the protected fields that those setters write.
 */
public abstract class FragmentCoeusAdvancedOptionBinding extends ViewDataBinding {
    @NonNull
    public final Spinner broadcastDevice;
    @NonNull
    public final LinearLayout editWifiPsw;
    @NonNull
    public final AutoLinearLayout editWifiRouter;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imHelp;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final PowerSpinnerView spinnerColor;
    @NonNull
    public final PowerSpinnerView spinnerOrientation;
    @NonNull
    public final PowerSpinnerView spinnerSpeed;
    /**
     * Read by the subclass when a click arrives rather than when it binds, so it may be null until
     * setEvent is called, and clicks made before then do nothing.
     */
    @Bindable
    protected AdvancedOptionFragment mEvent;
    /**
     * Source of the LiveData that decides which option rows and toggle buttons are shown; null
     * until setMViewModel is called.
     */
    @Bindable
    protected AdvancedOptionViewModel mMViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass may register. The view
     * arguments are stored as given, so they must already be the views found in the inflated
     * layout.
     */
    public FragmentCoeusAdvancedOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Spinner broadcastDevice, LinearLayout editWifiPsw, AutoLinearLayout editWifiRouter, ImageView imBack,
            ImageView imHelp, ScrollView scrollView, PowerSpinnerView spinnerColor,
            PowerSpinnerView spinnerOrientation, PowerSpinnerView spinnerSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.broadcastDevice = broadcastDevice;
        this.editWifiPsw = editWifiPsw;
        this.editWifiRouter = editWifiRouter;
        this.imBack = imBack;
        this.imHelp = imHelp;
        this.scrollView = scrollView;
        this.spinnerColor = spinnerColor;
        this.spinnerOrientation = spinnerOrientation;
        this.spinnerSpeed = spinnerSpeed;
    }

    public abstract void setEvent(@Nullable AdvancedOptionFragment event);

    @Nullable
    public AdvancedOptionFragment getEvent() {
        return mEvent;
    }

    public abstract void setMViewModel(@Nullable AdvancedOptionViewModel mViewModel);

    @Nullable
    public AdvancedOptionViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentCoeusAdvancedOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is created detached and without a parent's
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters. The binding is returned in both cases.
     */
    @NonNull
    public static FragmentCoeusAdvancedOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads delegate here or to the overload below, which pass this layout's
     * id so the result is this binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentCoeusAdvancedOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCoeusAdvancedOptionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_coeus_advanced_option, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCoeusAdvancedOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentCoeusAdvancedOptionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_coeus_advanced_option, null, false, component);
    }

    /**
     * view must be the root of a view tree inflated from this layout, or the binding found for it
     * will not be this type.
     */
    @NonNull
    public static FragmentCoeusAdvancedOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoeusAdvancedOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCoeusAdvancedOptionBinding) bind(component, view, R.layout.fragment_coeus_advanced_option);
    }
}
