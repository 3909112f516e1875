/*
 * View-model component that serves six view-model types through providers keyed by class.
 * initialize fills six provider fields, each a SwitchingProvider with its own id from 0 to 5, and
 * getHiltViewModelMap places those providers in a map keyed by each view model's class name. Each
 * get() on one of these providers creates a new view model through the matching switch case, since
 * no wrapper reuses instances. The constructor must run initialize before any map call, because
 * the provider fields start out null.
 */
package com.prinefen.middle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.hilt.android.ViewModelLifecycle;

import java.util.Map;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

final class DaggerMainApplication_HiltComponents_SingletonC$ViewModelCImpl extends MainApplication_HiltComponents$ViewModelC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   /**
    * Self-reference, passed to every SwitchingProvider created in initialize.
    */
   private final DaggerMainApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

   /**
    * This field and the five below use the raw Provider type and stay null until initialize runs;
    * each holds a SwitchingProvider whose id follows the field order, 0 for this one through 5 for
    * t11PlayListViewModelProvider.
    */
   Provider advancedOptionViewModelProvider;

   Provider coeusCloudViewModelProvider;

   Provider coeusPlayListViewModelProvider;

   Provider developerViewModelProvider;

   Provider settingViewModelProvider;

   Provider t11PlayListViewModelProvider;

   public DaggerMainApplication_HiltComponents_SingletonC$ViewModelCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;

     initialize(savedStateHandleParam, viewModelLifecycleParam);

   }

   @SuppressWarnings("unchecked")
   private void initialize(final SavedStateHandle savedStateHandleParam,
       final ViewModelLifecycle viewModelLifecycleParam) {
     // Ids here must match the cases in SwitchingProvider.get(): giving this field id 1 instead of
     // 0 would make the AdvancedOptionViewModel key create a CoeusCloudViewModel.
     this.advancedOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
     this.coeusCloudViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
     this.coeusPlayListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
     this.developerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
     this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
     this.t11PlayListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
   }

   /**
    * Returns an empty map on every call, so none of the six view-model types has an entry here.
    */
   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
     return ImmutableMap.of();
   }

   /**
    * Builds a new map on every call from the six provider fields, keyed by class name, and
    * presents it under Class keys. The providers themselves are not copied, so every map returned
    * by this component shares the same six provider objects. buildOrThrow throws
    * IllegalArgumentException on a repeated name instead of keeping the last value.
    */
   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
     // Map builder with room for six key/value pairs.
     ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(6);
     builder.put(AdvancedOptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, advancedOptionViewModelProvider);
     builder.put(CoeusCloudViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, coeusCloudViewModelProvider);
     builder.put(CoeusPlayListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, coeusPlayListViewModelProvider);
     builder.put(DeveloperViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, developerViewModelProvider);
     builder.put(SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingViewModelProvider);
     builder.put(T11PlayListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, t11PlayListViewModelProvider);
     ImmutableMap<String, javax.inject.Provider<ViewModel>> map = builder.buildOrThrow();
     return LazyClassKeyMap.of(map);
   }

   /**
    * Lets the six view-model bindings share one provider class, telling them apart by the id fixed
    * at construction.
    */
   public static final class SwitchingProvider<T> implements Provider<T> {
     private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

     private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

     private final DaggerMainApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

     private final int id;

     public SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
         DaggerMainApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
       this.singletonCImpl = singletonCImpl;
       this.activityRetainedCImpl = activityRetainedCImpl;
       this.viewModelCImpl = viewModelCImpl;
       this.id = id;
     }

     @SuppressWarnings("unchecked")
     @Override
     public T get() {
       // Every case calls a no-argument constructor, so each get() returns a new instance; for
       // example, two get() calls on id 3 return two separate DeveloperViewModel objects.
       switch (id) {
         case 0: // com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionViewModel 
         return (T) new AdvancedOptionViewModel();

         case 1: // com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudViewModel 
         return (T) new CoeusCloudViewModel();

         case 2: // com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayListViewModel 
         return (T) new CoeusPlayListViewModel();

         case 3: // com.prinefen.middle.ui.platform.coeus.fragment.developer.DeveloperViewModel 
         return (T) new DeveloperViewModel();

         case 4: // com.prinefen.middle.ui.platform.coeus.fragment.setting.SettingViewModel 
         return (T) new SettingViewModel();

         case 5: // com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayListViewModel 
         return (T) new T11PlayListViewModel();

         // Ids outside 0 to 5 throw AssertionError carrying the id; for example, an id of 6 passes
         // construction but fails here at the first get().
         default: throw new AssertionError(id);
       }
     }
   }
 }
