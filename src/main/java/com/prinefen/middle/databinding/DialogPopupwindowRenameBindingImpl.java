/*
 * Fills editName one way from name. setName stores the value, sets bit 0x1 and asks for a rebind.
 * executeBindings later takes the bits under the lock and copies mName into the field when bit 0x1
 * or the full-refresh bit 0x2 is set.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinefen.middle.R;

/**
 * Puts name into the edit field (binding_1); the buttons are found by id.
 */
public class DialogPopupwindowRenameBindingImpl extends DialogPopupwindowRenameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two buttons are looked up by id. The root and editName are found through their
        // binding tags, at indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }

    public DialogPopupwindowRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, which holds the root, editName, cancel and confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogPopupwindowRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        this.editName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so editName shows mName, still null at this point, before any
        // setName call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh
                // bit. Field initializers run before the constructor body, so the all-ones value
                // is never bound.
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
        // 23: name
        if (23 == variableId) {
            // A value that is not null and not a String fails this cast with ClassCastException.
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this binding has no variable with that id.
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change at once, but editName is only updated by
        // the later pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a setName made during the pass sets its bit
            // again and gets another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.editName, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
