package com.prinefen.middle;

import generated.ShutdownListener;

import scopes.AndroidVersion;

import factories.ViewModelFactoryEntryPoint;

/**
 * ViewModel-level Hilt component, exposing the entry point for ViewModel factories.
 */
public abstract class MainApplication_HiltComponents$ViewModelC implements AndroidVersion, ViewModelFactoryEntryPoint, ShutdownListener {
}
