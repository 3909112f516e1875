/*
 * Abstract component type for views attached to fragments, with no injectors of its own.
 */
package com.prinefen.middle;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public abstract class MainApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
}
