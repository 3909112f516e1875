/*
 * Binds a HomeFragment to one of two dialog configuration functions behind the RealPathCallback
 * interface. Index 0 selects HomeFragment$gotoCamera$1.configureFor, and every other index selects
 * HomeFragment$onMenuClick$1.configureFor.
 */
package com.prinefen.middle.ui.home;

import callback.RealPathCallback;
import dialog.ConfirmDialogBuilder;

public final class HomeFragmentActionFunction implements RealPathCallback {
    public final HomeFragment fragment;
    public final int index;

    public HomeFragmentActionFunction(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to ConfirmDialogBuilder, so an argument of any other
        // type throws ClassCastException.
        switch (this.index) {
            case 0:
                return HomeFragment$gotoCamera$1.configureFor(this.fragment, (ConfirmDialogBuilder) obj);
            default:
                return HomeFragment$onMenuClick$1.configureFor(this.fragment, (ConfirmDialogBuilder) obj);
        }
    }
}
