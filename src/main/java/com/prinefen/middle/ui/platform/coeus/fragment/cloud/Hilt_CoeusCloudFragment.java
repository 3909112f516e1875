package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import a9.b_2;

import t.p;

import z8.j_2;
import z8.l_2;

abstract class Hilt_CoeusCloudFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile j_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CoeusCloudFragment() {
  }

  public Hilt_CoeusCloudFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built only once, and later attaches reuse the first one.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new l_2(context, /* base= */ this);
      disableGetContextFix = t4.a_2.o(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. Unless the flag is set, null is returned instead
    // of a wrapper around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Because the first wrapper is kept, attaching again to a different activity fails this check.
    a.a_2.f(wrapper == null || j_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a clone of the inflater in a new wrapper rather than reusing
    // componentContext.
    return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
  }

  public void inject() {
    // Both onAttach overloads call this, and the flag makes injection run only once.
    if (!injected) {
      injected = true;
      ((CoeusCloudFragment_GeneratedInjector) generatedComponent())
          .injectCoeusCloudFragment((CoeusCloudFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public j_2 createComponentManager() {
    return new j_2(this);
  }

  public final j_2 lazyComponentManager() {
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

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return p.i(this, super.getDefaultViewModelProviderFactory());
  }
}
