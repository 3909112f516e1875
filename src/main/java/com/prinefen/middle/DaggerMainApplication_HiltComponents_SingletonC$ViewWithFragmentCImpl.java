/*
 * View-level component that belongs to a fragment; it keeps references to all four ancestor
 * components and to itself and declares no methods of its own. Because it holds the fragment
 * component, it sits one level deeper than the view component built under an activity alone.
 */
package com.prinefen.middle;

import android.view.View;

final class DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends MainApplication_HiltComponents$ViewWithFragmentC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;

   /**
    * Stores the four parents exactly as the builder passed them; the builder has already checked
    * that a view was supplied.
    */
   public DaggerMainApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
       DaggerMainApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View viewParam) {
     this.singletonCImpl = singletonCImpl;
     this.activityRetainedCImpl = activityRetainedCImpl;
     this.activityCImpl = activityCImpl;
     this.fragmentCImpl = fragmentCImpl;
   }
 }
