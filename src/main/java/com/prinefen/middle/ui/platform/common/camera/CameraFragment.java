/*
 * Base fragment for the camera screens that handles the video permission flow and a manual
 * exposure-time panel. init, called once the view exists, hides the panel when the camera reports
 * no exposure range, and otherwise binds a seek bar, a label, step and value fields, and two
 * buttons. All controls share the field at: each handler changes it, then calls exposureTimeChange
 * to push it back to the label and the bar. Denied permissions lead to a Dialog that either
 * informs or asks again.
 */
package com.prinefen.middle.ui.platform.common.camera;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import com.prinefen.middle.R;

public class CameraFragment extends Fragment implements View.OnTouchListener {

    protected static final String FRAGMENT_DIALOG = "dialog";
    protected static final int REQUEST_VIDEO_PERMISSIONS = 1;
    private static final String TAG = "CameraFragment";
    /**
     * onRequestPermissionsResult expects one grant result per entry of this array.
     */
    protected static final String[] VIDEO_PERMISSIONS = {
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Current exposure value shown by the panel; starts at 21,000,000 and is reset to that on each
     * resume.
     */
    protected long at;

    private SeekBar exposureTimeSeekBar;

    private int maxExposeTime;

    private int minExposeTime;

    private TextView attextView;

    /**
     * Amount added or removed per button press, 100,000 by default.
     */
    private int step;

    public CameraFragment() {
        super();
        at = 21 * 1000 * 1000;
        step = 100 * 1000;
    }

    /**
     * The bar's listener writes its progress back into at and calls this method again, so every
     * setProgress round-trips through onProgressChanged.
     */
    public void exposureTimeChange() {
        attextView.setText("" + at);
        exposureTimeSeekBar.setProgress((int) at);
    }

    /**
     * Returns false and hides cameraOptions when SENSOR_INFO_EXPOSURE_TIME_RANGE is absent,
     * otherwise wires the controls and returns true; getView() must already be non-null.
     */
    public boolean init(CameraCharacteristics cameraCharacteristics) {
        if (cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE) == null) {
            getView().findViewById(R.id.cameraOptions).setVisibility(View.GONE);
            return false;
        }
        exposureTimeSeekBar = (SeekBar) getView().findViewById(R.id.iso_seekbar);
        attextView = (TextView) getView().findViewById(R.id.iso_tv);
        attextView.setText("" + at);
        // Bar range is 15,000,000 to 65,000,000, and the step field starts at the same 100,000 as
        // step.
        exposureTimeSeekBar.setMax(65 * 1000 * 1000);
        exposureTimeSeekBar.setMin(Options.DEFAULT_MIN_EXPOSURE_TIME);
        exposureTimeSeekBar.setProgress((int) at);
        ((EditText) getView().findViewById(R.id.et_step)).setText("" + 100 * 1000);
        SeekBar seekBar = exposureTimeSeekBar;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                CameraFragment.this.at = progress;
                CameraFragment.this.exposureTimeChange();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        getView().findViewById(R.id.decs_et).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Reads the step on each press; an empty or non-numeric field throws, is logged,
                // and the previous step is kept, as it is for zero.
                EditText text = (EditText) getView().findViewById(R.id.et_step);
                try {
                    int i = Integer.valueOf(text.getText().toString()).intValue();
                    if (i != 0) {
                        step = i;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Subtracts while above 15,000,000, e.g. 21,000,000 with step 100,000 becomes
                // 20,900,000; at or below that floor it is set to exactly 15,000,000.
                if (CameraFragment.this.at > (long) 15 * 1000 * 1000) {
                    at -= step;
                } else {
                    at = (long) 15 * 1000 * 1000;
                }
                exposureTimeChange();
            }

        });
        getView().findViewById(R.id.inc_et).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                EditText text = (EditText) getView().findViewById(R.id.et_step);
                try {
                    int i = Integer.valueOf(text.getText().toString()).intValue();
                    if (i != 0) {
                        step = i;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Mirror of the decrement: adds step while below 65,000,000, otherwise sets
                // exactly 65,000,000.
                if (CameraFragment.this.at < (long) 65 * 1000 * 1000) {
                    at += step;
                } else {
                    at = (long) 65 * 1000 * 1000;
                }
                exposureTimeChange();
            }

        });
        ((EditText) getView().findViewById(R.id.et_set)).addTextChangedListener(new TextWatcher() {

            private int value;

            // Applies every edit of et_set at once; empty or non-numeric text raises
            // NumberFormatException, which is logged and leaves at unchanged.
            public void afterTextChanged(Editable editable) {
                try {
                    value = Integer.valueOf(editable.toString()).intValue();
                    at = value;
                    exposureTimeChange();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {

            }

            public void onTextChanged(CharSequence charsequence, int i, int k, int l) {

            }

        });

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_VIDEO_PERMISSIONS) {
            // A mismatched count, such as the empty array returned when the request is
            // interrupted, is treated as a refusal and asks again.
            if (grantResults.length == VIDEO_PERMISSIONS.length) {
                // Only the first denied result acts, and break stops the loop so a single dialog
                // appears; when all are granted nothing is shown.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        // With no rationale wanted for any permission, the dialog only informs and
                        // has no handler; otherwise its OK button requests VIDEO_PERMISSIONS
                        // again.
                        if (!shouldShowRequestPermissionRationale(permissions)) {
                            Dialog.newInstance(getString(R.string.camera_permission), null).show(getChildFragmentManager(), FRAGMENT_DIALOG);
                        } else {
                            Dialog.newInstance(getString(R.string.permission_request), new Dialog.Handler() {
                                @Override
                                public void perform() {
                                    requestPermissions(VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS);
                                }
                            }).show(getChildFragmentManager(), FRAGMENT_DIALOG);
                        }
                        break;
                    }

                }
            } else {
                Dialog.newInstance(getString(R.string.permission_request), new Dialog.Handler() {
                    @Override
                    public void perform() {
                        requestPermissions(VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS);
                    }
                }).show(getChildFragmentManager(), FRAGMENT_DIALOG);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        at = 21 * 1000 * 1000;
    }

    /**
     * @param permissions 权限数组
     * @return 是否需要显示权限提示框
     */
    public boolean shouldShowRequestPermissionRationale(String[] permissions) {
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false leaves the touch event unconsumed for the view's other handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
