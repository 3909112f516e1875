/*
 * Runnable that holds a T11SocketDevice and a byte array and, when run, writes the bytes through
 * writeBinData for index 0 or writeData for any other index.
 */
package com.prinefen.middle.core.device;

public final class T11SocketSendTask implements Runnable {
    public final int caseIndex;
    public final T11SocketDevice device;
    public final byte[] data;

    public T11SocketSendTask(T11SocketDevice t11SocketDevice, byte[] bytes, int i) {
        this.caseIndex = i;
        this.device = t11SocketDevice;
        // The array is kept by reference, so changes made to it before run alter what gets
        // written.
        this.data = bytes;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                T11SocketDevice.writeBinData(this.device, this.data);
                return;
            default:
                T11SocketDevice.writeData(this.device, this.data);
                return;
        }
    }
}
