package com.prinefen.middle;

import generated.GeneratedComponentHolder;

import android.app.Application;

import componentmanager.ComponentFactory;
import componentmanager.PermissionManagerHolder;

/**
 * Base for MainApplication that holds the Hilt singleton component and injects the application
 * once, before its own onCreate body runs.
 */
abstract class Hilt_MainApplication extends Application implements GeneratedComponentHolder {
    private final PermissionManagerHolder componentManager;
    private boolean injected = false;

    public Hilt_MainApplication() {
        // The component is built only when the holder calls get on this factory.
        ComponentFactory componentFactory = new ComponentFactory() {
            @Override
            public Object get() {
                DaggerMainApplication_HiltComponents_SingletonC$Builder builder = new DaggerMainApplication_HiltComponents_SingletonC$Builder();
                return new DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl();
            }
        };
        this.componentManager = new PermissionManagerHolder(componentFactory);
    }

    public GeneratedComponentHolder componentManager() {
        return componentManagerHolder();
    }

    @Override
    
    public final Object generatedComponent() {
        return componentManagerHolder().generatedComponent();
    }

    
    public void hiltInternalInject() {
        // The flag makes repeated calls a no-op, so fields are injected at most once.
        if (!this.injected) {
            this.injected = true;
            ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication((MainApplication) this);
        }
    }

    @Override
    public void onCreate() {
        // Inject before Application.onCreate, so subclass code running after super.onCreate sees
        // injected fields.
        hiltInternalInject();
        super.onCreate();
    }

    public final PermissionManagerHolder componentManagerHolder() {
        return this.componentManager;
    }
}
