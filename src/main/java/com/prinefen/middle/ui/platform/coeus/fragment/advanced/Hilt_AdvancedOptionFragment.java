/*
 * Base class that connects AdvancedOptionFragment to Hilt. Each attach first sets up a context
 * wrapper bound to this fragment and then injects it, at most once per instance. getContext and
 * onGetLayoutInflater expose that wrapper, and the default view model factory is Hilt's fragment
 * factory wrapped around the superclass one. Injection reads its component from a manager created
 * lazily, on first need, under a lock.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.advanced;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_AdvancedOptionFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach, then is reused for as long as the fragment lives.
   */
  private ContextWrapper componentContext;

  /**
   * Captured with the wrapper. When true, getContext still returns the wrapper after the fragment
   * loses its host context.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so a thread taking the lock-free path in fragmentComponentManager never sees
   * a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Needed because onAttach(Context) and onAttach(Activity) both call inject and may both run for
   * one attach.
   */
  private boolean injected = false;

  public Hilt_AdvancedOptionFragment() {
  }

  public Hilt_AdvancedOptionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, so every later caller shares it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContext = componentContext;
    // Attaching to a different activity than the existing wrapper's makes checkState throw.
    Preconditions.checkState(fragmentContext == null
        || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Marking the flag first keeps repeated calls from injecting twice.
    if (!injected) {
      injected = true;
      ((AdvancedOptionFragment_GeneratedInjector) generatedComponent()).injectAdvancedOptionFragment((AdvancedOptionFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return fragmentComponentManager();
  }

  // Lazily creates the component manager once, guarded by the lock
  public final FragmentComponentManager fragmentComponentManager() {
    // The outer test avoids locking once the manager is set; the inner test inside the lock
    // ensures only one thread creates it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the component wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Default view model creation goes through DefaultViewModelFactories.getFragmentFactory, given the superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
