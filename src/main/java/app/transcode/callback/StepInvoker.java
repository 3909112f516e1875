/*
 * Implements the two-argument progress callback. Each (UploadState, Integer) pair becomes a call
 * to a static handler, either on FFmpegTranscodeToolKit or on one of six bin-making classes. The
 * kind fixed at construction selects the handler and decides how the two untyped fields are cast.
 * The shared TranscodeParameter is passed to every handler unchanged, and the handler's return
 * value becomes the result of invoke.
 */
package app.transcode.callback;

import com.prinefen.middle.core.event.TranscodeEvent;
import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit;
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter;
import com.prinefen.middle.transcode.makebin.Make360BinOpenCV4;
import com.prinefen.middle.transcode.makebin.MakeP11BinOpenCV4;
import com.prinefen.middle.transcode.makebin.MakeP20BinFromRaw;
import com.prinefen.middle.transcode.makebin.MakeP20BinOpenCV4;
import com.prinefen.middle.transcode.makebin.MakeV20BinOpenCV4;
import com.prinefen.middle.transcode.makebin.MakeV32BinOpenCV4;

import functions.ThreeArgFunction;
import functions.TwoArgCallback;

public final class StepInvoker implements TwoArgCallback {
    public final int kind;
    /**
     * For kind 0 this is the FFmpegTranscodeToolKit; for every other kind it is a ThreeArgFunction
     * passed as the handler's first argument.
     */
    public final Object first;
    /**
     * For kind 0 a TranscodeEvent. Otherwise it is the instance matching kind: 1
     * Make360BinOpenCV4, 2 MakeP11BinOpenCV4, 3 MakeP20BinFromRaw, 4 MakeP20BinOpenCV4, 5
     * MakeV20BinOpenCV4, and any other value MakeV32BinOpenCV4.
     */
    public final Object second;
    public final TranscodeParameter parameter;

    public StepInvoker(Object first, Object second, TranscodeParameter parameter, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.parameter = parameter;
    }

    @Override
    public final Object invoke(Object state, Object progress) {
        // state and progress are cast without checks, so callers must pass an UploadState and an
        // Integer (or null). Any other type throws ClassCastException before a handler runs.
        switch (this.kind) {
            case 0:
                return FFmpegTranscodeToolKit.postTranscodeEvent((FFmpegTranscodeToolKit) this.first, (TranscodeEvent) this.second, this.parameter, (UploadState) state, (Integer) progress);
            case 1:
                return Make360BinOpenCV4.onTranscodeState((ThreeArgFunction) this.first, (Make360BinOpenCV4) this.second, this.parameter, (UploadState) state, (Integer) progress);
            case 2:
                return MakeP11BinOpenCV4.onTranscodeState((ThreeArgFunction) this.first, (MakeP11BinOpenCV4) this.second, this.parameter, (UploadState) state, (Integer) progress);
            case 3:
                return MakeP20BinFromRaw.onTranscodeState((ThreeArgFunction) this.first, (MakeP20BinFromRaw) this.second, this.parameter, (UploadState) state, (Integer) progress);
            case 4:
                return MakeP20BinOpenCV4.onTranscodeStateChanged((ThreeArgFunction) this.first, (MakeP20BinOpenCV4) this.second, this.parameter, (UploadState) state, (Integer) progress);
            case 5:
                return MakeV20BinOpenCV4.onTranscodeState((ThreeArgFunction) this.first, (MakeV20BinOpenCV4) this.second, this.parameter, (UploadState) state, (Integer) progress);
            default:
                return MakeV32BinOpenCV4.transformCallback((ThreeArgFunction) this.first, (MakeV32BinOpenCV4) this.second, this.parameter, (UploadState) state, (Integer) progress);
        }
    }
}
