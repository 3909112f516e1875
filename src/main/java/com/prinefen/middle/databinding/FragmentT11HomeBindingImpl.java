/*
 * Builds the concrete binding for fragment_t11_home. It collects the root LinearLayout, the
 * navigation host and the bottom navigation by slot, and passes the last two to the base class. It
 * accepts one variable, the event listener, under id 11, and stores it without touching the dirty
 * flags, because executeBindings updates no view. mDirtyFlags therefore only records whether a
 * pass is pending.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

public class FragmentT11HomeBindingImpl extends FragmentT11HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the two mapped views take slots 1 and 2, so mapBindings allocates
        // 3 slots.
        sViewsWithIds.put(R.id.miniMatrix_navHost, 1);
        sViewsWithIds.put(R.id.t11_bottom_nav, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentT11HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentT11HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The host view in slot 1 and the bottom navigation in slot 2 are passed in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. Any nonzero value makes hasPendingBindings return
                // true until executeBindings clears it.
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
        // variable id of eventListener
        if (11 == variableId) {
            setEventListener((com.prinefen.middle.ui.platform.coeus.fragment.t11.T11HomeFragment) variable);
        }
        else {
            // Any id other than 11 returns false, telling the caller the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListener(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.t11.T11HomeFragment EventListener) {
        // Only stores the reference: no flag is set and no rebind or property notification is
        // issued, so observers of this binding are not told of the change.
        this.mEventListener = EventListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads any variable here, so the pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
