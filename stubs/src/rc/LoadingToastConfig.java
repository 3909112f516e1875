// Stand-in for the settings of the prompt/loading dialog library behind rc.* (see LoadingToast).
package rc;

import android.graphics.Color;

/**
 * A single shared instance, read at each show.
 */
public class LoadingToastConfig {
    private static final LoadingToastConfig INSTANCE = new LoadingToastConfig();
    public int backgroundColor = Color.WHITE;
    public boolean cancelable = true;

    public static LoadingToastConfig get() {
        return INSTANCE;
    }
}
