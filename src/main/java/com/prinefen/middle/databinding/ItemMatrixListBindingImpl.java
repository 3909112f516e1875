/*
 * Binds a MatrixModel to a list row with a checkbox, name, optional sync id row, type and a
 * width-x-height size. It hides two action views while editing and routes three clicks to the
 * controller adapter. Each setter sets its own dirty bit under synchronized(this) and requests a
 * rebind; executeBindings takes and clears the bits and updates only the views whose inputs
 * changed. Click listeners are created once in the constructor and attached only on an
 * invalidateAll pass; each click reads the current controller and model through
 * _internalCallbackOnClick.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.model.MatrixModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ItemMatrixListBindingImpl extends ItemMatrixListBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values get fixed slots 9 to 13, so mapBindings can
        // place them in the array after the bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_matrix_title, 9);
        sViewsWithIds.put(R.id.ll_matrix_type, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.ll_matrix_size, 12);
        sViewsWithIds.put(R.id.textView5, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemMatrixListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the nine bound views and the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMatrixListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots handed to the base class become its public fields; for example slot 8 becomes
        // textView2 and slot 4 becomes textView7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Three of the base class views also carry bound values, so their tags are cleared like
        // those of the private views.
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, since the 0x8 bit it sets is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means redo everything: it falls inside both the 0x9 and 0xc masks and on
                // its own triggers listener attachment.
                mDirtyFlags = 0x8L;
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
        // Ids 9, 5 and 20 map to edit state, controller and model; any other id returns false.
        if (9 == variableId) {
            setEditState((Boolean) variable);
        }
        else if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment.MatrixListRecyclerViewAdapter) variable);
        }
        else if (20 == variableId) {
            setMatrixModel((com.prinefen.middle.model.MatrixModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment.MatrixListRecyclerViewAdapter Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings checks, so a new controller updates
            // no view and only takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setEditState(@Nullable Boolean EditState) {
        this.mEditState = EditState;
        synchronized(this) {
            // Bit 0x1 only refreshes the visibility of the two action views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMatrixModel(@Nullable MatrixModel MatrixModel) {
        this.mMatrixModel = MatrixModel;
        synchronized(this) {
            // Bit 0x4 refreshes every model-driven view but not the action visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // Snapshot and clear under the lock so a setter running during this pass leaves a bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean editState = mEditState;
        com.prinefen.middle.model.MatrixModel matrixModel = mMatrixModel;
        int syncIdVisibility = android.view.View.GONE;
        boolean matrixModelChecked = false;
        int endIfEditState8GetRoot;

        // 0x9 means the edit state changed or everything was invalidated; safeUnbox turns a null
        // edit state into false.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(editState)
                    boolean hideItemMatric = androidx.databinding.ViewDataBinding.safeUnbox(editState);
                if((dirtyFlags & 0x9L) != 0) {
                    if(hideItemMatric) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // the item actions are hidden while editing
            endIfEditState8GetRoot = hideItemMatric ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // Only used when the visibility is not written, since that write needs the same 0x9
            // bits.
            endIfEditState8GetRoot = android.view.View.VISIBLE;
        }

        java.lang.String matrixModelName = null;
        java.lang.String matrixModelSyncIdInt0XLessThan0;
        java.lang.String matrixModelWidthJavaLangStringXMatrixModelHeight;
        java.lang.String matrixModelType;
        // 0xc means the model changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            int matrixModelWidth;
            int matrixModelSyncId;
            int matrixModelHeight;
                // A null model shows an unchecked box, null texts, size '0x0' and sync id '0' with
                // its row visible.
                if (matrixModel != null) {
                    // read matrixModel.w
                    matrixModelWidth = matrixModel.getW();
                    // read matrixModel.syncId
                    matrixModelSyncId = matrixModel.getSyncId();
                    // read matrixModel.h
                    matrixModelHeight = matrixModel.getH();
                    // read matrixModel.type
                    matrixModelType = matrixModel.getType();
                    // read matrixModel.name
                    matrixModelName = matrixModel.getName();
                    // read matrixModel.checked
                    matrixModelChecked = matrixModel.getChecked();
                }
                else {
                    matrixModelHeight = 0;
                    matrixModelChecked = false;
                    matrixModelSyncId = 0;
                    matrixModelType = null;
                    matrixModelName = null;
                    matrixModelWidth = 0;
                }

                // For w=1920 and h=1080 this starts as '1920x' and becomes '1920x1080' below.
                java.lang.String matrixModelWidthJavaLangStringXMatrixModelWidth = matrixModelWidth + "x";
                // read (matrixModel.syncId) < (0)
                boolean matrixModelSyncIdLessThan0 = (matrixModelSyncId) < (0);
                // read String.valueOf(matrixModel.syncId)
                matrixModelSyncIdInt0XLessThan0 = java.lang.String.valueOf(matrixModelSyncId);
            // Bits 0x20 and 0x10 record the sync id test within this pass only.
            if((dirtyFlags & 0xcL) != 0) {
                if(matrixModelSyncIdLessThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (matrixModel.w + "x") + (matrixModel.h)
                matrixModelWidthJavaLangStringXMatrixModelHeight = matrixModelWidthJavaLangStringXMatrixModelWidth + matrixModelHeight;
            // the sync id row is hidden while the sync id is negative
            if (!matrixModelSyncIdLessThan0) {
                syncIdVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            // These defaults are never shown, because the view writes below need a 0xc bit.
            syncIdVisibility = android.view.View.VISIBLE;
            matrixModelType = null;
            matrixModelWidthJavaLangStringXMatrixModelHeight = null;
            matrixModelSyncIdInt0XLessThan0 = null;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The sync id text in mboundView6 is set even while mboundView5 is hidden, so a sync
            // id of -1 still leaves '-1' in it.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, matrixModelChecked);
            TextViewBindingAdapter.setText(this.mboundView2, matrixModelName);
            this.mboundView5.setVisibility(syncIdVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, matrixModelSyncIdInt0XLessThan0);
            TextViewBindingAdapter.setText(this.textView3, matrixModelType);
            TextViewBindingAdapter.setText(this.textView7, matrixModelWidthJavaLangStringXMatrixModelHeight);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on an invalidateAll pass, which the constructor
            // triggers, so they are in place before any click.
            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView7.setOnClickListener(mCallback37);
            this.textView2.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Editing hides both action views with GONE; a null or false edit state shows them.
            this.mboundView7.setVisibility(endIfEditState8GetRoot);
            this.textView2.setVisibility(endIfEditState8GetRoot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment.MatrixListRecyclerViewAdapter controller = mController;
        // matrixModel
        com.prinefen.middle.model.MatrixModel matrixModel = mMatrixModel;


        // Controller and model are copied into locals first so one click uses one consistent pair;
        // a null controller makes the click do nothing, while a null model is still passed on.
        switch(sourceId) {
            // Source id 2 is the listener on mboundView7.
            case 2: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // controller.navToMatrixConsole(view, matrixModel)
                    controller.navToMatrixConsole(callbackArg_0, matrixModel);
                }
                break;
            }
            // Source id 3 is the listener on textView2.
            case 3: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // controller.navToMatrixDetail(view, matrixModel)
                    controller.navToMatrixDetail(callbackArg_0, matrixModel);
                }
                break;
            }
            // Source id 1 is the checkbox; the controller receives the view and model, not the new
            // checked state.
            case 1: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // controller.onCheckedChanged(view, matrixModel)
                    controller.onCheckedChanged(callbackArg_0, matrixModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editState
        flag 1 (0x2L): controller
        flag 2 (0x4L): matrixModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (matrixModel.syncId) < (0) == false
        flag 5 (0x20L): (matrixModel.syncId) < (0) == true
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(editState) == false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(editState) == true
    flag mapping end*/
}
