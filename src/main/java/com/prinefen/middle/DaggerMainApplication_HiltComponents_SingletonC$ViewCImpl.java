/*
 * View-level component under an activity that keeps references to its singleton, activity-retained
 * and activity parents and to itself; it declares no methods of its own.
 */
package com.prinefen.middle;

import android.view.View;

final class DaggerMainApplication_HiltComponents_SingletonC$ViewCImpl extends MainApplication_HiltComponents$ViewC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

   /**
    * Stores the three parents as given; the builder has already checked that a view was supplied
    * before this runs.
    */
   public DaggerMainApplication_HiltComponents_SingletonC$ViewCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View viewParam) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
     this.activityCImpl = activityCImpl;
   }
 }
