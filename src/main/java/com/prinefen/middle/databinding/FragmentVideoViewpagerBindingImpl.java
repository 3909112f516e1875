/*
 * Binds fragment_video_viewpager and routes its three buttons to the action: back, share and
 * delete. Three callback objects share one handler and are told apart by source id: 1 for back, 2
 * for share, 3 for delete. mDirtyFlags uses 0x1 for a newly set action and 0x2 for full
 * invalidation, guarded by the object lock. executeBindings attaches the listeners only on 0x2,
 * and the handler reads mAction at click time, so changing the action changes no view.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;

public class FragmentVideoViewpagerBindingImpl extends FragmentVideoViewpagerBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by id; slots 0 to 3 are the root and three tagged buttons.
        sViewsWithIds.put(R.id.photo_view_pager, 4);
        sViewsWithIds.put(R.id.cutout_safe_area, 5);
    }
    /**
     * Source id 2 (share); the listener is attached to shareButton.
     */
    private final android.view.View.OnClickListener mCallback151;
    /**
     * Source id 3 (delete); attached to deleteButton.
     */
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Source id 1 (back); attached to backButton.
     */
    private final android.view.View.OnClickListener mCallback150;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array, one slot per referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVideoViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                , (android.widget.ImageButton) bindings[2]
                );
        // The tagged views have their tags cleared after mapping has found them.
        this.backButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new OnClickListener(this, 2);
        mCallback152 = new OnClickListener(this, 3);
        mCallback150 = new OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings attaches all three click listeners.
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
        // Id 1 is the action variable and matches the id setAction notifies; other ids return
        // false.
        if (1 == variableId) {
            setAction((com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerFragment Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the new action is simply used on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached together, and only on full invalidation, since the callback
        // objects never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback150);
            this.deleteButton.setOnClickListener(mCallback152);
            this.shareButton.setOnClickListener(mCallback151);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Share button; like the other cases it reads mAction once and does nothing when no
            // action is set.
            case 2: {
                // Action != null
                boolean ActionJavaLangObjectNull = false;
                // Action
                com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerFragment Action = mAction;
                // Action.share()



                ActionJavaLangObjectNull = (Action) != (null);
                if (ActionJavaLangObjectNull) {


                    Action.share();
                }
                break;
            }
            // Delete button.
            case 3: {
                // Action != null
                boolean ActionJavaLangObjectNull1 = false;
                // Action
                com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerFragment Action1 = mAction;
                // Action.delete()



                ActionJavaLangObjectNull1 = (Action1) != (null);
                if (ActionJavaLangObjectNull1) {


                    Action1.delete();
                }
                break;
            }
            // Back button.
            case 1: {
                // Action != null
                boolean ActionJavaLangObjectNull2 = false;
                // Action
                com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerFragment Action2 = mAction;
                // Action.back()



                ActionJavaLangObjectNull2 = (Action2) != (null);
                if (ActionJavaLangObjectNull2) {


                    Action2.back();
                }
                break;
            }
        }
    }
}
