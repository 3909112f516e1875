// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): one log line of a session.
package com.arthenica.ffmpegkit;

/**
 * Only the message; the library's Log also has a level and a session id.
 */
public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
