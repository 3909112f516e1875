/*
 * Collects the Activity that an activity-level component needs, then builds that component with
 * the singleton and activity-retained components this builder was given. Callers must call
 * activity(...) before build(), because build() rejects a builder whose activity was never set.
 */
package com.prinefen.middle;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

final class DaggerMainApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   /**
    * Stays null until activity(...) is called, and build() checks it before creating the
    * component.
    */
   private Activity activity;

   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int unused) {
     this(singletonCImpl, activityRetainedCImpl);
   }

   /**
    * Stores the two parent components as given; the public constructor above forwards here.
    */
   private DaggerMainApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
   }

   @Override
   public DaggerMainApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
     // requireNonNull throws NullPointerException right away, so a null activity fails here and
     // not later inside build().
     this.activity = Objects.requireNonNull(activity);
     return this;
   }

   @Override
   public MainApplication_HiltComponents$ActivityC build() {
     // Throws if activity(...) was skipped, so no component is ever built without its activity.
     Preconditions.checkBuilderRequirement(activity, Activity.class);
     return new DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
   }
 }
