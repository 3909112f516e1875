/*
 * Declares the binding type for the activity_scan layout, exposing its frame container, with
 * factory methods that inflate or bind that layout. The non-deprecated factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.activity_scan so the library builds the matching concrete binding.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
    /**
     * Filled by the subclass with the view whose id is scan_container.
     */
    public final FrameLayout scanContainer;

    public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout scanContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanContainer = scanContainer;
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        // makes sure DataBindingUtil is initialised
        // This resolves to the (inflater, Object) overload, so no parent is given and the view is
        // returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // makes sure DataBindingUtil is initialised
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated activity_scan layout, because the layout id tells
     * the library which binding to build.
     */
    public static ActivityScanBinding bind(View view) {
        // makes sure DataBindingUtil is initialised
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(View view, Object component) {
        return (ActivityScanBinding) ViewDataBinding.bind(component, view, R.layout.activity_scan);
    }
}
