/*
 * Adapts a three-argument upload-state callback to one of two static fragment handlers, chosen by
 * the selector fixed at construction. The untyped arguments are cast to an UploadState, an Integer
 * unboxed to int and a Boolean unboxed to boolean. They are passed on with the captured crop
 * parameter and fragment, and the handler's result is returned unchanged.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut;

import androidx.fragment.app.e0_2;

import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.CropParameter;

import functions.ThreeArgFunction;

public final class MatrixCutStateCallback implements ThreeArgFunction {
    // Selects which fragment callback this instance forwards to; the captured fragment's type depends on it.
    public final int switching_field;
    public final CropParameter cropParameter;
    public final e0_2 fragment;

    /**
     * The caller must pair the selector with a matching fragment: 0 needs a MatrixVideoFragment,
     * any other value a MatrixCutingFragment.
     */
    public MatrixCutStateCallback(e0_2 e0_2Fragment, CropParameter cropParameter, int i) {
        this.switching_field = i;
        this.fragment = e0_2Fragment;
        this.cropParameter = cropParameter;
    }

    @Override // functions.ThreeArgFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Only 0 takes the first branch; every other value, not just 1, falls to the default
        // branch.
        switch (switching_field) {
            case 0:
                // Throws ClassCastException here if the captured fragment is not a
                // MatrixVideoFragment.
                MatrixVideoFragment matrixVideoFragment = (MatrixVideoFragment) this.fragment;
                UploadState uploadState = (UploadState) obj;
                // Unboxing throws NullPointerException if the second or third argument is null.
                int intValue = ((Integer) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                return MatrixVideoFragment$doUpload$2.onUploadStateChanged(matrixVideoFragment, this.cropParameter, uploadState, intValue, booleanValue);
            default:
                MatrixCutingFragment matrixCutingFragment = (MatrixCutingFragment) this.fragment;
                UploadState uploadState2 = (UploadState) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                return MatrixCutingFragment.onUploadStageChanged(matrixCutingFragment, this.cropParameter, uploadState2, intValue2, booleanValue2);
        }
    }
}
