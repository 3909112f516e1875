/*
 * Abstract service-level component type with no service injectors of its own.
 */
package com.prinefen.middle;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ServiceComponent;

public abstract class MainApplication_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
}
