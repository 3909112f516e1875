/*
 * setVisible records the change in dirty bit 0x1, notifies property listeners under id 32 and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock and applies the
 * result to the bar. The constructor's invalidateAll ensures one pass runs before any setter is
 * called, and hasPendingBindings is true whenever a bit is still set.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinefen.middle.R;

/**
 * Binding only shows or hides the progress bar according to visible. unityWebview is left
 * unchanged.
 */
public class ActivityWebviewUnityBindingImpl extends ActivityWebviewUnityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.unity_webview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewUnityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, progressbar at 1, and unity_webview at 2 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebviewUnityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass constructor: bindings[1] is the ProgressBar,
        // then bindings[2] is the WebView.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        // The root slot is cast to ConstraintLayout, so the layout's root must be one, or
        // construction throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass apply visibility even without a setVisible call.
                // The bar then starts GONE, since mVisible defaults to false.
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
        // 32: visible
        if (32 == variableId) {
            // The value must be a non-null Boolean, because unboxing null throws
            // NullPointerException.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, so the pass triggered below reads the new
     * value.
     */
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // swapping the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 32 hear of the change before the rebind runs.
        notifyPropertyChanged(32);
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
            // Copying and zeroing the flags in one locked step means a setVisible arriving during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = false;
        int visibleAndroidViewVisibilityViewGONEAndroidViewVisibilityVISIBLE = 0;
        // visibility bindings
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both a setVisible call (0x1) and invalidateAll (0x2); for example,
            // setVisible(true) leaves 0x1, so the bar becomes VISIBLE.
            visible = this.mVisible;
            if((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // false maps to GONE rather than INVISIBLE, so a hidden bar frees its layout space.
            visibleAndroidViewVisibilityViewGONEAndroidViewVisibilityVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This repeats the same mask test, so the bar is only touched in a pass where visible
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressbar.setVisibility(visibleAndroidViewVisibilityViewGONEAndroidViewVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
