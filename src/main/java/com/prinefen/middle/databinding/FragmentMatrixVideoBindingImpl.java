/*
 * Concrete binding for fragment_matrix_video that pushes MatrixVideoViewModel LiveData values into
 * the views and routes view events to the MatrixVideoFragment controller. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the LiveData whose bits are set, re-registers observers and updates
 * the affected views. Each observed LiveData has a local field id whose dirty bit is 1 shifted
 * left by that id, and onFieldChange maps a change back to that bit. Click and checked-change
 * events arrive through four callback objects that carry a source id into the _internalCallback
 * methods.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.prinefen.middle.R;
import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class FragmentMatrixVideoBindingImpl extends FragmentMatrixVideoBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound attributes take slots 11 to 17 of the mapped array.
        // Slots 0 to 10 hold the root drawer layout and the views with bound attributes, which
        // mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.cut_tips, 13);
        sViewsWithIds.put(R.id.matrix_div, 14);
        sViewsWithIds.put(R.id.MediaElement_layout, 15);
        sViewsWithIds.put(R.id.videoPreviewPlayer, 16);
        sViewsWithIds.put(R.id.matrixImage, 17);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Like mboundView1 above, each private view keeps its mapped-array slot in its name; slot 10
     * is the Button whose click reaches reUpload.
     */
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final NumberProgressBar mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;

    public FragmentMatrixVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: the root and ten bound views at 0 to 10, then the seven id-only
        // views at 11 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMatrixVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are declared, ids 0 to 7, matching the ids used by
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[16]
            );
        // The tags of the bound views are cleared once they have been mapped; the id-only views
        // are not touched.
        this.cbStretch.setTag(null);
        this.drawerLayout.setTag(null);
        this.imgbtnDelete.setTag(null);
        this.llUploadProgress.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view's tag.
        setRootTag(root);
        // listeners
        mCallback43 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        // These source ids select the controller call in _internalCallbackOnClick: 4 is reUpload
        // for mboundView10, 3 is openDrawable for mboundView5 and 2 is delete for imgbtnDelete. Id
        // 1 is the only checked-change source and leads to checkAll.
        mCallback42 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback41 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, because the first binding pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, yet every mask tested in executeBindings includes it, so the
                // first pass reads all LiveData and attaches every listener. This also replaces
                // the all-ones field initializer, which runs before the constructor body.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit waits for executeBindings, including the controller bit
            // 0x100 that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 selects the controller and 31 the view model. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false and changes nothing.
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // No mask in executeBindings includes 0x100, so a new controller updates no view; the
            // callbacks read mController when an event fires instead.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every LiveData mask, so a new view model makes the next pass
            // re-read and re-register all eight LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each case sets bit 1 <<
        // id; for example, id 5 (matrixW) sets 0x20. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMatrixH((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckedAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMatrixW((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelUploadState((androidx.lifecycle.MutableLiveData<com.prinefen.middle.transcode.UploadState>) object, fieldId);
            case 7 :
                return onChangeViewModelUploading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUploadProgress, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true reports the change so a
        // rebind can follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * matrixH and matrixW have separate bits, 0x2 and 0x20, but both feed the same size text, so
     * its mask 0x622 covers both.
     */
    private boolean onChangeViewModelMatrixH(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatrixH, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckedAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatrixW(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMatrixW, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadState(androidx.lifecycle.MutableLiveData<com.prinefen.middle.transcode.UploadState> ViewModelUploadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views are updating set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass works against a single view
        // model even if the setter runs meanwhile.
        MatrixVideoViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> viewModelUploadProgress = null;
        java.lang.Integer viewModelUploadProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress = 0;
        LiveData<java.lang.Integer> viewModelMatrixH = null;
        java.lang.Integer viewModelMatrixHGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMatrixH = 0;
        LiveData<java.lang.Integer> viewModelMatrixW = null;
        java.lang.Integer viewModelMatrixWGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMatrixW = 0;
        java.lang.String viewModelMatrixSize = null;
        LiveData<java.lang.String> viewModelVideoName = null;
        java.lang.String viewModelVideoNameGetValue = null;
        LiveData<java.lang.Boolean> viewModelCheckedAll = null;
        java.lang.Boolean viewModelCheckedAllGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedAll = false;
        LiveData<java.lang.String> viewModelDeviceType = null;
        java.lang.String viewModelDeviceTypeGetValue = null;
        LiveData<UploadState> viewModelUploadState = null;
        UploadState viewModelUploadStateGetValue = null;
        LiveData<java.lang.Boolean> viewModelUploading = null;
        java.lang.Boolean viewModelUploadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploading = false;
        int viewModelUploadingViewVISIBLEViewGONE = 0;
        boolean notViewModelUploading = false;

        // 0x6ff covers the eight LiveData bits plus 0x200 and 0x400 but not the controller bit, so
        // a change to the controller alone skips every value read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each block tests its own LiveData bit together with 0x600, so a new view model or a
            // full invalidation recomputes every value. If only uploadProgress changes, the flags
            // are 0x1, and only this block and its setProgress run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    // This runs even when viewModel is null, so the observer for id 0 follows the
                    // current LiveData, and passing null releases the earlier one.
                    updateLiveDataRegistration(0, viewModelUploadProgress);


                    if (viewModelUploadProgress != null) {
                        // read viewModel.uploadProgress.getValue()
                        viewModelUploadProgressGetValue = viewModelUploadProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGetValue);
            }
            // Width and height are read together because the size text needs both. Width 1920 and
            // height 1080 give "1920x1080", while a missing view model or a null value unboxes to
            // 0, giving for example "0x0" or "1920x0".
            if ((dirtyFlags & 0x622L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.matrixH
                        viewModelMatrixH = viewModel.getMatrixH();
                        // read viewModel.matrixW
                        viewModelMatrixW = viewModel.getMatrixW();
                    }
                    updateLiveDataRegistration(1, viewModelMatrixH);
                    updateLiveDataRegistration(5, viewModelMatrixW);


                    if (viewModelMatrixH != null) {
                        // read viewModel.matrixH.getValue()
                        viewModelMatrixHGetValue = viewModelMatrixH.getValue();
                    }
                    if (viewModelMatrixW != null) {
                        // read viewModel.matrixW.getValue()
                        viewModelMatrixWGetValue = viewModelMatrixW.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matrixH.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMatrixH = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMatrixHGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matrixW.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMatrixW = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMatrixWGetValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matrixW.getValue())) + ('x')
                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matrixW.getValue())) + ('x')) + (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.matrixH.getValue()))
                    viewModelMatrixSize = ((java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelMatrixW)) + ("x")) + (java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelMatrixH));
            }
            // The video name is not converted; a null value reaches setText unchanged.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoName
                        viewModelVideoName = viewModel.getVideoName();
                    }
                    updateLiveDataRegistration(2, viewModelVideoName);


                    if (viewModelVideoName != null) {
                        // read viewModel.videoName.getValue()
                        viewModelVideoNameGetValue = viewModelVideoName.getValue();
                    }
            }
            // safeUnbox turns a missing view model or a null value into false, which unchecks the
            // box.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedAll
                        viewModelCheckedAll = viewModel.getCheckedAll();
                    }
                    updateLiveDataRegistration(3, viewModelCheckedAll);


                    if (viewModelCheckedAll != null) {
                        // read viewModel.checkedAll.getValue()
                        viewModelCheckedAllGetValue = viewModelCheckedAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedAll.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedAllGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceType
                        viewModelDeviceType = viewModel.getDeviceType();
                    }
                    updateLiveDataRegistration(4, viewModelDeviceType);


                    if (viewModelDeviceType != null) {
                        // read viewModel.deviceType.getValue()
                        viewModelDeviceTypeGetValue = viewModelDeviceType.getValue();
                    }
            }
            // The state is not unboxed; the value, possibly null, goes straight to the two adapter
            // functions further down.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadState
                        viewModelUploadState = viewModel.getUploadState();
                    }
                    updateLiveDataRegistration(6, viewModelUploadState);


                    if (viewModelUploadState != null) {
                        // read viewModel.uploadState.getValue()
                        viewModelUploadStateGetValue = viewModelUploadState.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploading
                        viewModelUploading = viewModel.getUploading();
                    }
                    updateLiveDataRegistration(7, viewModelUploading);


                    if (viewModelUploading != null) {
                        // read viewModel.uploading.getValue()
                        viewModelUploadingGetValue = viewModelUploading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadingGetValue);
                // The local copy records which branch of uploading was taken, 0x1000 for true and
                // 0x800 for false; mDirtyFlags was already cleared and is not changed.
                if ((dirtyFlags & 0x680L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelUploading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read uploading ? View.VISIBLE : View.GONE
                    viewModelUploadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelUploading ? View.VISIBLE : View.GONE;
                    // read !uploading
                    notViewModelUploading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
            }
        }
        // While uploading is true, the progress row shows, and the checkbox and delete button stop
        // taking clicks. When it is false or null, the row is GONE and both are clickable. The
        // delete listener is attached here rather than in the 0x400 block, which still happens on
        // the first pass because 0x680 covers 0x400.
        if ((dirtyFlags & 0x680L) != 0) {

            this.cbStretch.setClickable(notViewModelUploading);
            this.imgbtnDelete.setOnClickListener(mCallback41);
            this.imgbtnDelete.setClickable(notViewModelUploading);
            this.llUploadProgress.setVisibility(viewModelUploadingViewVISIBLEViewGONE);
        }
        // This runs before the checked listener is attached below, so the first pass can set the
        // box without calling controller.checkAll. On later passes, a change in checkedAll that
        // flips the box does reach checkAll through that listener.
        if ((dirtyFlags & 0x608L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbStretch, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedAll);
        }
        // Only invalidateAll sets 0x400, so these three listeners are attached on the first pass
        // and again after each full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cbStretch.setOnCheckedChangeListener(mCallback40);
            this.mboundView10.setOnClickListener(mCallback43);
            this.mboundView5.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceTypeGetValue);
        }
        if ((dirtyFlags & 0x622L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMatrixSize);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelVideoNameGetValue);
        }
        // Progress comes from the unboxed uploadProgress, so a null value shows 0.
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView8.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress);
        }
        // The raw UploadState, which may be null, goes to two adapter functions, one applied to
        // the progress bar and one to mboundView9.
        if ((dirtyFlags & 0x640L) != 0) {

            com.prinefen.middle.ui.platform.coeus.CSBindingAdapterKt.updateProgressTextColor(this.mboundView8, viewModelUploadStateGetValue);
            com.prinefen.middle.ui.platform.coeus.CSBindingAdapterKt.updateRetryVisibility(this.mboundView9, viewModelUploadStateGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // mController is read once into a local, so the null check and the call use the same
        // object. sourceId is ignored because the checkbox is the only checked-change source, and
        // with no controller the event is dropped.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            controller.checkAll(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment controller = mController;



        // The cases match the source ids given in the constructor; id 1 belongs to the checkbox
        // and has no case here, and each case drops the click when no controller is set.
        switch(sourceId) {
            case 4: {
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.reUpload();
                }
                break;
            }
            case 3: {
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.openDrawable();
                }
                break;
            }
            case 2: {
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.delete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadProgress
        flag 1 (0x2L): viewModel.matrixH
        flag 2 (0x4L): viewModel.videoName
        flag 3 (0x8L): viewModel.checkedAll
        flag 4 (0x10L): viewModel.deviceType
        flag 5 (0x20L): viewModel.matrixW
        flag 6 (0x40L): viewModel.uploadState
        flag 7 (0x80L): viewModel.uploading
        flag 8 (0x100L): controller
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.uploading false
        flag 12 (0x1000L): viewModel.uploading true
    flag mapping end*/
}
