/*
 * Abstract binding type for the item_upgrade_3dapp layout, holding one Upgrade3DAppModel variable.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter forms supply DataBindingUtil's default
 * component. ItemUpgrade3dappBindingImpl implements setUpgrade3DApp.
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
import com.prinefen.middle.model.Upgrade3DAppModel;

public abstract class ItemUpgrade3dappBinding extends ViewDataBinding {

    @NonNull
    public static ItemUpgrade3dappBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpgrade3dappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUpgrade3dappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without a parent and is not
        // attached.
        return (ItemUpgrade3dappBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_upgrade_3dapp, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemUpgrade3dappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUpgrade3dappBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_upgrade_3dapp, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static ItemUpgrade3dappBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that root was inflated from item_upgrade_3dapp.
        return (ItemUpgrade3dappBinding) ViewDataBinding.bind(component, root, R.layout.item_upgrade_3dapp);
    }

    @NonNull
    public static ItemUpgrade3dappBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public Upgrade3DAppModel getUpgrade3DApp() {
        return mUpgrade3DApp;
    }

    public abstract void setUpgrade3DApp(@Nullable Upgrade3DAppModel UpgradeT3DApp);

	public ItemUpgrade3dappBinding(Object component, View root, int localFieldCount
        ) {
		super(component, root, localFieldCount
            );
	}

	/**
	 * Null until a model is set; read by the getter and by the subclass's executeBindings.
	 */
	@Nullable
	protected Upgrade3DAppModel mUpgrade3DApp;
}
