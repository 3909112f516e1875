// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): the exit code of the
// ffmpeg/ffprobe program (0 success, 255 cancelled).
package com.arthenica.ffmpegkit;

/**
 * Lacks the library's static ReturnCode.isSuccess and isCancel helpers.
 */
public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
