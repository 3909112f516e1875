/*
 * Click listener for the rename and download popup buttons, whose two constructors decide the kind
 * and what target and secondary hold. Kind 0 keeps a ResourceWebViewFragment$3, a LayoutInflater
 * and the download binding, and a click opens the rename dialog with them. Kind 1 keeps the rename
 * binding, the download binding and the rename PopupWindow, and a click confirms the rename.
 * target and secondary are stored as Object and cast back in onClick, so they stay valid only for
 * the kind their constructor set.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.prinefen.middle.databinding.DialogPopupwindowDownloadBinding;
import com.prinefen.middle.databinding.DialogPopupwindowRenameBinding;

// View.OnClickListener dispatcher for the two-level rename/download dialog buttons
public final class PopupButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final Object secondary;
    public final DialogPopupwindowDownloadBinding downloadBinding;
    /**
     * Set only by the constructors: 0 opens the rename dialog, and 1 reaches the default branch,
     * which confirms the rename.
     */
    public final int kind;

    public PopupButtonClickListener(ResourceWebViewFragment$3 this_openRenameDialog, LayoutInflater inflater, DialogPopupwindowDownloadBinding popupDownloadBinding) {
        this.kind = 0;
        this.target = this_openRenameDialog;
        this.secondary = inflater;
        this.downloadBinding = popupDownloadBinding;
    }

    public PopupButtonClickListener(DialogPopupwindowRenameBinding renameBinding, DialogPopupwindowDownloadBinding popupDownloadBinding, PopupWindow popupWindowRename) {
        this.kind = 1;
        this.target = renameBinding;
        this.downloadBinding = popupDownloadBinding;
        this.secondary = popupWindowRename;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResourceWebViewFragment$3.openRenameDialog((ResourceWebViewFragment$3) this.target, (LayoutInflater) this.secondary, this.downloadBinding, view);
                return;
            default:
                ResourceWebViewFragment$3.confirmRename((DialogPopupwindowRenameBinding) this.target, this.downloadBinding, (PopupWindow) this.secondary, view);
                return;
        }
    }
}
