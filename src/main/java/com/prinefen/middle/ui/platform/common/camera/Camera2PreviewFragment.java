/*
 * Runs the camera lifecycle for its subclasses. onResume starts a handler thread, and openCamera
 * picks a lens and sizes and asks CameraManager to open it. The device callbacks, on that thread,
 * start a capture session whose repeating request feeds the texture view. A semaphore pairs each
 * open request with its callback, so closeCamera (called from onPause and switchCamera) waits for
 * a pending open instead of racing it. Hooks let subclasses add outputs, pick a template, react to
 * the stream map and to session start or close, and replace the error display, while the exposure
 * from CameraFragment goes into every request.
 */
package com.prinefen.middle.ui.platform.common.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import com.prinefen.middle.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Camera2 preview shared by the photo, video and scan fragments: opens the chosen lens on a
 * background thread, shows it on textureView and keeps a repeating request running. Subclasses add
 * their own outputs (an ImageReader, a MediaRecorder) through sessionOutputs.
 */
public abstract class Camera2PreviewFragment extends CameraFragment {

    protected AutoFitTextureView textureView;
    /**
     * Set in onOpened and cleared on close, disconnect or error; openCamera treats a non-null
     * value as already open.
     */
    protected CameraDevice cameraDevice;
    /**
     * Replaced by each startPreview; updatePreview and the subclasses do nothing while it is null.
     */
    protected CameraCaptureSession session;
    /**
     * Rebuilt by every startPreview; updatePreview re-sends it after applying the exposure.
     */
    protected CaptureRequest.Builder previewBuilder;
    protected CameraCharacteristics characteristics;
    /**
     * Chosen in openCamera; startPreview does nothing while it is null.
     */
    protected Size previewSize;
    /**
     * Exists only between onResume and onPause. The device callbacks, session callbacks, captures
     * and subclass work run on its thread.
     */
    protected Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private int lensFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * True once CameraFragment.init found an exposure range; the requests then use the value at.
     */
    private boolean manualExposure;
    /**
     * The permission is asked for once on its own; after a refusal the dialogs of CameraFragment
     * ask again, so a resume does not bring the request back in a loop.
     */
    private boolean permissionRequested;
    /**
     * Held from the open request until its callback arrives, so a close waits for the device.
     */
    private final Semaphore cameraOpenCloseLock = new Semaphore(1);
    /**
     * Set just before the open is handed off and cleared by the first callback. This way the
     * permit is released once per open, even when onDisconnected follows onOpened.
     */
    private volatile boolean opening;

