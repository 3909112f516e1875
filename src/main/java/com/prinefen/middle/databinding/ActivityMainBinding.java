/*
 * Abstract data-binding class for the activity_main layout that exposes the FragmentContainerView
 * hosting navigation. The bind overloads wrap a view that is already inflated, and the inflate
 * overloads inflate activity_main first. The short overloads fall through to the deprecated ones,
 * which pass the layout id and an optional binding component to ViewDataBinding.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prinefen.middle.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FragmentContainerView mainNavHost;

    public ActivityMainBinding(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.mainNavHost = fragmentContainerView;
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With z true the new root becomes a child of viewGroup; either way viewGroup provides the
     * root's layout params.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object obj) {
        return (ActivityMainBinding) ViewDataBinding.bind(obj, view, R.layout.activity_main);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, z, obj);
    }

    /**
     * Passes no container, so the returned root is unattached and its layout params are not
     * resolved against any parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, obj);
    }
}
