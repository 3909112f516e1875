/*
 * Runnable that calls one static T11PlayerListFragment method on its fragment, chosen by mode: 0
 * refreshPlayerList, 1 reloadPlayerList, any other updatePlayerList.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

public final class T11PlayerListRunnable implements Runnable {
    public final int mode;
    public final T11PlayerListFragment fragment;

    public T11PlayerListRunnable(T11PlayerListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0 or 1, negatives included, runs updatePlayerList.
        switch (this.mode) {
            case 0:
                T11PlayerListFragment.refreshPlayerList(this.fragment);
                return;
            case 1:
                T11PlayerListFragment.reloadPlayerList(this.fragment);
                return;
            default:
                T11PlayerListFragment.updatePlayerList(this.fragment);
                return;
        }
    }
}
