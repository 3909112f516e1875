/*
 * Declares the typed binding for the fragment_t11_player_list layout: public final references to
 * its views, plus a view model variable and a controller variable. The constructor only stores the
 * views it is handed. The abstract setters leave to the subclass how a variable change is applied,
 * and the getters return whatever was last stored. The static inflate and bind overloads funnel
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id; the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.base.DragListView;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances come from inflate or bind, which cast their result to this type, so the layout id used
 * there must resolve to a binding of this class.
 */
public abstract class FragmentT11PlayerListBinding extends ViewDataBinding {

    // views
    public final RelativeLayout MediaElementGrid;
    public final LinearLayout ShadeGrid;
    public final RelativeLayout ShowDeviceArea;
    public final FrameLayout VideoGrid;
    public final CheckBox cbAll;
    public final ImageView changeBanner;
    public final ImageView circleImage;
    public final ImageView editImg;
    public final TextView editText;
    public final EditText etSearchSong;
    public final LinearLayout hint;
    public final TextView ivBannerDesc;
    public final ImageView ivBannerDot;
    public final AutoLinearLayout llDelete;
    public final AutoLinearLayout llEdit;
    public final AutoLinearLayout llEditContainer;
    public final DragListView lvPlayerList;
    public final AutoRelativeLayout rlContentCenter;
    public final AutoRelativeLayout rlContentTop;
    public final AutoRelativeLayout rlContentTop2;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout uploadPanel;
    public final VideoPlayer videoPlayer;
    // variables
    protected T11PlayListViewModel mViewModel;
    /**
     * Null until a setter stores a controller; getController returns it exactly as stored.
     */
    protected T11PlayerListFragment mController;

    /**
     * Each view argument is kept in the public field of the same name, and the local field count
     * is passed unchanged to the ViewDataBinding constructor.
     */
    public FragmentT11PlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout MediaElementGrid
        , LinearLayout ShadeGrid
        , RelativeLayout ShowDeviceArea
        , FrameLayout VideoGrid
        , CheckBox cbAll
        , ImageView changeBanner
        , ImageView circleImage
        , ImageView editImg
        , TextView editText
        , EditText etSearchSong
        , LinearLayout hint
        , TextView ivBannerDesc
        , ImageView ivBannerDot
        , AutoLinearLayout llDelete
        , AutoLinearLayout llEdit
        , AutoLinearLayout llEditContainer
        , DragListView lvPlayerList
        , AutoRelativeLayout rlContentCenter
        , AutoRelativeLayout rlContentTop
        , AutoRelativeLayout rlContentTop2
        , SwipeRefreshLayout swipeRefreshLayout
        , LinearLayout uploadPanel
        , VideoPlayer videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MediaElementGrid = MediaElementGrid;
        this.ShadeGrid = ShadeGrid;
        this.ShowDeviceArea = ShowDeviceArea;
        this.VideoGrid = VideoGrid;
        this.cbAll = cbAll;
        this.changeBanner = changeBanner;
        this.circleImage = circleImage;
        this.editImg = editImg;
        this.editText = editText;
        this.etSearchSong = etSearchSong;
        this.hint = hint;
        this.ivBannerDesc = ivBannerDesc;
        this.ivBannerDot = ivBannerDot;
        this.llDelete = llDelete;
        this.llEdit = llEdit;
        this.llEditContainer = llEditContainer;
        this.lvPlayerList = lvPlayerList;
        this.rlContentCenter = rlContentCenter;
        this.rlContentTop = rlContentTop;
        this.rlContentTop2 = rlContentTop2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.uploadPanel = uploadPanel;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Left abstract: this class holds mViewModel but does not define how setting it marks state or
     * triggers a rebind.
     */
    public abstract void setViewModel(T11PlayListViewModel ViewModel);
    /**
     * Returns mViewModel as last stored, or null if nothing has set it.
     */
    public T11PlayListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setController(T11PlayerListFragment Controller);
    public T11PlayerListFragment getController() {
        return mController;
    }

    /**
     * Passes DataBindingUtil's default component to the two-argument inflate, which creates the
     * layout with no parent and does not attach it.
     */
    public static FragmentT11PlayerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Same as the four-argument form with the default component; root supplies layout params, and
     * attachToRoot decides whether the new view is added to it.
     */
    public static FragmentT11PlayerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentT11PlayerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout id resolves to a binding of this type; a mismatch
        // would throw ClassCastException here.
        return (FragmentT11PlayerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_t11_player_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentT11PlayerListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false leaves the inflated view detached, so the caller
        // must add getRoot() to a parent itself.
        return (FragmentT11PlayerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_t11_player_list, null, false, bindingComponent);
    }


    public static FragmentT11PlayerListBinding bind(View view) {
        // Wraps a view already inflated from this layout, delegating to the two-argument bind with
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentT11PlayerListBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind attaches a binding for the given layout id to the existing view,
        // and the result is cast to this type.
        return (FragmentT11PlayerListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_t11_player_list);
    }


}