    private final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Reached when onResume found the texture not ready yet, so the open waits for the
            // surface.
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            Activity activity = getActivity();
            // Exposure setup touches the options views, so it runs on the UI thread. Both this
            // runnable and onConfigured call updatePreview, so whichever of the two runs last
            // sends the request with the exposure decided.
            if (activity != null && hasExposureOptions()) {
                activity.runOnUiThread(() -> {
                    manualExposure = getView() != null && init(characteristics);
                    updatePreview();
                });
            }
            startPreview();
            // The permit is released only after session creation has been requested. A closeCamera
            // waiting on it therefore cannot close the device between open and preview start.
            finishOpening();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Closing frees the device, and the null lets a later openCamera try again.
            camera.close();
            cameraDevice = null;
            finishOpening();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
            finishOpening();
            Activity activity = getActivity();
            if (activity != null) {
                // Device callbacks arrive on the camera thread, so the dialog is posted to the UI
                // thread.
                activity.runOnUiThread(() -> showError(getString(R.string.camera_error)));
            }
        }
    };

    /**
     * Guarded by opening, so a second callback or a failed open never returns more than the one
     * permit taken.
     */
    private void finishOpening() {
        if (opening) {
            opening = false;
            cameraOpenCloseLock.release();
        }
    }

    /**
     * False where the layout has no exposure panel (the scan screen).
     */
    protected boolean hasExposureOptions() {
        return true;
    }

    /**
     * The permissions asked for when the camera permission is missing.
     */
    protected String[] requiredPermissions() {
        // Subclasses may narrow this list; the scan screen asks for the camera alone.
        return VIDEO_PERMISSIONS;
    }

    /**
     * Called on the UI thread once the camera is chosen, before it opens.
     */
    protected void onCameraChosen(StreamConfigurationMap map) {
    }

    /**
     * Outputs of the session besides the preview.
     */
    protected List<Surface> sessionOutputs() {
        // Added after the preview surface when startPreview builds the session. An output left out
        // of repeatingTargets is reached only by one-off captures.
        return Collections.emptyList();
    }

    /**
     * Targets of the repeating request besides the preview.
     */
    protected List<Surface> repeatingTargets() {
        // Each of these must also come from sessionOutputs, since a request can only target
        // surfaces its session was configured with.
        return Collections.emptyList();
    }

    protected int template() {
        // The template for the repeating request built in startPreview.
        return CameraDevice.TEMPLATE_PREVIEW;
    }

    /**
     * Called on the background thread when a new session runs.
     */
    protected void onSessionStarted() {
    }

    /**
     * Runs inside closeCamera after the session and device are closed, while the permit is still
     * held.
     */
    protected void onCameraClosed() {
    }

    protected void showError(String message) {
        // Callbacks can arrive after the fragment is detached, and then no dialog is shown.
        if (isAdded()) {
            Dialog.newInstance(message, null).show(getChildFragmentManager(), FRAGMENT_DIALOG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread must exist before openCamera, which passes backgroundHandler to
        // CameraManager.
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // If the texture is not ready yet, the listener opens the camera once it is.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // Closing first lets the device work finish on the thread before it quits.
        closeCamera();
        // quitSafely lets messages already due run, and join waits for them, so no camera work
        // outlives the pause.
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        backgroundThread = null;
        backgroundHandler = null;
        super.onPause();
    }

    @Override
    public void exposureTimeChange() {
        super.exposureTimeChange();
        // Re-sends the repeating request so a new exposure shows in the preview at once; without a
        // session it does nothing.
        updatePreview();
    }

    protected void openCamera() {
        Activity activity = getActivity();
        // Detached, or a device is already open: nothing to do.
        if (activity == null || cameraDevice != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Returns without opening either way, so openCamera must be called again after
            // permission is granted.
            if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(requiredPermissions(), REQUEST_VIDEO_PERMISSIONS);
            }
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                showError(getString(R.string.camera_error));
                return;
            }
            // The lens facing the chosen way, else the first camera.
            String cameraId = ids[0];
            // Example: ids 0 and 1, where 1 faces front and lensFacing is front, picks 1; when no
            // id matches, 0 stays.
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == lensFacing) {
                    cameraId = id;
                    break;
                }
            }
            characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // With offered sizes 4032x3024, 1920x1080 and 1280x720 this yields 1920x1080, and the
            // view is then sized to 1080 by 1920.
            previewSize = chooseSize(map.getOutputSizes(SurfaceTexture.class));
            // The app runs in portrait, so the preview's long side is the view's height.
            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            // The hook runs before the open, so its outputs exist when onOpened starts the
            // session.
            onCameraChosen(map);
            // A pending open still holds the permit, so this call returns and leaves that open to
            // finish.
            if (!cameraOpenCloseLock.tryAcquire()) {
                return;
            }
            opening = true;
            try {
                manager.openCamera(cameraId, stateCallback, backgroundHandler);
            } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
                // Without a callback the permit would stay taken and every later closeCamera would
                // block. So it is released before the exception goes on to the outer handler.
                finishOpening();
                throw e;
            }
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            showError(getString(R.string.camera_error));
        }
    }

    protected void closeCamera() {
        // Blocks until a pending open's callback releases the permit, so the device that open
        // delivers is closed here too.
        cameraOpenCloseLock.acquireUninterruptibly();
        try {
            closeSession();
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            onCameraClosed();
        } finally {
            cameraOpenCloseLock.release();
        }
    }

    protected void closeSession() {
        if (session != null) {
            session.close();
            session = null;
        }
    }

    /**
     * Starts a new session on the preview and the subclass's outputs.
     */
    protected void startPreview() {
        // Returns silently when the device, the texture or the size is missing.
        if (cameraDevice == null || !textureView.isAvailable() || previewSize == null) {
            return;
        }
        try {
            // An older session is closed before the new one replaces it, since a device runs one
            // session at a time.
            closeSession();
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // The texture's buffers take the chosen camera size instead of following the view's
            // size.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface previewSurface = new Surface(texture);
            List<Surface> outputs = new ArrayList<>();
            outputs.add(previewSurface);
            outputs.addAll(sessionOutputs());
            // A fresh builder per session, so targets from an older session's outputs are never
            // carried over.
            previewBuilder = cameraDevice.createCaptureRequest(template());
            previewBuilder.addTarget(previewSurface);
            for (Surface surface : repeatingTargets()) {
                previewBuilder.addTarget(surface);
            }
            cameraDevice.createCaptureSession(outputs, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    // The device was closed while the session was configuring, so the new session
                    // is not kept.
                    if (cameraDevice == null) {
                        return;
                    }
                    session = cameraCaptureSession;
                    // Starts the repeating request, then tells the subclass; both run on the
                    // camera thread.
                    updatePreview();
                    onSessionStarted();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> showError(getString(R.string.camera_error)));
                    }
                }
            }, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-sends the repeating request, with the exposure the options panel set.
     */
    protected void updatePreview() {
        // Before the session is configured this does nothing, and onConfigured calls it again.
        if (session == null || previewBuilder == null) {
            return;
        }
        try {
            applyExposure(previewBuilder);
            // No capture callback is passed, because the results are not read.
            session.setRepeatingRequest(previewBuilder.build(), null, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    protected void applyExposure(CaptureRequest.Builder builder) {
        // Without an exposure range the AE mode stays as the template sets it. With one, auto
        // exposure is off and the sensor uses at as exposure time with the default sensitivity
        // from Options.
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        if (manualExposure) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
            builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, at);
            builder.set(CaptureRequest.SENSOR_SENSITIVITY, Options.DEFAULT_ISO);
        }
    }

    /**
     * Front and back lens take turns.
     */
    protected void switchCamera() {
        lensFacing = lensFacing == CameraCharacteristics.LENS_FACING_BACK
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        // closeCamera leaves cameraDevice null, which openCamera needs in order to proceed; the
        // open reruns the lens search with the new facing.
        closeCamera();
        openCamera();
    }

    protected int sensorOrientation() {
        // 0 when no camera has been chosen yet or the key is absent.
        Integer orientation = characteristics == null ? null : characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        return orientation == null ? 0 : orientation;
    }

    /**
     * The largest size that fits in 1920x1080, else the first one offered.
     */
    protected static Size chooseSize(Size[] sizes) {
        Size best = null;
        for (Size size : sizes) {
            // Areas are compared as longs, and on equal areas the earlier size stays. Example:
            // 3840x2160, 1920x1080 and 1440x1080 yield 1920x1080. If every size exceeds 1920x1080,
            // sizes[0] is returned, so the array must not be empty.
            if (size.getWidth() <= 1920 && size.getHeight() <= 1080
                    && (best == null || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best != null ? best : sizes[0];
    }
}
