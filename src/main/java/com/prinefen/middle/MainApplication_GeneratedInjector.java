/*
 * Injection hook that the singleton component implements for MainApplication.
 */
package com.prinefen.middle;

public interface MainApplication_GeneratedInjector {
    void injectMainApplication(MainApplication mainApplication);
}
