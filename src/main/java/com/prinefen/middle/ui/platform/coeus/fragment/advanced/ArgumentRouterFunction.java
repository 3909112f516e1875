/*
 * One RealPathCallback type serves several callers. kind chooses a static handler, and first and
 * second carry that handler's bound values; apply casts them to the types the chosen case expects
 * and passes them along with its own argument. Most cases forward a ConfirmDialogBuilder argument
 * to a fragment or device dialog handler, one removes a pending task from a handler, and the rest
 * wrap a transcode callback. A mismatch between kind and the stored types surfaces only when apply
 * runs, as a ClassCastException.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import common.ActivityTaskRunnable;

import unit.Unit;

import com.prinefen.middle.core.device.IDevice;
import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.CoeusSettingFragment;

import handlers.HandlerHolder;

import functions.RealPathCallback;

import dialogs.ConfirmDialogBuilder;

public final class ArgumentRouterFunction implements RealPathCallback {
    public final int kind;
    /**
     * Its type depends on kind: a fragment for 0 to 3 and 5, an IDevice for 4, a HandlerHolder for
     * 6, and the transcode toolkit otherwise.
     */
    public final Object first;
    public final Object second;

    public ArgumentRouterFunction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // functions.RealPathCallback
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0:
                return AdvancedOptionFragment.onNestedDialogClick((AdvancedOptionFragment) this.first, (ConfirmDialogBuilder) this.second, (ConfirmDialogBuilder) arg);
            case 1:
                return CoeusBluetoothFragment.connectAndDismiss((CoeusBluetoothFragment) this.first, (String) this.second, (ConfirmDialogBuilder) arg);
            case 2:
                return MatrixConsoleFragment.navigateUpAndDismiss((MatrixConsoleFragment) this.first, (ConfirmDialogBuilder) this.second, (ConfirmDialogBuilder) arg);
            case 3:
                // The argument order differs in this case: second is passed before first.
                return MatrixSettingFragment.checkVersion((ConfirmDialogBuilder) this.second, (MatrixSettingFragment) this.first, (ConfirmDialogBuilder) arg);
            case 4:
                return MatrixSettingFragment.confirmClearPosition((IDevice) this.first, (ConfirmDialogBuilder) this.second, (ConfirmDialogBuilder) arg);
            case 5:
                return CoeusSettingFragment.onResetWifiConfirmed((CoeusSettingFragment) this.first, (ConfirmDialogBuilder) this.second, (ConfirmDialogBuilder) arg);
            case 6:
                // Cancels the runnable held in second if it is still queued on first's handler.
                // The argument is ignored and Unit.INSTANCE is returned.
                HandlerHolder handlerHolder = (HandlerHolder) this.first;
                ActivityTaskRunnable activityTaskRunnable = (ActivityTaskRunnable) this.second;
                handlerHolder.handler.removeCallbacks(activityTaskRunnable);
                return Unit.INSTANCE;
            default:
                // Reached by kind 7 and by any value outside 0 to 6.
                return FFmpegTranscodeToolKit.wrapTranscodeCallback((FFmpegTranscodeToolKit) this.first, (RealPathCallback) this.second, (UploadState) arg);
        }
    }

    /**
     * Shortcut for kind 3 that takes its two values in the order checkVersion receives them.
     */
    public ArgumentRouterFunction(ConfirmDialogBuilder confirmDialogBuilder, MatrixSettingFragment matrixSettingFragment) {
        this.kind = 3;
        this.first = matrixSettingFragment;
        this.second = confirmDialogBuilder;
    }
}
