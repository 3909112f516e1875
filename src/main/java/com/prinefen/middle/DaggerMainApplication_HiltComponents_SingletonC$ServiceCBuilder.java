/*
 * Takes the Service that a service-level component needs and builds that component directly under
 * the singleton component, with no activity-level parents. service(...) must be called before
 * build(), which otherwise fails its builder check.
 */
package com.prinefen.middle;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

final class DaggerMainApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

   /**
    * Null until service(...) stores a non-null value.
    */
   private Service service;

   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
       int unused) {
     this(singletonCImpl);
   }

   private DaggerMainApplication_HiltComponents_SingletonC$ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
     this.singletonCImpl = singletonCImpl;
   }

   public DaggerMainApplication_HiltComponents_SingletonC$ServiceCBuilder service(Service service) {
     this.service = Objects.requireNonNull(service);
     return this;
   }

   public MainApplication_HiltComponents$ServiceC build() {
     Preconditions.checkBuilderRequirement(service, Service.class);
     // Only the singleton parent and the service are passed on; the builder check above has
     // already ruled out a missing service.
     return new DaggerMainApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
   }
 }
