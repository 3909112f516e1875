/*
 * Extends the GSY standard video player with the empty_control_video layout, ignores double taps,
 * and stops surface-move gestures from changing position, volume or brightness.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.playlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prinefen.middle.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayer extends StandardGSYVideoPlayer {

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Layout handed to the GSY base class when it builds this player's views.
        return R.layout.empty_control_video;
    }

    // Double tap is ignored.
    @Override
    public final void touchDoubleUp(MotionEvent e) {

    }

    @Override
    public final void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {

        // The flags are cleared after the superclass call, so they override whatever it set for
        // this move.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }


}
