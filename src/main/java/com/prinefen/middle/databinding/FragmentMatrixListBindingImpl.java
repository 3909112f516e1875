/*
 * Binds the matrix list screen to its view model and fragment. The constructor casts the slots
 * from mapBindings into fields and builds six click listeners with source ids 1 to 6.
 * executeBindings attaches those listeners on a full rebind and maps two LiveData booleans on the
 * view model, editState and hasMatrixList, to view visibility. A long mask of dirty bits, guarded
 * by synchronized(this), is shared by the setters, the LiveData change callbacks and
 * executeBindings: 0x1 means editState changed, 0x2 hasMatrixList changed, 0x4 controller set, 0x8
 * view model set and 0x10 full rebind. _internalCallbackOnClick routes clicks by source id to
 * controller methods.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinefen.middle.R;

public class FragmentMatrixListBindingImpl extends FragmentMatrixListBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are looked up by id, in slots 8 to 10; slots 0 to 7 are found by layout
        // tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.ll_matrix_title, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.rv_martix_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback111;

    public FragmentMatrixListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMatrixListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData slots that updateLiveDataRegistration
        // uses: 0 for editState and 1 for hasMatrixList.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.ivDelete.setTag(null);
        this.llNoMatrix.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.prinefen.middle.generated.callback.OnClickListener(this, 6);
        mCallback114 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        mCallback112 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.prinefen.middle.generated.callback.OnClickListener(this, 5);
        mCallback113 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        mCallback111 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only bit 0x10 set, which already meets the 0x19, 0x1a and 0x10
        // tests, so listeners, LiveData registration and both visibilities are all set up once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending bit with 0x10, a bit that every test in executeBindings
                // includes.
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
        // Unknown ids leave all state untouched and return false.
        boolean variableSet = true;
        // 5: controller, 31: viewModel
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The click callback reads mController when it fires, so a new controller takes effect
            // for the next click.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property callbacks registered on this binding under the controller's variable
        // id 5.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x19 and 0x1a masks, so a new view model rereads both
            // LiveData and registers on them again. For example, flags of 0x8 give 0x8 & 0x19 =
            // 0x8, which is nonzero.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for editState and 1 for
        // hasMatrixList; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHasMatrixList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditState(androidx.lifecycle.MutableLiveData ViewModelEditState, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1 and returns true, which asks for a rebind. Bit 0x1
        // alone reaches only the editState branch, through the 0x19 mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMatrixList(androidx.lifecycle.MutableLiveData ViewModelHasMatrixList, int fieldId) {
        // Bit 0x2 falls only inside the 0x1a mask, so a hasMatrixList change updates llNoMatrix
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock lets a change that arrives mid-pass set
            // new bits for the next pass instead of having them erased.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<?> viewModelEditState = null;
        androidx.lifecycle.LiveData<?> viewModelHasMatrixList = null;
        int viewModelHasMatrixListViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelEditStateGetValue = null;
        java.lang.Boolean viewModelHasMatrixListGetValue = null;
        int viewModelEditStateViewGONEViewVISIBLE = 0;
        boolean viewModelEditStateUnboxed = false;
        boolean viewModelHasMatrixListUnboxed = false;
        // Reads the view model once into a local, so one pass works on a single instance even if
        // setViewModel runs meanwhile.
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListViewModel viewModel = mViewModel;

        // 0x1b is the union of the editState mask 0x19 and the hasMatrixList mask 0x1a, so this
        // block is skipped when only the controller bit 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editState
                        viewModelEditState = viewModel.getEditState();
                    }
                    // Registering under slot 0 sends later editState changes to onFieldChange case
                    // 0. This line runs even when the view model is null, and then it passes a
                    // null LiveData.
                    updateLiveDataRegistration(0, viewModelEditState);


                    // A null view model or LiveData leaves the Boolean null, and safeUnbox turns
                    // null into false. For example, editState true gives GONE for mboundView1 and
                    // mboundView2, while false or null gives VISIBLE.
                    if (viewModelEditState != null) {
                        // read viewModel.editState.getValue()
                        viewModelEditStateGetValue = (java.lang.Boolean) viewModelEditState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editState.getValue())
                    viewModelEditStateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditStateGetValue);
                // Records the outcome in the local copy of the flags: 0x100 when the value is
                // true, 0x80 when it is false.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEditStateUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editState.getValue()) ? View.GONE : View.VISIBLE
                    viewModelEditStateViewGONEViewVISIBLE = ((viewModelEditStateUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Follows the same steps for hasMatrixList, using slot 1 and mask 0x1a, with bit 0x40
            // for true and 0x20 for false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMatrixList
                        viewModelHasMatrixList = viewModel.getHasMatrixList();
                    }
                    updateLiveDataRegistration(1, viewModelHasMatrixList);


                    // A hasMatrixList value of true hides llNoMatrix with GONE; false, a null
                    // value or a missing view model leaves it VISIBLE.
                    if (viewModelHasMatrixList != null) {
                        // read viewModel.hasMatrixList.getValue()
                        viewModelHasMatrixListGetValue = (java.lang.Boolean) viewModelHasMatrixList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMatrixList.getValue())
                    viewModelHasMatrixListUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasMatrixListGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasMatrixListUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasMatrixList.getValue()) ? View.GONE : View.VISIBLE
                    viewModelHasMatrixListViewGONEViewVISIBLE = ((viewModelHasMatrixListUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Applies the visibility only under the same mask that computed it, so a pass started by
        // an editState change alone does not reset llNoMatrix to VISIBLE, the value of 0 the local
        // still holds.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llNoMatrix.setVisibility(viewModelHasMatrixListViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full rebind because the listener objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivDelete.setOnClickListener(mCallback113);
            this.mboundView1.setOnClickListener(mCallback111);
            this.mboundView2.setOnClickListener(mCallback112);
            this.mboundView6.setOnClickListener(mCallback115);
            this.mboundView7.setOnClickListener(mCallback116);
            this.tvAdd.setOnClickListener(mCallback114);
        }
        // Both image views share one value, so editState true hides them together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelEditStateViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelEditStateViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller != null
        boolean ControllerJavaLangObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment Controller = mController;
        // Controller != null
        boolean ControllerJavaLangObjectNull1 = false;
        // Controller != null
        boolean ControllerJavaLangObjectNull2 = false;
        // Controller != null
        boolean ControllerJavaLangObjectNull3 = false;
        // Controller != null
        boolean ControllerJavaLangObjectNull4 = false;
        // Controller != null
        boolean ControllerJavaLangObjectNull5 = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment Controller1 = mController;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment Controller2 = mController;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment Controller3 = mController;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment Controller4 = mController;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment Controller5 = mController;

        // Every local read mController at the start of the click. Each case null-checks its own
        // copy and then calls one action, so clicks before setController do nothing. Ids 4 and 5
        // both call navToAddMatrix, and ids 1 and 6 both call navToConsole.
        switch(sourceId) {
            case 1: {
                // Controller != null
                ControllerJavaLangObjectNull = (Controller) != (null);
                // Controller != null
                if (ControllerJavaLangObjectNull) {




                    // Source 1 comes from mboundView1, whose visibility follows editState, so this
                    // path fires only while that view is not GONE.
                    Controller.navToConsole();
                }
                break;
            }
            case 2: {
                // Controller != null
                ControllerJavaLangObjectNull1 = (Controller1) != (null);
                // Controller != null
                if (ControllerJavaLangObjectNull1) {




                    // Source 2 comes from mboundView2, which editState hides or shows together
                    // with mboundView1.
                    Controller1.navToOfflineCut();
                }
                break;
            }
            case 3: {
                // Controller != null
                ControllerJavaLangObjectNull2 = (Controller2) != (null);
                // Controller != null
                if (ControllerJavaLangObjectNull2) {




                    // Source 3 is ivDelete, the only view wired to delete.
                    Controller2.delete();
                }
                break;
            }
            case 4: {
                // Controller != null
                ControllerJavaLangObjectNull3 = (Controller3) != (null);
                // Controller != null
                if (ControllerJavaLangObjectNull3) {




                    // Source 4 is tvAdd; source 5 below reaches the same method from mboundView6.
                    Controller3.navToAddMatrix();
                }
                break;
            }
            case 5: {
                // Controller != null
                ControllerJavaLangObjectNull4 = (Controller4) != (null);
                // Controller != null
                if (ControllerJavaLangObjectNull4) {




                    Controller4.navToAddMatrix();
                }
                break;
            }
            case 6: {
                // Controller != null
                ControllerJavaLangObjectNull5 = (Controller5) != (null);
                // Controller != null
                if (ControllerJavaLangObjectNull5) {




                    // Source 6 is mboundView7, the second path to navToConsole besides
                    // mboundView1.
                    Controller5.navToConsole();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
