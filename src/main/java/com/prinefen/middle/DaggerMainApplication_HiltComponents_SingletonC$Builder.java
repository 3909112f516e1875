package com.prinefen.middle;

/**
 * Holds no state. Outside this class it can only be created through the int constructor.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC$Builder {
   // Accessor constructor; the int argument is ignored.
   public DaggerMainApplication_HiltComponents_SingletonC$Builder(int unused) {
     this();
   }

   private DaggerMainApplication_HiltComponents_SingletonC$Builder() {
   }
 }
