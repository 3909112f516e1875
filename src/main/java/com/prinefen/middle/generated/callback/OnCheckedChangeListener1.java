/*
 * Routes RadioGroup selection changes to a shared Listener, adding the fixed source id that tells
 * the listener which group fired.
 */
package com.prinefen.middle.generated.callback;

import android.widget.RadioGroup;

public final class OnCheckedChangeListener1 implements  android.widget.RadioGroup.OnCheckedChangeListener {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public OnCheckedChangeListener1(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is the id of the newly checked child, passed through unchanged after the
        // source id.
        mListener._internalCallbackOnCheckedChanged1( mSourceId , group, checkedId);
    }

    // callback listener
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , RadioGroup group, int checkedId);
    }

}
