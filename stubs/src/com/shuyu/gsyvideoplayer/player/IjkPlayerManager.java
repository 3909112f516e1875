// Stand-in for GSYVideoPlayer's IjkPlayerManager (not served by a registry): keeps the log level.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
