// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): one run of the ffmpeg
// program of org.bytedeco:ffmpeg.
package com.arthenica.ffmpegkit;

public class FFmpegSession extends AbstractSession {
    FFmpegSession(String[] arguments, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        super(org.bytedeco.ffmpeg.ffmpeg.class, arguments, logCallback, statisticsCallback);
    }
}
