/*
 * Runnable that dispatches on its fixed index and casts target to match. Index 0 runs
 * ScanFragment$3.runCallback on a ScanFragment$3. Index 1 passes a String to
 * ScanFragment.onScanResult. Any other index runs ScanFragment.runScanTask on a ScanFragment.
 */
package com.prinefen.middle.ui.platform.common.camera.scan;

public final class ScanRunnable implements Runnable {
    public final int index;
    public final Object target;

    public ScanRunnable(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                ScanFragment$3.runCallback((ScanFragment$3) this.target);
                return;
            case 1:
                ScanFragment.onScanResult((String) this.target);
                return;
            default:
                ScanFragment.runScanTask((ScanFragment) this.target);
                return;
        }
    }
}
