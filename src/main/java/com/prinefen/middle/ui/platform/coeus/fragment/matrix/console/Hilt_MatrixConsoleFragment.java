package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import t.p;

/**
 * Base class that injects MatrixConsoleFragment. Injection happens in onAttach, so injected fields
 * are not ready before the fragment is attached.
 */
public abstract class Hilt_MatrixConsoleFragment extends Fragment implements a9.b_2 {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    // Required empty public constructor
    public Hilt_MatrixConsoleFragment() {
        super();
    }

    public Hilt_MatrixConsoleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public a9.b_2 componentManager() {
        return componentManagerLazy();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerLazy().generatedComponent();
    }

    private void initializeComponentContext() {
        // The wrapper is built once per instance. A later attach reuses the first wrapper, which
        // is why onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = t4.a_2.o(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null like a plain Fragment, unless disableGetContextFix was
        // set. In that case the cached wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one. This fails loudly instead of injecting into a stale context.
        a.a_2.f(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped so that views inflated by this fragment see the fragment-scoped
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag makes injection run at most once, even though both onAttach overloads call
        // this.
        if (!injected) {
            injected = true;
            ((MatrixConsoleFragment_GeneratedInjector) generatedComponent()).injectMatrixConsoleFragment((MatrixConsoleFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return p.i(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManagerLazy() {
        // The field is volatile, so the unlocked first read never sees a half-built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
