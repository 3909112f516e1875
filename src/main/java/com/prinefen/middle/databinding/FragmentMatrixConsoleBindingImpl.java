/*
 * Binds the matrix console layout to a MatrixConsoleViewModel and a MatrixConsoleFragment
 * controller, with mapBindings supplying the view references and the long bit mask mDirtyFlags
 * recording which inputs changed. Setters and LiveData change notifications set bits under a lock
 * and ask for a rebind. executeBindings then takes and clears the mask, re-reads only the LiveData
 * whose bits are set, and pushes text, colors, drawables and visibility into the views before
 * running the included bottom-nav binding. Click, checked-change and text-change events arrive
 * through callback objects carrying a source id, and each handler forwards to the controller read
 * at event time, doing nothing while it is null.
 */
package com.prinefen.middle.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinefen.middle.R;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Every callback built in the constructor calls back into one of the three _internalCallback
 * methods with its source id, which is why the class implements all three listener interfaces.
 */
public class FragmentMatrixConsoleBindingImpl extends FragmentMatrixConsoleBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnTextChanged.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 15 of the 27 binding slots hosts an included item_bottom_nav layout, and the
        // binding of that included layout is stored at slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.layouts[15] = new String[] {"item_bottom_nav"};
        sIncludes.indexes[15] = new int[] {16};
        sIncludes.layoutIds[15] = new int[] {com.prinefen.middle.R.layout.item_bottom_nav};
        // These views have an id but no binding expression; mapBindings stores each at the slot
        // given here, 17 to 26, so the constructor can hand them to the superclass as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinefen.middle.R.id.ll_matrix, 17);
        sViewsWithIds.put(com.prinefen.middle.R.id.ll_matrix_device, 18);
        sViewsWithIds.put(com.prinefen.middle.R.id.ll_spinner, 19);
        sViewsWithIds.put(com.prinefen.middle.R.id.spinner_device, 20);
        sViewsWithIds.put(com.prinefen.middle.R.id.ll_matrix_playlist, 21);
        sViewsWithIds.put(com.prinefen.middle.R.id.rl_content_center, 22);
        sViewsWithIds.put(com.prinefen.middle.R.id.edit_img, 23);
        sViewsWithIds.put(com.prinefen.middle.R.id.edit_text, 24);
        sViewsWithIds.put(com.prinefen.middle.R.id.swipe_refresh_layout, 25);
        sViewsWithIds.put(com.prinefen.middle.R.id.lv_player_list, 26);
    }
    // views
    private final android.widget.TextView mboundView1;
    /**
     * These bound views have no field in the superclass, so they are reached only through these
     * private references.
     */
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final com.zhy.autolayout.AutoLinearLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback is built once in the constructor and attached in executeBindings only on a
     * full rebind, when flag 0x100 is set.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final android.view.View.OnClickListener mCallback13;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Pending-work bits: 0x1 bottomNav, 0x2 supportHidePlayList, 0x4 matrixDevice, 0x8 matrixName,
     * 0x10 editState, 0x20 index, 0x40 controller, 0x80 viewModel, 0x100 full rebind. Starting at
     * -1 sets every bit, and the constructor's invalidateAll then replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentMatrixConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 27 entries, which the private
        // constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMatrixConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching the five cases in onFieldChange
        // and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.prinefen.middle.databinding.ItemBottomNavBinding) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[7]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (com.prinefen.middle.ui.base.DragListView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[22]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            );
        // Links the included bottom-nav binding to this one as its container; onFieldChange
        // reports its changes as local field 0.
        setContainedBinding(this.bottomNav);
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.camera.setTag(null);
        this.cbAll.setTag(null);
        this.drawerLayout.setTag(null);
        this.etSearchSong.setTag(null);
        this.llDelete.setTag(null);
        this.llEdit.setTag(null);
        this.llEditContainer.setTag(null);
        this.llUpload.setTag(null);
        this.matrixBottomNav.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.playlistHide.setTag(null);
        this.playlistShow.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.prinefen.middle.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.prinefen.middle.generated.callback.OnTextChanged(this, 2);
        mCallback12 = new com.prinefen.middle.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.prinefen.middle.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.prinefen.middle.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.prinefen.middle.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback7 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        // This call must follow the callback setup, because the first executeBindings pass
        // attaches these callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is part of every mask tested in
                // executeBindings, so this one bit forces every value to be recomputed and every
                // listener reattached.
                mDirtyFlags = 0x100L;
        }
        // The included layout keeps its own mask, so it has to be invalidated separately.
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as well, since executeBindings runs it at
        // the end of each pass.
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 15, 5 or 31 returns false, telling the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(java.lang.Integer Index) {
        // Bit 0x20 makes the next pass push the index to bottomNav.setIndex, and nothing else
        // reads it.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.prinefen.middle.BR.index);
        super.requestRebind();
    }
    @Override
    public void setController(com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment Controller) {
        // executeBindings never tests bit 0x40, because the callbacks read mController when an
        // event fires. A new controller therefore takes effect on the next click without any view
        // being updated.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.prinefen.middle.BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleViewModel ViewModel) {
        // Bit 0x80 is in every view-model mask (0x182, 0x184, 0x188, 0x190), so a new view model
        // makes the next pass re-read and re-register all four LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.prinefen.middle.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData observed by the included binding follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateLiveDataRegistration, or 0 for bottomNav.
        // Returning true reports a change so the superclass schedules a rebind, while an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.prinefen.middle.databinding.ItemBottomNavBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSupportHidePlayList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMatrixDevice((androidx.lifecycle.MutableLiveData<com.prinefen.middle.model.MatrixDeviceModel>) object, fieldId);
            case 3 :
                return onChangeViewModelMatrixName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(com.prinefen.middle.databinding.ItemBottomNavBinding BottomNav, int fieldId) {
        // Only the whole-object _all notification marks the mask; any other fieldId leaves it
        // untouched and returns false.
        if (fieldId == com.prinefen.middle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportHidePlayList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportHidePlayList, int fieldId) {
        if (fieldId == com.prinefen.middle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the dot drawable, the role text, its color and the bottom-nav run state.
     */
    private boolean onChangeViewModelMatrixDevice(androidx.lifecycle.MutableLiveData<com.prinefen.middle.model.MatrixDeviceModel> ViewModelMatrixDevice, int fieldId) {
        if (fieldId == com.prinefen.middle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatrixName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMatrixName, int fieldId) {
        if (fieldId == com.prinefen.middle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditState, int fieldId) {
        if (fieldId == com.prinefen.middle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside the lock means a change arriving while the views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one consistent index and
        // view model.
        java.lang.Integer index = mIndex;
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleViewModel viewModel = mViewModel;
        java.lang.String matrixDeviceIdInt0MasterFollower = null;
        int viewModelEditStateVisibility = 0;
        java.lang.String viewModelMatrixNameValue = null;
        android.graphics.drawable.Drawable matrixDeviceOnlineGreenDotRedDot = null;
        int matrixDeviceOnlineColorOnlineColorOffline = 0;
        boolean matrixDeviceRunning = false;
        boolean matrixDeviceOnline = false;
        int matrixDeviceId = 0;
        boolean matrixDeviceIdInt0 = false;
        com.prinefen.middle.model.MatrixDeviceModel matrixDeviceValue = null;
        androidx.lifecycle.LiveData<com.prinefen.middle.model.MatrixDeviceModel> matrixDevice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMatrixName = null;
        int viewModelSupportHidePlayListVisibility = 0;
        boolean viewModelSupportHidePlayListUnboxed = false;
        boolean viewModelEditStateUnboxed = false;
        java.lang.Boolean viewModelSupportHidePlayListValue = null;
        java.lang.Boolean viewModelEditStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupportHidePlayList = null;

        // 0x19e is the union of the four LiveData masks, so this block is skipped when only the
        // index or the controller changed.
        if ((dirtyFlags & 0x19eL) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportHidePlayList
                    viewModelSupportHidePlayList = viewModel.getSupportHidePlayList();
                }
                // This re-registers local field 1 on the current LiveData. With a null view model
                // it passes null, which drops any earlier observation, so a replaced view model
                // stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelSupportHidePlayList);


                // A null LiveData or a null value ends as false through safeUnbox, so the layout
                // at slot 11 stays GONE until the flag is true.
                if (viewModelSupportHidePlayList != null) {
                    // read viewModel.supportHidePlayList.getValue()
                    viewModelSupportHidePlayListValue = viewModelSupportHidePlayList.getValue();
                }
                // read safeUnbox(viewModel.supportHidePlayList.getValue())
                viewModelSupportHidePlayListUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportHidePlayListValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelSupportHidePlayListUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read safeUnbox(viewModel.supportHidePlayList.getValue()) ? View.VISIBLE : View.GONE
                viewModelSupportHidePlayListVisibility = viewModelSupportHidePlayListUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.matrixDevice
                    matrixDevice = viewModel.getMatrixDevice();
                }
                // Local field 2 follows the device LiveData the same way, moving to the new one
                // whenever the view model changes.
                updateLiveDataRegistration(2, matrixDevice);


                if (matrixDevice != null) {
                    // read viewModel.matrixDevice.getValue()
                    matrixDeviceValue = matrixDevice.getValue();
                }


                // With no device, the id stays 0 and online and running stay false, giving master
                // text, a red dot, the offline color and a stopped run state. For example, a
                // device with id 3 that is online gets a green dot, the online color and follower
                // text.
                if (matrixDeviceValue != null) {
                    // read viewModel.matrixDevice.getValue().getId()
                    matrixDeviceId = matrixDeviceValue.getId();
                    // read viewModel.matrixDevice.getValue().getRunning()
                    matrixDeviceRunning = matrixDeviceValue.getRunning();
                    // read viewModel.matrixDevice.getValue().getOnline()
                    matrixDeviceOnline = matrixDeviceValue.getOnline();
                }
                if((dirtyFlags & 0x184L) != 0) {
                    if(matrixDeviceOnline) {
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }
                // read (viewModel.matrixDevice.getValue().getId() == 0)
                matrixDeviceIdInt0 = (matrixDeviceId == 0);
                // read viewModel.matrixDevice.getValue().getOnline() ? @drawable/shape_green_dot : @drawable/shape_red_dot
                matrixDeviceOnlineGreenDotRedDot = AppCompatResources.getDrawable(mboundView3.getContext(), matrixDeviceOnline ? R.drawable.shape_green_dot : R.drawable.shape_red_dot);
                // read viewModel.matrixDevice.getValue().getOnline() ? @color/online : @color/offline
                matrixDeviceOnlineColorOnlineColorOffline = matrixDeviceOnline ? getColorFromResource(mboundView4, R.color.online) : getColorFromResource(mboundView4, R.color.offline);
                if((dirtyFlags & 0x184L) != 0) {
                    if(matrixDeviceIdInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (viewModel.matrixDevice.getValue().getId() == 0) ? @string/master : @string/follower
                matrixDeviceIdInt0MasterFollower = matrixDeviceIdInt0 ? mboundView4.getResources().getString(R.string.master) : mboundView4.getResources().getString(R.string.follower);
            }
            if((dirtyFlags & 0x188L) != 0) {
                // A null view model or value leaves the name null, and setting null text shows an
                // empty TextView.
                if (viewModel != null) {
                    // read viewModel.matrixName
                    viewModelMatrixName = viewModel.getMatrixName();
                }
                updateLiveDataRegistration(3, viewModelMatrixName);


                if (viewModelMatrixName != null) {
                    // read viewModel.matrixName.getValue()
                    viewModelMatrixNameValue = viewModelMatrixName.getValue();
                }
            }
            if((dirtyFlags & 0x190L) != 0) {
                // The edit state controls only llEditContainer, and a null value counts as false,
                // which hides it.
                if (viewModel != null) {
                    // read viewModel.editState
                    viewModelEditState = viewModel.getEditState();
                }
                updateLiveDataRegistration(4, viewModelEditState);


                if (viewModelEditState != null) {
                    // read viewModel.editState.getValue()
                    viewModelEditStateValue = viewModelEditState.getValue();
                }
                // read safeUnbox(viewModel.editState.getValue())
                viewModelEditStateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditStateValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelEditStateUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read safeUnbox(viewModel.editState.getValue()) ? View.VISIBLE : View.GONE
                viewModelEditStateVisibility = viewModelEditStateUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {

            // bottomNav receives the index on a full rebind or after setIndex set 0x20, even when
            // the index is null.
            this.bottomNav.setIndex(index);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.camera.setOnClickListener(mCallback5);
            this.cbAll.setOnCheckedChangeListener(mCallback10);
            // Only the on-text-changed hook is set; the before and after hooks stay null.
            TextViewBindingAdapter.setTextWatcher(this.etSearchSong, null, mCallback6, null, null);
            this.llDelete.setOnClickListener(mCallback13);
            this.llEdit.setOnClickListener(mCallback8);
            this.llUpload.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback7);
            this.playlistHide.setOnClickListener(mCallback11);
            this.playlistShow.setOnClickListener(mCallback12);
        }
        // Each view write is guarded by the same mask that computed its value. Without the guard,
        // the default locals (null, 0, false) would overwrite views whose inputs did not change.
        if ((dirtyFlags & 0x184L) != 0) {

            this.bottomNav.setRunState(matrixDeviceRunning);
            this.mboundView3.setBackground(matrixDeviceOnlineGreenDotRedDot);
            TextViewBindingAdapter.setText(this.mboundView4, matrixDeviceIdInt0MasterFollower);
            this.mboundView4.setTextColor(matrixDeviceOnlineColorOnlineColorOffline);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.llEditContainer.setVisibility(viewModelEditStateVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMatrixNameValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView11.setVisibility(viewModelSupportHidePlayListVisibility);
        }
        // The included binding runs last, after setIndex and setRunState above have marked it
        // dirty, so it picks up both in the same frame.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomNav);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // controller.filterVideo()
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment controller = mController;


        // controller.filterVideo()
        if (controller != null) {
            // sourceId and the changed text are ignored, so the controller must read the search
            // text itself.
            controller.filterVideo();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment controller = mController;
        // controller.onAllCheckedChanged(isChecked)
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        // Only the new checked state is passed on; the CompoundButton argument is not used.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {


            controller.onAllCheckedChanged(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment controller = mController;



        // A source id without a case, or a null controller, does nothing. Ids 7 and 8 share
        // togglePlayList, passing 1 for playlistHide and 0 for playlistShow.
        switch(sourceId) {
            case 8: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                // controller != null
                if (controllerJavaLangObjectNull) {


                    controller.togglePlayList(0);
                }
                break;
            }
            case 5: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                // controller != null
                if (controllerJavaLangObjectNull) {


                    controller.navToUpload();
                }
                break;
            }
            case 1: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                // controller != null
                if (controllerJavaLangObjectNull) {


                    // The camera handler is the only one that receives the clicked view.
                    controller.gotoCamera(callbackArg_0);
                }
                break;
            }
            case 7: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                // controller != null
                if (controllerJavaLangObjectNull) {


                    controller.togglePlayList(1);
                }
                break;
            }
            case 9: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                // controller != null
                if (controllerJavaLangObjectNull) {


                    controller.deletePlayList();
                }
                break;
            }
            case 3: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                // controller != null
                if (controllerJavaLangObjectNull) {


                    controller.refresh();
                }
                break;
            }
            case 4: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                // controller != null
                if (controllerJavaLangObjectNull) {


                    controller.edit();
                }
                break;
            }
        }
    }
}
