package com.prinefen.middle;

import com.prinefen.middle.ui.activity.MainActivity_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity_GeneratedInjector;

import scopes.ActivityScope;

import factories.FactoryFactoryEntryPoint;

import componentmanager.ActivityEntryPoint;

import generated.ShutdownListener;

/**
 * Activity-level Hilt component; each injected activity's injector interface is listed so the
 * activity can cast the component to it.
 */
public abstract class MainApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector, DeveloperActivity_GeneratedInjector, MatrixAddActivity_GeneratedInjector, ActivityScope, FactoryFactoryEntryPoint, ActivityEntryPoint, ShutdownListener {
}
