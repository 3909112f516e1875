/*
 * Hilt base class for DeveloperActivity: the constructor registers a listener that injects the
 * activity once its context is available, using a component from a lazily created
 * ActivityComponentManager. onCreate reads the saved-state holder after the superclass has run and
 * onDestroy clears it, and the default ViewModel factory is wrapped so Hilt ViewModels are built
 * by Hilt.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.developer;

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

public abstract class Hilt_DeveloperActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  public Hilt_DeveloperActivity() {
    // Registering in the constructor, before any lifecycle call, ensures the listener is in place
    // when ComponentActivity dispatches context availability during onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag stops a repeated context-available event from injecting a second time.
    if (!injected) {
      injected = true;
      ((DeveloperActivity_GeneratedInjector) generatedComponent())
          .injectDeveloperActivity((DeveloperActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read after super.onCreate, so the component manager and extras are fetched once the activity
    // is created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copied to a local so the null check and the clear act on the same reference.
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null)  {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once set,
    // and the second check stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    // If the application does not implement GeneratedComponentManager, the holder stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = lazyComponentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it is given this activity's default ViewModel
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt ViewModels requested by this activity are built by Hilt; all others go to this default
    // factory.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // It throws at once if the superclass returns no default factory.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
