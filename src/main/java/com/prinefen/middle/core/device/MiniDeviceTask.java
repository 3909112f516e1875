/*
 * Runnable bound to a MiniDevice that, when run, calls MiniDevice.requestArmVersion for index 0 or
 * MiniDevice.postDeviceConnected for any other index, passing the stored device.
 */
package com.prinefen.middle.core.device;

public final class MiniDeviceTask implements Runnable {
    public final int caseIndex;
    public final MiniDevice device;

    public MiniDeviceTask(MiniDevice miniDevice, int i) {
        this.caseIndex = i;
        this.device = miniDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MiniDevice.requestArmVersion(this.device);
                return;
            default:
                MiniDevice.postDeviceConnected(this.device);
                return;
        }
    }
}
