// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): one run of the ffprobe
// program of org.bytedeco:ffmpeg.
package com.arthenica.ffmpegkit;

public class FFprobeSession extends AbstractSession {
    FFprobeSession(String[] arguments) {
        super(org.bytedeco.ffmpeg.ffprobe.class, arguments, null, null);
    }
}
