/*
 * Routes view clicks to a shared Listener, prefixed with a source id fixed at construction, so one
 * handler can serve many clickable views.
 */
package com.prinefen.middle.generated.callback;

import android.view.View;

public final class OnClickListener implements  android.view.View.OnClickListener {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public OnClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  void onClick(View view) {
        // The clicked view follows the id.
        mListener._internalCallbackOnClick( mSourceId , view);
    }

    // callback listener
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
    }

}
