/*
 * Abstract activity-level component type that gathers the injector interfaces of MainActivity,
 * DeveloperActivity and MatrixAddActivity together with Hilt's ActivityComponent. It also joins
 * the default view-model factory entry point and the fragment component builder entry point, so
 * activities get both their own injection and a way to build fragment components.
 */
package com.prinefen.middle;

import com.prinefen.middle.ui.activity.MainActivity_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponent;

public abstract class MainApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector, DeveloperActivity_GeneratedInjector, MatrixAddActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
