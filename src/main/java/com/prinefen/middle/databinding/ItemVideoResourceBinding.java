/*
 * Abstract binding type for item_video_resource. It exposes five views (download and switch icons,
 * a video image, a NumberProgressBar and a waiting label) and two variables: a
 * VideoResourceGridViewAdapter.DataModel and the adapter itself, named Evnet. The static inflate
 * and bind overloads pass R.layout.item_video_resource to ViewDataBinding, and the short forms use
 * the default component. The setters are abstract, so a subclass decides how each variable reaches
 * these views.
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

public abstract class ItemVideoResourceBinding extends ViewDataBinding {

    @NonNull
    public static ItemVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view unattached.
        return (ItemVideoResourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_resource, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemVideoResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVideoResourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_resource, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static ItemVideoResourceBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that root was inflated from item_video_resource.
        return (ItemVideoResourceBinding) ViewDataBinding.bind(component, root, R.layout.item_video_resource);
    }

    @NonNull
    public static ItemVideoResourceBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The five view fields are final and are assigned once in the constructor.
     */
    @NonNull

    public final android.widget.ImageView ivDownload;
    @NonNull

    public final android.widget.ImageView ivSwitch;
    @NonNull

    public final android.widget.ImageView ivVideo;
    @NonNull

    public final com.daimajia.numberprogressbar.NumberProgressBar progressbar;
    @NonNull

    public final android.widget.TextView waitDownload;


    @Nullable
    public com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter.DataModel getDataModel() {
        return mDataModel;
    }
    @Nullable
    public com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter getEvnet() {
        return mEvnet;
    }

    /**
     * Callers set both variables through these abstract setters, whose behaviour lies in the
     * implementing subclass.
     */
    public abstract void setDataModel(@Nullable com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter.DataModel DataModel);
    public abstract void setEvnet(@Nullable com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter Evnet);

	/**
	 * The views are passed positionally in the order ivDownload, ivSwitch, ivVideo, progressbar,
	 * waitDownload, and a subclass must keep that order.
	 */
	public ItemVideoResourceBinding(Object component, View root, int localFieldCount
        , android.widget.ImageView ivDownload
        , android.widget.ImageView ivSwitch
        , android.widget.ImageView ivVideo
        , com.daimajia.numberprogressbar.NumberProgressBar progressbar
        , android.widget.TextView waitDownload
        ) {
		super(component, root, localFieldCount
            );
        this.ivDownload = ivDownload;
        this.ivSwitch = ivSwitch;
        this.ivVideo = ivVideo;
        this.progressbar = progressbar;
        this.waitDownload = waitDownload;
	}

	/**
	 * Both variables are null until set and are read back through getDataModel and getEvnet.
	 */
	@Nullable
	protected com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter.DataModel mDataModel;
	@Nullable
	protected com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter mEvnet;
}
