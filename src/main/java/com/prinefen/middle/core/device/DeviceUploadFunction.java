/*
 * Three-argument function that fixes a device, an upload callback and a TranscodeParameter, then
 * forwards each call's UploadState, Integer and String to a per-device static handler. Index 0
 * casts the device to MiniDevice, and any other value casts it to P11Device. The stored IDevice
 * must therefore be of the type its index selects, or the cast throws.
 */
package com.prinefen.middle.core.device;

import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter;

public final class DeviceUploadFunction implements functions.ThreeArgFunction {
    public final int caseIndex;
    public final IDevice device;
    public final upload.UploadCallback callback;
    public final TranscodeParameter parameter;

    public DeviceUploadFunction(IDevice iDevice, upload.UploadCallback uploadCallback, TranscodeParameter transcodeParameter, int i) {
        this.caseIndex = i;
        this.device = iDevice;
        this.callback = uploadCallback;
        this.parameter = transcodeParameter;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object state, Object number, Object text) {
        switch (this.caseIndex) {
            case 0:
                return MiniDevice.handleTranscodeState((MiniDevice) this.device, this.callback, this.parameter, (UploadState) state, (Integer) number, (String) text);
            default:
                return P11Device.singleVideoUploadCallback((P11Device) this.device, this.callback, this.parameter, (UploadState) state, (Integer) number, (String) text);
        }
    }
}
