/*
 * Supplies MatrixSettingFragment instances to Dagger. get builds a new fragment on every call,
 * while InstanceHolder keeps one shared factory.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting;

public final class MatrixSettingFragment_Factory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        static final MatrixSettingFragment_Factory INSTANCE = new MatrixSettingFragment_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new MatrixSettingFragment();
    }
}
