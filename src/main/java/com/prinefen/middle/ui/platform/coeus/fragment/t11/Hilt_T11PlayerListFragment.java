/*
 * Gives the player list fragment Hilt injection: each attach wraps the host context once and
 * injects the T11PlayerListFragment subclass once. The fragment component comes from a
 * FragmentComponentManager created lazily under componentManagerLock and shared by inject,
 * generatedComponent and componentManager. The view model factory is passed through Hilt's
 * fragment factory. The class is package-private, so only this package can subclass it.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

abstract class Hilt_T11PlayerListFragment
    extends Fragment
    implements GeneratedComponentManagerHolder {

  private volatile FragmentComponentManager componentManager;

  /**
   * Null until the first onAttach or getContext call creates it, then reused; onAttach(Activity)
   * checks it against the new host.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, when the wrapper is made; it decides what getContext returns after the fragment
   * loses its base context.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent, since one attach can pass through both onAttach overloads.
   */
  private boolean injected = false;

  public Hilt_T11PlayerListFragment() {
    super();
  }

  public Hilt_T11PlayerListFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Reattaching to another activity fails with IllegalStateException, because the existing
    // wrapper and component would keep the old activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    // With an activity host, this super call already runs onAttach(Activity), so the following two
    // calls see the wrapper and the flag set and skip their work.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // Example: after detach the base context is null, so with the fix on this returns null; with
    // it off, the wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a context wrapper bound to this fragment
    // rather than the host's plain context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return DefaultViewModelFactories.getFragmentFactory(this, factory);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer check avoids the lock after creation, and the inner one
    // keeps racing threads to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    // getComponentManager calls this only while the field is null and the lock is held; overriding
    // it changes which manager backs the component.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((T11PlayerListFragment_GeneratedInjector) generatedComponent()).injectT11PlayerListFragment((T11PlayerListFragment) this);
    }
  }
}
