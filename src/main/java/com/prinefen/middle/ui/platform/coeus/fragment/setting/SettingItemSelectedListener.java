/*
 * Forwards picker selections to one of three static CoeusSettingFragment handlers chosen by kind;
 * no fragment instance is held or passed.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import picker.OnItemSelectedListener;

public final class SettingItemSelectedListener implements OnItemSelectedListener {
    // Selects which fragment handler this instance forwards to.
    public final int kind;

    public SettingItemSelectedListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onItemSelected(int i, Object obj, int i2, Object obj2) {
        switch (this.kind) {
            case 0:
                // The object arguments are cast to String before the handler is called.
                CoeusSettingFragment.ignoreWifiPatternSelection(i, (String) obj, i2, (String) obj2);
                return;
            case 1:
                CoeusSettingFragment.ignoreBaudRateSelection(i, (String) obj, i2, (String) obj2);
                return;
            default:
                // Any kind other than 0 or 1 goes to ignorePlaymodeSelection.
                CoeusSettingFragment.ignorePlaymodeSelection(i, (String) obj, i2, (String) obj2);
                return;
        }
    }
}
