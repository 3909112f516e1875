/*
 * Declares the bottom navigation layout's three tab containers and two variables, a run state and
 * a selected index. Static inflate and bind overloads work with R.layout.item_bottom_nav. The
 * subclass writes mRunState and mIndex from its setters, and these getters read them back.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public abstract class ItemBottomNavBinding extends ViewDataBinding {
    public final LinearLayout deviceSwitch;
    public final LinearLayout playList;
    public final LinearLayout setting;

    /**
     * Boxed types allow null, which the subclass unboxes as false and 0.
     */
    protected Boolean mRunState;
    protected Integer mIndex;

    /**
     * Parameters arrive in the order deviceSwitch, playList, setting; the subclass supplies them
     * from slots 7, 6 and 8.
     */
    public ItemBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout deviceSwitch, LinearLayout playList, LinearLayout setting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceSwitch = deviceSwitch;
        this.playList = playList;
        this.setting = setting;
    }

    public abstract void setRunState(Boolean runState);

    public Boolean getRunState() {
        return mRunState;
    }

    public abstract void setIndex(Integer index);

    public Integer getIndex() {
        return mIndex;
    }

    @Deprecated
    public static ItemBottomNavBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemBottomNavBinding>inflateInternal(inflater, R.layout.item_bottom_nav, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemBottomNavBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<ItemBottomNavBinding>inflateInternal(inflater, R.layout.item_bottom_nav, null, false, component);
    }

    public static ItemBottomNavBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // touches DataBindingUtil so that its static state is set up
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBottomNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBottomNavBinding bind(View view, Object component) {
        // Expects a view inflated from item_bottom_nav.
        return (ItemBottomNavBinding)bind(component, view, R.layout.item_bottom_nav);
    }

    public static ItemBottomNavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
