/*
 * Retained-scope component that owns a single ActivityRetainedLifecycle object. The constructor
 * wires a switching provider wrapped so it yields one instance, and getActivityRetainedLifecycle
 * returns that same instance on every call. activityComponentBuilder passes this component to each
 * activity-level builder, so every activity component built from it shares this retained parent
 * and its lifecycle object.
 */
package com.prinefen.middle;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

final class DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends MainApplication_HiltComponents$ActivityRetainedC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   /**
    * Self-reference, passed to the switching provider and to each activity-level builder.
    */
   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

   /**
    * Package-visible and assigned only in initialize, so it stays null until the constructor has
    * finished.
    */
   Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

   public DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       SavedStateHandleHolder savedStateHandleHolderParam) {
     this.singletonCImpl = singletonCImpl;

     initialize(savedStateHandleHolderParam);

   }

   @SuppressWarnings("unchecked")
   private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
     // Id 0 selects the RetainedLifecycleImpl case in SwitchingProvider.get().
     SwitchingProvider<ActivityRetainedLifecycle> provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0);
     // Double-checked provider around the switching provider: it builds the lifecycle once.
     this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(provider);
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
     return new DaggerMainApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
     // Returns the same object on every call because the field holds the double-checked wrapper;
     // only the first call creates it.
     return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
   }

   /**
    * Creates objects by a numeric id fixed at construction; this component uses id 0 only.
    */
   public static final class SwitchingProvider<T> implements Provider<T> {
     private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

     private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

     private final int id;

     public SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
         DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
         int id) {
       this.singletonCImpl = singletonCImpl;
       this.activityRetainedCImpl = activityRetainedCImpl;
       this.id = id;
     }

     @SuppressWarnings("unchecked")
     @Override
     public T get() {
       // Any id other than 0 throws AssertionError carrying the id; for example, id 1 fails here
       // at get(), not at construction.
       switch (id) {
         case 0:
         return (T) new RetainedLifecycleImpl();

         default: throw new AssertionError(id);
       }
     }
   }
 }
