/*
 * Binds a player-list fragment layout to a T11PlayListViewModel and a T11PlayerListFragment
 * controller through androidx data binding. The constructor maps the layout's views into fields,
 * creates seven listener objects and marks everything dirty. setViewModel, setController and
 * LiveData change notifications set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the LiveData whose bits are set, and pushes text,
 * visibility, progress, color and background updates to the views. User events flow the other way:
 * each listener carries a numeric source id and calls back into one of the three _internalCallback
 * methods, which forward to the controller when one is set.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.daimajia.numberprogressbar.NumberProgressBar;
import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnCheckedChangeListener;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.generated.callback.OnTextChanged;
import com.prinefen.middle.ui.base.DragListView;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.VideoPlayer;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Acts as the target for the click, checked-change and text-changed wrapper objects it creates, so
 * every view event comes back here tagged with the source id given when that wrapper was built.
 */
public class FragmentT11PlayerListBindingImpl extends FragmentT11PlayerListBinding implements com.prinefen.middle.generated.callback.OnTextChanged.Listener, com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no includes to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the twelve views listed here are located by id
     * and land at indices 19 to 30, after the tagged views at 0 to 18.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Together with the tagged views this fills all 31 slots passed to mapBindings, so adding
        // an id here also means raising that array size to match.
        sViewsWithIds.put(R.id.rl_content_center, 19);
        sViewsWithIds.put(R.id.edit_img, 20);
        sViewsWithIds.put(R.id.edit_text, 21);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 22);
        sViewsWithIds.put(R.id.lv_player_list, 23);
        sViewsWithIds.put(R.id.upload_panel, 24);
        sViewsWithIds.put(R.id.ShowDeviceArea, 25);
        sViewsWithIds.put(R.id.Video_Grid, 26);
        sViewsWithIds.put(R.id.MediaElement_Grid, 27);
        sViewsWithIds.put(R.id.videoPlayer, 28);
        sViewsWithIds.put(R.id.circle_image, 29);
        sViewsWithIds.put(R.id.Shade_Grid, 30);
    }
    // views
    private final AutoLinearLayout mboundView0;
    /**
     * Tagged views that the base class has no field for. mboundView14 shows videoName and reports
     * edits, 15 shows videoNameValidation, 17 shows uploadStateText and its color, 18 shows
     * progress, 2 shows deviceNo, 5 follows supportTurnOnTurnOff and 9 triggers refresh.
     */
    private final EditText mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView17;
    private final NumberProgressBar mboundView18;
    private final TextView mboundView2;
    private final LinearLayout mboundView5;
    private final AutoLinearLayout mboundView9;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback128;
    /**
     * These listeners are built once in the constructor. The number each one wraps (1 to 7) is the
     * source id switched on in the _internalCallback methods, not the number in the field name;
     * for example, mCallback132 carries id 6 and ends in deleteAll.
     */
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback129;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback133;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback127;
    private final CompoundButton.OnCheckedChangeListener mCallback131;

    /**
     * mapBindings walks the inflated root and returns an array of 31 views, indexed by binding tag
     * or, for ids listed in sViewsWithIds, by that table's index.
     */
    public FragmentT11PlayerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentT11PlayerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observable slots, matching localFieldId 0 to 11 in onFieldChange
        // and the indices given to updateLiveDataRegistration. The remaining arguments hand the
        // id-bearing views to the base class in its constructor order, so each cast must match the
        // view type stored at that index.
        super(bindingComponent, root, 12
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[30]
            , (RelativeLayout) bindings[25]
            , (FrameLayout) bindings[26]
            , (CheckBox) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[29]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (AutoLinearLayout) bindings[13]
            , (AutoLinearLayout) bindings[10]
            , (AutoLinearLayout) bindings[11]
            , (DragListView) bindings[23]
            , (AutoRelativeLayout) bindings[19]
            , (AutoRelativeLayout) bindings[1]
            , (AutoRelativeLayout) bindings[6]
            , (SwipeRefreshLayout) bindings[22]
            , (LinearLayout) bindings[24]
            , (VideoPlayer) bindings[28]
            );
        // Tags used only to locate views during mapping are cleared once each view is held in a
        // field.
        this.cbAll.setTag(null);
        this.changeBanner.setTag(null);
        this.etSearchSong.setTag(null);
        this.hint.setTag(null);
        this.ivBannerDesc.setTag(null);
        this.ivBannerDot.setTag(null);
        this.llDelete.setTag(null);
        this.llEdit.setTag(null);
        this.llEditContainer.setTag(null);
        // Index 0 is the layout root; the mboundView fields are taken from the same array after
        // super has stored the id-bearing views.
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (NumberProgressBar) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (AutoLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlContentTop.setTag(null);
        this.rlContentTop2.setTag(null);
        // Marks the root view so the binding can be looked up again from it.
        setRootTag(root);
        // listeners
        mCallback128 = new com.prinefen.middle.generated.callback.OnTextChanged(this, 2);
        // Source ids 2 and 7 are text watchers, ids 1, 3, 4 and 6 are clicks, and id 5 is the
        // checkbox. None is attached to a view yet; that happens in executeBindings on the
        // invalidate-all pass.
        mCallback132 = new com.prinefen.middle.generated.callback.OnClickListener(this, 6);
        mCallback129 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.prinefen.middle.generated.callback.OnTextChanged(this, 7);
        mCallback130 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallback131 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 5);
        // Starts the first full bind; until that pass runs, no listener is attached and no view
        // shows view-model data.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so mDirtyFlags becomes exactly 0x4000 and the all-ones field
     * initializer is replaced. Every data mask in executeBindings includes 0x4000, so this single
     * bit forces all twelve LiveData to be re-read, every bound view to be written and the
     * listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags against concurrent writers such as the setters and
        // the LiveData callbacks, which use the same lock.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including a controller-only change that
     * updates no view.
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
     * Variable id 5 is the controller and id 31 is the view model; the setters pass the same ids
     * to notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
     * wrong type for id 5 or 31 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (5 == variableId) {
                setController((com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model before setting bit 0x2000. Because every per-LiveData mask in
     * executeBindings includes 0x2000, the next pass re-reads and re-registers all twelve LiveData
     * from the new object, or registers null in every slot if it is null.
     */
    @Override
    public void setViewModel(T11PlayListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // notifyPropertyChanged tells observers of this binding about the change, and
        // requestRebind then asks for executeBindings to run.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000, which no mask in executeBindings tests, so a controller change updates no
     * view. The listeners read mController each time an event fires, so a new controller takes
     * effect on the next event without reattaching anything.
     */
    @Override
    public void setController(T11PlayerListFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot n maps to dirty bit 1<<n; for example, slot 6
     * (connectState) sets 0x40. Returning true asks the base class for a rebind, while an unknown
     * slot returns false and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelVideoNameValidation((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHintVisibleState((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSupportTurnOnTurnOff((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelVideoName((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelBannerState((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelConnectState((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelUploadStateText((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceNo((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelConnectTips((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelUploadState((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelEditState((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update arrives with fieldId 0; any other field id is ignored and returns false,
     * so no rebind follows.
     */
    private boolean onChangeViewModelProgress(MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoNameValidation(MutableLiveData ViewModelVideoNameValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintVisibleState(MutableLiveData ViewModelHintVisibleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportTurnOnTurnOff(MutableLiveData ViewModelSupportTurnOnTurnOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoName(MutableLiveData ViewModelVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerState(MutableLiveData ViewModelBannerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectState(MutableLiveData ViewModelConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadStateText(MutableLiveData ViewModelUploadStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNo(MutableLiveData ViewModelDeviceNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectTips(MutableLiveData ViewModelConnectTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadState(MutableLiveData ViewModelUploadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest LiveData bit; the controller and view-model bits 0x1000 and 0x2000 sit
     * between the LiveData bits and the invalidate-all bit 0x4000.
     */
    private boolean onChangeViewModelEditState(MutableLiveData ViewModelEditState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and then zeroes the bits under the lock, so a change that arrives while views are
     * being written sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model. A null view model leaves
        // every value below at its default: null text, GONE, 0 progress and the false branch of
        // each choice.
        T11PlayListViewModel viewModel = mViewModel;
        int viewModelSupportTurnOnTurnOffUnBoxViewVISIBLEViewGONE = 0;
        String viewModelVideoNameGetValue = null;
        int viewModelBannerStateUnBoxViewVISIBLEViewGONE = 0;
        Drawable viewModelConnectStateUnBoxIvBannerDotAndroidDrawableShapeGreenDotIvBannerDotAndroidDrawableShapeRedDot = null;
        String viewModelUploadStateTextGetValue = null;
        String viewModelDeviceNoGetValue = null;
        String viewModelConnectTipsGetValue = null;
        int viewModelEditStateUnBoxViewVISIBLEViewGONE = 0;
        String viewModelVideoNameValidationGetValue = null;
        int viewModelHintVisibleStateUnBoxViewVISIBLEViewGONE = 0;
        int viewModelProgressUnBox = 0;
        int viewModelUploadStateUnBoxTextColor = 0;
        int viewModelBannerStateUnBoxViewGONEViewVISIBLE = 0;

        // 0x6fff covers the twelve LiveData bits (0x1 to 0x800) plus the view-model bit 0x2000 and
        // the invalidate-all bit 0x4000, but not the controller bit 0x1000. A pass caused only by
        // setController therefore skips every read and every view write.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Each block has its own mask made of one LiveData bit plus 0x2000 and 0x4000. A
            // single change, such as progress setting 0x1, re-reads only that value and leaves the
            // other eleven untouched.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Integer> viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Registration in slot 0 happens before the value is read, so later changes to
                // this LiveData reach onFieldChange case 0. Passing null when the view model is
                // null drops any earlier registration in that slot.
                updateLiveDataRegistration(0, viewModelProgress);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                viewModelProgressUnBox = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            // For String LiveData the value stays null when the LiveData is null, and setText
            // later receives that null for the view.
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<String> viewModelVideoNameValidation = null;
                if (viewModel != null) {
                    // read viewModel.videoNameValidation
                    viewModelVideoNameValidation = viewModel.getVideoNameValidation();
                }
                updateLiveDataRegistration(1, viewModelVideoNameValidation);

                if (viewModelVideoNameValidation != null) {
                    // read viewModel.videoNameValidation.getValue()
                    viewModelVideoNameValidationGetValue = viewModelVideoNameValidation.getValue();
                }
            }
            // Boolean LiveData go through safeUnbox, so a null LiveData or a null value counts as
            // false and the hint becomes GONE.
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Boolean> viewModelHintVisibleState = null;
                if (viewModel != null) {
                    // read viewModel.hintVisibleState
                    viewModelHintVisibleState = viewModel.getHintVisibleState();
                }
                updateLiveDataRegistration(2, viewModelHintVisibleState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintVisibleState.getValue())
                boolean viewModelHintVisibleStateUnBox = ViewDataBinding.safeUnbox(viewModelHintVisibleState != null ? viewModelHintVisibleState.getValue() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelHintVisibleStateUnBox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintVisibleState.getValue()) ? View.VISIBLE : View.GONE
                viewModelHintVisibleStateUnBoxViewVISIBLEViewGONE = ((viewModelHintVisibleStateUnBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // supportTurnOnTurnOff drives only mboundView5's visibility: true gives VISIBLE, while
            // false or null gives GONE.
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Boolean> viewModelSupportTurnOnTurnOff = null;
                if (viewModel != null) {
                    // read viewModel.supportTurnOnTurnOff
                    viewModelSupportTurnOnTurnOff = viewModel.getSupportTurnOnTurnOff();
                }
                updateLiveDataRegistration(3, viewModelSupportTurnOnTurnOff);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportTurnOnTurnOff.getValue())
                boolean viewModelSupportTurnOnTurnOffUnBox = ViewDataBinding.safeUnbox(viewModelSupportTurnOnTurnOff != null ? viewModelSupportTurnOnTurnOff.getValue() : null);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelSupportTurnOnTurnOffUnBox) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.supportTurnOnTurnOff.getValue()) ? View.VISIBLE : View.GONE
                viewModelSupportTurnOnTurnOffUnBoxViewVISIBLEViewGONE = ((viewModelSupportTurnOnTurnOffUnBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // videoName feeds mboundView14, the same EditText whose text changes are sent to
            // controller.onTextChanged.
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<String> viewModelVideoName = null;
                if (viewModel != null) {
                    // read viewModel.videoName
                    viewModelVideoName = viewModel.getVideoName();
                }
                updateLiveDataRegistration(4, viewModelVideoName);

                if (viewModelVideoName != null) {
                    // read viewModel.videoName.getValue()
                    viewModelVideoNameGetValue = viewModelVideoName.getValue();
                }
            }
            // One bannerState value drives two views with opposite visibility. True makes
            // rlContentTop VISIBLE and rlContentTop2 GONE, and false or null gives the reverse, so
            // exactly one of them is shown after each pass that includes this bit.
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<Boolean> viewModelBannerState = null;
                if (viewModel != null) {
                    // read viewModel.bannerState
                    viewModelBannerState = viewModel.getBannerState();
                }
                updateLiveDataRegistration(5, viewModelBannerState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bannerState.getValue())
                boolean viewModelBannerStateUnBox = ViewDataBinding.safeUnbox(viewModelBannerState != null ? viewModelBannerState.getValue() : null);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelBannerStateUnBox) {
                            dirtyFlags |= 0x10100000L;
                    }
                    else {
                            dirtyFlags |= 0x8080000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bannerState.getValue()) ? View.VISIBLE : View.GONE
                viewModelBannerStateUnBoxViewVISIBLEViewGONE = ((viewModelBannerStateUnBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bannerState.getValue()) ? View.GONE : View.VISIBLE
                viewModelBannerStateUnBoxViewGONEViewVISIBLE = ((viewModelBannerStateUnBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // connectState picks ivBannerDot's background: true loads R.drawable.shape_green_dot,
            // and false or null loads shape_red_dot. The drawable is fetched through
            // AppCompatResources with the dot view's own context each time this block runs.
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<Boolean> viewModelConnectState = null;
                if (viewModel != null) {
                    // read viewModel.connectState
                    viewModelConnectState = viewModel.getConnectState();
                }
                updateLiveDataRegistration(6, viewModelConnectState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectState.getValue())
                boolean viewModelConnectStateUnBox = ViewDataBinding.safeUnbox(viewModelConnectState != null ? viewModelConnectState.getValue() : null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelConnectStateUnBox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.connectState.getValue()) ? @drawable/shape_green_dot : @drawable/shape_red_dot
                viewModelConnectStateUnBoxIvBannerDotAndroidDrawableShapeGreenDotIvBannerDotAndroidDrawableShapeRedDot = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBannerDot.getContext(), (viewModelConnectStateUnBox) ? (R.drawable.shape_green_dot) : (R.drawable.shape_red_dot));
            }
            // uploadStateText sets only mboundView17's text; its color comes from the separate
            // uploadState block, so the text and the color can change on different passes.
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<String> viewModelUploadStateText = null;
                if (viewModel != null) {
                    // read viewModel.uploadStateText
                    viewModelUploadStateText = viewModel.getUploadStateText();
                }
                updateLiveDataRegistration(7, viewModelUploadStateText);

                if (viewModelUploadStateText != null) {
                    // read viewModel.uploadStateText.getValue()
                    viewModelUploadStateTextGetValue = viewModelUploadStateText.getValue();
                }
            }
            // deviceNo ends up as mboundView2's text.
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<String> viewModelDeviceNo = null;
                if (viewModel != null) {
                    // read viewModel.deviceNo
                    viewModelDeviceNo = viewModel.getDeviceNo();
                }
                updateLiveDataRegistration(8, viewModelDeviceNo);

                if (viewModelDeviceNo != null) {
                    // read viewModel.deviceNo.getValue()
                    viewModelDeviceNoGetValue = viewModelDeviceNo.getValue();
                }
            }
            // connectTips becomes ivBannerDesc's text under its own bit 0x200, independent of the
            // connectState dot.
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> viewModelConnectTips = null;
                if (viewModel != null) {
                    // read viewModel.connectTips
                    viewModelConnectTips = viewModel.getConnectTips();
                }
                updateLiveDataRegistration(9, viewModelConnectTips);

                if (viewModelConnectTips != null) {
                    // read viewModel.connectTips.getValue()
                    viewModelConnectTipsGetValue = viewModelConnectTips.getValue();
                }
            }
            // uploadState becomes mboundView17's text color, and null counts as false through
            // safeUnbox.
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<Boolean> viewModelUploadState = null;
                if (viewModel != null) {
                    // read viewModel.uploadState
                    viewModelUploadState = viewModel.getUploadState();
                }
                updateLiveDataRegistration(10, viewModelUploadState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.getValue())
                boolean viewModelUploadStateUnBox = ViewDataBinding.safeUnbox(viewModelUploadState != null ? viewModelUploadState.getValue() : null);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelUploadStateUnBox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // white while uploading, red otherwise
                viewModelUploadStateUnBoxTextColor = ((viewModelUploadStateUnBox) ? (0xffffffff) : (0xffff0000));
            }
            // editState shows or hides llEditContainer: true gives VISIBLE, while false or null
            // gives GONE.
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<Boolean> viewModelEditState = null;
                if (viewModel != null) {
                    // read viewModel.editState
                    viewModelEditState = viewModel.getEditState();
                }
                updateLiveDataRegistration(11, viewModelEditState);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editState.getValue())
                boolean viewModelEditStateUnBox = ViewDataBinding.safeUnbox(viewModelEditState != null ? viewModelEditState.getValue() : null);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelEditStateUnBox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editState.getValue()) ? View.VISIBLE : View.GONE
                viewModelEditStateUnBoxViewVISIBLEViewGONE = ((viewModelEditStateUnBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on the invalidate-all pass, which the constructor triggers.
        // Later setViewModel or setController calls do not reattach them, and none is needed
        // because the listeners look up mController when they fire.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.cbAll.setOnCheckedChangeListener(mCallback131);
            this.changeBanner.setOnClickListener(mCallback127);
            // Only the on-text-changed slot is filled; the before, after and attribute-changed
            // slots are null, so etSearchSong edits reach controller.filterVideo through source id
            // 2 and nothing else is wired.
            TextViewBindingAdapter.setTextWatcher(this.etSearchSong, null, mCallback128, null, null);
            this.llDelete.setOnClickListener(mCallback132);
            this.llEdit.setOnClickListener(mCallback130);
            // mboundView14 also receives its text from videoName below. When that value differs
            // from the current text, setting it notifies this watcher too, so a LiveData update
            // can reach controller.onTextChanged as well as user typing.
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, mCallback133, null, null);
            this.mboundView9.setOnClickListener(mCallback129);
        }
        // View writes follow the reads and reuse the same masks, so a view is touched only when
        // the value it shows was read in this pass.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.hint.setVisibility(viewModelHintVisibleStateUnBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.ivBannerDesc, viewModelConnectTipsGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Replaces the whole background with the dot drawable chosen above.
            this.ivBannerDot.setBackground(viewModelConnectStateUnBoxIvBannerDotAndroidDrawableShapeGreenDotIvBannerDotAndroidDrawableShapeRedDot);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.llEditContainer.setVisibility(viewModelEditStateUnBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelVideoNameGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelVideoNameValidationGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelUploadStateTextGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // mboundView17's text and color sit under different bits, so each is updated on its
            // own when only its LiveData changes.
            this.mboundView17.setTextColor(viewModelUploadStateUnBoxTextColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Progress is the unboxed Integer, which is 0 for a null LiveData or a null value.
            this.mboundView18.setProgress(viewModelProgressUnBox);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNoGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.mboundView5.setVisibility(viewModelSupportTurnOnTurnOffUnBoxViewVISIBLEViewGONE);
        }
        // Both banner layouts are written together under one bit, so the pair always reflects the
        // same bannerState value.
        if ((dirtyFlags & 0x6020L) != 0) {
            this.rlContentTop.setVisibility(viewModelBannerStateUnBoxViewVISIBLEViewGONE);
            this.rlContentTop2.setVisibility(viewModelBannerStateUnBoxViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment controller = mController;

        // Source ids here are 7 (mboundView14) and 2 (etSearchSong). mController is copied to a
        // local first so the null check and the call use the same object. Id 7 passes the new
        // text, while id 2 discards it and calls filterVideo with no argument; any other id does
        // nothing.
        switch(sourceId) {
            case 7: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.filterVideo();
                }
                break;
            }
        }
    }
    // callback impl #2
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller != null
        boolean controllerJavaLangObjectNull1 = false;
        // controller != null
        boolean controllerJavaLangObjectNull2 = false;
        // controller != null
        boolean controllerJavaLangObjectNull3 = false;

        // Click source ids map as follows: 6 (llDelete) calls deleteAll, 4 (llEdit) calls edit, 3
        // (mboundView9) calls refresh, and 1 (changeBanner) calls changBanner. Each case checks
        // the local controller first, so clicks made before setController, or while it is null,
        // are dropped silently.
        switch(sourceId) {
            case 6: {
                // controller != null
                controllerJavaLangObjectNull1 = (controller) != (null);
                if (controllerJavaLangObjectNull1) {
                    controller.deleteAll();
                }
                break;
            }
            case 4: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.edit();
                }
                break;
            }
            case 3: {
                // controller != null
                controllerJavaLangObjectNull2 = (controller) != (null);
                if (controllerJavaLangObjectNull2) {
                    controller.refresh();
                }
                break;
            }
            case 1: {
                // controller != null
                controllerJavaLangObjectNull3 = (controller) != (null);
                if (controllerJavaLangObjectNull3) {
                    controller.changBanner();
                }
                break;
            }
        }
    }
    // callback impl #3
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment controller = mController;

        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);
        // sourceId is not consulted because cbAll's listener (id 5) is the only checked-change
        // listener this binding creates. The checked state goes straight to
        // controller.onAllCheckedChanged, or is dropped when no controller is set.
        if (controllerJavaLangObjectNull) {
            controller.onAllCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.videoNameValidation
        flag 2 (0x4L): viewModel.hintVisibleState
        flag 3 (0x8L): viewModel.supportTurnOnTurnOff
        flag 4 (0x10L): viewModel.videoName
        flag 5 (0x20L): viewModel.bannerState
        flag 6 (0x40L): viewModel.connectState
        flag 7 (0x80L): viewModel.uploadStateText
        flag 8 (0x100L): viewModel.deviceNo
        flag 9 (0x200L): viewModel.connectTips
        flag 10 (0x400L): viewModel.uploadState
        flag 11 (0x800L): viewModel.editState
        flag 12 (0x1000L): controller
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
