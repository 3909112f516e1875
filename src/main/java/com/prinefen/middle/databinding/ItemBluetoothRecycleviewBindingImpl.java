/*
 * Shows a Bluetooth device's name and a connected label in a list row, and forwards touches on the
 * row to the fragment set as event. setBlueTooth marks bit 0x1, setEvent marks bit 0x2 and
 * invalidateAll marks bit 0x4. executeBindings copies and clears these flags, redraws the two
 * texts when 0x1 or 0x4 is set, and installs the touch listener only on 0x4. The listener calls
 * back into _internalCallbackOnTouch, which reads the fields at touch time, so a later setEvent
 * takes effect without a rebind.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.BlueToothModel;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBluetoothRecycleviewBindingImpl extends ItemBluetoothRecycleviewBinding implements com.prinefen.middle.generated.callback.OnTouchListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; slots 0 to 2 all come from layout tags, matching the 3 slots
        // requested.
        sViewsWithIds = null;
    }
    private final View.OnTouchListener mCallback249;

    public ItemBluetoothRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemBlueTooth.setTag(null);
        this.tvBlueToothConnect.setTag(null);
        this.tvBlueToothName.setTag(null);
        setRootTag(root);
        // The callback is created after the super constructor has set the view fields and before
        // invalidateAll, so the first executeBindings has a listener to attach. Id 1 is handed
        // back as sourceId on each touch.
        mCallback249 = new com.prinefen.middle.generated.callback.OnTouchListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 10 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setBlueTooth((BlueToothModel) variable);
        }
        else if (10 == variableId) {
            setEvent((CoeusBluetoothFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlueTooth(BlueToothModel blueTooth) {
        this.mBlueTooth = blueTooth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setEvent(CoeusBluetoothFragment event) {
        this.mEvent = event;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings checks, so setting only the event
            // redraws nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlueToothModel blueTooth = mBlueTooth;
        java.lang.String androidStringDeviceSetwifiConnectedTvBlueToothConnectAndroidGetResourcesString = null;
        java.lang.String blueToothName = null;
        boolean blueToothConnected = false;

        // 0x5 is the device bit 0x1 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no device, the name stays null and connected stays false, so the connection
                // text becomes empty.
                if (blueTooth != null) {
                    // read blueTooth.name
                    blueToothName = blueTooth.getName();
                    // read blueTooth.connected
                    blueToothConnected = blueTooth.getConnected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(blueToothConnected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // connected devices show the "connected" label, others an empty text
            androidStringDeviceSetwifiConnectedTvBlueToothConnectAndroidGetResourcesString = (blueToothConnected) ? (tvBlueToothConnect.getResources().getString(R.string.device_setwifi_connected)) : ("");
        }
        // Only a full invalidation, from the constructor or invalidateAll, attaches the listener;
        // device updates leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemBlueTooth.setOnTouchListener(mCallback249);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a device with connected true gets the device_setwifi_connected string,
            // and one with connected false gets an empty string.
            TextViewBindingAdapter.setText(this.tvBlueToothConnect, androidStringDeviceSetwifiConnectedTvBlueToothConnectAndroidGetResourcesString);
            TextViewBindingAdapter.setText(this.tvBlueToothName, blueToothName);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        com.prinefen.middle.model.BlueToothModel blueTooth = mBlueTooth;
        // sourceId is not checked because this binding creates a single callback.
        com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment event = mEvent;

        if (event != null) {
            // The return value decides whether the touch is consumed; without an event it returns
            // false, so the row does not consume the touch.
            return event.touchItem(callbackArg_0, callbackArg_1, blueTooth);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blueTooth
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
