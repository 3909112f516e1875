/*
 * Abstract view-level component type with no view injectors of its own.
 */
package com.prinefen.middle;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewComponent;

public abstract class MainApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}
