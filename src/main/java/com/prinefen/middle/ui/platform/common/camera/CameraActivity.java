/*
 * Full-screen host for the camera: it keeps the display awake for its lifetime and places a
 * Camera2VideoFragment in the camera_container view of activity_camera.
 */
package com.prinefen.middle.ui.platform.common.camera;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import com.prinefen.middle.R;
import com.prinefen.middle.ui.activity.BaseActivity;
import com.prinefen.middle.ui.platform.common.camera.video.Camera2VideoFragment;

public class CameraActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the camera is shown. onDestroy clears the same flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_camera);
        // Only on first creation; after a restart the fragment manager restores the existing
        // fragment from saved state, so adding another here would stack a second camera fragment.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.replace(R.id.camera_container, Camera2VideoFragment.newInstance());
            beginTransaction.commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
