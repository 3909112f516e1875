/*
 * Pairs a dialog with a fixed id so that one class can serve as several callbacks. f forwards the
 * dialog and its own argument to the static method picked by that id.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

public final class MatrixSettingFragmentAboutFunction implements q9.b_2 {
    public final int id;
    public final z2.b_2 dialog;

    public MatrixSettingFragmentAboutFunction(int i, z2.b_2 dialog) {
        this.id = i;
        this.dialog = dialog;
    }

    // Dispatches to the dialog callback selected by id.
    @Override
    public final Object f(Object obj) {
        switch (this.id) {
            case 0:
                return MatrixSettingFragment$about$1$2$1$1.g(this.dialog, (z2.b_2) obj);
            case 1:
                return MatrixSettingFragment$about$1$2$1$2.g(this.dialog, (z2.b_2) obj);
            case 2:
                return MatrixSettingFragment$about$1$2$1$4.g(this.dialog, (z2.b_2) obj);
            // Every id other than 0, 1 and 2 lands here, including negative ones.
            default:
                return MatrixSettingFragment.l(this.dialog, (z2.b_2) obj);
        }
    }
}
