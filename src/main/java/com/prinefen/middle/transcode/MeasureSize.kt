package com.prinefen.middle.transcode

/**
 * @param fullW 适配全屏时的 视频宽
 * @param fullH 适配全屏时的 视频高
 * @param stretchW 拉伸全屏时的 视频宽
 * @param stretchH 拉伸全屏时的 视频高
 * @param adaptionW 自适应
 * @param adaptionH 自适应
 */
data class MeasureSize(
    val fullW: Int,
    val fullH: Int,
    val stretchW: Int,
    val stretchH: Int,
    val adaptionW: Int,
    val adaptionH: Int,
    val scaleW: Int = 0,
    val scaleH: Int = 0
)
