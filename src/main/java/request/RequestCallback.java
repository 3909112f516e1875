package request;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One wait dialog for the activity in front: getInstance makes a new one when the activity
 * changes. dismiss() may be called from any thread; the dialog closes on its own thread.
 */
public class RequestCallback {
    private static RequestCallback instance;
    private final Activity activity;
    public final ProgressDialog progressDialog;

    private RequestCallback(Activity activity) {
        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    public static synchronized RequestCallback getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            dismiss();
            instance = new RequestCallback(activity);
        }
        return instance;
    }

    /**
     * True while the activity can still show a window.
     */
    public boolean canShow() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static synchronized void dismiss() {
        if (instance != null && instance.progressDialog.isShowing()) {
            instance.progressDialog.dismiss();
        }
    }
}
