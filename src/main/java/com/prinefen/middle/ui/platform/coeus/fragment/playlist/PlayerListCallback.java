/*
 * Adapts three confirm-dialog actions to ResultCallback and picks the static fragment handler by
 * kind. The handler gets the captured values plus the ConfirmDialogBuilder passed to invoke. Each
 * constructor fixes kind: 0 is a rename on CoeusPlayerListFragment, 1 deletes playlists, and 2 is
 * a rename on T11PlayerListFragment. The shared fields hold different types depending on kind, and
 * invoke casts them back, so a field's type only holds for the kind that set it.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

import androidx.fragment.app.Fragment;

import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import dialog.ConfirmDialogBuilder;

public final class PlayerListCallback implements ResultCallback {
    // Selects which fragment callback this instance forwards to.
    public final int kind;
    public final Fragment fragment;
    /**
     * Holds a PlayListModel for kinds 0 and 2, and a List for kind 1.
     */
    public final Object data;
    public final ConfirmDialogBuilder dialog;
    /**
     * Holds a String for kinds 0 and 2 and an ArrayList for kind 1; the Serializable type lets one
     * field take both.
     */
    public final Serializable extra;

    public PlayerListCallback(CoeusPlayerListFragment coeusPlayerListFragment, PlayListModel playListModel, ConfirmDialogBuilder confirmDialogBuilder, String str) {
        this.kind = 0;
        this.fragment = coeusPlayerListFragment;
        this.data = playListModel;
        this.dialog = confirmDialogBuilder;
        this.extra = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CoeusPlayerListFragment.confirmRename((CoeusPlayerListFragment) this.fragment, (PlayListModel) this.data, this.dialog, (String) this.extra, (ConfirmDialogBuilder) obj);
            case 1:
                return CoeusPlayerListFragment.confirmDeletePlayList((CoeusPlayerListFragment) this.fragment, (List) this.data, (ArrayList) this.extra, this.dialog, (ConfirmDialogBuilder) obj);
            default:
                // Any kind other than 0 or 1 arrives here; the only constructor that sets such a
                // kind is the T11 one, which uses 2.
                return T11PlayerListFragment.confirmRename((T11PlayerListFragment) this.fragment, this.dialog, (PlayListModel) this.data, (String) this.extra, (ConfirmDialogBuilder) obj);
        }
    }

    public PlayerListCallback(CoeusPlayerListFragment coeusPlayerListFragment, List list, ArrayList arrayList, ConfirmDialogBuilder confirmDialogBuilder) {
        this.kind = 1;
        this.fragment = coeusPlayerListFragment;
        this.data = list;
        this.extra = arrayList;
        this.dialog = confirmDialogBuilder;
    }

    public PlayerListCallback(T11PlayerListFragment t11PlayerListFragment, ConfirmDialogBuilder confirmDialogBuilder, PlayListModel playListModel, String str) {
        this.kind = 2;
        this.fragment = t11PlayerListFragment;
        this.dialog = confirmDialogBuilder;
        this.data = playListModel;
        this.extra = str;
    }
}
