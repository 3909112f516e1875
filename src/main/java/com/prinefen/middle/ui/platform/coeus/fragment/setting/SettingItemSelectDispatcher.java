/*
 * Forwards picker item selections to one of three CoeusSettingFragment handlers chosen by kind,
 * passing the fragment along with both index and String value pairs.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

import picker.OnItemSelectedListener;

public final class SettingItemSelectDispatcher implements OnItemSelectedListener {
    // Selects which fragment handler this instance forwards to.
    public final int kind;
    public final CoeusSettingFragment fragment;

    public SettingItemSelectDispatcher(CoeusSettingFragment coeusSettingFragment, int i) {
        this.kind = i;
        this.fragment = coeusSettingFragment;
    }

    @Override
    public final void onItemSelected(int i, Object obj, int i2, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both object arguments are cast to String, so the picker must supply String
                // items.
                CoeusSettingFragment.onBaudRateSelected(this.fragment, i, (String) obj, i2, (String) obj2);
                return;
            case 1:
                CoeusSettingFragment.onWifiPatternSelected(this.fragment, i, (String) obj, i2, (String) obj2);
                return;
            default:
                // Kinds other than 0 and 1 all reach onPlaymodeItemSelected.
                CoeusSettingFragment.onPlaymodeItemSelected(this.fragment, i, (String) obj, i2, (String) obj2);
                return;
        }
    }
}
