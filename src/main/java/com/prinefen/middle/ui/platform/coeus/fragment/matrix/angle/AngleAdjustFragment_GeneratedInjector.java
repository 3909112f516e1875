/*
 * Interface the fragment component is cast to, so that it can inject an AngleAdjustFragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.angle;

public interface AngleAdjustFragment_GeneratedInjector {
  void injectAngleAdjustFragment(AngleAdjustFragment angleAdjustFragment);
}
