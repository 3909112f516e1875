/*
 * Abstract singleton component type. It includes MainApplication_GeneratedInjector, which
 * Hilt_MainApplication casts the component to, together with the fragment context fix entry point
 * and the retained-component builder entry point.
 */
package com.prinefen.middle;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

public abstract class MainApplication_HiltComponents$SingletonC implements MainApplication_GeneratedInjector, SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
