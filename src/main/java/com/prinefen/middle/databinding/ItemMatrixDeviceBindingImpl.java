/*
 * Binds a MatrixDeviceModel to a row of three text views: the id followed by ' , ', the device
 * number coloured online or offline, and a size text built from height and width. setDevice and
 * invalidateAll set dirty bits under synchronized(this) and request a rebind. executeBindings
 * takes and clears those bits, derives every value from one read of the device, and writes the
 * three texts and the colour together. Bits 0x4 to 0x200 are only set inside a single
 * executeBindings pass, to record which branch each condition took.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMatrixDeviceBindingImpl extends ItemMatrixDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMatrixDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into slots 0 to 3, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMatrixDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the first rebind fills every view; with no device the row shows '0 , ', the
        // offline colour, no number and an empty size.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value; bit 0x2 is handled like a device
                // change through the 0x3 mask.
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
        // Id 8 is the only variable accepted; any other id returns false.
        if (8 == variableId) {
            setDevice((com.prinefen.middle.model.MatrixDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.prinefen.middle.model.MatrixDeviceModel Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 alone is enough for the next pass to recompute every value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never cause
        // a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter racing with this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinefen.middle.model.MatrixDeviceModel device = mDevice;
        boolean sizeEmpty = true;
        java.lang.String sizeText = null;
        boolean hideSize = false;
        int AndroidXDatabindingViewDataBindingSafeUnboxDeviceOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOffline;
        boolean deviceIdGtE0;
        boolean deviceWidthLessThanEqual0;
        int deviceId;
        int deviceW;
        java.lang.String deviceNo;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean deviceOnline;
            // A null device falls back to offline, id 0, width 0 and no number.
            if (device != null) {
                // read device.online
                deviceOnline = device.getOnline();
                // read device.id
                deviceId = device.getId();
                // read device.w
                deviceW = device.getW();
                // read device.deviceNo
                deviceNo = device.getDeviceNo();
            }
            else {
                deviceNo = null;
                deviceOnline = false;
                deviceId = 0;
                deviceW = 0;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceOnline) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // text colour follows the online state of the device
            AndroidXDatabindingViewDataBindingSafeUnboxDeviceOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOffline = deviceOnline ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.online) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.offline);
            // read ((device.id) >= (0))
            deviceIdGtE0 = (deviceId) >= (0);
            // read ((device.w) <= (0))
            deviceWidthLessThanEqual0 = (deviceW) <= (0);
            // Bits 0x20 and 0x10 record the id test; only 0x20 is read below, where it decides
            // whether idText is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceIdGtE0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x100 (width positive) gates reading the height below, so with a width of 0 or
            // less the height is never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceWidthLessThanEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            // These defaults never reach a view, because every view write below also needs a 0x3
            // bit.
            deviceNo = null;
            AndroidXDatabindingViewDataBindingSafeUnboxDeviceOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOffline = 0;
            deviceIdGtE0 = false;
            deviceId = 0;
            deviceW = 0;
            deviceWidthLessThanEqual0 = false;
        }

        // the id is only shown while it is not negative
        java.lang.String idText = ((dirtyFlags & 0x20L) != 0) ? deviceId + "" + " , " : null;

        int heightInt0;
        boolean deviceHeightLessThanEqual0;
        // The height matters only when the width is positive; for w=0 deviceHeightLessThanEqual0
        // stays false, yet sizeEmpty keeps its initial true.
        if ((dirtyFlags & 0x100L) != 0) {
            if (device != null) {
                // read device.h
                heightInt0 = device.getH();
            }
            else {
                heightInt0 = 0;
            }
            // read ((device.h) <= (0))
            deviceHeightLessThanEqual0 = (heightInt0) <= (0);
        }
        else {
            heightInt0 = 0;
            deviceHeightLessThanEqual0 = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A negative id replaces the null left above with an empty text, so id -1 shows
            // nothing while id 5 shows '5 , '.
            if (!deviceIdGtE0) {
                idText = "";
            }
            // the size is empty when the width or, with a positive width, the height is not positive
            if (!deviceWidthLessThanEqual0) {
                // Example: w=1920 and h=0 gives sizeEmpty true, w=1920 and h=1080 gives false, and
                // w=0 keeps the initial true whatever h is.
                sizeEmpty = deviceHeightLessThanEqual0;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 set here is what lets sizeValue below be built; with bit 0x8 instead it
                // stays null.
                if(sizeEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            hideSize = sizeEmpty;
        }
        else {
            idText = null;
        }

        // Height is read again from the device, then ' , -' and the width are appended, so h=1080
        // and w=1920 give '1080 , -1920'.
        java.lang.String sizeValue = ((dirtyFlags & 0x4L) != 0) ? ((device != null) ? device.getH() : heightInt0) + " , " + "-" + deviceW : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty size is shown as an empty text rather than null.
            sizeText = hideSize ? "" : sizeValue;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, idText);
            // Colour and text of mboundView2 come from the same snapshot of the device, so they
            // always agree on the online state.
            this.mboundView2.setTextColor(AndroidXDatabindingViewDataBindingSafeUnboxDeviceOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOnlineAndroidXDatabindingViewDataBindingGetColorFromResourceMboundView2AndroidColorColorOffline);
            TextViewBindingAdapter.setText(this.mboundView2, deviceNo);
            TextViewBindingAdapter.setText(this.mboundView3, sizeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
        flag 2 (0x4L): size shown
        flag 3 (0x8L): size empty
        flag 4 (0x10L): (device.id) >= (0) == false
        flag 5 (0x20L): (device.id) >= (0) == true
        flag 6 (0x40L): device.online ? @color/online : @color/offline == @color/offline
        flag 7 (0x80L): device.online ? @color/online : @color/offline == @color/online
        flag 8 (0x100L): (device.w) <= (0) == false
        flag 9 (0x200L): (device.w) <= (0) == true
    flag mapping end*/
}
