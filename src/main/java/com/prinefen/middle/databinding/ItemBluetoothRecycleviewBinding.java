/*
 * Declares the views and variables of a Bluetooth device list item. The views are the row
 * container, the device name text and the connection text, and the variables are a BlueToothModel
 * and the CoeusBluetoothFragment that receives touches. The subclass stores the variables in
 * mBlueTooth and mEvent through its setters, and the getters return them. Static inflate overloads
 * create the item from R.layout.item_bluetooth_recycleview, and bind overloads attach to an
 * existing view. Overloads without a component pass DataBindingUtil's default component.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.BlueToothModel;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ItemBluetoothRecycleviewBinding extends ViewDataBinding {
    public final AutoRelativeLayout itemBlueTooth;
    public final TextView tvBlueToothConnect;
    public final TextView tvBlueToothName;

    /**
     * The subclass reads this both when refreshing the texts and when forwarding a touch.
     */
    protected BlueToothModel mBlueTooth;
    /**
     * The subclass sends row touches here; while it is null, touches are not handled.
     */
    protected CoeusBluetoothFragment mEvent;

    /**
     * The view fields are assigned once here and are final, so they stay tied to the views found
     * at construction.
     */
    public ItemBluetoothRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoRelativeLayout itemBlueTooth, TextView tvBlueToothConnect, TextView tvBlueToothName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBlueTooth = itemBlueTooth;
        this.tvBlueToothConnect = tvBlueToothConnect;
        this.tvBlueToothName = tvBlueToothName;
    }

    public abstract void setBlueTooth(BlueToothModel blueTooth);

    public BlueToothModel getBlueTooth() {
        return mBlueTooth;
    }

    public abstract void setEvent(CoeusBluetoothFragment event);

    public CoeusBluetoothFragment getEvent() {
        return mEvent;
    }

    @Deprecated
    public static ItemBluetoothRecycleviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemBluetoothRecycleviewBinding>inflateInternal(inflater, R.layout.item_bluetooth_recycleview, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemBluetoothRecycleviewBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ItemBluetoothRecycleviewBinding>inflateInternal(inflater, R.layout.item_bluetooth_recycleview, null, false, component);
    }

    public static ItemBluetoothRecycleviewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so that its static state is set up
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBluetoothRecycleviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBluetoothRecycleviewBinding bind(View view, Object component) {
        // Expects a view inflated from item_bluetooth_recycleview.
        return (ItemBluetoothRecycleviewBinding)bind(component, view, R.layout.item_bluetooth_recycleview);
    }

    public static ItemBluetoothRecycleviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
