/*
 * Binds one matrix device to a row whose root LinearLayout background shows online or offline and
 * whose two text views show the device id and device number. Setting the device through setDevice
 * or setVariable marks a dirty bit and asks for a rebind. executeBindings then takes and clears
 * the dirty bits under the lock and pushes all three view values together. The bits in mDirtyFlags
 * are the only state the setters share with executeBindings, so both touch them inside
 * synchronized(this).
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemMatrixDetailBindingImpl extends ItemMatrixDetailBinding  {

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

    public ItemMatrixDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of the layout into an array indexed 0 to 2,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMatrixDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked because the device is held as a plain reference and not
        // observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, once the view
        // has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a device
        // is set; with a null device the row shows the offline shape and the text '0'.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value of mDirtyFlags
                // with the single bit 0x2, which executeBindings treats like a device change
                // through its 0x3 mask.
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
        // Variable id 8 is the only one this binding accepts; any other id returns false so the
        // caller can tell the value was not taken.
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
        // The reference is stored before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new device.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change with the same id 8 that setVariable
        // accepts.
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
        synchronized(this) {
            // Snapshotting then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinefen.middle.model.MatrixDeviceModel device = mDevice;
        boolean deviceOnline = false;
        int deviceId = 0;
        java.lang.String deviceDeviceNo = null;
        android.graphics.drawable.Drawable AndroidXDatabindingViewDataBindingSafeUnboxMDeviceOnlineMboundView0AndroidBackgroundR0drawableShapeMatrixDetailOnlineMboundView0AndroidBackgroundR0drawableShapeMatrixDetailOffline = null;
        java.lang.String appendedId = null;

        // Either a device change (0x1) or an invalidateAll (0x2) recomputes every value; with
        // neither bit set no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null device leaves the defaults of offline, id 0 and a null device number.
                if (device != null) {
                    // read device.online
                    deviceOnline = device.getOnline();
                    // read device.id
                    deviceId = device.getId();
                    // read device.deviceNo
                    deviceDeviceNo = device.getDeviceNo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // background follows the online state of the device
            AndroidXDatabindingViewDataBindingSafeUnboxMDeviceOnlineMboundView0AndroidBackgroundR0drawableShapeMatrixDetailOnlineMboundView0AndroidBackgroundR0drawableShapeMatrixDetailOffline = deviceOnline ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_matrix_detail_online) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_matrix_detail_offline);
            // String.valueOf turns an id of 42 into '42'; with no device this gives '0', not an
            // empty text.
            appendedId = String.valueOf(deviceId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(AndroidXDatabindingViewDataBindingSafeUnboxMDeviceOnlineMboundView0AndroidBackgroundR0drawableShapeMatrixDetailOnlineMboundView0AndroidBackgroundR0drawableShapeMatrixDetailOffline);
            TextViewBindingAdapter.setText(this.mboundView1, appendedId);
            TextViewBindingAdapter.setText(this.mboundView2, deviceDeviceNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
        flag 2 (0x4L): device.online ? shape_matrix_detail_online : shape_matrix_detail_offline == shape_matrix_detail_offline
        flag 3 (0x8L): device.online ? shape_matrix_detail_online : shape_matrix_detail_offline == shape_matrix_detail_online
    flag mapping end*/
}
