/*
 * Lets one RealPathCallback class stand for many static builder-configuring functions across the
 * home and Coeus screens, with the target fixed by the index given at construction. invoke casts
 * its argument to the builder type that target expects, either ConfirmDialogBuilder or
 * OptionsBuilder, and returns whatever the target returns. Unlike HomeFragmentActionFunction, this
 * class holds no fragment, so every target here is called with the builder alone.
 */
package com.prinefen.middle.ui.home;

import builder.OptionsBuilder;
import callback.RealPathCallback;
import dialog.ConfirmDialogBuilder;

import com.prinefen.middle.ui.platform.coeus.fragment.advanced.AdvancedOptionFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.bluetooth.CoeusBluetoothFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.cloud.CoeusCloudFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.add.MatrixAddActivity;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.console.MatrixConsoleFragment$gotoCamera$1;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixCutingFragment$onChooseVideo$1;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.MatrixVideoFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment$onChooseVideo$1;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab2VideoFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.list.MatrixListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment$chooseMedia$1;
import com.prinefen.middle.ui.platform.coeus.fragment.playlist.CoeusPlayerListFragment$gotoCamera$1;

/**
 * Routes one callback to one of several dialog and option configuration functions, chosen by index.
 */
public final class IndexedFunctionDispatcher implements RealPathCallback {
    /**
     * Fixed at construction and never changed, so one instance always dispatches to the same
     * target.
     */
    public final int index;

    public IndexedFunctionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices 0 to 28 each have their own case, and any other value, including a negative one,
        // goes to default. For example, index 12 casts the argument to OptionsBuilder and returns
        // the result of MatrixAddActivity.configureOptions on it.
        switch (this.index) {
            // Cases 0 and 1 reach the same two HomeFragment helpers as HomeFragmentActionFunction,
            // but through configure, which takes no fragment.
            case 0:
                return HomeFragment$gotoCamera$1.configure((ConfirmDialogBuilder) obj);
            case 1:
                return HomeFragment$onMenuClick$1.configure((ConfirmDialogBuilder) obj);
            case 2:
                return AdvancedOptionFragment.prepareDialog((ConfirmDialogBuilder) obj);
            case 3:
                return AdvancedOptionFragment.configureDialog((ConfirmDialogBuilder) obj);
            case 4:
                return CoeusBluetoothFragment.configureDialog((ConfirmDialogBuilder) obj);
            case 5:
                return CoeusCloudFragment.prepareDialog((ConfirmDialogBuilder) obj);
            case 6:
                return CoeusCloudFragment.configureDialog((ConfirmDialogBuilder) obj);
            case 7:
                return CoeusCloudFragment.setupDialog((ConfirmDialogBuilder) obj);
            case 8:
                return CoeusCloudFragment.initDialog((ConfirmDialogBuilder) obj);
            case 9:
                return CoeusCloudFragment.applyDialogOptions((ConfirmDialogBuilder) obj);
            case 10:
                return CoeusCloudFragment.buildDialogOptions((ConfirmDialogBuilder) obj);
            // Cases 11, 12, 13, 15, 19, 21 and 22 expect an OptionsBuilder, and all other cases
            // expect a ConfirmDialogBuilder. An argument that is not of the expected type throws
            // ClassCastException.
            case 11:
                return MatrixAddActivity.prepareOptions((OptionsBuilder) obj);
            case 12:
                return MatrixAddActivity.configureOptions((OptionsBuilder) obj);
            case 13:
                return MatrixAddActivity.setupOptions((OptionsBuilder) obj);
            // MatrixConsoleFragment is reached through four indices, 14 to 17, which switch
            // between the two builder types, so callers must pair each index with the matching
            // builder.
            case 14:
                return MatrixConsoleFragment.prepareDialog((ConfirmDialogBuilder) obj);
            case 15:
                return MatrixConsoleFragment.configureOptions((OptionsBuilder) obj);
            case 16:
                return MatrixConsoleFragment.setupDialog((ConfirmDialogBuilder) obj);
            case 17:
                return MatrixConsoleFragment$gotoCamera$1.configure((ConfirmDialogBuilder) obj);
            case 18:
                return MatrixCutingFragment$onChooseVideo$1.configure((ConfirmDialogBuilder) obj);
            case 19:
                return MatrixVideoFragment.configureOptions((OptionsBuilder) obj);
            case 20:
                return Tab1CutFragment$onChooseVideo$1.configure((ConfirmDialogBuilder) obj);
            case 21:
                return Tab2VideoFragment.configureOptions((OptionsBuilder) obj);
            case 22:
                return MatrixListFragment.configureOptions((OptionsBuilder) obj);
            case 23:
                return MatrixSettingFragment.configureDialog((ConfirmDialogBuilder) obj);
            case 24:
                return CoeusPlayerListFragment.prepareDialog((ConfirmDialogBuilder) obj);
            case 25:
                return CoeusPlayerListFragment.configureDialog((ConfirmDialogBuilder) obj);
            case 26:
                return CoeusPlayerListFragment.setupDialog((ConfirmDialogBuilder) obj);
            case 27:
                return CoeusPlayerListFragment.initDialog((ConfirmDialogBuilder) obj);
            case 28:
                return CoeusPlayerListFragment$chooseMedia$1.configure((ConfirmDialogBuilder) obj);
            // Every index outside 0 to 28, such as 29 or -1, lands here and configures a
            // ConfirmDialogBuilder through CoeusPlayerListFragment$gotoCamera$1.
            default:
                return CoeusPlayerListFragment$gotoCamera$1.configure((ConfirmDialogBuilder) obj);
        }
    }
}
