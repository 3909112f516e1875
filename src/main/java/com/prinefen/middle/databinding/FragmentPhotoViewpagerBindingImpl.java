/*
 * Builds the concrete binding for fragment_photo_viewpager and routes clicks on the back, share
 * and delete buttons to the bound PhotoViewPagerFragment. The constructor collects the views by
 * slot, creates three click callbacks numbered 1 to 3, and calls invalidateAll. That call sets the
 * 0x2 flag, which makes the first executeBindings attach the callbacks. Each click comes back
 * through _internalCallbackOnClick, which reads mAction at that moment, so a later setAction
 * changes the target without re-attaching listeners. mDirtyFlags is the state shared between the
 * setters and executeBindings, and it is guarded by this.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public class FragmentPhotoViewpagerBindingImpl extends FragmentPhotoViewpagerBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager and the safe-area layout are mapped by id. Slots 1 to 3 hold the buttons,
        // which are found without ids, and slot 0 is the root, which is why mapBindings is asked
        // for 6 slots.
        sViewsWithIds.put(R.id.photo_view_pager, 4);
        sViewsWithIds.put(R.id.cutout_safe_area, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;

    public FragmentPhotoViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as back 1, share 2, delete 3, pager 4 and safe area 5. The argument
        // order follows the base constructor, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        this.backButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        mCallback221 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallback222 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, dropping 0x1. Nothing is lost, because
                // executeBindings never tests 0x1.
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
        // variable id of action
        if (1 == variableId) {
            setAction((com.prinefen.middle.ui.platform.common.camera.photo.PhotoViewPagerFragment) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1, telling the caller the variable does not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.prinefen.middle.ui.platform.common.camera.photo.PhotoViewPagerFragment Action) {
        this.mAction = Action;
        synchronized(this) {
            // Marks the action as changed. executeBindings does not test 0x1, so the rebind this
            // triggers attaches nothing new, and the existing callbacks simply pick up the new
            // mAction on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for property id 1, then schedules the
        // rebind.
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
            // The flags are copied and cleared under the lock, so any flag set while the views are
            // being updated stays behind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. For example, setAction during
        // startup leaves 0x3, which passes this test, while a later setAction alone leaves 0x1 and
        // skips the block.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.backButton.setOnClickListener(mCallback221);
                    this.deleteButton.setOnClickListener(mCallback223);
                    this.shareButton.setOnClickListener(mCallback222);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // action
                com.prinefen.middle.ui.platform.common.camera.photo.PhotoViewPagerFragment action = mAction;
                // action != null
                boolean actionJavaLangObjectNull = false;



                actionJavaLangObjectNull = (action) != (null);
                // With no action bound at click time, the back click is ignored.
                if (actionJavaLangObjectNull) {



                    action.back();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // action
                com.prinefen.middle.ui.platform.common.camera.photo.PhotoViewPagerFragment action = mAction;
                // action != null
                boolean actionJavaLangObjectNull = false;



                // Follows the same pattern as back: delete is invoked only if an action is bound
                // when the click arrives.
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {



                    action.delete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // action
                com.prinefen.middle.ui.platform.common.camera.photo.PhotoViewPagerFragment action = mAction;
                // action != null
                boolean actionJavaLangObjectNull = false;



                // Follows the same pattern: share is invoked only if an action is bound when the
                // click arrives, otherwise the click does nothing.
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {



                    action.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): null
    flag mapping end*/
}
