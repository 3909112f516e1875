/*
 * Lets Hilt inject MatrixAddActivity. The constructor registers a listener so that inject runs
 * once a context exists, and inject casts the activity component to
 * MatrixAddActivity_GeneratedInjector to fill the activity. That component comes from one
 * ActivityComponentManager, created lazily under a lock and shared by componentManager,
 * generatedComponent and inject. onCreate takes the SavedStateHandleHolder from that manager and
 * onDestroy clears it.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.add;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prinefen.middle.ui.activity.BaseActivity;

import java.util.Objects;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MatrixAddActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in lazyComponentManager sees a manager fully set by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so that a repeated context-available event does not inject a second time.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MatrixAddActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The androidx activity fires this listener from its own onCreate, so fields are injected
        // before any code that follows super.onCreate in a subclass.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MatrixAddActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is only fetched when the application holds a component manager; otherwise the
        // field stays null and onDestroy skips clearing it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.lazyComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder is given this activity's default view model creation extras;
            // a valid one keeps what it has.
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    public GeneratedComponentManager<?> componentManager() {
        return this.lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapping call below receives this factory as its fallback.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models known to the component are built from it.
        // It throws if super returns null.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    public void inject() {
        // The flag is set before the injector call, so a re-entrant call during injection does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((MatrixAddActivity_GeneratedInjector) this.generatedComponent()).injectMatrixAddActivity((MatrixAddActivity) this);
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate ran under an application that holds no component manager.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }

    }

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
