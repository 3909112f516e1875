/*
 * Binds a MatrixSettingFragment and an id so that h can forward four arguments to one of four
 * static fragment methods. Callers must pass an Integer, String, Integer and String in that order,
 * because every branch casts them that way.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import q9.e_2;

public final class MatrixSettingFragmentQuadFunction implements e_2 {
    public final int id;
    public final MatrixSettingFragment fragment;

    public MatrixSettingFragmentQuadFunction(MatrixSettingFragment matrixSettingFragment, int i) {
        this.id = i;
        this.fragment = matrixSettingFragment;
    }

    // Dispatches to the fragment callback selected by id.
    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.id;
        MatrixSettingFragment matrixSettingFragment = this.fragment;
        switch (i) {
            case 0:
                return MatrixSettingFragment.j(matrixSettingFragment, (Integer) obj, (String) obj2, (Integer) obj3, (String) obj4);
            case 1:
                return MatrixSettingFragment.r(matrixSettingFragment, (Integer) obj, (String) obj2, (Integer) obj3, (String) obj4);
            case 2:
                return MatrixSettingFragment.f(matrixSettingFragment, (Integer) obj, (String) obj2, (Integer) obj3, (String) obj4);
            // Ids other than 0, 1 and 2 take this branch. A null argument passes the casts
            // unchanged.
            default:
                return MatrixSettingFragment.q(matrixSettingFragment, (Integer) obj, (String) obj2, (Integer) obj3, (String) obj4);
        }
    }
}
