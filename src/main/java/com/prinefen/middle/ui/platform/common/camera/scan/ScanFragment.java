/*
 * Scans QR codes from the shared preview, with no exposure controls and only the camera
 * permission. Once the session runs, a loop starts on the UI thread: it grabs the texture view's
 * bitmap and decodes it on the camera thread. It then either reports the text or tries again after
 * SCAN_INTERVAL_MS. The scanning flag gates each step, so a pause or the first result stops the
 * loop, and errors show a dialog that ends the activity.
 */
package com.prinefen.middle.ui.platform.common.camera.scan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prinefen.middle.R;
import com.prinefen.middle.databinding.FragmentScanBinding;
import com.prinefen.middle.ui.platform.common.camera.Camera2PreviewFragment;
import com.prinefen.middle.ui.platform.common.webview.QrCodeFragment;

/**
 * Reads a QR code from the camera preview and opens its address in QrCodeFragment.
 */
public class ScanFragment extends Camera2PreviewFragment {

    private static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    /**
     * The wait between a failed frame and the next attempt; only one frame is decoded at a time.
     */
    private static final long SCAN_INTERVAL_MS = 300;

    private FragmentScanBinding binding;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Used only on the camera thread, one decode at a time.
     */
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * Touched only on the UI thread: set when a session starts, cleared on pause and on the first
     * result.
     */
    private boolean scanning;

    public ScanFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScanBinding.inflate(inflater, container, false);
        textureView = binding.scanTextureView;
        return binding.getRoot();
    }

    @Override
    protected boolean hasExposureOptions() {
        return false;
    }

    @Override
    protected String[] requiredPermissions() {
        return CAMERA_PERMISSION;
    }

    @Override
    protected void onSessionStarted() {
        // Called on the camera thread; the loop must start on the UI thread, where the bitmap is
        // read.
        uiHandler.post(() -> {
            scanning = true;
            runScanTask(this);
        });
    }

    @Override
    public void onPause() {
        scanning = false;
        // Drops queued scan steps before super.onPause closes the camera. A decode finishing
        // meanwhile still posts, but its step finds scanning false and stops.
        uiHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Takes the preview frame on the UI thread and decodes it on the camera thread; without a code
     * the next frame is tried a moment later.
     */
    public static void runScanTask(ScanFragment fragment) {
        Handler background = fragment.backgroundHandler;
        // The handler is read once into a local, since onPause clears the field.
        if (!fragment.scanning || background == null || !fragment.textureView.isAvailable()) {
            return;
        }
        // getBitmap copies the frame currently shown, at the view's size.
        Bitmap frame = fragment.textureView.getBitmap();
        if (frame == null) {
            fragment.uiHandler.postDelayed(() -> runScanTask(fragment), SCAN_INTERVAL_MS);
            return;
        }
        background.post(() -> {
            String text = fragment.decode(frame);
            // The copy is freed as soon as the decode is done, whatever its outcome.
            frame.recycle();
            if (text != null) {
                fragment.uiHandler.post(() -> fragment.onScanResult(text));
            } else {
                fragment.uiHandler.postDelayed(() -> runScanTask(fragment), SCAN_INTERVAL_MS);
            }
        });
    }

    private String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One ARGB int per pixel, so a 1080x1920 frame needs 2,073,600 ints.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            // A frame without a readable code ends here, and the loop tries the next one.
            return null;
        } finally {
            reader.reset();
        }
    }

    /**
     * The first code read ends the scan and shows its page.
     */
    public void onScanResult(String result) {
        // A result can arrive after a pause or detach. Only one that arrives while scanning and
        // attached opens the page.
        if (!scanning || !isAdded()) {
            return;
        }
        scanning = false;
        getParentFragmentManager().beginTransaction()
                .replace(R.id.scan_container, new QrCodeFragment(result))
                .commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes go to CameraFragment's handling.
        if (requestCode != REQUEST_VIDEO_PERMISSIONS) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // grantResults is empty when the request is cancelled, and holds one entry for the single
        // camera permission. Every case but a single grant shows the dialog.
        if (grantResults.length != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // OK asks again, cancel leaves the scan screen.
            new AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.camera_permission)
                    .setPositiveButton(android.R.string.ok, new ScanDialogClickListener(0, this))
                    .setNegativeButton(android.R.string.cancel, new ScanDialogClickListener(1, this))
                    .create()
                    .show();
        }
    }

    @Override
    protected void showError(String message) {
        // Uses ErrorDialog instead of the base dialog, so OK closes the activity.
        if (isAdded()) {
            ErrorDialog.newInstance(message).show(getChildFragmentManager(), FRAGMENT_DIALOG);
        }
    }

    /**
     * Shows an error; OK closes the scan screen.
     */
    public static class ErrorDialog extends DialogFragment {
        private static final String ARG_MESSAGE = "message";

        public static ErrorDialog newInstance(String message) {
            ErrorDialog dialog = new ErrorDialog();
            Bundle args = new Bundle();
            // The message travels in the arguments, so it survives when the system recreates the
            // dialog.
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }

        public static void onErrorDialogClick(Activity activity, DialogInterface dialogInterface, int i) {
            // Finishes the whole hosting activity, not just the scan fragment.
            activity.finish();
        }

        @Override
        public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
            Activity activity = requireActivity();
            return new AlertDialog.Builder(activity)
                    .setMessage(requireArguments().getString(ARG_MESSAGE))
                    .setPositiveButton(android.R.string.ok, new ScanDialogClickListener(2, activity))
                    .create();
        }
    }
}
