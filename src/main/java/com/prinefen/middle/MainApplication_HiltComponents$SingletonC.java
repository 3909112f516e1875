package com.prinefen.middle;

import singleton.SingletonScope;

import componentmanager.SingletonEntryPoint;

import generated.ShutdownListener;

/**
 * Application-wide component; implements the injector that MainApplication's injection casts to.
 */
public abstract class MainApplication_HiltComponents$SingletonC implements MainApplication_GeneratedInjector, SingletonScope, SingletonEntryPoint, ShutdownListener {
}
