package com.prinefen.middle;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

/**
 * Collects the View for a view-level component that is attached to an activity, not to a fragment,
 * and builds it with the three parent components it holds. view(...) must be set before build().
 * Instances come from ActivityCImpl.viewComponentBuilder(), one new builder for each call.
 */
final class DaggerMainApplication_HiltComponents_SingletonC$ViewCBuilder implements ViewComponentBuilder {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   /**
    * Null until view(...) is called; because the setter refuses null, the field is null only if
    * that call was skipped.
    */
   private View view;

   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int unused) {
     this(singletonCImpl, activityRetainedCImpl, activityCImpl);
   }

   /**
    * Stores the three parents as given; they are final, so every component built by this builder
    * gets the same parents.
    */
   private DaggerMainApplication_HiltComponents_SingletonC$ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
     this.activityCImpl = activityCImpl;
   }

   public DaggerMainApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
     this.view = Objects.requireNonNull(view);
     return this;
   }

   public MainApplication_HiltComponents$ViewC build() {
     Preconditions.checkBuilderRequirement(view, View.class);
     // Passes the view on with the singleton, retained and activity parents; this path has no
     // fragment parent.
     return new DaggerMainApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
   }
 }
