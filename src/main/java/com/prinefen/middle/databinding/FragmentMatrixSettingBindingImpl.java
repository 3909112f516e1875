/*
 * Binds the matrix settings screen to its view model and controller. It observes four LiveData
 * values on the view model: the device, the settings, the device config and the debug flag. From
 * them it sets dot backgrounds, role text, seek bar positions and which rows show, and it routes
 * clicks on 23 views to controller methods. Setters and LiveData change events only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under a lock
 * and updates only the views whose inputs changed. An included bottom navigation binding gets the
 * page index and run state and is bound at the end of each pass.
 */
package com.prinefen.middle.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prinefen.middle.DeviceConfig;
import com.prinefen.middle.R;
import com.prinefen.middle.model.MatrixDeviceModel;
import com.prinefen.middle.model.SettingModel;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the Listener interface so that each click callback reports back here with a numeric
 * source id, which _internalCallbackOnClick maps to a controller method.
 */
public class FragmentMatrixSettingBindingImpl extends FragmentMatrixSettingBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view in slot 36 hosts an item_bottom_nav layout, and
     * that layout's binding is stored in slot 37 of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 38 to 46 for views that have an id but are never written in
     * executeBindings; they are handed to the superclass as named fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the total slot count and must match the count passed to mapBindings in the public
        // constructor, or slots 37 to 46 would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.layouts[36] = new String[] {"item_bottom_nav"};
        sIncludes.indexes[36] = new int[] {37};
        sIncludes.layoutIds[36] = new int[] {com.prinefen.middle.R.layout.item_bottom_nav};
        // These slots start after the include's slot 37, so no two views share an index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinefen.middle.R.id.title, 38);
        sViewsWithIds.put(com.prinefen.middle.R.id.device, 39);
        sViewsWithIds.put(com.prinefen.middle.R.id.spinner_device, 40);
        sViewsWithIds.put(com.prinefen.middle.R.id.iv_refresh, 41);
        sViewsWithIds.put(com.prinefen.middle.R.id.sc, 42);
        sViewsWithIds.put(com.prinefen.middle.R.id.spinner_playmode, 43);
        sViewsWithIds.put(com.prinefen.middle.R.id.spinner_speed, 44);
        sViewsWithIds.put(com.prinefen.middle.R.id.spinner_color, 45);
        sViewsWithIds.put(com.prinefen.middle.R.id.spinner_orientation, 46);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Visible only while auto-open is on; clicking it calls closeAutoOpen, so it acts as the off
     * switch of a pair with mboundView16.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    /**
     * Visible only while auto-open is off; clicking it calls openAutoOpen.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Visible while the breath light is on; clicking it calls closeBreathLight.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Visible while the breath light is off; clicking it calls openBreathLight.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    /**
     * Shown when the device config supports fast stop; mboundView33 shares the same visibility
     * value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shows the master or follower role text in the online or offline color.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible while fast stop is on; clicking it calls closeFastStop.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView20;
    /**
     * Visible while fast stop is off; clicking it calls openFastStop.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Shown only when the device config supports tone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Shown only when the device config supports setting orientation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Shown only when the device config supports clearing the matrix position.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * Shown only when debug mode is on and the device config supports control match.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.Button mboundView31;
    @NonNull
    private final android.widget.Button mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.Button mboundView34;
    @NonNull
    private final android.widget.Button mboundView35;
    /**
     * Shown only when the device config supports angle adjust.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Fixed click listeners, each tied to one source id; they are created once in the constructor
     * and attached only on a full pass.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback54;

    /**
     * Each bit marks an input whose views need rebinding: 0x1 bottom nav, 0x2 device, 0x4
     * settings, 0x8 config, 0x10 debug, 0x20 index, 0x40 controller, 0x80 view model, 0x100 full
     * pass. The field starts with every bit set, but the constructor's invalidateAll replaces that
     * with 0x100 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Builds the 47-slot array by walking the inflated root with the include and id tables, then
     * hands it to the private constructor.
     */
    public FragmentMatrixSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot and casts it to the type the layout declares; a slot holding
     * a different type would throw ClassCastException here.
     */
    private FragmentMatrixSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.prinefen.middle.databinding.ItemBottomNavBinding) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (com.xw.repo.BubbleSeekBar) bindings[7]
            , (com.xw.repo.BubbleSeekBar) bindings[10]
            , (com.xw.repo.BubbleSeekBar) bindings[13]
            , (android.widget.ScrollView) bindings[42]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[45]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[40]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[46]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[43]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[44]
            , (android.widget.TextView) bindings[38]
            );
        // Makes this binding the parent of the included bottom nav binding, so the two are managed
        // as one hierarchy.
        setContainedBinding(this.bottomNav);
        // The tags cleared from here on were needed only by mapBindings to place each view in its
        // slot.
        this.clRoot.setTag(null);
        this.matrixBottomNav.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.FrameLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.Button) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.Button) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.sbAngle.setTag(null);
        this.sbLight.setTag(null);
        this.sbVol.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on; the id is
        // always the field's number minus 43, for example mCallback59 carries 16.
        mCallback59 = new com.prinefen.middle.generated.callback.OnClickListener(this, 16);
        mCallback55 = new com.prinefen.middle.generated.callback.OnClickListener(this, 12);
        mCallback62 = new com.prinefen.middle.generated.callback.OnClickListener(this, 19);
        mCallback50 = new com.prinefen.middle.generated.callback.OnClickListener(this, 7);
        mCallback56 = new com.prinefen.middle.generated.callback.OnClickListener(this, 13);
        mCallback63 = new com.prinefen.middle.generated.callback.OnClickListener(this, 20);
        mCallback48 = new com.prinefen.middle.generated.callback.OnClickListener(this, 5);
        mCallback51 = new com.prinefen.middle.generated.callback.OnClickListener(this, 8);
        mCallback44 = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.prinefen.middle.generated.callback.OnClickListener(this, 14);
        mCallback64 = new com.prinefen.middle.generated.callback.OnClickListener(this, 21);
        mCallback49 = new com.prinefen.middle.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.prinefen.middle.generated.callback.OnClickListener(this, 9);
        mCallback65 = new com.prinefen.middle.generated.callback.OnClickListener(this, 22);
        mCallback53 = new com.prinefen.middle.generated.callback.OnClickListener(this, 10);
        mCallback60 = new com.prinefen.middle.generated.callback.OnClickListener(this, 17);
        mCallback46 = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.prinefen.middle.generated.callback.OnClickListener(this, 15);
        mCallback66 = new com.prinefen.middle.generated.callback.OnClickListener(this, 23);
        mCallback54 = new com.prinefen.middle.generated.callback.OnClickListener(this, 11);
        mCallback61 = new com.prinefen.middle.generated.callback.OnClickListener(this, 18);
        // Sets the full-pass bit and requests a rebind, so the first executeBindings fills every
        // view and attaches all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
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
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setController((com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MatrixSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.prinefen.middle.databinding.ItemBottomNavBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMatrixDevice((MutableLiveData<MatrixDeviceModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSetting((MutableLiveData<com.prinefen.middle.model.SettingModel>) object, fieldId);
            case 3 :
                return onChangeViewModelConfig((MutableLiveData<com.prinefen.middle.DeviceConfig>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDebug((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is 0, the whole-object change a LiveData
     * reports; other property ids return false and leave the flags alone. Bit 0x1 set here is in
     * none of executeBindings' masks, so the bottom nav's own pass at the end is what redraws it.
     */
    private boolean onChangeBottomNav(com.prinefen.middle.databinding.ItemBottomNavBinding BottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the section for the online dot, the role text and the text color.
     */
    private boolean onChangeViewModelMatrixDevice(MutableLiveData<MatrixDeviceModel> ViewModelMatrixDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the toggles, the seek bars and the bottom nav run state.
     */
    private boolean onChangeViewModelSetting(MutableLiveData<com.prinefen.middle.model.SettingModel> ViewModelSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the feature visibility section and the control match row.
     */
    private boolean onChangeViewModelConfig(MutableLiveData<com.prinefen.middle.DeviceConfig> ViewModelConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects only the control match row.
     */
    private boolean onChangeViewModelIsDebug(MutableLiveData<java.lang.Boolean> ViewModelIsDebug, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mIndex and mViewModel are read once so the whole pass works on one consistent pair even
        // if a setter runs meanwhile.
        java.lang.Integer index = mIndex;
        MatrixSettingViewModel viewModel = mViewModel;
        // Kept at method scope because the control match step below falls back to it.
        LiveData viewModelConfig = null;
        Drawable onlineDrawable;
        int onlineColor;
        String roleText;
        int vol;
        boolean running;
        int fastStopOnVisibility;
        int fastStopOffVisibility;
        int autoOpenOnVisibility;
        int clearMatrixPositionVisibility;
        int breathOffVisibility;
        int light;
        int angleAdjustVisibility;
        int autoOpenOffVisibility;
        int setOrientationVisibility;
        boolean isDebug;
        int cor;
        int breathOnVisibility;
        int toneVisibility;
        DeviceConfig devConfig;
        int fastStopVisibility;
        // 0x19e is the union of the four LiveData section masks; when none of them is hit, the
        // else branch at the end fills in placeholders.
        if ((dirtyFlags & 0x19eL) != 0) {
            long matrixDeviceFlags = dirtyFlags & 0x182L;
            if (matrixDeviceFlags != 0) {
                LiveData viewModelMatrixDevice = null;
                if (viewModel != null) {
                    viewModelMatrixDevice = viewModel.getMatrixDevice();
                }
                // Moves the slot 1 observer onto the current LiveData, or drops it when the view
                // model or its LiveData is null, so later device changes reach
                // onChangeViewModelMatrixDevice.
                updateLiveDataRegistration(1, viewModelMatrixDevice);
                MatrixDeviceModel matrixDeviceModel = null;
                if (viewModelMatrixDevice != null) {
                    matrixDeviceModel = (MatrixDeviceModel) viewModelMatrixDevice.getValue();
                }
                // With no device model, id 0 and offline are used, so the screen shows the red
                // dot, the offline color and the master role.
                int deviceId = 0;
                boolean online = false;
                if (matrixDeviceModel != null) {
                    deviceId = matrixDeviceModel.getId();
                    online = matrixDeviceModel.getOnline();
                }
                if (matrixDeviceFlags != 0) {
                    // The large constants record in the local copy which side of each condition
                    // was taken. They lie outside the low bits the write blocks test, and of all
                    // these branch bits only the debug-true one is read later.
                    dirtyFlags |= online ? 67112960L : 33556480L;
                }
                // a device id of 0 is shown as the master
                boolean isMaster = deviceId == 0;
                // Example: a model with id 3 and online true gives the green dot, the online color
                // and the follower string; the same model offline gives the red dot and the
                // offline color.
                onlineDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), online ? R.drawable.shape_green_dot : R.drawable.shape_red_dot);
                onlineColor = getColorFromResource(mboundView2, online ? R.color.online : R.color.offline);
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= isMaster ? 1073741824L : 536870912L;
                }
                roleText = mboundView2.getResources().getString(isMaster ? R.string.master : R.string.follower);
            } else {
                roleText = null;
                onlineDrawable = null;
                onlineColor = 0;
            }
            long settingFlags = dirtyFlags & 0x184L;
            if (settingFlags != 0) {
                LiveData viewModelSetting = null;
                if (viewModel != null) {
                    viewModelSetting = viewModel.getSetting();
                }
                // The slot 2 observer follows the settings LiveData in the same way as slot 1
                // follows the device.
                updateLiveDataRegistration(2, viewModelSetting);
                SettingModel settingModel = null;
                if (viewModelSetting != null) {
                    settingModel = (SettingModel) viewModelSetting.getValue();
                }
                boolean fastStopOpen;
                boolean breath;
                boolean autoOpen;
                // A null settings value gives zero volume, light and cor, and every switch off.
                if (settingModel != null) {
                    vol = settingModel.getVol();
                    fastStopOpen = settingModel.getFastStopOpen();
                    breath = settingModel.getBreath();
                    running = settingModel.getRunning();
                    light = settingModel.getLight();
                    cor = settingModel.getCor();
                    autoOpen = settingModel.getAutoOpen();
                } else {
                    autoOpen = false;
                    vol = 0;
                    fastStopOpen = false;
                    breath = false;
                    running = false;
                    light = 0;
                    cor = 0;
                }
                if (settingFlags != 0) {
                    // These are branch bits as above; they do not change which views are written.
                    dirtyFlags |= fastStopOpen ? 1064960L : 532480L;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= breath ? 327680L : 163840L;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    dirtyFlags |= autoOpen ? 272629760L : 136314880L;
                }
                // Each switch drives a pair of views with opposite visibility, so exactly one of
                // each pair shows. For example, with autoOpen true mboundView15 is VISIBLE and
                // mboundView16 is GONE, and clicking the visible one calls closeAutoOpen.
                fastStopOnVisibility = fastStopOpen ? View.VISIBLE : View.GONE;
                fastStopOffVisibility = fastStopOpen ? View.GONE : View.VISIBLE;
                breathOnVisibility = breath ? View.VISIBLE : View.GONE;
                breathOffVisibility = breath ? View.GONE : View.VISIBLE;
                autoOpenOffVisibility = autoOpen ? View.GONE : View.VISIBLE;
                autoOpenOnVisibility = autoOpen ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders only; the 0x184 write block is skipped whenever this branch runs.
                fastStopOnVisibility = 0;
                autoOpenOnVisibility = 0;
                vol = 0;
                fastStopOffVisibility = 0;
                breathOffVisibility = 0;
                running = false;
                light = 0;
                cor = 0;
                breathOnVisibility = 0;
                autoOpenOffVisibility = 0;
            }
            long configFlags = dirtyFlags & 0x188L;
            // The slot 3 observer follows the config LiveData; a null view model, LiveData or
            // config value hides every optional feature row.
            if (configFlags != 0) {
                if (viewModel != null) {
                    viewModelConfig = viewModel.getConfig();
                } else {
                    viewModelConfig = null;
                }
                updateLiveDataRegistration(3, viewModelConfig);
                if (viewModelConfig != null) {
                    devConfig = (DeviceConfig) viewModelConfig.getValue();
                } else {
                    devConfig = null;
                }
                boolean supportClearMatrixPosition;
                boolean supportTone;
                boolean supportAngleAdjust;
                boolean supportSetOrientation;
                boolean supportFastStop;
                if (devConfig != null) {
                    supportClearMatrixPosition = devConfig.getSupportClearMatrixPosition();
                    supportTone = devConfig.getSupportTone();
                    supportAngleAdjust = devConfig.getSupportAngleAdjust();
                    supportSetOrientation = devConfig.getSupportSetOrientation();
                    supportFastStop = devConfig.getSupportFastStop();
                } else {
                    supportClearMatrixPosition = false;
                    supportTone = false;
                    supportAngleAdjust = false;
                    supportSetOrientation = false;
                    supportFastStop = false;
                }
                if (configFlags != 0) {
                    dirtyFlags |= supportClearMatrixPosition ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= supportTone ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= supportAngleAdjust ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= supportSetOrientation ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= supportFastStop ? 274877906944L : 137438953472L;
                }
                // Each support flag maps straight to VISIBLE or GONE; the fast stop flag drives
                // two rows, mboundView19 and mboundView33.
                clearMatrixPositionVisibility = supportClearMatrixPosition ? View.VISIBLE : View.GONE;
                toneVisibility = supportTone ? View.VISIBLE : View.GONE;
                angleAdjustVisibility = supportAngleAdjust ? View.VISIBLE : View.GONE;
                setOrientationVisibility = supportSetOrientation ? View.VISIBLE : View.GONE;
                fastStopVisibility = supportFastStop ? View.VISIBLE : View.GONE;
            } else {
                viewModelConfig = null;
                devConfig = null;
                clearMatrixPositionVisibility = 0;
                toneVisibility = 0;
                angleAdjustVisibility = 0;
                setOrientationVisibility = 0;
                fastStopVisibility = 0;
            }
            // 0x198 includes the config bit, so a config change also re-reads the debug flag and,
            // below, recomputes the control match row.
            long debugFlags = dirtyFlags & 0x198L;
            if (debugFlags != 0) {
                LiveData viewModelIsDebug = null;
                if (viewModel != null) {
                    viewModelIsDebug = viewModel.isDebug();
                }
                updateLiveDataRegistration(4, viewModelIsDebug);
                // safeUnbox turns a null Boolean into false, so a missing debug value counts as
                // not debug.
                isDebug = safeUnbox(viewModelIsDebug != null ? (Boolean) viewModelIsDebug.getValue() : null);
                if (debugFlags != 0) {
                    if (isDebug) {
                        // This is the one branch bit the method reads back, at the control match
                        // step.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                isDebug = false;
            }
        } else {
            // No LiveData input changed, for example when only the index or the controller was
            // set. Every write block that uses these values tests a mask inside 0x19e, so none of
            // them is written.
            roleText = null;
            onlineDrawable = null;
            devConfig = null;
            cor = 0;
            breathOnVisibility = 0;
            onlineColor = 0;
            autoOpenOffVisibility = 0;
            fastStopOnVisibility = 0;
            autoOpenOnVisibility = 0;
            fastStopVisibility = 0;
            vol = 0;
            fastStopOffVisibility = 0;
            breathOffVisibility = 0;
            toneVisibility = 0;
            light = 0;
            running = false;
            isDebug = false;
            clearMatrixPositionVisibility = 0;
            setOrientationVisibility = 0;
            angleAdjustVisibility = 0;
        }
        // control match is only read in debug mode
        boolean supportControlMatch;
        // The config's supportControlMatch is read only when the debug-true bit was set above;
        // slot 3 is re-registered on the LiveData it may already observe.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Falls back to viewModelConfig from the config section when there is no view model.
            LiveData configLiveData = viewModel != null ? viewModel.getConfig() : viewModelConfig;
            updateLiveDataRegistration(3, configLiveData);
            if (configLiveData != null) {
                devConfig = (DeviceConfig) configLiveData.getValue();
            }
            if (devConfig != null) {
                supportControlMatch = devConfig.getSupportControlMatch();
            } else {
                supportControlMatch = false;
            }
        } else {
            supportControlMatch = false;
        }
        long controlMatchFlags = dirtyFlags & 0x198L;
        int controlMatchVisibility;
        if (controlMatchFlags != 0) {
            // Debug off forces the row hidden whatever the config says. Debug false gives GONE;
            // debug true with supportControlMatch true gives VISIBLE.
            if (!isDebug) {
                supportControlMatch = false;
            }
            if (controlMatchFlags != 0) {
                dirtyFlags |= supportControlMatch ? 17179869184L : 8589934592L;
            }
            controlMatchVisibility = supportControlMatch ? View.VISIBLE : View.GONE;
        } else {
            controlMatchVisibility = 0;
        }

        // 0x120 is the index bit plus the full-pass bit; the bottom nav's index is the only thing
        // it drives.
        if ((dirtyFlags & 0x120L) != 0) {
            this.bottomNav.setIndex(index);
        }
        // The settings-driven views are written together with the bottom nav run state; sbAngle
        // takes cor, sbLight takes light and sbVol takes vol.
        if ((dirtyFlags & 0x184L) != 0) {
            this.bottomNav.setRunState(running);
            this.mboundView15.setVisibility(autoOpenOnVisibility);
            this.mboundView16.setVisibility(autoOpenOffVisibility);
            this.mboundView17.setVisibility(breathOnVisibility);
            this.mboundView18.setVisibility(breathOffVisibility);
            this.mboundView20.setVisibility(fastStopOnVisibility);
            this.mboundView21.setVisibility(fastStopOffVisibility);
            this.sbAngle.setProgress(cor);
            this.sbLight.setProgress(light);
            this.sbVol.setProgress(vol);
        }
        // The device section sets the dot background of mboundView1 and the role text and color of
        // mboundView2.
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView1.setBackground(onlineDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, roleText);
            this.mboundView2.setTextColor(onlineColor);
        }
        // Listeners are attached only on a full pass. Each is a fixed field that looks up
        // mController at click time, so they need no reattaching when the controller changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback49);
            this.mboundView12.setOnClickListener(mCallback50);
            this.mboundView14.setOnClickListener(mCallback51);
            this.mboundView15.setOnClickListener(mCallback52);
            this.mboundView16.setOnClickListener(mCallback53);
            this.mboundView17.setOnClickListener(mCallback54);
            this.mboundView18.setOnClickListener(mCallback55);
            this.mboundView20.setOnClickListener(mCallback56);
            this.mboundView21.setOnClickListener(mCallback57);
            this.mboundView22.setOnClickListener(mCallback58);
            this.mboundView26.setOnClickListener(mCallback59);
            this.mboundView28.setOnClickListener(mCallback60);
            this.mboundView29.setOnClickListener(mCallback61);
            this.mboundView3.setOnClickListener(mCallback44);
            this.mboundView30.setOnClickListener(mCallback62);
            this.mboundView31.setOnClickListener(mCallback63);
            this.mboundView32.setOnClickListener(mCallback64);
            this.mboundView34.setOnClickListener(mCallback65);
            this.mboundView35.setOnClickListener(mCallback66);
            this.mboundView5.setOnClickListener(mCallback45);
            this.mboundView6.setOnClickListener(mCallback46);
            this.mboundView8.setOnClickListener(mCallback47);
            this.mboundView9.setOnClickListener(mCallback48);
        }
        // Config-driven rows; mboundView19 and mboundView33 share fastStopVisibility.
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView19.setVisibility(fastStopVisibility);
            this.mboundView23.setVisibility(toneVisibility);
            this.mboundView24.setVisibility(setOrientationVisibility);
            this.mboundView25.setVisibility(clearMatrixPositionVisibility);
            this.mboundView33.setVisibility(fastStopVisibility);
            this.mboundView4.setVisibility(angleAdjustVisibility);
        }
        // Written when the view model, the config or the debug flag changed.
        if ((dirtyFlags & 0x198L) != 0) {
            this.mboundView27.setVisibility(controlMatchVisibility);
        }
        // Runs the included bottom nav binding last, after setIndex and setRunState above, so it
        // renders the values pushed in this pass.
        executeBindingsOn(bottomNav);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps a click's source id to a controller method. Each case reads mController once and
        // does nothing if it is null, so clicks before setController are ignored. An id outside 1
        // to 23 matches no case and does nothing.
        switch(sourceId) {
            // Source 1 comes from mboundView3.
            case 1: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                // The same null guard repeats in every case below.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.refresh();
                }
                break;
            }
            // Source 11 comes from mboundView17, which is visible only while the breath light is
            // on.
            case 11: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.closeBreathLight();
                }
                break;
            }
            // Source 2 comes from mboundView5.
            case 2: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.navToAngleCalibration();
                }
                break;
            }
            // Source 12 comes from mboundView18, which is visible only while the breath light is
            // off.
            case 12: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openBreathLight();
                }
                break;
            }
            // Source 3 comes from mboundView6.
            case 3: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.angelDesc();
                }
                break;
            }
            // Source 13 comes from mboundView20, which is visible only while fast stop is on.
            case 13: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.closeFastStop();
                }
                break;
            }
            // Source 4 comes from mboundView8.
            case 4: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.angelIncr();
                }
                break;
            }
            // Source 14 comes from mboundView21, which is visible only while fast stop is off.
            case 14: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openFastStop();
                }
                break;
            }
            // Source 5 comes from mboundView9.
            case 5: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.lightDesc();
                }
                break;
            }
            // Source 15 comes from mboundView22.
            case 15: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.navToBluetooth();
                }
                break;
            }
            // Source 6 comes from mboundView11.
            case 6: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.lightIncr();
                }
                break;
            }
            // Source 16 comes from mboundView26.
            case 16: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.setSingleDevice();
                }
                break;
            }
            // Source 7 comes from mboundView12.
            case 7: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.volDesc();
                }
                break;
            }
            // Source 17 comes from mboundView28.
            case 17: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.controlMatch();
                }
                break;
            }
            // Source 8 comes from mboundView14.
            case 8: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.volIncr();
                }
                break;
            }
            // Source 18 comes from mboundView29.
            case 18: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.about();
                }
                break;
            }
            // Source 9 comes from mboundView15, which is visible only while auto-open is on.
            case 9: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.closeAutoOpen();
                }
                break;
            }
            // Source 19 comes from mboundView30.
            case 19: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.colorTest();
                }
                break;
            }
            // Source 10 comes from mboundView16, which is visible only while auto-open is off.
            case 10: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.openAutoOpen();
                }
                break;
            }
            // Source 20 comes from mboundView31.
            case 20: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.allControlOpen();
                }
                break;
            }
            // Source 21 comes from mboundView32.
            case 21: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.allControlClose();
                }
                break;
            }
            // Source 22 comes from mboundView34.
            case 22: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.fastStopOpen();
                }
                break;
            }
            // Source 23 comes from mboundView35.
            case 23: {
                com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment controller = mController;
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.fastStopClose();
                }
                break;
            }
        }
    }
}
