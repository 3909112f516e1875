/*
 * Runs a download progress action for one VideoResourceGridViewAdapter.DataModel, so the change
 * can be posted for later execution. Type 0 shows the progress and any other type hides it.
 */
package com.prinefen.middle.ui.adapter;

public final class VideoDataRunnable implements Runnable {
    // Selects which progress action is run.
    public final int type;
    public final VideoResourceGridViewAdapter.DataModel dataModel;

    public VideoDataRunnable(VideoResourceGridViewAdapter.DataModel dataModel, int type) {
        this.type = type;
        this.dataModel = dataModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoResourceGridViewAdapter.showDownloadProgress(this.dataModel);
                return;
            default:
                VideoResourceGridViewAdapter.hideDownloadProgress(this.dataModel);
                return;
        }
    }
}
