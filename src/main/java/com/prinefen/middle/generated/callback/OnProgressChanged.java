/*
 * Forwards data-binding SeekBar progress changes to a shared Listener, prefixed with the fixed
 * source id that names the bound bar.
 */
package com.prinefen.middle.generated.callback;

import android.widget.SeekBar;


public final class OnProgressChanged implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public OnProgressChanged(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is passed through unchanged, so the listener can tell user drags from progress
        // set in code.
        mListener._internalCallbackOnProgressChanged( mSourceId , seekBar, progress, fromUser);
    }

    // callback listener
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId , SeekBar seekBar, int progress, boolean fromUser);
    }

}
