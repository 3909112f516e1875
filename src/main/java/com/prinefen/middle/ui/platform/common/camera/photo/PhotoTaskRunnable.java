/*
 * Runnable whose fixed index decides how the untyped target is used. Index 0 reports the File as
 * saved, and any other index reopens the camera of a Camera2PhotoFragment.
 */
package com.prinefen.middle.ui.platform.common.camera.photo;

import java.io.File;

public final class PhotoTaskRunnable implements Runnable {
    public final int index;
    /**
     * This must be a File for index 0 and a Camera2PhotoFragment otherwise, or run throws
     * ClassCastException.
     */
    public final Object target;

    public PhotoTaskRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                Camera2PhotoFragment.ImageSaver.showSaveSuccess((File) this.target);
                return;
            default:
                Camera2PhotoFragment.reopenCameraOnUi((Camera2PhotoFragment) this.target);
                return;
        }
    }
}
