/*
 * Binds one MatrixDeviceModel row and its MatrixAdapter into the item_matrix_add views. The
 * setters store a value, set a dirty bit and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views the bits touch. Bit 0x1 marks the
 * controller, 0x2 the device and 0x4 a full refresh from invalidateAll. A click on the root
 * LinearLayout goes through an OnClickListener that calls back into _internalCallbackOnClick,
 * which passes the current device to the controller.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.model.MatrixDeviceModel;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMatrixAddBindingImpl extends ItemMatrixAddBinding implements OnClickListener.Listener {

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
    @NonNull
    private final android.view.View.OnClickListener mCallback95;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemMatrixAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills three slots: the root layout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMatrixAddBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the binding used to locate this view once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback95 = new OnClickListener(this, 1);
        // Schedules the first binding, so the click listener and the device data reach the views.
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
            // Only the full-refresh bit 0x4 is set; executeBindings still rebinds the device views
            // because it tests the mask 0x6, which includes it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes variable id 5 to the controller and id 8 to the device; any other id returns
        // false, so the caller knows it was not handled.
        if (5 == variableId) {
            setController((MatrixAdapter) variable);
        }
        else if (8 == variableId) {
            setDevice((MatrixDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable MatrixAdapter Controller) {
        this.mController = Controller;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the controller variable changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDevice(@Nullable MatrixDeviceModel Device) {
        this.mDevice = Device;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and zeroing under the lock means a setter called during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String devicelabel = null;
        boolean deviceonline = false;
        java.lang.String devicedeviceNo = null;
        boolean deviceIschecked = false;
        com.prinefen.middle.model.MatrixDeviceModel device = mDevice;

        // The mask 0x6 means a new device or a full refresh; a controller-only change (0x1) skips
        // these reads, because the click callback reads the controller itself. With a null device
        // the locals stay null and false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (device != null) {
                    // read device.label
                    devicelabel = device.getLabel();
                    // read device.online
                    deviceonline = device.getOnline();
                    // read device.isChecked
                    deviceIschecked = device.getChecked();
                    // read device.deviceNo
                    devicedeviceNo = device.getDeviceNo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            Drawable onlineDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_matrix_detail_online);
            Drawable checkDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_device_select);
            Drawable unCheckDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.selector_matrix_device);
            // Checked wins over online: a checked offline device gets the selected shape, an
            // unchecked online one gets the online shape, and one that is neither, including a
            // null device, gets the selector.
            if (deviceIschecked) {
                this.mboundView0.setBackground(checkDrawable);
            } else if (deviceonline) {
                this.mboundView0.setBackground(onlineDrawable);
            } else {
                this.mboundView0.setBackground(unCheckDrawable);
            }
            TextViewBindingAdapter.setText(this.mboundView1, devicelabel);
            TextViewBindingAdapter.setText(this.mboundView2, devicedeviceNo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAdapter jController = mController;
        // device
        com.prinefen.middle.model.MatrixDeviceModel jDevice = mDevice;
        // controller != null
        boolean jControllerJavaLangObjectNull = false;



        // With no controller, a click does nothing; the device passed on may still be null.
        jControllerJavaLangObjectNull = (jController) != (null);
        if (jControllerJavaLangObjectNull) {



            // Reads mDevice at click time, so the controller gets the latest device even if no
            // rebind has run since setDevice.
            jController.clickDevice(jDevice);
        }
    }
}
