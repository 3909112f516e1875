/*
 * Base application class that builds the singleton dependency component through an
 * ApplicationComponentManager and injects MainApplication once. The constructor hands the manager
 * a supplier. generatedComponent asks the manager for the component, and the manager calls the
 * supplier to build it. hiltInternalInject casts that component to
 * MainApplication_GeneratedInjector and injects this instance. onCreate injects before calling
 * super.onCreate.
 */
package com.prinefen.middle;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager;
    private boolean injected = false;

    public Hilt_MainApplication() {
        ComponentSupplier componentFactory = new ComponentSupplier() {
            @Override
            public Object get() {
                DaggerMainApplication_HiltComponents_SingletonC$Builder builder = new DaggerMainApplication_HiltComponents_SingletonC$Builder(0);
                return new DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl();
            }
        };
        this.componentManager = new ApplicationComponentManager(componentFactory);
    }

    public GeneratedComponentManager<?> componentManager() {
        return componentManagerHolder();
    }

    @Override
    
    public final Object generatedComponent() {
        return componentManagerHolder().generatedComponent();
    }

    
    public void hiltInternalInject() {
        // The injected flag makes repeat calls no-ops, so fields are injected at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication((MainApplication) this);
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so MainApplication.onCreate sees injected fields
        // as soon as its own super call returns.
        hiltInternalInject();
        super.onCreate();
    }

    public final ApplicationComponentManager componentManagerHolder() {
        return this.componentManager;
    }
}
