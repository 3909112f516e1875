/*
 * Connects two FFmpegKit callback interfaces to static FFmpegToolKit reporters. Session completion
 * and statistics updates both reach the same RealPathCallback given at construction, so one
 * instance can be registered for both events of a session.
 */
package app.transcode.callback;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit;

import functions.RealPathCallback;

public final class FFmpegCallbackAdapter implements FFmpegSessionCompleteCallback, StatisticsCallback {
    public final RealPathCallback listener;

    public FFmpegCallbackAdapter(RealPathCallback realPathListener) {
        this.listener = realPathListener;
    }

    @Override
    public void apply(FFmpegSession session) {
        FFmpegToolKit.reportSessionResult(this.listener, session);
    }

    @Override
    public void apply(Statistics statistics) {
        FFmpegToolKit.reportTranscoding(this.listener, statistics);
    }
}
