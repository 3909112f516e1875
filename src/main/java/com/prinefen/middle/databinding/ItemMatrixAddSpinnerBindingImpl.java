/*
 * Fills a spinner row from an IDevice. The first text view shows the device id followed by a comma
 * and a space, or nothing when the id is negative. The second text view shows the device number,
 * tinted with the online or the offline colour. setDevice marks bit 0x1 and invalidateAll marks
 * bit 0x2, and executeBindings does its work when either is set. Local bits 0x4 and 0x8 record
 * which side of the id test was taken, so the id text is built only when it will be shown.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.core.device.IDevice;

import androidx.databinding.adapters.TextViewBindingAdapter;


public class ItemMatrixAddSpinnerBindingImpl extends ItemMatrixAddSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMatrixAddSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root layout at 0, the id text at 1 and the number text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMatrixAddSpinnerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setDevice((IDevice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable IDevice Device) {
        this.mDevice = Device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of the new device before the rebind is queued.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a setDevice call made during this
            // pass from being lost.
            mDirtyFlags = 0;
        }
        com.prinefen.middle.core.device.IDevice device = mDevice;
        boolean deviceisOnline = false;
        int deviceGetId = 0;
        java.lang.String deviceGetIdIntNegativeBooleanTrueViewMboundView1AndroidStringEmptyViewJavaLangStringJavaLangObjectStringUtilsStringValueOfDeviceGetIdDele = null;
        boolean deviceGetIdIntNegative = false;
        java.lang.String deviceGetIdIntNegativeBooleanTrueViewMboundView1AndroidStringEmptyViewJavaLangStringJavaLangObjectStringUtilsStringValueOfDeviceGetId = null;
        java.lang.String devicedeviceNo = null;
        int deviceisOnlineViewMboundView2AndroidColorOnlineViewMboundView2AndroidColorOffline = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device the id stays 0 and online stays false, so the row shows "0, "
                // in the offline colour and no number.
                if (device != null) {
                    // read device.isOnline
                    deviceisOnline = device.isOnline();
                    // read device.getId()
                    deviceGetId = device.getId();
                    // read device.deviceNo
                    devicedeviceNo = device.getDeviceNo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceisOnline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read device.isOnline ? @color/online : @color/offline
            deviceisOnlineViewMboundView2AndroidColorOnlineViewMboundView2AndroidColorOffline = deviceisOnline ? getColorFromResource(mboundView2, R.color.online) : getColorFromResource(mboundView2, R.color.offline);
            // read device.getId() < 0
            deviceGetIdIntNegative = (deviceGetId) < (0);
            // 0x8 marks a negative id and 0x4 a non-negative one; exactly one is set per pass, and
            // both live only in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceGetIdIntNegative) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

                // id followed by ", ", only needed for a non-negative id
                deviceGetIdIntNegativeBooleanTrueViewMboundView1AndroidStringEmptyViewJavaLangStringJavaLangObjectStringUtilsStringValueOfDeviceGetIdDele = String.valueOf(deviceGetId) + ", ";
        }

        // For example, id 12 gives "12, " and id -1 gives an empty string; an id of 0 counts as
        // non-negative.
        if ((dirtyFlags & 0x3L) != 0) {

                // read device.getId() < 0 ? "" : id text
                deviceGetIdIntNegativeBooleanTrueViewMboundView1AndroidStringEmptyViewJavaLangStringJavaLangObjectStringUtilsStringValueOfDeviceGetId = deviceGetIdIntNegative ? ("") : (deviceGetIdIntNegativeBooleanTrueViewMboundView1AndroidStringEmptyViewJavaLangStringJavaLangObjectStringUtilsStringValueOfDeviceGetIdDele);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, deviceGetIdIntNegativeBooleanTrueViewMboundView1AndroidStringEmptyViewJavaLangStringJavaLangObjectStringUtilsStringValueOfDeviceGetId);
            // getColorFromResource reads the online or the offline colour resource, and the colour
            // is reapplied on every device change.
            this.mboundView2.setTextColor(deviceisOnlineViewMboundView2AndroidColorOnlineViewMboundView2AndroidColorOffline);
            TextViewBindingAdapter.setText(this.mboundView2, devicedeviceNo);
        }
    }
}
