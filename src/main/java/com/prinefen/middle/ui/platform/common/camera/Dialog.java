/*
 * Fragment-based confirmation box showing one message with OK and Cancel; the message travels in
 * the argument bundle and the optional Handler runs when OK is pressed.
 */
package com.prinefen.middle.ui.platform.common.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class Dialog extends DialogFragment {
    /**
     * Argument key, set to "message" by the constructor; newInstance and onCreateDialog use the
     * same key.
     */
    private String ARG_MESSAGE;
    private Handler handler;

    public Dialog() {
        ARG_MESSAGE = "message";
    }

    /**
     * 当Positive按钮被点击时回调
     */
    public static void onPositiveButtonClicked(Dialog dialog, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Handler handler = dialog.handler;
        if (handler != null) {
            handler.perform();
        }
    }

    /**
     * 当Negative按钮被点击时回调
     */
    public static void onNegativeButtonClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * 创建对话框
     */
    public static Dialog newInstance(String message, Handler handler) {
        Dialog dialog = new Dialog();
        Bundle bundle = new Bundle();
        bundle.putString(dialog.ARG_MESSAGE, message);
        dialog.setArguments(bundle);
        dialog.handler = handler;
        return dialog;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();

        // getArguments() is non-null only for instances made by newInstance. OK routes through
        // DialogClickListener kind 0 and Cancel through DismissClickListener kind 0.
        return new AlertDialog.Builder(activity)
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new DismissClickListener(0))
                .create();
    }

    public interface Handler {
        void perform();
    }
}
