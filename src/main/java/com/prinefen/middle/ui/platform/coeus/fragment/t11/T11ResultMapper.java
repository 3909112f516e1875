/*
 * One RealPathCallback type whose apply performs one of eleven conversions chosen by mode. They
 * cover response and dialog mappings, sequence to iterator, identity, a null test and ErrorEvent
 * filtering. Each branch casts the value to the type it expects.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import com.prinefen.middle.util.ApkInstallHelper$showUpdateDialog$1$1;

import sequences.Sequence;

import errors.ErrorEvent;

import functions.RealPathCallback;

import nullchecks.NullChecks;

public final class T11ResultMapper implements RealPathCallback {
    public final int mode;

    public T11ResultMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        // Modes 0 to 6 forward to static helpers with the value cast to Response or
        // ConfirmDialogBuilder; a value of another type throws ClassCastException.
        switch (this.mode) {
            case 0:
                result = T11PlayerListFragment.mapResponse((responses.Response) value);
                break;
            case 1:
                result = T11PlayerListFragment.configureDialog((dialogs.ConfirmDialogBuilder) value);
                break;
            case 2:
                result = T11PlayerListFragment.mapListResponse((responses.Response) value);
                break;
            case 3:
                result = T11PlayerListFragment.configureListDialog((dialogs.ConfirmDialogBuilder) value);
                break;
            case 4:
                result = T11PlayerListFragment.configurePlayerDialog((dialogs.ConfirmDialogBuilder) value);
                break;
            case 5:
                result = T11UploadFragment$onChooseVideo$1.configureDialog((dialogs.ConfirmDialogBuilder) value);
                break;
            case 6:
                result = ApkInstallHelper$showUpdateDialog$1$1.configureDialog((dialogs.ConfirmDialogBuilder) value);
                break;
            case 7:
                // Mode 7 returns the sequence's iterator directly, bypassing the shared return
                // below.
                Sequence sequence = (Sequence) value;
                NullChecks.checkParameterNotNull(sequence, "it");
                return sequence.iterator();
            case 8:
                // Identity mapping.
                result = value;
                break;
            case 9:
                // Mode 9 maps null to Boolean.TRUE and any other value to FALSE.
                result = Boolean.valueOf(value == null);
                break;
            default:
                // Modes 10 and up land here. An ErrorEvent comes back as itself; any other event,
                // or null, yields null.
                events.Event event = (events.Event) value;
                return event instanceof ErrorEvent ? (ErrorEvent) event : null;
        }
        return result;
    }
}
