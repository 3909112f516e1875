/*
 * Binds fragment_video_play and routes back-button clicks to the action's back(). mDirtyFlags
 * holds two bits under the object lock: 0x1 when an action is set and 0x2 for full invalidation.
 * executeBindings takes and clears them and attaches the click listener only on 0x2. Because the
 * callback reads mAction at click time, setting a new action needs no view update.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;

public class FragmentVideoPlayBindingImpl extends FragmentVideoPlayBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 the tagged back button.
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.vv_paly, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
    }
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The root layout is kept privately here because the base binding exposes no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set so hasPendingBindings is true before invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array, one slot per referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.VideoView) bindings[3]
                );
        // Both tagged views have their tags cleared once mapping has located them.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Id 1 is the action variable, the same id setAction passes to notifyPropertyChanged;
        // other ids return false.
        if (1 == variableId) {
            setAction((com.prinefen.middle.ui.platform.common.camera.video.VideoPlayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(com.prinefen.middle.ui.platform.common.camera.video.VideoPlayFragment Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x1 matches no executeBindings mask, so this only stores the action for the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        // Only a full invalidation attaches the listener; the callback object itself is fixed at
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Action.back()
        com.prinefen.middle.ui.platform.common.camera.video.VideoPlayFragment Action = mAction;
        // Action != null
        boolean ActionJavaLangObjectNull = false;



        // mAction is read once into a local; with no action set, the click does nothing.
        ActionJavaLangObjectNull = (Action) != (null);
        if (ActionJavaLangObjectNull) {


            Action.back();
        }
    }
}
