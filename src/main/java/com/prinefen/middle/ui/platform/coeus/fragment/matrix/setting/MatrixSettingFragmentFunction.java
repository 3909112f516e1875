/*
 * Holds an owner, an argument, a position and an id, and f forwards all four plus its own argument
 * to a static method chosen by the id. For ids 0 and 1 the owner is cast to z2.b_2 and the
 * argument to MatrixSettingFragment. Any other id casts the owner to CoeusCloudFragment and the
 * argument to String.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

import android.view.View;

import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment;

public final class MatrixSettingFragmentFunction implements q9.b_2 {
    public final int id;
    public final int position;
    public final Object argument;
    public final View.OnCreateContextMenuListener owner;

    public MatrixSettingFragmentFunction(View.OnCreateContextMenuListener onCreateContextMenuListener, Object obj, int i, int i2) {
        this.id = i2;
        this.owner = onCreateContextMenuListener;
        this.argument = obj;
        this.position = i;
    }

    // Dispatches to the callback selected by id; the owner is a dialog or a fragment depending on it.
    @Override
    public final Object f(Object obj) {
        int i = this.id;
        int i2 = this.position;
        Object obj2 = this.argument;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        switch (i) {
            case 0:
                return MatrixSettingFragment.p((z2.b_2) onCreateContextMenuListener, (MatrixSettingFragment) obj2, i2, (z2.b_2) obj);
            case 1:
                return MatrixSettingFragment.m((z2.b_2) onCreateContextMenuListener, (MatrixSettingFragment) obj2, i2, (z2.b_2) obj);
            // If the owner or argument type does not fit the chosen id, the call fails with a
            // ClassCastException.
            default:
                return CoeusCloudFragment.g((CoeusCloudFragment) onCreateContextMenuListener, (String) obj2, i2, (z2.b_2) obj);
        }
    }
}
