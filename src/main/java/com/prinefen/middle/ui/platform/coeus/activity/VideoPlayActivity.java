/*
 * Plays one video file with the screen kept on and a standard media controller, and keeps the
 * playback position across activity recreation. The path comes from the launching intent, or from
 * saved state when that holds a non-empty one. onPause records the current position,
 * onSaveInstanceState stores the path and position, and the next onCreate seeks to that position
 * before starting. A progress bar stays visible until the player reports it is prepared.
 */
package com.prinefen.middle.ui.platform.coeus.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.ActivityVideoPlayBinding;
import com.prinefen.middle.ui.activity.BaseActivity;

import io.netty.util.internal.StringUtil;

public class VideoPlayActivity extends BaseActivity {

    private static final String TAG = "VideoPlayActivity";
    /**
     * The same key reads the path from the launching intent and stores it in saved state.
     */
    private static final String KEY_PATH = "path";
    private static final String KEY_PROGRESS = "progress";

    private VideoView videoView;
    private Activity mActivity;

    private String path;
    /**
     * Playback position in milliseconds; it is zero on a fresh start, so playback then begins at
     * the start.
     */
    private int mProgress;

    private ActivityVideoPlayBinding binding;

    public void back() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;

        path = getIntent().getStringExtra(KEY_PATH);

        // 保持屏幕常亮
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_video_play);

        // view event
        binding.setAction(this);

        // Saved state replaces the intent's path only when its own path is non-empty. The progress
        // is always read from saved state, and getInt yields 0 when the key is absent.
        if (savedInstanceState != null) {
            String pPath = savedInstanceState.getString(KEY_PATH);
            if (!StringUtil.isNullOrEmpty(pPath))
                path = pPath;

            mProgress = savedInstanceState.getInt(KEY_PROGRESS);
        }

        videoView = binding.videoPlay;
        // With a null or empty path no player, controller or listener is set up.
        if (!StringUtil.isNullOrEmpty(path)) {
            videoView.setVideoPath(path);

            // 视频控制器
            MediaController controller = new MediaController(mActivity);
            controller.setMediaPlayer(videoView);
            videoView.setMediaController(controller);

            // Seeking before start resumes where onPause left off; a saved 42000, for example,
            // resumes 42 seconds in.
            videoView.seekTo(mProgress);
            videoView.start();

            videoView.setOnPreparedListener(mp -> {
                binding.progressbar.setVisibility(View.GONE);

                // After any seek finishes, playback restarts if the player is not running, so
                // dragging the controller while paused also resumes.
                mp.setOnSeekCompleteListener(mp1 -> {
                    if (!videoView.isPlaying()) {
                        videoView.start();
                    }
                });
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 设置可以锁屏
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Record the playing progress
        mProgress = videoView.getCurrentPosition();
    }

    /**
     * This runs after onPause in the lifecycle, so the stored progress is the position captured
     * there.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_PATH, path);
        outState.putInt(KEY_PROGRESS, mProgress);
    }
}
