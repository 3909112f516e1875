/*
 * Fragment-level component for twelve fragment types that sits under an activity component. Its
 * inject methods all have empty bodies, so the fragments passed to them get no fields set.
 * View-model factory lookups are handed to the parent activity component, so a fragment sees the
 * same view-model keys as its activity. It also passes itself, along with its three parents, to
 * builders for views that belong to a fragment.
 */
package com.prinefen.middle;

import androidx.fragment.app.Fragment;

import com.prinefen.middle.ui.platform.coeus.fragment.CoeusFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle.AngleAdjustFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.CoeusSettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11HomeFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl extends MainApplication_HiltComponents$FragmentC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   /**
    * Self-reference, passed as the fragment parent to each view-with-fragment builder.
    */
   private final DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

   public DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragmentParam) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
     this.activityCImpl = activityCImpl;
   }

   /**
    * This method and the eleven inject methods below have empty bodies, so calling them changes
    * nothing on the fragment passed in.
    */
   @Override
   public void injectAdvancedOptionFragment(AdvancedOptionFragment advancedOptionFragment) {
   }

   @Override
   public void injectAngleAdjustFragment(AngleAdjustFragment angleAdjustFragment) {
   }

   @Override
   public void injectCoeusBluetoothFragment(CoeusBluetoothFragment coeusBluetoothFragment) {
   }

   @Override
   public void injectCoeusCloudFragment(CoeusCloudFragment coeusCloudFragment) {
   }

   @Override
   public void injectCoeusFragment(CoeusFragment coeusFragment) {
   }

   @Override
   public void injectCoeusPlayerListFragment(CoeusPlayerListFragment coeusPlayerListFragment) {
   }

   @Override
   public void injectCoeusSettingFragment(CoeusSettingFragment coeusSettingFragment) {
   }

   @Override
   public void injectMatrixConsoleFragment(MatrixConsoleFragment matrixConsoleFragment) {
   }

   @Override
   public void injectMatrixListFragment(MatrixListFragment matrixListFragment) {
   }

   @Override
   public void injectMatrixSettingFragment(MatrixSettingFragment matrixSettingFragment) {
   }

   @Override
   public void injectT11HomeFragment(T11HomeFragment t11HomeFragment) {
   }

   @Override
   public void injectT11PlayerListFragment(T11PlayerListFragment t11PlayerListFragment) {
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
     // Delegates to the activity component, which builds a new key map and a new view-model
     // builder on each call.
     return activityCImpl.getHiltInternalFactoryFactory();
   }

   public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
     // Each call returns a new builder tied to this fragment and its three parents; the trailing 0
     // selects the public constructor.
     return new DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
   }
 }
