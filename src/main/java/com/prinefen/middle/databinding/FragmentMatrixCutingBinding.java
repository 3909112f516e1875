/*
 * Declares the abstract binding for the fragment_matrix_cuting layout, holding final references to
 * the layout's views plus three bindable variables: controller, video ratio and view model. The
 * constructor fills the view references once, and the setters for the variables are left to a
 * subclass. Every static inflate and bind helper resolves to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_matrix_cuting. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.prinefen.middle.R;
import com.prinefen.middle.transcode.VideoRatio;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;
import com.xw.repo.BubbleSeekBar;

/**
 * The class is abstract, so instances come from the static helpers below or from a subclass.
 */
public abstract class FragmentMatrixCutingBinding extends ViewDataBinding {

    public final RelativeLayout MediaElementLayout;

    public final Button btnChooseVide;

    public final CheckBox cbSaveFile;

    public final FlexboxLayout cutTips;

    public final DrawerLayout drawerLayout;

    public final FlexboxLayout fblVideoratio;

    public final LinearLayout flBtn;

    public final FrameLayout flProgress;

    public final LinearLayout llCutProgress;

    public final LinearLayout llMatrixName;

    public final LinearLayout llOverlay;

    public final LinearLayout llUploadProgress;

    public final LinearLayout llVideo;

    public final FrameLayout matrixDiv;

    public final ImageView matrixImage;

    public final EditText matrixName;

    public final RadioButton radioButtonAdaption;

    public final RadioButton radioButtonFull;

    public final RadioButton radioButtonScale;

    public final RecyclerView rv;

    public final BubbleSeekBar sbOverlay;

    public final LinearLayout touchLayout;

    public final VideoPlayer videoPlayer;

    public final VideoPlayer videoPreviewPlayer;

    public final TextView videoTitle;

    public final ImageView zoomInImg;

    public final ImageView zoomOutImg;

    public final LinearLayout zoonLayout;

    /**
     * These are set only by the subclass setters and returned as-is by the getters, so they stay
     * null until set.
     */
    protected MatrixCutingFragment mController;

    protected VideoRatio mVideoRatio;

    protected MatrixCutingViewModel mViewModel;

    /**
     * Each view argument goes into the final field of the same name. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    public FragmentMatrixCutingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout MediaElementLayout, Button btnChooseVide, CheckBox cbSaveFile,
        FlexboxLayout cutTips, DrawerLayout drawerLayout, FlexboxLayout fblVideoratio,
        LinearLayout flBtn, FrameLayout flProgress, LinearLayout llCutProgress,
        LinearLayout llMatrixName, LinearLayout llOverlay, LinearLayout llUploadProgress,
        LinearLayout llVideo, FrameLayout matrixDiv, ImageView matrixImage, EditText matrixName,
        RadioButton radioButtonAdaption, RadioButton radioButtonFull, RadioButton radioButtonScale,
        RecyclerView rv, BubbleSeekBar sbOverlay, LinearLayout touchLayout,
        VideoPlayer videoPlayer, VideoPlayer videoPreviewPlayer, TextView videoTitle,
        ImageView zoomInImg, ImageView zoomOutImg, LinearLayout zoonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MediaElementLayout = MediaElementLayout;
        this.btnChooseVide = btnChooseVide;
        this.cbSaveFile = cbSaveFile;
        this.cutTips = cutTips;
        this.drawerLayout = drawerLayout;
        this.fblVideoratio = fblVideoratio;
        this.flBtn = flBtn;
        this.flProgress = flProgress;
        this.llCutProgress = llCutProgress;
        this.llMatrixName = llMatrixName;
        this.llOverlay = llOverlay;
        this.llUploadProgress = llUploadProgress;
        this.llVideo = llVideo;
        this.matrixDiv = matrixDiv;
        this.matrixImage = matrixImage;
        this.matrixName = matrixName;
        this.radioButtonAdaption = radioButtonAdaption;
        this.radioButtonFull = radioButtonFull;
        this.radioButtonScale = radioButtonScale;
        this.rv = rv;
        this.sbOverlay = sbOverlay;
        this.touchLayout = touchLayout;
        this.videoPlayer = videoPlayer;
        this.videoPreviewPlayer = videoPreviewPlayer;
        this.videoTitle = videoTitle;
        this.zoomInImg = zoomInImg;
        this.zoomOutImg = zoomOutImg;
        this.zoonLayout = zoonLayout;
    }

    /**
     * The getter below reads mController directly, so an implementation must store the value there
     * for getController to see it.
     */
    public abstract void setController(MatrixCutingFragment controller);

    public MatrixCutingFragment getController() {
        return mController;
    }

    public abstract void setVideoRatio(VideoRatio videoRatio);

    public VideoRatio getVideoRatio() {
        return mVideoRatio;
    }

    public abstract void setViewModel(MatrixCutingViewModel viewModel);

    public MatrixCutingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This inflates into root and attaches only when attachToRoot is true.
     */
    public static FragmentMatrixCutingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root element's layout parameters from the layout file are not resolved
     * against a container.
     */
    public static FragmentMatrixCutingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component, and the component-less overloads route
     * here with the default component.
     */
    @Deprecated
    public static FragmentMatrixCutingBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<FragmentMatrixCutingBinding>inflateInternal(inflater, R.layout.fragment_matrix_cuting, null, false, component);
    }

    @Deprecated
    public static FragmentMatrixCutingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMatrixCutingBinding>inflateInternal(inflater, R.layout.fragment_matrix_cuting, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMatrixCutingBinding bind(View view, Object component) {
        // ViewDataBinding.bind returns a general binding for the layout id, so the result is cast
        // to this type.
        return (FragmentMatrixCutingBinding)bind(component, view, R.layout.fragment_matrix_cuting);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static FragmentMatrixCutingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
