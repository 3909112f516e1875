/*
 * Abstract data-binding class for the activity_camera layout that exposes the layout's frame
 * container and offers static ways to obtain an instance. The bind overloads attach to a view that
 * is already inflated, and the inflate overloads build the view tree first. The short forms
 * delegate to the deprecated ones, which pass the layout id and an optional binding component to
 * ViewDataBinding.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final FrameLayout cameraContainer;

    public ActivityCameraBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.cameraContainer = frameLayout;
    }

    public static ActivityCameraBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is added to viewGroup, as with LayoutInflater.inflate;
     * viewGroup also supplies the root's layout params.
     */
    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityCameraBinding bind(View view, Object obj) {
        return (ActivityCameraBinding) ViewDataBinding.bind(obj, view, R.layout.activity_camera);
    }

    @Deprecated
    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_camera, viewGroup, z, obj);
    }

    /**
     * No parent is given, so the root's layout params are not resolved against a container and the
     * caller must attach the view.
     */
    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityCameraBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_camera, null, false, obj);
    }
}
