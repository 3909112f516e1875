/*
 * Binds the matrix-add screen's views to a MatrixAddViewModel and sends its clicks and text edits
 * to a MatrixAddActivity controller. Setters and LiveData notifications only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates just the views whose inputs changed. The five LiveData values are observed
 * through local field slots 0 to 4, which onFieldChange maps back to dirty bits 0x1 to 0x10. Click
 * and text-watcher listeners each carry a source id, and the two callback methods switch on that
 * id to reach the controller held at event time.
 */
package com.prinefen.middle.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import com.prinefen.middle.R;
import com.prinefen.middle.model.MatrixModel;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ActivityMatrixAddBindingImpl extends ActivityMatrixAddBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at slots 16 to 26 of the
        // bindings array; slots 0 to 15 hold the views this class binds, which the library finds
        // by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_matrix, 16);
        sViewsWithIds.put(R.id.ll_matrix_name, 17);
        sViewsWithIds.put(R.id.ll_matrix_type, 18);
        sViewsWithIds.put(R.id.spinner_type, 19);
        sViewsWithIds.put(R.id.ll_matrix_size, 20);
        sViewsWithIds.put(R.id.ll_matrix, 21);
        sViewsWithIds.put(R.id.spinner_device, 22);
        sViewsWithIds.put(R.id.matrix_div, 23);
        sViewsWithIds.put(R.id.hscroll, 24);
        sViewsWithIds.put(R.id.rc_matrix_add, 25);
        sViewsWithIds.put(R.id.ll_matrix_btn, 26);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.Button mboundView11;
    private final android.widget.Button mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.Button mboundView14;
    private final android.widget.Button mboundView15;
    private final android.widget.RadioButton mboundView5;
    private final android.widget.RadioButton mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback245;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback241;
    private final android.view.View.OnClickListener mCallback246;
    private final android.view.View.OnClickListener mCallback242;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback239;
    private final android.view.View.OnClickListener mCallback247;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback248;
    private final android.view.View.OnClickListener mCallback244;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback240;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMatrixAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the size of the bindings array, one slot per mapped view from 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMatrixAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching LiveData slots 0 to 4 in
        // updateLiveDataRegistration and onFieldChange; the other arguments hand views to the
        // parent in the order its constructor declares.
        super(bindingComponent, root, 5
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[22]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[19]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's lookup tag is cleared once the view is held in a field, so the tag is
        // not read again as a binding marker.
        this.llSelect.setTag(null);
        this.matrixH.setTag(null);
        this.matrixName.setTag(null);
        this.matrixW.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.syncIdSpinner.setTag(null);
        // Marks the root view as belonging to this binding, so the library can return this object
        // for that view later.
        setRootTag(root);
        // listeners
        mCallback245 = new com.prinefen.middle.generated.callback.OnClickListener(this, 7);
        mCallback241 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 3);
        mCallback246 = new com.prinefen.middle.generated.callback.OnClickListener(this, 8);
        mCallback242 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        mCallback239 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 1);
        mCallback247 = new com.prinefen.middle.generated.callback.OnClickListener(this, 9);
        mCallback243 = new com.prinefen.middle.generated.callback.OnClickListener(this, 5);
        mCallback248 = new com.prinefen.middle.generated.callback.OnClickListener(this, 10);
        mCallback244 = new com.prinefen.middle.generated.callback.OnClickListener(this, 6);
        mCallback240 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 2);
        // Sets the full-refresh bit, so the first binding pass reads every value and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x80 is part of every mask tested in
                // executeBindings, so this one bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now; several changes made before the
        // next pass are merged into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. An id this layout does
        // not use returns false, and an object of the wrong type fails at the cast.
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so a new controller updates no view. The
            // event handlers read mController when an event fires, so the new controller takes
            // effect on the next click or edit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every LiveData mask, so a new view model makes the next pass fetch
            // all five LiveData from it and move the observers to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result makes the
        // base class request a rebind; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWireless((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMatrixModel((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSupportWireless((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelScanDevice((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelMatrixGroup((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWireless(MutableLiveData ViewModelWireless, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, dirties the view; any other
        // id returns false, so no pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches the two radio buttons and mboundView7 through mask 0xc1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatrixModel(MutableLiveData ViewModelMatrixModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches the name, width and height fields through mask 0xc2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportWireless(MutableLiveData ViewModelSupportWireless, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches the visibility of llSelect and mboundView13 through mask
                    // 0xc4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScanDevice(MutableLiveData ViewModelScanDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches the text of mboundView10 through mask 0xc8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatrixGroup(MutableLiveData ViewModelMatrixGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches the text of syncIdSpinner through mask 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view is touched. A change that
        // arrives during this pass sets its bit again and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData ViewModelWireless = null;
        boolean viewModelWirelessValue = false;
        boolean notViewModelWirelessValue = false;
        int viewModelWirelessVISIBLEViewGONE = 0;
        LiveData ViewModelMatrixModel = null;
        MatrixModel matrixModelGetValue = null;
        int matrixModelGetValueGetH = 0;
        int matrixModelGetValueGetW = 0;
        java.lang.String matrixModelGetValueGetName = null;
        boolean matrixModelGetValueGetHIsZero = false;
        boolean matrixModelGetValueGetWIsZero = false;
        LiveData ViewModelSupportWireless = null;
        boolean viewModelSupportWirelessValue = false;
        int viewModelSupportWirelessVISIBLEViewGONE = 0;
        LiveData ViewModelScanDevice = null;
        java.lang.String ViewModelScanDeviceGetValue = null;
        java.lang.String scanDeviceText = null;
        LiveData ViewModelMatrixGroup = null;
        java.lang.String ViewModelMatrixGroupGetValue = null;
        java.lang.String matrixHText = null;
        java.lang.String matrixWText = null;
        // The view model is read once, so every section below works on the same instance even if
        // setViewModel runs meanwhile.
        MatrixAddViewModel viewModel = mViewModel;


        // read viewModel.wireless
        if ((dirtyFlags & 0xc1L) != 0) {

                // Mask 0xc1 joins the wireless bit with the view-model and full-refresh bits. With
                // no view model the LiveData stays null, its observer is removed and the value
                // unboxes to false.
                if (viewModel != null) {
                    // read viewModel.wireless
                    ViewModelWireless = viewModel.getWireless();
                }
                // Registration runs on every pass through this branch, so the observer in slot 0
                // follows whichever LiveData the current view model returns.
                updateLiveDataRegistration(0, ViewModelWireless);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wireless.getValue())
                viewModelWirelessValue = ViewDataBinding.safeUnbox(ViewModelWireless != null ? (java.lang.Boolean) ViewModelWireless.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelWirelessValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wireless.getValue()) ? View.VISIBLE : View.GONE
                viewModelWirelessVISIBLEViewGONE = ((viewModelWirelessValue) ? (View.VISIBLE) : (View.GONE));
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wireless.getValue()))
                notViewModelWirelessValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(viewModelWirelessValue)));
        }
        // read viewModel.matrixModel
        if ((dirtyFlags & 0xc2L) != 0) {

                // Mask 0xc2 covers the matrix model; if the view model or its value is null, width
                // and height stay 0 and the name stays null.
                if (viewModel != null) {
                    // read viewModel.matrixModel
                    ViewModelMatrixModel = viewModel.getMatrixModel();
                }
                updateLiveDataRegistration(1, ViewModelMatrixModel);

                // read viewModel.matrixModel.value
                matrixModelGetValue = ViewModelMatrixModel != null ? (MatrixModel) ViewModelMatrixModel.getValue() : null;

                // Only a present MatrixModel supplies values; without one, both sizes count as
                // zero, so both size fields end up empty and the name field is cleared.
                if (matrixModelGetValue != null) {
                    // read viewModel.matrixModel.value.getH()
                    matrixModelGetValueGetH = matrixModelGetValue.getH();
                    // read viewModel.matrixModel.value.getW()
                    matrixModelGetValueGetW = matrixModelGetValue.getW();
                    // read viewModel.matrixModel.value.getName()
                    matrixModelGetValueGetName = matrixModelGetValue.getName();
                }

                // read viewModel.matrixModel.value.getH() == 0
                matrixModelGetValueGetHIsZero = matrixModelGetValueGetH == 0;
                // read viewModel.matrixModel.value.getW() == 0
                matrixModelGetValueGetWIsZero = matrixModelGetValueGetW == 0;
                // A height of 12 sets 0x100, which later becomes the text 12; a height of 0 sets
                // 0x200 instead and leaves the text to the empty-field rule.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(matrixModelGetValueGetHIsZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Width follows the same rule, with 0x400 for a nonzero value and 0x800 for zero.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(matrixModelGetValueGetWIsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // read viewModel.supportWireless
        if ((dirtyFlags & 0xc4L) != 0) {

                // Mask 0xc4 covers supportWireless; a null LiveData or value unboxes to false,
                // which hides both dependent views.
                if (viewModel != null) {
                    // read viewModel.supportWireless
                    ViewModelSupportWireless = viewModel.getSupportWireless();
                }
                updateLiveDataRegistration(2, ViewModelSupportWireless);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportWireless.getValue())
                viewModelSupportWirelessValue = ViewDataBinding.safeUnbox(ViewModelSupportWireless != null ? (java.lang.Boolean) ViewModelSupportWireless.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelSupportWirelessValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportWireless.getValue()) ? View.VISIBLE : View.GONE
                viewModelSupportWirelessVISIBLEViewGONE = ((viewModelSupportWirelessValue) ? (View.VISIBLE) : (View.GONE));
        }
        // read viewModel.scanDevice
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scanDevice
                    ViewModelScanDevice = viewModel.getScanDevice();
                }
                // Slot 3 observes the scanned device; its value is wrapped in parentheses for
                // display, so a value abc is shown as (abc).
                updateLiveDataRegistration(3, ViewModelScanDevice);

                // read viewModel.scanDevice.value
                ViewModelScanDeviceGetValue = ViewModelScanDevice != null ? (java.lang.String) ViewModelScanDevice.getValue()
                    : null;
                // read ("(") + (viewModel.scanDevice.value) + (")")
                scanDeviceText = "(" + ViewModelScanDeviceGetValue + ")";
        }
        // read viewModel.matrixGroup
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.matrixGroup
                    ViewModelMatrixGroup = viewModel.getMatrixGroup();
                }
                // Slot 4 observes the matrix group, whose current value becomes the text of
                // syncIdSpinner.
                updateLiveDataRegistration(4, ViewModelMatrixGroup);

                // read viewModel.matrixGroup.value
                ViewModelMatrixGroupGetValue = ViewModelMatrixGroup != null ? (java.lang.String) ViewModelMatrixGroup.getValue()
                    : null;
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // read String.valueOf(viewModel.matrixModel.value.getW())
            matrixWText = java.lang.String.valueOf(matrixModelGetValueGetW);
        }
        // Decimal text is built only for a nonzero height, as recorded by 0x100 above.
        if ((dirtyFlags & 0x100L) != 0) {
            // read String.valueOf(viewModel.matrixModel.value.getH())
            matrixHText = java.lang.String.valueOf(matrixModelGetValueGetH);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // a size of 0 is shown as an empty field
            if (matrixModelGetValueGetHIsZero) {
                matrixHText = "";
            }
            if (matrixModelGetValueGetWIsZero) {
                matrixWText = "";
            }
        }
        else {
            matrixWText = null;
            matrixHText = null;
        }
        // Both views take the one supportWireless result, so they are shown or hidden together.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.llSelect.setVisibility(viewModelSupportWirelessVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelSupportWirelessVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.matrixH, matrixHText);
            TextViewBindingAdapter.setText(this.matrixName, matrixModelGetValueGetName);
            TextViewBindingAdapter.setText(this.matrixW, matrixWText);
        }
        // Listeners are attached only on a full refresh, not on ordinary data changes. The texts
        // are filled earlier in this method than these watchers are attached, so on the first pass
        // that initial fill does not reach the controller's change handlers.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.matrixH, null, null, mCallback241, null);
            TextViewBindingAdapter.setTextWatcher(this.matrixName, null, null, mCallback239, null);
            TextViewBindingAdapter.setTextWatcher(this.matrixW, null, null, mCallback240, null);
            this.mboundView11.setOnClickListener(mCallback245);
            this.mboundView12.setOnClickListener(mCallback246);
            this.mboundView14.setOnClickListener(mCallback247);
            this.mboundView15.setOnClickListener(mCallback248);
            this.mboundView5.setOnClickListener(mCallback242);
            this.mboundView6.setOnClickListener(mCallback243);
            this.mboundView9.setOnClickListener(mCallback244);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, scanDeviceText);
        }
        // mboundView5 is checked when wireless is false and mboundView6 when it is true, and
        // mboundView7 is visible only in the true case. With no value, mboundView5 ends up checked
        // and mboundView7 gone.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, notViewModelWirelessValue);
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelWirelessValue);
            this.mboundView7.setVisibility(viewModelWirelessVISIBLEViewGONE);
        }
        // The group value is shown as plain text on syncIdSpinner.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.syncIdSpinner, ViewModelMatrixGroupGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller = mController;
        // Controller.onWiredCheckedChanged()
        boolean Controller_OnWiredCheckedChangedAndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller1 = mController;
        // Controller.onWireLessCheckedChanged()
        boolean Controller_OnWireLessCheckedChangedAndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller2 = mController;
        // Controller.matrixGroupHelp()
        boolean Controller_MatrixGroupHelpAndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller3 = mController;
        // Controller.scanRouterDevice()
        boolean Controller_ScanRouterDeviceAndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller4 = mController;
        // Controller.reset()
        boolean Controller_ResetAndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller5 = mController;
        // Controller.back()
        boolean Controller_BackAndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller6 = mController;
        // Controller.save()
        boolean Controller_SaveAndroidObjectNull = false;



        // Every case null-checks the copy of mController taken at entry; with no controller set,
        // the click does nothing.
        switch(sourceId) {
            // Source 4 is the click listener on mboundView5.
            case 4: {
                // Controller != null
                Controller_OnWiredCheckedChangedAndroidObjectNull = (Controller) != (null);
                if (Controller_OnWiredCheckedChangedAndroidObjectNull) {



                    Controller.onWiredCheckedChanged();
                }
                break;
            }
            // Source 5 comes from mboundView6.
            case 5: {
                // Controller != null
                Controller_OnWireLessCheckedChangedAndroidObjectNull = (Controller1) != (null);
                if (Controller_OnWireLessCheckedChangedAndroidObjectNull) {



                    Controller1.onWireLessCheckedChanged();
                }
                break;
            }
            // Source 6 comes from mboundView9.
            case 6: {
                // Controller != null
                Controller_MatrixGroupHelpAndroidObjectNull = (Controller2) != (null);
                if (Controller_MatrixGroupHelpAndroidObjectNull) {



                    Controller2.matrixGroupHelp();
                }
                break;
            }
            // Source 7 comes from mboundView11.
            case 7: {
                // Controller != null
                Controller_ScanRouterDeviceAndroidObjectNull = (Controller3) != (null);
                if (Controller_ScanRouterDeviceAndroidObjectNull) {



                    Controller3.scanRouterDevice();
                }
                break;
            }
            // Source 8 comes from mboundView12.
            case 8: {
                // Controller != null
                Controller_ResetAndroidObjectNull = (Controller4) != (null);
                if (Controller_ResetAndroidObjectNull) {



                    Controller4.reset();
                }
                break;
            }
            // Source 9 comes from mboundView14.
            case 9: {
                // Controller != null
                Controller_BackAndroidObjectNull = (Controller5) != (null);
                if (Controller_BackAndroidObjectNull) {



                    Controller5.back();
                }
                break;
            }
            // Source 10 comes from mboundView15.
            case 10: {
                // Controller != null
                Controller_SaveAndroidObjectNull = (Controller6) != (null);
                if (Controller_SaveAndroidObjectNull) {



                    Controller6.save();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller = mController;
        // Controller.onHChanged(callbackArg_0)
        boolean Controller_OnHChangedCallbackArg0AndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller1 = mController;
        // Controller.onWChanged(callbackArg_0)
        boolean Controller_OnWChangedCallbackArg0AndroidObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity Controller2 = mController;
        // Controller.onMatrixNameChange(callbackArg_0)
        boolean Controller_OnMatrixNameChangeCallbackArg0AndroidObjectNull = false;



        // The Editable passed on is the field's current content when the watcher fires; as with
        // clicks, a null controller means the edit is not reported.
        switch(sourceId) {
            // Source 1 is the watcher on matrixName.
            case 1: {
                // Controller != null
                Controller_OnMatrixNameChangeCallbackArg0AndroidObjectNull = (Controller2) != (null);
                if (Controller_OnMatrixNameChangeCallbackArg0AndroidObjectNull) {



                    Controller2.onMatrixNameChange(callbackArg_0);
                }
                break;
            }
            // Source 2 is the watcher on matrixW.
            case 2: {
                // Controller != null
                Controller_OnWChangedCallbackArg0AndroidObjectNull = (Controller1) != (null);
                if (Controller_OnWChangedCallbackArg0AndroidObjectNull) {



                    Controller1.onWChanged(callbackArg_0);
                }
                break;
            }
            // Source 3 is the watcher on matrixH.
            case 3: {
                // Controller != null
                Controller_OnHChangedCallbackArg0AndroidObjectNull = (Controller) != (null);
                if (Controller_OnHChangedCallbackArg0AndroidObjectNull) {



                    Controller.onHChanged(callbackArg_0);
                }
                break;
            }
        }
    }
}
