/*
 * Binds a fragment and a list index to a dialog callback. kind selects which of two static
 * AdvancedOptionFragment handlers gets them, together with the ConfirmDialogBuilder passed to
 * apply.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import functions.RealPathCallback;

import dialogs.ConfirmDialogBuilder;

public final class IndexedResultFunction implements RealPathCallback {
    public final int kind;
    public final AdvancedOptionFragment fragment;
    public final int index;

    public IndexedResultFunction(AdvancedOptionFragment fragment, int index, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.index = index;
    }

    @Override // functions.RealPathCallback
    public final Object apply(Object arg) {
        // Kind 0 calls the primary handler; any other kind, such as 1, calls the secondary one.
        switch (this.kind) {
            case 0:
                return AdvancedOptionFragment.onIndexedDialogPrimary(this.fragment, this.index, (ConfirmDialogBuilder) arg);
            default:
                return AdvancedOptionFragment.onIndexedDialogSecondary(this.fragment, this.index, (ConfirmDialogBuilder) arg);
        }
    }
}
