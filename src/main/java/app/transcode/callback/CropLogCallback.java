/*
 * Sends each FFmpegKit log line to one of two static T11CropToolkit handlers, passing along the
 * stored toolkit and a StringBuilder shared with the caller. The kind fixed at construction picks
 * the handler.
 */
package app.transcode.callback;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.prinefen.middle.transcode.ffmpeg.T11CropToolkit;

public final class CropLogCallback implements LogCallback {
    public final StringBuilder builder;
    public final T11CropToolkit toolkit;
    public final int kind;

    public CropLogCallback(T11CropToolkit cropToolkit, StringBuilder builder, int kind) {
        this.kind = kind;
        this.toolkit = cropToolkit;
        this.builder = builder;
    }

    @Override
    public final void apply(Log log) {
        // Kind 0 selects the transcode log handler; every other value, not just 1, goes to the
        // crop log handler.
        switch (this.kind) {
            case 0:
                T11CropToolkit.transcodeLog(this.toolkit, this.builder, log);
                return;
            default:
                T11CropToolkit.cropLog(this.toolkit, this.builder, log);
                return;
        }
    }
}
