/*
 * Dispatches a ResultCallback to one of four CoeusSettingFragment dialog handlers selected by
 * kind, passing the stored fragment and the invoking ConfirmDialogBuilder.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import callback.ResultCallback;

import dialog.ConfirmDialogBuilder;

public final class SettingCallbackDispatcher implements ResultCallback {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    public final CoeusSettingFragment fragment;

    public SettingCallbackDispatcher(CoeusSettingFragment coeusSettingFragment, int i) {
        this.kind = i;
        this.fragment = coeusSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Every branch casts the argument to ConfirmDialogBuilder, so callers must pass
                // one whatever the kind.
                return CoeusSettingFragment.onAboutDismissed(this.fragment, (ConfirmDialogBuilder) obj);
            case 1:
                return CoeusSettingFragment.onAboutCheckNetwork(this.fragment, (ConfirmDialogBuilder) obj);
            case 2:
                return CoeusSettingFragment.onRestoreFactoryConfirmed(this.fragment, (ConfirmDialogBuilder) obj);
            default:
                // Any kind other than 0, 1 or 2, negative values included, falls through to
                // onReplyFactoryConfirmed.
                return CoeusSettingFragment.onReplyFactoryConfirmed(this.fragment, (ConfirmDialogBuilder) obj);
        }
    }
}
