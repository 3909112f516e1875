/*
 * Routes a four-argument callback to one of three static handlers, passing the stored fragment and
 * extra object first: id 0 handles a device pick in MatrixConsoleFragment, id 1 runs
 * Tab1CutFragment's cut callback with a CropParameter, and any other id handles a device pick in
 * MatrixSettingFragment.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import androidx.fragment.app.Fragment;

import com.prinefen.middle.model.MatrixDeviceModel;
import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.CropParameter;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut.offline.Tab1CutFragment;
import com.prinefen.middle.ui.platform.coeus.fragment.matrix.setting.MatrixSettingFragment;
import com.skydoves.powerspinner.PowerSpinnerView;

// Four-argument callback shared by several fragments; the id selects the body.
public final class MatrixConsoleDelegate4 implements q9.e_2 { public final int arity; public final Fragment fragment; public final Object p1;
    public MatrixConsoleDelegate4(Fragment fragment, Object p1, int arity) { this.arity = arity; this.fragment = fragment; this.p1 = p1; }

    @Override public final Object h(Object first, Object second, Object third, Object fourth) {
        switch (this.arity) {
            // In the device-pick cases the values arrive as Integer, MatrixDeviceModel, Integer,
            // MatrixDeviceModel; a fragment or argument of the wrong class for the chosen id
            // throws ClassCastException.
            case 0: return MatrixConsoleFragment.onDeviceSelected((MatrixConsoleFragment)this.fragment, (PowerSpinnerView)this.p1, (Integer)first, (MatrixDeviceModel)second, (Integer)third, (MatrixDeviceModel)fourth);
            case 1: return Tab1CutFragment.invokeDoCutCallback((Tab1CutFragment)this.fragment, (CropParameter)this.p1, (UploadState)first, (Integer)second, (Integer)third, (Integer)fourth);
            default: return MatrixSettingFragment.onDeviceSelected((MatrixSettingFragment)this.fragment, (PowerSpinnerView)this.p1, (Integer)first, (MatrixDeviceModel)second, (Integer)third, (MatrixDeviceModel)fourth);
        }
    }
}
