/*
 * Runnable that reports an image-saving failure through Camera2PhotoFragment.ImageSaver. Index 0
 * reports that a directory could not be made, and every other index reports a failed write.
 */
package com.prinefen.middle.ui.platform.common.camera.photo;

public final class ImageSaverRunnable implements Runnable {
    public final int index;

    public ImageSaverRunnable(int index) {
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                Camera2PhotoFragment.ImageSaver.showMkdirFailure();
                return;
            default:
                Camera2PhotoFragment.ImageSaver.showWriteFailure();
                return;
        }
    }
}
