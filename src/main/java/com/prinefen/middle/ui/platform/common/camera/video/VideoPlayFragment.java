/*
 * Plays one video file in a VideoView with a MediaController, and keeps the screen awake while the
 * fragment exists. The path and the pager index arrive through the two-argument constructor and,
 * after recreation, come back from the saved state bundle. onPause records the playback offset,
 * onSaveInstanceState stores it, and onViewCreated starts playback and seeks to it. back() hands
 * the stored index to a new VideoViewPagerFragment so the list reopens on the same page.
 * changeVideoViewSize reads the video's dimensions from the file and resizes the VideoView to the
 * largest box with the video's aspect ratio that fits the view's current size.
 */
package com.prinefen.middle.ui.platform.common.camera.video;

import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinefen.middle.R;
import com.prinefen.middle.databinding.FragmentVideoPlayBinding;

import io.netty.util.internal.StringUtil;

public class VideoPlayFragment extends Fragment implements SurfaceHolder.Callback {
    /**
     * Absolute path of the video; when it is null or empty, onViewCreated starts nothing.
     */
    private String path;
    private VideoView videoView;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private FragmentVideoPlayBinding binding;
    /**
     * Page index in the video pager to return to; it may be null, and then it is not saved.
     */
    private Integer mPosition;

    private final static String KEY_PATH = "path";
    private final static String KEY_POSITION = "position";
    private final static String KEY_PROGRESS = "progress";

    /**
     * Playback offset in milliseconds. It is taken in onPause and used as the seek target when
     * playback restarts, and it is 0 on a fresh start.
     */
    private int mProgress;

    /**
     * Used by the framework on recreation; path and position then come only from the saved bundle.
     */
    public VideoPlayFragment() {
    }

    public VideoPlayFragment(String path, Integer position) {
        this.path = path;
        mPosition = position;
    }

    public void back() {
        // Passes mPosition back so the pager opens on the video that was playing; if mPosition is
        // null, the pager keeps its default page.
        FragmentTransaction replace = getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.camera_container, new VideoViewPagerFragment(mPosition));
        replace.commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set here and cleared in onDestroy, so the display stays on for as long as this fragment
        // exists.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_play, container, false);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_PATH);
            // Only a non-empty restored path overwrites the field, so a missing key leaves any
            // constructor value in place.
            if (!StringUtil.isNullOrEmpty(path)) {
                this.path = path;
            }
            mProgress = savedInstanceState.getInt(KEY_PROGRESS);
            // getInt yields 0 when the key was never written (mPosition was null at save time), so
            // a null index comes back as page 0.
            mPosition = savedInstanceState.getInt(KEY_POSITION);
        }
        videoView = binding.vvPaly;
        // Exposes this fragment to the layout as its action variable, through which the layout can
        // reach public methods such as back().
        binding.setAction(this);
        return binding.getRoot();
    }

    public void changeVideoSize() {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        int surfaceViewWidth;
        int surfaceViewHeight;

        // 根据视频的宽高和SurfaceView的宽高选择合适的方式进行显示或裁剪
        int surfaceWidth, surfaceHeight;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            surfaceViewWidth = surfaceView.getWidth();
            surfaceViewHeight = surfaceView.getHeight();
        } else {
            surfaceViewWidth = surfaceView.getHeight();
            surfaceViewHeight = surfaceView.getWidth();
        }

        float max;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式
            max = Math.max((float) videoWidth / surfaceViewWidth, (float) videoHeight / surfaceViewHeight);
        } else {
            //横屏模式
            max = Math.max((float) videoWidth / surfaceViewHeight, (float) videoHeight / surfaceViewWidth);
        }

        // 视频标准化
        surfaceWidth = (int) Math.ceil((float) videoWidth / max);
        surfaceHeight = (int) Math.ceil((float) videoHeight / max);
        // 设置surfaceView的布局参数
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(surfaceWidth, surfaceHeight);
        surfaceView.setLayoutParams(lp);

    }

    /**
     * Reads width and height from the file's metadata rather than from a player, so it can run
     * before playback is prepared.
     */
    public void changeVideoViewSize() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(path);
        int videoWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int videoHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));


        int surfaceViewWidth;
        int surfaceViewHeight;

        // 根据视频的宽高和VideoView的宽高选择合适的方式进行显示或裁剪
        int surfaceWidth, surfaceHeight;

        // In landscape, width and height are swapped here and swapped again in the ratio below.
        // Either branch therefore divides the video width by the view width and the video height
        // by the view height.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            surfaceViewWidth = videoView.getWidth();
            surfaceViewHeight = videoView.getHeight();
        } else {
            surfaceViewWidth = videoView.getHeight();
            surfaceViewHeight = videoView.getWidth();
        }

        // The larger ratio is the scale that makes the video fit on both axes. For example, a
        // 1280x720 video in a 640x640 view gives max(2.0, 1.125) = 2.0 and a 640x360 result. If
        // the view has no size yet, the ratio is Infinity and the result is 0x0.
        float max;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏模式
            max = Math.max((float) videoWidth / surfaceViewWidth, (float) videoHeight / surfaceViewHeight);
        } else {
            //横屏模式
            max = Math.max((float) videoWidth / surfaceViewHeight, (float) videoHeight / surfaceViewWidth);
        }

        // 视频标准化
        surfaceWidth = (int) Math.ceil((float) videoWidth / max);
        surfaceHeight = (int) Math.ceil((float) videoHeight / max);
        // 设置videoView的布局参数
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(surfaceWidth, surfaceHeight);
        videoView.setLayoutParams(lp);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Captured while the VideoView is still alive; onSaveInstanceState, which may run later,
        // only copies this value.
        mProgress = videoView.getCurrentPosition();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PATH, path);
        outState.putInt(KEY_PROGRESS, mProgress);
        // Skipped when null, which onCreateView then reads back as 0.
        if (mPosition != null) {
            outState.putInt(KEY_POSITION, mPosition);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!StringUtil.isNullOrEmpty(path)) {
            // Playback starts first and then seeks to mProgress, so a restored fragment resumes
            // near its saved offset instead of from the start.
            videoView.setVideoPath(path);
            MediaController mc = new MediaController(getContext());
            mc.setMediaPlayer(videoView);
            videoView.setMediaController(mc);
            videoView.start();
            videoView.seekTo(mProgress);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // 将 MediaPlayer 与 SurfaceHolder 关联
        Surface surface = holder.getSurface();
        mediaPlayer.setSurface(surface);

        // 开始准备播放视频
        mediaPlayer.prepareAsync();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {

    }


}
