/*
 * Connects one grid item layout to two variables: a DataModel and a VideoResourceGridViewAdapter
 * stored as evnet. Each setter stores its variable, sets that variable's dirty bit and asks for a
 * rebind. executeBindings attaches the two click listeners, but only on a full-invalidate pass. A
 * click comes back through _internalCallbackOnClick with the source id fixed in the constructor.
 * That method reads mEvnet and mDataModel when the click happens, so variables set after the
 * listeners were attached still take effect. The dirty flags are read and written only under this
 * object's monitor.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;

public class ItemVideoResourceBindingImpl extends ItemVideoResourceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression. Each number is the slot in the bindings
        // array that mapBindings fills, and slots 3 to 5 match the casts passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.wait_download, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback23;

    public ItemVideoResourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into 6 slots: 0 is the root RelativeLayout, 1 and 2 are
        // tagged image views, and 3 to 5 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVideoResourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.ivDownload.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 2);
        // These source ids are what _internalCallbackOnClick switches on: id 1 goes to ivSwitch
        // and id 2 goes to ivDownload, as executeBindings attaches them.
        mCallback23 = new OnClickListener(this, 1);
        // Leaves bit 0x4 set, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 0x4 gates listener attachment, so it alone is
                // enough for a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 7: dataModel, 12: evnet
        if (7 == variableId) {
            setDataModel((com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter.DataModel) variable);
        }
        else if (12 == variableId) {
            setEvnet((com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter.DataModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // The bit makes hasPendingBindings true, but executeBindings does not test it; the
            // click handlers read mDataModel directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setEvnet(@Nullable com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter Evnet) {
        this.mEvnet = Evnet;
        synchronized(this) {
            // As with dataModel, this bit only marks a pending pass, because clicks read mEvnet
            // directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so a setter running at the same moment
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after construction or invalidateAll. A plain setDataModel or
        // setEvnet call does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivDownload.setOnClickListener(mCallback24);
            this.ivSwitch.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // evnet != null
                boolean evnetJavaLangObjectNull = false;
                // dataModel.getName()
                java.lang.String dataModelName = null;
                // evnet
                com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter Evnet = mEvnet;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // dataModel
                com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter.DataModel dataModel = mDataModel;



                evnetJavaLangObjectNull = (Evnet) != (null);
                dataModelJavaLangObjectNull = (dataModel) != (null);
                // Does nothing if either variable is still null, for example on a click before the
                // adapter has set them.
                if ((evnetJavaLangObjectNull) && (dataModelJavaLangObjectNull)) {


                    dataModelName = dataModel.getName();

                    // Passes the model's name as it is at click time.
                    Evnet.play(dataModelName);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // evnet
                com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter Evnet = mEvnet;
                // dataModel
                com.prinefen.middle.ui.adapter.VideoResourceGridViewAdapter.DataModel dataModel = mDataModel;
                // evnet != null
                boolean evnetJavaLangObjectNull = false;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;



                evnetJavaLangObjectNull = (Evnet) != (null);
                dataModelJavaLangObjectNull = (dataModel) != (null);
                // The same null guard as the switch click: both evnet and dataModel must be set.
                if ((evnetJavaLangObjectNull) && (dataModelJavaLangObjectNull)) {



                    // Forwards the clicked view along with three values read from the model when
                    // the click happens.
                    Evnet.onClickDownload(callbackArg_0, dataModel.getName(), dataModel.getProgressBar(), dataModel.getWaiDownload());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): evnet
        flag 2 (0x4L): null
    flag mapping end*/
}
