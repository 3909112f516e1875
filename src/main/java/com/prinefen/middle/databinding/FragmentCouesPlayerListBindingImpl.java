/*
 * Binds the views of a playlist screen to a CoeusPlayListViewModel and forwards their clicks, text
 * edits and check changes to a CoeusPlayerListFragment controller. The constructor fills a 53-slot
 * view array from the inflated layout and creates one listener object per event, each carrying a
 * numeric source id. It then calls invalidateAll to schedule the first pass. One long,
 * mDirtyFlags, is the shared state: setController, setViewModel and the change handlers for 19
 * observed LiveData fields each set their own bit and ask for a rebind. executeBindings snapshots
 * and clears those bits, re-reads only the LiveData whose blocks match, and writes the results
 * into the views. Events come back through the three _internalCallback methods, which switch on
 * the source id and call the controller only when one is set.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnCheckedChangeListener;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.generated.callback.OnTextChanged;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements all three listener interfaces so that this single object receives every event from
 * the listener instances built in the constructor. The number each instance was created with
 * arrives as sourceId in the matching callback switch.
 */
public class FragmentCouesPlayerListBindingImpl extends FragmentCouesPlayerListBinding implements com.prinefen.middle.generated.callback.OnTextChanged.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener, com.prinefen.middle.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings is told of no included layouts and every slot is filled from this
     * layout alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that are found by id rather than by a binding tag to
        // their slot in the bindings array. For example, mapBindings puts the view with
        // R.id.lv_player_list into slot 40, which the private constructor then casts to
        // DragListView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_center, 36);
        sViewsWithIds.put(R.id.edit_img, 37);
        sViewsWithIds.put(R.id.edit_text, 38);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 39);
        sViewsWithIds.put(R.id.lv_player_list, 40);
        sViewsWithIds.put(R.id.upload_panel, 41);
        sViewsWithIds.put(R.id.ShowDeviceArea, 42);
        sViewsWithIds.put(R.id.Video_Grid, 43);
        sViewsWithIds.put(R.id.MediaElement_Grid, 44);
        sViewsWithIds.put(R.id.videoPlayer, 45);
        sViewsWithIds.put(R.id.Shade_Grid, 46);
        sViewsWithIds.put(R.id.circle_image, 47);
        sViewsWithIds.put(R.id.zoonLayout, 48);
        sViewsWithIds.put(R.id.zoomInImg, 49);
        sViewsWithIds.put(R.id.zoomOutImg, 50);
        sViewsWithIds.put(R.id.hint, 51);
        // Slot 52 is the highest index used, so the array passed to mapBindings needs 53 entries
        // (0 to 52), the count given in the public constructor.
        sViewsWithIds.put(R.id.radioGroup, 52);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Views kept only by this class and not passed to the base constructor. The number in each
     * name is the view's slot, e.g. mboundView12 is read from bindings[12]. After the constructor
     * they are touched only from executeBindings.
     */
    private final com.zhy.autolayout.AutoLinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.TextView mboundView22;
    private final android.widget.ImageView mboundView23;
    private final android.widget.FrameLayout mboundView24;
    private final android.widget.LinearLayout mboundView29;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.TextView mboundView31;
    private final com.daimajia.numberprogressbar.NumberProgressBar mboundView32;
    private final android.widget.Button mboundView33;
    private final android.widget.Button mboundView34;
    private final android.widget.LinearLayout mboundView35;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.FrameLayout mboundView7;
    private final android.widget.FrameLayout mboundView8;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback205;
    /**
     * Each listener is built once with a fixed source id equal to its field number minus 200, e.g.
     * mCallback217 carries 17. The same objects are reused on every full rebind, so the
     * id-to-handler mapping never changes at runtime.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback217;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback210;
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback203;
    private final CompoundButton.OnCheckedChangeListener mCallback215;
    private final CompoundButton.OnCheckedChangeListener mCallback216;
    private final View.OnClickListener mCallback204;
    private final View.OnClickListener mCallback220;
    private final View.OnClickListener mCallback201;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback213;
    private final CompoundButton.OnCheckedChangeListener mCallback209;
    private final View.OnClickListener mCallback214;
    private final View.OnClickListener mCallback202;
    private final View.OnClickListener mCallback211;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback219;
    private final View.OnClickListener mCallback212;
    private final View.OnClickListener mCallback208;

    /**
     * mapBindings walks the inflated root and fills a 53-element array, using binding tags and the
     * ids in sViewsWithIds. It then hands the array to the private constructor, which casts each
     * slot to its view type.
     */
    public FragmentCouesPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentCouesPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed to the base constructor is the number of observable slots. It matches the
        // local field ids 0 to 18 used by onFieldChange and updateLiveDataRegistration. Each cast
        // below must match the view actually inflated in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 19
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[20]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[13]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[15]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
            , (com.prinefen.middle.ui.base.DragListView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[52]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[36]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[39]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[25]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.EditText) bindings[21]
            , (com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so the
        // tag is free for the app's own use afterwards.
        this.camera.setTag(null);
        this.cbAll.setTag(null);
        this.changeBanner.setTag(null);
        this.etSearchSong.setTag(null);
        this.ivBannerDesc.setTag(null);
        this.ivBannerDot.setTag(null);
        this.llDelete.setTag(null);
        this.llEdit.setTag(null);
        this.llEditContainer.setTag(null);
        this.llUpload.setTag(null);
        // Slot 0 is the layout root. Like the other mboundView fields, it is cast from its slot
        // and has its tag cleared right away.
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.zhy.autolayout.AutoLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Button) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.Button) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.playlistHide.setTag(null);
        this.playlistShow.setTag(null);
        this.radioButtonAdaption.setTag(null);
        this.radioButtonFull.setTag(null);
        this.radioButtonScale.setTag(null);
        this.rlContentTop.setTag(null);
        this.rlContentTop2.setTag(null);
        this.transcodeProgress.setTag(null);
        this.videoName.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback205 = new OnTextChanged(this, 5);
        mCallback217 = new OnCheckedChangeListener(this, 17);
        mCallback206 = new OnClickListener(this, 6);
        mCallback210 = new OnClickListener(this, 10);
        mCallback218 = new OnClickListener(this, 18);
        mCallback203 = new OnClickListener(this, 3);
        mCallback215 = new OnCheckedChangeListener(this, 15);
        mCallback216 = new OnCheckedChangeListener(this, 16);
        mCallback204 = new OnClickListener(this, 4);
        mCallback220 = new OnClickListener(this, 20);
        mCallback201 = new OnClickListener(this, 1);
        mCallback213 = new OnTextChanged(this, 13);
        mCallback209 = new OnCheckedChangeListener(this, 9);
        mCallback214 = new OnClickListener(this, 14);
        mCallback202 = new OnClickListener(this, 2);
        mCallback211 = new OnClickListener(this, 11);
        mCallback207 = new OnClickListener(this, 7);
        mCallback219 = new OnClickListener(this, 19);
        mCallback212 = new OnClickListener(this, 12);
        mCallback208 = new OnClickListener(this, 8);
        // Comes after every listener field is assigned, because the first pass (full-rebind bit
        // 0x200000) attaches these listeners to the views and must not find any of them unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x200000 is part of every mask that
                // executeBindings tests (every mask is 0x300000 plus one slot bit, or 0x200000
                // alone). That one bit therefore reruns every block, including the listener block
                // that only it triggers.
                mDirtyFlags = 0x200000L;
        }
        // Asks the base class to schedule executeBindings, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the controller bit 0x80000 and the view-model bit
            // 0x100000. After either setter runs, this reports pending work until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by numeric id: 5 goes to setController and 31 to setViewModel, each
     * cast to the expected type. Any other id returns false and changes nothing. A value of the
     * wrong type for id 5 or 31 throws ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment Controller) {
        // Bit 0x80000 marks the controller as changed, but no mask in executeBindings tests it.
        // The callbacks read mController at the moment an event fires, so a new controller takes
        // effect on the next event without any view being rebound.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Uses the same id, 5, that setVariable maps to the controller, so observers of this
        // binding see the change under that id.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel ViewModel) {
        // Bit 0x100000 is part of every per-slot mask in executeBindings (0x300000 plus the slot
        // bit). A new view model therefore causes all 19 LiveData fields to be re-read and
        // re-registered. Setting null drops those registrations, and the views fall back to null
        // text, false flags and 0 progress.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId reports a change. The slot numbers
     * are the first argument given to updateLiveDataRegistration in executeBindings, e.g. slot 10
     * is videoName. Returning true tells the base class a bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoNameValidation((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSupportTurnOnTurnOff((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelConnectState((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelUploadStateText((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelUploadSpeedVisibility((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTranscoding((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelRunningState((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelProgress((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelTranscodeProgress((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelUploadSpeed((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelVideoName((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelBannerState((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelDeviceNo((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelLocationState((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelSupportHidePlayListState((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelConnectTips((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelUploadState((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelEditState((MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelUploading((MutableLiveData) object, fieldId);
        }
        // Slots outside 0 to 18 fall through to false, so they leave the flags untouched and
        // trigger no rebind.
        return false;
    }
    /**
     * Each handler sets the bit 1 shifted left by its slot number. For example, slot 0 is 0x1,
     * slot 10 (videoName) is 0x400 and slot 18 (uploading) is 0x40000. Only fieldId 0, which
     * reports a change of the whole value, is accepted; any other id returns false.
     */
    private boolean onChangeViewModelVideoNameValidation(MutableLiveData ViewModelVideoNameValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportTurnOnTurnOff(MutableLiveData ViewModelSupportTurnOnTurnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectState(MutableLiveData ViewModelConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadStateText(MutableLiveData ViewModelUploadStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadSpeedVisibility(MutableLiveData ViewModelUploadSpeedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranscoding(MutableLiveData ViewModelTranscoding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunningState(MutableLiveData ViewModelRunningState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranscodeProgress(MutableLiveData ViewModelTranscodeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadSpeed(MutableLiveData ViewModelUploadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is tested only by mask 0x300400 in executeBindings. A new video name therefore
     * rewrites the videoName field's text and leaves every other view untouched.
     */
    private boolean onChangeViewModelVideoName(MutableLiveData ViewModelVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerState(MutableLiveData ViewModelBannerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNo(MutableLiveData ViewModelDeviceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationState(MutableLiveData ViewModelLocationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportHidePlayListState(MutableLiveData ViewModelSupportHidePlayListState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectTips(MutableLiveData ViewModelConnectTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadState(MutableLiveData ViewModelUploadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditState(MutableLiveData ViewModelEditState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds the highest LiveData bit, 0x40000. The next bit up, 0x80000, belongs to the
     * controller, so the two ranges do not overlap.
     */
    private boolean onChangeViewModelUploading(MutableLiveData ViewModelUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each LiveData slot, a block runs when that slot's bit, the view-model bit 0x100000 or
     * the full bit 0x200000 is set. The block re-registers the observer, reads and unboxes the
     * value, and derives a view value; the second half writes only to views whose mask matches.
     * For example, when only videoName changes, just 0x400 is set. Only the block for 0x300400
     * runs, and only the videoName field gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while this pass runs sets a
            // fresh bit in mDirtyFlags and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model. If it is null,
        // every LiveData local stays null and each view gets the defaults below.
        CoeusPlayListViewModel viewModel = mViewModel;
        // The starting values are what a view receives when the view model, its LiveData or the
        // held value is null: null for text, false for flags and 0 for progress.
        LiveData viewModelVideoNameValidation = null;
        LiveData viewModelSupportTurnOnTurnOff = null;
        LiveData viewModelConnectState = null;
        LiveData viewModelUploadStateText = null;
        LiveData viewModelUploadSpeedVisibility = null;
        LiveData viewModelTranscoding = null;
        LiveData viewModelRunningState = null;
        LiveData viewModelProgress = null;
        LiveData viewModelTranscodeProgress = null;
        LiveData viewModelUploadSpeed = null;
        LiveData viewModelVideoName = null;
        LiveData viewModelBannerState = null;
        LiveData viewModelDeviceNo = null;
        LiveData viewModelLocationState = null;
        LiveData viewModelSupportHidePlayListState = null;
        LiveData viewModelConnectTips = null;
        LiveData viewModelUploadState = null;
        LiveData viewModelEditState = null;
        LiveData viewModelUploading = null;
        java.lang.String viewModelVideoNameValidationGet = null;
        java.lang.Boolean viewModelSupportTurnOnTurnOffGet = null;
        boolean viewModelSupportTurnOnTurnOffBoolean = false;
        java.lang.Boolean viewModelConnectStateGet = null;
        int viewModelSupportTurnOnTurnOffViewVISIBLEViewGONE = 0;
        boolean viewModelConnectStateBoolean = false;
        int viewModelUploadSpeedVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelUploadSpeedVisibilityGet = null;
        int viewModelTranscodingViewVISIBLEViewGONE = 0;
        boolean viewModelUploadSpeedVisibilityBoolean = false;
        android.graphics.drawable.Drawable viewModelConnectStateViewDrawableShapeGreenDotViewDrawableShapeRedDot = null;
        int viewModelRunningStateViewVISIBLEViewGONE = 0;
        int viewModelRunningStateViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelUploadStateGet = null;
        java.lang.Boolean viewModelRunningStateGet = null;
        java.lang.Boolean viewModelTranscodingGet = null;
        boolean viewModelTranscodingBoolean = false;
        int viewModelBannerStateViewVISIBLEViewGONE = 0;
        int viewModelBannerStateViewGONEViewVISIBLE = 0;
        boolean viewModelUploadingBoolean = false;
        java.lang.String viewModelUploadStateTextGet = null;
        java.lang.String viewModelConnectTipsGet = null;
        java.lang.Boolean viewModelLocationStateGet = null;
        boolean viewModelLocationStateBoolean = false;
        java.lang.Boolean viewModelEditStateGet = null;
        int viewModelEditStateViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelBannerStateGet = null;
        int viewModelLocationStateViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelUploadingGet = null;
        int viewModelUploadStateViewColorWhiteViewColorRed = 0;
        java.lang.String viewModelDeviceNoGet = null;
        int viewModelSupportHidePlayListStateViewVISIBLEViewGONE = 0;
        int transcodeProgressViewInt0 = 0;
        java.lang.String viewModelTranscodeProgressGet = null;
        java.lang.Boolean viewModelSupportHidePlayListStateGet = null;
        boolean ViewModelSupportHidePlayListStateBoolean = false;
        java.lang.String viewModelUploadSpeedGet = null;
        boolean viewModelEditStateBoolean = false;
        java.lang.Integer viewModelProgressGet = null;
        java.lang.String viewModelVideoNameGet = null;
        boolean viewModelBannerStateBoolean = false;
        boolean viewModelUploadStateBoolean = false;
        boolean viewModelRunningStateBoolean = false;

        // Mask 0x300001 is slot 0's bit plus the view-model and full-rebind bits. Every slot below
        // follows the same pattern with its own bit.
        if ((dirtyFlags & 0x300001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.videoNameValidation
                    viewModelVideoNameValidation = viewModel.getVideoNameValidation();
                }
                // Makes this binding the observer of the current slot-0 LiveData and replaces any
                // earlier registration. Passing null, when there is no view model, drops the old
                // registration, so the previous view model's data no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelVideoNameValidation);

                // The value is cast to String, so a LiveData holding another type would throw
                // ClassCastException at this point.
                if (viewModelVideoNameValidation != null) {
                    // read ViewModel.videoNameValidation.getValue()
                    viewModelVideoNameValidationGet = (java.lang.String) viewModelVideoNameValidation.getValue();
                }
        }
        if ((dirtyFlags & 0x300002L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.supportTurnOnTurnOff
                    viewModelSupportTurnOnTurnOff = viewModel.getSupportTurnOnTurnOff();
                }
                updateLiveDataRegistration(1, viewModelSupportTurnOnTurnOff);

                if (viewModelSupportTurnOnTurnOff != null) {
                    // read ViewModel.supportTurnOnTurnOff.getValue()
                    viewModelSupportTurnOnTurnOffGet = (java.lang.Boolean) viewModelSupportTurnOnTurnOff.getValue();
                }
                // A null Boolean counts as false. With supportTurnOnTurnOff unset, mboundView6 is
                // therefore GONE, and the turn-on and turn-off controls inside it are hidden.
                if (viewModelSupportTurnOnTurnOffGet != null) {
                    viewModelSupportTurnOnTurnOffBoolean = viewModelSupportTurnOnTurnOffGet.booleanValue();
                }
            if((dirtyFlags & 0x300002L) != 0) {
                if(viewModelSupportTurnOnTurnOffBoolean) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read ViewModel.supportTurnOnTurnOff.getValue() ? View.VISIBLE : View.GONE
                viewModelSupportTurnOnTurnOffViewVISIBLEViewGONE = ((viewModelSupportTurnOnTurnOffBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Picks the green dot drawable when connectState is true, and the red one when it is false
        // or null. The drawable is loaded with ivBannerDot's context, and the result becomes that
        // view's background.
        if ((dirtyFlags & 0x300004L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.connectState
                    viewModelConnectState = viewModel.getConnectState();
                }
                updateLiveDataRegistration(2, viewModelConnectState);

                if (viewModelConnectState != null) {
                    // read ViewModel.connectState.getValue()
                    viewModelConnectStateGet = (java.lang.Boolean) viewModelConnectState.getValue();
                }
                if (viewModelConnectStateGet != null) {
                    viewModelConnectStateBoolean = viewModelConnectStateGet.booleanValue();
                }
            if((dirtyFlags & 0x300004L) != 0) {
                if(viewModelConnectStateBoolean) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // read ViewModel.connectState.getValue() ? @drawable/shape_green_dot : @drawable/shape_red_dot
                viewModelConnectStateViewDrawableShapeGreenDotViewDrawableShapeRedDot = ((viewModelConnectStateBoolean) ? (AppCompatResources.getDrawable(ivBannerDot.getContext(), R.drawable.shape_green_dot)) : (AppCompatResources.getDrawable(ivBannerDot.getContext(), R.drawable.shape_red_dot)));
        }
        if ((dirtyFlags & 0x300008L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.uploadStateText
                    viewModelUploadStateText = viewModel.getUploadStateText();
                }
                updateLiveDataRegistration(3, viewModelUploadStateText);

                if (viewModelUploadStateText != null) {
                    // read ViewModel.uploadStateText.getValue()
                    viewModelUploadStateTextGet = (java.lang.String) viewModelUploadStateText.getValue();
                }
        }
        // True shows mboundView29, and false or null hides it with GONE, so no space is kept for
        // the upload speed row.
        if ((dirtyFlags & 0x300010L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.uploadSpeedVisibility
                    viewModelUploadSpeedVisibility = viewModel.getUploadSpeedVisibility();
                }
                updateLiveDataRegistration(4, viewModelUploadSpeedVisibility);

                if (viewModelUploadSpeedVisibility != null) {
                    // read ViewModel.uploadSpeedVisibility.getValue()
                    viewModelUploadSpeedVisibilityGet = (java.lang.Boolean) viewModelUploadSpeedVisibility.getValue();
                }
                if (viewModelUploadSpeedVisibilityGet != null) {
                    viewModelUploadSpeedVisibilityBoolean = viewModelUploadSpeedVisibilityGet.booleanValue();
                }
            if((dirtyFlags & 0x300010L) != 0) {
                if(viewModelUploadSpeedVisibilityBoolean) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read ViewModel.uploadSpeedVisibility.getValue() ? View.VISIBLE : View.GONE
                viewModelUploadSpeedVisibilityViewVISIBLEViewGONE = ((viewModelUploadSpeedVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The transcoding flag controls only mboundView24's visibility. The progress shown inside
        // comes separately from transcodeProgress, in slot 8.
        if ((dirtyFlags & 0x300020L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.transcoding
                    viewModelTranscoding = viewModel.getTranscoding();
                }
                updateLiveDataRegistration(5, viewModelTranscoding);

                if (viewModelTranscoding != null) {
                    // read ViewModel.transcoding.getValue()
                    viewModelTranscodingGet = (java.lang.Boolean) viewModelTranscoding.getValue();
                }
                if (viewModelTranscodingGet != null) {
                    viewModelTranscodingBoolean = viewModelTranscodingGet.booleanValue();
                }
            if((dirtyFlags & 0x300020L) != 0) {
                if(viewModelTranscodingBoolean) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }

                // read ViewModel.transcoding.getValue() ? View.VISIBLE : View.GONE
                viewModelTranscodingViewVISIBLEViewGONE = ((viewModelTranscodingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Derives two opposite visibilities from one value. True shows mboundView7 (click calls
        // turnOff) and hides mboundView8 (click calls turnOn); false or null does the reverse.
        // Exactly one of the two controls is visible at a time.
        if ((dirtyFlags & 0x300040L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.runningState
                    viewModelRunningState = viewModel.getRunningState();
                }
                updateLiveDataRegistration(6, viewModelRunningState);

                if (viewModelRunningState != null) {
                    // read ViewModel.runningState.getValue()
                    viewModelRunningStateGet = (java.lang.Boolean) viewModelRunningState.getValue();
                }
                if (viewModelRunningStateGet != null) {
                    viewModelRunningStateBoolean = viewModelRunningStateGet.booleanValue();
                }
            if((dirtyFlags & 0x300040L) != 0) {
                if(viewModelRunningStateBoolean) {
                        dirtyFlags |= 0x2002000000L;
                }
                else {
                        dirtyFlags |= 0x1001000000L;
                }
            }

                // read ViewModel.runningState.getValue() ? View.GONE : View.VISIBLE
                viewModelRunningStateViewGONEViewVISIBLE = ((viewModelRunningStateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewModel.runningState.getValue() ? View.VISIBLE : View.GONE
                viewModelRunningStateViewVISIBLEViewGONE = ((viewModelRunningStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null Integer leaves the local at 0, so mboundView32 is reset to 0 instead of keeping
        // its last value.
        if ((dirtyFlags & 0x300080L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(7, viewModelProgress);

                if (viewModelProgress != null) {
                    // read ViewModel.progress.getValue()
                    viewModelProgressGet = (java.lang.Integer) viewModelProgress.getValue();
                }
                if (viewModelProgressGet != null) {
                    transcodeProgressViewInt0 = viewModelProgressGet.intValue();
                }
        }
        // The progress is kept as a String and passed unchanged to setDonut_progress; it is not
        // parsed here.
        if ((dirtyFlags & 0x300100L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.transcodeProgress
                    viewModelTranscodeProgress = viewModel.getTranscodeProgress();
                }
                updateLiveDataRegistration(8, viewModelTranscodeProgress);

                if (viewModelTranscodeProgress != null) {
                    // read ViewModel.transcodeProgress.getValue()
                    viewModelTranscodeProgressGet = (java.lang.String) viewModelTranscodeProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x300200L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.uploadSpeed
                    viewModelUploadSpeed = viewModel.getUploadSpeed();
                }
                updateLiveDataRegistration(9, viewModelUploadSpeed);

                if (viewModelUploadSpeed != null) {
                    // read ViewModel.uploadSpeed.getValue()
                    viewModelUploadSpeedGet = (java.lang.String) viewModelUploadSpeed.getValue();
                }
        }
        if ((dirtyFlags & 0x300400L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.videoName
                    viewModelVideoName = viewModel.getVideoName();
                }
                updateLiveDataRegistration(10, viewModelVideoName);

                if (viewModelVideoName != null) {
                    // read ViewModel.videoName.getValue()
                    viewModelVideoNameGet = (java.lang.String) viewModelVideoName.getValue();
                }
        }
        // One value drives two views in opposite ways. True shows rlContentTop and hides
        // rlContentTop2; false or null shows rlContentTop2 instead.
        if ((dirtyFlags & 0x300800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.bannerState
                    viewModelBannerState = viewModel.getBannerState();
                }
                updateLiveDataRegistration(11, viewModelBannerState);

                if (viewModelBannerState != null) {
                    // read ViewModel.bannerState.getValue()
                    viewModelBannerStateGet = (java.lang.Boolean) viewModelBannerState.getValue();
                }
                if (viewModelBannerStateGet != null) {
                    viewModelBannerStateBoolean = viewModelBannerStateGet.booleanValue();
                }
            if((dirtyFlags & 0x300800L) != 0) {
                if(viewModelBannerStateBoolean) {
                        dirtyFlags |= 0x80800000000L;
                }
                else {
                        dirtyFlags |= 0x40400000000L;
                }
            }

                // read ViewModel.bannerState.getValue() ? View.VISIBLE : View.GONE
                viewModelBannerStateViewVISIBLEViewGONE = ((viewModelBannerStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.bannerState.getValue() ? View.GONE : View.VISIBLE
                viewModelBannerStateViewGONEViewVISIBLE = ((viewModelBannerStateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The device number string goes straight to mboundView3's text. Null passes through as
        // null text.
        if ((dirtyFlags & 0x301000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.deviceNo
                    viewModelDeviceNo = viewModel.getDeviceNo();
                }
                updateLiveDataRegistration(12, viewModelDeviceNo);

                if (viewModelDeviceNo != null) {
                    // read ViewModel.deviceNo.getValue()
                    viewModelDeviceNoGet = (java.lang.String) viewModelDeviceNo.getValue();
                }
        }
        // Inverted visibility: mboundView35, whose click calls setLocation, is shown only while
        // locationState is false or unset, and hidden with GONE once it is true.
        if ((dirtyFlags & 0x302000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.locationState
                    viewModelLocationState = viewModel.getLocationState();
                }
                updateLiveDataRegistration(13, viewModelLocationState);

                if (viewModelLocationState != null) {
                    // read ViewModel.locationState.getValue()
                    viewModelLocationStateGet = (java.lang.Boolean) viewModelLocationState.getValue();
                }
                if (viewModelLocationStateGet != null) {
                    viewModelLocationStateBoolean = viewModelLocationStateGet.booleanValue();
                }
            if((dirtyFlags & 0x302000L) != 0) {
                if(viewModelLocationStateBoolean) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                // read ViewModel.locationState.getValue() ? View.GONE : View.VISIBLE
                viewModelLocationStateViewGONEViewVISIBLE = ((viewModelLocationStateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // True shows mboundView17 and false or null hides it. The playlistHide and playlistShow
        // toggles sit inside that container in the layout.
        if ((dirtyFlags & 0x304000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.supportHidePlayListState
                    viewModelSupportHidePlayListState = viewModel.getSupportHidePlayListState();
                }
                updateLiveDataRegistration(14, viewModelSupportHidePlayListState);

                if (viewModelSupportHidePlayListState != null) {
                    // read ViewModel.supportHidePlayListState.getValue()
                    viewModelSupportHidePlayListStateGet = (java.lang.Boolean) viewModelSupportHidePlayListState.getValue();
                }
                if (viewModelSupportHidePlayListStateGet != null) {
                    ViewModelSupportHidePlayListStateBoolean = viewModelSupportHidePlayListStateGet.booleanValue();
                }
            if((dirtyFlags & 0x304000L) != 0) {
                if(ViewModelSupportHidePlayListStateBoolean) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read ViewModel.supportHidePlayListState.getValue() ? View.VISIBLE : View.GONE
                viewModelSupportHidePlayListStateViewVISIBLEViewGONE = ((ViewModelSupportHidePlayListStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x308000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.connectTips
                    viewModelConnectTips = viewModel.getConnectTips();
                }
                updateLiveDataRegistration(15, viewModelConnectTips);

                if (viewModelConnectTips != null) {
                    // read ViewModel.connectTips.getValue()
                    viewModelConnectTipsGet = (java.lang.String) viewModelConnectTips.getValue();
                }
        }
        // The color is white when uploadState is true and red when it is false or null. It applies
        // to mboundView31, whose text comes separately from uploadStateText in slot 3.
        if ((dirtyFlags & 0x310000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.uploadState
                    viewModelUploadState = viewModel.getUploadState();
                }
                updateLiveDataRegistration(16, viewModelUploadState);

                if (viewModelUploadState != null) {
                    // read ViewModel.uploadState.getValue()
                    viewModelUploadStateGet = (java.lang.Boolean) viewModelUploadState.getValue();
                }
                if (viewModelUploadStateGet != null) {
                    viewModelUploadStateBoolean = viewModelUploadStateGet.booleanValue();
                }
            if((dirtyFlags & 0x310000L) != 0) {
                if(viewModelUploadStateBoolean) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read ViewModel.uploadState.getValue() ? Color.WHITE : Color.RED
                viewModelUploadStateViewColorWhiteViewColorRed = ((viewModelUploadStateBoolean) ? (android.graphics.Color.WHITE) : (android.graphics.Color.RED));
        }
        // True shows llEditContainer and false or null hides it. The container's own delete and
        // select-all controls keep their listeners either way.
        if ((dirtyFlags & 0x320000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.editState
                    viewModelEditState = viewModel.getEditState();
                }
                updateLiveDataRegistration(17, viewModelEditState);

                if (viewModelEditState != null) {
                    // read ViewModel.editState.getValue()
                    viewModelEditStateGet = (java.lang.Boolean) viewModelEditState.getValue();
                }
                if (viewModelEditStateGet != null) {
                    viewModelEditStateBoolean = viewModelEditStateGet.booleanValue();
                }
            if((dirtyFlags & 0x320000L) != 0) {
                if(viewModelEditStateBoolean) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                // read ViewModel.editState.getValue() ? View.VISIBLE : View.GONE
                viewModelEditStateViewVISIBLEViewGONE = ((viewModelEditStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The flag ends up inverted: viewModelUploadingBoolean becomes true when uploading is
        // false or null. mboundView34 and the three radio buttons are therefore clickable only
        // while no upload is running.
        if ((dirtyFlags & 0x340000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.uploading
                    viewModelUploading = viewModel.getUploading();
                }
                updateLiveDataRegistration(18, viewModelUploading);

                if (viewModelUploading != null) {
                    // read ViewModel.uploading.getValue()
                    viewModelUploadingGet = (java.lang.Boolean) viewModelUploading.getValue();
                }
                if (viewModelUploadingGet != null) {
                    viewModelUploadingBoolean = viewModelUploadingGet.booleanValue();
                }

                // read ViewModel.uploading.getValue() ? false : true
                viewModelUploadingBoolean = !(((viewModelUploadingBoolean) ? (true) : (false)));
        }
        // Only the full-rebind bit attaches listeners. This runs on the first pass and after any
        // later invalidateAll, but not after a controller or view-model change alone, and the same
        // listener objects are reattached each time.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.camera.setOnClickListener(mCallback201);
            this.cbAll.setOnCheckedChangeListener(mCallback209);
            this.changeBanner.setOnClickListener(mCallback204);
            // Only the onTextChanged hook is supplied; the before and after hooks are null. Every
            // edit of etSearchSong therefore reaches callback 5 and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.etSearchSong, null, mCallback205, null, null);
            this.llDelete.setOnClickListener(mCallback212);
            this.llEdit.setOnClickListener(mCallback207);
            this.llUpload.setOnClickListener(mCallback208);
            this.mboundView12.setOnClickListener(mCallback206);
            this.mboundView23.setOnClickListener(mCallback214);
            this.mboundView33.setOnClickListener(mCallback218);
            this.mboundView35.setOnClickListener(mCallback220);
            this.mboundView7.setOnClickListener(mCallback202);
            this.mboundView8.setOnClickListener(mCallback203);
            this.playlistHide.setOnClickListener(mCallback210);
            this.playlistShow.setOnClickListener(mCallback211);
            // The radio buttons map to source ids 16 (adaption), 15 (full) and 17 (scale). All
            // three ids land on the same controller method.
            this.radioButtonAdaption.setOnCheckedChangeListener(mCallback216);
            this.radioButtonFull.setOnCheckedChangeListener(mCallback215);
            this.radioButtonScale.setOnCheckedChangeListener(mCallback217);
            TextViewBindingAdapter.setTextWatcher(this.videoName, null, mCallback213, null, null);
        }
        // The setters below use the same masks as the read blocks above, so each view is written
        // only when its own source, the view model, or a full rebind changed.
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelVideoNameValidationGet);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            this.mboundView6.setVisibility(viewModelSupportTurnOnTurnOffViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.mboundView17.setVisibility(viewModelSupportHidePlayListStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            TextViewBindingAdapter.setText(this.ivBannerDesc, viewModelConnectTipsGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.ivBannerDot.setBackground(viewModelConnectStateViewDrawableShapeGreenDotViewDrawableShapeRedDot);
        }
        // mboundView31 gets its color here from uploadState and its text further down from
        // uploadStateText. Each part updates independently of the other.
        if ((dirtyFlags & 0x310000L) != 0) {
            this.mboundView31.setTextColor(viewModelUploadStateViewColorWhiteViewColorRed);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.llEditContainer.setVisibility(viewModelEditStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // the listener is set first, since setting it makes the view clickable again
            this.mboundView34.setOnClickListener(mCallback219);
            this.mboundView34.setClickable(viewModelUploadingBoolean);
            // The radio buttons' check listeners were attached in the full-rebind block;
            // setClickable alone decides whether a tap can reach them during an upload.
            this.radioButtonAdaption.setClickable(viewModelUploadingBoolean);
            this.radioButtonFull.setClickable(viewModelUploadingBoolean);
            this.radioButtonScale.setClickable(viewModelUploadingBoolean);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.mboundView35.setVisibility(viewModelLocationStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Receives the unboxed progress, which is 0 when the value or view model is null.
            this.mboundView32.setProgress(transcodeProgressViewInt0);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // mboundView7 and mboundView8 always receive opposite values from the same
            // runningState read.
            this.mboundView7.setVisibility(viewModelRunningStateViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelRunningStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceNoGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView30, viewModelUploadSpeedGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.mboundView29.setVisibility(viewModelUploadSpeedVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, viewModelUploadStateTextGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.mboundView24.setVisibility(viewModelTranscodingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            this.rlContentTop.setVisibility(viewModelBannerStateViewVISIBLEViewGONE);
            this.rlContentTop2.setVisibility(viewModelBannerStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // Receives the raw string; a null value is passed through to the view as null.
            this.transcodeProgress.setDonut_progress(viewModelTranscodeProgressGet);
        }
        // When the new text differs from the current text, writing it into the videoName field
        // also fires that field's watcher. Controller.onTextChanged then runs for view-model
        // updates as well as for user edits.
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.videoName, viewModelVideoNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment Controller = mController;
        // Controller != null
        boolean ControllerJavaLangObjectNull = Controller != null;

        // sourceId is the number each listener was built with. Ids 5, 9, 13, 15, 16 and 17 belong
        // to the text and check listeners and never arrive here. If no controller is set, the
        // click is dropped without effect.
        switch(sourceId) {
            // Id 1 comes from the camera view, and the clicked view is passed on.
            case 1: {
                // Controller.gotoCamera(callbackArg_0)
                if (ControllerJavaLangObjectNull) {
                    Controller.gotoCamera((android.view.View) callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mboundView7, which is visible only while runningState is true.
            case 2: {
                // Controller.turnOff()
                if (ControllerJavaLangObjectNull) {
                    Controller.turnOff();
                }
                break;
            }
            // Id 3 comes from mboundView8, which is visible only while runningState is false or
            // unset.
            case 3: {
                // Controller.turnOn()
                if (ControllerJavaLangObjectNull) {
                    Controller.turnOn();
                }
                break;
            }
            // Id 4 comes from changeBanner.
            case 4: {
                // Controller.changBanner()
                if (ControllerJavaLangObjectNull) {
                    Controller.changBanner();
                }
                break;
            }
            // Id 6 comes from mboundView12.
            case 6: {
                // Controller.refresh()
                if (ControllerJavaLangObjectNull) {
                    Controller.refresh();
                }
                break;
            }
            // Id 7 comes from llEdit.
            case 7: {
                // Controller.edit()
                if (ControllerJavaLangObjectNull) {
                    Controller.edit();
                }
                break;
            }
            // Id 8 comes from llUpload. Id 14 (mboundView23) calls the same method, and each
            // passes its own view, so the two sources can be told apart by that argument.
            case 8: {
                // Controller.chooseMedia(callbackArg_0)
                if (ControllerJavaLangObjectNull) {
                    Controller.chooseMedia((android.view.View) callbackArg_0);
                }
                break;
            }
            // Id 10 comes from playlistHide and passes 1. Id 11 from playlistShow passes 0, so the
            // argument alone tells which toggle was used.
            case 10: {
                // Controller.togglePlayList(1)
                if (ControllerJavaLangObjectNull) {
                    Controller.togglePlayList(1);
                }
                break;
            }
            case 11: {
                // Controller.togglePlayList(0)
                if (ControllerJavaLangObjectNull) {
                    Controller.togglePlayList(0);
                }
                break;
            }
            // Id 12 comes from llDelete, inside the container that editState shows and hides.
            case 12: {
                // Controller.deletePlayList()
                if (ControllerJavaLangObjectNull) {
                    Controller.deletePlayList();
                }
                break;
            }
            case 14: {
                // Controller.chooseMedia(callbackArg_0)
                if (ControllerJavaLangObjectNull) {
                    Controller.chooseMedia((android.view.View) callbackArg_0);
                }
                break;
            }
            // Id 18 comes from mboundView33.
            case 18: {
                // Controller.cancelUpload()
                if (ControllerJavaLangObjectNull) {
                    Controller.cancelUpload();
                }
                break;
            }
            // Id 19 comes from mboundView34. That view is clickable only while uploading is false
            // or unset.
            case 19: {
                // Controller.uplaodBtnClick()
                if (ControllerJavaLangObjectNull) {
                    Controller.uplaodBtnClick();
                }
                break;
            }
            // Id 20 comes from mboundView35, which is visible only while locationState is false or
            // unset.
            case 20: {
                // Controller.setLocation()
                if (ControllerJavaLangObjectNull) {
                    Controller.setLocation();
                }
                break;
            }
        }
    }
    /**
     * Receives text changes from etSearchSong (id 5) and from the videoName field (id 13). For id
     * 5, filterVideo is called with no arguments, so the text and positions are discarded. For id
     * 13, only the new text is passed; the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment Controller = mController;
        // Controller != null
        boolean ControllerJavaLangObjectNull = Controller != null;

        switch(sourceId) {
            case 5: {
                // Controller.filterVideo()
                if (ControllerJavaLangObjectNull) {
                    Controller.filterVideo();
                }
                break;
            }
            case 13: {
                // Controller.onTextChanged(callbackArg_0)
                if (ControllerJavaLangObjectNull) {
                    Controller.onTextChanged((java.lang.CharSequence) callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * cbAll (id 9) forwards its new checked state to onAllCheckedChanged. The three radio buttons
     * (15 full, 16 adaption, 17 scale) all call onRadioCheckedChanged with only the flag, not the
     * button. When the selection moves, the button losing its check also calls in, with false.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Controller
        com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment Controller = mController;
        // Controller != null
        boolean ControllerJavaLangObjectNull = Controller != null;

        switch(sourceId) {
            case 9: {
                // Controller.onAllCheckedChanged(callbackArg_1)
                if (ControllerJavaLangObjectNull) {
                    Controller.onAllCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 15: {
                // Controller.onRadioCheckedChanged(callbackArg_1)
                if (ControllerJavaLangObjectNull) {
                    Controller.onRadioCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 16: {
                // Controller.onRadioCheckedChanged(callbackArg_1)
                if (ControllerJavaLangObjectNull) {
                    Controller.onRadioCheckedChanged(callbackArg_1);
                }
                break;
            }
            case 17: {
                // Controller.onRadioCheckedChanged(callbackArg_1)
                if (ControllerJavaLangObjectNull) {
                    Controller.onRadioCheckedChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
