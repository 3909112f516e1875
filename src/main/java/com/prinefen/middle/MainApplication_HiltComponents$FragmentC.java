/*
 * Abstract fragment-level component type listing twelve fragment injector interfaces. They cover
 * the main Coeus fragment, advanced options, Bluetooth, cloud, the matrix angle, console, list and
 * setting screens, the player list, settings, and the T11 home and player list fragments.
 * Alongside these it implements Hilt's FragmentComponent and the default view-model factory entry
 * point. One component type therefore carries an inject method for each of these fragments.
 */
package com.prinefen.middle;

import com.prinefen.middle.ui.platform.coeus.fragment.CoeusFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.CoeusSettingFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11HomeFragment_GeneratedInjector;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment that needs injection and is not among these injector interfaces gets no inject method
 * from this component type.
 */
public abstract class MainApplication_HiltComponents$FragmentC implements CoeusFragment_GeneratedInjector, AdvancedOptionFragment_GeneratedInjector, CoeusBluetoothFragment_GeneratedInjector, CoeusCloudFragment_GeneratedInjector, AngleAdjustFragment_GeneratedInjector, MatrixConsoleFragment_GeneratedInjector, MatrixListFragment_GeneratedInjector, MatrixSettingFragment_GeneratedInjector, CoeusPlayerListFragment_GeneratedInjector, CoeusSettingFragment_GeneratedInjector, T11HomeFragment_GeneratedInjector, T11PlayerListFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
