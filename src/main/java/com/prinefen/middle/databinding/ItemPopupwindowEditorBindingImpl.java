/*
 * Implements the popup editor item binding. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the
 * affected view. The single TextView shows the name. Its one click listener, with source id 1,
 * calls back into _internalCallbackOnClick, which passes the current name to the event handler's
 * onWifiClick.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinefen.middle.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPopupwindowEditorBindingImpl extends ItemPopupwindowEditorBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback149;
    // dirty flags
    private long mDirtyFlags;

    public ItemPopupwindowEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two views into an array: index 0 is the RelativeLayout
        // and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPopupwindowEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        // Starts with all bits set, but invalidateAll at the end of the constructor overwrites
        // this with 0x4.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find each view. setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone triggers every update, because both masks
                // tested in executeBindings (0x4 and 0x5) include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a binding variable id to its setter. Any other id returns false, telling the caller
        // this layout lacks that variable.
        if (34 == variableId) {
            setWifiName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setEvent((com.prinefen.middle.ui.adapter.PopWifiRecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiName(@Nullable java.lang.String WifiName) {
        this.mWifiName = WifiName;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reset the text; notifyPropertyChanged tells
            // observers of this binding about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.prinefen.middle.ui.adapter.PopWifiRecyclerAdapter Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the handler is only read when a
            // click arrives. Changing it therefore redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this pass sets
            // its bit again and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wifiName = mWifiName;

        // The listener only needs attaching once, on a full invalidate, since it reads the current
        // fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback149);
        }
        // 0x5 covers a name change (0x1) or a full invalidate (0x4). A null name is passed through
        // as null text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, wifiName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // wifiName
        java.lang.String wifiName = mWifiName;
        // event
        com.prinefen.middle.ui.adapter.PopWifiRecyclerAdapter event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // A click that arrives before setEvent is called does nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            // The name is whatever mWifiName holds at click time, possibly null.
            event.onWifiClick(wifiName);
        }
    }
}
