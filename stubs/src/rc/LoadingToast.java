// Stand-in for the prompt/loading dialog library behind rc.* (not identified, so not served): a
// plain Dialog that shows an icon or a spinner beside a text until it is dismissed.
package rc;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Each show first dismisses any earlier dialog, then builds a fresh one from the shared
 * LoadingToastConfig, and shows nothing once the activity is finishing; dismiss always drops the
 * dialog reference, so isShowing turns false afterwards.
 */
public class LoadingToast {
    private final Activity activity;
    private Dialog dialog;

    public LoadingToast(Activity activity) {
        this.activity = activity;
    }

    /** Shows the icon with the text. */
    public void showIcon(int iconRes, String text) {
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        show(icon, text);
    }

    /** Shows a spinner with the text. */
    public void showLoading(String text) {
        show(new ProgressBar(activity), text);
    }

    private void show(android.view.View indicator, String text) {
        dismiss();
        if (activity.isFinishing()) return;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(indicator);
        TextView label = new TextView(activity);
        label.setText(text);
        content.addView(label);
        LoadingToastConfig config = LoadingToastConfig.get();
        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(config.cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(config.backgroundColor));
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
