/*
 * Turns an FFmpegKit session-complete event into a call to one of three static completion
 * handlers, passing on the caller's TwoArgCallback, a CountDownLatch, a toolkit and a
 * StringBuilder. The latch goes to the handler so it can release a thread waiting on the session.
 * The kind chosen at construction decides which handler runs and which toolkit class the stored
 * object is cast to.
 */
package app.transcode.callback;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.prinefen.middle.transcode.ffmpeg.FFmpegCropToolkit;
import com.prinefen.middle.transcode.ffmpeg.T11CropToolkit;

import java.util.concurrent.CountDownLatch;

import functions.TwoArgCallback;

public final class CropSessionCallback implements FFmpegSessionCompleteCallback {
    public final TwoArgCallback callback;
    public final CountDownLatch latch;
    public final StringBuilder builder;
    public final int kind;
    /**
     * Held as Object because its class depends on kind: T11CropToolkit for 0 and 1,
     * FFmpegCropToolkit for any other value. A mismatch throws ClassCastException inside apply.
     */
    public final Object toolkit;

    public CropSessionCallback(TwoArgCallback twoArgCallback, CountDownLatch countDownLatch, Object toolkit, StringBuilder cropStringBuilder, int kind) {
        this.kind = kind;
        this.callback = twoArgCallback;
        this.latch = countDownLatch;
        this.toolkit = toolkit;
        this.builder = cropStringBuilder;
    }

    @Override
    public final void apply(FFmpegSession session) {
        switch (this.kind) {
            case 0:
                T11CropToolkit.transcodeComplete(this.callback, this.latch, (T11CropToolkit) this.toolkit, this.builder, session);
                return;
            case 1:
                T11CropToolkit.cropComplete(this.callback, this.latch, (T11CropToolkit) this.toolkit, this.builder, session);
                return;
            default:
                FFmpegCropToolkit.onSessionFinished(this.callback, this.latch, (FFmpegCropToolkit) this.toolkit, this.builder, session);
                return;
        }
    }
}
