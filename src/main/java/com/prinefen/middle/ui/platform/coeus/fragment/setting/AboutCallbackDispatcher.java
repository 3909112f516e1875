/*
 * Maps a dialog result to one of four static dismiss or cancel handlers by kind and passes the
 * ConfirmDialogBuilder through; it holds no fragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import callback.ResultCallback;

import dialog.ConfirmDialogBuilder;

public final class AboutCallbackDispatcher implements ResultCallback {
    // Selects which dialog callback this instance forwards to.
    public final int kind;

    public AboutCallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so every kind requires a ConfirmDialogBuilder
        // argument.
        ConfirmDialogBuilder confirmDialogBuilder = (ConfirmDialogBuilder) obj;
        switch (i) {
            case 0:
                return CoeusSettingFragment$about$2$1$2.dismissDownloadTipDialog(confirmDialogBuilder);
            case 1:
                return CoeusSettingFragment$about$2$1$3.dismissCheckFailDialog(confirmDialogBuilder);
            case 2:
                return CoeusSettingFragment$about$2$1$3.dismissNoNewVersionDialog(confirmDialogBuilder);
            default:
                // Kinds other than 0, 1 and 2 go to onResetWifiCancelled.
                return CoeusSettingFragment.onResetWifiCancelled(confirmDialogBuilder);
        }
    }
}
