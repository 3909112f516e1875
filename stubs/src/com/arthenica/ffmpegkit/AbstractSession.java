// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry): runs one ffmpeg or
// ffprobe program of org.bytedeco:ffmpeg, located with javacpp's Loader. stdout and stderr make up the
// output; stderr lines go to the LogCallback, its "frame=" progress lines to the StatisticsCallback;
// the exit code is the ReturnCode and cancel() stops the process.
package com.arthenica.ffmpegkit;

import org.bytedeco.javacpp.Loader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractSession {
    private static final Set<AbstractSession> running = ConcurrentHashMap.newKeySet();
    private static final Pattern FRAME = Pattern.compile("^frame=\\s*(\\d+)");

    private final Class<?> program;
    private final String[] arguments;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private final StringBuffer output = new StringBuffer();
    private volatile Process process;
    private volatile boolean cancelled;
    private volatile ReturnCode returnCode;

    AbstractSession(Class<?> program, String[] arguments, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        this.program = program;
        this.arguments = arguments;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    static void cancelAll() {
        for (AbstractSession session : running) session.cancel();
    }

    void run() {
        List<String> command = new ArrayList<>();
        running.add(this);
        try {
            // Unlike FFmpegKit, which runs ffmpeg inside the app through its native library, this
            // stub starts the bundled program as a separate process.
            command.add(Loader.load(program));
            for (String argument : arguments) command.add(argument);
            ProcessBuilder builder = new ProcessBuilder(command).redirectInput(new File("/dev/null"));
            synchronized (this) {
                if (cancelled) {
                    returnCode = new ReturnCode(ReturnCode.CANCEL);
                    return;
                }
                process = builder.start();
            }
            ByteArrayOutputStream stdout = new ByteArrayOutputStream();
            Thread stdoutReader = new Thread(() -> copy(process.getInputStream(), stdout));
            stdoutReader.start();
            readLog(process.getErrorStream());
            int exitCode = process.waitFor();
            stdoutReader.join();
            output.insert(0, stdout.toString(StandardCharsets.UTF_8));
            returnCode = new ReturnCode(cancelled ? ReturnCode.CANCEL : exitCode);
        } catch (IOException | RuntimeException e) {
            output.append(e).append('\n');
            returnCode = new ReturnCode(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            returnCode = new ReturnCode(ReturnCode.CANCEL);
        } finally {
            running.remove(this);
        }
    }

    private void readLog(InputStream stderr) throws IOException {
        Reader reader = new InputStreamReader(stderr, StandardCharsets.UTF_8);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = reader.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            if (line.length() == 0) continue;
            String text = line.toString();
            line.setLength(0);
            Matcher frame = FRAME.matcher(text);
            if (frame.find()) {
                // FFmpegKit's Statistics also report time, size, bitrate and speed; here only the
                // frame number from the progress line is filled in.
                if (statisticsCallback != null) statisticsCallback.apply(new Statistics(Integer.parseInt(frame.group(1))));
                continue;
            }
            output.append(text).append('\n');
            if (logCallback != null) logCallback.apply(new Log(text + "\n"));
        }
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        try {
            in.transferTo(out);
        } catch (IOException ignored) {
        }
    }

    public synchronized void cancel() {
        cancelled = true;
        if (process != null) process.destroyForcibly();
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output.toString();
    }
}
