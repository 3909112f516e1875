/*
 * Runs one of four deferred actions on a single view, chosen by type. Type 0 hides the view
 * through the video grid adapter, type 1 asks for a new layout pass, and types 2 and above request
 * the soft keyboard. Holding the view lets these run after posting, when the view is attached and
 * can take input focus.
 */
package com.prinefen.middle.ui.adapter;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

import compat.ServiceLocator;

public final class ViewActionRunnable implements Runnable {
    // Selects which action is run on the view.
    public final int type;
    public final View view;

    public ViewActionRunnable(int type, View view) {
        this.type = type;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        View view = this.view;
        switch (type) {
            case 0:
                VideoResourceGridViewAdapter.hideView(view);
                return;
            case 1:
                // The value read here is not used; this case only results in requestLayout.
                int ignored = BottomAppBar.D0;
                view.requestLayout();
                return;
            case 2:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the system may decline to show
                // the keyboard when the user did not ask for it explicitly.
                ServiceLocator.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
