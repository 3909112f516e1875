package com.prinefen.middle;

import generated.ShutdownListener;

import scopes.ViewWithFragmentScope;

/**
 * Component for views hosted in fragments; it declares no view injectors.
 */
public abstract class MainApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentScope, ShutdownListener {
}
