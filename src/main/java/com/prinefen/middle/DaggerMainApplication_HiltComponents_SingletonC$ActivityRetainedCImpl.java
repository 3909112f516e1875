package com.prinefen.middle;

import b9.a_2;
import b9.c_2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import y8.g_2;

/**
 * Sits between the singleton component and the activity components. Each activity builder it makes
 * gets this instance as its parent.
 */
final class DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends MainApplication_HiltComponents$ActivityRetainedC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   /**
    * Field initializers run before the constructor body, so this is already set when initialize()
    * passes it on.
    */
   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

   c_2 provideActivityRetainedLifecycleProvider;

   public DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       SavedStateHandleHolder savedStateHandleHolderParam) {
     this.singletonCImpl = singletonCImpl;

     // Has to come after singletonCImpl is assigned, because initialize() hands that field to the
     // switching provider.
     initialize(savedStateHandleHolderParam);

   }

   @SuppressWarnings("unchecked")
   private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
     // Id 0 is the only id get() accepts. Any other id throws AssertionError.
     SwitchingProvider<ActivityRetainedLifecycle> provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0);
     // Delegating provider around the switching provider, starting from the a_2.c sentinel.
     a_2 delegatingProvider = new a_2();
     delegatingProvider.b = a_2.c;
     delegatingProvider.a = provider;
     this.provideActivityRetainedLifecycleProvider = delegatingProvider;
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
     return new DaggerMainApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
     // The cast needs the object built for id 0 to be an ActivityRetainedLifecycle; otherwise it
     // throws ClassCastException.
     return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
   }

   public static final class SwitchingProvider<T> implements c_2 {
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
       // Each call with id 0 builds a new object, and the provider keeps no instance of its own.
       switch (id) {
         case 0:
         return (T) new g_2();

         default: throw new AssertionError(id);
       }
     }
   }
 }
