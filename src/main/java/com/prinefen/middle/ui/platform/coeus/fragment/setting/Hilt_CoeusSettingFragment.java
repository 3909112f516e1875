/*
 * Base fragment that gives CoeusSettingFragment a Hilt-wrapped context and injects it on attach.
 * Either onAttach overload builds the context wrapper and then calls inject, which fetches the
 * generated component from a FragmentComponentManager created on first use. The injected flag
 * limits injection to once per instance. getContext returns the wrapper rather than the raw host
 * context. Layout inflation and the default view model factory are routed through Hilt so that
 * views and view models see this fragment's component.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.setting;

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

public abstract class Hilt_CoeusSettingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the host context and reused for every later getContext call and attach check.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first injection, so re-attaching the same instance does not inject again.
   */
  private boolean injected = false;

  public Hilt_CoeusSettingFragment() {
  }

  public Hilt_CoeusSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Skipped once the wrapper exists, so the fix flag reflects the context that was present when
    // the wrapper was first built.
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
    // Throws when an existing wrapper belongs to another activity, so a fragment instance cannot
    // move between hosts.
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
    // When the fragment has no host and the fix is not disabled, null is returned rather than a
    // wrapper around a null context.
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
    // The first check avoids locking after initialisation; the check repeated under the lock
    // ensures only one manager is ever assigned.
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
    // The inflater is cloned with a wrapped context so that views inflated here resolve this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a nested inject call during injection finds it true and does
      // nothing.
      injected = true;
      ((CoeusSettingFragment_GeneratedInjector) generatedComponent()).injectCoeusSettingFragment((CoeusSettingFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform default factory is passed on to DefaultViewModelFactories.getFragmentFactory
    // together with this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
