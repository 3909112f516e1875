/*
 * Routes a ResultCallback invocation to one of four CoeusPlayerListFragment handlers, chosen by
 * the kind given at construction, and casts the argument to the type that handler takes.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

import callback.ResultCallback;

import dialog.ConfirmDialogBuilder;

public final class PlayerListDispatcher implements ResultCallback {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    public final CoeusPlayerListFragment fragment;

    public PlayerListDispatcher(CoeusPlayerListFragment coeusPlayerListFragment, int i) {
        this.kind = i;
        this.fragment = coeusPlayerListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CoeusPlayerListFragment.confirmCancelUpload(this.fragment, (ConfirmDialogBuilder) obj);
            case 1:
                // Kind 1 expects a String argument, while the other kinds expect a
                // ConfirmDialogBuilder.
                return CoeusPlayerListFragment.onMediaChosen(this.fragment, (String) obj);
            case 2:
                return CoeusPlayerListFragment$chooseMedia$1.openSettingsAction(this.fragment, (ConfirmDialogBuilder) obj);
            default:
                // Any kind other than 0, 1 or 2 reaches the camera handler, so an out-of-range
                // kind is not rejected here.
                return CoeusPlayerListFragment$gotoCamera$1.openSettingsAction(this.fragment, (ConfirmDialogBuilder) obj);
        }
    }
}
