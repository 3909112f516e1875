package com.prinefen.middle;

import generated.ShutdownListener;

import scopes.ViewScope;

/**
 * View-level Hilt component; it declares no injectors for any view.
 */
public abstract class MainApplication_HiltComponents$ViewC implements ViewScope, ShutdownListener {
}
