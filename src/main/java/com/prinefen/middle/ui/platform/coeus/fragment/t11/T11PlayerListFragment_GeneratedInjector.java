/*
 * Contract the component fulfils so Hilt_T11PlayerListFragment.inject can cast to it and inject a
 * T11PlayerListFragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.t11;

public interface T11PlayerListFragment_GeneratedInjector {
  void injectT11PlayerListFragment(T11PlayerListFragment t11PlayerListFragment);
}
