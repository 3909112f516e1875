/*
 * Base fragment that wraps its context for Hilt and injects the CoeusPlayerListFragment subclass
 * once it is attached. Both onAttach overloads build the component context wrapper and then call
 * inject, which reaches the generated injector through a lazily created FragmentComponentManager.
 * The injected flag keeps repeated attaches from injecting more than once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views and lookups see this fragment's
 * component. getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment
 * factory.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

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

public abstract class Hilt_CoeusPlayerListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created on the first attach or getContext call and then
   * reused; nothing in this class clears it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that members are injected at most once, even when onAttach runs more than
   * once.
   */
  private boolean injected = false;

  public Hilt_CoeusPlayerListFragment() {
  }

  public Hilt_CoeusPlayerListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only the first call with no wrapper builds it and reads the fix flag; later calls keep both
    // values as they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if the fragment is already attached with a different Hilt context.
    ContextWrapper wrappedParentContext = componentContext;
    // Fails when a wrapper already exists for a different activity, which means the same fragment
    // instance was attached to a new host.
    Preconditions
        .checkState(
            wrappedParentContext == null
                || FragmentComponentManager.findActivity(wrappedParentContext) == activity,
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
  public Context getContext() {
    // With no host context and the fix left enabled, this returns null instead of wrapping a null
    // context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getFragmentComponentManager();
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from both creating one.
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
    return new FragmentComponentManager(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated for this fragment get a context wrapped with this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested inject call made during injection
      // returns without injecting again.
      injected = true;
      ((CoeusPlayerListFragment_GeneratedInjector) generatedComponent()).injectCoeusPlayerListFragment((CoeusPlayerListFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
