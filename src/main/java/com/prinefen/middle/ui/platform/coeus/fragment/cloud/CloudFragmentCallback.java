/*
 * Adapts three CoeusCloudFragment dialog handlers to the q9.b_2 type: id 0 goes to
 * onDialogConfirm, id 1 to onDialogCancel and every other id to onDialogDismiss, each with the
 * stored fragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import q9.b_2;

public final class CloudFragmentCallback implements b_2 {

    public final int id;
    public final CoeusCloudFragment fragment;

    public CloudFragmentCallback(CoeusCloudFragment coeusCloudFragment, int id) {
        this.id = id;
        this.fragment = coeusCloudFragment;
    }

    @Override
    public final Object f(Object obj) {
        // The argument must be a z2.b_2, or the cast throws before any handler runs.
        switch (this.id) {
            case 0:
                return CoeusCloudFragment.onDialogConfirm(this.fragment, (z2.b_2) obj);
            case 1:
                return CoeusCloudFragment.onDialogCancel(this.fragment, (z2.b_2) obj);
            default:
                return CoeusCloudFragment.onDialogDismiss(this.fragment, (z2.b_2) obj);
        }
    }
}
