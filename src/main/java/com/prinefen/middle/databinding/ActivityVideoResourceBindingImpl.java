/*
 * Connects the progress bar, error row, error text and grid found by id to the base class fields,
 * and stores the event activity without reading it. Its dirty bits only record that a pass is
 * owed: invalidateAll sets 0x2, and executeBindings clears everything and changes no view.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.activity.VideoResourceActivity;

/**
 * activity_video_resource binds no expression: its views are found by id and event is only kept.
 */
public class ActivityVideoResourceBindingImpl extends ActivityVideoResourceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.err, 2);
        sViewsWithIds.put(R.id.err_text, 3);
        sViewsWithIds.put(R.id.grid_view, 4);
    }

    public ActivityVideoResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root at 0, then progressbar, err, err_text and grid_view at 1
        // to 4 as sViewsWithIds assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVideoResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are passed in the superclass parameter order, which here matches the id map
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.GridView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10: event
        if (10 == variableId) {
            // Variable id 10 is the only one accepted; a non-activity value throws
            // ClassCastException and other ids return false.
            setEvent((VideoResourceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable VideoResourceActivity Event) {
        // Unlike a bound variable, the event is stored without notifyPropertyChanged or a rebind
        // request.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags and makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
