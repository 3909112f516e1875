/*
 * Routes a single value to one of three static helpers, with the int as selector and the five
 * stored objects as fixed leading arguments: id 0 confirms a rename in MatrixConsoleFragment, id 1
 * calls MakeP20BinFromRaw.sampleColumn, and any other id calls MakeP20BinOpenCV4.fillColumn.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.console;

import com.prinefen.middle.core.device.IDevice;
import com.prinefen.middle.model.PlayListModel;
import com.prinefen.middle.transcode.makebin.MakeP20BinFromRaw;
import com.prinefen.middle.transcode.makebin.MakeP20BinOpenCV4;

import org.opencv.core.Mat;

import r9.p;

// One-argument callback shared by several call sites; the id selects the body.
public final class MatrixConsoleDelegate1 implements q9.b_2 {
    public final int arity;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;

    public MatrixConsoleDelegate1(Object p1, Object p2, Object p3, Object p4, Object p5, int arity) {
        this.arity = arity; this.p1 = p1; this.p2 = p2; this.p3 = p3; this.p4 = p4; this.p5 = p5; }

    @Override public final Object f(Object value) {
        switch (this.arity) {
            case 0: return MatrixConsoleFragment.confirmRename((MatrixConsoleFragment)this.p1, (PlayListModel)this.p2, (z2.b_2)this.p3, (String)this.p4, (IDevice)this.p5, (z2.b_2)value);
            // Cases 1 and default cast p2 and p3 in swapped order (maker then Mat versus Mat then
            // maker), so a caller must fill the slots for its id or the casts throw
            // ClassCastException.
            case 1: return MakeP20BinFromRaw.sampleColumn((double[][][])this.p1, (MakeP20BinFromRaw)this.p2, (Mat)this.p3, (Mat)this.p4, (p)this.p5, (Integer)value);
            default: return MakeP20BinOpenCV4.fillColumn((double[][][])this.p1, (Mat)this.p2, (MakeP20BinOpenCV4)this.p3, (Mat)this.p4, (p)this.p5, (Integer)value);
        }
    }
}
