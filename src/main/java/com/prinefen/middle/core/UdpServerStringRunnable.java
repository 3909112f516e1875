/*
 * Runnable that carries a device address string and passes it to a static UdpServer call chosen by
 * the stored index: 0 goes to runAddT11Device, and any other value goes to runAddSingleDevice.
 */
package com.prinefen.middle.core;

public final class UdpServerStringRunnable implements Runnable {
    public final int caseIndex;
    public final String deviceAddress;

    public UdpServerStringRunnable(String str, int i) {
        this.caseIndex = i;
        this.deviceAddress = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                UdpServer.runAddT11Device(this.deviceAddress);
                return;
            default:
                UdpServer.runAddSingleDevice(this.deviceAddress);
                return;
        }
    }
}
