/*
 * Abstract binding type for item_video_imageview. It holds three variables, a
 * VideoViewPagerAdapter action, an Integer position and a String VidePath, plus public references
 * to the play button, the video image and the thumbnail container. The static inflate and bind
 * overloads go through ViewDataBinding with that layout id. ItemVideoImageviewBindingImpl
 * implements the setters and sends a click on ivPlay to action.play with the current path and
 * position.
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
import com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerAdapter;

public abstract class ItemVideoImageviewBinding extends ViewDataBinding {

    @NonNull
    public static ItemVideoImageviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the view unattached.
        return (ItemVideoImageviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_imageview, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemVideoImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVideoImageviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_imageview, root, attachToRoot, component);
    }

    @Deprecated
    @Nullable
    public static ItemVideoImageviewBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes that root was inflated from item_video_imageview.
        return (ItemVideoImageviewBinding) ViewDataBinding.bind(component, root, R.layout.item_video_imageview);
    }

    @NonNull
    public static ItemVideoImageviewBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The three view fields are final and are assigned once in the constructor from the views the
     * subclass maps.
     */
    @NonNull

    public final android.widget.ImageView ivPlay;
    @NonNull

    public final android.widget.ImageView ivVideo;
    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout thumbnailContainer;


    @Nullable
    public VideoViewPagerAdapter getAction() {
        return mAction;
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @Nullable
    public String getVidePath() {
        return mVidePath;
    }

    /**
     * These setters store a value, set a dirty bit and request a rebind in the subclass.
     */
    public abstract void setAction(@Nullable VideoViewPagerAdapter Action);
    public abstract void setPosition(@Nullable Integer Position);
    public abstract void setVidePath(@Nullable String VidePath);

	/**
	 * The views arrive in the order ivPlay, ivVideo, thumbnailContainer; the subclass passes
	 * binding indices 1, 3 and 2 in that order.
	 */
	public ItemVideoImageviewBinding(Object component, View root, int localFieldCount
        , android.widget.ImageView ivPlay
        , android.widget.ImageView ivVideo
        , androidx.constraintlayout.widget.ConstraintLayout thumbnailContainer
        ) {
		super(component, root, localFieldCount
            );
        this.ivPlay = ivPlay;
        this.ivVideo = ivVideo;
        this.thumbnailContainer = thumbnailContainer;
	}

	/**
	 * These fields are read when a click happens, not when the binding runs, so a later change
	 * applies to the next click.
	 */
	@Nullable
	protected VideoViewPagerAdapter mAction;
	@Nullable
	protected Integer mPosition;
	@Nullable
	protected String mVidePath;
}
