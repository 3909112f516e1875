/*
 * Result supplier bound to one MiniDevice. On each invoke it runs one of three static MiniDevice
 * routines chosen by caseIndex: 0 and 1 pick two upload loops, and anything else picks the
 * playlist monitor. It returns that routine's result.
 */
package com.prinefen.middle.core.device;

public final class MiniDeviceSupplier implements functions.ResultSupplier {
    public final int caseIndex;
    public final MiniDevice device;

    public MiniDeviceSupplier(MiniDevice miniDevice, int i) {
        this.caseIndex = i;
        this.device = miniDevice;
    }

    @Override // functions.ResultSupplier
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return MiniDevice.runSingleVideoUploadLoop(this.device);
            case 1:
                return MiniDevice.runUploadLoop(this.device);
            default:
                return MiniDevice.runGetPlayListMonitor(this.device);
        }
    }
}
