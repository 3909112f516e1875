// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): completion callback.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
