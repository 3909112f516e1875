/*
 * Restyles the bottom navigation bar from two variables. index selects which tab's icon and label
 * take the active look, and runState switches a third icon between on and off images. setRunState
 * marks bit 0x1, setIndex marks bit 0x2 and invalidateAll marks bit 0x4, and each is followed by a
 * rebind request. executeBindings takes and clears the flags under the lock. It recomputes the
 * runState image when 0x1 or 0x4 is set, and the index-dependent images and colors when 0x2 or 0x4
 * is set. A change to one variable therefore leaves the other's views untouched.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public class ItemBottomNavBindingImpl extends ItemBottomNavBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three tab containers get slots 6 to 8. Slots 1 to 5, which are bound by expressions,
        // and the root in slot 0 are found through layout tags, for 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playList, 6);
        sViewsWithIds.put(R.id.deviceSwitch, 7);
        sViewsWithIds.put(R.id.setting, 8);
    }
    /**
     * Views bound only by expressions are kept private; the public tab containers come from the
     * superclass.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;

    public ItemBottomNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit, which both
                // masks in executeBindings include, so the first pass sets every view.
                mDirtyFlags = 0x4L;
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
        // 26 and 15 are the ids each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (26 == variableId) {
            setRunState((Boolean) variable);
        }
        else if (15 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunState(Boolean runState) {
        this.mRunState = runState;
        synchronized(this) {
            // Bits are set under the same lock that executeBindings uses to read and clear them,
            // so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIndex(Integer index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = mDirtyFlags;
            // After this point, new setter calls start a fresh set of flags and request another
            // rebind.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every step of this pass uses the same value.
        java.lang.Boolean runState = mRunState;
        java.lang.Integer index = mIndex;
        boolean androidxDatabindingViewDataBindingSafeUnboxRunStateInt = false;
        android.graphics.drawable.Drawable mboundView1MboundView1AndroidDrawableIcTabListNorMboundView1AndroidDrawableIcTabListSelected = null;
        int mboundView2AndroidColorDownloadButtonActiveMboundView2AndroidColorDownloadTextActive = 0;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableIcTabSettingNorMboundView4AndroidDrawableIcTabSettingSelected = null;
        android.graphics.drawable.Drawable mboundView3AndroidDrawableIcTabOnMboundView3AndroidDrawableIcTabOff = null;
        int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIndexInt3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIndexInt = false;
        int mboundView5AndroidColorDownloadButtonActiveMboundView5AndroidColorDownloadTextActive = 0;

        // 0x5 is the runState bit 0x1 plus the full-refresh bit 0x4. A null runState unboxes to
        // false and shows ic_tab_off.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(runState)
                androidxDatabindingViewDataBindingSafeUnboxRunStateInt = androidx.databinding.ViewDataBinding.safeUnbox(runState);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRunStateInt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read runState ? ic_tab_on : ic_tab_off
                mboundView3AndroidDrawableIcTabOnMboundView3AndroidDrawableIcTabOff = AppCompatResources.getDrawable(this.mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxRunStateInt ? R.drawable.ic_tab_on : R.drawable.ic_tab_off);
        }
        // 0x6 is the index bit 0x2 plus the full-refresh bit 0x4, so a call to setRunState alone
        // (flags 0x1) skips this block. For example, with index 1 the ==0 test is false and the
        // ==1 test is true. The list icon and label (views 1 and 2) then get ic_tab_list_nor and
        // download_text_active, while the setting icon and label (views 4 and 5) get
        // ic_tab_setting_selected and download_button_active. A null index unboxes to 0 and
        // highlights the list tab instead, and an index such as 2 leaves both tabs in their normal
        // look.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(index)
                androidxDatabindingViewDataBindingSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read safeUnbox(index) == 0
                androidxDatabindingViewDataBindingSafeUnboxIndexInt3 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (0);
                // read safeUnbox(index) == 1
                androidxDatabindingViewDataBindingSafeUnboxIndexInt = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIndexInt3) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIndexInt) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }

                // read safeUnbox(index) == 0 ? download_button_active : download_text_active
                mboundView2AndroidColorDownloadButtonActiveMboundView2AndroidColorDownloadTextActive = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIndexInt3 ? R.color.download_button_active : R.color.download_text_active);
                // read safeUnbox(index) == 0 ? ic_tab_list_selected : ic_tab_list_nor
                mboundView1MboundView1AndroidDrawableIcTabListNorMboundView1AndroidDrawableIcTabListSelected = AppCompatResources.getDrawable(this.mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxIndexInt3 ? R.drawable.ic_tab_list_selected : R.drawable.ic_tab_list_nor);
                // read safeUnbox(index) == 1 ? download_button_active : download_text_active
                mboundView5AndroidColorDownloadButtonActiveMboundView5AndroidColorDownloadTextActive = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIndexInt ? R.color.download_button_active : R.color.download_text_active);
                // read safeUnbox(index) == 1 ? ic_tab_setting_selected : ic_tab_setting_nor
                mboundView4AndroidDrawableIcTabSettingNorMboundView4AndroidDrawableIcTabSettingSelected = AppCompatResources.getDrawable(this.mboundView4.getContext(), androidxDatabindingViewDataBindingSafeUnboxIndexInt ? R.drawable.ic_tab_setting_selected : R.drawable.ic_tab_setting_nor);
        }
        // Views 1, 2, 4 and 5 depend only on index, so they are written together under the same
        // mask that was used to compute their values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setImageDrawable(mboundView1MboundView1AndroidDrawableIcTabListNorMboundView1AndroidDrawableIcTabListSelected);
            this.mboundView2.setTextColor(mboundView2AndroidColorDownloadButtonActiveMboundView2AndroidColorDownloadTextActive);
            this.mboundView4.setImageDrawable(mboundView4AndroidDrawableIcTabSettingNorMboundView4AndroidDrawableIcTabSettingSelected);
            this.mboundView5.setTextColor(mboundView5AndroidColorDownloadButtonActiveMboundView5AndroidColorDownloadTextActive);
        }
        // Only view 3 reflects runState, so a rebind triggered by setIndex alone does not touch
        // it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setImageDrawable(mboundView3AndroidDrawableIcTabOnMboundView3AndroidDrawableIcTabOff);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): runState
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
