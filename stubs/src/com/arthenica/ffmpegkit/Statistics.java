// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): the encoding progress
// that the ffmpeg program prints ("frame=  12 fps=... time=...").
package com.arthenica.ffmpegkit;

/**
 * Only frames here; the library's Statistics also reports time, size and bitrate.
 */
public class Statistics {
    private final int videoFrameNumber;

    public Statistics(int videoFrameNumber) {
        this.videoFrameNumber = videoFrameNumber;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }
}
