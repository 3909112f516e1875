/*
 * Implements the home binding. It maps the inflated fragment_home tree into seven slots, attaches
 * a click listener to camera and copies the app name into tvLogo. Setters record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * only the affected views. Camera clicks go through mCallback163 to _internalCallbackOnClick,
 * which reads the controller at click time.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold views with ids but no expressions. Slots 0 to 2 hold the root, tvLogo
        // and camera, whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_logo, 3);
        sViewsWithIds.put(R.id.ll_scene, 4);
        sViewsWithIds.put(R.id.tv_select_scene, 5);
        sViewsWithIds.put(R.id.rc_menu, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final View.OnClickListener mCallback163;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-entry array, one entry per slot, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.camera.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 alone. The first bind therefore attaches
        // the click listener and, since 0x4 falls inside the 0x6 mask, also sets tvLogo to the
        // current app name, which may be null.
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

    /**
     * Returns false for any id other than 5 or 2, telling the caller the variable does not belong
     * to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.home.HomeFragment) variable);
        }
        else if (2 == variableId) {
            setAppName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.prinefen.middle.ui.home.HomeFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings has no branch for it, so a new controller
            // changes no view and is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        // property id of "controller"
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setAppName(@Nullable java.lang.String AppName) {
        this.mAppName = AppName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of "appName"
        notifyPropertyChanged(2);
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
            // Because the flags are read and cleared in one synchronized block, a setter that runs
            // during the update re-marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String appName = mAppName;
        // Worked case: after setAppName alone the flags are 0x2, and 0x2 & 0x6 is 0x2, so only the
        // text is reset. After invalidateAll the flags are 0x4, which sets both the listener and
        // the text.
        long dirtyFlagsOrAppName = (dirtyFlags) & 0x6L;

        if ((dirtyFlags & 0x4L) != 0) {
            this.camera.setOnClickListener(mCallback163);
        }
        if (dirtyFlagsOrAppName != 0) {
            TextViewBindingAdapter.setText(this.tvLogo, appName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prinefen.middle.ui.home.HomeFragment controller = mController;


        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // The controller is read once into a local, so the check and the call see the same object.
        // With a null controller the click does nothing, and sourceId is never consulted.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            controller.gotoCamera(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): appName
        flag 2 (0x4L): null
    flag mapping end*/
}
