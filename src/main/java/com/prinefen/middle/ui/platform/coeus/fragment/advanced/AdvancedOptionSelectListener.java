/*
 * Adapts a two-level spinner selection callback to one of three static AdvancedOptionFragment
 * handlers. The fragment and both index/item pairs are passed on unchanged.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import spinner.SpinnerItemSelectedListener;

public final class AdvancedOptionSelectListener implements SpinnerItemSelectedListener {
    public final int kind;
    public final AdvancedOptionFragment fragment;

    public AdvancedOptionSelectListener(AdvancedOptionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // spinner.SpinnerItemSelectedListener
    public final void onItemSelected(int firstIndex, Object firstItem, int secondIndex, Object secondItem) {
        // Kind 0 goes to the first handler and kind 1 to the second; any other value, such as 2 or
        // -1, reaches the third.
        switch (this.kind) {
            case 0:
                AdvancedOptionFragment.onFirstSpinnerSelected(this.fragment, firstIndex, firstItem, secondIndex, secondItem);
                return;
            case 1:
                AdvancedOptionFragment.onSecondSpinnerSelected(this.fragment, firstIndex, firstItem, secondIndex, secondItem);
                return;
            default:
                AdvancedOptionFragment.onThirdSpinnerSelected(this.fragment, firstIndex, firstItem, secondIndex, secondItem);
                return;
        }
    }
}
