/*
 * Declares the binding type for the item_matrix_device layout, holding one nullable
 * MatrixDeviceModel in mDevice and leaving setDevice abstract so the subclass that owns the views
 * can mark it dirty and schedule a rebind. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which inflate
 * item_matrix_device or bind a view already inflated from it.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.MatrixDeviceModel;

public abstract class ItemMatrixDeviceBinding extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings; protected so the subclass setter can store into it.
     */
    protected MatrixDeviceModel mDevice;

    public ItemMatrixDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the device and schedule a rebind; null is allowed and shown as an
     * offline device with id 0.
     */
    public abstract void setDevice(@Nullable MatrixDeviceModel Device);

    public MatrixDeviceModel getDevice() {
        return mDevice;
    }

    @NonNull
    public static ItemMatrixDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMatrixDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMatrixDeviceBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatrixDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; the binding is returned
        // either way.
        return androidx.databinding.ViewDataBinding.<ItemMatrixDeviceBinding>inflateInternal(inflater, R.layout.item_matrix_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMatrixDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is created detached.
        return androidx.databinding.ViewDataBinding.<ItemMatrixDeviceBinding>inflateInternal(inflater, R.layout.item_matrix_device, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemMatrixDeviceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of an item_matrix_device layout for the cast to this
        // type to hold.
        return (ItemMatrixDeviceBinding)bind(bindingComponent, view, R.layout.item_matrix_device);
    }
}
