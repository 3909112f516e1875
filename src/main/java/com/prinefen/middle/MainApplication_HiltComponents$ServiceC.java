package com.prinefen.middle;

import generated.ShutdownListener;

import scopes.ServiceScope;

/**
 * Service-level Hilt component; it lists no injectors, so no service is injected.
 */
public abstract class MainApplication_HiltComponents$ServiceC implements ServiceScope, ShutdownListener {
}
