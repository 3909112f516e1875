package com.prinefen.middle;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Set;

import app.util.immutable.f_2;
import app.util.immutable.m_2;

/**
 * Root of the component chain. Every builder it creates receives this same instance as its
 * singleton parent.
 */
final class DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl extends MainApplication_HiltComponents$SingletonC {
   private final DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

   public DaggerMainApplication_HiltComponents_SingletonC$SingletonCImpl() {
   }

   @Override
   public void injectMainApplication(MainApplication mainApplication) {
   }

   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
     // Reading the static field makes sure f_2 is initialized.
     int unused = f_2.l;
     return m_2.n;
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
     // Returns a new builder on every call. The builders share only this root.
     return new DaggerMainApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, 0);
   }

   public ServiceComponentBuilder serviceComponentBuilder() {
     return new DaggerMainApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, 0);
   }
 }
