/*
 * Turns the settings view model's LiveData into bar positions, value texts, row visibility and
 * enabled states, and turns taps, bar releases and light drags back into calls on the fragment
 * held as event. Setters and LiveData changes only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and redoes only the groups
 * whose bits are set. Every listener is a numbered callback object that routes to one of the three
 * _internalCallback methods, which switch on that number and do nothing while event is null.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinefen.middle.BR;
import com.prinefen.middle.R;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.CoeusSettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel;

/**
 * Binds fragment_coues_setting: the three bars and their value texts follow the view model's cor,
 * vol and light (light's max follows maxLight); the step buttons, the rows and the bars' releases
 * go to event, as do the rows without ids (binding_25 to binding_34, binding_38; the developer row shows while
 * isDebug). The Set Wi-Fi row (binding_35, shown while isModifyWifi) shows deviceNoPrefix and edits deviceNoSuffix.
 * The breathing light's and auto-open's Open button is enabled while the device's setting is off, Close while on.
 * Dirty bits: 0x1 cor, 0x2 vol, 0x4 light, 0x8 maxLight, 0x10 event, 0x20 mViewModel,
 * 0x40 first pass, 0x80 isDebug, 0x100 isModifyWifi, 0x200 deviceNoPrefix, 0x400 deviceNoSuffix, 0x800 breath,
 * 0x1000 autoOpen.
 */
