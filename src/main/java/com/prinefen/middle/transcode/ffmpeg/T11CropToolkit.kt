/*
 * Runs FFmpegKit commands that crop or transcode media, and blocks the calling thread until the
 * asynchronous session finishes. crop runs a command it is given. transcode builds its own filter
 * chain from a T11TranscodeParameter: rotate, scale, crop, pad onto the canvas, then scale and pad
 * to a measured output size. It writes either a video or an image command. Both methods gather
 * FFmpeg log lines into a buffer that CrashHandler writes when the session ends. They report
 * frame-based progress through the callback and end with a success or fail state. transcode also
 * stores its computed frame total back into the parameter.
 */
package com.prinefen.middle.transcode.ffmpeg

import com.arthenica.ffmpegkit.FFmpegKit
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.transcode.UploadState
import java.util.concurrent.CountDownLatch
import kotlin.math.abs
import kotlin.math.min

class T11CropToolkit {

    /**
     * Prefix for every line written to the log buffers and CrashHandler.
     */
    private val TAG = "T11CropToolkit"

    /**
     * Supplies t11MeasureSize, getScaleRatio, getVideoDurationSecond and getVideoFrames, all of
     * which transcode uses.
     */
    val fFmpegToolKit = FFmpegToolKit()
    /**
     * Fill colour for every pad filter that transcode emits.
     */
    private val color = "black"

    /**
     * 裁剪
     */
    fun crop(
        cmd: String,
        totalFrames: Int,
        callback: (UploadState, Int?) -> Unit
    ) {
        // 执行ffmpeg同步调用
        val stringBuilder = StringBuilder().append(cmd)
            .append("\r\n")
        // The completion callback releases this latch, and the await at the end makes crop return
        // only after the session is done.
        val latch = CountDownLatch(1);
        FFmpegKit.executeAsync(cmd, {
            // runCatching keeps a logging failure from skipping the state callback and countDown;
            // without countDown the await below would never return.
            kotlin.runCatching { CrashHandler.writeLog("$TAG: ${stringBuilder}") }
                .onFailure { it.printStackTrace() }
            // session完成回调方法
            if (it.returnCode?.isValueSuccess() == true) {
                // Success always reports 100, while failure reports null instead of a percentage.
                callback.invoke(UploadState.Crop_Success, 100)
            } else {
                callback.invoke(UploadState.Crop_Fail, null)
            }
            latch.countDown()
        },
            { log ->
                stringBuilder.append("$TAG crop: ${log?.message}")

            },
            { statistics ->
                val percentage = (statistics.videoFrameNumber * 1.0 / totalFrames) * 100
                // Progress is the frames done as a share of totalFrames, e.g. frame 150 of 300
                // gives 50. With totalFrames 0 the double division gives Infinity, or NaN at frame
                // 0, which toInt turns into Int.MAX_VALUE or 0.
                callback.invoke(UploadState.Croping, percentage.toInt())

            })
        latch.await()

    }

