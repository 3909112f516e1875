/*
 * Adapts stored values to java.util.function.Predicate, choosing the test by arity: 0 and 1 pass a
 * MatrixConsoleFilter to MatrixConsoleFragment.testPredicate or
 * CoeusPlayerListFragment.testFilter, and any other value matches a stored String against a
 * PlayListModel.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment;

import java.util.function.Predicate;

public final class MatrixConsolePredicate implements Predicate { public final int arity; public final Object p1;
    public MatrixConsolePredicate(int arity, Object p1) { this.arity = arity; this.p1 = p1; }
    @Override public final boolean test(Object o) {
        switch (this.arity) {
            case 0: return MatrixConsoleFragment.testPredicate((MatrixConsoleFilter)this.p1, o);
            case 1: return CoeusPlayerListFragment.testFilter((MatrixConsoleFilter)this.p1, o);
            // The tested object is cast, so a non-PlayListModel throws ClassCastException.
            default: return T11PlayerListFragment.matchesName((String)this.p1, (PlayListModel)o);
        }
    }
}
