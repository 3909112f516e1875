/*
 * Takes the SavedStateHandleHolder that the activity-retained component needs and builds that
 * component on top of the singleton component. savedStateHandleHolder(...) must be called before
 * build(), which otherwise fails its builder check.
 */
package com.prinefen.middle;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

import dagger.internal.Preconditions;

final class DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   /**
    * Null until set; the setter refuses null, so the field is still null at build time only if the
    * setter was never called.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       int unused) {
     this(singletonCImpl);
   }

   private DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
     this.singletonCImpl = singletonCImpl;
   }

   @Override
   public DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(
       SavedStateHandleHolder savedStateHandleHolder) {
     // requireNonNull makes a null holder fail at this call rather than at build().
     this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
     return this;
   }

   @Override
   public MainApplication_HiltComponents$ActivityRetainedC build() {
     // Throws if the holder was never set, so a retained component is never built without one.
     Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
     return new DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
   }
 }
