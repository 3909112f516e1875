/*
 * Binds the angle-adjust screen's layout to a view model and a controller. It captures the
 * layout's views once, watches ten LiveData values of the view model, and pushes their values into
 * two progress bars, a seek bar, several visibility switches and an online indicator. Setters and
 * LiveData change callbacks only OR bits into a shared dirty mask under a lock and ask for a
 * rebind. executeBindings later takes and clears that mask and recomputes only the sections whose
 * own bit, the view-model bit or the full-rebind bit is set. Thirteen click wrappers send taps
 * through _internalCallbackOnClick to whatever controller is set at the moment of the tap.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;

public class FragmentAngleAdjustBindingImpl extends FragmentAngleAdjustBinding implements OnClickListener.Listener {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, each mapped to the slot in the bindings
     * array where mapBindings stores it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must stay in step with the private constructor, which reads
        // R.id.device back as bindings[26] (a LinearLayout), spinner_device as bindings[27] and
        // iv_refresh as bindings[28].
        sViewsWithIds.put(R.id.device, 26);
        sViewsWithIds.put(R.id.spinner_device, 27);
        sViewsWithIds.put(R.id.iv_refresh, 28);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds slot N of the bindings array. Slots 4, 9, 15, 23 and 26 to 28
     * are missing here because they go to superclass fields instead. This one is the view whose
     * tap calls controller.back().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The upload progress bar. Its value comes from uploadProgress, and uploadState goes to it
     * through updateProgressTextColor.
     */
    @NonNull
    private final com.daimajia.numberprogressbar.NumberProgressBar mboundView10;
    /**
     * A status dot whose background switches between the green and red dot drawables with the
     * device's online flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * A text whose colour follows the same online flag as the dot.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Tapping this layout calls controller.refresh() (wrapper id 4).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Shown only when the config reports hasAnglePicture. Hidden when the config is null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.Button mboundView18;
    @NonNull
    private final android.widget.Button mboundView19;
    /**
     * Shown only when the config reports supportUploadAngleImage.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only when the config reports supportMoveImage. Its four sibling image buttons send the
     * image up, right, down and left commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.ImageButton mboundView21;
    @NonNull
    private final android.widget.ImageButton mboundView22;
    @NonNull
    private final android.widget.ImageButton mboundView24;
    @NonNull
    private final android.widget.ImageButton mboundView25;
    /**
     * Visible when uploadFail is false or null. mboundView5 gets the opposite visibility, so
     * exactly one of the two is visible after each pass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Visible only while transcoding is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * The transcode progress bar. It is fed by transcodeProgress and coloured through
     * updateProgressTextColor with transcodeState.
     */
    @NonNull
    private final com.daimajia.numberprogressbar.NumberProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Each mCallback field wraps the source id given to it in the constructor. The number in a
     * field name is not that id: for example, mCallback196 carries id 9, which maps to imageUp.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    /**
     * mapBindings walks the root view and fills a 29-slot array (indexes 0 to 28) with the views
     * this binding uses. That includes the three listed in sViewsWithIds. The array then goes to
     * the private constructor.
     */
    public FragmentAngleAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 29 has to cover the highest index read below, 28. A smaller count would
        // leave the higher slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAngleAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData slots this binding observes, which matches localFieldId
        // 0 to 9 in onFieldChange. The casts hand the superclass its typed view fields. Moving a
        // view to another slot in the layout makes the matching cast fail here.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (com.xw.repo.BubbleSeekBar) bindings[15]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[27]
            );
        // Each captured view's tag is cleared once the view is held in a field, so the views carry
        // no leftover tag from mapping.
        this.btnUpload.setTag(null);
        this.imageView2.setTag(null);
        this.llUploadProgress.setTag(null);
        // mboundView0 is the root LinearLayout. It has no binding of its own, but its tag is
        // cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        // sbAngle is the superclass's seek bar from slot 15. executeBindings sets its progress
        // from the setting's cor value.
        this.sbAngle.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 1);
        // Every wrapper points back at this instance. A click therefore ends up in
        // _internalCallbackOnClick with the wrapper's id, here 9.
        mCallback196 = new OnClickListener(this, 9);
        mCallback192 = new OnClickListener(this, 5);
        mCallback189 = new OnClickListener(this, 2);
        mCallback197 = new OnClickListener(this, 10);
        mCallback193 = new OnClickListener(this, 6);
        mCallback198 = new OnClickListener(this, 11);
        mCallback194 = new OnClickListener(this, 7);
        mCallback199 = new OnClickListener(this, 12);
        mCallback200 = new OnClickListener(this, 13);
        mCallback195 = new OnClickListener(this, 8);
        mCallback191 = new OnClickListener(this, 4);
        mCallback190 = new OnClickListener(this, 3);
        // Runs last, once all fields and wrappers exist. It also replaces the all-ones starting
        // value of mDirtyFlags with just the full-rebind bit, so the first pass attaches the
        // listeners and applies every value.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of ORing it in, which drops any pending bits. That loses nothing,
     * because every section mask in executeBindings includes 0x1000, so a full rebind recomputes
     * all sections anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings, including the controller
     * bit alone. This binding has no child bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 sets the controller and id 31 sets the view model, the same ids the setters pass to
     * notifyPropertyChanged. An object of the wrong type makes the cast throw, while null passes
     * through. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400. No section in executeBindings tests that bit, since 0x1bff leaves it out, so
     * the rebind changes no view. The new controller still takes effect on the next tap, because
     * the click path reads mController when the tap happens.
     */
    @Override
    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which is part of every section mask (for example 0x1801). On the next pass,
     * all ten LiveData values are read again and their observers are registered again. If the view
     * model is null, the views fall back to the defaults: progress 0, most switched views GONE, a
     * red dot and the offline colour.
     */
    @Override
    public void setViewModel(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit
     * 1<<n. For example, a change in uploadProgress arrives as slot 3 and sets 0x8. Slots outside
     * 0 to 9 return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranscodeProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTranscodeState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUploadFail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelUploadProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelMatrixDevice((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSetting((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelConfig((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelTranscoding((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelUploadState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelUploading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData observers report, is handled. Returning
     * true lets the base class schedule a rebind. Any other fieldId leaves the mask alone and
     * returns false.
     */
    private boolean onChangeViewModelTranscodeProgress(androidx.lifecycle.MutableLiveData ViewModelTranscodeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranscodeState(androidx.lifecycle.MutableLiveData ViewModelTranscodeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the paired visibilities of mboundView3 and mboundView5.
     */
    private boolean onChangeViewModelUploadFail(androidx.lifecycle.MutableLiveData ViewModelUploadFail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadProgress(androidx.lifecycle.MutableLiveData ViewModelUploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both the dot drawable on mboundView11 and the text colour on mboundView12.
     */
    private boolean onChangeViewModelMatrixDevice(androidx.lifecycle.MutableLiveData ViewModelMatrixDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetting(androidx.lifecycle.MutableLiveData ViewModelSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives three visibilities at once: mboundView2, mboundView17 and mboundView20.
     */
    private boolean onChangeViewModelConfig(androidx.lifecycle.MutableLiveData ViewModelConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranscoding(androidx.lifecycle.MutableLiveData ViewModelTranscoding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadState(androidx.lifecycle.MutableLiveData ViewModelUploadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of llUploadProgress.
     */
    private boolean onChangeViewModelUploading(androidx.lifecycle.MutableLiveData ViewModelUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads and converts every value whose section is dirty, then
     * applies them to the views under the same masks. A value is therefore only pushed to a view
     * when it was computed in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. Changes that arrive while this method runs
        // set fresh bits in mDirtyFlags and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section in this pass uses the same view model even if setViewModel
        // runs concurrently.
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustViewModel viewModel = mViewModel;
        // The locals start at null, 0 or false. A skipped section keeps these defaults, but its
        // apply step is skipped too, because the masks match.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTranscodeProgress = null;
        java.lang.Integer viewModelTranscodeProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodeProgressGetValue = 0;
        androidx.lifecycle.LiveData<com.prinefen.middle.transcode.UploadState> viewModelTranscodeState = null;
        com.prinefen.middle.transcode.UploadState viewModelTranscodeStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUploadFail = null;
        java.lang.Boolean viewModelUploadFailGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUploadProgress = null;
        java.lang.Integer viewModelUploadProgressGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgressGetValue = 0;
        androidx.lifecycle.LiveData<com.prinefen.middle.model.MatrixDeviceModel> viewModelMatrixDevice = null;
        com.prinefen.middle.model.MatrixDeviceModel viewModelMatrixDeviceGetValue = null;
        boolean viewModelMatrixDeviceOnline = false;
        android.graphics.drawable.Drawable viewModelMatrixDeviceOnlineInt1DrawableMboundView11AndroidDrawableShapeGreenDotMboundView11AndroidDrawableShapeRedDot = null;
        int viewModelMatrixDeviceOnlineColor = 0;
        androidx.lifecycle.LiveData<com.prinefen.middle.model.SettingModel> viewModelSetting = null;
        com.prinefen.middle.model.SettingModel viewModelSettingGetValue = null;
        int viewModelSettingCor = 0;
        androidx.lifecycle.LiveData<com.prinefen.middle.DeviceConfig> viewModelConfig = null;
        com.prinefen.middle.DeviceConfig viewModelConfigGetValue = null;
        boolean viewModelConfigSupportMoveImage = false;
        boolean viewModelConfigSupportUploadAngleImage = false;
        boolean viewModelConfigHasAnglePicture = false;
        int viewModelConfigSupportMoveImageViewVISIBLEViewGONE = 0;
        int viewModelConfigSupportUploadAngleImageViewVISIBLEViewGONE = 0;
        int viewModelConfigHasAnglePictureViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranscoding = null;
        java.lang.Boolean viewModelTranscodingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.prinefen.middle.transcode.UploadState> viewModelUploadState = null;
        com.prinefen.middle.transcode.UploadState viewModelUploadStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUploading = null;
        java.lang.Boolean viewModelUploadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewVISIBLEViewGONE = 0;

        // 0x1bff covers bits 0 to 9 (the LiveData), 11 (the view model) and 12 (the full rebind),
        // but not bit 10. A controller-only change skips every read.
        if ((dirtyFlags & 0x1bffL) != 0) {


                // Each section mask is its own bit plus 0x800 and 0x1000. For example, 0x1801
                // means full rebind, new view model or a transcodeProgress change. A single
                // LiveData change therefore recomputes only its own section.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.transcodeProgress
                            viewModelTranscodeProgress = viewModel.getTranscodeProgress();
                        }
                        // Registration runs even when viewModelTranscodeProgress is null. This
                        // lets slot 0 stop watching an old LiveData when the view model is cleared
                        // or returns another instance.
                        updateLiveDataRegistration(0, viewModelTranscodeProgress);


                        // getValue may be null before the LiveData is first set. safeUnbox below
                        // turns a null Integer into 0, so the bar shows 0.
                        if (viewModelTranscodeProgress != null) {
                            // read viewModel.transcodeProgress.getValue()
                            viewModelTranscodeProgressGetValue = viewModelTranscodeProgress.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.transcodeProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodeProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranscodeProgressGetValue);
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.transcodeState
                            viewModelTranscodeState = viewModel.getTranscodeState();
                        }
                        // Slot 1 is registered here. Its value is passed on unconverted, possibly
                        // null, to updateProgressTextColor for mboundView8.
                        updateLiveDataRegistration(1, viewModelTranscodeState);


                        if (viewModelTranscodeState != null) {
                            // read viewModel.transcodeState.getValue()
                            viewModelTranscodeStateGetValue = viewModelTranscodeState.getValue();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uploadFail
                            viewModelUploadFail = viewModel.getUploadFail();
                        }
                        updateLiveDataRegistration(2, viewModelUploadFail);


                        // safeUnbox below maps a null Boolean to false, so a missing uploadFail
                        // value counts as no failure.
                        if (viewModelUploadFail != null) {
                            // read viewModel.uploadFail.getValue()
                            viewModelUploadFailGetValue = viewModelUploadFail.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadFail.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadFailGetValue);
                    // Bits 0x8000000 to 0x40000000 record which side of the uploadFail choice was
                    // taken. Only the local copy gains them, and no apply step below tests them.
                    // For example, uploadFail true gives mboundView5 VISIBLE and mboundView3 GONE.
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailGetValue) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadFail.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadFail.getValue()) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // Slot 3 feeds mboundView10's progress. A null value becomes 0 through safeUnbox.
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uploadProgress
                            viewModelUploadProgress = viewModel.getUploadProgress();
                        }
                        updateLiveDataRegistration(3, viewModelUploadProgress);


                        if (viewModelUploadProgress != null) {
                            // read viewModel.uploadProgress.getValue()
                            viewModelUploadProgressGetValue = viewModelUploadProgress.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadProgress.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGetValue);
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.matrixDevice
                            viewModelMatrixDevice = viewModel.getMatrixDevice();
                        }
                        updateLiveDataRegistration(4, viewModelMatrixDevice);


                        if (viewModelMatrixDevice != null) {
                            // read viewModel.matrixDevice.getValue()
                            viewModelMatrixDeviceGetValue = viewModelMatrixDevice.getValue();
                        }


                        // If matrixDevice has no value, online stays false. The dot is then red
                        // and the text uses the offline colour.
                        if (viewModelMatrixDeviceGetValue != null) {
                            // read viewModel.matrixDevice.getValue().getOnline()
                            viewModelMatrixDeviceOnline = viewModelMatrixDeviceGetValue.getOnline();
                        }
                    // The online branch is recorded only in the local copy. The drawable and the
                    // colour are both resolved just below from the same flag.
                    if((dirtyFlags & 0x1810L) != 0) {
                        if(viewModelMatrixDeviceOnline) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read viewModel.matrixDevice.getValue().getOnline() ? R.drawable.shape_green_dot : R.drawable.shape_red_dot
                        viewModelMatrixDeviceOnlineInt1DrawableMboundView11AndroidDrawableShapeGreenDotMboundView11AndroidDrawableShapeRedDot = AppCompatResources.getDrawable(mboundView11.getContext(), viewModelMatrixDeviceOnline ? R.drawable.shape_green_dot : R.drawable.shape_red_dot);
                        // read viewModel.matrixDevice.getValue().getOnline() ? R.color.online : R.color.offline
                        viewModelMatrixDeviceOnlineColor = viewModelMatrixDeviceOnline ? getColorFromResource(mboundView12, R.color.online) : getColorFromResource(mboundView12, R.color.offline);
                }
                // If the view model, the LiveData or its value is null, cor stays 0, and the seek
                // bar is then moved to 0.
                if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.setting
                            viewModelSetting = viewModel.getSetting();
                        }
                        updateLiveDataRegistration(5, viewModelSetting);


                        if (viewModelSetting != null) {
                            // read viewModel.setting.getValue()
                            viewModelSettingGetValue = viewModelSetting.getValue();
                        }


                        if (viewModelSettingGetValue != null) {
                            // read viewModel.setting.getValue().getCor()
                            viewModelSettingCor = viewModelSettingGetValue.getCor();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.config
                            viewModelConfig = viewModel.getConfig();
                        }
                        updateLiveDataRegistration(6, viewModelConfig);


                        // A null config leaves all three flags false, which makes mboundView2,
                        // mboundView17 and mboundView20 GONE.
                        if (viewModelConfig != null) {
                            // read viewModel.config.getValue()
                            viewModelConfigGetValue = viewModelConfig.getValue();
                        }


                        // The three flags are read from one config snapshot, so the three
                        // visibilities always come from the same value.
                        if (viewModelConfigGetValue != null) {
                            // read viewModel.config.getValue().getSupportMoveImage()
                            viewModelConfigSupportMoveImage = viewModelConfigGetValue.getSupportMoveImage();
                            // read viewModel.config.getValue().getSupportUploadAngleImage()
                            viewModelConfigSupportUploadAngleImage = viewModelConfigGetValue.getSupportUploadAngleImage();
                            // read viewModel.config.getValue().getHasAnglePicture()
                            viewModelConfigHasAnglePicture = viewModelConfigGetValue.getHasAnglePicture();
                        }
                    // Each of the three config flags gets its own pair of branch bits in the local
                    // copy: 0x8000/0x10000, 0x80000/0x100000 and 0x2000/0x4000.
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelConfigSupportMoveImage) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelConfigSupportUploadAngleImage) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1840L) != 0) {
                        if(viewModelConfigHasAnglePicture) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.config.getValue().getSupportMoveImage() ? View.VISIBLE : View.GONE
                        viewModelConfigSupportMoveImageViewVISIBLEViewGONE = viewModelConfigSupportMoveImage ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewModel.config.getValue().getSupportUploadAngleImage() ? View.VISIBLE : View.GONE
                        viewModelConfigSupportUploadAngleImageViewVISIBLEViewGONE = viewModelConfigSupportUploadAngleImage ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewModel.config.getValue().getHasAnglePicture() ? View.VISIBLE : View.GONE
                        viewModelConfigHasAnglePictureViewVISIBLEViewGONE = viewModelConfigHasAnglePicture ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Slot 7 controls mboundView7. A null value becomes false and hides it.
                if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.transcoding
                            viewModelTranscoding = viewModel.getTranscoding();
                        }
                        updateLiveDataRegistration(7, viewModelTranscoding);


                        if (viewModelTranscoding != null) {
                            // read viewModel.transcoding.getValue()
                            viewModelTranscodingGetValue = viewModelTranscoding.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.transcoding.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranscodingGetValue);
                    if((dirtyFlags & 0x1880L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodingGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.transcoding.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // uploadState is not unboxed or mapped. The raw value, possibly null, goes
                // straight to updateProgressTextColor for mboundView10.
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uploadState
                            viewModelUploadState = viewModel.getUploadState();
                        }
                        updateLiveDataRegistration(8, viewModelUploadState);


                        if (viewModelUploadState != null) {
                            // read viewModel.uploadState.getValue()
                            viewModelUploadStateGetValue = viewModelUploadState.getValue();
                        }
                }
                // Slot 9 controls llUploadProgress. For example, uploading true gives VISIBLE, and
                // false or null gives GONE.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uploading
                            viewModelUploading = viewModel.getUploading();
                        }
                        updateLiveDataRegistration(9, viewModelUploading);


                        if (viewModelUploading != null) {
                            // read viewModel.uploading.getValue()
                            viewModelUploadingGetValue = viewModelUploading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadingGetValue);
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploading.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // requests. setController never needs to re-run this, because the wrappers look up the
        // controller on each tap.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Wiring: btnUpload sends id 2 (uploadAnglePicture), imageView2 sends id 11
            // (imageCenter), mboundView6 sends id 3 (reUploadAnglePicture), and mboundView18 and
            // mboundView19 send ids 7 and 8 (angleAdjust, exitAngleAdjust).
            this.btnUpload.setOnClickListener(mCallback189);
            this.imageView2.setOnClickListener(mCallback198);
            this.mboundView1.setOnClickListener(mCallback188);
            this.mboundView13.setOnClickListener(mCallback191);
            this.mboundView14.setOnClickListener(mCallback192);
            this.mboundView16.setOnClickListener(mCallback193);
            this.mboundView18.setOnClickListener(mCallback194);
            this.mboundView19.setOnClickListener(mCallback195);
            this.mboundView21.setOnClickListener(mCallback196);
            this.mboundView22.setOnClickListener(mCallback197);
            this.mboundView24.setOnClickListener(mCallback199);
            this.mboundView25.setOnClickListener(mCallback200);
            this.mboundView6.setOnClickListener(mCallback190);
        }
        // The mask matches the uploading section, so the visibility used here was computed in this
        // pass.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.llUploadProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView10.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadProgressGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The upload state colours the upload bar mboundView10. The transcode state goes to
            // mboundView8 further below through the same adapter.
            com.prinefen.middle.ui.platform.coeus.CSBindingAdapterKt.updateProgressTextColor(this.mboundView10, viewModelUploadStateGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Dot and text are updated together, so they always show the same online state.
            this.mboundView11.setBackground(viewModelMatrixDeviceOnlineInt1DrawableMboundView11AndroidDrawableShapeGreenDotMboundView11AndroidDrawableShapeRedDot);
            this.mboundView12.setTextColor(viewModelMatrixDeviceOnlineColor);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The three config-driven visibilities are applied together under the config section's
            // mask.
            this.mboundView17.setVisibility(viewModelConfigHasAnglePictureViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelConfigSupportUploadAngleImageViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(viewModelConfigSupportMoveImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The two values are inverses, so one of mboundView3 and mboundView5 is shown and the
            // other is GONE.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUploadFailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView8 shows transcodeProgress, which is 0 when the value is null.
            this.mboundView8.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelTranscodeProgressGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.prinefen.middle.ui.platform.coeus.CSBindingAdapterKt.updateProgressTextColor(this.mboundView8, viewModelTranscodeStateGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Sets the seek bar to the setting's cor value, or to 0 when no setting is available.
            this.sbAngle.setProgress(viewModelSettingCor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // mController is read into a local once, so a concurrent setController cannot swap it in
        // the middle of a call. When no controller is set, the tap is ignored.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            // The ids match the constructor's wrappers. Ids 1 to 8 go to back, uploadAnglePicture,
            // reUploadAnglePicture, refresh, angelDesc, angelIncr, angleAdjust and
            // exitAngleAdjust. Ids 9 to 13 go to imageUp, imageRight, imageCenter, imageDown and
            // imageLeft. An id outside 1 to 13 does nothing.
            switch(sourceId) {
                case 1: {
                    controller.back();
                    break;
                }
                case 9: {
                    controller.imageUp();
                    break;
                }
                // Id 5 comes from mboundView14 and id 6 from mboundView16, which sit next to each
                // other as the decrease and increase angle controls.
                case 5: {
                    controller.angelDesc();
                    break;
                }
                case 2: {
                    controller.uploadAnglePicture();
                    break;
                }
                case 10: {
                    controller.imageRight();
                    break;
                }
                case 6: {
                    controller.angelIncr();
                    break;
                }
                case 11: {
                    controller.imageCenter();
                    break;
                }
                case 7: {
                    controller.angleAdjust();
                    break;
                }
                case 12: {
                    controller.imageDown();
                    break;
                }
                case 13: {
                    controller.imageLeft();
                    break;
                }
                case 8: {
                    controller.exitAngleAdjust();
                    break;
                }
                case 4: {
                    controller.refresh();
                    break;
                }
                case 3: {
                    controller.reUploadAnglePicture();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transcodeProgress
        flag 1 (0x2L): viewModel.transcodeState
        flag 2 (0x4L): viewModel.uploadFail
        flag 3 (0x8L): viewModel.uploadProgress
        flag 4 (0x10L): viewModel.matrixDevice
        flag 5 (0x20L): viewModel.setting
        flag 6 (0x40L): viewModel.config
        flag 7 (0x80L): viewModel.transcoding
        flag 8 (0x100L): viewModel.uploadState
        flag 9 (0x200L): viewModel.uploading
        flag 10 (0x400L): controller
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
        flags 13 to 30: branches of the conditional expressions
    flag mapping end*/
}
