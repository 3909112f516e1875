/*
 * Binds fragment_tab2_video: it wires the stretch checkbox and the delete button to the controller
 * and keeps the checkbox in step with the view model's checkedAll LiveData. Changes are recorded
 * as bits in mDirtyFlags under the object lock. 0x1 means the checkedAll value changed, 0x2 a new
 * controller, 0x4 a new view model, and 0x8 a full invalidation. requestRebind leads to
 * executeBindings, which takes and clears the bits, re-reads checkedAll when 0x1, 0x4 or 0x8 is
 * set, and attaches listeners only on 0x8. Clicks and checks pass through the two callback objects
 * into the _internalCallback methods, which forward to the controller when one is set.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnCheckedChangeListener;
import com.prinefen.middle.generated.callback.OnClickListener;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentTab2VideoBindingImpl extends FragmentTab2VideoBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 3 to 8 are found by id, while slots
     * 0 to 2 are the root and the two tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.matrix_div, 5);
        sViewsWithIds.put(R.id.MediaElement_layout, 6);
        sViewsWithIds.put(R.id.videoPreviewPlayer, 7);
        sViewsWithIds.put(R.id.matrixImage, 8);
    }
    /**
     * Source id 2 reaches _internalCallbackOnClick; the checked listener below uses source id 1.
     */
    private final android.view.View.OnClickListener mCallback110;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback109;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentTab2VideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 9-slot array, one slot per view referenced
        // by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTab2VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is later used by updateLiveDataRegistration for
        // checkedAll.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.CheckBox) bindings[1]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[7]
                );
        // These views were located through tags during mapping; clearing the tags leaves them as
        // the layout defined them.
        this.cbStretch.setTag(null);
        this.drawerLayout.setTag(null);
        this.imgbtnDelete.setTag(null);
        // Marks the root view with this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback110 = new OnClickListener(this, 2);
        mCallback109 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing is enough: 0x8 matches both the 0xd mask and the
                // listener mask, so everything is rebound.
                mDirtyFlags = 8L;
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
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment Controller) {
        // Bit 0x2 appears in no executeBindings mask, so a new controller changes no view;
        // callbacks simply see the new field on the next event.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoViewModel ViewModel) {
        // Bit 0x4 falls under the 0xd mask, so the next pass re-registers to the new view model's
        // checkedAll and re-sets the checkbox.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the checkedAll LiveData registered in executeBindings; other slots do
        // not exist here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedAll((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedAll(androidx.lifecycle.MutableLiveData ViewModelCheckedAll, int fieldId) {
        // Returning true makes the base class schedule a rebind for the dirty bit set here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change arriving during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelCheckedAllGetValue = false;
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckedAll = null;

        // 0xd is 0x1 | 0x4 | 0x8: the value changed, a new view model was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.checkedAll
                        ViewModelCheckedAll = viewModel.getCheckedAll();
                    }
                    // Called even with null, so a missing view model drops the observer on any
                    // earlier LiveData rather than leaving it attached.
                    updateLiveDataRegistration(0, ViewModelCheckedAll);


                    if (ViewModelCheckedAll != null) {
                        // read viewModel.checkedAll.getValue()
                        ViewModelCheckedAllGetValue = safeUnbox(ViewModelCheckedAll.getValue());
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter calls setChecked only when the state differs, so re-binding an
            // already-matching box fires no listener.
            CompoundButtonBindingAdapter.setChecked(this.cbStretch, ViewModelCheckedAllGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback objects never change after construction, so they are attached only on
            // full invalidation.
            this.cbStretch.setOnCheckedChangeListener(mCallback109);
            this.imgbtnDelete.setOnClickListener(mCallback110);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Controller.checkAll(boolean)
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment Controller = mController;
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;



        // The controller is read once into a local; a null controller means the event is ignored.
        ControllerJavaLangObjectNull = (Controller) != (null);
        if (ControllerJavaLangObjectNull) {



            // callbackArg_1 is the new checked state; this also fires when the view model drives
            // the box, e.g. checkedAll turning true while unchecked leads to setChecked(true) and
            // then checkAll(true).
            Controller.checkAll(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller.delete()
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment Controller = mController;
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;



        ControllerJavaLangObjectNull = (Controller) != (null);
        if (ControllerJavaLangObjectNull) {


            // Runs on each delete-button click, but only once a controller is set.
            Controller.delete();
        }
    }
}
