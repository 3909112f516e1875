/*
 * Contract the component satisfies so Hilt_T11HomeFragment.inject can cast to it and inject a
 * T11HomeFragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

public interface T11HomeFragment_GeneratedInjector {
  void injectT11HomeFragment(T11HomeFragment t11HomeFragment);
}
