/*
 * Binds one Wi‑Fi list row: a CardView root, a LinearLayout whose background colour follows the
 * selection flag, and a TextView that shows the model's SSID. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the instance lock and updates only the views whose inputs changed. A click on the
 * card goes through mCallback91 into _internalCallbackOnClick, which forwards the view, position
 * and model to the controller when one is set.
 */
package com.prinefen.middle.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the callback Listener so that the click wrapper built with source id 1 can call back
 * into _internalCallbackOnClick.
 */
public class ItemT11WifiListBindingImpl extends ItemT11WifiListBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects just the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback91;

    public ItemT11WifiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 matches the indices 0 to 2 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemT11WifiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first executeBindings takes every branch, including attaching the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 marks a full bind and passes both masks in
                // executeBindings (0x10 & 0x14 = 0x10 and 0x10 & 0x18 = 0x10), so the text, the
                // background and the listener are all set.
                mDirtyFlags = 0x10L;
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
        // Ids 5, 25, 33 and 16 map to controller, position, wifiModel and isSelect. Any other id
        // returns false, and a value of the wrong type throws ClassCastException on the cast.
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.t11.WifiAdapter) variable);
        }
        else if (25 == variableId) {
            setPosition((Integer) variable);
        }
        else if (33 == variableId) {
            setWifiModel((com.prinefen.middle.model.WifiModel) variable);
        }
        else if (16 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.t11.WifiAdapter Controller) {
        // The controller bit 0x1 and the position bit 0x2 match no mask in executeBindings,
        // because the click handler reads these fields only at click time.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setWifiModel(@Nullable com.prinefen.middle.model.WifiModel WifiModel) {
        this.mWifiModel = WifiModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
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
            // Bits set by a setter after this snapshot stay in mDirtyFlags and are handled on the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinefen.middle.model.WifiModel wifimodel = mWifiModel;
        java.lang.String wifimodelSsid = null;
        int isSelectRBgmWifiRippleColorColorGreenIsSelectRBgmWifiRippleColorColorPrimary = 0;
        boolean isSelect = false;
        Boolean isSelect1 = mIsSelect;

        // The mask 0x14 covers the wifimodel bit 0x4 or the full-bind bit 0x10. A null model
        // leaves the SSID null, so the text is set to null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (wifimodel != null) {
                // read wifimodel.ssid
                wifimodelSsid = wifimodel.getSsid();
            }
        }
        // The mask 0x18 covers the isSelect bit 0x8 or the full-bind bit 0x10. safeUnbox turns a
        // null Boolean into false, so an unset selection gives colorPrimary.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isSelect
                isSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect1);
            if((dirtyFlags & 0x18L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isSelect ? @color/color_green : @color/colorPrimary
                isSelectRBgmWifiRippleColorColorGreenIsSelectRBgmWifiRippleColorColorPrimary = ((isSelect) ? (getColorFromResource(mboundView1, R.color.color_green)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Needed only on a full bind, because mCallback91 is one fixed object for the life of
            // the binding.
            this.mboundView0.setOnClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A new ColorDrawable is built each time the selection bit is dirty.
            this.mboundView1.setBackground(new ColorDrawable(isSelectRBgmWifiRippleColorColorGreenIsSelectRBgmWifiRippleColorColorPrimary));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, wifimodelSsid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.t11.WifiAdapter controller = mController;
        // position
        Integer position = mPosition;
        // wifimodel
        com.prinefen.middle.model.WifiModel wifimodel = mWifiModel;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // With a null controller the click is ignored. A null position is passed on as it is.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onItemClick(callbackArg_0, position, wifimodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): position
        flag 2 (0x4L): wifimodel
        flag 3 (0x8L): isSelect
        flag 4 (0x10L): null
        flag 5 (0x20L): isSelect ? @color/color_green : @color/colorPrimary
        flag 6 (0x40L): isSelect ? @color/color_green : @color/colorPrimary
    flag mapping end*/
}
