/*
 * Supplies MatrixConsoleFragment through dagger's Factory interface; InstanceHolder keeps one
 * shared factory.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

public final class MatrixConsoleFragment_Factory implements dagger.internal.Factory {
    public static final class InstanceHolder {
        static final MatrixConsoleFragment_Factory INSTANCE = new MatrixConsoleFragment_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // Builds a new fragment on each call.
        return new MatrixConsoleFragment();
    }
}
