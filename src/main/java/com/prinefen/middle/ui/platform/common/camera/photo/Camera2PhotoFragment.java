/*
 * Adds a JPEG still capture to the shared preview. When the camera is chosen, an ImageReader,
 * sized by the same rule as the preview, joins the session as an extra output but not the
 * repeating request. takePicture stops the preview and sends one capture to the reader. The
 * reader's listener names a file and hands the image to ImageSaver on the camera thread, which
 * writes it and posts the outcome to the UI thread. reopenCameraOnUi re-sends the repeating
 * request.
 */
package com.prinefen.middle.ui.platform.common.camera.photo;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.base.MimeType;
import com.prinefen.middle.ui.platform.common.camera.AutoFitTextureView;
import com.prinefen.middle.ui.platform.common.camera.Camera2PreviewFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Takes photos into Pictures/3dMagicPhoto, the folder PhotoViewPagerFragment shows.
 */
public class Camera2PhotoFragment extends Camera2PreviewFragment {

    private ImageReader imageReader;

    public Camera2PhotoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera2_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class needs textureView before onResume, which opens the camera from it.
        textureView = (AutoFitTextureView) view.findViewById(R.id.texture);
        // Both buttons share one listener class, told apart by its second argument.
        view.findViewById(R.id.take_picture).setOnClickListener(new PhotoClickListener(this, 0));
        view.findViewById(R.id.photo_view_button).setOnClickListener(new PhotoClickListener(this, 1));
        view.findViewById(R.id.camera_select).setOnClickListener(v -> switchCamera());
    }

    /**
     * The shutter button.
     */
    public static void onPrimaryButtonClick(Camera2PhotoFragment fragment, View view) {
        fragment.takePicture();
    }

    /**
     * The gallery button: the saved photos replace the camera.
     */
    public static void onSecondaryButtonClick(Camera2PhotoFragment fragment, View view) {
        fragment.getParentFragmentManager().beginTransaction()
                .replace(R.id.camera_container, new PhotoViewPagerFragment())
                .commit();
    }

    /**
     * The preview stops for the capture and starts again once the photo is saved.
     */
    public static void reopenCameraOnUi(Camera2PhotoFragment fragment) {
        // Only the repeating request is sent again, while the session and device stay open. With
        // no session the call does nothing.
        fragment.updatePreview();
    }

    @Override
    protected void onCameraChosen(StreamConfigurationMap map) {
        // The JPEG size follows chooseSize, so it is at most 1920x1080 whatever the preview size
        // is.
        Size size = chooseSize(map.getOutputSizes(ImageFormat.JPEG));
        // At most two images can be held at once, and each is closed by ImageSaver to free its
        // slot.
        imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 2);
        // The application context is kept so the saver holds no activity.
        Context context = requireContext().getApplicationContext();
        imageReader.setOnImageAvailableListener(reader -> {
            // The name is IMG_ followed by the current time in milliseconds, ending with
            // MimeType.JPG's string.
            File file = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "3dMagicPhoto"), "IMG_" + System.currentTimeMillis() + MimeType.JPG.getMime());
            // The saver is queued on the same camera thread, so it runs after this listener
            // returns.
            backgroundHandler.post(new ImageSaver(context, reader.acquireNextImage(), file, this));
        }, backgroundHandler);
    }

    @Override
    protected List<Surface> sessionOutputs() {
        // The reader is a session output but not a repeating target, so preview frames never reach
        // it; only takePicture's request does.
        return imageReader == null ? Collections.emptyList() : Collections.singletonList(imageReader.getSurface());
    }

    @Override
    protected void onCameraClosed() {
        // Runs after the session and device are closed, so the reader's surface is no longer in
        // use. onCameraChosen makes a new reader on the next open.
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    private void takePicture() {
        if (cameraDevice == null || session == null || imageReader == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            applyExposure(builder);
            // The JPEG is rotated by the sensor's mounting angle, or 0 when unknown.
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation());
            // The preview stays stopped after the capture until updatePreview sends the repeating
            // request again.
            session.stopRepeating();
            session.capture(builder.build(), null, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one JPEG image to its file on the background thread; the outcome is shown on the UI
     * thread.
     */
    public static class ImageSaver implements Runnable {
        /**
         * Static and overwritten by every saver, so the static show methods use the context of the
         * last saver built.
         */
        private static Context appContext;
        private final Image image;
        private final File file;
        private final Camera2PhotoFragment fragment;

        public ImageSaver(Context context, Image image, File file, Camera2PhotoFragment fragment) {
            appContext = context;
            this.image = image;
            this.file = file;
            this.fragment = fragment;
        }

        @Override
        public void run() {
            Handler ui = new Handler(Looper.getMainLooper());
            try {
                File dir = file.getParentFile();
                // When the folder cannot be created, the early return still passes through the
                // finally block below.
                if (!dir.exists() && !dir.mkdirs()) {
                    ui.post(new ImageSaverRunnable(0));
                    return;
                }
                // A JPEG image has a single plane holding the compressed bytes, so remaining() is
                // the file's size.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                try (FileOutputStream output = new FileOutputStream(file)) {
                    output.write(bytes);
                    ui.post(new PhotoTaskRunnable(0, file));
                } catch (IOException e) {
                    e.printStackTrace();
                    ui.post(new ImageSaverRunnable(1));
                }
            } finally {
                // Closing frees the reader's slot for the next capture. This and the final post
                // run on every path, including the early return.
                image.close();
                ui.post(new PhotoTaskRunnable(1, fragment));
            }
        }

        public static void showSaveSuccess(File file) {
            // Asks the media scanner to index the new file so gallery apps see it.
            MediaScannerConnection.scanFile(appContext, new String[]{file.getAbsolutePath()}, null, null);
            Toast.makeText(appContext, R.string.camera_photo_save, Toast.LENGTH_SHORT).show();
        }

        public static void showMkdirFailure() {
            Toast.makeText(appContext, R.string.fail_save_file, Toast.LENGTH_SHORT).show();
        }

        public static void showWriteFailure() {
            Toast.makeText(appContext, R.string.fail_save_file, Toast.LENGTH_SHORT).show();
        }
    }
}
