/*
 * Adapts the data-binding AfterTextChanged callback to a shared Listener, tagging each call with a
 * fixed source id so one listener can serve many bound views.
 */
package com.prinefen.middle.generated.callback;

import android.text.Editable;


public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public AfterTextChanged(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  void afterTextChanged(Editable editable) {
        // The id comes from the constructor and never changes, so the listener can tell which view
        // changed.
        mListener._internalCallbackAfterTextChanged( mSourceId , editable);
    }

    // callback listener
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable editable);
    }

}
