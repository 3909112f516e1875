/*
 * Collects the two inputs a view-model component needs, a SavedStateHandle and a
 * ViewModelLifecycle, and builds it with the singleton and activity-retained parents. Both setters
 * must be called, in any order, before build(). The builder is created by ActivityCImpl, either
 * inside the factory returned by getHiltInternalFactoryFactory or through
 * getViewModelComponentBuilder.
 */
package com.prinefen.middle;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

final class DaggerMainApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   /**
    * Null until savedStateHandle(...) is called.
    */
   private SavedStateHandle savedStateHandle;

   /**
    * Null until viewModelLifecycle(...) is called.
    */
   private ViewModelLifecycle viewModelLifecycle;

   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int unused) {
     this(singletonCImpl, activityRetainedCImpl);
   }

   private DaggerMainApplication_HiltComponents_SingletonC$ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
   }

   @Override
   public DaggerMainApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(
       SavedStateHandle handle) {
     // requireNonNull makes a null handle fail at this call, not at build().
     this.savedStateHandle = Objects.requireNonNull(handle);
     return this;
   }

   @Override
   public DaggerMainApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(
       ViewModelLifecycle viewModelLifecycle) {
     this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
     return this;
   }

   @Override
   public MainApplication_HiltComponents$ViewModelC build() {
     // The handle is checked before the lifecycle, so if both are missing, the failure reported is
     // the one for the handle.
     Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
     Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
     return new DaggerMainApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
   }
 }
