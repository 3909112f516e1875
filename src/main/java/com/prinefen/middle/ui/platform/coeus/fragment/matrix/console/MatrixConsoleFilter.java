/*
 * Tests one PlayListModel against a stored name: arity 0 uses
 * MatrixConsoleFragment.matchesSongName and every other value uses
 * CoeusPlayerListFragment.matchesName; a non-PlayListModel element throws ClassCastException.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment;

public final class MatrixConsoleFilter implements q9.b_2 {
    public final int arity; public final String name;
    public MatrixConsoleFilter(String name, int arity) { this.arity = arity; this.name = name; }
    @Override public final Object f(Object element) {
        if (this.arity != 0) return CoeusPlayerListFragment.matchesName(this.name, (PlayListModel)element);
        return MatrixConsoleFragment.matchesSongName(this.name, (PlayListModel)element);
    }
}
