/*
 * Result supplier bound to one P11Device, whose invoke returns the result of one of four static
 * P11Device tasks: 0 the OTA file upload, 1 the upload, 2 the playlist monitor start, and any
 * other value the single-video upload.
 */
package com.prinefen.middle.core.device;

public final class P11DeviceSupplier implements functions.ResultSupplier {
    public final int caseIndex;
    public final P11Device device;

    public P11DeviceSupplier(P11Device p11Device, int i) {
        this.caseIndex = i;
        this.device = p11Device;
    }

    @Override // functions.ResultSupplier
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return P11Device.uploadOTAFileTask(this.device);
            case 1:
                return P11Device.doUploadTask(this.device);
            case 2:
                return P11Device.startGetPlayListMonitorTask(this.device);
            default:
                return P11Device.singleVideoUploadTask(this.device);
        }
    }
}
