/*
 * Adds video recording to the camera preview. A tap on the record button checks for a camera, a
 * chosen size and the microphone permission. It then prepares a MediaRecorder that writes to a
 * timestamped file under Pictures/3dMagicVideo, sets recording and restarts the preview. The
 * sessionOutputs, repeatingTargets and template overrides all read that flag, so it is set before
 * startPreview and cleared before closeSession. Once the session has started, the recorder starts
 * and a one-second timer runs on the main thread. Stopping reverses this: the timer stops, the
 * session closes, the recorder stops and is released, and plain preview restarts.
 */
package com.prinefen.middle.ui.platform.common.camera.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.base.MimeType;
import com.prinefen.middle.ui.platform.common.camera.AutoFitTextureView;
import com.prinefen.middle.ui.platform.common.camera.Camera2PreviewFragment;
import com.prinefen.middle.ui.platform.common.camera.photo.Camera2PhotoFragment;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Records videos into Pictures/3dMagicVideo, the folder VideoViewPagerFragment shows.
 */
public class Camera2VideoFragment extends Camera2PreviewFragment {

    /**
     * Non-null only from a successful prepare until stopRecording, which releases it and sets it
     * back to null.
     */
    private MediaRecorder mediaRecorder;
    private Size videoSize;
    /**
     * The file of the current recording; stopRecording deletes it when stop() throws and otherwise
     * hands it to the media scanner.
     */
    private File videoFile;
    /**
     * The one state that the overrides, the button and onPause read to choose between recording
     * and preview.
     */
    private boolean recording;
    private View recorderPanel;
    private TextView recorderTime;
    /**
     * Measured on elapsedRealtime, so changes to the wall clock during a recording do not alter
     * the shown time.
     */
    private long startTime;
    /**
     * Runs the timer and its view updates on the main thread, whichever thread calls
     * onSessionStarted.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Each tick counts again from startTime, so delays between posts never add up; after
            // 125 s this gives 2 minutes 5 seconds, shown as "02:05".
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            recorderTime.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
            // Reposts itself every second until stopRecording removes it.
            uiHandler.postDelayed(this, 1000);
        }
    };

    public Camera2VideoFragment() {
    }

    public static Camera2VideoFragment newInstance() {
        return new Camera2VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera2_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textureView = (AutoFitTextureView) view.findViewById(R.id.texture);
        recorderPanel = view.findViewById(R.id.recorder_video);
        recorderTime = (TextView) view.findViewById(R.id.recorder_time);
        // One button both starts and stops, chosen by the recording flag.
        view.findViewById(R.id.record_video).setOnClickListener(v -> {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        view.findViewById(R.id.video_view_button).setOnClickListener(v -> show(new VideoViewPagerFragment()));
        view.findViewById(R.id.picture).setOnClickListener(v -> show(new Camera2PhotoFragment()));
        view.findViewById(R.id.camera_select).setOnClickListener(v -> switchCamera());
    }

    /**
     * Stops any recording first so the file is finished and released before this fragment is
     * replaced in camera_container.
     */
    private void show(androidx.fragment.app.Fragment fragment) {
        if (recording) {
            stopRecording();
        }
        getParentFragmentManager().beginTransaction().replace(R.id.camera_container, fragment).commit();
    }

    @Override
    public void onPause() {
        // Finishes the recording before the base class runs its own pause handling.
        if (recording) {
            stopRecording();
        }
        super.onPause();
    }

    @Override
    protected void onCameraChosen(StreamConfigurationMap map) {
        // Asks only for sizes the MediaRecorder surface can take; videoSize stays null until a
        // camera is chosen, and startRecording returns early while it is null.
        videoSize = chooseSize(map.getOutputSizes(MediaRecorder.class));
    }

    @Override
    protected List<Surface> sessionOutputs() {
        // Adds the recorder's input surface only while recording; otherwise it adds nothing beyond
        // what the base class supplies.
        return recording ? Collections.singletonList(mediaRecorder.getSurface()) : Collections.emptyList();
    }

    @Override
    protected List<Surface> repeatingTargets() {
        // The recorder surface also gets the repeating request, so every frame goes to the file.
        return sessionOutputs();
    }

    @Override
    protected int template() {
        return recording ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW;
    }

    @Override
    protected void onSessionStarted() {
        if (recording) {
            // The recorder starts only after the session that feeds its surface has started.
            mediaRecorder.start();
            uiHandler.post(() -> {
                startTime = SystemClock.elapsedRealtime();
                recorderPanel.setVisibility(View.VISIBLE);
                ticker.run();
            });
        }
    }

    private void startRecording() {
        // A tap before a camera is open or a size is chosen is ignored.
        if (cameraDevice == null || videoSize == null) {
            return;
        }
        // Without the microphone permission it only asks for it; the user must tap again once it
        // is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS);
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "3dMagicVideo");
        // Tries mkdirs only when the folder is missing, and gives up with a toast if it still
        // can't be made.
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(getContext(), R.string.fail_save_file, Toast.LENGTH_SHORT).show();
            return;
        }
        videoFile = new File(dir, "VID_" + System.currentTimeMillis() + MimeType.MP4.getMime());
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: the sources, then the output format, then the file,
            // size and encoders, and prepare last.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(videoFile.getAbsolutePath());
            // 10,000,000 bits per second, which is 10 Mbit/s, at 30 frames per second.
            mediaRecorder.setVideoEncodingBitRate(10000000);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOrientationHint(sensorOrientation());
            mediaRecorder.prepare();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            Toast.makeText(getContext(), R.string.camera_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before startPreview so the rebuilt session asks for the recorder surface and
        // TEMPLATE_RECORD.
        recording = true;
        startPreview();
    }

    private void stopRecording() {
        // Cleared first so the rebuilt session leaves out the recorder, and a later onPause or
        // show does not stop a second time.
        recording = false;
        uiHandler.removeCallbacks(ticker);
        recorderPanel.setVisibility(View.GONE);
        // The session is closed before stop(), so the camera no longer feeds the recorder's
        // surface while it stops.
        closeSession();
        boolean saved = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the empty file is dropped.
            saved = false;
            videoFile.delete();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        if (saved) {
            // Scans the new file so gallery apps can see it.
            MediaScannerConnection.scanFile(requireContext(), new String[]{videoFile.getAbsolutePath()}, null, null);
            Toast.makeText(getContext(), R.string.camera_record_save, Toast.LENGTH_SHORT).show();
        }
        // Rebuilds plain preview, because recording is now false.
        startPreview();
    }
}
