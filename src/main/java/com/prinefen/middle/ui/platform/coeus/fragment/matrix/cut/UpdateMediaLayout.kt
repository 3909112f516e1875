/*
 * Replaces the media container's layout params and requests a layout pass so the new size takes
 * effect.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import android.widget.FrameLayout

internal fun MatrixCutingFragment.updateMediaLayout(
  layoutParams: FrameLayout.LayoutParams
) {
  mBinding.MediaElementLayout.layoutParams = layoutParams
  mBinding.MediaElementLayout.requestLayout()
}
