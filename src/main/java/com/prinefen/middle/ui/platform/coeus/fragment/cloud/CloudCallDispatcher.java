/*
 * Implements q9.b_2 so one object can carry an id and up to three captured values, then route f's
 * argument to one of six static confirm handlers on the cloud, matrix, video, matrix-list and
 * playlist screens. The id chosen at construction fixes which handler runs and how first, second
 * and third are cast, so callers must pass the values in the exact order that handler expects.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.cloud;

import com.prinefen.middle.model.MatrixModel;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.t11.T11PlayerListFragment;

import java.util.List;

import q9.b_2;

/* Dispatches dialog callbacks by id to the captured screen and its values. */
public final class CloudCallDispatcher implements b_2 {

    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The id comes last in the argument list but decides everything; a wrong pairing of id and
     * values is not caught here and only fails with a ClassCastException when f runs.
     */
    public CloudCallDispatcher(Object first, Object second, Object third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object obj) {
        // In every branch obj is cast to z2.b_2 and passed as the handler's last argument, and the
        // handler's return value is handed back unchanged.
        switch (this.id) {
            case 0:
                return CoeusCloudFragment.onCredentialDialogConfirm((CoeusCloudFragment) this.first, (String) this.second, (String) this.third, (z2.b_2) obj);
            case 1:
                // Unlike case 0, the screen here is the second value; the first is the MatrixModel
                // and the third an extra z2.b_2 captured in advance.
                return MatrixAddActivity.onMatrixDialogConfirm((MatrixModel) this.first, (MatrixAddActivity) this.second, (z2.b_2) this.third, (z2.b_2) obj);
            case 2:
                return MatrixVideoFragment.onVideoListDialogConfirm((List) this.first, (z2.b_2) this.second, (MatrixVideoFragment) this.third, (z2.b_2) obj);
            case 3:
                return Tab2VideoFragment.onVideoListDialogConfirm((List) this.first, (z2.b_2) this.second, (Tab2VideoFragment) this.third, (z2.b_2) obj);
            case 4:
                return MatrixListFragment.onMatrixListDialogConfirm((MatrixListFragment) this.first, (List) this.second, (z2.b_2) this.third, (z2.b_2) obj);
            default:
                // Any id other than 0 to 4, including negative ones, ends up here instead of
                // failing.
                return T11PlayerListFragment.onPlayListDialogConfirm((T11PlayerListFragment) this.first, (PlayListModel) this.second, (z2.b_2) this.third, (z2.b_2) obj);
        }
    }
}
