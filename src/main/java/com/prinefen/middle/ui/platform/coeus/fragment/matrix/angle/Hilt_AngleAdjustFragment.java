/*
 * Lets Hilt inject AngleAdjustFragment. Both onAttach overloads build a context wrapper from the
 * host context and then call inject, which runs once and casts the fragment component to
 * AngleAdjustFragment_GeneratedInjector. getContext hands out that wrapper, and
 * onGetLayoutInflater clones the inflater around a wrapper too, so views this fragment inflates
 * see the component context. The component comes from one FragmentComponentManager, created lazily
 * under a lock.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle;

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

public abstract class Hilt_AngleAdjustFragment extends Fragment implements GeneratedComponentManagerHolder {
	/**
	 * Null until first built; nothing here resets it, so the first wrapper is kept for the
	 * fragment's lifetime.
	 */
	private ContextWrapper componentContext;
	private volatile FragmentComponentManager componentManager;
	private final Object componentManagerLock;
	/**
	 * When true, getContext skips its early null return and goes on to the wrapper.
	 */
	private boolean disableGetContextFix;
	private boolean injected;

	public Hilt_AngleAdjustFragment() {
		super();
		componentManagerLock = new Object();
		injected = false;
	}

	public Hilt_AngleAdjustFragment(final int contentLayoutId) {
		super(contentLayoutId);
		componentManagerLock = new Object();
		injected = false;
	}

	/**
	 * Built once. Later calls keep the first wrapper and the first result of
	 * isFragmentGetContextFixDisabled.
	 */
	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public GeneratedComponentManager<?> componentManager() {
		return lazyComponentManager();
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return lazyComponentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Example: after detach super.getContext() is null, so null is returned instead of the
		// kept wrapper, unless the fix is disabled.
		if (super.getContext() == null && !disableGetContextFix)
			return null;

		// Builds the wrapper here if getContext is called before any onAttach has built it.
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((AngleAdjustFragment_GeneratedInjector)generatedComponent()).injectAngleAdjustFragment((AngleAdjustFragment)this);
		}
	}

	@Override
	public void onAttach(final Context context) {
		// Calls super first so the host context exists before the wrapper is built from
		// super.getContext().
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The cloned inflater carries a wrapper around the original, so views it inflates get a
		// context that holds the fragment component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager lazyComponentManager() {
		// Double-checked locking: the outer check avoids the lock once a manager exists, and the
		// inner check stops two threads that both saw null from each creating one.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null)
					componentManager = createComponentManager();

			}
		}

		return componentManager;
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentContext;
		// Fails when a fragment that already has a wrapper is attached to a different activity;
		// the wrapper's activity must be the new one.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initializeComponentContext();
		inject();
	}
}
