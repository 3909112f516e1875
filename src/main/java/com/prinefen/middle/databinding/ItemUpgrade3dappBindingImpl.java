/*
 * Shows one upgrade row: the ImageView gets the model's image id through
 * Upgrade3DAppAdapter.setSrc, and the TextView gets its name. setUpgrade3DApp, reached directly or
 * through setVariable with id 28, stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and pushes both values when the model
 * bit or the full-bind bit 0x2 is set.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.ui.adapter.Upgrade3DAppAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemUpgrade3dappBindingImpl extends ItemUpgrade3dappBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUpgrade3dappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views, which are the root, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUpgrade3dappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full bind; the mask 0x3 in executeBindings matches it as well as the
                // model bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is accepted; any other id returns false.
        if (28 == variableId) {
            setUpgrade3DApp((com.prinefen.middle.model.Upgrade3DAppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpgrade3DApp(@Nullable com.prinefen.middle.model.Upgrade3DAppModel UpgradeT3DApp) {
        this.mUpgrade3DApp = UpgradeT3DApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            mDirtyFlags = 0;
        }
        int upgradeT3DAppImageId = 0;
        com.prinefen.middle.model.Upgrade3DAppModel upgradeT3DApp = mUpgrade3DApp;
        java.lang.String upgradeT3DAppName = null;
        java.lang.Integer upgradeT3DAppImageId1 = null;

        // A null model leaves the name null and the boxed id null, so safeUnbox yields 0. For
        // example, setUpgrade3DApp(null) ends in setSrc(mboundView1, 0) and null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (upgradeT3DApp != null) {
                    // read UpgradeT3DApp.imageId
                    upgradeT3DAppImageId1 = upgradeT3DApp.getImageId();
                    // read UpgradeT3DApp.name
                    upgradeT3DAppName = upgradeT3DApp.getName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(UpgradeT3DApp.imageId)
                upgradeT3DAppImageId = androidx.databinding.ViewDataBinding.safeUnbox(upgradeT3DAppImageId1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated together even when only one value changed, because they share
            // one dirty bit.
            Upgrade3DAppAdapter.setSrc(this.mboundView1, upgradeT3DAppImageId);
            TextViewBindingAdapter.setText(this.mboundView2, upgradeT3DAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UpgradeT3DApp
        flag 1 (0x2L): null
    flag mapping end*/
}
