package com.prinefen.middle;

import scopes.TranscodeCallback;

import componentmanager.ActivityRetainedEntryPoint;
import componentmanager.PermissionCallback;

import generated.ShutdownListener;

/**
 * Hilt component that survives configuration changes of an activity.
 */
public abstract class MainApplication_HiltComponents$ActivityRetainedC implements TranscodeCallback, ActivityRetainedEntryPoint, PermissionCallback, ShutdownListener {
}
