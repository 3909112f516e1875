/*
 * Result supplier bound to a T11SocketDevice. Each invoke returns the result of runRead for index
 * 0, runGetPlayListMonitor for 1, and pollUploadProgress for any other value.
 */
package com.prinefen.middle.core.device;

public final class T11SocketSupplier implements functions.ResultSupplier {
    public final int caseIndex;
    public final T11SocketDevice device;

    public T11SocketSupplier(T11SocketDevice t11SocketDevice, int i) {
        this.caseIndex = i;
        this.device = t11SocketDevice;
    }

    @Override // functions.ResultSupplier
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return T11SocketDevice.runRead(this.device);
            case 1:
                return T11SocketDevice.runGetPlayListMonitor(this.device);
            default:
                return T11SocketDevice.pollUploadProgress(this.device);
        }
    }
}
