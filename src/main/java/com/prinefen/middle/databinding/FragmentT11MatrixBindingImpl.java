/*
 * Binds the T11 matrix fragment layout to a controller by looking up its views once in the
 * constructor and creating four click listeners. Each click is routed through
 * _internalCallbackOnClick to a method on whichever controller is current at that moment. A single
 * long of dirty flags, guarded by synchronizing on this, records pending work: invalidateAll and
 * setController set bits and request a rebind, and executeBindings later consumes and clears them.
 * Listeners are attached only when bit 0x2 is set, and the constructor's invalidateAll call sets
 * it for the first pass.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11MatrixFragment;

public class FragmentT11MatrixBindingImpl extends FragmentT11MatrixBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; the values 5, 6 and 7 are their slots
        // in the bindings array, after slots 0 to 4, which hold the tagged views cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_list, 5);
        sViewsWithIds.put(R.id.targetLayout, 6);
        sViewsWithIds.put(R.id.cards, 7);
    }
    // views
    private final LinearLayout mboundView0;
    private final Button mboundView2;
    private final Button mboundView3;
    private final Button mboundView4;
    // listeners
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback97;
    // General variables.
    private long mDirtyFlags = -1L;
    public FragmentT11MatrixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots because indices 0 through 7 are read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    private FragmentT11MatrixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so the base class tracks none and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a reference is captured, each tagged view, scanWifi included, has its layout tag
        // reset to null.
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.scanWifi.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 3);
        mCallback99 = new OnClickListener(this, 4);
        mCallback96 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 2);
        // Runs last, so all four listener fields exist before the first rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit, including the initial -1, is
                // dropped and only the listener bit 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 from setController or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 is the controller variable; any other id returns false, so the caller can tell the
        // value was not applied.
        if (5 == variableId) {
            setController((T11MatrixFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(T11MatrixFragment Controller) {
        // The listeners read mController when a click happens, so the new controller takes effect
        // on the next click without reattaching anything.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread while binding runs are
        // kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the three buttons and scanWifi get
        // their listeners; a later setController alone leaves 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback97);
            this.mboundView3.setOnClickListener(mCallback98);
            this.mboundView4.setOnClickListener(mCallback99);
            this.scanWifi.setOnClickListener(mCallback96);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the wrapper was built: 1 calls scanWifi, 2 addDevice, 3
        // resetMatrixView and 4 setting.
        switch(sourceId) {
            case 1: {
                // Read once into a local, so the null check and the call see the same controller;
                // a click before any controller is set does nothing.
                T11MatrixFragment Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {

                    Controller.scanWifi();
                }
                break;
            }
            case 2: {
                T11MatrixFragment Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {

                    Controller.addDevice();
                }
                break;
            }
            case 3: {
                T11MatrixFragment Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {

                    Controller.resetMatrixView();
                }
                break;
            }
            case 4: {
                T11MatrixFragment Controller = mController;
                // Controller != null
                boolean ControllerJavaLangObjectNull = false;

                ControllerJavaLangObjectNull = (Controller) != (null);
                if (ControllerJavaLangObjectNull) {

                    Controller.setting();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Controller
        flag 1 (0x2L): null
    flag mapping end*/
}
