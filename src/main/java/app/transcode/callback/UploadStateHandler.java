/*
 * Wraps a TwoArgCallback so each (UploadState, Integer) update passes through one of four static
 * FFmpegTranscodeToolKit wrappers together with the kit. The kind picks the wrapper, and the
 * wrapper's return value is what invoke returns.
 */
package app.transcode.callback;

import com.prinefen.middle.transcode.UploadState;
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit;

import functions.TwoArgCallback;

public final class UploadStateHandler implements TwoArgCallback {
    public final FFmpegTranscodeToolKit kit;
    public final TwoArgCallback callback;
    public final int kind;

    public UploadStateHandler(FFmpegTranscodeToolKit kit, TwoArgCallback callback, int kind) {
        this.kind = kind;
        this.kit = kit;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object state, Object progress) {
        int i = this.kind;
        UploadState uploadState = (UploadState) state;
        Integer num = (Integer) progress;
        // Kinds 0, 1 and 2 pick the progress, P20 and mini wrappers; 3 and any other value go to
        // the Y1510 wrapper.
        switch (i) {
            case 0:
                return FFmpegTranscodeToolKit.wrapTranscodeProgress(this.kit, this.callback, uploadState, num);
            case 1:
                return FFmpegTranscodeToolKit.wrapP20Callback(this.kit, this.callback, uploadState, num);
            case 2:
                return FFmpegTranscodeToolKit.wrapMiniCallback(this.kit, this.callback, uploadState, num);
            default:
                return FFmpegTranscodeToolKit.wrapY1510Callback(this.kit, this.callback, uploadState, num);
        }
    }
}
