/*
 * Collects the Fragment that a fragment-level component needs and builds it with the singleton,
 * activity-retained and activity components it was handed. fragment(...) must be called before
 * build(), which checks that the fragment was set. Each builder comes from
 * ActivityCImpl.fragmentComponentBuilder(), so every fragment component built from it has that
 * activity component as its parent.
 */
package com.prinefen.middle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

final class DaggerMainApplication_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   /**
    * Null until fragment(...) is called; because the setter refuses null, the field is null only
    * if that call was skipped.
    */
   private Fragment fragment;

   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int unused) {
     this(singletonCImpl, activityRetainedCImpl, activityCImpl);
   }

   /**
    * Stores the three parents as given; they are final, so one builder always targets the same
    * parents.
    */
   private DaggerMainApplication_HiltComponents_SingletonC$FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
     this.activityCImpl = activityCImpl;
   }

   @Override
   public DaggerMainApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(Fragment fragment) {
     // requireNonNull makes a null fragment fail at this call, not at build().
     this.fragment = Objects.requireNonNull(fragment);
     return this;
   }

   @Override
   public MainApplication_HiltComponents$FragmentC build() {
     Preconditions.checkBuilderRequirement(fragment, Fragment.class);
     // Passes the fragment on to the component constructor together with all three parents.
     return new DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
   }
 }
