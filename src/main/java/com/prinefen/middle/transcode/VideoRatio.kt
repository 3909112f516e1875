/*
 * Holds integer codes 0 to 3 for the video ratio modes, visible only inside this module.
 */
package com.prinefen.middle.transcode

sealed class VideoRatio {
    companion object {
        internal const val video_ratio_full = 0//原尺寸
        internal const val video_ratio_adaption = 1//适应
        internal const val video_ratio_stretch = 2//拉伸
        internal const val video_ratio_scale = 3//横幅
    }


}
