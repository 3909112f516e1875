/*
 * One Runnable type serves several unrelated jobs, selected by caseIndex and fed from two untyped
 * object slots plus an int. Cases 0 and 1 hand a list and a device to a playlist-deletion routine.
 * Cases 2 to 5 pass an encoder object, an OpenCV Mat and a frame index to the matching encoder.
 * Every other value delivers a result object to the callback of a BinWriterHolder. Each
 * constructor fills the slots in the layout that the chosen case later casts back, so the kind and
 * the object types must agree.
 */
package com.prinefen.middle.core.device;

import com.prinefen.middle.transcode.makebin.Make360BinOpenCV4;
import com.prinefen.middle.transcode.makebin.MakeBin;
import com.prinefen.middle.transcode.makebin.MakeP11BinOpenCV4;
import com.prinefen.middle.transcode.makebin.MakeV20BinOpenCV4;
import com.prinefen.middle.transcode.makebin.MakeV32BinOpenCV4;

import java.util.List;

import org.opencv.core.Mat;

import writer.BinWriterHolder;

public final class DeviceBinTask implements Runnable {
    public final int caseIndex;
    public final int index;
    public final Object primary;
    public final Object secondary;

    /**
     * The third parameter is the case selector and the first is the int index, so (3, list, 0,
     * device) runs case 0 with index 3.
     */
    public DeviceBinTask(int i, Object obj, int kind, Object other) {
        this.caseIndex = kind;
        this.index = i;
        this.primary = obj;
        this.secondary = other;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MiniDevice.runDeletePlayList(this.index, (List) this.primary, (MiniDevice) this.secondary);
                return;
            case 1:
                P11Device.deletePlayListTask(this.index, (List) this.primary, (P11Device) this.secondary);
                return;
            case 2:
                Make360BinOpenCV4.encodeFrame((Make360BinOpenCV4) this.primary, (Mat) this.secondary, this.index);
                return;
            case 3:
                MakeP11BinOpenCV4.encodeFrame(this.index, (MakeP11BinOpenCV4) this.primary, (Mat) this.secondary);
                return;
            case 4:
                MakeV20BinOpenCV4.encodeFrame((MakeV20BinOpenCV4) this.primary, (Mat) this.secondary, this.index);
                return;
            case 5:
                MakeV32BinOpenCV4.processFrameTask((MakeV32BinOpenCV4) this.primary, (Mat) this.secondary, this.index);
                return;
            default:
                BinWriterHolder binWriterHolder = (BinWriterHolder) this.primary;
                Object obj = this.secondary;
                binWriterHolder.callback.onResult(this.index, obj);
                return;
        }
    }

    /**
     * Used for encoder jobs, where kind must be 2 to 5 and match the concrete MakeBin subclass, or
     * the cast in run throws ClassCastException.
     */
    public DeviceBinTask(MakeBin bin, Mat mat, int i, int kind) {
        this.caseIndex = kind;
        this.primary = bin;
        this.secondary = mat;
        this.index = i;
    }

    /**
     * Fixed at 6, which falls into the default branch of run and reaches the holder's callback.
     */
    public DeviceBinTask(BinWriterHolder holder, int i, Object obj) {
        this.caseIndex = 6;
        this.primary = holder;
        this.index = i;
        this.secondary = obj;
    }
}
