/*
 * Turns CompoundButton check changes into calls on a shared Listener, with a source id fixed at
 * construction so one listener can handle many buttons.
 */
package com.prinefen.middle.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements  android.widget.CompoundButton.OnCheckedChangeListener {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public OnCheckedChangeListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Passes the button and its new state through unchanged, placing the source id before
        // them.
        mListener._internalCallbackOnCheckedChanged( mSourceId , button, isChecked);
    }

    // callback listener
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton button, boolean isChecked);
    }

}
