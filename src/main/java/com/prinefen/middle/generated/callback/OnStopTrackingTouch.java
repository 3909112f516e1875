/*
 * Forwards the end of a SeekBar touch drag to a shared Listener, prefixed with the source id given
 * at construction.
 */
package com.prinefen.middle.generated.callback;

import android.widget.SeekBar;


public final class OnStopTrackingTouch implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public OnStopTrackingTouch(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  void onStopTrackingTouch(SeekBar seekBar) {
        // Only the bar is passed, so the listener reads the final progress from it.
        mListener._internalCallbackOnStopTrackingTouch( mSourceId , seekBar);
    }

    // callback listener
    public interface Listener {
        void _internalCallbackOnStopTrackingTouch(int sourceId , SeekBar seekBar);
    }

}
