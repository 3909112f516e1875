// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): log line callback.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface LogCallback {
    void apply(Log log);
}
