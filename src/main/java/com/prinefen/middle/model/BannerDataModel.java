/*
 * Holds the content of one banner card: a background drawable, title and subtitle string resource
 * ids, a target screen class, and three display flags. getData builds the fixed list of three
 * banners, in order.
 */
package com.prinefen.middle.model;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.common.webview.DocWebViewFragment;
import com.prinefen.middle.ui.platform.common.webview.ResourceWebViewFragment;
import com.prinefen.middle.ui.platform.common.webview.UnityActivity;

import java.util.ArrayList;
import java.util.List;

public class BannerDataModel {
    private int bgImageRes;
    /**
     * A string resource id, not text. getData passes R.string values here and for subTitle.
     */
    private int title;
    private int subTitle;
    private boolean visible;
    /**
     * Holds a fragment or activity class, as getData shows, so the caller decides how to open it.
     */
    private Class webviewIntentClass;
    private boolean action;
    private boolean actionBtn;


    public BannerDataModel(int bgImageRes, int title, int subTitle, Class webviewIntentClass, boolean visible,
                           boolean action, boolean actionBtn) {
        this.bgImageRes = bgImageRes;
        this.title = title;
        this.subTitle = subTitle;
        this.webviewIntentClass = webviewIntentClass;
        this.visible = visible;
        this.action = action;
        this.actionBtn = actionBtn;

    }


    /**
     * Returns a new list on every call, so changes made through the setters do not affect later
     * calls.
     */
    public static List<BannerDataModel> getData() {
        List<BannerDataModel> datas = new ArrayList<>();
        // The first banner is the only visible one and the only one with actionBtn set.
        datas.add(new BannerDataModel(
                R.drawable.doc_bg,
                R.string.playlist_doc_title1,
                R.string.playlist_doc_title2,
                DocWebViewFragment.class,
                true,
                false,
                true
        ));
        // The second and third banners are hidden, with action set and actionBtn clear, the
        // reverse of the first.
        datas.add(new BannerDataModel(
                R.drawable.doc_bg,
                R.string.video_generate,
                R.string.video_generate2,
                UnityActivity.class,
                false,
                true,
                false
        ));
        datas.add(new BannerDataModel(
                R.drawable.doc_bg,
                R.string.video_resource_video_mall,
                R.string.video_resource_video_mall2,
                ResourceWebViewFragment.class,
                false,
                true,
                false
        ));
        return datas;
    }

    public int getBgImageRes() {
        return bgImageRes;
    }

    public int getSubTitle() {
        return subTitle;
    }

    public int getTitle() {
        return title;
    }

    public Class getWebviewIntentClass() {
        return webviewIntentClass;
    }

    public boolean isAction() {
        return action;
    }

    public boolean isActionBtn() {
        return actionBtn;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public void setActionBtn(boolean actionBtn) {
        this.actionBtn = actionBtn;
    }

    public void setBgImageRes(int bgImageRes) {
        this.bgImageRes = bgImageRes;
    }

    public void setSubTitle(int subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setWebviewIntentClass(Class webviewIntentClass) {
        this.webviewIntentClass = webviewIntentClass;
    }
}
