/*
 * Click listener holding a PopupWindow and a kind: on click, kind 0 passes the window and the
 * clicked view to ResourceWebViewFragment$3.dismissWindow, and any other kind passes them to
 * dismissWindowOnClick.
 */
package com.prinefen.middle.ui.platform.common.webview;

import android.view.View;
import android.widget.PopupWindow;

// Click listener dispatcher for the popup windows of ResourceWebViewFragment
public final class PopupClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final int kind;

    /**
     * The same window can back both kinds; only kind changes which handler receives the click.
     */
    public PopupClickListener(PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ResourceWebViewFragment$3.dismissWindow(popupWindow, view);
                return;
            default:
                ResourceWebViewFragment$3.dismissWindowOnClick(popupWindow, view);
                return;
        }
    }
}
