/*
 * Binds the matrix-cutting layout's views to a MatrixCutingViewModel and routes the views' events
 * to a MatrixCutingFragment controller. Setters and LiveData observers set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values onto views, re-registering each LiveData it reads. Events go the
 * other way: listener objects built with numeric source ids call the _internalCallback methods,
 * which send each id to a controller method when a controller is set.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinefen.middle.R;

/**
 * Bits 0x1 to 0x1000 stand for LiveData slots 0 to 12, 0x2000 for the video ratio, 0x4000 for the
 * controller, 0x8000 for the view model and 0x10000 for a full rebind. Every mask tested in
 * executeBindings includes 0x8000 and 0x10000, so a new view model or a full rebind refreshes
 * every bound view.
 */
public class FragmentMatrixCutingBindingImpl extends FragmentMatrixCutingBinding implements com.prinefen.middle.generated.callback.AfterTextChanged.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener, com.prinefen.middle.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, hasPendingBindings only needs to look at this binding's own flags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that get no bound values to slots 19 to 35 of the bindings array,
        // so mapBindings can place them by id. Slots 1 to 18 hold the views this class sets values
        // or listeners on, and slot 0 holds the root drawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_matrix_name, 19);
        sViewsWithIds.put(R.id.fbl_videoratio, 20);
        sViewsWithIds.put(R.id.fl_btn, 21);
        sViewsWithIds.put(R.id.cut_tips, 22);
        sViewsWithIds.put(R.id.matrix_div, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.MediaElement_layout, 25);
        sViewsWithIds.put(R.id.videoPreviewPlayer, 26);
        sViewsWithIds.put(R.id.matrixImage, 27);
        sViewsWithIds.put(R.id.touch_layout, 28);
        sViewsWithIds.put(R.id.fl_progress, 29);
        sViewsWithIds.put(R.id.zoonLayout, 30);
        sViewsWithIds.put(R.id.zoomInImg, 31);
        sViewsWithIds.put(R.id.zoomOutImg, 32);
        sViewsWithIds.put(R.id.ll_video, 33);
        sViewsWithIds.put(R.id.video_title, 34);
        sViewsWithIds.put(R.id.videoPlayer, 35);
    }
    /**
     * Each listener field is built in the constructor with a source id from 1 to 9. The numeric
     * suffix is not that id: mCallback104 carries id 5 and mCallback100 carries id 1. Trace an
     * event through the constructor, not through the field name.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback104;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback100;
    private final android.view.View.OnClickListener mCallback108;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback105;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback106;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback102;
    private final android.view.View.OnClickListener mCallback107;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback103;
    // views
    private final android.widget.Button mboundView10;
    /**
     * Slot 11: visible only while uploading is true, and its clicks call Controller.cancel().
     */
    private final android.widget.Button mboundView11;
    /**
     * Slot 13: shows the cropLabel text.
     */
    private final android.widget.TextView mboundView13;
    /**
     * Slot 14: takes the progress value plus the uploadState through setProgressBarUploadState.
     */
    private final com.daimajia.numberprogressbar.NumberProgressBar mboundView14;
    /**
     * Slot 16: takes uploadProgress plus the same uploadState as slot 14.
     */
    private final com.daimajia.numberprogressbar.NumberProgressBar mboundView16;
    /**
     * Slot 17: handed the uploadState through setLayoutUploadState.
     */
    private final android.widget.LinearLayout mboundView17;
    /**
     * Slot 18: gets no bound values, only the click listener that calls Controller.reUpload().
     */
    private final android.widget.Button mboundView18;
    /**
     * Slot 7: visible only when isScaleCropRatio unboxes to true.
     */
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the root and fills an array of 36 slots. The count must stay above the
     * largest slot used, which is 35 for videoPlayer.
     */
    public FragmentMatrixCutingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 given to the parent is the number of observable slots. It must match onFieldChange
     * cases 0 to 12 and the indexes passed to updateLiveDataRegistration.
     */
    private FragmentMatrixCutingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the parent's field order. Slot 0 is the root drawerLayout, and
        // ids such as 25 and 20 come from sViewsWithIds.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.xw.repo.BubbleSeekBar) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[35]
            , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Each view found for slots 0 to 18 has its tag reset to null once it has been placed in
        // the array.
        this.btnChooseVide.setTag(null);
        this.cbSaveFile.setTag(null);
        this.drawerLayout.setTag(null);
        this.llCutProgress.setTag(null);
        this.llOverlay.setTag(null);
        this.llUploadProgress.setTag(null);
        this.matrixName.setTag(null);
        // The parent binding does not hold these views, so they are taken from the array here and
        // kept in this class's own fields.
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButtonAdaption.setTag(null);
        this.radioButtonFull.setTag(null);
        this.radioButtonScale.setTag(null);
        this.sbOverlay.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback100 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 1);
        mCallback108 = new com.prinefen.middle.generated.callback.OnClickListener(this, 9);
        mCallback105 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback101 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        mCallback106 = new com.prinefen.middle.generated.callback.OnClickListener(this, 7);
        mCallback102 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback107 = new com.prinefen.middle.generated.callback.OnClickListener(this, 8);
        mCallback103 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 4);
        // The private constructor has already reset mDirtyFlags to all ones through its field
        // initializer. invalidateAll replaces that with 0x10000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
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
            if (30 == variableId) {
                setVideoRatio((com.prinefen.middle.transcode.VideoRatio) variable);
            }
            else if (5 == variableId) {
                setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingViewModel) variable);
            }
            else {
                // An id this layout does not declare changes nothing and returns false so the
                // caller can tell.
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the ratio, marks bit 0x2000 and requests a rebind. No view update in executeBindings
     * depends on this bit.
     */
    public void setVideoRatio(com.prinefen.middle.transcode.VideoRatio VideoRatio) {
        this.mVideoRatio = VideoRatio;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 30 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 appears in no mask in executeBindings. A new controller takes effect at the next
     * event, because each callback reads mController when it fires.
     */
    public void setController(com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is in every mask, so a new view model makes the next pass re-read all thirteen
     * LiveData. It also moves every observer registration to the new object's LiveData.
     */
    public void setViewModel(com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUploadProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSupportOverlay((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsScaleCropRatio((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelVideoName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCropping((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSaveFileState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelAdapterRadioChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelEditRadioChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelFullRadioChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelUploadState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelCropLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelUploading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An index outside 0 to 12 is ignored and triggers no rebind.
        return false;
    }
    /**
     * A fieldId of 0 means the whole value changed, and each handler then sets bit 1 <<
     * localFieldId. For example, progress in slot 0 sets 0x1 and refreshes only slot 14's progress
     * value.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which refreshes only slot 16's progress value.
     */
    private boolean onChangeViewModelUploadProgress(androidx.lifecycle.MutableLiveData ViewModelUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which recomputes llOverlay's visibility.
     */
    private boolean onChangeViewModelSupportOverlay(androidx.lifecycle.MutableLiveData ViewModelSupportOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which recomputes slot 7's visibility.
     */
    private boolean onChangeViewModelIsScaleCropRatio(androidx.lifecycle.MutableLiveData ViewModelIsScaleCropRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which rewrites matrixName's text.
     */
    private boolean onChangeViewModelVideoName(androidx.lifecycle.MutableLiveData ViewModelVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which flips llCutProgress and llUploadProgress, always to opposite
     * visibilities.
     */
    private boolean onChangeViewModelCropping(androidx.lifecycle.MutableLiveData ViewModelCropping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which re-applies cbSaveFile's checked state.
     */
    private boolean onChangeViewModelSaveFileState(androidx.lifecycle.MutableLiveData ViewModelSaveFileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-applies radioButtonAdaption's checked state.
     */
    private boolean onChangeViewModelAdapterRadioChecked(androidx.lifecycle.MutableLiveData ViewModelAdapterRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100. Despite the name, this drives radioButtonScale's checked state.
     */
    private boolean onChangeViewModelEditRadioChecked(androidx.lifecycle.MutableLiveData ViewModelEditRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which re-applies radioButtonFull's checked state.
     */
    private boolean onChangeViewModelFullRadioChecked(androidx.lifecycle.MutableLiveData ViewModelFullRadioChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which pushes the upload state to slots 14, 16 and 17.
     */
    private boolean onChangeViewModelUploadState(androidx.lifecycle.MutableLiveData ViewModelUploadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which rewrites slot 13's text.
     */
    private boolean onChangeViewModelCropLabel(androidx.lifecycle.MutableLiveData ViewModelCropLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which recomputes the clickable and enabled states of the inputs and the
     * visibility of slots 10 and 11.
     */
    private boolean onChangeViewModelUploading(androidx.lifecycle.MutableLiveData ViewModelUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null, and keep those values when the view model or a
        // LiveData is null. With no view model, progress bars show 0, overlays are hidden and the
        // inputs stay enabled.
        int viewModelProgressSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelVideoName = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress = 0;
        int viewModelSupportOverlayViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelSupportOverlayGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOverlayGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUploadProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditRadioChecked = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelCroppingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleCropRatioViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsScaleCropRatioGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleCropRatioGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveFileState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUploading = null;
        java.lang.Boolean viewModelUploadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = false;
        androidx.lifecycle.LiveData<com.prinefen.middle.transcode.UploadState> ViewModelUploadState = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCropLabel = null;
        // The view model is read once so that the whole pass works against one object, even if
        // setViewModel runs meanwhile.
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingViewModel viewModel = mViewModel;
        com.prinefen.middle.transcode.UploadState viewModelUploadStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFileState = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupportOverlay = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdapterRadioChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsScaleCropRatio = null;
        java.lang.String viewModelVideoNameGetValue = null;
        java.lang.String viewModelCropLabelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploading = false;
        boolean viewModelEditRadioCheckedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFullRadioChecked = null;
        boolean viewModelFullRadioCheckedGetValue = false;
        boolean viewModelAdapterRadioCheckedGetValue = false;
        java.lang.Boolean viewModelSaveFileStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCropping1 = null;

        // Skips every read when no LiveData, view-model or full-rebind bit is set. This mask
        // leaves out 0x2000 and 0x4000, so a pass triggered by either of those alone reads
        // nothing.
        if ((dirtyFlags & 0x19fffL) != 0) {


            // Each block below follows the same pattern. It runs when its own LiveData bit, the
            // view-model bit or the full-rebind bit is set: it fetches the LiveData, re-registers
            // it and unboxes its value.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.progress
                        ViewModelProgress = viewModel.getProgress();
                    }
                    // Registers slot 0 against this LiveData, replacing whatever was observed
                    // there before, so later emissions come back through onFieldChange case 0. A
                    // null LiveData clears the slot.
                    updateLiveDataRegistration(0, ViewModelProgress);


                    if (ViewModelProgress != null) {
                        // read ViewModel.progress.getValue()
                        viewModelProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.uploadProgress
                        ViewModelUploadProgress = viewModel.getUploadProgress();
                    }
                    updateLiveDataRegistration(1, ViewModelUploadProgress);


                    if (ViewModelUploadProgress != null) {
                        // read ViewModel.uploadProgress.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelUploadProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.supportOverlay
                        ViewModelSupportOverlay = viewModel.getSupportOverlay();
                    }
                    updateLiveDataRegistration(2, ViewModelSupportOverlay);


                    if (ViewModelSupportOverlay != null) {
                        // read ViewModel.supportOverlay.getValue()
                        viewModelSupportOverlayGetValue = ViewModelSupportOverlay.getValue();
                    }
                    // A null Boolean unboxes to false, so llOverlay is GONE until supportOverlay
                    // holds true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOverlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportOverlayGetValue);
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOverlayGetValue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read safeUnbox(ViewModel.supportOverlay.getValue())? View.VISIBLE : View.GONE
                    viewModelSupportOverlayViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelSupportOverlayGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isScaleCropRatio
                        ViewModelIsScaleCropRatio = viewModel.isScaleCropRatio();
                    }
                    updateLiveDataRegistration(3, ViewModelIsScaleCropRatio);


                    if (ViewModelIsScaleCropRatio != null) {
                        // read ViewModel.isScaleCropRatio.getValue()
                        viewModelIsScaleCropRatioGetValue = ViewModelIsScaleCropRatio.getValue();
                    }
                    // A null or false isScaleCropRatio hides slot 7.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleCropRatioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScaleCropRatioGetValue);
                    if((dirtyFlags & 0x18008L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleCropRatioGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read safeUnbox(ViewModel.isScaleCropRatio.getValue())? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleCropRatioViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleCropRatioGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.videoName
                        ViewModelVideoName = viewModel.getVideoName();
                    }
                    updateLiveDataRegistration(4, ViewModelVideoName);


                    if (ViewModelVideoName != null) {
                        // read ViewModel.videoName.getValue()
                        viewModelVideoNameGetValue = ViewModelVideoName.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.cropping
                        ViewModelCropping1 = viewModel.getCropping();
                    }
                    updateLiveDataRegistration(5, ViewModelCropping1);


                    if (ViewModelCropping1 != null) {
                        // read ViewModel.cropping.getValue()
                        viewModelCroppingGetValue = ViewModelCropping1.getValue();
                    }
                    // Both visibilities below come from this one value. When cropping is true,
                    // llCutProgress is VISIBLE and llUploadProgress is GONE; when it is false or
                    // null, the reverse.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCroppingGetValue);
                    if((dirtyFlags & 0x18020L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingGetValue) {
                                dirtyFlags |= 0x1040000L;
                        }
                        else {
                                dirtyFlags |= 0x820000L;
                        }
                    }


                    // read safeUnbox(ViewModel.cropping.getValue())? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read safeUnbox(ViewModel.cropping.getValue())? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null saveFileState unboxes to false, which leaves cbSaveFile unchecked.
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.saveFileState
                        ViewModelSaveFileState = viewModel.getSaveFileState();
                    }
                    updateLiveDataRegistration(6, ViewModelSaveFileState);


                    if (ViewModelSaveFileState != null) {
                        // read ViewModel.saveFileState.getValue()
                        viewModelSaveFileStateGetValue = ViewModelSaveFileState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.saveFileState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFileState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveFileStateGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.adapterRadioChecked
                        ViewModelAdapterRadioChecked = viewModel.getAdapterRadioChecked();
                    }
                    updateLiveDataRegistration(7, ViewModelAdapterRadioChecked);


                    // Unboxing happens only inside the null check; a missing LiveData leaves the
                    // checked value at false.
                    if (ViewModelAdapterRadioChecked != null) {
                        // read ViewModel.adapterRadioChecked.getValue()
                        viewModelAdapterRadioCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelAdapterRadioChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.editRadioChecked
                        ViewModelEditRadioChecked = viewModel.getEditRadioChecked();
                    }
                    updateLiveDataRegistration(8, ViewModelEditRadioChecked);


                    if (ViewModelEditRadioChecked != null) {
                        // read ViewModel.editRadioChecked.getValue()
                        viewModelEditRadioCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEditRadioChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.fullRadioChecked
                        ViewModelFullRadioChecked = viewModel.getFullRadioChecked();
                    }
                    updateLiveDataRegistration(9, ViewModelFullRadioChecked);


                    if (ViewModelFullRadioChecked != null) {
                        // read ViewModel.fullRadioChecked.getValue()
                        viewModelFullRadioCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFullRadioChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.uploadState
                        ViewModelUploadState = viewModel.getUploadState();
                    }
                    updateLiveDataRegistration(10, ViewModelUploadState);


                    // The upload state is not unboxed. A null value reaches the three adapters
                    // below as null.
                    if (ViewModelUploadState != null) {
                        // read ViewModel.uploadState.getValue()
                        viewModelUploadStateGetValue = ViewModelUploadState.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cropLabel
                        ViewModelCropLabel = viewModel.getCropLabel();
                    }
                    updateLiveDataRegistration(11, ViewModelCropLabel);


                    if (ViewModelCropLabel != null) {
                        // read ViewModel.cropLabel.getValue()
                        viewModelCropLabelGetValue = ViewModelCropLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.uploading
                        ViewModelUploading = viewModel.getUploading();
                    }
                    updateLiveDataRegistration(12, ViewModelUploading);


                    if (ViewModelUploading != null) {
                        // read ViewModel.uploading.getValue()
                        viewModelUploadingGetValue = ViewModelUploading.getValue();
                    }
                    // This one value feeds three results. When uploading is true, slot 10 goes
                    // GONE, slot 11 goes VISIBLE and the negated flag is false, which locks the
                    // inputs. When it is false or null, all three are reversed.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadingGetValue);
                    if((dirtyFlags & 0x19000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue) {
                                dirtyFlags |= 0x4100000L;
                        }
                        else {
                                dirtyFlags |= 0x2080000L;
                        }
                    }


                    // read safeUnbox(ViewModel.uploading.getValue())? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(ViewModel.uploading.getValue())? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.uploading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue);
            }
        }

        // Unlike the other listeners, btnChooseVide's click listener is set in this block. It is
        // reattached each time uploading or the view model changes, not only on a full rebind.
        if ((dirtyFlags & 0x19000L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.uploading.getValue()))

            this.btnChooseVide.setOnClickListener(mCallback101);
            // setClickable must follow setOnClickListener, because Android makes a view clickable
            // when a click listener is set. Reversing the order would leave the button clickable
            // during an upload.
            this.btnChooseVide.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
            this.cbSaveFile.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
            // matrixName and sbOverlay are disabled rather than made unclickable, so they also
            // refuse input that does not come from taps.
            this.matrixName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
            // Slots 10 and 11 always take opposite visibilities. With uploading true, slot 10
            // (upload) hides and slot 11 (cancel) shows.
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewVISIBLEViewGONE);
            this.radioButtonAdaption.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
            this.radioButtonFull.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
            this.radioButtonScale.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
            this.sbOverlay.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUploading);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // On the first pass this runs before the 0x10000 block attaches cbSaveFile's listener,
            // so the initial state never reaches saveVideoCheckedChanged. On later passes the
            // listener is attached, and setChecked fires it whenever the new value differs from
            // the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSaveFile, androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFileState);
        }
        // Only a full rebind attaches these listeners. Swapping the view model or the controller
        // does not reattach them.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.cbSaveFile.setOnCheckedChangeListener(mCallback102);
            // Only the after-text-changed slot is filled, so every edit of matrixName reaches
            // mCallback100 (source 1) and then onVideoNameChanged.
            TextViewBindingAdapter.setTextWatcher(this.matrixName, null, null, mCallback100, null);
            this.mboundView10.setOnClickListener(mCallback106);
            this.mboundView11.setOnClickListener(mCallback107);
            this.mboundView18.setOnClickListener(mCallback108);
            // Source ids: radioButtonAdaption is 5, radioButtonFull is 4 and radioButtonScale is
            // 6.
            this.radioButtonAdaption.setOnCheckedChangeListener(mCallback104);
            this.radioButtonFull.setOnCheckedChangeListener(mCallback103);
            this.radioButtonScale.setOnCheckedChangeListener(mCallback105);
        }
        // Both progress rows depend on the cropping flag alone.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.llCutProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingViewVISIBLEViewGONE);
            this.llUploadProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCroppingViewGONEViewVISIBLE);
        }
        // Shown only when supportOverlay unboxes to true.
        if ((dirtyFlags & 0x18004L) != 0) {

            this.llOverlay.setVisibility(viewModelSupportOverlayViewVISIBLEViewGONE);
        }
        // The text watcher is attached above, so a name that differs from the current text also
        // calls onVideoNameChanged. setText skips text equal to what is already shown, so binding
        // the same name again fires nothing.
        if ((dirtyFlags & 0x18010L) != 0) {

            // videoName and the watcher both act on matrixName. A null name is passed through
            // unchanged to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.matrixName, viewModelVideoNameGetValue);
        }
        // A null cropLabel is passed straight to setText.
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelCropLabelGetValue);
        }
        // All three views receive the same upload state value in one pass.
        if ((dirtyFlags & 0x18400L) != 0) {

            com.prinefen.middle.ui.platform.coeus.CSBindingAdapterKt.setProgressBarUploadState(this.mboundView14, viewModelUploadStateGetValue);
            com.prinefen.middle.ui.platform.coeus.CSBindingAdapterKt.setProgressBarUploadState(this.mboundView16, viewModelUploadStateGetValue);
            com.prinefen.middle.ui.platform.coeus.CSBindingAdapterKt.setLayoutUploadState(this.mboundView17, viewModelUploadStateGetValue);
        }
        // Gets the unboxed progress, 0 when absent.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView14.setProgress(viewModelProgressSafeUnbox);
        }
        // Gets the unboxed uploadProgress, 0 when absent.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView16.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress);
        }
        // Slot 7 is GONE unless isScaleCropRatio holds true.
        if ((dirtyFlags & 0x18008L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsScaleCropRatioViewVISIBLEViewGONE);
        }
        // These radio updates run after the listeners were attached, even on the first pass. A
        // value that differs from the button's state fires its listener. For example,
        // adapterRadioChecked true checks radioButtonAdaption, and source 5 then calls
        // onAdapterRadioCheckedChanged(true, 1).
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonAdaption, viewModelAdapterRadioCheckedGetValue);
        }
        // A change here that differs from the button's state calls onFullRadioCheckedChanged with
        // the constant 0.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonFull, viewModelFullRadioCheckedGetValue);
        }
        // editRadioChecked drives radioButtonScale. A differing value calls
        // onEditRadioCheckedChanged with the constant 3.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonScale, viewModelEditRadioCheckedGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment Controller = mController;
        // Controller != null
        boolean controllerJavaLangObjectNull = false;



        // Source 3 is cbSaveFile, 4 is radioButtonFull, 5 is radioButtonAdaption and 6 is
        // radioButtonScale. The fixed second arguments 0, 1 and 3 are passed on as given. An id
        // outside these cases does nothing.
        switch(sourceId) {
            case 3: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // With no controller set, the checked change still happens on the view but nobody
                // is told.
                if (controllerJavaLangObjectNull) {
                    // Controller.saveVideoCheckedChanged(checked)
                    Controller.saveVideoCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 4: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // The controller gets the new checked state together with the constant 0.
                if (controllerJavaLangObjectNull) {
                    // Controller.onFullRadioCheckedChanged(checked, 0)
                    Controller.onFullRadioCheckedChanged(callbackArg_1, 0);
                }
                break;
            }
            case 5: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // The controller gets the new checked state together with the constant 1.
                if (controllerJavaLangObjectNull) {
                    // Controller.onAdapterRadioCheckedChanged(checked, 1)
                    Controller.onAdapterRadioCheckedChanged(callbackArg_1, 1);
                }
                break;
            }
            case 6: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // The controller gets the new checked state together with the constant 3.
                if (controllerJavaLangObjectNull) {
                    // Controller.onEditRadioCheckedChanged(checked, 3)
                    Controller.onEditRadioCheckedChanged(callbackArg_1, 3);
                }
                break;
            }
        }
    }
    /**
     * There is only one text listener, so sourceId is not checked. The Editable passed on is
     * matrixName's live text, not a copy.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment Controller = mController;



        // Controller != null
        boolean controllerJavaLangObjectNull = (Controller) != (null);
        // Text typed before a controller is set is not forwarded.
        if (controllerJavaLangObjectNull) {

            // Controller.onVideoNameChanged(e)
            Controller.onVideoNameChanged(callbackArg_0);
        }
    }
    /**
     * The controller is read once, so a concurrent setController cannot clear it between the null
     * check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller != null
        boolean controllerJavaLangObjectNull = false;
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment Controller = mController;



        // Source 2 is btnChooseVide, 7 is slot 10, 8 is slot 11 and 9 is slot 18. Any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // The clicked view itself is handed to onChooseVideo.
                if (controllerJavaLangObjectNull) {
                    // Controller.onChooseVideo(it)
                    Controller.onChooseVideo(callbackArg_0);
                }
                break;
            }
            case 7: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // upload() takes no arguments; the click source is dropped.
                if (controllerJavaLangObjectNull) {
                    // Controller.upload()
                    Controller.upload();
                }
                break;
            }
            case 8: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // cancel() is reachable only while slot 11 is visible, which requires uploading to
                // be true.
                if (controllerJavaLangObjectNull) {
                    // Controller.cancel()
                    Controller.cancel();
                }
                break;
            }
            case 9: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                // Slot 18's visibility is not bound here, so this click works whenever the layout
                // shows the button.
                if (controllerJavaLangObjectNull) {
                    // Controller.reUpload()
                    Controller.reUpload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
