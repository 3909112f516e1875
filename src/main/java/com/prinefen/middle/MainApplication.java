/*
 * Application subclass that keeps the application context in a static field once onCreate runs. It
 * exposes that context directly and uses it to read the Wi-Fi SSID through NetUtils. The public
 * static ints are shared values with no assignment here.
 */
package com.prinefen.middle;

import android.content.Context;
import android.content.res.Configuration;

import com.prinefen.middle.util.NetUtils;

public class MainApplication extends Hilt_MainApplication {
    private static final String TAG = "MainApplication";
    /**
     * Null until onCreate finishes, so earlier calls to getContext or getWifiSSID get or pass
     * null.
     */
    private static Context context;
    public static int corn;
    public static int p11centerLightenPerCorn;
    public static int p11cornOffset;
    public static int uploadBinFrameSize;

    public static Context getContext() {
        return context;
    }

    public static String getWifiSSID() {
        return NetUtils.getWifiSSID(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
