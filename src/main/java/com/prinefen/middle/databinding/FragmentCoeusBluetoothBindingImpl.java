/*
 * Concrete binding for fragment_coeus_bluetooth that keeps the switch's checked state in step with
 * bluetoothSwitchState and routes view events to the CoeusBluetoothFragment in mEvent. Setters OR
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock. It
 * then sets the switch when bit 0x1 or 0x4 is set, and attaches the three listeners only when 0x4
 * is set. Each listener object carries a source id (1 back, 2 refresh, 3 switch), and the callback
 * methods read mEvent when the event fires, so a later setEvent takes effect without reattaching
 * anything.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentCoeusBluetoothBindingImpl extends FragmentCoeusBluetoothBinding implements com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener, com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blue_tooth_list, 4);
    }
    // listeners
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback93;

    public FragmentCoeusBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the three tagged views at 1 to 3 and the list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCoeusBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags of the views mapBindings resolved, now that they sit in fields.
        this.bbSwitch.setTag(null);
        this.bluetoocthRefresh.setTag(null);
        this.settingBlueTooth.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback92 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first pass both applies the switch state and
        // wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits. It means the listeners must be wired, and
                // through mask 0x5 it also forces setChecked.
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
        // 4: bluetoothSwitchState, 10: event
        if (4 == variableId) {
            setBluetoothSwitchState((Boolean) variable);
        }
        else if (10 == variableId) {
            setEvent((com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBluetoothSwitchState(@Nullable Boolean BluetoothSwitchState) {
        this.mBluetoothSwitchState = BluetoothSwitchState;
        synchronized(this) {
            // Example: after setBluetoothSwitchState(true) on a bound view, flags are 0x1. The
            // next pass sees 0x1 & 0x5 != 0 and calls setChecked(true). It skips the listener
            // wiring because 0x1 & 0x4 == 0.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the bindable id of bluetoothSwitchState, the same id setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so changing the event never touches the views.
            // The callbacks simply read the new mEvent when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Snapshot and clear under the lock, so setter calls made during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bluetoothSwitchState = mBluetoothSwitchState;
        boolean switchChecked = false;

        if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a null state leaves the switch
                    // unchecked.
                    switchChecked = androidx.databinding.ViewDataBinding.safeUnbox(bluetoothSwitchState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // In the first pass this runs before the listener is attached, so the initial state
            // does not reach onCheckedChanged. Later changes that flip the switch do reach it.
            CompoundButtonBindingAdapter.setChecked(this.bbSwitch, switchChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation. The listeners are final and read mEvent
            // themselves, so they never need reattaching when the event changes.
            this.bbSwitch.setOnCheckedChangeListener(mCallback94);
            this.bluetoocthRefresh.setOnClickListener(mCallback93);
            this.tvBack.setOnClickListener(mCallback92);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // sourceId is not consulted because the switch is the only checked-change source. The
        // local copy means the null check and the call use the same object.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
            event.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the back TextView and source 2 the refresh TextView; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // goBack receives the clicked view.
                    event.goBack(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // scan takes no argument, so the clicked view is dropped.
                    event.scan();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bluetoothSwitchState
        flag 1 (0x2L): event
    flag mapping end*/
}
