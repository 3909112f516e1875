/*
 * Fills the banner item's two text views from a BannerDataModel. Its title and subTitle getters
 * return int values that go to TextView.setText(int), so they act as string resource ids.
 * setDataBean or setVariable marks bit 0x1 and schedules a rebind, and invalidateAll marks bit
 * 0x2. executeBindings then takes and clears the flags under the lock and, if either bit is set,
 * reads both getters and sets both texts.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.BannerDataModel;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get slots 3 to 5. Slots 1 and 2 (title and subTitle) and slot 0 (root)
        // are found through layout tags, which gives the 6 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.btn_title, 5);
    }
    private final LinearLayout mboundView0;

    public ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and on the expression-bound views removes the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first executeBindings sees 0x2 and
                // sets both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id setDataBean passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (6 == variableId) {
            setDataBean((BannerDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(BannerDataModel DataBean) {
        this.mDataBean = DataBean;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a rebind is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock lets later setter calls mark a
            // new pass instead of having their flags erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerDataModel DataBean = mDataBean;
        int subTitleIdInt = 0;
        int titleIdInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataBeanSubTitle = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataBeanTitle = 0;

        // 0x3 combines the bean bit 0x1 and the full-invalidate bit 0x2. For example, after
        // setDataBean the flags are 0x1, 0x1 & 0x3 is nonzero, and both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a bean, both locals keep their initial 0.
                if (DataBean != null) {
                    // read DataBean.subTitle
                    androidxDatabindingViewDataBindingSafeUnboxDataBeanSubTitle = DataBean.getSubTitle();
                    // read DataBean.title
                    androidxDatabindingViewDataBindingSafeUnboxDataBeanTitle = DataBean.getTitle();
                }

                subTitleIdInt = androidxDatabindingViewDataBindingSafeUnboxDataBeanSubTitle;
                titleIdInt = androidxDatabindingViewDataBindingSafeUnboxDataBeanTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.subTitle.setText(subTitleIdInt);
            this.title.setText(titleIdInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
