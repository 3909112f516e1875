/*
 * Binds the T11 upload screen's layout to a T11UploadViewModel and a T11UploadFragment controller.
 * It watches ten LiveData values and turns them into view visibility, text, progress, enabled
 * state and button backgrounds. Each change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them, and recomputes and applies only
 * the expressions whose bits are set. Clicks on seven views and check changes on the radio group
 * go through numbered callback objects into the two _internalCallback methods, which forward to
 * the controller when one is set.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinefen.middle.BR;
import com.prinefen.middle.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both callback Listener interfaces so each OnClickListener / OnCheckedChangeListener1
 * object created in the constructor can call back into this binding with its own source id.
 */
public class FragmentT11UploadBindingImpl extends FragmentT11UploadBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener1.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 19–32 of the bindings array; slots 0–18 are the views the
     * constructor casts itself and whose tags it clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the private constructor reads, e.g.
        // R.id.btn_upload → 32 → the FrameLayout argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.ll_rotate, 20);
        sViewsWithIds.put(R.id.sb_rotate, 21);
        sViewsWithIds.put(R.id.linearLayout5, 22);
        sViewsWithIds.put(R.id.matrix_layout, 23);
        sViewsWithIds.put(R.id.video_layout, 24);
        sViewsWithIds.put(R.id.videoPlayer, 25);
        sViewsWithIds.put(R.id.image_layout, 26);
        sViewsWithIds.put(R.id.imageView, 27);
        sViewsWithIds.put(R.id.device_layout, 28);
        sViewsWithIds.put(R.id.Shade_Grid, 29);
        sViewsWithIds.put(R.id.radio1, 30);
        sViewsWithIds.put(R.id.radio2, 31);
        sViewsWithIds.put(R.id.btn_upload, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only while viewModel.isMatrixMode is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Hidden (GONE) while busy, meaning uploading or transcoding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Click calls controller.zoomIn() via source id 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Click calls controller.zoomOut() via source id 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Click calls controller.rotateLeft() via source id 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Click calls controller.rotateRight() via source id 6.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Click calls controller.upload() via source id 7; disabled while busy and hidden when
     * isUploadFail is true.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Click calls controller.reUpload() via source id 8; shown only when isUploadFail is true, the
     * opposite of mboundView17.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Click calls controller.onChooseVideo(view) via source id 1; disabled while busy.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Shows transcodeStatus text; GONE only when that text is exactly "".
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only while isTranscoding is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows cropProgress, 0 when the value is null.
     */
    @NonNull
    private final com.daimajia.numberprogressbar.NumberProgressBar mboundView6;
    /**
     * Shows uploadStatus text; GONE only when that text is exactly "".
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Visible only while isUploading is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows uploadProgress, 0 when the value is null.
     */
    @NonNull
    private final com.daimajia.numberprogressbar.NumberProgressBar mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback237;
    /**
     * Each listener holds this binding plus a source id set in the constructor: 230→1, 231→2
     * (radio group), 232→3 … 237→8. The dispatch methods at the bottom switch on that id.
     */
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback234;
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback235;
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback231;
    private final android.view.View.OnClickListener mCallback236;
    private final android.view.View.OnClickListener mCallback232;

    /**
     * mapBindings fills a 33-slot array (indices 0–32) from the root's tagged views and the
     * sViewsWithIds table.
     */
    public FragmentT11UploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentT11UploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData observer slots, matching localFieldId cases 0–9 in
        // onFieldChange; the remaining arguments hand the base class its views in a fixed order
        // from the bindings array.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[11]
            , (com.xw.repo.BubbleSeekBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[25]
            );
        // Each bound view is cast from its slot, and its tag is cleared because the tag was only
        // needed to locate it during mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEditText.setTag(null);
        this.nameErrorTv.setTag(null);
        this.radioGroup.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback237 = new com.prinefen.middle.generated.callback.OnClickListener(this, 8);
        // Source ids 1–8 are what _internalCallbackOnClick and _internalCallbackOnCheckedChanged1
        // receive, so renumbering here must be mirrored in the switch.
        mCallback233 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        mCallback234 = new com.prinefen.middle.generated.callback.OnClickListener(this, 5);
        mCallback230 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallback235 = new com.prinefen.middle.generated.callback.OnClickListener(this, 6);
        mCallback231 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener1(this, 2);
        mCallback236 = new com.prinefen.middle.generated.callback.OnClickListener(this, 7);
        mCallback232 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind, which is also the only kind of pass that attaches the click
        // and check listeners.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is contained in every mask tested in executeBindings, so this one bit
                // recomputes all state. Assigning it replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 31 are the same ids the setters pass to notifyPropertyChanged. An object of
        // the wrong type throws ClassCastException from the cast, and any other id returns false
        // so the caller knows it was not consumed.
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment Controller) {
        // The controller is only read at click time, and its bit 0x400 is left out of the 0x1bff
        // mask, so setting it alone recomputes no view state.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadViewModel ViewModel) {
        // Bit 0x800 is in every per-LiveData mask, so a new view model (or null) makes the next
        // pass re-read and re-register all ten LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. A true
        // result tells the base binding to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMediaNameError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsUploading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelMediaName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelUploadProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTranscodeStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsMatrixMode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCropProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelIsUploadFail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelIsTranscoding((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Bit 0x1 drives uploadStatus text and
     * visibility (mask 0x1801).
     */
    private boolean onChangeViewModelUploadStatus(androidx.lifecycle.MutableLiveData ViewModelUploadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives nameErrorTv text (mask 0x1802).
     */
    private boolean onChangeViewModelMediaNameError(androidx.lifecycle.MutableLiveData ViewModelMediaNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in both the uploading-panel mask 0x1804 and the busy mask 0x1a04.
     */
    private boolean onChangeViewModelIsUploading(androidx.lifecycle.MutableLiveData ViewModelIsUploading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives nameEditText text (mask 0x1808).
     */
    private boolean onChangeViewModelMediaName(androidx.lifecycle.MutableLiveData ViewModelMediaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView9 progress (mask 0x1810).
     */
    private boolean onChangeViewModelUploadProgress(androidx.lifecycle.MutableLiveData ViewModelUploadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives mboundView10 visibility (mask 0x1840).
     */
    private boolean onChangeViewModelIsMatrixMode(androidx.lifecycle.MutableLiveData ViewModelIsMatrixMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView4 text and visibility (mask 0x1820).
     */
    private boolean onChangeViewModelTranscodeStatus(androidx.lifecycle.MutableLiveData ViewModelTranscodeStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives mboundView6 progress (mask 0x1880).
     */
    private boolean onChangeViewModelCropProgress(androidx.lifecycle.MutableLiveData ViewModelCropProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the upload/reUpload button swap (mask 0x1900).
     */
    private boolean onChangeViewModelIsUploadFail(androidx.lifecycle.MutableLiveData ViewModelIsUploadFail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in both the transcoding-panel mask 0x1a00 and the busy mask 0x1a04.
     */
    private boolean onChangeViewModelIsTranscoding(androidx.lifecycle.MutableLiveData ViewModelIsTranscoding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: compute values for each dirty group, then apply them to views under the same
     * masks. A group skipped in the first phase is therefore also skipped in the second.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that lands during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every expression in this pass sees the same view model even if setViewModel
        // runs concurrently.
        com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranscoding = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMatrixMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadFail = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCropProgress = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress = 0;
        androidx.lifecycle.LiveData viewModelUploadStatus = null;
        androidx.lifecycle.LiveData viewModelMediaNameError = null;
        androidx.lifecycle.LiveData viewModelIsUploading = null;
        androidx.lifecycle.LiveData viewModelIsTranscoding = null;
        androidx.lifecycle.LiveData viewModelMediaName = null;
        androidx.lifecycle.LiveData viewModelUploadProgress = null;
        androidx.lifecycle.LiveData viewModelTranscodeStatus = null;
        androidx.lifecycle.LiveData viewModelIsMatrixMode = null;
        androidx.lifecycle.LiveData viewModelCropProgress = null;
        androidx.lifecycle.LiveData viewModelIsUploadFail = null;
        java.lang.String viewModelUploadStatusGetValue = null;
        java.lang.String viewModelMediaNameErrorGetValue = null;
        java.lang.Boolean viewModelIsUploadingGetValue = null;
        java.lang.Boolean viewModelIsTranscodingGetValue = null;
        java.lang.String viewModelMediaNameGetValue = null;
        java.lang.Integer viewModelUploadProgressGetValue = null;
        java.lang.String viewModelTranscodeStatusGetValue = null;
        java.lang.Boolean viewModelIsMatrixModeGetValue = null;
        java.lang.Integer viewModelCropProgressGetValue = null;
        java.lang.Boolean viewModelIsUploadFailGetValue = null;
        boolean viewModelUploadStatusJavaLangStringEmptyString = false;
        boolean viewModelTranscodeStatusJavaLangStringEmptyString = false;
        int viewModelUploadStatusJavaLangStringEmptyStringViewGONEViewVISIBLE = 0;
        int viewModelTranscodeStatusJavaLangStringEmptyStringViewGONEViewVISIBLE = 0;
        int viewModelIsUploadingBooleanVISIBLEViewGONE = 0;
        int viewModelIsTranscodingBooleanVISIBLEViewGONE = 0;
        int viewModelIsMatrixModeBooleanVISIBLEViewGONE = 0;
        int viewModelIsUploadFailBooleanVISIBLEViewGONE = 0;
        int viewModelIsUploadFailBooleanGONEViewVISIBLE = 0;

        // 0x1bff is every tracked bit except the controller bit 0x400.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801 = uploadStatus changed (0x1), view model replaced (0x800) or full
            // invalidation (0x1000).
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadStatus
                        viewModelUploadStatus = viewModel.getUploadStatus();
                    }
                // Moves observer slot 0 to the current LiveData (null when there is no view
                // model), so its later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelUploadStatus);


                // No LiveData leaves the value null.
                if (viewModelUploadStatus != null) {
                    // read viewModel.uploadStatus value
                    viewModelUploadStatusGetValue = (java.lang.String) viewModelUploadStatus.getValue();
                }


                // read viewModel.uploadStatus value .equals("")
                viewModelUploadStatusJavaLangStringEmptyString = ((viewModelUploadStatusGetValue) != null) ? (viewModelUploadStatusGetValue.equals("")) : (false);
                if((dirtyFlags & 0x1801L) != 0) {
                    // A null status counts as non-empty. Example: "" → GONE; null → VISIBLE with
                    // empty text; any other text → VISIBLE.
                    if(viewModelUploadStatusJavaLangStringEmptyString) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // viewModel.uploadStatus value .equals("") ? GONE : VISIBLE
                    viewModelUploadStatusJavaLangStringEmptyStringViewGONEViewVISIBLE = ((viewModelUploadStatusJavaLangStringEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Slot 1; a null LiveData or null value sets the error text to null.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaNameError
                        viewModelMediaNameError = viewModel.getMediaNameError();
                    }
                updateLiveDataRegistration(1, viewModelMediaNameError);


                    if (viewModelMediaNameError != null) {
                        // read viewModel.mediaNameError value
                        viewModelMediaNameErrorGetValue = (java.lang.String) viewModelMediaNameError.getValue();
                    }
            }

            // isUploading and isTranscoding are read and registered together because the busy
            // state combines them; a change to either (0x4 or 0x200) re-reads both.
            if ((dirtyFlags & 0x1a04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploading
                        viewModelIsUploading = viewModel.isUploading();
                        // read viewModel.isTranscoding
                        viewModelIsTranscoding = viewModel.isTranscoding();
                    }
                updateLiveDataRegistration(2, viewModelIsUploading);
                updateLiveDataRegistration(9, viewModelIsTranscoding);


                if (viewModelIsUploading != null) {
                    // read viewModel.isUploading value
                    viewModelIsUploadingGetValue = (java.lang.Boolean) viewModelIsUploading.getValue();
                }
                if (viewModelIsTranscoding != null) {
                    // read viewModel.isTranscoding value
                    viewModelIsTranscodingGetValue = (java.lang.Boolean) viewModelIsTranscoding.getValue();
                }


                // safeUnbox maps a null Boolean to false, so a missing value counts as idle.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadingGetValue);
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranscoding = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTranscodingGetValue);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1a04L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranscoding) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1a04L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranscoding) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Only recomputed when isUploading itself, the view model or everything changed
                // (0x1804), not on a transcoding-only change.
                if ((dirtyFlags & 0x1804L) != 0) {
                    // viewModel.isUploading value ? VISIBLE : GONE
                    viewModelIsUploadingBooleanVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Only recomputed under 0x1a00, so an uploading-only change leaves the transcoding
                // panel untouched.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    // viewModel.isTranscoding value ? VISIBLE : GONE
                    viewModelIsTranscodingBooleanVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranscoding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Slot 3; the value is pushed into the editable name field.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mediaName
                        viewModelMediaName = viewModel.getMediaName();
                    }
                updateLiveDataRegistration(3, viewModelMediaName);


                    if (viewModelMediaName != null) {
                        // read viewModel.mediaName value
                        viewModelMediaNameGetValue = (java.lang.String) viewModelMediaName.getValue();
                    }
            }

            // Slot 4; a null Integer value unboxes to 0, so the bar resets to 0.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadProgress
                        viewModelUploadProgress = viewModel.getUploadProgress();
                    }
                updateLiveDataRegistration(4, viewModelUploadProgress);


                if (viewModelUploadProgress != null) {
                    // read viewModel.uploadProgress value
                    viewModelUploadProgressGetValue = (java.lang.Integer) viewModelUploadProgress.getValue();
                }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGetValue);
            }

            // Slot 5; same empty-string rule as uploadStatus: "" → GONE, null or text → VISIBLE.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transcodeStatus
                        viewModelTranscodeStatus = viewModel.getTranscodeStatus();
                    }
                updateLiveDataRegistration(5, viewModelTranscodeStatus);


                    if (viewModelTranscodeStatus != null) {
                        // read viewModel.transcodeStatus value
                        viewModelTranscodeStatusGetValue = (java.lang.String) viewModelTranscodeStatus.getValue();
                    }


                    // read viewModel.transcodeStatus value .equals("")
                    viewModelTranscodeStatusJavaLangStringEmptyString = ((viewModelTranscodeStatusGetValue) != null) ? (viewModelTranscodeStatusGetValue.equals("")) : (false);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelTranscodeStatusJavaLangStringEmptyString) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // viewModel.transcodeStatus value .equals("") ? GONE : VISIBLE
                    viewModelTranscodeStatusJavaLangStringEmptyStringViewGONEViewVISIBLE = ((viewModelTranscodeStatusJavaLangStringEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Slot 6; null unboxes to false, so the matrix section is GONE.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMatrixMode
                        viewModelIsMatrixMode = viewModel.isMatrixMode();
                    }
                updateLiveDataRegistration(6, viewModelIsMatrixMode);


                    if (viewModelIsMatrixMode != null) {
                        // read viewModel.isMatrixMode value
                        viewModelIsMatrixModeGetValue = (java.lang.Boolean) viewModelIsMatrixMode.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMatrixMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMatrixModeGetValue);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMatrixMode) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // viewModel.isMatrixMode value ? VISIBLE : GONE
                    viewModelIsMatrixModeBooleanVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMatrixMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Slot 7; a null value shows progress 0.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cropProgress
                        viewModelCropProgress = viewModel.getCropProgress();
                    }
                updateLiveDataRegistration(7, viewModelCropProgress);


                if (viewModelCropProgress != null) {
                    // read viewModel.cropProgress value
                    viewModelCropProgressGetValue = (java.lang.Integer) viewModelCropProgress.getValue();
                }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelCropProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCropProgressGetValue);
            }

            // Slot 8; one flag produces two opposite visibilities so exactly one of the upload and
            // reUpload buttons shows.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUploadFail
                        viewModelIsUploadFail = viewModel.isUploadFail();
                    }
                updateLiveDataRegistration(8, viewModelIsUploadFail);


                    if (viewModelIsUploadFail != null) {
                        // read viewModel.isUploadFail value
                        viewModelIsUploadFailGetValue = (java.lang.Boolean) viewModelIsUploadFail.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadFail = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUploadFailGetValue);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadFail) {
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }
                    // viewModel.isUploadFail value ? GONE : VISIBLE
                    viewModelIsUploadFailBooleanGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadFail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // viewModel.isUploadFail value ? VISIBLE : GONE
                    viewModelIsUploadFailBooleanVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploadFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Declared outside the compute block with defaults; they are only applied under the same
        // 0x1a04 mask that assigns them.
        int viewModelIsUploadingViewModelIsTranscodingViewGONEViewVISIBLE = 0;
        boolean viewModelIsUploadingViewModelIsTranscodingBooleanFalseTrue = false;
        android.graphics.drawable.Drawable mboundView18ButtonRipple = null;
        android.graphics.drawable.Drawable mboundView17ButtonRipple = null;
        android.graphics.drawable.Drawable mboundView2ButtonRipple = null;

        // Example: isUploading true, isTranscoding null → false; busy is true, so mboundView12
        // goes GONE and the name field and buttons are disabled.
        if ((dirtyFlags & 0x1a04L) != 0) {
            // busy while uploading or transcoding
            boolean viewModelIsUploadingViewModelIsTranscoding = androidxDatabindingViewDataBindingSafeUnboxViewModelIsUploading || androidxDatabindingViewDataBindingSafeUnboxViewModelIsTranscoding;
            if(viewModelIsUploadingViewModelIsTranscoding) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if((dirtyFlags & 0x1a04L) != 0) {
                if(viewModelIsUploadingViewModelIsTranscoding) {
                        dirtyFlags |= 0x4100100000L;
                }
                else {
                        dirtyFlags |= 0x2080080000L;
                }
            }
            // The panel shown when idle is hidden while busy.
            viewModelIsUploadingViewModelIsTranscodingViewGONEViewVISIBLE = ((viewModelIsUploadingViewModelIsTranscoding) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if (viewModelIsUploadingViewModelIsTranscoding) {
                // Each of the three buttons gets the disable ripple while busy; mboundView18 gets
                // only this background, with no enabled toggle.
                mboundView18ButtonRipple = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.button_ripple_disable);
            } else {
                mboundView18ButtonRipple = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.button_ripple);
            }
            // Enabled is the inverse of busy for mboundView17, mboundView2 and nameEditText.
            viewModelIsUploadingViewModelIsTranscodingBooleanFalseTrue = !viewModelIsUploadingViewModelIsTranscoding;
            if (viewModelIsUploadingViewModelIsTranscoding) {
                mboundView17ButtonRipple = AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.button_ripple_disable);
            } else {
                mboundView17ButtonRipple = AppCompatResources.getDrawable(mboundView17.getContext(), R.drawable.button_ripple);
            }
            if (viewModelIsUploadingViewModelIsTranscoding) {
                mboundView2ButtonRipple = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.button_ripple_disable);
            } else {
                mboundView2ButtonRipple = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.button_ripple);
            }
        }
        // Apply phase: each view is written only when its group's mask matches, so unchanged views
        // are not touched.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView10.setVisibility(viewModelIsMatrixModeBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {

            // Busy state is applied as one unit: panel visibility, three backgrounds and three
            // enabled flags.
            this.mboundView12.setVisibility(viewModelIsUploadingViewModelIsTranscodingViewGONEViewVISIBLE);
            this.mboundView17.setBackground(mboundView17ButtonRipple);
            this.mboundView17.setEnabled(viewModelIsUploadingViewModelIsTranscodingBooleanFalseTrue);
            this.mboundView18.setBackground(mboundView18ButtonRipple);
            this.mboundView2.setBackground(mboundView2ButtonRipple);
            this.mboundView2.setEnabled(viewModelIsUploadingViewModelIsTranscodingBooleanFalseTrue);
            this.nameEditText.setEnabled(viewModelIsUploadingViewModelIsTranscodingBooleanFalseTrue);
        }
        // Only a full invalidation (0x1000) attaches listeners. The listener objects are final and
        // the constructor invalidates, so the first bind attaches them once.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback232);
            this.mboundView14.setOnClickListener(mCallback233);
            this.mboundView15.setOnClickListener(mCallback234);
            this.mboundView16.setOnClickListener(mCallback235);
            this.mboundView17.setOnClickListener(mCallback236);
            this.mboundView18.setOnClickListener(mCallback237);
            this.mboundView2.setOnClickListener(mCallback230);
            this.radioGroup.setOnCheckedChangeListener(mCallback231);
        }
        // When upload failed, mboundView17 (upload) goes GONE and mboundView18 (reUpload) shows;
        // otherwise the reverse.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView17.setVisibility(viewModelIsUploadFailBooleanGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelIsUploadFailBooleanVISIBLEViewGONE);
        }
        // Visibility and text are set together from the same snapshot of transcodeStatus.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView4.setVisibility(viewModelTranscodeStatusJavaLangStringEmptyStringViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTranscodeStatusGetValue);
        }
        // Transcoding panel, independent of the busy panel mboundView12.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView5.setVisibility(viewModelIsTranscodingBooleanVISIBLEViewGONE);
        }
        // Crop progress bar value, from the unboxed cropProgress.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView6.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelCropProgress);
        }
        // Visibility and text are set together from the same snapshot of uploadStatus.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView7.setVisibility(viewModelUploadStatusJavaLangStringEmptyStringViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelUploadStatusGetValue);
        }
        // Uploading panel, shown only while isUploading is true.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView8.setVisibility(viewModelIsUploadingBooleanVISIBLEViewGONE);
        }
        // Upload progress bar value, from the unboxed uploadProgress.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView9.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgress);
        }
        // One-way only: text typed into nameEditText is not written back to mediaName by this
        // binding.
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, viewModelMediaNameGetValue);
        }
        // A null error value sets null text on nameErrorTv.
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.nameErrorTv, viewModelMediaNameErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 has no case here because it belongs to the radio group's checked-change
        // callback.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                // Reads mController into a local once, so a concurrent setController cannot null
                // it between the check and the call. With no controller the click is ignored.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    // Passes the clicked view through to the controller.
                    controller.onChooseVideo(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    // Same null-guarded dispatch as id 1, without the view argument.
                    controller.zoomIn();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    // Null-guarded dispatch for source id 4.
                    controller.zoomOut();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    // Null-guarded dispatch for source id 5.
                    controller.rotateLeft();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    // Null-guarded dispatch for source id 6.
                    controller.rotateRight();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    // Null-guarded dispatch for source id 7, the upload button.
                    controller.upload();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    // Null-guarded dispatch for source id 8, the reUpload button, which shows only
                    // after a failed upload.
                    controller.reUpload();
                }
                break;
            }
        }
    }
    /**
     * The only checked-change source is id 2. The group and checked id are ignored, so any change
     * of selection calls onRatingChanged() with no arguments.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.t11.T11UploadFragment controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // Null controller means the change is ignored; the local copy guards against a concurrent
        // setController.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onRatingChanged();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
