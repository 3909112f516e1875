// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): runs ffprobe synchronously.
package com.arthenica.ffmpegkit;

public class FFprobeKit {
    public static FFprobeSession executeWithArguments(String[] arguments) {
        FFprobeSession session = new FFprobeSession(arguments);
        session.run();
        return session;
    }
}
