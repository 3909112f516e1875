/*
 * Routes touch events to a shared Listener, prefixed with the fixed source id of the bound view.
 */
package com.prinefen.middle.generated.callback;

import android.view.MotionEvent;
import android.view.View;

public final class OnTouchListener implements  android.view.View.OnTouchListener {
    // listener field
    final Listener mListener;
    // source id
    final int mSourceId;

    // constructor
    public OnTouchListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // callback function
    @Override
    public  boolean onTouch(View view, MotionEvent event) {
        // The listener's boolean is returned as is, so it decides whether the touch is consumed.
        return mListener._internalCallbackOnTouch( mSourceId , view, event);
    }

    // callback listener
    public interface Listener {
        boolean _internalCallbackOnTouch(int sourceId , View view, MotionEvent event);
    }

}
