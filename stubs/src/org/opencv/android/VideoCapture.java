// Stand-in for org.opencv.videoio.VideoCapture as OpenCV's Android build has it (it opens .mp4 files).
// The org.openpnp:opencv jar has a class of that name, but built without FFmpeg it can't open .mp4,
// and a second class of the same name would shadow the jar's depending on class-path order; so the
// stand-in lives in the package of OpenCV's Android-only part and the bin makers import it from here.
// Frames come as raw bgr24 from the ffmpeg program of org.bytedeco:ffmpeg, the properties from ffprobe.
package org.opencv.android;

import org.bytedeco.javacpp.Loader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.videoio.Videoio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VideoCapture {
    private Process decoder;
    private int width;
    private int height;
    private double fps;
    private double frameCount;

    public VideoCapture(String filename) {
        this(filename, Videoio.CAP_ANY);
    }

    /**
     * apiPreference is ignored; the real VideoCapture uses it to pick a backend.
     */
    public VideoCapture(String filename, int apiPreference) {
        try {
            Process probe = new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffprobe.class), "-v", "error",
                    "-select_streams", "v:0", "-show_entries", "stream=width,height,r_frame_rate,nb_frames:format=duration",
                    "-of", "default=noprint_wrappers=1", filename).redirectInput(new File("/dev/null")).start();
            String info = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (probe.waitFor() != 0) return;
            double duration = 0;
            for (String line : info.split("\n")) {
                String[] pair = line.trim().split("=", 2);
                if (pair.length < 2) continue;
                switch (pair[0]) {
                    case "width": width = Integer.parseInt(pair[1]); break;
                    case "height": height = Integer.parseInt(pair[1]); break;
                    case "r_frame_rate": fps = rate(pair[1]); break;
                    case "nb_frames": if (!pair[1].equals("N/A")) frameCount = Double.parseDouble(pair[1]); break;
                    case "duration": if (!pair[1].equals("N/A")) duration = Double.parseDouble(pair[1]); break;
                }
            }
            if (frameCount == 0) frameCount = Math.round(duration * fps);
            if (width <= 0 || height <= 0) return;
            decoder = new ProcessBuilder(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class), "-v", "error", "-i", filename,
                    "-f", "rawvideo", "-pix_fmt", "bgr24", "pipe:1")
                    .redirectInput(new File("/dev/null")).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        } catch (IOException | RuntimeException e) {
            decoder = null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static double rate(String fraction) {
        String[] parts = fraction.split("/");
        double denominator = parts.length > 1 ? Double.parseDouble(parts[1]) : 1;
        return denominator == 0 ? 0 : Double.parseDouble(parts[0]) / denominator;
    }

    public boolean isOpened() {
        return decoder != null;
    }

    /** Reads the next frame as a CV_8UC3 BGR Mat; false (and an empty Mat) at the end. */
    public boolean read(Mat image) {
        if (decoder == null) return false;
        byte[] frame = new byte[width * height * 3];
        try {
            InputStream in = decoder.getInputStream();
            int read = in.readNBytes(frame, 0, frame.length);
            if (read < frame.length) {
                image.release();
                return false;
            }
        } catch (IOException e) {
            image.release();
            return false;
        }
        image.create(height, width, CvType.CV_8UC3);
        image.put(0, 0, frame);
        return true;
    }

    /**
     * Any other property, such as CAP_PROP_POS_FRAMES that the real class tracks, gives 0, and
     * there is no set to seek.
     */
    public double get(int propId) {
        switch (propId) {
            case Videoio.CAP_PROP_FRAME_WIDTH: return width;
            case Videoio.CAP_PROP_FRAME_HEIGHT: return height;
            case Videoio.CAP_PROP_FPS: return fps;
            case Videoio.CAP_PROP_FRAME_COUNT: return frameCount;
            default: return 0;
        }
    }

    public void release() {
        if (decoder != null) decoder.destroy();
        decoder = null;
    }
}