    /**
     * 转码
     */
    fun transcode(
        param: TranscodeParameter,
        size: Int,
        callback: (UploadState, Int?) -> Unit
    ) {
        // Only a T11TranscodeParameter is accepted here; any other TranscodeParameter throws
        // ClassCastException.
        val transcodeParameter = param as T11TranscodeParameter
        var videoW = transcodeParameter.videoW
        var videoH = transcodeParameter.videoH
        val matrixW = transcodeParameter.matrixW
        val matrixH = transcodeParameter.matrixH
        val resolutionW = transcodeParameter.resolutionW
        // 90 maps to transpose=1, a clockwise turn; 180 maps to two of those; 270 maps to
        // transpose=2, a counter-clockwise turn. Any other angle adds no rotation.
        var transpose = if (transcodeParameter.rotateAngle == 90) "transpose=1," else ""
        if (transcodeParameter.rotateAngle == 180) {
            transpose = "transpose=1,transpose=1,"
        }
        if (transcodeParameter.rotateAngle == 270) {
            transpose = "transpose=2,"
        }
        // 缩放
        var mediaElementWidth = transcodeParameter.mediaElementWidth
        var mediaElementHeight = transcodeParameter.mediaElementHeight
        val mediaElementMarginTop = transcodeParameter.mediaElementMarginTop
        val mediaElementMarginLeft = transcodeParameter.mediaElementMarginLeft
        // 画布
        var matrixWidth = transcodeParameter.matrixWidth
        var matrixHeight = transcodeParameter.matrixHeight
        val matrixMarginTop = transcodeParameter.matrixMarginTop
        val matrixMarginLeft = transcodeParameter.matrixMarginLeft
        val commandBuilder = StringBuilder()
        // 没有越界的情况，画布尺寸不小于缩放后的尺寸
        if (mediaElementWidth <= matrixWidth && mediaElementHeight <= matrixHeight) {
            // 画布与素材的相对偏移，宽高补齐为偶数
            val y = matrixMarginTop - mediaElementMarginTop
            val x = matrixMarginLeft - mediaElementMarginLeft
            // Sizes are rounded up to even, as 4:2:0 pixel formats such as yuvj420p need even
            // dimensions.
            if (mediaElementWidth % 2 != 0) mediaElementWidth += 1
            if (mediaElementHeight % 2 != 0) mediaElementHeight += 1
            if (matrixWidth % 2 != 0) matrixWidth += 1
            if (matrixHeight % 2 != 0) matrixHeight += 1
            // x,y 起始坐标(正偶数，负0)
            val evenX = if (x > 0) x else 0
            val evenY = if (y > 0) y else 0
            val newEvenX = if (evenX % 2 != 0) evenX + 1 else evenX
            val newEvenY = if (evenY % 2 != 0) evenY + 1 else evenY
            // w,h 裁剪尺寸(偶数)
            val w = if (x > 0) {
                mediaElementWidth - x
            } else {
                matrixWidth - abs(x)
            }
            val h = if (y > 0) {
                mediaElementHeight - y
            } else {
                matrixHeight - abs(y)
            }
            val evenW = if (w % 2 != 0) w + 1 else w
            val evenH = if (h % 2 != 0) h + 1 else h
            // The crop cannot exceed the scaled element, which is all the input the crop filter
            // has.
            val newEvenW = min(mediaElementWidth, evenW)
            val newEvenH = min(mediaElementHeight, evenH)
            // paddingX,paddingY 填充起始坐标(填充区域是偶数)
            val leftPadding = if (x < 0) abs(x) else 0
            val leftEvenPadding = if (leftPadding % 2 != 0) leftPadding + 1 else leftPadding
            val topPadding = if (y < 0) abs(y) else 0
            val topEvenPadding = if (topPadding % 2 != 0) topPadding + 1 else topPadding
            // The clamp keeps the offset plus the cropped size inside the canvas, so the pad
            // filter gets a valid position.
            val newLeftPadding = min(leftEvenPadding, matrixWidth - newEvenW)
            val newTopPadding = min(topEvenPadding, matrixHeight - newEvenH)
            // 视频宽高比不大于画布宽高比时按宽计算高
            if (videoW.toDouble().div(matrixWidth) <= videoH.toDouble().div(matrixHeight)) {
                videoH = (matrixHeight * 1.0 / matrixWidth * videoW).toInt()
                if (videoH % 2 != 0) videoH += 1
            }
            // 否则按高计算宽
            else {
                videoW = (matrixWidth * 1.0 / matrixHeight * videoH).toInt()
                if (videoW % 2 != 0) {
                    videoW += 1
                }
            }
            // The output size comes from fullW and fullH of t11MeasureSize and is rounded up to
            // even.
            val measureSize = fFmpegToolKit.t11MeasureSize(videoW, videoH, matrixW, matrixH, resolutionW)
            var width = measureSize.fullW
            var height = measureSize.fullH
            var width0 = if (width % 2 != 0) width + 1 else width // 裁剪宽偶数
            var height0 = if (height % 2 != 0) height + 1 else height // 裁剪高偶数
            if (width % 2 != 0) width += 1
            if (height % 2 != 0) height += 1
            // After both roundings width0 equals width and height0 equals height, so paddingX and
            // paddingY are 0 and the last pad keeps the scaled size.
            val paddingX = (width0 - width) / 2
            val paddingY = (height - height0) / 2
            // Video output adds the libx264 baseline options and the fps and writes to
            // targetVideoPath. Image output uses the same filters and writes to targetImagePath.
            if (transcodeParameter.isVideo) {
                // Paths are quoted so spaces survive. -y overwrites an existing target.
                commandBuilder.append("-i \"${transcodeParameter.srcPath}\" -vf ")
                    .append(transpose)
                    .append("scale=").append("${mediaElementWidth}:${mediaElementHeight},")
                    .append("crop=").append("${newEvenW}:${newEvenH}:${newEvenX}:${newEvenY},")
                    .append("pad=").append("${matrixWidth}:${matrixHeight}:${newLeftPadding}:${newTopPadding}:$color,")
                    .append("scale=").append("${width}x$height0,")
                    .append("pad=").append("${width0}:${height}:${paddingX}:${paddingY}:$color")
                    .append(" -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${transcodeParameter.fps}")
                    .append(" -y \"")
                    .append("${transcodeParameter.targetVideoPath}\"")
            } else {
                commandBuilder.append("-i \"${transcodeParameter.srcPath}\" -vf ")
                    .append(transpose)
                    .append("scale=").append("${mediaElementWidth}:${mediaElementHeight},")
                    .append("crop=").append("${newEvenW}:${newEvenH}:${newEvenX}:${newEvenY},")
                    .append("pad=").append("${matrixWidth}:${matrixHeight}:${newLeftPadding}:${newTopPadding}:$color,")
                    .append("scale=").append("${width}x$height0,")
                    .append("pad=").append("${width0}:${height}:${paddingX}:${paddingY}:$color")
                    .append(" -y \"")
                    .append("${transcodeParameter.targetImagePath}\"")
            }

        }
        // 越界的情况，先裁剪再填充
        else {
            // This shadows the outer transpose and derives the same value.
            var transpose = if (transcodeParameter.rotateAngle == 90) "transpose=1," else ""
            if (transcodeParameter.rotateAngle == 180) {
                transpose = "transpose=1,transpose=1,"
            }
            if (transcodeParameter.rotateAngle == 270) {
                transpose = "transpose=2,"
            }
            // 缩放比例计算
            val scale = fFmpegToolKit.getScaleRatio(
                videoW,
                videoH,
                mediaElementWidth,
                mediaElementHeight
            )

            // Visible height example: an element 800 high at top 0 on a canvas 600 high at top 100
            // gives y = 100 and h = 800 - 100 = 700. That is clamped to the canvas (600), then to
            // the element, so cutH = 600.
            val y = (matrixMarginTop - mediaElementMarginTop).toDouble()
            val happenY = if (y < 0) matrixHeight.toDouble() else mediaElementHeight.toDouble()
            val h = (happenY - abs(y))
            val happenH = min(h, matrixHeight.toDouble())
            val cutH = min(happenH, mediaElementHeight.toDouble())

            val x = (matrixMarginLeft - mediaElementMarginLeft).toDouble()
            val happenX = if (x < 0) matrixWidth.toDouble() else mediaElementWidth.toDouble()
            val w = (happenX - abs(x))
            val happenW = min(w, matrixWidth.toDouble())
            val cutW = min(happenW, mediaElementWidth.toDouble())

            // 偏移按缩放比例换算
            val scaledY = y * scale
            val scaledX = x * scale

            // The scaled crop size is truncated by toInt and then rounded up to even.
            var newEvenW = (cutW * scale).toInt()
            var newEvenH = (cutH * scale).toInt()

            if (newEvenW % 2 != 0) {
                newEvenW += 1
            }
            if (newEvenH % 2 != 0) {
                newEvenH += 1
            }
            // A positive scaled offset becomes the crop start, truncated but not forced even; a
            // negative one gives 0 here and is applied as padding below.
            val newEvenY = if (scaledY > 0) scaledY.toInt() else 0
            val newEvenX = if (scaledX > 0) scaledX.toInt() else 0

            // The canvas is expressed in the same scaled units as the crop, rounded up to even.
            var newMatrixWidth = (matrixWidth * scale).toInt()
            var newMatrixHeight = (matrixHeight * scale).toInt()
            if (newMatrixWidth % 2 != 0) {
                newMatrixWidth += 1
            }
            if (newMatrixHeight % 2 != 0) {
                newMatrixHeight += 1
            }

            // offsetX offsetY 填充起始坐标(填充区域是偶数)
            val offsetX = if (scaledX < 0) abs(scaledX).toInt() else 0
            val newOffsetX = min(if (offsetX % 2 != 0) offsetX + 1 else offsetX, newMatrixWidth - newEvenW)
            val offsetY = if (scaledY < 0) abs(scaledY).toInt() else 0
            val newOffsetY = min(if (offsetY % 2 != 0) offsetY + 1 else offsetY, newMatrixHeight - newEvenH)

            // 视频宽高比不大于画布宽高比时按宽计算高，否则按高计算宽
            if (videoW.toDouble().div(newMatrixWidth) <= videoH.toDouble().div(newMatrixHeight)) {
                val newVideoH = (newMatrixHeight * 1.0 / newMatrixWidth * videoW).toInt()
                videoH = if (newVideoH % 2 != 0) newVideoH + 1 else newVideoH
            } else {
                val newVideoW = (newMatrixWidth * 1.0 / newMatrixHeight * videoH).toInt()
                videoW = if (newVideoW % 2 != 0) newVideoW + 1 else newVideoW
            }
            val measureSize = fFmpegToolKit.t11MeasureSize(videoW, videoH, matrixW, matrixH, resolutionW)
            var width = measureSize.fullW
            var height = measureSize.fullH
            var width0 = if (width % 2 != 0) width + 1 else width // 裁剪宽偶数
            var height0 = if (height % 2 != 0) height + 1 else height // 裁剪高偶数
            if (width % 2 != 0) width += 1
            if (height % 2 != 0) height += 1
            val paddingX = (width0 - width) / 2
            val paddingY = (height - height0) / 2
            if (transcodeParameter.isVideo) {
                commandBuilder.append("-i \"${transcodeParameter.srcPath}\" -vf ")
                    .append(transpose)
                    .append("crop=").append("${newEvenW}:${newEvenH}:${newEvenX}:${newEvenY},")
                    .append("pad=").append("${newMatrixWidth}:${newMatrixHeight}:${newOffsetX}:${newOffsetY}:$color,")
                    .append("scale=").append("${width}x$height0,")
                    .append("pad=").append("${width0}:${height}:${paddingX}:${paddingY}:$color")
                    .append(" -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r ${transcodeParameter.fps}")
                    .append(" -y \"")
                    .append("${transcodeParameter.targetVideoPath}\"")
            } else {
                commandBuilder.append("-i \"${transcodeParameter.srcPath}\" -vf ")
                    .append(transpose)
                    .append("crop=").append("${newEvenW}:${newEvenH}:${newEvenX}:${newEvenY},")
                    .append("pad=").append("${newMatrixWidth}:${newMatrixHeight}:${newOffsetX}:${newOffsetY}:$color,")
                    .append("scale=").append("${width}x$height0,")
                    .append("pad=").append("${width0}:${height}:${paddingX}:${paddingY}:$color")
                    .append(" -y \"")
                    .append("${transcodeParameter.targetImagePath}\"")
            }

        }
        // The frame total is the denominator for progress; images get a fixed length.
        val stringCommand = commandBuilder.toString()
        val totalFrame: Int = if (transcodeParameter.isVideo) {
            // For video, the frame total comes from the source duration and fps.
            val duration = fFmpegToolKit.getVideoDurationSecond(transcodeParameter.srcPath)
            fFmpegToolKit.getVideoFrames(duration, transcodeParameter.fps)
        } else {
            // Images always get 15 seconds, which overwrites any preset value, so the total is 15
            // * fps.
            transcodeParameter.imageToVideoSecond = 15
            val totalFrame = transcodeParameter.imageToVideoSecond.times(transcodeParameter.fps)
            totalFrame
        }
        // The total is written back so later steps can read totalFrames from the parameter.
        transcodeParameter.totalFrames = totalFrame
        // 执行ffmpeg同步调用
        val latch = CountDownLatch(1);
        val stringBuilder = StringBuilder().append(stringCommand)
            .append("\r\n")
        // The run follows the same blocking pattern as crop, but reports Transcode states.
        FFmpegKit.executeAsync(stringCommand, {
            kotlin.runCatching { CrashHandler.writeLog("$TAG: ${stringBuilder}") }
                .onFailure { it.printStackTrace() }
            // session完成回调方法
            if (it.returnCode?.isValueSuccess() == true) {
                callback.invoke(UploadState.Transcode_Success, 100)
            } else {
                callback.invoke(UploadState.Transcode_Fail, null)
            }
            latch.countDown()
        },
            { log ->
                stringBuilder.append("$TAG transcode: ${log?.message}")

            },
            { statistics ->
                val percentage = (statistics.videoFrameNumber * 1.0 / totalFrame) * 100
                callback.invoke(UploadState.Transcoding, percentage.toInt())
            })
        // transcode returns only after the completion callback has fired.
        latch.await()
    }

}
