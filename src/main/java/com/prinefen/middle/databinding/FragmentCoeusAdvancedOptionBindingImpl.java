/*
 * Binds the advanced-option screen. It maps the layout's views into fields, shows or hides feature
 * rows from the view model's DeviceConfig, and swaps two on/off button pairs from two Boolean
 * LiveData values. It also forwards eleven clicks to the AdvancedOptionFragment. Setters, LiveData
 * changes and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and touches only the views whose masks intersect them.
 * LiveData observers are (re)registered in slots 0–2 while executeBindings runs. Click listeners
 * are attached only on the full-invalidate pass, and they look up mEvent when a click happens.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prinefen.middle.DeviceConfig;
import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentCoeusAdvancedOptionBindingImpl extends FragmentCoeusAdvancedOptionBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to binding-array slots 22–27 so
     * mapBindings can place them; the bound views occupy slots 0–21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks allControlSwitchState, bit 2 config, bit 4 fastStopState, bit 8 the event
     * variable, bit 16 the view model, and bit 32 a full invalidate. It is always read and written
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The root of the layout; it is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final FrameLayout mboundView15;
    @NonNull
    private final FrameLayout mboundView16;
    @NonNull
    private final AutoLinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final AutoLinearLayout mboundView21;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Each listener wraps this binding with an index that _internalCallbackOnClick switches on.
     * The number in a field's name is not that index: mCallback25 carries 1 and mCallback35
     * carries 11.
     */
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback34;

    static {
        // The slot numbers here must match the indices the private constructor reads, for example
        // spinner_speed at 24 is passed as the spinnerSpeed argument.
        sViewsWithIds.put(R.id.im_back, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.spinner_speed, 24);
        sViewsWithIds.put(R.id.spinner_color, 25);
        sViewsWithIds.put(R.id.spinner_orientation, 26);
        sViewsWithIds.put(R.id.broadcast_device, 27);
    }

    public FragmentCoeusAdvancedOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 28-entry array, one slot per view, that
        // the private constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentCoeusAdvancedOptionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Three observable slots are reserved, matching the three LiveData values registered in
        // executeBindings. Each cast relies on the layout's view type at that slot, so a layout
        // change that reorders or retypes views breaks these casts.
        super(_bindingComponent, _root, 3, (Spinner) bindings[27], (LinearLayout) bindings[18], (AutoLinearLayout) bindings[20], (ImageView) bindings[22], (ImageView) bindings[17], (ScrollView) bindings[23], (PowerSpinnerView) bindings[25], (PowerSpinnerView) bindings[26], (PowerSpinnerView) bindings[24]);
        // All bits are set while the constructor runs; invalidateAll below replaces this with bit
        // 32 alone.
        this.mDirtyFlags = -1;
        // Clears the tag each bound view carried for lookup, once the view is stored in a field.
        this.editWifiPsw.setTag(null);
        this.editWifiRouter.setTag(null);
        this.imHelp.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (AutoLinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (AutoLinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(_root);
        // Listeners are created once and reused; they are only attached to views in
        // executeBindings.
        this.mCallback27 = new OnClickListener(this, 3);
        this.mCallback35 = new OnClickListener(this, 11);
        this.mCallback30 = new OnClickListener(this, 6);
        this.mCallback28 = new OnClickListener(this, 4);
        this.mCallback32 = new OnClickListener(this, 8);
        this.mCallback31 = new OnClickListener(this, 7);
        this.mCallback25 = new OnClickListener(this, 1);
        this.mCallback33 = new OnClickListener(this, 9);
        this.mCallback29 = new OnClickListener(this, 5);
        this.mCallback26 = new OnClickListener(this, 2);
        this.mCallback34 = new OnClickListener(this, 10);
        // Queues the first full binding pass, which sets visibilities and attaches every click
        // listener.
        invalidateAll();
    }

    /**
     * True while any bit is set, including bits 8 and 16 that by themselves change no views.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 lies in every mask executeBindings tests, so earlier
            // pending bits add nothing to a full pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Called when an observed LiveData in one of the three slots changes. Returning true marks the
     * change as relevant, and the base class then schedules a rebind; slots outside 0–2 are
     * ignored.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMViewModelAllControlSwitchState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeMViewModelConfig((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeMViewModelFastStopState((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMViewModelAllControlSwitchState(androidx.lifecycle.MutableLiveData MViewModelAllControlSwitchState, int fieldId) {
        // A LiveData change reports fieldId 0; any other id is treated as not affecting this
        // binding. The same check holds in the two handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeMViewModelConfig(androidx.lifecycle.MutableLiveData MViewModelConfig, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMViewModelFastStopState(androidx.lifecycle.MutableLiveData MViewModelFastStopState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Returns false for an id this layout does not declare, so callers can tell the variable was
     * not taken. 10 selects the event and 19 the view model, the same ids the setters pass to
     * notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((AdvancedOptionFragment) variable);
        } else if (19 != variableId) {
            variableSet = false;
        } else {
            setMViewModel((AdvancedOptionViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Bit 8 is in none of the masks executeBindings tests, so setting only the event changes no
     * views. Clicks still reach the new fragment, because each click reads mEvent when it fires.
     */
    public void setEvent(@Nullable AdvancedOptionFragment Event) {
        this.mEvent = Event;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 16 is in every data mask, so the next pass re-reads all three LiveData values from the
     * new model and moves each observer slot onto them. A null model unregisters the slots and
     * hides every config row.
     */
    public void setMViewModel(@Nullable AdvancedOptionViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Runs on the rebind the base class schedules. Each data block reads its LiveData only when
     * its mask bits are dirty, and each setVisibility block applies values only under the same
     * mask.
     */
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // May be null; each getter below is then skipped and its LiveData treated as null.
        AdvancedOptionViewModel advancedOptionViewModel = this.mMViewModel;
        int editWifiPswVisibility;
        int editWifiRouterVisibility;
        int mboundView2Visibility;
        int mboundView3Visibility;
        int mboundView4Visibility;
        int mboundView5Visibility;
        int mboundView6Visibility;
        int mboundView7Visibility;
        int mboundView8Visibility;
        int mboundView10Visibility;
        int mboundView12Visibility;
        int mboundView14Visibility;
        int mboundView15Visibility;
        int mboundView16Visibility;
        // 55 is bits 1, 2, 4, 16 and 32. For example, a config change alone gives dirtyFlags 2:
        // 55&2 is nonzero, 49&2 and 52&2 are zero, so only the config block reads data and only
        // the mask-50 setVisibility block runs. A full invalidate (32) matches every mask.
        if ((55 & dirtyFlags) != 0) {
            // 49 is bits 1, 16 and 32: an allControlSwitchState change, a new view model, or a
            // full invalidate.
            if ((49 & dirtyFlags) != 0) {
                LiveData<Boolean> allControlSwitchState = advancedOptionViewModel != null ? advancedOptionViewModel.getAllControlSwitchState() : null;
                // Points slot 0's observer at the current LiveData, replacing any earlier one; a
                // null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, allControlSwitchState);
                // safeUnbox turns a null LiveData or a null value into false, so missing state
                // shows mboundView16 and hides mboundView15.
                boolean allControlSwitchStateGet = ViewDataBinding.safeUnbox(allControlSwitchState != null ? (Boolean) allControlSwitchState.getValue() : null);
                if ((dirtyFlags & 49) != 0) {
                    if (allControlSwitchStateGet) {
                        dirtyFlags |= 134742016L;
                    } else {
                        dirtyFlags |= 67371008L;
                    }
                }
                // mboundView15 and mboundView16 are exclusive: true shows 15, whose click calls
                // closeAllControlSwitch, and hides 16, whose click calls openAllControlSwitch.
                // false does the opposite.
                mboundView15Visibility = allControlSwitchStateGet ? 0 : 8;
                if (allControlSwitchStateGet) {
                    mboundView16Visibility = 8;
                } else {
                    mboundView16Visibility = 0;
                }
            } else {
                // These zeros only keep the locals assigned; when this branch runs the matching
                // mask-49 setVisibility block is skipped, so no view is changed. The same holds
                // for the other zero defaults below.
                mboundView16Visibility = 0;
                mboundView15Visibility = 0;
            }
            // 50 is bits 2, 16 and 32: a config change, a new view model, or a full invalidate.
            if ((50 & dirtyFlags) != 0) {
                LiveData<DeviceConfig> config = advancedOptionViewModel != null ? advancedOptionViewModel.getConfig() : null;
                updateLiveDataRegistration(1, config);
                // A null model, LiveData or value leaves every support flag false, so every
                // config-driven row below is hidden.
                DeviceConfig configGet = config != null ? (DeviceConfig) config.getValue() : null;
                boolean supportTone = false;
                boolean supportResetToSingleDevice = false;
                boolean supportModifyRouterWifi = false;
                boolean supportSetOrientation = false;
                boolean supportChangeSpeed = false;
                boolean supportNetworkingControl = false;
                boolean supportFastStop = false;
                boolean supportAllMatch = false;
                boolean supportModifyDeviceWifiPwd = false;
                boolean supportControlMatch = false;
                if (configGet != null) {
                    supportTone = configGet.getSupportTone();
                    supportResetToSingleDevice = configGet.getSupportResetToSingleDevice();
                    supportModifyRouterWifi = configGet.getSupportModifyRouterWifi();
                    supportSetOrientation = configGet.getSupportSetOrientation();
                    supportChangeSpeed = configGet.getSupportChangeSpeed();
                    supportNetworkingControl = configGet.getSupportNetworkingControl();
                    supportFastStop = configGet.getSupportFastStop();
                    supportAllMatch = configGet.getSupportAllMatch();
                    supportModifyDeviceWifiPwd = configGet.getSupportModifyDeviceWifiPwd();
                    supportControlMatch = configGet.getSupportControlMatch();
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportTone) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportResetToSingleDevice) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportModifyRouterWifi) {
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 4294967296L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportSetOrientation) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportChangeSpeed) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportNetworkingControl) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportFastStop) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportAllMatch) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportModifyDeviceWifiPwd) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                if ((dirtyFlags & 50) != 0) {
                    if (supportControlMatch) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
                // Each DeviceConfig flag controls one view, using VISIBLE (0) when supported and
                // GONE (8) otherwise. tone drives mboundView6, resetToSingleDevice mboundView12,
                // modifyRouterWifi editWifiRouter, setOrientation mboundView7, changeSpeed
                // mboundView5, networkingControl mboundView10, fastStop mboundView2, allMatch
                // mboundView14, modifyDeviceWifiPwd editWifiPsw, and controlMatch mboundView8.
                if (supportTone) {
                    mboundView6Visibility = 0;
                } else {
                    mboundView6Visibility = 8;
                }
                mboundView12Visibility = supportResetToSingleDevice ? 0 : 8;
                if (supportModifyRouterWifi) {
                    editWifiRouterVisibility = 0;
                } else {
                    editWifiRouterVisibility = 8;
                }
                if (supportSetOrientation) {
                    mboundView7Visibility = 0;
                } else {
                    mboundView7Visibility = 8;
                }
                if (supportChangeSpeed) {
                    mboundView5Visibility = 0;
                } else {
                    mboundView5Visibility = 8;
                }
                if (supportNetworkingControl) {
                    mboundView10Visibility = 0;
                } else {
                    mboundView10Visibility = 8;
                }
                if (supportFastStop) {
                    mboundView2Visibility = 0;
                } else {
                    mboundView2Visibility = 8;
                }
                if (supportAllMatch) {
                    mboundView14Visibility = 0;
                } else {
                    mboundView14Visibility = 8;
                }
                if (supportModifyDeviceWifiPwd) {
                    editWifiPswVisibility = 0;
                } else {
                    editWifiPswVisibility = 8;
                }
                if (supportControlMatch) {
                    mboundView8Visibility = 0;
                } else {
                    mboundView8Visibility = 8;
                }
            } else {
                mboundView6Visibility = 0;
                mboundView8Visibility = 0;
                mboundView12Visibility = 0;
                editWifiRouterVisibility = 0;
                mboundView7Visibility = 0;
                mboundView5Visibility = 0;
                mboundView10Visibility = 0;
                mboundView2Visibility = 0;
                mboundView14Visibility = 0;
                editWifiPswVisibility = 0;
            }
            // 52 is bits 4, 16 and 32: a fastStopState change, a new view model, or a full
            // invalidate.
            if ((52 & dirtyFlags) != 0) {
                LiveData<Boolean> fastStopState = advancedOptionViewModel != null ? advancedOptionViewModel.getFastStopState() : null;
                updateLiveDataRegistration(2, fastStopState);
                boolean fastStopStateGet = ViewDataBinding.safeUnbox(fastStopState != null ? (Boolean) fastStopState.getValue() : null);
                if ((dirtyFlags & 52) != 0) {
                    if (fastStopStateGet) {
                        dirtyFlags |= 2147491840L;
                    } else {
                        dirtyFlags |= 1073745920L;
                    }
                }
                // The fast-stop pair is exclusive like the all-control pair. true shows
                // mboundView3, whose click calls closeFastStop, and hides mboundView4, whose click
                // calls openFastStop. A null state counts as false.
                mboundView3Visibility = fastStopStateGet ? 0 : 8;
                if (fastStopStateGet) {
                    mboundView4Visibility = 8;
                } else {
                    mboundView4Visibility = 0;
                }
            } else {
                mboundView3Visibility = 0;
                mboundView4Visibility = 0;
            }
        } else {
            editWifiPswVisibility = 0;
            editWifiRouterVisibility = 0;
            mboundView4Visibility = 0;
            mboundView10Visibility = 0;
            mboundView14Visibility = 0;
            mboundView2Visibility = 0;
            mboundView5Visibility = 0;
            mboundView12Visibility = 0;
            mboundView6Visibility = 0;
            mboundView7Visibility = 0;
            mboundView16Visibility = 0;
            mboundView3Visibility = 0;
            mboundView8Visibility = 0;
            mboundView15Visibility = 0;
        }
        // Applies all ten config-driven visibilities together, only when the config block above
        // computed them.
        if ((dirtyFlags & 50) != 0) {
            this.editWifiPsw.setVisibility(editWifiPswVisibility);
            this.editWifiRouter.setVisibility(editWifiRouterVisibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // Only bit 32 attaches listeners, so they are set on the first pass and after
        // invalidateAll. They are not reattached when the event changes, since they hold the
        // binding rather than the fragment.
        if ((dirtyFlags & 32) != 0) {
            this.imHelp.setOnClickListener(this.mCallback33);
            this.mboundView1.setOnClickListener(this.mCallback25);
            this.mboundView11.setOnClickListener(this.mCallback29);
            this.mboundView13.setOnClickListener(this.mCallback30);
            this.mboundView15.setOnClickListener(this.mCallback31);
            this.mboundView16.setOnClickListener(this.mCallback32);
            this.mboundView19.setOnClickListener(this.mCallback34);
            this.mboundView21.setOnClickListener(this.mCallback35);
            this.mboundView3.setOnClickListener(this.mCallback26);
            this.mboundView4.setOnClickListener(this.mCallback27);
            this.mboundView9.setOnClickListener(this.mCallback28);
        }
        // Applies the all-control pair under the same mask that computed it.
        if ((49 & dirtyFlags) != 0) {
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        // Applies the fast-stop pair under the same mask that computed it.
        if ((52 & dirtyFlags) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, @Nullable View view) {
        AdvancedOptionFragment eventAdvancedOptionFragment;
        switch (index) {
            // Index 1 comes from mboundView1; index 2 from mboundView3 and index 3 from
            // mboundView4, the fast-stop pair.
            case 1:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.gaBack(view);
                    return;
                }
                return;
            case 2:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.closeFastStop();
                    return;
                }
                return;
            case 3:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.openFastStop();
                    return;
                }
                return;
            // Index 4 comes from mboundView9, 5 from mboundView11 and 6 from mboundView13; none of
            // these has a bound visibility of its own.
            case 4:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.controlMatch();
                    return;
                }
                return;
            case 5:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.networkControl();
                    return;
                }
                return;
            case 6:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.setSingleDevice();
                    return;
                }
                return;
            // Indices 7 and 8 come from mboundView15 and mboundView16, the pair shown or hidden by
            // allControlSwitchState.
            case 7:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.closeAllControlSwitch();
                    return;
                }
                return;
            case 8:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.openAllControlSwitch();
                    return;
                }
                return;
            // Index 9 comes from imHelp, 10 from mboundView19 and 11 from mboundView21.
            case 9:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.help();
                    return;
                }
                return;
            case 10:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.editDeviceWifiPsw();
                    return;
                }
                return;
            case 11:
                eventAdvancedOptionFragment = this.mEvent;
                if (eventAdvancedOptionFragment != null) {
                    eventAdvancedOptionFragment.editRouterWifi();
                    return;
                }
                return;
            // No listener is built with any other index, so this case is not reached from this
            // binding.
            default:
                return;
        }
    }
}
