/*
 * Defers one of two view actions on a VideoResourceGridViewAdapter until the runnable is run, for
 * example when it is posted to a handler or view. Type 0 retries a download for the view; any
 * other type runs the download click action.
 */
package com.prinefen.middle.ui.adapter;

import android.view.View;

public final class AdapterViewRunnable implements Runnable {
    // Selects which adapter action is run.
    public final int type;
    public final VideoResourceGridViewAdapter adapter;
    public final View view;

    public AdapterViewRunnable(VideoResourceGridViewAdapter videoResourceGridViewAdapter, View view, int type) {
        this.type = type;
        this.adapter = videoResourceGridViewAdapter;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoResourceGridViewAdapter.retryDownload(this.adapter, this.view);
                return;
            // Any non-zero type takes this branch, not just 1.
            default:
                VideoResourceGridViewAdapter.downloadOnClick(this.adapter, this.view);
                return;
        }
    }
}
