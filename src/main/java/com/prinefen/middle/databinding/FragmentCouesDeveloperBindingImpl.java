/*
 * Binds a developer screen's views to a DeveloperViewModel and a DeveloperActivity. Nine text
 * views stay in two-way sync with String LiveData values, edReceive and a NumberProgressBar only
 * display LiveData values, and 23 clickable views call methods on the event object. Setters,
 * LiveData observers and invalidateAll record changes as bits in mDirtyFlags and then ask for a
 * rebind. executeBindings then takes a snapshot of the bits, clears them, and refreshes only the
 * views whose bits were set. Inverse listeners work the other way: they copy typed text into the
 * matching LiveData, which sets a bit and schedules another pass. Click and text listeners are
 * attached only on a pass that carries the invalidateAll bit, and the constructor sets that bit.
 */
package com.prinefen.middle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.prinefen.middle.R;
import com.prinefen.middle.generated.callback.OnClickListener;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so that each of the 23 OnClickListener instances calls back
 * into _internalCallbackOnClick. Each instance is built with a source id from 1 to 23, and that id
 * selects which DeveloperActivity method runs.
 */
public class FragmentCouesDeveloperBindingImpl extends FragmentCouesDeveloperBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Only the back image is looked up by its Android id, and every other bound view is found
        // by mapBindings through its binding tag. Slot 35 is the last of the 36 slots asked for in
        // the public constructor, and it is the ImageView passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_back, 35);
    }
    // views
    private final AutoLinearLayout mboundView0;
    /**
     * mboundView0 is the root layout. mboundView1 is a LinearLayout whose only binding is the
     * goBack click, with source id 1.
     */
    private final LinearLayout mboundView1;
    /**
     * The EditTexts at slots 3, 5, 6, 8, 10, 12, 14 and 16 each pair with an inverse listener
     * below and with one LiveData read in executeBindings. The Buttons between them only carry
     * click callbacks.
     */
    private final EditText mboundView10;
    private final Button mboundView11;
    private final EditText mboundView12;
    private final Button mboundView13;
    private final EditText mboundView14;
    private final Button mboundView15;
    private final EditText mboundView16;
    private final Button mboundView18;
    private final Button mboundView19;
    private final Button mboundView20;
    private final Button mboundView21;
    private final Button mboundView22;
    private final Button mboundView23;
    private final Button mboundView24;
    private final Button mboundView25;
    private final Button mboundView26;
    private final Button mboundView27;
    private final Button mboundView28;
    private final Button mboundView29;
    private final EditText mboundView3;
    private final Button mboundView30;
    private final Button mboundView31;
    private final Button mboundView32;
    /**
     * Shows mViewModel.getUploadBinProgress() as its progress. A null value or a missing view
     * model is shown as 0.
     */
    private final NumberProgressBar mboundView33;
    private final Button mboundView34;
    private final Button mboundView4;
    private final EditText mboundView5;
    private final EditText mboundView6;
    private final Button mboundView7;
    private final EditText mboundView8;
    private final Button mboundView9;
    /**
     * Fields numbered 68 to 90 are built with a source id equal to their number minus 67. For
     * example, mCallback68 carries id 1 and mCallback90 carries id 23. Only that id, not the field
     * name, decides which handler runs on a click.
     */
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback79;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;
    // inverse binding listeners: write edited text back into the view model
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current content as a String at the moment of the change.
            String text = TextViewBindingAdapter.getTextString(mboundView10);
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
            // mViewModel.getCorn()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelCorn = null;
            // mViewModel.getCorn() != null
            boolean mViewModelCornJavaLangObjectNull = false;
            // mViewModel != null
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            // Both checks cover a binding used before setMViewModel, or a view model whose getter
            // returns null. In either case nothing is written and no exception is thrown.
            if (mViewModelJavaLangObjectNull) {


                // The LiveData is looked up again on every change rather than held by the
                // listener. The listener therefore writes to whatever object the current
                // mMViewModel returns.
                mViewModelCorn = mViewModel.getCorn();
                // mViewModel.getCorn() != null
                mViewModelCornJavaLangObjectNull = (mViewModelCorn) != (null);
                if (mViewModelCornJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. The TextWatcher that
                    // invokes this listener is called there for user edits.
                    mViewModelCorn.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the field at slot 12 and getP11cornOffset(). That LiveData is observed at
     * local slot 7, so a write here raises bit 0x80 and leads to a pass that rewrites only this
     * field.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView12);
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getP11cornOffset()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelP11cornOffset = null;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
            // mViewModel.getP11cornOffset() != null
            boolean mViewModelP11cornOffsetJavaLangObjectNull = false;
            // mViewModel != null
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelP11cornOffset = mViewModel.getP11cornOffset();
                // mViewModel.getP11cornOffset() != null
                mViewModelP11cornOffsetJavaLangObjectNull = (mViewModelP11cornOffset) != (null);
                if (mViewModelP11cornOffsetJavaLangObjectNull) {




                    mViewModelP11cornOffset.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the field at slot 14 and getP11centerLightenPerCorn(), observed at local
     * slot 6 with bit 0x40. Edits are dropped while the view model or this LiveData is null.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView14);
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getP11centerLightenPerCorn() != null
            boolean mViewModelP11centerLightenPerCornJavaLangObjectNull = false;
            // mViewModel.getP11centerLightenPerCorn()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelP11centerLightenPerCorn = null;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelP11centerLightenPerCorn = mViewModel.getP11centerLightenPerCorn();
                // mViewModel.getP11centerLightenPerCorn() != null
                mViewModelP11centerLightenPerCornJavaLangObjectNull = (mViewModelP11centerLightenPerCorn) != (null);
                if (mViewModelP11centerLightenPerCornJavaLangObjectNull) {




                    mViewModelP11centerLightenPerCorn.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the field at slot 16 and getSend(), observed at local slot 8 with bit
     * 0x100. The text is copied on every change, so the LiveData tracks each keystroke.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView16);
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getSend()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelSend = null;
            // mViewModel.getSend() != null
            boolean mViewModelSendJavaLangObjectNull = false;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSend = mViewModel.getSend();
                // mViewModel.getSend() != null
                mViewModelSendJavaLangObjectNull = (mViewModelSend) != (null);
                if (mViewModelSendJavaLangObjectNull) {




                    mViewModelSend.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the field at slot 3 and getDeviceNoSuffix(), observed at local slot 10 with
     * bit 0x400, the highest LiveData bit.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView3);
            // mViewModel.getDeviceNoSuffix() != null
            boolean mViewModelDeviceNoSuffixJavaLangObjectNull = false;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getDeviceNoSuffix()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDeviceNoSuffix = null;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelDeviceNoSuffix = mViewModel.getDeviceNoSuffix();
                // mViewModel.getDeviceNoSuffix() != null
                mViewModelDeviceNoSuffixJavaLangObjectNull = (mViewModelDeviceNoSuffix) != (null);
                if (mViewModelDeviceNoSuffixJavaLangObjectNull) {




                    mViewModelDeviceNoSuffix.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the field at slot 5 and getDomain(), observed at local slot 2 with bit 0x4.
     * The value is stored as the raw String, with no parsing or trimming.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
            // mViewModel.getDomain() != null
            boolean mViewModelDomainJavaLangObjectNull = false;
            // mViewModel.getDomain()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDomain = null;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {




                mViewModelDomain = mViewModel.getDomain();
                // mViewModel.getDomain() != null
                mViewModelDomainJavaLangObjectNull = (mViewModelDomain) != (null);
                if (mViewModelDomainJavaLangObjectNull) {




                    mViewModelDomain.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the field at slot 6 and getPort(), observed at local slot 9 with bit 0x200.
     * The text is kept as a String here even though it may hold digits.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView6);
            // mViewModel.getPort()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelPort = null;
            // mViewModel.getPort() != null
            boolean mViewModelPortJavaLangObjectNull = false;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelPort = mViewModel.getPort();
                // mViewModel.getPort() != null
                mViewModelPortJavaLangObjectNull = (mViewModelPort) != (null);
                if (mViewModelPortJavaLangObjectNull) {




                    mViewModelPort.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the field at slot 8 and getUploadBinFrameSize(), observed at local slot 4
     * with bit 0x10. The text is stored as a String exactly as typed.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView8);
            // mViewModel.getUploadBinFrameSize()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUploadBinFrameSize = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getUploadBinFrameSize() != null
            boolean mViewModelUploadBinFrameSizeJavaLangObjectNull = false;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelUploadBinFrameSize = mViewModel.getUploadBinFrameSize();
                // mViewModel.getUploadBinFrameSize() != null
                mViewModelUploadBinFrameSizeJavaLangObjectNull = (mViewModelUploadBinFrameSize) != (null);
                if (mViewModelUploadBinFrameSizeJavaLangObjectNull) {




                    mViewModelUploadBinFrameSize.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Same pattern for the superclass field wifiSpinner and getDeviceNoPrefix(), observed at local
     * slot 1 with bit 0x2. Although it is not one of the mboundView fields, it gets the same
     * two-way treatment as the EditTexts.
     */
    private InverseBindingListener wifiSpinnerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(wifiSpinner);
            // mViewModel.getDeviceNoPrefix()
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDeviceNoPrefix = null;
            // mViewModel
            com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
            // mViewModel.getDeviceNoPrefix() != null
            boolean mViewModelDeviceNoPrefixJavaLangObjectNull = false;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;


            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelDeviceNoPrefix = mViewModel.getDeviceNoPrefix();
                // mViewModel.getDeviceNoPrefix() != null
                mViewModelDeviceNoPrefixJavaLangObjectNull = (mViewModelDeviceNoPrefix) != (null);
                if (mViewModelDeviceNoPrefixJavaLangObjectNull) {




                    mViewModelDeviceNoPrefix.setValue(((java.lang.String) text));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills an array of 36 slots, indexed 0 to 35, using
     * binding tags and sViewsWithIds. The private constructor then casts each slot to its view
     * type, so a layout whose slots hold other view types fails there with ClassCastException.
     */
    public FragmentCouesDeveloperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the number of local observer slots, one for each LiveData watched in
     * executeBindings. These are slots 0 to 10, matching the cases of onFieldChange. The three
     * superclass views come from slots 17, 35 and 2.
     */
    private FragmentCouesDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (EditText) bindings[17]
            , (ImageView) bindings[35]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, including the
        // superclass fields edReceive and wifiSpinner.
        this.edReceive.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.Button) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.Button) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.Button) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.daimajia.numberprogressbar.NumberProgressBar) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.Button) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.wifiSpinner.setTag(null);

        // Stores this binding on the root view so that it can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 12);
        mCallback87 = new OnClickListener(this, 20);
        mCallback74 = new OnClickListener(this, 7);
        mCallback86 = new OnClickListener(this, 19);
        mCallback70 = new OnClickListener(this, 3);
        mCallback82 = new OnClickListener(this, 15);
        mCallback90 = new OnClickListener(this, 23);
        mCallback68 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 9);
        mCallback88 = new OnClickListener(this, 21);
        mCallback75 = new OnClickListener(this, 8);
        mCallback83 = new OnClickListener(this, 16);
        mCallback71 = new OnClickListener(this, 4);
        mCallback69 = new OnClickListener(this, 2);
        mCallback89 = new OnClickListener(this, 22);
        mCallback77 = new OnClickListener(this, 10);
        mCallback72 = new OnClickListener(this, 5);
        mCallback84 = new OnClickListener(this, 17);
        mCallback80 = new OnClickListener(this, 13);
        mCallback78 = new OnClickListener(this, 11);
        mCallback85 = new OnClickListener(this, 18);
        mCallback73 = new OnClickListener(this, 6);
        mCallback81 = new OnClickListener(this, 14);
        // Sets only the invalidateAll bit and asks for a first pass. Every block in
        // executeBindings also tests 0x2000, so that pass reads all values and attaches all
        // listeners. The all-ones initial value of mDirtyFlags is overwritten here, not merged.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of ORing it in, which drops any pending bits. Nothing is lost,
     * because each block mask in executeBindings includes 0x2000, so the next pass refreshes every
     * bound value and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a setter, observer callback or
     * invalidateAll until the executeBindings pass that clears the bits. It reads under the same
     * lock as the writers, so a bit set on another thread is seen.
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
     * Lets callers set a variable by its numeric id. Id 10 routes to setEvent and id 19 routes to
     * setMViewModel, the same ids those setters pass to notifyPropertyChanged. Any other id
     * returns false and changes nothing, and a value of the wrong type throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setEvent((com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity) variable);
        }
        else if (19 == variableId) {
            setMViewModel((com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and raises bit 0x800. That bit is outside the 0x37ff mask and every block
     * test in executeBindings, so a pass after only setEvent touches no view: 0x800 & 0x37ff is 0
     * and 0x800 & 0x2000 is 0. The new handler still takes effect, because each click reads mEvent
     * when it happens.
     */
    @Override
    public void setEvent(com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Raises bit 0x1000, which every LiveData block in executeBindings tests. The next pass
     * therefore re-reads all eleven LiveData objects from the new view model, moves each observer
     * to the new object and rewrites every bound value. Passing null unregisters those observers,
     * writes null text to the bound fields and sets the progress bar to 0.
     */
    @Override
    public void setMViewModel(com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes, with
     * localFieldId set to the slot it was registered under (0 to 10). For example, a change to
     * getPort() arrives as slot 9 and sets 0x200. A true result makes the base class schedule a
     * pass, while an unknown slot returns false and nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelReceive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMViewModelDeviceNoPrefix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelDomain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelUploadBinProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMViewModelUploadBinFrameSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMViewModelCorn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMViewModelP11centerLightenPerCorn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMViewModelP11cornOffset((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMViewModelSend((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMViewModelPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMViewModelDeviceNoSuffix((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 with bit 0x1 feeds only edReceive, which is display-only and has no inverse listener.
     */
    private boolean onChangeMViewModelReceive(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelReceive, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. The bit is set under
        // the lock that executeBindings uses to copy and clear mDirtyFlags in one step, so a
        // change that arrives during a pass survives until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId returns false, which tells the base class that no rebind is needed.
        return false;
    }
    private boolean onChangeMViewModelDeviceNoPrefix(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelDeviceNoPrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelDomain(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the only Integer LiveData, and its bit 0x8 drives only the progress bar.
     */
    private boolean onChangeMViewModelUploadBinProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> MViewModelUploadBinProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelUploadBinFrameSize(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelUploadBinFrameSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCorn(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelCorn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelP11centerLightenPerCorn(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelP11centerLightenPerCorn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelP11cornOffset(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelP11cornOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelSend(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelPort(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelDeviceNoSuffix(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelDeviceNoSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pending pass in two phases. First it re-reads and re-registers each LiveData whose
     * block mask matches the snapshot. Then it pushes the values into views and, on a full pass,
     * attaches listeners. Each mask is the value's own bit plus 0x1000 (view model replaced) plus
     * 0x2000 (invalidateAll). For example, after only getDomain() changed the snapshot is 0x4, so
     * only 0x3004 matches and only mboundView5 is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock. Bits set by other threads after
        // this point belong to the next pass, so they are neither lost nor handled twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null and the progress as 0. When a block runs with a missing view
        // model or LiveData, its view therefore gets null text or 0, never a stale value from an
        // earlier pass.
        java.lang.String mViewModelReceiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelReceive = null;
        com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel mViewModel = mMViewModel;
        java.lang.String mViewModelCornGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUploadBinFrameSize = null;
        java.lang.String mViewModelDeviceNoPrefixGetValue = null;
        java.lang.String mViewModelDomainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelCorn = null;
        java.lang.String mViewModelP11centerLightenPerCornGetValue = null;
        java.lang.Integer mViewModelUploadBinProgressGetValue = null;
        java.lang.String mViewModelPortGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelP11centerLightenPerCorn = null;
        int androidxDatabindingViewDataBindingSafeUnboxMViewModelUploadBinProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelPort = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDeviceNoSuffix = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mViewModelUploadBinProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelP11cornOffset = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelSend = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDomain = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelDeviceNoPrefix = null;
        java.lang.String mViewModelDeviceNoSuffixGetValue = null;
        java.lang.String mViewModelSendGetValue = null;
        java.lang.String mViewModelUploadBinFrameSizeGetValue = null;
        java.lang.String mViewModelP11cornOffsetGetValue = null;

        // 0x37ff covers bits 0 to 10, 12 and 13, leaving out only bit 11 (the event handler). No
        // value read in this section depends on that bit.
        if ((dirtyFlags & 0x37ffL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    // The getter is called only when a view model is set. Otherwise the LiveData
                    // stays null and the registration below clears slot 0.
                    if (mViewModel != null) {
                        // read mViewModel.getReceive()
                        mViewModelReceive = mViewModel.getReceive();
                    }
                    // Registers slot 0 to observe this LiveData, replacing any earlier object in
                    // that slot or clearing the slot when the object is null. Later changes to
                    // this object reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, mViewModelReceive);


                    if (mViewModelReceive != null) {
                        // read mViewModel.getReceive().getValue()
                        mViewModelReceiveGetValue = mViewModelReceive.getValue();
                    }
            }
            // Same read-and-register step for getDeviceNoPrefix() in slot 1. Its value ends up in
            // wifiSpinner.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceNoPrefix()
                        mViewModelDeviceNoPrefix = mViewModel.getDeviceNoPrefix();
                    }
                    updateLiveDataRegistration(1, mViewModelDeviceNoPrefix);


                    if (mViewModelDeviceNoPrefix != null) {
                        // read mViewModel.getDeviceNoPrefix().getValue()
                        mViewModelDeviceNoPrefixGetValue = mViewModelDeviceNoPrefix.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDomain()
                        mViewModelDomain = mViewModel.getDomain();
                    }
                    updateLiveDataRegistration(2, mViewModelDomain);


                    if (mViewModelDomain != null) {
                        // read mViewModel.getDomain().getValue()
                        mViewModelDomainGetValue = mViewModelDomain.getValue();
                    }
            }
            // Reads the Integer progress in slot 3. safeUnbox turns a null value, from a missing
            // view model or an unset LiveData, into 0, so setProgress never receives null.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getUploadBinProgress()
                        mViewModelUploadBinProgress = mViewModel.getUploadBinProgress();
                    }
                    updateLiveDataRegistration(3, mViewModelUploadBinProgress);


                    if (mViewModelUploadBinProgress != null) {
                        // read mViewModel.getUploadBinProgress().getValue()
                        mViewModelUploadBinProgressGetValue = mViewModelUploadBinProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mViewModel.getUploadBinProgress().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelUploadBinProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelUploadBinProgressGetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getUploadBinFrameSize()
                        mViewModelUploadBinFrameSize = mViewModel.getUploadBinFrameSize();
                    }
                    updateLiveDataRegistration(4, mViewModelUploadBinFrameSize);


                    if (mViewModelUploadBinFrameSize != null) {
                        // read mViewModel.getUploadBinFrameSize().getValue()
                        mViewModelUploadBinFrameSizeGetValue = mViewModelUploadBinFrameSize.getValue();
                    }
            }
            // Slot 5 LiveData; its value is written into mboundView10, which is the same field
            // whose inverse listener writes back into this LiveData.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getCorn()
                        mViewModelCorn = mViewModel.getCorn();
                    }
                    updateLiveDataRegistration(5, mViewModelCorn);


                    if (mViewModelCorn != null) {
                        // read mViewModel.getCorn().getValue()
                        mViewModelCornGetValue = mViewModelCorn.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getP11centerLightenPerCorn()
                        mViewModelP11centerLightenPerCorn = mViewModel.getP11centerLightenPerCorn();
                    }
                    updateLiveDataRegistration(6, mViewModelP11centerLightenPerCorn);


                    if (mViewModelP11centerLightenPerCorn != null) {
                        // read mViewModel.getP11centerLightenPerCorn().getValue()
                        mViewModelP11centerLightenPerCornGetValue = mViewModelP11centerLightenPerCorn.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getP11cornOffset()
                        mViewModelP11cornOffset = mViewModel.getP11cornOffset();
                    }
                    updateLiveDataRegistration(7, mViewModelP11cornOffset);


                    if (mViewModelP11cornOffset != null) {
                        // read mViewModel.getP11cornOffset().getValue()
                        mViewModelP11cornOffsetGetValue = mViewModelP11cornOffset.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getSend()
                        mViewModelSend = mViewModel.getSend();
                    }
                    updateLiveDataRegistration(8, mViewModelSend);


                    if (mViewModelSend != null) {
                        // read mViewModel.getSend().getValue()
                        mViewModelSendGetValue = mViewModelSend.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getPort()
                        mViewModelPort = mViewModel.getPort();
                    }
                    updateLiveDataRegistration(9, mViewModelPort);


                    if (mViewModelPort != null) {
                        // read mViewModel.getPort().getValue()
                        mViewModelPortGetValue = mViewModelPort.getValue();
                    }
            }
            // The last LiveData read, at slot 10. After this, every LiveData whose bit, 0x1000 or
            // 0x2000 was set has been re-registered.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getDeviceNoSuffix()
                        mViewModelDeviceNoSuffix = mViewModel.getDeviceNoSuffix();
                    }
                    updateLiveDataRegistration(10, mViewModelDeviceNoSuffix);


                    if (mViewModelDeviceNoSuffix != null) {
                        // read mViewModel.getDeviceNoSuffix().getValue()
                        mViewModelDeviceNoSuffixGetValue = mViewModelDeviceNoSuffix.getValue();
                    }
            }
        }
        // edReceive is written from getReceive() but gets no text watcher, so typing in it never
        // reaches the view model.
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.edReceive, mViewModelReceiveGetValue);
        }
        // Listeners are attached only on a pass that carries the invalidateAll bit. The
        // constructor guarantees this for the first pass, while setters and LiveData changes do
        // not reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {
            // initial bind: click listeners and text watchers

            this.mboundView1.setOnClickListener(mCallback68);
            // Only the last argument is set, so each text change calls the inverse listener that
            // copies the text into the view model. The null arguments mean no other watcher hooks
            // run.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback72);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback73);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, mboundView14androidTextAttrChanged);
            this.mboundView15.setOnClickListener(mCallback74);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextAttrChanged);
            this.mboundView18.setOnClickListener(mCallback75);
            this.mboundView19.setOnClickListener(mCallback76);
            this.mboundView20.setOnClickListener(mCallback77);
            this.mboundView21.setOnClickListener(mCallback78);
            this.mboundView22.setOnClickListener(mCallback79);
            this.mboundView23.setOnClickListener(mCallback80);
            this.mboundView24.setOnClickListener(mCallback81);
            this.mboundView25.setOnClickListener(mCallback82);
            this.mboundView26.setOnClickListener(mCallback83);
            this.mboundView27.setOnClickListener(mCallback84);
            this.mboundView28.setOnClickListener(mCallback85);
            this.mboundView29.setOnClickListener(mCallback86);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView30.setOnClickListener(mCallback87);
            this.mboundView31.setOnClickListener(mCallback88);
            this.mboundView32.setOnClickListener(mCallback89);
            this.mboundView34.setOnClickListener(mCallback90);
            // The buttons at slots 4, 7 and 9 get ids 2, 3 and 4. Ids rise with slot order (1, 4,
            // 7, 9, 11 and so on up to 34), not with the order of these lines.
            this.mboundView4.setOnClickListener(mCallback69);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback70);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback71);
            // wifiSpinner gets the same watcher as the EditTexts. A change to its text is copied
            // into getDeviceNoPrefix().
            TextViewBindingAdapter.setTextWatcher(this.wifiSpinner, null, null, null, wifiSpinnerandroidTextAttrChanged);
        }
        // The watchers above are attached before these setText calls in the same pass. Filling a
        // field from the model can therefore fire its watcher and write the same text back to the
        // LiveData, and the extra pass this triggers finds equal content, so setText skips it.
        if ((dirtyFlags & 0x3020L) != 0) {

            // Writes the value read from the slot 5 LiveData. When that value is null and the
            // field is empty, the adapter leaves the field unchanged.
            TextViewBindingAdapter.setText(this.mboundView10, mViewModelCornGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, mViewModelP11cornOffsetGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, mViewModelP11centerLightenPerCornGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, mViewModelSendGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mViewModelDeviceNoSuffixGetValue);
        }
        // Gets the unboxed value from the 0x3008 block. When that block runs with no LiveData
        // value, the bar drops to 0.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView33.setProgress(androidxDatabindingViewDataBindingSafeUnboxMViewModelUploadBinProgressGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, mViewModelDomainGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mViewModelPortGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, mViewModelUploadBinFrameSizeGetValue);
        }
        // wifiSpinner shows getDeviceNoPrefix(). Edits flow back through
        // wifiSpinnerandroidTextAttrChanged.
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.wifiSpinner, mViewModelDeviceNoPrefixGetValue);
        }
    }
    // click callbacks, dispatched by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case copies mEvent into a local once, so the null check and the call use the same
        // reference, and calls one DeveloperActivity method only when that reference is non-null.
        // A click before setEvent, or after setEvent(null), does nothing. The view argument is not
        // used, and an id outside 1 to 23 has no case, so nothing happens.
        switch(sourceId) {
            // Id 1 comes from the LinearLayout at slot 1 and calls goBack().
            case 1: {
                // Event.goBack()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventGoBack = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventGoBack) != (null);
                if (eventJavaLangObjectNull) {


                    eventGoBack.goBack();
                }
                break;
            }
            // Id 10 comes from the button at slot 20 and calls sendData(). The text of the slot 16
            // field is already in getSend() through its inverse listener by the time this runs.
            case 10: {
                // Event.sendData()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSendData = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSendData) != (null);
                if (eventJavaLangObjectNull) {


                    eventSendData.sendData();
                }
                break;
            }
            // Id 23 comes from the button at slot 34, the last clickable view, and calls
            // clearTmpDir().
            case 23: {
                // Event.clearTmpDir()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventClearTmpDir = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventClearTmpDir) != (null);
                if (eventJavaLangObjectNull) {


                    eventClearTmpDir.clearTmpDir();
                }
                break;
            }
            // Id 22 comes from the button at slot 32 and calls uploadOATBin(). Progress shows up
            // only through getUploadBinProgress() and the bar at slot 33.
            case 22: {
                // Event.uploadOATBin()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventUploadOATBin = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventUploadOATBin) != (null);
                if (eventJavaLangObjectNull) {


                    eventUploadOATBin.uploadOATBin();
                }
                break;
            }
            // Id 8 comes from the button at slot 18 and calls clearSend().
            case 8: {
                // Event.clearSend()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventClearSend = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventClearSend) != (null);
                if (eventJavaLangObjectNull) {


                    eventClearSend.clearSend();
                }
                break;
            }
            // Id 4 comes from the button at slot 9, next to the frame-size field at slot 8. That
            // field's text reaches getUploadBinFrameSize() on each keystroke, not on this click.
            case 4: {
                // Event.setUploadBinFrameSize()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSetUploadBinFrameSize = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSetUploadBinFrameSize) != (null);
                if (eventJavaLangObjectNull) {


                    eventSetUploadBinFrameSize.setUploadBinFrameSize();
                }
                break;
            }
            // Id 18 comes from the button at slot 28 and calls p11GetDeviceSSID().
            case 18: {
                // Event.p11GetDeviceSSID()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetDeviceSSID = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetDeviceSSID) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetDeviceSSID.p11GetDeviceSSID();
                }
                break;
            }
            // Id 12 comes from the button at slot 22 and calls connectWifi().
            case 12: {
                // Event.connectWifi()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventConnectWifi = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventConnectWifi) != (null);
                if (eventJavaLangObjectNull) {


                    eventConnectWifi.connectWifi();
                }
                break;
            }
            // Id 14 comes from the button at slot 24 and calls p11GetAngle().
            case 14: {
                // Event.p11GetAngle()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetAngle = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetAngle) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetAngle.p11GetAngle();
                }
                break;
            }
            // Id 15 comes from the button at slot 25 and calls p11GetPlayModel().
            case 15: {
                // Event.p11GetPlayModel()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetPlayModel = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetPlayModel) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetPlayModel.p11GetPlayModel();
                }
                break;
            }
            // Id 6 comes from the button at slot 13, next to the field at slot 12 that feeds
            // getP11cornOffset().
            case 6: {
                // Event.setP11cornOffset()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSetP11cornOffset = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSetP11cornOffset) != (null);
                if (eventJavaLangObjectNull) {


                    eventSetP11cornOffset.setP11cornOffset();
                }
                break;
            }
            // Id 3 comes from the button at slot 7, after the domain and port fields at slots 5
            // and 6.
            case 3: {
                // Event.setDomain()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSetDomain = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSetDomain) != (null);
                if (eventJavaLangObjectNull) {


                    eventSetDomain.setDomain();
                }
                break;
            }
            // Id 2 comes from the button at slot 4, after the field at slot 3 that feeds
            // getDeviceNoSuffix().
            case 2: {
                // Event.setWifi()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSetWifi = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSetWifi) != (null);
                if (eventJavaLangObjectNull) {


                    eventSetWifi.setWifi();
                }
                break;
            }
            // Id 11 comes from the button at slot 21 and calls singleChipTest().
            case 11: {
                // Event.singleChipTest()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSingleChipTest = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSingleChipTest) != (null);
                if (eventJavaLangObjectNull) {


                    eventSingleChipTest.singleChipTest();
                }
                break;
            }
            // Id 19 comes from the button at slot 29 and calls p11GetCloudDomain().
            case 19: {
                // Event.p11GetCloudDomain()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetCloudDomain = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetCloudDomain) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetCloudDomain.p11GetCloudDomain();
                }
                break;
            }
            // Id 17 comes from the button at slot 27 and calls p11GetRunState().
            case 17: {
                // Event.p11GetRunState()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetRunState = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetRunState) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetRunState.p11GetRunState();
                }
                break;
            }
            // Id 13 comes from the button at slot 23 and calls p11GetLight().
            case 13: {
                // Event.p11GetLight()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetLight = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetLight) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetLight.p11GetLight();
                }
                break;
            }
            // Id 7 comes from the button at slot 15, next to the field at slot 14 that feeds
            // getP11centerLightenPerCorn().
            case 7: {
                // Event.setP11centerLightenPerCorn()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSetP11centerLightenPerCorn = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSetP11centerLightenPerCorn) != (null);
                if (eventJavaLangObjectNull) {


                    eventSetP11centerLightenPerCorn.setP11centerLightenPerCorn();
                }
                break;
            }
            // Id 9 comes from the button at slot 19 and calls clearReceive(). Any change to
            // getReceive() then reaches edReceive through slot 0.
            case 9: {
                // Event.clearReceive()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventClearReceive = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventClearReceive) != (null);
                if (eventJavaLangObjectNull) {


                    eventClearReceive.clearReceive();
                }
                break;
            }
            // Id 16 comes from the button at slot 26 and calls p11GetBaudRate().
            case 16: {
                // Event.p11GetBaudRate()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetBaudRate = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetBaudRate) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetBaudRate.p11GetBaudRate();
                }
                break;
            }
            // Id 20 comes from the button at slot 30 and calls p11GetDeviceNetSetting().
            case 20: {
                // Event.p11GetDeviceNetSetting()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventP11GetDeviceNetSetting = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventP11GetDeviceNetSetting) != (null);
                if (eventJavaLangObjectNull) {


                    eventP11GetDeviceNetSetting.p11GetDeviceNetSetting();
                }
                break;
            }
            // Id 5 comes from the button at slot 11, next to the field at slot 10 that feeds
            // getCorn().
            case 5: {
                // Event.setCorn()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventSetCorn = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventSetCorn) != (null);
                if (eventJavaLangObjectNull) {


                    eventSetCorn.setCorn();
                }
                break;
            }
            // Id 21 comes from the button at slot 31 and calls uploadTestBin().
            case 21: {
                // Event.uploadTestBin()
                com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity eventUploadTestBin = mEvent;
                // Event != null
                boolean eventJavaLangObjectNull = false;
                eventJavaLangObjectNull = (eventUploadTestBin) != (null);
                if (eventJavaLangObjectNull) {


                    eventUploadTestBin.uploadTestBin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.receive
        flag 1 (0x2L): mViewModel.deviceNoPrefix
        flag 2 (0x4L): mViewModel.domain
        flag 3 (0x8L): mViewModel.uploadBinProgress
        flag 4 (0x10L): mViewModel.uploadBinFrameSize
        flag 5 (0x20L): mViewModel.corn
        flag 6 (0x40L): mViewModel.p11centerLightenPerCorn
        flag 7 (0x80L): mViewModel.p11cornOffset
        flag 8 (0x100L): mViewModel.send
        flag 9 (0x200L): mViewModel.port
        flag 10 (0x400L): mViewModel.deviceNoSuffix
        flag 11 (0x800L): event
        flag 12 (0x1000L): mViewModel
        flag 13 (0x2000L): invalidateAll
    flag mapping end*/
}
