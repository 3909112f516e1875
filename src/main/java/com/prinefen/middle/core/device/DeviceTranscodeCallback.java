/*
 * Two-argument callback that binds an owner and an extra argument at construction, then routes the
 * two call-time values to a static handler chosen by caseIndex. Case 0 treats them as an
 * UploadState and an Integer for a CsDevice upload with its TranscodeParameter. Any other value
 * treats them as a confirm dialog builder and its text for AdvancedOptionFragment, with the stored
 * String.
 */
package com.prinefen.middle.core.device;

import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionFragment;

public final class DeviceTranscodeCallback implements functions.TwoArgCallback {
    public final int caseIndex;
    public final Object owner;
    public final Object argument;

    public DeviceTranscodeCallback(Object obj, int i, Object arg) {
        this.caseIndex = i;
        this.owner = obj;
        this.argument = arg;
    }

    @Override // functions.TwoArgCallback
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                return CsDevice.singleVideoUploadCallback((CsDevice) this.owner, (TranscodeParameter) this.argument, (UploadState) first, (Integer) second);
            default:
                return AdvancedOptionFragment.onDialogInput((AdvancedOptionFragment) this.owner, (String) this.argument, (dialog.ConfirmDialogBuilder) first, (CharSequence) second);
        }
    }
}
