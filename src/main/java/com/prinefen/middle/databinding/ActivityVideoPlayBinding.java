/*
 * Declares the binding type for the activity_video_play layout, holding its views and an action
 * variable of type VideoPlayActivity that the concrete subclass stores. The static inflate and
 * bind methods fill in DataBindingUtil's default component. They route to deprecated overloads
 * that name R.layout.activity_video_play, so the library can create the matching implementation.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    public final android.widget.LinearLayout constraintLayout;
    public final android.widget.LinearLayout progressbar;
    public final android.widget.VideoView videoPlay;
    /**
     * Protected so the subclass setter can write it; getAction returns whatever was last set, or
     * null before any call.
     */
    protected com.prinefen.middle.ui.platform.coeus.activity.VideoPlayActivity mAction;

    public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout constraintLayout
        , android.widget.LinearLayout progressbar
        , android.widget.VideoView videoPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.progressbar = progressbar;
        this.videoPlay = videoPlay;
    }
    /**
     * Abstract so the implementation can record the change and schedule a rebind along with
     * storing the value.
     */
    public abstract void setAction(com.prinefen.middle.ui.platform.coeus.activity.VideoPlayActivity Action);
    public com.prinefen.middle.ui.platform.coeus.activity.VideoPlayActivity getAction() {
        return mAction;
    }
    public static ActivityVideoPlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // makes sure DataBindingUtil is initialised
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned layout is not attached to any view group.
     */
    public static ActivityVideoPlayBinding inflate(android.view.LayoutInflater inflater) {
        // makes sure DataBindingUtil is initialised
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_video_play layout.
     */
    public static ActivityVideoPlayBinding bind(android.view.View view) {
        // makes sure DataBindingUtil is initialised
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, com.prinefen.middle.R.layout.activity_video_play, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityVideoPlayBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, com.prinefen.middle.R.layout.activity_video_play, null, false, component);
    }
    @Deprecated
    public static ActivityVideoPlayBinding bind(android.view.View view, Object component) {
        // The layout id selects which binding class the library creates for the view.
        return (ActivityVideoPlayBinding)bind(component, view, com.prinefen.middle.R.layout.activity_video_play);
    }
}
