/*
 * Service-level component that keeps only a reference to the singleton component it was built from
 * and one to itself; it declares no methods of its own.
 */
package com.prinefen.middle;

import android.app.Service;

final class DaggerMainApplication_HiltComponents_SingletonC$ServiceCImpl extends MainApplication_HiltComponents$ServiceC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   private final DaggerMainApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

   public DaggerMainApplication_HiltComponents_SingletonC$ServiceCImpl(
       DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service serviceParam) {
     this.singletonCImpl = singletonCImpl;
   }
 }
