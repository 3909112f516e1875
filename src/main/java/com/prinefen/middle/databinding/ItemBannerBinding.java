/*
 * Declares the view fields and banner-model slot for the item_banner layout, and offers static
 * ways to build a binding. The inflate overloads create the views from R.layout.item_banner, and
 * the bind overloads attach to a view that is already inflated. The concrete subclass fills the
 * fields through the constructor and writes mDataBean from setDataBean, which getDataBean reads
 * back. Overloads without a component argument delegate with DataBindingUtil's default component.
 */
package com.prinefen.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.BannerDataModel;

public abstract class ItemBannerBinding extends ViewDataBinding {
    public final LinearLayout bgImage;
    public final TextView btnTitle;
    public final ImageView image;
    public final TextView subTitle;
    public final TextView title;

    /**
     * Only the subclass's setDataBean writes this field, so it is null until that setter runs.
     */
    protected BannerDataModel mDataBean;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0 because it observes none.
     */
    public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bgImage,
        TextView btnTitle, ImageView image, TextView subTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.btnTitle = btnTitle;
        this.image = image;
        this.subTitle = subTitle;
        this.title = title;
    }

    public abstract void setDataBean(BannerDataModel dataBean);

    public BannerDataModel getDataBean() {
        return mDataBean;
    }

    @Deprecated
    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemBannerBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false returns a view tree that is not attached
        // to any parent.
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // touches DataBindingUtil so that its static state is set up
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBannerBinding bind(View view, Object component) {
        // The view must have been inflated from item_banner, because the result is cast to this
        // type.
        return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
    }

    public static ItemBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
