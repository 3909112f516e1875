/*
 * Forwards data-binding text-change events to a shared Listener, prefixed with the fixed source id
 * of the bound view.
 */
package com.prinefen.middle.generated.callback;


public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public OnTextChanged(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  void onTextChanged(CharSequence text, int start, int before, int count) {
        // start, before and count pass through unchanged and describe the edited span of text.
        mListener._internalCallbackOnTextChanged( mSourceId , text, start, before, count);
    }

    // callback listener
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count);
    }

}
