package com.prinefen.middle.ui.platform.coeus.fragment.developer;

import a9.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prinefen.middle.ui.activity.BaseActivity;

import java.util.Objects;

import w9.d0_2;

import y8.a_2;
import y8.c_2;
import y8.f_2;

import z8.k_2;

public abstract class Hilt_DeveloperActivity extends BaseActivity implements b_2 {
  private boolean injected = false;

  private volatile z8.b_2 componentManager;

  private k_2 savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  public Hilt_DeveloperActivity() {
    // The listener is registered in the constructor so that injection is set up before any
    // lifecycle callback runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag keeps injection to a single run for each instance.
    if (!injected) {
      injected = true;
      ((DeveloperActivity_GeneratedInjector) generatedComponent())
          .injectDeveloperActivity((DeveloperActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    k_2 savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null)  {
      // Clears the stored extras so the holder keeps nothing from this destroyed activity.
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public z8.b_2 createComponentManager() {
    return new z8.b_2(this);
  }

  public final z8.b_2 lazyComponentManager() {
    // The volatile field and the lock give double-checked locking, so concurrent first calls still
    // create exactly one manager.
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
    // If the application does not implement b_2, the holder stays null and onDestroy skips it.
    if (getApplication() instanceof b_2) {
      savedStateHandleHolder = lazyComponentManager().b();
      // Only an empty slot is filled, and a value already present is kept.
      if (savedStateHandleHolder.a == null) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    c_2 factoryFactory = ((a_2) d0_2.u(this, a_2.class)).getHiltInternalFactoryFactory();
    // requireNonNull throws at once if the superclass returns no default factory.
    return new f_2(factoryFactory.a, Objects.requireNonNull(defaultFactory), factoryFactory.b);
  }
}