public class FragmentCouesSettingBindingImpl extends FragmentCouesSettingBinding implements com.prinefen.middle.generated.callback.OnClickListener.Listener, com.prinefen.middle.generated.callback.OnStopTrackingTouch.Listener, com.prinefen.middle.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings stores each of these views at the given index of the bindings array. The
        // root at 0 and the views at 25 to 38 reach the array through the layout's binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bluetoocth_mode, 1);
        sViewsWithIds.put(R.id.bluetoocth_modeText, 2);
        sViewsWithIds.put(R.id.corn_jia, 3);
        sViewsWithIds.put(R.id.corn_jian, 4);
        sViewsWithIds.put(R.id.iv_baudRate, 5);
        sViewsWithIds.put(R.id.iv_mode, 6);
        sViewsWithIds.put(R.id.iv_net_mode, 7);
        sViewsWithIds.put(R.id.iv_wifiModel, 8);
        sViewsWithIds.put(R.id.l_about, 9);
        sViewsWithIds.put(R.id.light_jia, 10);
        sViewsWithIds.put(R.id.light_jian, 11);
        sViewsWithIds.put(R.id.sb_corn, 12);
        sViewsWithIds.put(R.id.sb_light, 13);
        sViewsWithIds.put(R.id.sb_vol, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.spinner_baudRate, 16);
        sViewsWithIds.put(R.id.spinner_playmode, 17);
        sViewsWithIds.put(R.id.spinner_wifiModel, 18);
        sViewsWithIds.put(R.id.tv_corn_value, 19);
        sViewsWithIds.put(R.id.tv_light_value, 20);
        sViewsWithIds.put(R.id.tv_vol_value, 21);
        sViewsWithIds.put(R.id.vol_jia, 22);
        sViewsWithIds.put(R.id.vol_jian, 23);
        sViewsWithIds.put(R.id.wifiSpinner, 24);
    }
    // listeners: click source ids 1 to 9, bar releases 10 to 12, light's progress 13
    private final View.OnClickListener mCallbackCornInc;
    private final View.OnClickListener mCallbackCornDesc;
    private final View.OnClickListener mCallbackVolInc;
    private final View.OnClickListener mCallbackVolDesc;
    private final View.OnClickListener mCallbackLightInc;
    private final View.OnClickListener mCallbackLightDesc;
    private final View.OnClickListener mCallbackBlueTooth;
    private final View.OnClickListener mCallbackAbout;
    private final View.OnClickListener mCallbackCloud;
    /**
     * Each release callback carries its own id, so one _internalCallbackOnStopTrackingTouch can
     * tell the three bars apart.
     */
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallbackCorStop;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallbackVolStop;
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallbackLightStop;
    private final SeekBarBindingAdapter.OnProgressChanged mCallbackLightProgress;
    // the rows without ids: breath on/off, auto-open on/off, reset Wi-Fi, factory reset, advanced, developer,
    // laser on/off, set Wi-Fi
    private final View[] mRows = new View[11];
    /**
     * mRowCallbacks[i] belongs to mRows[i] and carries source id 14 + i, so the set Wi-Fi row at
     * index 10 gets 24.
     */
    private final View.OnClickListener[] mRowCallbacks = new View.OnClickListener[11];
    private final View mWifiRow;
    private final android.widget.TextView mWifiPrefix;
    /**
     * Two-way: executeBindings writes deviceNoSuffix into this field, and its text watcher writes
     * typed text back.
     */
    private final android.widget.EditText mWifiSuffix;

    public FragmentCouesSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, indexes 0 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentCouesSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 LiveData slots: cor, vol, light, maxLight, isDebug, isModifyWifi, deviceNoPrefix, deviceNoSuffix, breath,
        // autoOpen. The root (slot 0) is setting_main.
        super(bindingComponent, root, 10
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[6]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[7]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[16]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[17]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.settingMain.setTag(null);
        setRootTag(root);
        // Source ids 1 to 9 must match the cases of _internalCallbackOnClick. Changing one without
        // the other sends a tap to the wrong fragment method.
        mCallbackCornInc = new com.prinefen.middle.generated.callback.OnClickListener(this, 1);
        mCallbackCornDesc = new com.prinefen.middle.generated.callback.OnClickListener(this, 2);
        mCallbackVolInc = new com.prinefen.middle.generated.callback.OnClickListener(this, 3);
        mCallbackVolDesc = new com.prinefen.middle.generated.callback.OnClickListener(this, 4);
        mCallbackLightInc = new com.prinefen.middle.generated.callback.OnClickListener(this, 5);
        mCallbackLightDesc = new com.prinefen.middle.generated.callback.OnClickListener(this, 6);
        mCallbackBlueTooth = new com.prinefen.middle.generated.callback.OnClickListener(this, 7);
        mCallbackAbout = new com.prinefen.middle.generated.callback.OnClickListener(this, 8);
        mCallbackCloud = new com.prinefen.middle.generated.callback.OnClickListener(this, 9);
        mCallbackCorStop = new com.prinefen.middle.generated.callback.OnStopTrackingTouch(this, 10);
        mCallbackVolStop = new com.prinefen.middle.generated.callback.OnStopTrackingTouch(this, 11);
        mCallbackLightStop = new com.prinefen.middle.generated.callback.OnStopTrackingTouch(this, 12);
        mCallbackLightProgress = new com.prinefen.middle.generated.callback.OnProgressChanged(this, 13);
        // Index 10 skips bindings 35 to 37, which are the Wi-Fi row, prefix and suffix, and takes
        // binding 38: i = 9 gives 25 + 9 = 34, and i = 10 gives 38.
        for (int i = 0; i < 11; i++) {
            mRows[i] = (View) bindings[i < 10 ? 25 + i : 38];
            mRows[i].setTag(null);
            mRowCallbacks[i] = new com.prinefen.middle.generated.callback.OnClickListener(this, 14 + i);
        }
        mWifiRow = (View) bindings[35];
        mWifiRow.setTag(null);
        mWifiPrefix = (android.widget.TextView) bindings[36];
        mWifiPrefix.setTag(null);
        mWifiSuffix = (android.widget.EditText) bindings[37];
        mWifiSuffix.setTag(null);
        // Must come last, because it schedules the first executeBindings, which reads every field
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit is set, so the first binding attaches the listeners and
                // the watcher. Values, visibility and enabled states wait for the 0x20 bit from
                // setMViewModel, which is in every value mask.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported with false.
        if (BR.event == variableId) {
            setEvent((CoeusSettingFragment) variable);
        }
        else if (BR.mViewModel == variableId) {
            setMViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable CoeusSettingFragment Event) {
        // Setting event changes no view, because the callbacks read mEvent when they run. Its bit
        // 0x10 is in none of the masks in executeBindings.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    public void setMViewModel(@Nullable SettingViewModel MViewModel) {
        // A new view model raises 0x20, so all of its LiveData are fetched again and each slot is
        // registered to the new objects.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 9 are the LiveData registered in executeBindings. Any other slot, or a field
        // id other than _all, is ignored and reported as unchanged.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 9) {
            return false;
        }
        synchronized(this) {
                // Slots 0 to 3 map to bits 0x1 to 0x8. Slots 4 to 9 skip 0x10 to 0x40 and start at
                // 0x80, so slot 7 (deviceNoSuffix) gives 0x80 << 3 = 0x400.
                mDirtyFlags |= localFieldId >= 4 ? 0x80L << (localFieldId - 4) : 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel mViewModel = mMViewModel;
        androidx.lifecycle.MutableLiveData<Integer> cor = null;
        androidx.lifecycle.MutableLiveData<Integer> vol = null;
        androidx.lifecycle.MutableLiveData<Integer> light = null;
        androidx.lifecycle.MutableLiveData<Integer> maxLight = null;
        // All four numeric LiveData are fetched when any one of their bits, or the view model's
        // bit, is set. Each group below then redoes only its own widgets.
        if ((dirtyFlags & 0x2fL) != 0 && mViewModel != null) {
            cor = mViewModel.getCor();
            vol = mViewModel.getVol();
            light = mViewModel.getLight();
            maxLight = mViewModel.getMaxLight();
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Registering slot 0 makes later changes to cor come back through onFieldChange. With
            // no view model, cor is null here and safeUnbox turns the missing value into 0.
            updateLiveDataRegistration(0, cor);
            int value = safeUnbox(cor != null ? cor.getValue() : null);
            this.sbCorn.setProgress(value);
            TextViewBindingAdapter.setText(this.tvCornValue, String.valueOf(value));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            updateLiveDataRegistration(1, vol);
            int value = safeUnbox(vol != null ? vol.getValue() : null);
            this.sbVol.setProgress(value);
            TextViewBindingAdapter.setText(this.tvVolValue, String.valueOf(value));
        }
        // The max is set before the progress, so a light above the old max is not cut.
        if ((dirtyFlags & 0x28L) != 0) {
            // When maxLight is null or holds null, the bar keeps its old max.
            updateLiveDataRegistration(3, maxLight);
            if (maxLight != null && maxLight.getValue() != null) {
                this.sbLight.setMax(maxLight.getValue());
            }
        }
        // 0x8 is in this mask so that a new max is followed by setting the progress again. For
        // example, a light of 150 set under a max of 100 is clipped to 100 by the SeekBar, and is
        // reapplied as 150 once the max becomes 200.
        if ((dirtyFlags & 0x2cL) != 0) {
            updateLiveDataRegistration(2, light);
            int value = safeUnbox(light != null ? light.getValue() : null);
            this.sbLight.setProgress(value);
            TextViewBindingAdapter.setText(this.tvLightValue, String.valueOf(value));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> isDebug = mViewModel != null ? mViewModel.isDebug() : null;
            updateLiveDataRegistration(4, isDebug);
            // Only the developer row, index 7, depends on isDebug, and a missing value hides it.
            mRows[7].setVisibility(safeUnbox(isDebug != null ? isDebug.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> isModifyWifi = mViewModel != null ? mViewModel.isModifyWifi() : null;
            updateLiveDataRegistration(5, isModifyWifi);
            // GONE rather than INVISIBLE, so the hidden row takes up no space.
            mWifiRow.setVisibility(safeUnbox(isModifyWifi != null ? isModifyWifi.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.lifecycle.MutableLiveData<String> prefix = mViewModel != null ? mViewModel.getDeviceNoPrefix() : null;
            updateLiveDataRegistration(6, prefix);
            TextViewBindingAdapter.setText(mWifiPrefix, prefix != null ? prefix.getValue() : null);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.lifecycle.MutableLiveData<String> suffix = mViewModel != null ? mViewModel.getDeviceNoSuffix() : null;
            updateLiveDataRegistration(7, suffix);
            TextViewBindingAdapter.setText(mWifiSuffix, suffix != null ? suffix.getValue() : null);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> breath = mViewModel != null ? mViewModel.getBreath() : null;
            updateLiveDataRegistration(8, breath);
            // Exactly one of each Open/Close pair is enabled, and a missing value counts as off.
            boolean on = safeUnbox(breath != null ? breath.getValue() : null);
            mRows[0].setEnabled(!on);
            mRows[1].setEnabled(on);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> autoOpen = mViewModel != null ? mViewModel.getAutoOpen() : null;
            updateLiveDataRegistration(9, autoOpen);
            boolean on = safeUnbox(autoOpen != null ? autoOpen.getValue() : null);
            mRows[2].setEnabled(!on);
            mRows[3].setEnabled(on);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs after every edit and changes deviceNoSuffix, which brings a rebind of this same
            // field. TextViewBindingAdapter.setText leaves an unchanged text alone, so the round
            // trip stops there. The lambda reads mMViewModel when it runs, so it keeps working
            // after the model is replaced.
            TextViewBindingAdapter.setTextWatcher(mWifiSuffix, null, null, null, () -> {
                SettingViewModel model = mMViewModel;
                if (model != null) model.getDeviceNoSuffix().setValue(mWifiSuffix.getText().toString());
            });
            // Attached only on the first pass: the callback objects are final and read mEvent when
            // called, so a later setEvent needs no new attach.
            for (int i = 0; i < 11; i++) mRows[i].setOnClickListener(mRowCallbacks[i]);
            this.cornJia.setOnClickListener(mCallbackCornInc);
            this.cornJian.setOnClickListener(mCallbackCornDesc);
            this.volJia.setOnClickListener(mCallbackVolInc);
            this.volJian.setOnClickListener(mCallbackVolDesc);
            this.lightJia.setOnClickListener(mCallbackLightInc);
            this.lightJian.setOnClickListener(mCallbackLightDesc);
            this.bluetoocthMode.setOnClickListener(mCallbackBlueTooth);
            this.lAbout.setOnClickListener(mCallbackAbout);
            this.ivNetMode.setOnClickListener(mCallbackCloud);
            // The cor and volume bars report only their release, so the fragment hears one change
            // per drag. The light bar also reports each step of progress.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbCorn, null, mCallbackCorStop, null, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbVol, null, mCallbackVolStop, null, null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbLight, null, mCallbackLightStop, mCallbackLightProgress, null);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mEvent is read once into a local, so one fragment handles the whole dispatch; with none
        // set, the tap is dropped.
        CoeusSettingFragment event = mEvent;
        if (event == null) {
            return;
        }
        switch(sourceId) {
            case 1: event.cornInc(); break;
            case 2: event.cornDesc(); break;
            case 3: event.volInc(); break;
            case 4: event.volDesc(); break;
            case 5: event.lightInc(); break;
            case 6: event.lightDesc(); break;
            // Only some handlers receive the tapped view.
            case 7: event.showBlueTooth(callbackArg_0); break;
            case 8: event.about(); break;
            case 9: event.toCloud(callbackArg_0); break;
            case 14: event.openBreathLight(); break;
            case 15: event.closeBreathLight(); break;
            case 16: event.openAutoOpen(); break;
            case 17: event.closeAutoOpen(); break;
            case 18: event.reSetWifi(); break;
            case 19: event.replyFactory(); break;
            case 20: event.advancedOption(callbackArg_0); break;
            case 21: event.developer(callbackArg_0); break;
            case 22: event.openLaser(); break;
            case 23: event.closeLaser(); break;
            case 24: event.setWifi(); break;
        }
    }

    public final void _internalCallbackOnStopTrackingTouch(int sourceId , SeekBar callbackArg_0) {
        CoeusSettingFragment event = mEvent;
        if (event == null) {
            return;
        }
        switch(sourceId) {
            case 10: event.changeCor(); break;
            case 11: event.changeVol(); break;
            // The light release always passes 0 to changeLight.
            case 12: event.changeLight(0); break;
        }
    }

    public final void _internalCallbackOnProgressChanged(int sourceId , SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        CoeusSettingFragment event = mEvent;
        if (event != null) {
            // Shows the dragged value at once, before the light LiveData changes. It also runs for
            // progress set by executeBindings, because the fromUser argument is not checked. While
            // event is null, the text is not updated.
            TextViewBindingAdapter.setText(this.tvLightValue, String.valueOf(callbackArg_1));
            event.onChangLight();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
