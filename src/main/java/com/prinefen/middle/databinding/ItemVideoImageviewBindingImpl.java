/*
 * Binds the video thumbnail item, in which only ivPlay has a binding: a click listener attached on
 * a full bind. The three setters store their values and set bits 0x1, 0x2 and 0x4, but no branch
 * of executeBindings tests those bits. Instead _internalCallbackOnClick reads the current action,
 * position and path at click time and calls action.play, so changes take effect on the next click
 * without a view update.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public class ItemVideoImageviewBindingImpl extends ItemVideoImageviewBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views found by id at indices 2 (thumbnail container) and 3 (video image); indices 0
        // and 1 are the tagged root and ivPlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_container, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback238;

    public ItemVideoImageviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoImageviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base constructor's parameters: index 1 for ivPlay, 3 for
        // ivVideo and 2 for the container.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the tagged views (ivPlay and the root) have their tag cleared; the views found by
        // id are left as they are.
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 25 and 29 map to action, position and VidePath; any other id returns false.
        if (1 == variableId) {
            setAction((com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerAdapter) variable);
        }
        else if (25 == variableId) {
            setPosition((Integer) variable);
        }
        else if (29 == variableId) {
            setVidePath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerAdapter Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVidePath(@Nullable String VidePath) {
        this.mVidePath = VidePath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
            // Clearing the flags also drops the setter bits, which need no view update.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches the same listener object on each full bind.
            this.ivPlay.setOnClickListener(mCallback238);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // action
        com.prinefen.middle.ui.platform.common.camera.video.VideoViewPagerAdapter action = mAction;
        // videPath
        String videPath = mVidePath;
        // action != null



        if (action != null) {


            // With a null action the click is ignored. A null path or position is passed on as it
            // is.
            action.play(videPath, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): position
        flag 2 (0x4L): videPath
        flag 3 (0x8L): null
    flag mapping end*/
}
