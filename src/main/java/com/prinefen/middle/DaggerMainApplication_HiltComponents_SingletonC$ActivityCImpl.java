/*
 * Activity-level component that links the singleton and activity-retained parents to the child
 * components built beneath it. Fragment and view builders receive this instance as their activity
 * parent. View-model builders get only the singleton and retained parents, so view models hang off
 * the retained component and not off a single activity. The three inject methods have empty
 * bodies, so the activities passed to them get no fields set here.
 */
package com.prinefen.middle;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import com.prinefen.middle.ui.activity.MainActivity;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperActivity;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;

final class DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl extends MainApplication_HiltComponents$ActivityC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   /**
    * Self-reference, handed to the fragment and view builders as their activity parent.
    */
   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

   public DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       Activity activityParam) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
   }

   @Override
   public void injectDeveloperActivity(DeveloperActivity developerActivity) {
   }

   @Override
   public void injectMainActivity(MainActivity mainActivity) {
   }

   @Override
   public void injectMatrixAddActivity(MatrixAddActivity matrixAddActivity) {
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
     // Each call returns a new builder carrying this activity and its two parents; the trailing 0
     // selects the public forwarding constructor.
     return new DaggerMainApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
     // The key map and the view-model builder are both made anew on each call, so nothing is
     // cached between calls.
     return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerMainApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
   }

   /**
    * Builds the same kind of view-model builder that is passed into the factory above, but without
    * going through the factory.
    */
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
     return new DaggerMainApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
   }

   /**
    * Returns the six view-model class names, each mapped to TRUE, and presents that name-keyed map
    * under Class keys. buildOrThrow throws IllegalArgumentException if two name constants are
    * equal, so a duplicate fails here instead of being overwritten. For example, adding a seventh
    * entry that reuses one of the six names would make every call to this method throw.
    */
   public Map<Class<?>, Boolean> getViewModelKeys() {
     // Map builder with room for six key/value pairs.
     ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(6);
     builder.put(AdvancedOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.TRUE);
     builder.put(CoeusCloudViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.TRUE);
     builder.put(CoeusPlayListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.TRUE);
     builder.put(DeveloperViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.TRUE);
     builder.put(SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.TRUE);
     builder.put(T11PlayListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, Boolean.TRUE);
     ImmutableMap<String, Boolean> map = builder.buildOrThrow();
     return LazyClassKeyMap.of(map);
   }

   /**
    * View components built here get this activity component as their parent but no fragment
    * parent.
    */
   public ViewComponentBuilder viewComponentBuilder() {
     return new DaggerMainApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
   }
 }
