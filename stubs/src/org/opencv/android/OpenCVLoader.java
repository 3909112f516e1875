// Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader, Android-only): loads the
// native library of org.openpnp:opencv on the JVM.
package org.opencv.android;

public class OpenCVLoader {
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return loaded;
    }
}
