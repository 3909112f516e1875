// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): statistics callback.
package com.arthenica.ffmpegkit;

@FunctionalInterface
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
