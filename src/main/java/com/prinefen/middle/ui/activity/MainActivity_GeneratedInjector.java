/*
 * Hilt_MainActivity.inject casts its generated component to this to inject fields.
 */
package com.prinefen.middle.ui.activity;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
