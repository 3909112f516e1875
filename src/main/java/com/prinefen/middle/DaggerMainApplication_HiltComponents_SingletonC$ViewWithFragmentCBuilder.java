/*
 * Collects the View for a view-level component that is attached to a fragment, and builds it with
 * four parents: singleton, activity-retained, activity and fragment. view(...) must be called
 * before build(), which checks that it was set. Instances come from
 * FragmentCImpl.viewWithFragmentComponentBuilder(), which makes a new builder for each call.
 */
package com.prinefen.middle;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

final class DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

   /**
    * Null until view(...) is called; because the setter refuses null, the field is null only if
    * that call was skipped.
    */
   private View view;

   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, int unused) {
     this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
   }

   /**
    * All four parent references are final, so every component built by this builder gets the
    * fragment parent given here.
    */
   private DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
     this.activityCImpl = activityCImpl;
     this.fragmentCImpl = fragmentCImpl;
   }

   public DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(View view) {
     // requireNonNull makes a null view fail at this call, not at build().
     this.view = Objects.requireNonNull(view);
     return this;
   }

   public MainApplication_HiltComponents$ViewWithFragmentC build() {
     Preconditions.checkBuilderRequirement(view, View.class);
     // Differs from the activity-only view builder by passing the fragment component as an extra
     // parent.
     return new DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
   }
 }
