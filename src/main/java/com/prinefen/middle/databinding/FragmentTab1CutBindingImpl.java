/*
 * Binds a cut screen's layout to a Tab1CutViewModel and a Tab1CutFragment controller. View-model
 * LiveData values drive text, visibility, enabled state and a progress bar, while edits, clicks
 * and radio checks are passed to the controller. Setters and LiveData change handlers only OR bits
 * into the shared mDirtyFlags word under a lock and ask for a rebind; executeBindings later takes
 * and clears that word and updates only the views whose bits are set. Each of the eight observed
 * LiveData values owns one local field id (0 to 7) and one low dirty bit, while 0x400 marks a new
 * view model and 0x800 a full invalidation. View listeners are callback objects carrying a source
 * id, and each one routes through one of the three _internalCallback methods to whatever
 * controller is set when the event fires.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;


import com.prinefen.middle.R;
import com.prinefen.middle.transcode.VideoRatio;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the three callback listener interfaces so that every callback object built in the
 * constructor can call back into this instance, passing its source id.
 */
public class FragmentTab1CutBindingImpl extends FragmentTab1CutBinding implements com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener, com.prinefen.middle.generated.callback.AfterTextChanged.Listener, com.prinefen.middle.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views at slots 15 to 35 are found through these resource ids; the lower slots are not
        // listed here and are the views whose tags the constructor resets after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tips, 15);
        sViewsWithIds.put(R.id.ll_matrix_name, 16);
        sViewsWithIds.put(R.id.matrix_type, 17);
        sViewsWithIds.put(R.id.spinner_type, 18);
        sViewsWithIds.put(R.id.ll_matrix_size, 19);
        sViewsWithIds.put(R.id.ll_checkbox, 20);
        sViewsWithIds.put(R.id.radioGroup, 21);
        sViewsWithIds.put(R.id.cut_tips, 22);
        sViewsWithIds.put(R.id.matrix_div, 23);
        sViewsWithIds.put(R.id.rv, 24);
        sViewsWithIds.put(R.id.MediaElement_layout, 25);
        sViewsWithIds.put(R.id.videoPreviewPlayer, 26);
        sViewsWithIds.put(R.id.matrixImage, 27);
        sViewsWithIds.put(R.id.touch_layout, 28);
        sViewsWithIds.put(R.id.ll_cut_progress, 29);
        sViewsWithIds.put(R.id.zoonLayout, 30);
        sViewsWithIds.put(R.id.zoomInImg, 31);
        sViewsWithIds.put(R.id.zoomOutImg, 32);
        sViewsWithIds.put(R.id.ll_video, 33);
        sViewsWithIds.put(R.id.video_title, 34);
        sViewsWithIds.put(R.id.videoPlayer, 35);
    }
    // views
    @NonNull
    private final Button mboundView11;
    /**
     * mboundView11 and mboundView12 are the two buttons swapped by the cropping state: 11 calls
     * doCut and shows while not cropping, 12 calls cancel and shows while cropping.
     */
    @NonNull
    private final Button mboundView12;
    /**
     * Shows the cropLabel text.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shown only while isScaleCropRatio is true; null counts as false.
     */
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback119;
    /**
     * Callback field numbers differ from their source ids. The id passed in the constructor, for
     * example 8 for mCallback124, is what picks the branch in the _internalCallback methods.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback124;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback120;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback117;
    private final View.OnClickListener mCallback125;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback121;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback118;
    private final View.OnClickListener mCallback126;
    private final CompoundButton.OnCheckedChangeListener mCallback122;
    private final CompoundButton.OnCheckedChangeListener mCallback123;

    /**
     * Maps the inflated root into a 36-slot array, indices 0 to 35, before delegating; the private
     * constructor then reads every view from that array.
     */
    public FragmentTab1CutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentTab1CutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange; the casts hand the mapped views to the
        // base class fields in the order its constructor declares.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.xw.repo.BubbleSeekBar) bindings[10]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[35]
            , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Tags that mapBindings read are reset so the views no longer carry them after binding;
        // llOverlay alone is given a fixed string instead of null.
        this.btnChooseVide.setTag(null);
        this.drawerLayout.setTag(null);
        this.llOverlay.setTag("重合量");
        this.matrixH.setTag(null);
        this.matrixName.setTag(null);
        this.matrixW.setTag(null);
        // Views with no id are kept in the mboundView fields, since the base class has no field
        // for them and executeBindings must still reach them.
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        this.radioButtonAdaption.setTag(null);
        this.radioButtonFull.setTag(null);
        this.radioButtonScale.setTag(null);
        this.sbOverlay.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback124 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 8);
        // Source ids: 1 matrixName, 2 and 3 btnChooseVide text and click, 4 matrixW, 5 matrixH, 6
        // to 8 the full, adaption and scale radio buttons, 9 and 10 the two cut buttons.
        mCallback120 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 4);
        mCallback117 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 1);
        mCallback125 = new com.prinefen.middle.generated.callback.OnClickListener(this, 9);
        mCallback121 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 5);
        mCallback118 = new com.prinefen.middle.generated.callback.AfterTextChanged(this, 2);
        mCallback126 = new com.prinefen.middle.generated.callback.OnClickListener(this, 10);
        mCallback122 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback123 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback119 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        // Runs last, so every callback field is assigned before a pass can install it. It also
        // replaces the all-ones starting value of mDirtyFlags with just 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view-model mask from 0xc01 to 0xc80 contains 0x800, and it alone triggers
                // the listener setup, so a full invalidation redoes everything.
                mDirtyFlags = 0x800L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any change bit is waiting; executeBindings clears the word to zero, so
        // this reads false right after a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 30, 5 and 31 select videoRatio, controller and viewModel; any other id is not
        // handled and returns false. A value of the wrong type throws ClassCastException at the
        // cast, while null passes the cast and is stored.
        boolean variableSet = true;
        if (30 == variableId) {
            setVideoRatio((VideoRatio) variable);
        }
        else if (5 == variableId) {
            setController((Tab1CutFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((Tab1CutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoRatio(@Nullable VideoRatio VideoRatio) {
        // Stores the value before marking bit 0x100 under the lock, so a pass that sees the bit
        // also sees the new value.
        this.mVideoRatio = VideoRatio;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setController(@Nullable Tab1CutFragment Controller) {
        // Callbacks read mController each time an event fires, so swapping the controller
        // redirects all listeners without reinstalling them.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Tab1CutViewModel ViewModel) {
        // Bit 0x400 is in every view-model mask, so a new view model re-reads all eight LiveData
        // values and moves each observer registration onto the new objects. Passing null
        // unregisters them all and resets the views: progress 0, overlay and scale panels GONE,
        // inputs enabled, empty size fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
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
                return onChangeViewModelSupportOverlay((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsScaleCropRatio((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelVideoName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCropping((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelGh((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelGw((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCropLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Unknown slot ids report no change.
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData ViewModelProgress
, int fieldId) {
        // A LiveData value update arrives with fieldId 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Each slot sets its own low bit, slot 0 giving 0x1 and slot 7 giving 0x80,
                    // which the masks 0xc01 to 0xc80 in executeBindings test.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportOverlay(androidx.lifecycle.MutableLiveData ViewModelSupportOverlay
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScaleCropRatio(androidx.lifecycle.MutableLiveData ViewModelIsScaleCropRatio
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoName(androidx.lifecycle.MutableLiveData ViewModelVideoName
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCropping(androidx.lifecycle.MutableLiveData ViewModelCropping
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGh(androidx.lifecycle.MutableLiveData ViewModelGh
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGw(androidx.lifecycle.MutableLiveData ViewModelGw
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCropLabel(androidx.lifecycle.MutableLiveData ViewModelCropLabel
, int fieldId) {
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
        // The dirty word is copied and cleared inside the lock, so a change arriving while views
        // are being updated sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so every block uses the same object even if setViewModel runs
        // during the pass.
        Tab1CutViewModel viewModel = mViewModel;
        // Locals start at defaults; when a block is skipped, the matching view update further down
        // is skipped by the same mask, so the defaults never reach a view.
        int javaLangStringViewModelGhJavaLangObjectNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportOverlay = null;
        java.lang.Boolean viewModelSupportOverlayGet = null;
        boolean viewModelSupportOverlay0 = false;
        int llOverlayViewVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsScaleCropRatio = null;
        boolean viewModelIsScaleCropRatioViewVisibilityInt = false;
        int mboundView8ViewVisibilityInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVideoName = null;
        java.lang.String viewModelVideoNameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCropping = null;
        boolean viewModelCroppingViewVEnableOBtnChooseVideViewEnabled = false;
        boolean viewModelCroppingGet = false;
        int viewModelCroppingViewVisibilityViewVisibilityInt0 = 0;
        int viewModelCroppingViewVisibilityViewVisibilityInt1 = 0;
        java.lang.Integer viewModelGhGet = null;
        java.lang.String viewModelGhGetJavaLangString = null;
        boolean viewModelGhGetJavaLangObjectNull1 = false;
        java.lang.String javaLangStringViewModelGhGetJavaLangObjectNull14 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGh = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGw = null;
        java.lang.String javaLangStringViewModelGwValueOfViewModelGwGetJavaLangObjectNull = null;
        boolean viewModelGwGetJavaLangObjectNull0 = false;
        java.lang.Integer viewModelGwGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCropLabel = null;
        java.lang.String viewModelCropLabelGet = null;

        // 0xcff covers all eight LiveData bits plus 0x400 and 0x800, so nothing is read when only
        // the videoRatio or controller bits are set.
        if ((dirtyFlags & 0xcffL) != 0) {


            // Runs on a full invalidation, a new view model, or a progress change.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Moves observer slot 0 onto the current LiveData, or removes it when the view
                    // model is null, so later value changes reach onChangeViewModelProgress.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if((dirtyFlags & 0xc01L) != 0) {
                        // A null LiveData or null value unboxes to 0, and the result goes into the
                        // int local javaLangStringViewModelGhJavaLangObjectNull, which later feeds
                        // progress.setProgress.
                        if(viewModelProgress != null) {
                            // read ViewModel.progress.getValue()
                            javaLangStringViewModelGhJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                        }
                    }
            }
            // The remaining blocks repeat the progress pattern with slots 1 to 7: fetch the
            // LiveData, re-register its slot, read the current value.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportOverlay
                        viewModelSupportOverlay = viewModel.getSupportOverlay();
                    }
                    updateLiveDataRegistration(1, viewModelSupportOverlay);


                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelSupportOverlay != null) {
                            // read ViewModel.supportOverlay.getValue()
                            viewModelSupportOverlayGet = viewModelSupportOverlay.getValue();
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.supportOverlay.getValue())
                    viewModelSupportOverlay0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportOverlayGet);
                if((dirtyFlags & 0xc02L) != 0) {
                    // The branch bits added here live only in the local copy for this pass and
                    // never reach mDirtyFlags. Example: supportOverlay null or false unboxes to
                    // false, so llOverlay becomes GONE; only true makes it VISIBLE.
                    if(viewModelSupportOverlay0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.supportOverlay.getValue()) ? View.VISIBLE : View.GONE
                    llOverlayViewVisibilityInt = (viewModelSupportOverlay0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 2: isScaleCropRatio decides whether mboundView8 is VISIBLE or GONE.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScaleCropRatio
                        viewModelIsScaleCropRatio = viewModel.isScaleCropRatio();
                    }
                    updateLiveDataRegistration(2, viewModelIsScaleCropRatio);


                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelIsScaleCropRatio != null) {
                            // read ViewModel.isScaleCropRatio.getValue()
                            viewModelIsScaleCropRatioViewVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScaleCropRatio.getValue());
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isScaleCropRatio.getValue())
                    viewModelIsScaleCropRatioViewVisibilityInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScaleCropRatioViewVisibilityInt);
                // A null value was already unboxed to false, so the panel is hidden until the view
                // model reports true.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsScaleCropRatioViewVisibilityInt) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isScaleCropRatio.getValue()) ? View.VISIBLE : View.GONE
                    mboundView8ViewVisibilityInt = (viewModelIsScaleCropRatioViewVisibilityInt) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 3: the name string is passed on unchanged, and a null name leaves matrixName
            // empty.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoName
                        viewModelVideoName = viewModel.getVideoName();
                    }
                    updateLiveDataRegistration(3, viewModelVideoName);


                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelVideoName != null) {
                            // read ViewModel.videoName.getValue()
                            viewModelVideoNameGet = viewModelVideoName.getValue();
                        }
                    }
            }
            // Slot 4: the cropping flag drives the enabled state of the inputs and which cut
            // button is shown.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cropping
                        viewModelCropping = viewModel.getCropping();
                    }
                    updateLiveDataRegistration(4, viewModelCropping);


                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelCropping != null) {
                            // read ViewModel.cropping.getValue()
                            viewModelCroppingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCropping.getValue());
                        }
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    // Example: cropping true gives enabled false, button 11 GONE and button 12
                    // VISIBLE; false or null gives the reverse, so exactly one of the two buttons
                    // shows at a time.
                    if(viewModelCroppingGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !ViewModel.cropping.getValue()
                    viewModelCroppingViewVEnableOBtnChooseVideViewEnabled = !viewModelCroppingGet;
                    // read ViewModel.cropping.getValue() ? View.VISIBLE : View.GONE
                    viewModelCroppingViewVisibilityViewVisibilityInt0 = (viewModelCroppingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ViewModel.cropping.getValue() ? View.GONE : View.VISIBLE
                    viewModelCroppingViewVisibilityViewVisibilityInt1 = (viewModelCroppingGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Slot 5: gh feeds the matrixH text.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gh
                        viewModelGh = viewModel.getGh();
                    }
                    updateLiveDataRegistration(5, viewModelGh);


                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelGh != null) {
                            // read ViewModel.gh.getValue()
                            viewModelGhGet = viewModelGh.getValue();
                        }
                    }

                    // read safeUnbox(ViewModel.gh.getValue()) == 0
                    viewModelGhGetJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGhGet) == 0;
                // Example: gh 1080 sets 0x10000, so its toString runs further down and matrixH
                // shows 1080; gh 0 or null sets 0x20000 and the field gets empty text, so null and
                // zero look the same.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelGhGetJavaLangObjectNull1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Slot 6: gw feeds the matrixW text.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gw
                        viewModelGw = viewModel.getGw();
                    }
                    updateLiveDataRegistration(6, viewModelGw);


                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelGw != null) {
                            // read ViewModel.gw.getValue()
                            viewModelGwGet = viewModelGw.getValue();
                        }
                    }

                    // read safeUnbox(ViewModel.gw.getValue()) == 0
                    viewModelGwGetJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGwGet) == 0;
                // Same test for gw, with 0x100000 marking the non-zero branch whose text goes to
                // matrixW.
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelGwGetJavaLangObjectNull0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Slot 7: cropLabel goes to mboundView13 as is.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cropLabel
                        viewModelCropLabel = viewModel.getCropLabel();
                    }
                    updateLiveDataRegistration(7, viewModelCropLabel);


                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelCropLabel != null) {
                            // read ViewModel.cropLabel.getValue()
                            viewModelCropLabelGet = viewModelCropLabel.getValue();
                        }
                    }
            }
        }
        // a non-zero size is shown as its number, zero as an empty field
        if ((dirtyFlags & 0x10000L) != 0) {
            // 0x10000 is set only when gh unboxed to a non-zero value, which also means it was not
            // null.
            if (viewModelGhGet != null) {
                // read ViewModel.gh.getValue().toString()
                javaLangStringViewModelGhGetJavaLangObjectNull14 = viewModelGhGet.toString();
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModelGwGet != null) {
                // read ViewModel.gw.getValue().toString()
                javaLangStringViewModelGwValueOfViewModelGwGetJavaLangObjectNull = viewModelGwGet.toString();
            }
        }
        // Rebuilt only in passes that read gh; the empty string is chosen when gh was zero or
        // null.
        if ((dirtyFlags & 0xc20L) != 0) {
            // read (safeUnbox(ViewModel.gh.getValue()) == 0) ? "" : ViewModel.gh.getValue().toString()
            viewModelGhGetJavaLangString = (viewModelGhGetJavaLangObjectNull1) ? "" : javaLangStringViewModelGhGetJavaLangObjectNull14;
        }
        // The same local first holds gw's toString and is then replaced by the chosen text.
        if ((dirtyFlags & 0xc40L) != 0) {
            // read (safeUnbox(ViewModel.gw.getValue()) == 0) ? "" : ViewModel.gw.getValue().toString()
            javaLangStringViewModelGwValueOfViewModelGwGetJavaLangObjectNull = (viewModelGwGetJavaLangObjectNull0) ? "" : javaLangStringViewModelGwValueOfViewModelGwGetJavaLangObjectNull;
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The click listener is set before setClickable because View.setOnClickListener makes
            // a view clickable; in the reverse order a cropping pass would leave btnChooseVide
            // clickable.
            this.btnChooseVide.setOnClickListener(mCallback119);
            this.btnChooseVide.setClickable(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
            // While cropping, the three text fields and the overlay seek bar are disabled and the
            // radio buttons stop taking taps.
            this.matrixH.setEnabled(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
            this.matrixName.setEnabled(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
            this.matrixW.setEnabled(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
            this.mboundView11.setVisibility(viewModelCroppingViewVisibilityViewVisibilityInt1);
            this.mboundView12.setVisibility(viewModelCroppingViewVisibilityViewVisibilityInt0);
            this.radioButtonAdaption.setClickable(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
            this.radioButtonFull.setClickable(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
            this.radioButtonScale.setClickable(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
            this.sbOverlay.setEnabled(viewModelCroppingViewVEnableOBtnChooseVideViewEnabled);
        }
        // Only a full invalidation installs these listeners; the callback objects are final and
        // look up mController on each event, so they never need replacing.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-change hook is given; the before, on-change and attribute-changed
            // slots are null. btnChooseVide's watcher is callback 2, which also calls
            // onVideoNameChanged.
            TextViewBindingAdapter.setTextWatcher(this.btnChooseVide, null, null, mCallback118, null);
            TextViewBindingAdapter.setTextWatcher(this.matrixH, null, null, mCallback121, null);
            TextViewBindingAdapter.setTextWatcher(this.matrixName, null, null, mCallback117, null);
            TextViewBindingAdapter.setTextWatcher(this.matrixW, null, null, mCallback120, null);
            this.mboundView11.setOnClickListener(mCallback125);
            this.mboundView12.setOnClickListener(mCallback126);
            // Full sends index 0, adaption 1 and scale 3 to onRadioCheckedChanged, together with
            // isChecked, and the listener fires both when a button is checked and when it is
            // unchecked.
            this.radioButtonAdaption.setOnCheckedChangeListener(mCallback123);
            this.radioButtonFull.setOnCheckedChangeListener(mCallback122);
            this.radioButtonScale.setOnCheckedChangeListener(mCallback124);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // GONE removes the overlay row from layout, not just from view.
            this.llOverlay.setVisibility(llOverlayViewVisibilityInt);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // setText leaves the field alone when its text already matches, so rebinding an
            // unchanged value does not move the caret or fire the after-text watcher again.
            TextViewBindingAdapter.setText(this.matrixH, viewModelGhGetJavaLangString);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.matrixName, viewModelVideoNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.matrixW, javaLangStringViewModelGwValueOfViewModelGwGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelCropLabelGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.mboundView8.setVisibility(mboundView8ViewVisibilityInt);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Receives the unboxed progress, 0 when the LiveData or its value is null.
            this.progress.setProgress(javaLangStringViewModelGhJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the new checked state; the button itself is not passed on. With no
        // controller set, the event is dropped.
        switch(sourceId) {
            case 6: {
                // controller.onRadioCheckedChanged(isChecked, 0);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller = mController;
                if (controller != null) {
                    controller.onRadioCheckedChanged(callbackArg_1,0);
                }
                break;
            }
            case 7: {
                // controller.onRadioCheckedChanged(isChecked, 1);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller1 = mController;
                if (controller1 != null) {
                    controller1.onRadioCheckedChanged(callbackArg_1,1);
                }
                break;
            }
            case 8: {
                // controller.onRadioCheckedChanged(isChecked, 3);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller2 = mController;
                if (controller2 != null) {
                    controller2.onRadioCheckedChanged(callbackArg_1,3);
                }
                break;
            }
        }
    }
    /**
     * callbackArg_0 is the field's live Editable, handed straight to the controller; ids 1 and 2
     * both go to onVideoNameChanged, one from matrixName and one from btnChooseVide.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // controller.onVideoNameChanged(editable);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller = mController;
                if (controller != null) {
                    controller.onVideoNameChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // controller.onVideoNameChanged(editable);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller1 = mController;
                if (controller1 != null) {
                    controller1.onVideoNameChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // controller.onWChanged(editable);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller2 = mController;
                if (controller2 != null) {
                    controller2.onWChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // controller.onHChanged(editable);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller3 = mController;
                if (controller3 != null) {
                    controller3.onHChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 3 comes from btnChooseVide and passes the clicked view; 9 and 10 come from the two
        // cut buttons and pass nothing. A missing controller makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // controller.onChooseVideo(view0);
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller = mController;
                if (controller != null) {
                    controller.onChooseVideo(callbackArg_0);
                }
                break;
            }
            case 9: {
                // controller.doCut();
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller1 = mController;
                if (controller1 != null) {
                    controller1.doCut();
                }
                break;
            }
            case 10: {
                // controller.cancel();
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment controller2 = mController;
                if (controller2 != null) {
                    // Comes from mboundView12, which is only visible while cropping is true.
                    controller2.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
