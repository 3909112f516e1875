/*
 * Keeps the T11 settings views in step with T11SettingViewModel and routes clicks and seek-bar
 * releases to T11SettingFragment. Six LiveData values (light, cor, isMatrix, binNameError,
 * ssidSuffix, binName) are observed under local field ids 0 to 5. A change sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings then reads only the values whose bits are set
 * and writes them into the views. Both seek bars also write back, storing their progress in
 * viewModel.light or viewModel.cor through inverse listeners. Click and stop-tracking listeners
 * are built once in the constructor with numeric source ids and attached on the first pass, and
 * each reads mController only when its event fires.
 */
package com.prinefen.middle.databinding;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import com.prinefen.middle.BR;
import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Implements both callback Listener interfaces so that each listener object built in the
 * constructor calls back into _internalCallbackOnClick or _internalCallbackOnStopTrackingTouch
 * with its source id.
 */
public class FragmentT11SettingBindingImpl extends FragmentT11SettingBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnStopTrackingTouch.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression. mapBindings places them at slots
        // 18 to 22 of the bindings array, after slots 0 to 17, which hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.iv_mode, 19);
        sViewsWithIds.put(R.id.spinner_playmode, 20);
        sViewsWithIds.put(R.id.setWifi, 21);
        sViewsWithIds.put(R.id.wifiEdt, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are radio buttons driven by isMatrix: the first is checked when
     * the value is true, the second when it is false.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    /**
     * mboundView14 and mboundView16 are buttons with no id, reachable only through these fields.
     * Their clicks call controller.setWifi() and controller.chooseBin().
     */
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback156;
    /**
     * The number in a callback's name is not its source id. The id passed to its constructor (1 to
     * 10) selects the switch case; for example, mCallback160 is built with id 8 and calls
     * controller.onWifiEditTextClick().
     */
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback161;
    /**
     * mCallback158 and mCallback155 fire when the finger lifts from sbCorn and sbLight, with ids 6
     * and 3, and call changeCor() and changeLight().
     */
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback158;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback159;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch mCallback155;

    public FragmentT11SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
) {
        // mapBindings walks the view tree once and returns 23 views indexed by binding slot, so
        // later code never has to search the tree again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by slot; the index chosen for each cast ties a slot to a
     * field, e.g. slot 11 becomes cornJia and slot 22 becomes wifiEdt.
     */
    private FragmentT11SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching local field ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        // Binding tags are cleared after mapping so the views' tags are free. Only the root keeps
        // a tag, set by setRootTag, which lets bind() find this binding again from the root view.
        this.cornJia.setTag(null);
        this.cornJian.setTag(null);
        this.editTextLayout.setTag(null);
        this.lightJia.setTag(null);
        this.lightJian.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.nameErrorTv.setTag(null);
        this.sbCorn.setTag(null);
        this.sbLight.setTag(null);
        this.selectBinName.setTag(null);
        this.setDeviceListBtn.setTag(null);
        this.tvCornValue.setTag(null);
        this.tvLightValue.setTag(null);
        this.wifiEdt1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        mCallback160 = new com.prinefen.middle.generated.callback.OnClickListener(this, 8);
        mCallback157 = new com.prinefen.middle.generated.callback.OnClickListener(this, 5);
        mCallback153 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.prinefen.middle.generated.callback.OnClickListener(this, 9);
        mCallback158 = new com.prinefen.middle.generated.callback.OnStopTrackingTouch(this, 6);
        mCallback154 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        mCallback162 = new com.prinefen.middle.generated.callback.OnClickListener(this, 10);
        mCallback159 = new com.prinefen.middle.generated.callback.OnClickListener(this, 7);
        mCallback155 = new com.prinefen.middle.generated.callback.OnStopTrackingTouch(this, 3);
        // Leaves only the full-refresh bit set, so the first executeBindings reads every value and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so this single value makes every block run. Assigning it instead of OR-ing
                // loses nothing, because all blocks are covered anyway.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pending binding pass; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means the views may not yet match
            // the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.controller or BR.viewModel, so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((T11SettingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((T11SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable T11SettingFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x40 marks the controller, but no block in executeBindings tests it without other
            // bits. Swapping controllers therefore re-reads nothing; the click handlers simply
            // pick up the new mController the next time they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable T11SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every value mask (0x181 through 0x1a0), so a new view model makes
            // the next pass re-read all six LiveData objects and move their observers to the new
            // ones.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that viewModel changed; the views catch up only
        // on the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 light, 1 cor, 2
        // isMatrix, 3 binNameError, 4 ssidSuffix, 5 binName. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLight((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMatrix((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBinNameError((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSsidSuffix((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBinName((MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelLight(MutableLiveData<java.lang.Integer> ViewModelLight, int fieldId) {
        // LiveData observers report changes with BR._all, so only that id marks bit 0x1 dirty and
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCor(MutableLiveData<java.lang.Integer> ViewModelCor, int fieldId) {
        // Same rule with bit 0x2 for cor.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMatrix(MutableLiveData<java.lang.Boolean> ViewModelIsMatrix, int fieldId) {
        // Same rule with bit 0x4 for isMatrix.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBinNameError(MutableLiveData<java.lang.String> ViewModelBinNameError, int fieldId) {
        // Same rule with bit 0x8 for binNameError.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSsidSuffix(MutableLiveData<java.lang.String> ViewModelSsidSuffix, int fieldId) {
        // Same rule with bit 0x10 for ssidSuffix.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBinName(MutableLiveData<java.lang.String> ViewModelBinName, int fieldId) {
        // Same rule with bit 0x20 for binName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLightGetValueInt1 = 0;
        LiveData<java.lang.Integer> viewModelCor = null;
        java.lang.String viewModelCorInt0 = null;
        LiveData<java.lang.String> viewModelBinName = null;
        LiveData<java.lang.Boolean> viewModelIsMatrix = null;
        java.lang.Boolean viewModelIsMatrixGetValue = null;
        java.lang.Integer corInt0DataBindingUtilInflate = null;
        int viewModelCorGetValueInt1 = 0;
        java.lang.String viewModelSsidSuffixGetValue = null;
        boolean viewModelIsMatrixGetValueViewModelIsMatrixGetValueViewModelIsMatrix5 = false;
        java.lang.String viewModelLightInt0 = null;
        LiveData<java.lang.String> viewModelBinNameError = null;
        LiveData<java.lang.String> viewModelSsidSuffix = null;
        java.lang.String viewModelBinNameGetValue = null;
        java.lang.String viewModelBinNameErrorGetValue = null;
        boolean viewModelIsMatrixGetValueViewModelIsMatrixGetValueViewModelIsMatrix3 = false;
        LiveData<java.lang.Integer> viewModelLight1 = null;
        java.lang.Integer lightInt0DataBindingUtilInflate = null;
        // mViewModel is read once into a local, so the whole pass works against one view model
        // even if setViewModel runs in the meantime.
        T11SettingViewModel viewModel = mViewModel;

        // 0x1bf is every bit except 0x40, so when only the controller changed, no LiveData is
        // read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is full refresh (0x100) plus new view model (0x80) plus light changed (0x1);
            // any one of these causes light to be re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.light
                        viewModelLight1 = viewModel.getLight();
                    }
                    // Passing null drops the observer in slot 0, so a null view model leaves light
                    // unobserved; a different LiveData replaces the old registration.
                    updateLiveDataRegistration(0, viewModelLight1);


                    // A null LiveData or null value leaves lightInt0DataBindingUtilInflate null.
                    // The label text then becomes null and safeUnbox gives progress 0, so an unset
                    // light shows an empty tvLightValue and moves sbLight to 0.
                    if (viewModelLight1 != null) {
                        // read viewModel.light.getValue()
                        lightInt0DataBindingUtilInflate = viewModelLight1.getValue();
                    }
                    // read (viewModel.light.getValue())?.toString()
                    viewModelLightInt0 = (lightInt0DataBindingUtilInflate) != null ? (lightInt0DataBindingUtilInflate).toString() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.light.getValue())
                    viewModelLightGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(lightInt0DataBindingUtilInflate);
            }
            // 0x182 selects cor the same way, using bit 0x2 and slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cor
                        viewModelCor = viewModel.getCor();
                    }
                    updateLiveDataRegistration(1, viewModelCor);


                    // Null is handled as for light: a stored 35 gives progress 35 and text "35",
                    // while null gives progress 0 and null text.
                    if (viewModelCor != null) {
                        // read viewModel.cor.getValue()
                        corInt0DataBindingUtilInflate = viewModelCor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cor.getValue())
                    viewModelCorGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(corInt0DataBindingUtilInflate);
                    // read (viewModel.cor.getValue())?.toString()
                    viewModelCorInt0 = (corInt0DataBindingUtilInflate) != null ? (corInt0DataBindingUtilInflate).toString() : null;
            }
            // 0x184 selects isMatrix, observed in slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMatrix
                        viewModelIsMatrix = viewModel.isMatrix();
                    }
                    updateLiveDataRegistration(2, viewModelIsMatrix);


                    // A null value unboxes to false, which checks the second radio button. The two
                    // checked states are always opposite because one is the negation of the other.
                    if (viewModelIsMatrix != null) {
                        // read viewModel.isMatrix.getValue()
                        viewModelIsMatrixGetValue = viewModelIsMatrix.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMatrix.getValue())
                    viewModelIsMatrixGetValueViewModelIsMatrixGetValueViewModelIsMatrix5 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMatrixGetValue);
                    // read !viewModel.isMatrix.getValue()
                    viewModelIsMatrixGetValueViewModelIsMatrixGetValueViewModelIsMatrix3 = !viewModelIsMatrixGetValueViewModelIsMatrixGetValueViewModelIsMatrix5;
            }
            // binNameError is passed as-is to nameErrorTv, so a null value clears the error text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.binNameError
                        viewModelBinNameError = viewModel.getBinNameError();
                    }
                    updateLiveDataRegistration(3, viewModelBinNameError);


                    if (viewModelBinNameError != null) {
                        // read viewModel.binNameError.getValue()
                        viewModelBinNameErrorGetValue = viewModelBinNameError.getValue();
                    }
            }
            // ssidSuffix is read for wifiEdt1 and observed in slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ssidSuffix
                        viewModelSsidSuffix = viewModel.getSsidSuffix();
                    }
                    updateLiveDataRegistration(4, viewModelSsidSuffix);


                    if (viewModelSsidSuffix != null) {
                        // read viewModel.ssidSuffix.getValue()
                        viewModelSsidSuffixGetValue = viewModelSsidSuffix.getValue();
                    }
            }
            // binName is read for selectBinName and observed in slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.binName
                        viewModelBinName = viewModel.getBinName();
                    }
                    updateLiveDataRegistration(5, viewModelBinName);


                    if (viewModelBinName != null) {
                        // read viewModel.binName.getValue()
                        viewModelBinNameGetValue = viewModelBinName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on a full refresh. They never change and look up
            // mController when an event fires, so later passes skip this block.
            this.cornJia.setOnClickListener(mCallback159);
            this.cornJian.setOnClickListener(mCallback157);
            this.editTextLayout.setOnClickListener(mCallback160);
            this.lightJia.setOnClickListener(mCallback156);
            this.lightJian.setOnClickListener(mCallback154);
            this.mboundView14.setOnClickListener(mCallback161);
            this.mboundView16.setOnClickListener(mCallback162);
            // Only the stop-tracking callback and the inverse progress listener are set; the
            // start-tracking and plain progress listeners are null. The inverse listener runs on
            // every progress change, including changes made by setProgress below.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbCorn, null, mCallback158, null, sbCornandroidProgressAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbLight, null, mCallback155, null, sbLightandroidProgressAttrChanged);
            this.setDeviceListBtn.setOnClickListener(mCallback153);
        }
        // Runs when isMatrix or the view model changed, or on a full refresh.
        if ((dirtyFlags & 0x184L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsMatrixGetValueViewModelIsMatrixGetValueViewModelIsMatrix5);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsMatrixGetValueViewModelIsMatrixGetValueViewModelIsMatrix3);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs when binNameError or the view model changed, or on a full refresh.
            TextViewBindingAdapter.setText(this.nameErrorTv, viewModelBinNameErrorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The equality check breaks a write-back loop. setProgress triggers
            // sbCornandroidProgressAttrChanged, which stores the value in viewModel.cor and
            // requests another pass; on that pass the values are equal, so setProgress is not
            // called again.
            if (viewModelCorGetValueInt1 != this.sbCorn.getProgress()) {
                this.sbCorn.setProgress(viewModelCorGetValueInt1);
            }
            TextViewBindingAdapter.setText(this.tvCornValue, viewModelCorInt0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Same guard for sbLight and viewModel.light.
            if (viewModelLightGetValueInt1 != this.sbLight.getProgress()) {
                this.sbLight.setProgress(viewModelLightGetValueInt1);
            }
            TextViewBindingAdapter.setText(this.tvLightValue, viewModelLightInt0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // selectBinName only receives text here; no listener in this class writes edits back
            // to binName.
            TextViewBindingAdapter.setText(this.selectBinName, viewModelBinNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // ssidSuffix goes to the wifiEdt1 TextView. wifiEdt in slot 22 is not written by this
            // class.
            TextViewBindingAdapter.setText(this.wifiEdt1, viewModelSsidSuffixGetValue);
        }
    }
    // callback impls
    private InverseBindingListener sbCornandroidProgressAttrChanged = new InverseBindingListener() {
        // SeekBarBindingAdapter calls this whenever sbCorn's progress changes, whether the user
        // moved it or setProgress in executeBindings did, and the progress is copied into
        // viewModel.cor.
        @Override
        public void onChange() {
            // Inverse of viewModel.cor.getValue()
            //         is viewModel.cor.setValue((integer) callbackArg_0)
            int callbackArg_0 = sbCorn.getProgress();
            // localize variables for thread safety
            // viewModel.cor != null
            boolean viewModelCorJavaLangObjectNull = false;
            // viewModel.cor
            MutableLiveData<java.lang.Integer> viewModelCor = null;
            // viewModel
            T11SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Either the view model or its cor LiveData may be null, and either one turns the
            // change into a no-op: the seek bar moves but nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCor = viewModel.getCor();

                viewModelCorJavaLangObjectNull = (viewModelCor) != (null);
                if (viewModelCorJavaLangObjectNull) {




                    // LiveData.setValue has to run on the main thread, which holds because
                    // seek-bar callbacks arrive there. The change then sets bit 0x2, and the next
                    // pass finds the progress already equal.
                    viewModelCor.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener sbLightandroidProgressAttrChanged = new InverseBindingListener() {
        // Mirrors the cor listener, copying sbLight's progress into viewModel.light.
        @Override
        public void onChange() {
            // Inverse of viewModel.light.getValue()
            //         is viewModel.light.setValue((integer) callbackArg_0)
            int callbackArg_0 = sbLight.getProgress();
            // localize variables for thread safety
            // viewModel.light != null
            boolean viewModelLightJavaLangObjectNull = false;
            // viewModel.light
            MutableLiveData<java.lang.Integer> viewModelLight = null;
            // viewModel
            T11SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLight = viewModel.getLight();

                viewModelLightJavaLangObjectNull = (viewModelLight) != (null);
                if (viewModelLightJavaLangObjectNull) {




                    // For example, dragging sbLight to 60 stores 60 in viewModel.light, and the
                    // next pass sets tvLightValue to "60".
                    viewModelLight.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 setDeviceListBtn,
        // 2 lightJian, 4 lightJia, 5 cornJian, 7 cornJia, 8 editTextLayout, 9 the button in slot
        // 14, 10 the button in slot 16. Ids 3 and 6 belong to the seek bars and never reach this
        // method, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // mController is read once into a local, so the null check and the call use the
                // same reference. A click with no controller set is ignored, and each case below
                // follows the same pattern.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.setSingleDevice()
                    controller.setSingleDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.lightDesc()
                    controller.lightDesc();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.lightInc()
                    controller.lightInc();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.cornDesc()
                    controller.cornDesc();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.cornInc()
                    controller.cornInc();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.onWifiEditTextClick()
                    controller.onWifiEditTextClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.setWifi()
                    controller.setWifi();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.chooseBin()
                    controller.chooseBin();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnStopTrackingTouch(int sourceId , android.widget.SeekBar callbackArg_0) {
        // Ids 3 and 6 come from the stop-tracking listeners on sbLight and sbCorn. The calls pass
        // no value; by the time the finger lifts, the inverse listener has already stored the
        // latest progress in viewModel.light or viewModel.cor.
        switch(sourceId) {
            case 3: {

                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // controller.changeLight()
                    controller.changeLight();
                }
                break;
            }
            // Reached when the finger lifts from sbCorn; with no controller set, nothing is
            // called.
            case 6: {

                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11SettingFragment controller = mController;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // controller.changeCor()
                    controller.changeCor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;



}
