/*
 * Keeps the views of a cloud and network settings layout in step with the LiveData fields of a
 * CoeusCloudViewModel, and sends user actions to a CoeusCloudFragment. Each observed LiveData owns
 * one bit of mDirtyFlags. Its change handler sets that bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock, rereads only the values those bits touch, and
 * writes them into the views. Eight text fields and one check box also write back the other way,
 * through inverse listeners that call setValue on the matching LiveData. Clicks and the check box
 * change go through numbered listener objects to two dispatch methods, which read the current
 * fragment only when the event happens, so the view model and the fragment can be set in either
 * order.
 */
package com.prinefen.middle.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.prinefen.middle.DeviceConfig;
import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnCheckedChangeListener;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Implements both numbered-callback listener interfaces so the listener objects built in the
 * constructor can call back into _internalCallbackOnClick and _internalCallbackOnCheckedChanged
 * with their source id. Views with public fields live in the parent binding; the rest are the
 * private mboundView fields below.
 */
public class FragmentCouesCloudBindingImpl extends FragmentCouesCloudBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Shared by every instance and handed unchanged to mapBindings by the public constructor; it
     * stays null because this layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 34 to 40 of the bindings array. These views take part in no
        // expression, but they are found by id so the parent binding can expose them, for example
        // the back image at slot 35 and the spinner at slot 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 34);
        sViewsWithIds.put(R.id.im_back, 35);
        sViewsWithIds.put(R.id.long_connect, 36);
        sViewsWithIds.put(R.id.tv_long_connect_cloud, 37);
        sViewsWithIds.put(R.id.long_connect_btn, 38);
        sViewsWithIds.put(R.id.serverSpinner, 39);
        sViewsWithIds.put(R.id.ll_wifi_info, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds a bound view that has no public field, and N is the slot in the
     * bindings array that the private constructor reads it from. For example, mboundView17 is the
     * check box cast from bindings[17] and mboundView26 is the domain text field cast from
     * bindings[26].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.CheckBox mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.Button mboundView25;
    @NonNull
    private final android.widget.EditText mboundView26;
    @NonNull
    private final android.widget.EditText mboundView27;
    @NonNull
    private final android.widget.Button mboundView28;
    @NonNull
    private final android.widget.Button mboundView29;
    @NonNull
    private final android.widget.EditText mboundView30;
    @NonNull
    private final android.widget.EditText mboundView31;
    @NonNull
    private final android.widget.Button mboundView32;
    @NonNull
    private final android.widget.Button mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView7;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each callback field is built once in the constructor with a source id from 1 to 15 and is
     * attached to one view in the first binding pass. The number in a field name is not its source
     * id, so match them through the constructor: mCallback136 carries id 3 and is set on btClose,
     * while mCallback143 carries id 10 and is set on btEnterCloud.
     */
    private final View.OnClickListener mCallback136;
    /**
     * The only checked-change callback. It carries source id 7, which is why the click dispatcher
     * has no case 7. It is installed on mboundView17 together with the inverse listener for
     * viewModel.checkBox.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback140;
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private InverseBindingListener cloudAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits cloudAccount. The text is stored in viewModel.cloudAccount,
        // whose observer sets bit 0x2 and triggers a pass that writes the same text back.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops this round trip after one pass.
        @Override
        public void onChange() {
            // Inverse of mMViewModel.cloudAccount.getValue()
            String cloudAccountValue = TextViewBindingAdapter.getTextString(cloudAccount);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            // With no view model bound, or a null LiveData field, the typed text is kept only in
            // the view and reaches nothing else.
            if (viewModel != null) {
                // viewModel.cloudAccount != null
                MutableLiveData<String> cloudAccount = viewModel.cloudAccount;
                if (cloudAccount != null) {
                    cloudAccount.setValue(cloudAccountValue);
                }
            }
        }
    };
    /**
     * Same write-back as for cloudAccount, but into viewModel.cloudPwd. Its observer uses bit
     * 0x1000, so a keystroke here makes only the cloudPwd text block of executeBindings run again,
     * plus any block whose bit is already pending.
     */
    private InverseBindingListener cloudPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.cloudPwd.getValue()
            String cloudPwdValue = TextViewBindingAdapter.getTextString(cloudPwd);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.cloudPwd != null
                MutableLiveData<String> cloudPwd = viewModel.cloudPwd;
                if (cloudPwd != null) {
                    cloudPwd.setValue(cloudPwdValue);
                }
            }
        }
    };
    /**
     * Reads the checked state directly from mboundView17 and stores it in viewModel.checkBox. This
     * listener is never set on the view by itself; executeBindings hands it to
     * CompoundButtonBindingAdapter.setListeners beside mCallback140.
     */
    private InverseBindingListener mboundView17androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.checkBox.getValue().booleanValue()
            boolean checkBoxValue = ((android.widget.CheckBox) mboundView17).isChecked();
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.checkBox != null
                MutableLiveData<Boolean> checkBox = viewModel.checkBox;
                if (checkBox != null) {
                    checkBox.setValue(checkBoxValue);
                }
            }
        }
    };
    /**
     * Stores the text of mboundView26 in viewModel.domain. The opposite direction is the 0x280001
     * block of executeBindings, so this field is both shown and edited through that pair.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.domain.getValue()
            String domainValue = TextViewBindingAdapter.getTextString(mboundView26);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.domain != null
                MutableLiveData<String> domain = viewModel.domain;
                if (domain != null) {
                    domain.setValue(domainValue);
                }
            }
        }
    };
    /**
     * Port is kept as text. Whatever is typed, including an empty string or characters that are
     * not digits, is stored in viewModel.port without parsing.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.port.getValue()
            String portValue = TextViewBindingAdapter.getTextString(mboundView27);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.port != null
                MutableLiveData<String> port = viewModel.port;
                if (port != null) {
                    port.setValue(portValue);
                }
            }
        }
    };
    /**
     * Pushes edits of mboundView30 into viewModel.routerWifi. The reverse path is the 0x2c0000
     * block, which is bit 18 together with the new-view-model and invalidate-all bits.
     */
    private InverseBindingListener mboundView30androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.routerWifi.getValue()
            String routerWifiValue = TextViewBindingAdapter.getTextString(mboundView30);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.routerWifi != null
                MutableLiveData<String> routerWifi = viewModel.routerWifi;
                if (routerWifi != null) {
                    routerWifi.setValue(routerWifiValue);
                }
            }
        }
    };
    /**
     * Pushes edits of mboundView31 into viewModel.routerPwd. The reverse path is the 0x280040
     * block, bit 6.
     */
    private InverseBindingListener mboundView31androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.routerPwd.getValue()
            String routerPwdValue = TextViewBindingAdapter.getTextString(mboundView31);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.routerPwd != null
                MutableLiveData<String> routerPwd = viewModel.routerPwd;
                if (routerPwd != null) {
                    routerPwd.setValue(routerPwdValue);
                }
            }
        }
    };
    /**
     * The view field is named wifiName while the LiveData is named wifiAccount. They are linked
     * only by this listener and by the 0x288000 block that sets the text.
     */
    private InverseBindingListener wifiNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.wifiAccount.getValue()
            String wifiAccountValue = TextViewBindingAdapter.getTextString(wifiName);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.wifiAccount != null
                MutableLiveData<String> wifiAccount = viewModel.wifiAccount;
                if (wifiAccount != null) {
                    wifiAccount.setValue(wifiAccountValue);
                }
            }
        }
    };
    /**
     * Pushes edits of the wifiPwd view into viewModel.wifiPwd. The reverse path is the 0x2a0000
     * block, bit 17.
     */
    private InverseBindingListener wifiPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMViewModel.wifiPwd.getValue()
            String wifiPwdValue = TextViewBindingAdapter.getTextString(wifiPwd);
            // viewModel != null
            CoeusCloudViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                // viewModel.wifiPwd != null
                MutableLiveData<String> wifiPwd = viewModel.wifiPwd;
                if (wifiPwd != null) {
                    wifiPwd.setValue(wifiPwdValue);
                }
            }
        }
    };

    /**
     * Entry point for an inflated root. mapBindings walks the view tree and fills an array of 41
     * slots, 0 to 40. Tagged bound views go to their index, and the id-only views go to the slots
     * listed in sViewsWithIds.
     */
    public FragmentCouesCloudBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The views passed to the parent must match its constructor parameters in order and type. A
     * wrong slot or cast fails with ClassCastException while the layout is being bound.
     */
    private FragmentCouesCloudBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of LiveData registration slots. It matches localFieldId 0 to 18 in
        // onFieldChange and the indexes given to updateLiveDataRegistration.
        super(bindingComponent, root, 19
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[10]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[38]
            , (android.widget.Switch) bindings[8]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[39]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            );
        // The tags that marked bound views in the layout are cleared once each view has been
        // captured, so they do not stay on the views afterwards.
        this.btClose.setTag(null);
        this.btEnterCloud.setTag(null);
        this.btOpen.setTag(null);
        this.cloudAccount.setTag(null);
        this.cloudPwd.setTag(null);
        this.imCloudAccountPassword.setTag(null);
        this.imWifiPasswordIconEyes.setTag(null);
        this.llDeviceInfo.setTag(null);
        this.llLongConnect.setTag(null);
        this.longConnectSwitch.setTag(null);
        // Every slot from 0 to 40 is taken either by the parent (3, 5, 6, 8, 10, 11, 13 to 15, 19
        // to 21, 23 and 34 to 40) or by one of these private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.Button) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.EditText) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.EditText) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Button) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFragmentCloudDeviceNo.setTag(null);
        this.wifiName.setTag(null);
        this.wifiPwd.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 15);
        // Listeners are built after every view is captured and before invalidateAll. They are
        // attached only in executeBindings under the invalidate-all bit, so no view has a listener
        // before the first pass.
        mCallback136 = new OnClickListener(this, 3);
        mCallback140 = new OnCheckedChangeListener(this, 7);
        mCallback137 = new OnClickListener(this, 4);
        mCallback141 = new OnClickListener(this, 8);
        mCallback146 = new OnClickListener(this, 13);
        mCallback134 = new OnClickListener(this, 1);
        mCallback135 = new OnClickListener(this, 2);
        mCallback147 = new OnClickListener(this, 14);
        mCallback144 = new OnClickListener(this, 11);
        mCallback145 = new OnClickListener(this, 12);
        mCallback138 = new OnClickListener(this, 5);
        mCallback142 = new OnClickListener(this, 9);
        mCallback139 = new OnClickListener(this, 6);
        mCallback143 = new OnClickListener(this, 10);
        // Marks the whole layout dirty and schedules the first pass. That pass attaches the
        // listeners and fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits instead of OR-ing into them. Bit 21 (0x200000) is part of every
     * per-view mask, for example 0x280001 for domain, so on its own it makes each block of
     * executeBindings run. It is also the only bit that gates the block attaching listeners and
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Scheduling happens outside the lock. The pending pass reads whatever bits are set at the
        // moment it runs, including any added after this call.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. Bits are cleared only at the start of
     * executeBindings, so this returns false as soon as a pass has taken them, even before the
     * views are written.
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
     * Routes a layout variable to its setter by id. 19 and 10 are the same ids the setters pass to
     * notifyPropertyChanged. An unknown id is ignored and reported by returning false. The value
     * is cast without a check, so a wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setMViewModel((com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel) variable);
        }
        else if (10 == variableId) {
            setEvent((com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model, even to the same object or to null, sets bit 19 (0x80000). That bit
     * is in every per-view mask, so the next pass rereads each LiveData field and moves every
     * observer to the new object's fields. With null, each block registers nothing and writes
     * null, false or 0, so text fields are cleared and the flag-driven sections take their false
     * visibility.
     */
    @Override
    public void setMViewModel(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells property-change callbacks registered on this binding that variable id 19 changed;
        // the rebind request comes after it.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 20 (0x100000) is outside the 0x2fffff mask at the top of executeBindings and outside
     * every block mask. Setting only the fragment therefore schedules a pass that updates no view.
     * The new fragment still takes effect, because both dispatchers read mEvent when the event
     * happens.
     */
    @Override
    public void setEvent(@Nullable com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration and also the bit number in mDirtyFlags, so slot 4 (config) maps
     * to 0x10 and slot 18 (routerWifi) to 0x40000. Any other slot is ignored by returning false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelDomain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelCloudAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMViewModelShowCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMViewModelConfig((androidx.lifecycle.MutableLiveData<com.prinefen.middle.DeviceConfig>) object, fieldId);
            case 5 :
                return onChangeMViewModelIsDeviceOnline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMViewModelRouterPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMViewModelDevicePwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMViewModelDeviceAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMViewModelPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMViewModelShowDeviceInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMViewModelShowCloudAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeMViewModelCloudPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeMViewModelLongConnectSwitchCheckState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeMViewModelWifiPwdEye((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeMViewModelWifiAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeMViewModelCloudPwdEye((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeMViewModelWifiPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeMViewModelRouterWifi((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Returning false tells the caller there is nothing to rebind for this change.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData observer reports, sets a bit. Here that is
     * 0x1, which next pass makes only the domain read and the setText on mboundView26 run.
     * Returning true makes the caller schedule a rebind.
     */
    private boolean onChangeMViewModelDomain(MutableLiveData<String> MViewModelDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the cloudAccount read and its setText. A value set from the inverse listener
     * lands here too and is written back to the same view.
     */
    private boolean onChangeMViewModelCloudAccount(MutableLiveData<String> MViewModelCloudAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCheckBox(MutableLiveData<Boolean> MViewModelCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelShowCheckBox(MutableLiveData<Boolean> MViewModelShowCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A config change sets 0x10, which appears in two masks. 0x280010 covers the six visibilities
     * driven by config flags and device type, and 0x280410 covers the device info row.
     */
    private boolean onChangeMViewModelConfig(MutableLiveData<DeviceConfig> MViewModelConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelIsDeviceOnline(MutableLiveData<Boolean> MViewModelIsDeviceOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelRouterPwd(MutableLiveData<String> MViewModelRouterPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelDevicePwd(MutableLiveData<String> MViewModelDevicePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelDeviceAccount(MutableLiveData<String> MViewModelDeviceAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelPort(MutableLiveData<String> MViewModelPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 also falls in the 0x280410 mask, so a showDeviceInfo change rereads config as
     * well. The showDeviceInfo value itself is used only when config allows the row.
     */
    private boolean onChangeMViewModelShowDeviceInfo(MutableLiveData<Boolean> MViewModelShowDeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelShowCloudAccount(MutableLiveData<Boolean> MViewModelShowCloudAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCloudPwd(MutableLiveData<String> MViewModelCloudPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelLongConnectSwitchCheckState(MutableLiveData<Boolean> MViewModelLongConnectSwitchCheckState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Eye states are Integer values. The pass unboxes them to int, turning null into 0, before
     * handing them to the fragment's static eye setters.
     */
    private boolean onChangeMViewModelWifiPwdEye(MutableLiveData<Integer> MViewModelWifiPwdEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelWifiAccount(MutableLiveData<String> MViewModelWifiAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCloudPwdEye(MutableLiveData<Integer> MViewModelCloudPwdEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelWifiPwd(MutableLiveData<String> MViewModelWifiPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelRouterWifi(MutableLiveData<String> MViewModelRouterWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies one batch of changes. It takes and clears the dirty bits, computes each needed value
     * from the view model into locals, adds derived bits to its local copy, and then writes only
     * the views whose mask meets the bits. Computing first means each LiveData is read once per
     * pass even when it drives several views; config alone feeds seven visibilities.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that lands while views are being
        // written sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a block does not run or a value is null: null text, false flags and 0
        // for ints. A visibility local left at 0 equals View.VISIBLE, but each one is written to a
        // view only under the same mask that computed it.
        java.lang.String mboundView26MViewModelDomainGetValue = null;
        // The view model is read into a local once, so every block in this pass works on the same
        // object even if setMViewModel runs meanwhile.
        com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel mMViewModel = this.mMViewModel;
        boolean mMViewModelConfigConnectCloudWithAccountAndPsw = false;
        int mboundView16ViewVISIBLEViewGONE = 0;
        java.lang.String mMViewModelDeviceAccountGetValue = null;
        java.lang.Boolean mMViewModelShowCloudAccountGetValue = null;
        boolean mMViewModelShowCloudAccountGetValueBoolean = false;
        java.lang.String cloudAccountMViewModelCloudAccountGetValue = null;
        java.lang.String cloudPwdMViewModelCloudPwdGetValue = null;
        java.lang.Boolean mMViewModelLongConnectSwitchCheckStateGetValue = null;
        boolean mMViewModelLongConnectSwitchCheckStateGetValueBoolean = false;
        java.lang.String mboundView12MViewModelDevicePwdGetValue = null;
        java.lang.String mboundView27MViewModelPortGetValue = null;
        int mboundView18ViewVISIBLEViewGONE = 0;
        java.lang.String wifiNameMViewModelWifiAccountGetValue = null;
        boolean mMViewModelConfigSupportLongConnectSwitch = false;
        java.lang.Integer mMViewModelWifiPwdEyeGetValue = null;
        int mMViewModelWifiPwdEyeGetValueInt = 0;
        java.lang.Integer mMViewModelCloudPwdEyeGetValue = null;
        int mMViewModelCloudPwdEyeGetValueInt = 0;
        java.lang.Boolean mMViewModelIsDeviceOnlineGetValue = null;
        boolean mMViewModelIsDeviceOnlineGetValueBoolean = false;
        java.lang.String mboundView30MViewModelRouterWifiGetValue = null;
        java.lang.Boolean mMViewModelShowCheckBoxGetValue = null;
        boolean mMViewModelShowCheckBoxGetValueBoolean = false;
        java.lang.String mMViewModelWifiPwdGetValue = null;
        java.lang.String mboundView31MViewModelRouterPwdGetValue = null;
        int mboundView2ViewGONEViewVISIBLE = 0;
        java.lang.Boolean mMViewModelShowDeviceInfoGetValue = null;
        boolean mMViewModelShowDeviceInfoGetValueBoolean = false;
        boolean deviceNoVisibleBoolean = false;
        int llDeviceInfoViewVISIBLEViewGONE = 0;
        int llLongConnectViewGONEViewVISIBLE = 0;
        int btEnterCloudViewGONEViewVISIBLE = 0;
        boolean mMViewModelConfigSupportSetCloudDomain = false;
        int mboundView24ViewVISIBLEViewGONE = 0;
        java.lang.String mMViewModelConfigDeviceType = null;
        boolean mMViewModelConfigDeviceTypeEqualsP20 = false;
        boolean mMViewModelConfigSupportShowCloudDeviceNo = false;
        int mboundView22ViewVISIBLEViewGONE = 0;
        java.lang.Boolean mMViewModelCheckBoxGetValue = null;
        boolean mMViewModelCheckBoxGetValueBoolean = false;
        int mboundView9ViewVISIBLEViewGONE = 0;
        int mboundView7ViewVISIBLEViewGONE = 0;
        int mboundView17ViewVISIBLEViewGONE = 0;
        DeviceConfig mMViewModelConfigValue = null;

        // 0x2fffff covers bits 0 to 19 and bit 21 but not bit 20, the Event bit. A pass caused
        // only by setEvent skips every value read.
        if ((dirtyFlags & 0x2fffffL) != 0) {


            // Worked example: if only domain changed, dirtyFlags is 0x1. 0x1 & 0x280001 is
            // nonzero, so this block runs, while 0x1 meets no other mask and only mboundView26 is
            // rewritten. The 0x200000 and 0x80000 parts make the block run after invalidateAll or
            // after a new view model as well.
            if ((dirtyFlags & 0x280001L) != 0) {
                    // read viewModel.domain
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelDomain = null;
                    if (mMViewModel != null) {
                        // read viewModel.domain
                        MViewModelDomain = mMViewModel.domain;
                    }
                    // Registering slot 0 attaches an observer to the current domain LiveData and
                    // drops any observer on an earlier one. Passing null, when there is no view
                    // model, only drops the old observer.
                    updateLiveDataRegistration(0, MViewModelDomain);


                    // A null LiveData leaves the text null, which setText shows as empty.
                    if (MViewModelDomain != null) {
                        // read viewModel.domain.getValue()
                        mboundView26MViewModelDomainGetValue = MViewModelDomain.getValue();
                    }
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                    // read viewModel.cloudAccount
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelCloudAccount = null;
                    if (mMViewModel != null) {
                        // read viewModel.cloudAccount
                        MViewModelCloudAccount = mMViewModel.cloudAccount;
                    }
                    updateLiveDataRegistration(1, MViewModelCloudAccount);


                    if (MViewModelCloudAccount != null) {
                        // read viewModel.cloudAccount.getValue()
                        cloudAccountMViewModelCloudAccountGetValue = MViewModelCloudAccount.getValue();
                    }
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                    // read viewModel.checkBox
                    androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelCheckBox = null;
                    if (mMViewModel != null) {
                        // read viewModel.checkBox
                        MViewModelCheckBox = mMViewModel.checkBox;
                    }
                    updateLiveDataRegistration(2, MViewModelCheckBox);


                    if (MViewModelCheckBox != null) {
                        // read viewModel.checkBox.getValue()
                        mMViewModelCheckBoxGetValue = MViewModelCheckBox.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset checkBox value shows
                    // the box unchecked instead of throwing.
                    mMViewModelCheckBoxGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelCheckBoxGetValue);
            }
            if ((dirtyFlags & 0x280008L) != 0) {
                    // read viewModel.showCheckBox
                    androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelShowCheckBox = null;
                    if (mMViewModel != null) {
                        // read viewModel.showCheckBox
                        MViewModelShowCheckBox = mMViewModel.showCheckBox;
                    }
                    updateLiveDataRegistration(3, MViewModelShowCheckBox);


                    if (MViewModelShowCheckBox != null) {
                        // read viewModel.showCheckBox.getValue()
                        mMViewModelShowCheckBoxGetValue = MViewModelShowCheckBox.getValue();
                    }


                    // A null showCheckBox counts as false and hides mboundView17 with GONE.
                    mMViewModelShowCheckBoxGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelShowCheckBoxGetValue);
                if((dirtyFlags & 0x280008L) != 0) {
                    if(mMViewModelShowCheckBoxGetValueBoolean) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // read viewModel.showCheckBox.getValue() ? View.VISIBLE : View.GONE
                    mboundView17ViewVISIBLEViewGONE = ((mMViewModelShowCheckBoxGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs for config (0x10), showDeviceInfo (0x400), a new view model or invalidateAll,
            // because the device info row depends on config and showDeviceInfo together. config is
            // read once here and used by both inner steps.
            if ((dirtyFlags & 0x280410L) != 0) {
                    // read viewModel.config
                    androidx.lifecycle.LiveData<com.prinefen.middle.DeviceConfig> MViewModelConfig = null;
                    if (mMViewModel != null) {
                        // read viewModel.config
                        MViewModelConfig = mMViewModel.config;
                    }
                    // Slot 4 registration happens whenever either of config's two masks matches,
                    // so the observer is kept up to date even when only showDeviceInfo triggered
                    // the block.
                    updateLiveDataRegistration(4, MViewModelConfig);


                    if (MViewModelConfig != null) {
                        // read viewModel.config.getValue()
                        mMViewModelConfigValue = MViewModelConfig.getValue();
                    }


                // The narrower mask 0x280010 leaves out showDeviceInfo, so a showDeviceInfo change
                // alone does not recompute the six config-driven visibilities. llLongConnect and
                // mboundView7 use opposite mappings of the same flag, so one of them is always
                // VISIBLE and the other GONE. mboundView2 and mboundView24 swap the same way on
                // whether the device type is "P20".
                if ((dirtyFlags & 0x280010L) != 0) {

                        // With a null config every support flag stays false and the type stays
                        // null. mboundView16, mboundView7, mboundView9 and mboundView24 become
                        // GONE, and llLongConnect and mboundView2 become VISIBLE. "P20".equals is
                        // called on the literal, so a null type gives false instead of throwing.
                        if (mMViewModelConfigValue != null) {
                            // read viewModel.config.getValue().getSupportConnectCloudWithAccountAndPsw()
                            mMViewModelConfigConnectCloudWithAccountAndPsw = mMViewModelConfigValue.getSupportConnectCloudWithAccountAndPsw();
                            // read viewModel.config.getValue().getSupportLongConnectSwitch()
                            mMViewModelConfigSupportLongConnectSwitch = mMViewModelConfigValue.getSupportLongConnectSwitch();
                            // read viewModel.config.getValue().getSupportSetCloudDomain()
                            mMViewModelConfigSupportSetCloudDomain = mMViewModelConfigValue.getSupportSetCloudDomain();
                            // read viewModel.config.getValue().getDeviceType()
                            mMViewModelConfigDeviceType = mMViewModelConfigValue.getDeviceType();
                        }
                    if((dirtyFlags & 0x280010L) != 0) {
                        if(mMViewModelConfigConnectCloudWithAccountAndPsw) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x280010L) != 0) {
                        if(mMViewModelConfigSupportLongConnectSwitch) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if((dirtyFlags & 0x280010L) != 0) {
                        if(mMViewModelConfigSupportSetCloudDomain) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                    // read viewModel.config.getValue().getSupportConnectCloudWithAccountAndPsw() ? View.VISIBLE : View.GONE
                    mboundView16ViewVISIBLEViewGONE = ((mMViewModelConfigConnectCloudWithAccountAndPsw) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.config.getValue().getSupportLongConnectSwitch() ? View.VISIBLE : View.GONE
                    mboundView7ViewVISIBLEViewGONE = ((mMViewModelConfigSupportLongConnectSwitch) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.config.getValue().getSupportSetCloudDomain() ? View.VISIBLE : View.GONE
                    mboundView9ViewVISIBLEViewGONE = ((mMViewModelConfigSupportSetCloudDomain) ? (View.VISIBLE) : (View.GONE));
                    // read "P20".equals(viewModel.config.getValue().getDeviceType())
                    mMViewModelConfigDeviceTypeEqualsP20 = "P20".equals(mMViewModelConfigDeviceType);
                    if((dirtyFlags & 0x280010L) != 0) {
                        if(!mMViewModelConfigSupportLongConnectSwitch) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x280010L) != 0) {
                        if(mMViewModelConfigDeviceTypeEqualsP20) {
                                dirtyFlags |= 0x8200000000L;
                        }
                        else {
                                dirtyFlags |= 0x4100000000L;
                        }
                    }


                    // read viewModel.config.getValue().getSupportLongConnectSwitch() ? View.GONE : View.VISIBLE
                    llLongConnectViewGONEViewVISIBLE = ((mMViewModelConfigSupportLongConnectSwitch) ? (View.GONE) : (View.VISIBLE));
                    // read "P20".equals(deviceType) ? View.VISIBLE : View.GONE
                    mboundView24ViewVISIBLEViewGONE = ((mMViewModelConfigDeviceTypeEqualsP20) ? (View.VISIBLE) : (View.GONE));
                    // read "P20".equals(deviceType) ? View.GONE : View.VISIBLE
                    mboundView2ViewGONEViewVISIBLE = ((mMViewModelConfigDeviceTypeEqualsP20) ? (View.GONE) : (View.VISIBLE));
                }

                    // Read outside the narrower block, so the flag is also refreshed when only
                    // showDeviceInfo changed. It stays false when config is null.
                    if (mMViewModelConfigValue != null) {
                        // read viewModel.config.getValue().getSupportShowCloudDeviceNo()
                        mMViewModelConfigSupportShowCloudDeviceNo = mMViewModelConfigValue.getSupportShowCloudDeviceNo();
                    }
                // Folds the config answer into the local bit set, so the showDeviceInfo block
                // further down, outside this if-chain, can tell whether to run.
                if((dirtyFlags & 0x280410L) != 0) {
                    if(mMViewModelConfigSupportShowCloudDeviceNo) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            // isDeviceOnline drives two views in opposite ways. Online shows mboundView22 and
            // hides btEnterCloud. Offline, including a null value that unboxes to false, shows
            // btEnterCloud and hides mboundView22.
            if ((dirtyFlags & 0x280020L) != 0) {
                    // read viewModel.isDeviceOnline
                    androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelIsDeviceOnline = null;
                    if (mMViewModel != null) {
                        // read viewModel.isDeviceOnline
                        MViewModelIsDeviceOnline = mMViewModel.isDeviceOnline;
                    }
                    updateLiveDataRegistration(5, MViewModelIsDeviceOnline);


                    if (MViewModelIsDeviceOnline != null) {
                        // read viewModel.isDeviceOnline.getValue()
                        mMViewModelIsDeviceOnlineGetValue = MViewModelIsDeviceOnline.getValue();
                    }


                    // The unboxed value is used for both visibilities, so the two views are never
                    // VISIBLE or GONE together.
                    mMViewModelIsDeviceOnlineGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelIsDeviceOnlineGetValue);
                if((dirtyFlags & 0x280020L) != 0) {
                    if(mMViewModelIsDeviceOnlineGetValueBoolean) {
                            dirtyFlags |= 0x2008000000L;
                    }
                    else {
                            dirtyFlags |= 0x1004000000L;
                    }
                }


                    // read viewModel.isDeviceOnline.getValue() ? View.GONE : View.VISIBLE
                    btEnterCloudViewGONEViewVISIBLE = ((mMViewModelIsDeviceOnlineGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isDeviceOnline.getValue() ? View.VISIBLE : View.GONE
                    mboundView22ViewVISIBLEViewGONE = ((mMViewModelIsDeviceOnlineGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // routerPwd is passed through unchanged, including null, which ends up as empty text
            // in mboundView31.
            if ((dirtyFlags & 0x280040L) != 0) {
                    // read viewModel.routerPwd
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelRouterPwd = null;
                    if (mMViewModel != null) {
                        // read viewModel.routerPwd
                        MViewModelRouterPwd = mMViewModel.routerPwd;
                    }
                    updateLiveDataRegistration(6, MViewModelRouterPwd);


                    if (MViewModelRouterPwd != null) {
                        // read viewModel.routerPwd.getValue()
                        mboundView31MViewModelRouterPwdGetValue = MViewModelRouterPwd.getValue();
                    }
            }
            // devicePwd has no inverse listener, so it flows only from the view model into
            // mboundView12.
            if ((dirtyFlags & 0x280080L) != 0) {
                    // read viewModel.devicePwd
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelDevicePwd = null;
                    if (mMViewModel != null) {
                        // read viewModel.devicePwd
                        MViewModelDevicePwd = mMViewModel.devicePwd;
                    }
                    updateLiveDataRegistration(7, MViewModelDevicePwd);


                    if (MViewModelDevicePwd != null) {
                        // read viewModel.devicePwd.getValue()
                        mboundView12MViewModelDevicePwdGetValue = MViewModelDevicePwd.getValue();
                    }
            }
            // deviceAccount has no inverse listener either; it is shown one way in
            // tvFragmentCloudDeviceNo.
            if ((dirtyFlags & 0x280100L) != 0) {
                    // read viewModel.deviceAccount
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelDeviceAccount = null;
                    if (mMViewModel != null) {
                        // read viewModel.deviceAccount
                        MViewModelDeviceAccount = mMViewModel.deviceAccount;
                    }
                    updateLiveDataRegistration(8, MViewModelDeviceAccount);


                    if (MViewModelDeviceAccount != null) {
                        // read viewModel.deviceAccount.getValue()
                        mMViewModelDeviceAccountGetValue = MViewModelDeviceAccount.getValue();
                    }
            }
            // port is read as a String and shown unchanged in mboundView27. Its inverse listener
            // stores typed text without conversion.
            if ((dirtyFlags & 0x280200L) != 0) {
                    // read viewModel.port
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelPort = null;
                    if (mMViewModel != null) {
                        // read viewModel.port
                        MViewModelPort = mMViewModel.port;
                    }
                    updateLiveDataRegistration(9, MViewModelPort);


                    if (MViewModelPort != null) {
                        // read viewModel.port.getValue()
                        mboundView27MViewModelPortGetValue = MViewModelPort.getValue();
                    }
            }
            // A null showCloudAccount counts as false, so mboundView18 is hidden until the view
            // model sets it to true.
            if ((dirtyFlags & 0x280800L) != 0) {
                    // read viewModel.showCloudAccount
                    androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelShowCloudAccount = null;
                    if (mMViewModel != null) {
                        // read viewModel.showCloudAccount
                        MViewModelShowCloudAccount = mMViewModel.showCloudAccount;
                    }
                    updateLiveDataRegistration(11, MViewModelShowCloudAccount);


                    if (MViewModelShowCloudAccount != null) {
                        // read viewModel.showCloudAccount.getValue()
                        mMViewModelShowCloudAccountGetValue = MViewModelShowCloudAccount.getValue();
                    }


                    mMViewModelShowCloudAccountGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelShowCloudAccountGetValue);
                if((dirtyFlags & 0x280800L) != 0) {
                    if(mMViewModelShowCloudAccountGetValueBoolean) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.showCloudAccount.getValue() ? View.VISIBLE : View.GONE
                    mboundView18ViewVISIBLEViewGONE = ((mMViewModelShowCloudAccountGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // cloudPwd is written into the cloudPwd view under mask 0x281000. Whether it shows as
            // dots is decided by the layout and the eye setter, not here.
            if ((dirtyFlags & 0x281000L) != 0) {
                    // read viewModel.cloudPwd
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelCloudPwd = null;
                    if (mMViewModel != null) {
                        // read viewModel.cloudPwd
                        MViewModelCloudPwd = mMViewModel.cloudPwd;
                    }
                    updateLiveDataRegistration(12, MViewModelCloudPwd);


                    if (MViewModelCloudPwd != null) {
                        // read viewModel.cloudPwd.getValue()
                        cloudPwdMViewModelCloudPwdGetValue = MViewModelCloudPwd.getValue();
                    }
            }
            // The switch shows this value only one way. Its own clicks go to mCallback138 and
            // Event.longConnectSwitch(), not back into this LiveData, so the checked state follows
            // the view model each time this value changes.
            if ((dirtyFlags & 0x282000L) != 0) {
                    // read viewModel.longConnectSwitchCheckState
                    androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelLongConnectSwitchCheckState = null;
                    if (mMViewModel != null) {
                        // read viewModel.longConnectSwitchCheckState
                        MViewModelLongConnectSwitchCheckState = mMViewModel.longConnectSwitchCheckState;
                    }
                    updateLiveDataRegistration(13, MViewModelLongConnectSwitchCheckState);


                    if (MViewModelLongConnectSwitchCheckState != null) {
                        // read viewModel.longConnectSwitchCheckState.getValue()
                        mMViewModelLongConnectSwitchCheckStateGetValue = MViewModelLongConnectSwitchCheckState.getValue();
                    }


                    mMViewModelLongConnectSwitchCheckStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelLongConnectSwitchCheckStateGetValue);
            }
            // wifiPwdEye feeds only CoeusCloudFragment.setWifiPwdEye, under mask 0x284000.
            if ((dirtyFlags & 0x284000L) != 0) {
                    // read viewModel.wifiPwdEye
                    androidx.lifecycle.LiveData<java.lang.Integer> MViewModelWifiPwdEye = null;
                    if (mMViewModel != null) {
                        // read viewModel.wifiPwdEye
                        MViewModelWifiPwdEye = mMViewModel.wifiPwdEye;
                    }
                    updateLiveDataRegistration(14, MViewModelWifiPwdEye);


                    if (MViewModelWifiPwdEye != null) {
                        // read viewModel.wifiPwdEye.getValue()
                        mMViewModelWifiPwdEyeGetValue = MViewModelWifiPwdEye.getValue();
                    }


                    // A null Integer becomes 0 here, so the eye setter always receives a plain
                    // int.
                    mMViewModelWifiPwdEyeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelWifiPwdEyeGetValue);
            }
            // wifiAccount is the source for the wifiName view; the 0x288000 block writes it there.
            if ((dirtyFlags & 0x288000L) != 0) {
                    // read viewModel.wifiAccount
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelWifiAccount = null;
                    if (mMViewModel != null) {
                        // read viewModel.wifiAccount
                        MViewModelWifiAccount = mMViewModel.wifiAccount;
                    }
                    updateLiveDataRegistration(15, MViewModelWifiAccount);


                    if (MViewModelWifiAccount != null) {
                        // read viewModel.wifiAccount.getValue()
                        wifiNameMViewModelWifiAccountGetValue = MViewModelWifiAccount.getValue();
                    }
            }
            // cloudPwdEye feeds only CoeusCloudFragment.setCloudPwdEye on imCloudAccountPassword,
            // under mask 0x290000.
            if ((dirtyFlags & 0x290000L) != 0) {
                    // read viewModel.cloudPwdEye
                    androidx.lifecycle.LiveData<java.lang.Integer> MViewModelCloudPwdEye = null;
                    if (mMViewModel != null) {
                        // read viewModel.cloudPwdEye
                        MViewModelCloudPwdEye = mMViewModel.cloudPwdEye;
                    }
                    updateLiveDataRegistration(16, MViewModelCloudPwdEye);


                    if (MViewModelCloudPwdEye != null) {
                        // read viewModel.cloudPwdEye.getValue()
                        mMViewModelCloudPwdEyeGetValue = MViewModelCloudPwdEye.getValue();
                    }


                    // A null cloudPwdEye becomes 0 before being passed on.
                    mMViewModelCloudPwdEyeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelCloudPwdEyeGetValue);
            }
            // wifiPwd is bound two-way with the wifiPwd view through wifiPwdandroidTextAttrChanged
            // and the 0x2a0000 block.
            if ((dirtyFlags & 0x2a0000L) != 0) {
                    // read viewModel.wifiPwd
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelWifiPwd = null;
                    if (mMViewModel != null) {
                        // read viewModel.wifiPwd
                        MViewModelWifiPwd = mMViewModel.wifiPwd;
                    }
                    updateLiveDataRegistration(17, MViewModelWifiPwd);


                    if (MViewModelWifiPwd != null) {
                        // read viewModel.wifiPwd.getValue()
                        mMViewModelWifiPwdGetValue = MViewModelWifiPwd.getValue();
                    }
            }
            // routerWifi is bound two-way with mboundView30. Its mask, 0x2c0000, is bit 18
            // combined with the view model and invalidate bits.
            if ((dirtyFlags & 0x2c0000L) != 0) {
                    // read viewModel.routerWifi
                    androidx.lifecycle.LiveData<java.lang.String> MViewModelRouterWifi = null;
                    if (mMViewModel != null) {
                        // read viewModel.routerWifi
                        MViewModelRouterWifi = mMViewModel.routerWifi;
                    }
                    updateLiveDataRegistration(18, MViewModelRouterWifi);


                    if (MViewModelRouterWifi != null) {
                        // read viewModel.routerWifi.getValue()
                        mboundView30MViewModelRouterWifiGetValue = MViewModelRouterWifi.getValue();
                    }
            }
        }
        // showDeviceInfo is only read when the config supports showing the cloud device number
        if ((dirtyFlags & 0x200000000000L) != 0) {
                // read viewModel.showDeviceInfo
                androidx.lifecycle.LiveData<java.lang.Boolean> MViewModelShowDeviceInfo = null;
                // When the row is not allowed, showDeviceInfo is neither read nor registered in
                // that pass, and its local stays false.
                if (mMViewModel != null) {
                    // read viewModel.showDeviceInfo
                    MViewModelShowDeviceInfo = mMViewModel.showDeviceInfo;
                }
                // Slot 10 is registered only on this path, so showDeviceInfo changes are observed
                // from the first pass in which config allowed the row.
                updateLiveDataRegistration(10, MViewModelShowDeviceInfo);


                if (MViewModelShowDeviceInfo != null) {
                    // read viewModel.showDeviceInfo.getValue()
                    mMViewModelShowDeviceInfoGetValue = MViewModelShowDeviceInfo.getValue();
                }


                // A null showDeviceInfo becomes false and hides the row even when config allows
                // it.
                mMViewModelShowDeviceInfoGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mMViewModelShowDeviceInfoGetValue);
        }
        // The row's visibility is the AND of the config flag and showDeviceInfo. Support true with
        // showDeviceInfo true gives VISIBLE. Support false gives GONE whatever showDeviceInfo
        // holds, and so does a null showDeviceInfo.
        if ((dirtyFlags & 0x280410L) != 0) {
                // read getSupportShowCloudDeviceNo() ? viewModel.showDeviceInfo.getValue() : false
                deviceNoVisibleBoolean = ((mMViewModelConfigSupportShowCloudDeviceNo) ? (mMViewModelShowDeviceInfoGetValueBoolean) : (false));
            if((dirtyFlags & 0x280410L) != 0) {
                if(deviceNoVisibleBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // Written to llDeviceInfo under the same 0x280410 mask further down.
                llDeviceInfoViewVISIBLEViewGONE = ((deviceNoVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

            // Listeners and text watchers are attached only under the invalidate-all bit. Passes
            // caused by data changes or a new view model skip this block; the inverse listeners
            // and dispatchers instead read mMViewModel and mEvent when they fire.
            this.btClose.setOnClickListener(mCallback136);
            this.btEnterCloud.setOnClickListener(mCallback143);
            this.btOpen.setOnClickListener(mCallback137);
            // Only the last argument is set, so the watcher does nothing before or after the
            // change and only calls the inverse listener on each text change, pushing every edit
            // into the view model.
            TextViewBindingAdapter.setTextWatcher(this.cloudAccount, null, null, null, cloudAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cloudPwd, null, null, null, cloudPwdandroidTextAttrChanged);
            this.imCloudAccountPassword.setOnClickListener(mCallback141);
            this.imWifiPasswordIconEyes.setOnClickListener(mCallback139);
            this.longConnectSwitch.setOnClickListener(mCallback138);
            this.mboundView1.setOnClickListener(mCallback134);
            // combine the click callback with the inverse binding of the checked state
            if (mboundView17androidCheckedAttrChanged == null) {
                this.mboundView17.setOnCheckedChangeListener(mCallback140);
            }
            else {
                // Each toggle both runs the fragment's onCheckChange through source id 7 and
                // stores the new state in viewModel.checkBox.
                CompoundButtonBindingAdapter.setListeners(this.mboundView17, mCallback140, mboundView17androidCheckedAttrChanged);
            }
            this.mboundView22.setOnClickListener(mCallback142);
            this.mboundView25.setOnClickListener(mCallback144);
            TextViewBindingAdapter.setTextWatcher(this.mboundView26, null, null, null, mboundView26androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, null, null, null, mboundView27androidTextAttrChanged);
            this.mboundView28.setOnClickListener(mCallback145);
            this.mboundView29.setOnClickListener(mCallback146);
            TextViewBindingAdapter.setTextWatcher(this.mboundView30, null, null, null, mboundView30androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView31, null, null, null, mboundView31androidTextAttrChanged);
            this.mboundView32.setOnClickListener(mCallback147);
            this.mboundView33.setOnClickListener(mCallback148);
            // mboundView4 gets source id 2, which calls expandCollapse on the fragment.
            this.mboundView4.setOnClickListener(mCallback135);
            TextViewBindingAdapter.setTextWatcher(this.wifiName, null, null, null, wifiNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.wifiPwd, null, null, null, wifiPwdandroidTextAttrChanged);
        }
        // Each view write uses the same mask as the block that computed its value. This keeps the
        // default 0 or null locals from reaching a view when their block did not run.
        if ((dirtyFlags & 0x280020L) != 0) {

            this.btEnterCloud.setVisibility(btEnterCloudViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(mboundView22ViewVISIBLEViewGONE);
        }
        // The value may have come from the view itself through the inverse listener; setText skips
        // the write when the text already matches.
        if ((dirtyFlags & 0x280002L) != 0) {

            TextViewBindingAdapter.setText(this.cloudAccount, cloudAccountMViewModelCloudAccountGetValue);
        }
        if ((dirtyFlags & 0x281000L) != 0) {

            TextViewBindingAdapter.setText(this.cloudPwd, cloudPwdMViewModelCloudPwdGetValue);
        }
        // Rewritten only when cloudPwdEye changed, or on a new view model or invalidateAll.
        if ((dirtyFlags & 0x290000L) != 0) {

            // The fragment's static setters decide how the eye icons look for each int value. This
            // binding only passes the unboxed value, 0 when unset.
            CoeusCloudFragment.setCloudPwdEye(this.imCloudAccountPassword, mMViewModelCloudPwdEyeGetValueInt);
        }
        if ((dirtyFlags & 0x284000L) != 0) {

            CoeusCloudFragment.setWifiPwdEye(this.imWifiPasswordIconEyes, mMViewModelWifiPwdEyeGetValueInt);
        }
        // Uses the combined visibility from config and showDeviceInfo computed just before the
        // listener block.
        if ((dirtyFlags & 0x280410L) != 0) {

            this.llDeviceInfo.setVisibility(llDeviceInfoViewVISIBLEViewGONE);
        }
        // All six config-driven visibilities are written together, since they come from the same
        // config read.
        if ((dirtyFlags & 0x280010L) != 0) {

            this.llLongConnect.setVisibility(llLongConnectViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(mboundView16ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(mboundView2ViewGONEViewVISIBLE);
            this.mboundView24.setVisibility(mboundView24ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(mboundView7ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(mboundView9ViewVISIBLEViewGONE);
        }
        // setChecked changes the switch only when its state differs, so rebinding the same value
        // fires no checked-change event.
        if ((dirtyFlags & 0x282000L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.longConnectSwitch, mMViewModelLongConnectSwitchCheckStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x280080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, mboundView12MViewModelDevicePwdGetValue);
        }
        // A changed value does go through mboundView17's listeners. Setting viewModel.checkBox
        // from code therefore also calls the fragment's onCheckChange and writes the same value
        // back, and the loop stops at the next pass because setChecked finds the state already
        // equal.
        if ((dirtyFlags & 0x280004L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView17, mMViewModelCheckBoxGetValueBoolean);
        }
        // Visibility and checked state of mboundView17 have separate masks, 0x280008 and 0x280004,
        // so either can change alone.
        if ((dirtyFlags & 0x280008L) != 0) {

            this.mboundView17.setVisibility(mboundView17ViewVISIBLEViewGONE);
        }
        // Only showCloudAccount (0x800) or the view model and invalidate bits change
        // mboundView18's visibility.
        if ((dirtyFlags & 0x280800L) != 0) {

            this.mboundView18.setVisibility(mboundView18ViewVISIBLEViewGONE);
        }
        // Domain text goes into mboundView26, the same view its inverse listener reads.
        if ((dirtyFlags & 0x280001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView26, mboundView26MViewModelDomainGetValue);
        }
        if ((dirtyFlags & 0x280200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView27, mboundView27MViewModelPortGetValue);
        }
        // 0x2c0000 combines bit 18 (routerWifi) with the view model and invalidate bits.
        if ((dirtyFlags & 0x2c0000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView30, mboundView30MViewModelRouterWifiGetValue);
        }
        if ((dirtyFlags & 0x280040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView31, mboundView31MViewModelRouterPwdGetValue);
        }
        // Device account text goes into tvFragmentCloudDeviceNo only; there is no path back.
        if ((dirtyFlags & 0x280100L) != 0) {

            TextViewBindingAdapter.setText(this.tvFragmentCloudDeviceNo, mMViewModelDeviceAccountGetValue);
        }
        if ((dirtyFlags & 0x288000L) != 0) {

            // wifiAccount is written into the wifiName view; the naming differs but the data is
            // the same.
            TextViewBindingAdapter.setText(this.wifiName, wifiNameMViewModelWifiAccountGetValue);
        }
        if ((dirtyFlags & 0x2a0000L) != 0) {

            // wifiPwd is written into the view of the same name under mask 0x2a0000.
            TextViewBindingAdapter.setText(this.wifiPwd, mMViewModelWifiPwdGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Event
        com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment Event = mEvent;
        // Event.p11SetCloudDomain()
        boolean EventJavaLangObjectNull1 = false;
        // Event.enterCloud()
        boolean EventJavaLangObjectNull2 = false;
        // Event.setCloudUserAccountAndPassword()
        boolean EventJavaLangObjectNull3 = false;
        // Event.p11GetCloudDomain()
        boolean EventJavaLangObjectNull4 = false;
        // Event.p11GetRouterWifiCmd()
        boolean EventJavaLangObjectNull5 = false;
        // Event.expandCollapse()
        boolean EventJavaLangObjectNull6 = false;
        // Event.p11SetRouterWifiAndPwd()
        boolean EventJavaLangObjectNull7 = false;
        // Event.longConnectCloudBtn(v, 0)
        boolean EventJavaLangObjectNull8 = false;
        // Event.toggleWifiPwdEyes()
        boolean EventJavaLangObjectNull9 = false;
        // Event.goBack(v)
        boolean EventJavaLangObjectNull10 = false;
        // Event.longConnectSwitch()
        boolean EventJavaLangObjectNull11 = false;
        // Event.longConnectCloudBtn(v, 1)
        boolean EventJavaLangObjectNull12 = false;
        // Event.p11ConnectCloud()
        boolean EventJavaLangObjectNull13 = false;
        // Event.toggleCloudPwdEyes()
        boolean EventJavaLangObjectNull14 = false;




        // Source ids map to views as follows: 1 mboundView1, 2 mboundView4, 3 btClose, 4 btOpen, 5
        // longConnectSwitch, 6 imWifiPasswordIconEyes, 8 imCloudAccountPassword, 9 mboundView22,
        // 10 btEnterCloud, 11 mboundView25, 12 mboundView28, 13 mboundView29, 14 mboundView32 and
        // 15 mboundView33. mEvent is read once above, so each click sees a single fragment, and
        // with no fragment set the click does nothing.
        switch(sourceId) {
            // goBack receives the clicked view, mboundView1.
            case 1: {
                EventJavaLangObjectNull10 = (Event) != (null);
                if (EventJavaLangObjectNull10) {




                    Event.goBack(callbackArg_0);
                }
                break;
            }
            // expandCollapse takes no arguments and comes from a click on mboundView4.
            case 2: {
                EventJavaLangObjectNull6 = (Event) != (null);
                if (EventJavaLangObjectNull6) {




                    Event.expandCollapse();
                }
                break;
            }
            // btClose and btOpen share longConnectCloudBtn and differ only in the second argument,
            // 0 for btClose and 1 for btOpen. Both also pass the clicked view.
            case 3: {
                EventJavaLangObjectNull8 = (Event) != (null);
                if (EventJavaLangObjectNull8) {



                    // Event.longConnectCloudBtn(v, 0)
                    Event.longConnectCloudBtn(callbackArg_0, 0);
                }
                break;
            }
            case 4: {
                EventJavaLangObjectNull12 = (Event) != (null);
                if (EventJavaLangObjectNull12) {



                    // Event.longConnectCloudBtn(v, 1)
                    Event.longConnectCloudBtn(callbackArg_0, 1);
                }
                break;
            }
            // The switch is handled as a click, not as a checked change, so longConnectSwitch()
            // receives no state. The shown checked state comes only from
            // viewModel.longConnectSwitchCheckState.
            case 5: {
                EventJavaLangObjectNull11 = (Event) != (null);
                if (EventJavaLangObjectNull11) {




                    Event.longConnectSwitch();
                }
                break;
            }
            // From imWifiPasswordIconEyes; the icon it shows is driven separately by wifiPwdEye.
            case 6: {
                EventJavaLangObjectNull9 = (Event) != (null);
                if (EventJavaLangObjectNull9) {




                    Event.toggleWifiPwdEyes();
                }
                break;
            }
            // Source id 7 belongs to the check box and goes to _internalCallbackOnCheckedChanged,
            // which is why this switch jumps from 6 to 8. This case serves imCloudAccountPassword.
            case 8: {
                EventJavaLangObjectNull14 = (Event) != (null);
                if (EventJavaLangObjectNull14) {




                    Event.toggleCloudPwdEyes();
                }
                break;
            }
            // From mboundView22, which the online state keeps VISIBLE only while isDeviceOnline is
            // true.
            case 9: {
                EventJavaLangObjectNull3 = (Event) != (null);
                if (EventJavaLangObjectNull3) {




                    Event.setCloudUserAccountAndPassword();
                }
                break;
            }
            // From btEnterCloud, which is VISIBLE only while isDeviceOnline is false or null.
            case 10: {
                EventJavaLangObjectNull2 = (Event) != (null);
                if (EventJavaLangObjectNull2) {




                    Event.enterCloud();
                }
                break;
            }
            // Cases 11 to 15 call the fragment's p11 methods from mboundView25, mboundView28,
            // mboundView29, mboundView32 and mboundView33, in that order.
            case 11: {
                EventJavaLangObjectNull4 = (Event) != (null);
                if (EventJavaLangObjectNull4) {




                    Event.p11GetCloudDomain();
                }
                break;
            }
            case 12: {
                EventJavaLangObjectNull1 = (Event) != (null);
                if (EventJavaLangObjectNull1) {




                    Event.p11SetCloudDomain();
                }
                break;
            }
            case 13: {
                EventJavaLangObjectNull5 = (Event) != (null);
                if (EventJavaLangObjectNull5) {




                    Event.p11GetRouterWifiCmd();
                }
                break;
            }
            case 14: {
                EventJavaLangObjectNull7 = (Event) != (null);
                if (EventJavaLangObjectNull7) {




                    Event.p11SetRouterWifiAndPwd();
                }
                break;
            }
            // The highest source id, 15, set on mboundView33 through mCallback148.
            case 15: {
                EventJavaLangObjectNull13 = (Event) != (null);
                if (EventJavaLangObjectNull13) {




                    Event.p11ConnectCloud();
                }
                break;
            }
        }
    }
    /**
     * The only checked-change source is id 7, so sourceId is not inspected, and the fragment
     * receives the button and its new state. A null mEvent drops the call, but the inverse
     * listener still updates viewModel.checkBox.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // Event != null
        boolean EventJavaLangObjectNull = false;
        // Event
        com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment Event = mEvent;



        // Event != null
        EventJavaLangObjectNull = (Event) != (null);
        // Testing the local copy means a fragment cleared between the read and the call cannot
        // cause a null dereference here.
        if (EventJavaLangObjectNull) {








            // Event.onCheckChange(callbackArg_0, callbackArg_1)
            Event.onCheckChange(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.domain
        flag 1 (0x2L): viewModel.cloudAccount
        flag 2 (0x4L): viewModel.checkBox
        flag 3 (0x8L): viewModel.showCheckBox
        flag 4 (0x10L): viewModel.config
        flag 5 (0x20L): viewModel.isDeviceOnline
        flag 6 (0x40L): viewModel.routerPwd
        flag 7 (0x80L): viewModel.devicePwd
        flag 8 (0x100L): viewModel.deviceAccount
        flag 9 (0x200L): viewModel.port
        flag 10 (0x400L): viewModel.showDeviceInfo
        flag 11 (0x800L): viewModel.showCloudAccount
        flag 12 (0x1000L): viewModel.cloudPwd
        flag 13 (0x2000L): viewModel.longConnectSwitchCheckState
        flag 14 (0x4000L): viewModel.wifiPwdEye
        flag 15 (0x8000L): viewModel.wifiAccount
        flag 16 (0x10000L): viewModel.cloudPwdEye
        flag 17 (0x20000L): viewModel.wifiPwd
        flag 18 (0x40000L): viewModel.routerWifi
        flag 19 (0x80000L): MViewModel
        flag 20 (0x100000L): Event
        flag 21 (0x200000L): invalidateAll
        flag 45 (0x200000000000L): config supports showing the cloud device number
    flag mapping end*/
}
