/*
 * Root of the component chain: it has no parent and creates builders for the activity-retained and
 * service components, passing itself as their singleton parent. Its inject method for the
 * application has an empty body, and getDisableFragmentGetContextFix returns an empty set on every
 * call. Every other component in this package reaches this instance through its singletonCImpl
 * field.
 */
package com.prinefen.middle;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

final class DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl extends MainApplication_HiltComponents$SingletonC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

   public DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl() {
   }

   @Override
   public void injectMainApplication(MainApplication mainApplication) {
   }

   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
     return ImmutableSet.of();
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
     // Returns a new builder on each call, so each retained component gets its own builder.
     return new DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, 0);
   }

   public ServiceComponentBuilder serviceComponentBuilder() {
     return new DaggerMainApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, 0);
   }
 }
