/*
 * Puts a StandardGSYVideoPlayer behind IPlayerProxy. Videos play on a loop, and image files are
 * shown as the player's thumbnail. Pause and resume act through the global GSYVideoManager, not
 * through the wrapped player.
 */
package com.prinefen.middle.ui.platform.coeus.fragment.matrix.cut

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.prinefen.middle.transcode.ffmpeg.FFmpegToolKit
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class StandardGSYVideoPlayerProxy<T : StandardGSYVideoPlayer>(
    val player: T,
    val context: Context
) : IPlayerProxy {

    private val fFmpegToolKit = FFmpegToolKit()
    fun setMute(mute: Boolean) {
    }

    override fun onPause() {
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        GSYVideoManager.onResume()
    }

    override fun play(mediaPath: String) {
        // FFmpegToolKit.isImage picks the path. Videos are set up and started at once, while
        // images turn looping off and go through setThumb.
        if (!fFmpegToolKit.isImage(mediaPath)) {
            player.setLooping(true)
            player.setUp(mediaPath, false, "")
            player.startPlayLogic()
        } else {
            player.setLooping(false)
            this.setThumb(mediaPath)
        }
    }

    override fun release() {
        // 释放资源
        player.release()
        // After release, an empty ImageView replaces the thumbnail, so the last image is no longer
        // shown.
        player.setThumbImageView(ImageView(this.context))
    }

    fun setThumb(thumbPath: String) {
        // decodeFile returns null for a missing or unreadable file, which leaves the thumbnail
        // blank.
        val bitmap: Bitmap? = BitmapFactory.decodeFile(thumbPath)
        val imageView = ImageView(this.context)
        imageView.setImageBitmap(bitmap)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        player.setThumbImageView(imageView)
        player.setUp(thumbPath, true, "")
    }

    init {
        init()
    }

    fun init() {
    }
}
