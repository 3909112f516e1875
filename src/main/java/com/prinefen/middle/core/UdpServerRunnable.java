/*
 * Runnable that forwards to one of two static UdpServer calls, chosen by the index fixed at
 * construction: 0 runs runStartAsync, and any other value runs runScanDevice.
 */
package com.prinefen.middle.core;

public final class UdpServerRunnable implements Runnable {
    public final int caseIndex;

    public UdpServerRunnable(int i) {
        this.caseIndex = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                UdpServer.runStartAsync();
                return;
            default:
                UdpServer.runScanDevice();
                return;
        }
    }
}
