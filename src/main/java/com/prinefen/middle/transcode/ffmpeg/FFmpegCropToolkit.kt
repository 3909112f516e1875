/*
 * Turns one source image or video into a grid of square tile videos, each overlaid with a circular
 * PNG mask. cropAsync resets the cancel and fail flags and runs doCrop on the thread pool. doCrop
 * extracts audio and a thumbnail, works out the frame count and starts one scaling transcode
 * through scaleVideo, which builds either a preset-ratio command or a placement-based ffmpeg
 * command. When that transcode reports Transcode_Success, doCrop walks the matrix row by row,
 * picks or draws a mask for each tile and runs one blocking ffmpeg crop per tile through execute.
 * Results reach the caller through one callback carrying the state, an optional percentage and the
 * tile column and row, and the shared isCancel and isFail flags stop the loop.
 */
package com.prinefen.middle.transcode.ffmpeg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.Log
import com.arthenica.ffmpegkit.LogCallback
import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback
import com.prinefen.middle.MainApplication
import com.prinefen.middle.deviceConfigsByType
import com.prinefen.middle.exception.CrashHandler
import com.prinefen.middle.threadpool.ThreadPool
import com.prinefen.middle.transcode.DrawMask
import com.prinefen.middle.transcode.MeasureSize
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.util.AssetUtils
import com.prinefen.middle.util.isFileExists
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch
import kotlin.math.abs
import kotlin.math.min

/**
 * Run state lives in the isCancel and isFail fields, so one instance runs one crop at a time. A
 * second cropAsync on the same instance resets the flags that the first run's tile loop is
 * checking.
 */
class FFmpegCropToolkit {

    /**
     * Prefix for the ffmpeg log text passed to CrashHandler.writeLog.
     */
    private val TAG: String = "FFmpegCropToolkit"

    private val fFmpegToolKit: FFmpegToolKit = FFmpegToolKit()

    /**
     * Colour for the pad filter in every scaling command; it fills the canvas area that the scaled
     * picture does not cover.
     */
    private var color: String = "black"

    // 支持 1024 遮罩的机型
    private val supportMatrix1024MaskList: List<String> =
        deviceConfigsByType.filter { it.value.support1024Mask }.map { it.value.deviceType }.toList()

    /**
     * Set by cancel and cleared by cropAsync. The tile loop checks it before each tile and again
     * before reporting Crop_Completed.
     */
    private var isCancel: Boolean = false

    /**
     * Set when a tile's ffmpeg run reports Crop_Fail. Because execute blocks until that run ends,
     * the flag is already set when the loop reaches the next tile.
     */
    private var isFail: Boolean = false

    init {
        color = "black"
    }

    /**
     * Callback arguments are state, progress, column and row, and column and row are 0 for every
     * report not tied to a tile. The session returned by scaleVideo is not awaited here: the tile
     * loop and the final Crop_Completed or Crop_Fail run inside the scaleVideo callback.
     */
    private fun doCrop(parameter: CropParameter, callback: (UploadState, Int?, Int, Int) -> Unit) {

        // Audio and thumbnail are side outputs. Any throwable from them is swallowed, so the crop
        // still runs without them.
        try {
            if (fFmpegToolKit.hasAudio(parameter.srcPath)) {
                fFmpegToolKit.extractAudio(parameter.srcPath, parameter.audioPath)
            }

            fFmpegToolKit.getThumbnail(parameter.srcPath, parameter.thumbnailPath)
        } catch (throwable: Throwable) {
            // 提取音频或缩略图失败时忽略，继续裁剪
        }

        val srcIsImage: Boolean = fFmpegToolKit.isImage(parameter.srcPath)

        val videoFrames: Int
        // For an image, duration and frame count come from imageToVideoSecond. For example, 10
        // seconds at 25 fps give videoTimeMillSecond 10000 and 250 frames, the total that progress
        // percentages are measured against.
        if (srcIsImage) {
            // videoTimeMillSecond 毫秒单位
            parameter.videoTimeMillSecond = 1000L * parameter.imageToVideoSecond
            videoFrames = parameter.fps * parameter.imageToVideoSecond
        } else {
            // For a video, the duration is probed and stored on parameter in milliseconds.
            // videoFrames feeds the percentage in both the scaling run and every tile run.
            val videoDurationSecond = fFmpegToolKit.getVideoDurationSecond(parameter.srcPath)
            parameter.videoTimeMillSecond = (1000 * videoDurationSecond).toLong()
            videoFrames = fFmpegToolKit.getVideoFrames(videoDurationSecond, parameter.fps)
        }

        // Every state other than the two transcode results is forwarded with column and row 0, so
        // scaling progress reaches the caller unchanged.
        scaleVideo(parameter, srcIsImage, videoFrames) { state: UploadState, progress: Int? ->
            when (state) {
                // 裁剪转码失败
                UploadState.Transcode_Fail -> {
                    // A failed scaling transcode is reported as Crop_Fail, and no tile is cut.
                    callback(UploadState.Crop_Fail, null, 0, 0)
                }

                UploadState.Transcode_Success -> {
                    // Any throwable inside the tile loop, such as a failed mask write or a failed
                    // tile command build, ends in a single Crop_Fail.
                    try {
                    val matrixW: Int = parameter.matrixW
                    val matrixH: Int = parameter.matrixH
                    // Tiles and masks are square, and resolutionW is their side in pixels.
                    val scaleWidth: Int = parameter.resolutionW

                    // Called with the same arguments as in scaleToPresetRatio. fullW and fullH
                    // give the ratio that turns a tile's side into pixels of the scaled video.
                    val scaleVideoSize: MeasureSize = fFmpegToolKit.measureSize(
                        parameter.videoW, parameter.videoH,
                        matrixW, matrixH,
                        scaleWidth,
                        0, 0
                    )

                    // fullMaskScale is the side of the square cut from the scaled video for one
                    // tile: resolutionW times the scale ratio, rounded up and then raised to even.
                    // With resolutionW 400, ratio 1.3 gives 520, while ratio 1.301 gives
                    // ceil(520.4) = 521, which becomes 522.
                    var fullMaskScale: Int = Math.ceil(
                        (scaleWidth * fFmpegToolKit.getScaleRatio(
                            parameter.videoW, parameter.videoH,
                            scaleVideoSize.fullW, scaleVideoSize.fullH
                        ).toDouble())
                    ).toInt()
                    // 确保是偶数
                    if (fullMaskScale % 2 != 0) fullMaskScale++
                    val fullMaskRotate: Double = fFmpegToolKit.calcOffset(fullMaskScale / 2)
                    // fullSub is the step between neighbouring tile origins, so each tile overlaps
                    // the next by 2 * fullMaskRotate pixels. With fullMaskScale 400 and fullSub
                    // 340, tile row 2, column 3 is cut at x 680, y 340.
                    val fullSub: Double = fullMaskScale - 2 * fullMaskRotate

                    // Tiles run row by row, left to right, and strictly one at a time because
                    // execute waits for each ffmpeg run to finish.
                    for (row in 1..matrixH) {
                        for (col in 1..matrixW) {

                            if (isCancel || isFail) {
                                // Returning from the lambda skips the rest of the grid and
                                // Crop_Completed. A failed tile has already been reported by its
                                // own callback.
                                return@scaleVideo
                            }

                            var fileName: String
                            var localMasterPic: String

                            // 特殊机型
                            if (supportMatrix1024MaskList.contains(parameter.deviceType)) {
                                val context: Context = MainApplication.getContext()
                                localMasterPic =
                                    context.getExternalFilesDir("Mask1024")!!.absolutePath

                                // The mask name encodes the tile's neighbours in a checkerboard.
                                // Tiles whose row + column is even use 0.png; odd tiles list 1 for
                                // a neighbour above, 2 right, 3 below and 4 left. In a 3x3 grid,
                                // row 2, column 1 gives 123.png and row 1, column 2 gives 234.png.
                                fileName = "0"
                                if ((row + col) % 2 != 0) {
                                    fileName = ""
                                    if (row > 1) fileName += "1"
                                    if (col < matrixW) fileName += "2"
                                    if (row < matrixH) fileName += "3"
                                    if (col > 1) fileName += "4"
                                }
                                fileName += ".png"
                                localMasterPic += "/$fileName"

                                // The whole Mask1024 asset folder is copied whenever the chosen
                                // file is missing. A null external files directory throws at the
                                // !!, which the catch around the tile loop reports as Crop_Fail.
                                if (!isFileExists(localMasterPic)) {
                                    AssetUtils.copyAssetFolderToFiles(
                                        context,
                                        "Mask1024"
                                    )
                                }
                            } else {
                                // Same naming as the Mask1024 branch, so tiles with the same
                                // neighbour set share one drawn PNG in tmpDir.
                                fileName = "0"
                                if ((row + col) % 2 != 0) {
                                    fileName = ""
                                    if (row > 1) fileName += "1"
                                    if (col < matrixW) fileName += "2"
                                    if (row < matrixH) fileName += "3"
                                    if (col > 1) fileName += "4"
                                }
                                fileName += ".png"
                                localMasterPic = parameter.tmpDir + "/" + fileName

                                // The mask is drawn only when no file of that name exists in
                                // tmpDir. Later tiles with the same name reuse the written file.
                                if (!isFileExists(localMasterPic)) {
                                    // overlay is clamped to 0..100 and used as the percentage
                                    // width of the soft edges: 0 gives hard edges and 100 the
                                    // widest fade.
                                    var alpha: Int = parameter.overlay
                                    if (alpha < 0) alpha = 0
                                    if (alpha > 100) alpha = 100

                                    // The mask is one circle of radius resolutionW / 2 centred in
                                    // a square bitmap. A new ARGB_8888 bitmap starts fully
                                    // transparent, so pixels left untouched let the video show
                                    // through the overlay.
                                    val center: Point =
                                        Point(scaleWidth / 2, scaleWidth / 2)
                                    val cicleRadius: Int = scaleWidth / 2
                                    val bitmap: Bitmap =
                                        Bitmap.createBitmap(
                                            scaleWidth,
                                            scaleWidth,
                                            Bitmap.Config.ARGB_8888
                                        )

                                    val height: Int = bitmap.height
                                    val width: Int = bitmap.width

                                    // 中心圆半径
                                    var centerCircleRadius: Int =
                                        (((2.0 - Math.sqrt(2.0)) * cicleRadius.toDouble()).toInt())
                                    // centerCircleRadius is (2 - sqrt 2) * R, the thickness along
                                    // the centre line of the lens where this circle overlaps a
                                    // neighbour circle shifted by R * sqrt 2, rounded up to even.
                                    // For R = 200, 400 - 282 = 118, and 117.16 truncates to 117
                                    // and then becomes 118.
                                    if (centerCircleRadius % 2 != 0) centerCircleRadius++
                                    val centerRadius: Double = centerCircleRadius.toDouble()

                                    // 相邻圆圆心的偏移
                                    val subEdge: Int = (cicleRadius.toDouble() * Math.sqrt(2.0)).toInt()

                                    // Only odd-parity tiles get neighbour flags. Even tiles get
                                    // all four flags false and take the plain-ring branch, which
                                    // matches the 0.png name.
                                    val withNorth: Boolean = (row + col) % 2 != 0 && row > 1
                                    val withSouth: Boolean = (row + col) % 2 != 0 && row < matrixH
                                    val withEast: Boolean = (row + col) % 2 != 0 && col < matrixW
                                    val withWest: Boolean = (row + col) % 2 != 0 && col > 1

                                    // Every pixel is visited once. Outside the circle it becomes
                                    // DrawMask.color; inside, it is shaped by either the
                                    // plain-ring branch or the lens branch.
                                    for (y in 0..<height) {
                                        for (x in 0..<width) {
                                            // 外圆
                                            if (Math.pow(
                                                    (x - center.x).toDouble(), 2.0
                                                ) + Math.pow((y - center.y).toDouble(), 2.0) >
                                                (cicleRadius * cicleRadius).toDouble()
                                            ) {
                                                bitmap.setPixel(x, y, DrawMask.color)
                                                continue
                                            }

                                            val r: Double =
                                                Math.sqrt(
                                                    (Math.pow(
                                                        (x - center.x).toDouble(),
                                                        2.0
                                                    ) + Math.pow((y - center.y).toDouble(), 2.0))
                                                )

                                            // 两条对角线把圆分成上下左右四个区域
                                            val abs: Int = (y - x)
                                            // abs and add are the two diagonals: abs <= 0 is on or
                                            // above y = x, and add <= 0 is on or above y = size -
                                            // x. Together they split the square into top, bottom,
                                            // right and left triangles, one per neighbour
                                            // direction.
                                            val add: Int = (y + x - scaleWidth)

                                            // With no neighbours, only a ring at the rim of the
                                            // circle fades.
                                            if (!withNorth && !withSouth && !withEast && !withWest) {
                                                // 外黑透：边缘渐变
                                                val fadeWidth: Int =
                                                    (alpha * 1.0 / 100 * (centerCircleRadius / 2)).toInt()
                                                // fadeWidth is overlay percent of half the lens
                                                // thickness: R = 200 and overlay 50 give 0.5 * 59 =
                                                // 29 pixels. This test repeats the outer-circle
                                                // check, and the next test keeps only pixels within
                                                // the outermost fadeWidth pixels of the circle.
                                                if (Math.pow(cicleRadius.toDouble(), 2.0) >=
                                                    Math.pow((y - center.y).toDouble(), 2.0) +
                                                    Math.pow((x - center.x).toDouble(), 2.0)
                                                ) {
                                                    if (Math.pow((cicleRadius - fadeWidth).toDouble(), 2.0) <=
                                                        Math.pow((y - center.y).toDouble(), 2.0) +
                                                        Math.pow((x - center.x).toDouble(), 2.0)
                                                    ) {
                                                        // The scan runs from the innermost ring outward and
                                                        // stops at the first circle of radius R - i that
                                                        // contains the pixel. As a result, step = fadeWidth
                                                        // - i grows from 0 at the ring's inner edge to
                                                        // fadeWidth at the rim.
                                                        for (i in fadeWidth downTo 0) {
                                                            if (Math.pow((cicleRadius - i).toDouble(), 2.0) >=
                                                                Math.pow((y - center.y).toDouble(), 2.0) +
                                                                Math.pow((x - center.x).toDouble(), 2.0)
                                                            ) {
                                                                // Alpha rises quadratically from 0 to 150 across the
                                                                // ring: with fadeWidth 29, step 10 gives 150 / 841 *
                                                                // 100, which truncates to 17. With overlay 0,
                                                                // fadeWidth is 0 and the expression is NaN, which
                                                                // toInt turns into 0, leaving the rim pixel
                                                                // transparent.
                                                                val step: Double = (fadeWidth - i).toDouble()
                                                                var transparency: Double =
                                                                    150 / (fadeWidth * fadeWidth * 1.0) * step * step
                                                                if (transparency <= 0) transparency = 0.0

                                                                // The colour channels come from DrawMask.color; only
                                                                // the alpha differs from the solid area outside the
                                                                // circle.
                                                                bitmap.setPixel(
                                                                    x,
                                                                    y,
                                                                    Color.argb(
                                                                        transparency.toInt(),
                                                                        (DrawMask.color shr 16) and 0xFF,
                                                                        (DrawMask.color shr 8) and 0xFF,
                                                                        DrawMask.color and 0xFF
                                                                    )
                                                                )
                                                                // Stopping at the first matching ring means each
                                                                // pixel is set once.
                                                                break
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Neighbour case: find whether the pixel lies in a
                                                // triangle facing a neighbour, and if so move the
                                                // comparison centre subEdge pixels in that
                                                // direction.
                                                var isCenterDraw: Boolean = false
                                                var rotateX: Int = 0
                                                var rotateY: Int = 0

                                                // The four conditions are checked independently. On
                                                // a diagonal, where abs or add is 0, two can match,
                                                // so the centre may move on both axes, and the last
                                                // match on an axis wins.
                                                run {
                                                    // 上90度
                                                    if (withNorth && add <= 0 && abs <= 0) {
                                                        rotateY = -subEdge
                                                        isCenterDraw = true
                                                    }
                                                    // 下90度
                                                    if (withSouth && add >= 0 && abs >= 0) {
                                                        rotateY = subEdge
                                                        isCenterDraw = true
                                                    }
                                                    // 右90度
                                                    if (withEast && add >= 0 && abs <= 0) {
                                                        rotateX = subEdge
                                                        isCenterDraw = true
                                                    }
                                                    // 左90度
                                                    if (withWest && add <= 0 && abs >= 0) {
                                                        rotateX = -subEdge
                                                        isCenterDraw = true
                                                    }
                                                }

                                                // When no triangle matched, cX and cY equal the
                                                // centre, and isCenterDraw leaves the pixel
                                                // transparent.
                                                val cX: Int = center.x + rotateX
                                                val cY: Int = center.y + rotateY

                                                // Pixels inside both this circle and the shifted
                                                // circle form the lens that overlaps the neighbour
                                                // tile. They get DrawMask.color, then a smoothstep
                                                // alpha near the shifted circle's edge.
                                                if (isCenterDraw) {
                                                    val isOuterCircle: Boolean =
                                                        (x - cX) * (x - cX) + (y - cY) * (y - cY) <= (cicleRadius * cicleRadius)
                                                    val isInnerCircle: Boolean =
                                                        (x - center.x) * (x - center.x) + (y - center.y) * (y - center.y) <= (cicleRadius * cicleRadius)
                                                    if (isOuterCircle && isInnerCircle) {
                                                        bitmap.setPixel(x, y, DrawMask.color)

                                                        val rotateR: Double = Math.sqrt(
                                                            Math.pow((x - cX).toDouble(), 2.0) +
                                                                    Math.pow((y - cY).toDouble(), 2.0)
                                                        )
                                                        // 边框
                                                        if (rotateR <= cicleRadius) {
                                                            // d is the distance inward from the shifted circle's
                                                            // edge. fade is overlay percent of the full lens
                                                            // thickness, so overlay 100 fades across the whole
                                                            // lens, and fade 0 keeps the solid colour.
                                                            val d: Double = cicleRadius - rotateR
                                                            val fade: Double = (alpha * 1.0 / 100) * centerRadius
                                                            if (d <= fade && fade != 0.0) {
                                                                // 平滑过渡 x^2*(3-2*x)
                                                                val x1: Double = d / fade
                                                                // For d / fade = 0.5 the factor is 0.5, giving alpha
                                                                // 127. At 1 the factor is 1, giving alpha 255, which
                                                                // matches the solid lens interior.
                                                                var pow: Double = x1 * x1 * (3 - 2 * x1)
                                                                if (pow < 0) pow = 0.0
                                                                if (pow >= 0) {
                                                                    var alphaInt: Int = (pow * 255).toInt()
                                                                    if (alphaInt > 255) alphaInt = 255
                                                                    bitmap.setPixel(
                                                                        x,
                                                                        y,
                                                                        Color.argb(
                                                                            alphaInt,
                                                                            (DrawMask.color shr 16) and 0xFF,
                                                                            (DrawMask.color shr 8) and 0xFF,
                                                                            DrawMask.color and 0xFF
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // The PNG written to tmpDir is the cache that the existence
                                    // check consults, and the bitmap is recycled once it has been
                                    // written.
                                    val file: File = File(localMasterPic)
                                    val bos: FileOutputStream = FileOutputStream(file)
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                                    bos.flush()
                                    bos.close()
                                    if (!bitmap.isRecycled) bitmap.recycle()
                                }
                            }

                            // Each tile is written to baseDire as row-column.mp4, for example
                            // 2-3.mp4 for row 2, column 3. The -y option overwrites any earlier
                            // file of that name.
                            val cropVideoPath: String = parameter.baseDire + "/" + row + "-" + col + ".mp4"

                            // Per tile, the command crops a fullMaskScale square at fullSub steps
                            // from the scaled video, scales it to a resolutionW square, overlays
                            // the mask at 0:0 and encodes at 1000k without audio. fullSub is a
                            // Double, so offsets appear as values such as 340.0 in the command.
                            val console: String =
                                "-i \"" +
                                        parameter.scaleVideoPath +
                                        "\" -i \"" +
                                        localMasterPic +
                                        "\" -filter_complex [0:v]crop=" + fullMaskScale + ":" + fullMaskScale + ":" +
                                        (fullSub * (col - 1)) + ":" +
                                        (fullSub * (row - 1)) +
                                        "[crop];[crop]scale=" + scaleWidth + ":" + scaleWidth +
                                        "[scale];[scale][1:v]overlay=0:0 -b:v " + "1000" + "k" +
                                        " -an -y " + "\"" +
                                        cropVideoPath +
                                        "\""

                            // Blocks until this tile's ffmpeg run ends, passing each of its states
                            // on with the tile's column and row.
                            execute(
                                console,
                                videoFrames
                            ) { cropState, cropProgress ->
                                callback(cropState, cropProgress, col, row)
                                if (cropState == UploadState.Crop_Fail) {
                                    isFail = true
                                }
                            }
                        }
                    }
                    // Crop_Completed is sent only after every tile has finished and neither flag
                    // was set.
                    if (isCancel || isFail) return@scaleVideo
                    callback(UploadState.Crop_Completed, null, 0, 0)
                    } catch (throwable: Throwable) {
                        callback(UploadState.Crop_Fail, null, 0, 0)
                    }
                }

                else -> {
                    callback(state, progress, 0, 0)
                }
            }
        }
    }

    /**
     * Starts one FFmpegKit session and blocks the calling thread on the latch until the completion
     * callback has reported Crop_Success or Crop_Fail. This is what makes tile runs strictly
     * sequential.
     */
    private fun execute(console: String, totalFrames: Int, callback: (UploadState, Int?) -> Unit) {
        val latch = CountDownLatch(1)
        // Collects the command and every log line, then writes them in one piece through
        // CrashHandler when the session completes, whatever the outcome.
        val logBuilder = StringBuilder(console + "\r\n")
        FFmpegKit.executeAsync(
            console,
            // 完成回调
            FFmpegSessionCompleteCallback { session: FFmpegSession ->
                runCatching {
                    // A failure to write the log is printed and does not change the reported
                    // state.
                    CrashHandler.writeLog("$TAG: $logBuilder")
                }.onFailure {
                    it.printStackTrace()
                }
                // Only a success return code counts, so a failed or cancelled session is reported
                // as Crop_Fail.
                if (session.returnCode?.isValueSuccess == true) {
                    callback(UploadState.Crop_Success, 100)
                } else {
                    callback(UploadState.Crop_Fail, null)
                }
                // The latch is counted down after the callback, so the final state is delivered
                // before execute returns.
                latch.countDown()
            },
            // 日志回调：实时获取日志
            LogCallback { log: Log? ->
                logBuilder.append("$TAG crop: ${log?.message}")
            },
            // 统计回调：进度更新
            StatisticsCallback { statistics: Statistics ->
                val progress: Int = (statistics.videoFrameNumber * 1.0 / totalFrames * 100).toInt()
                // Progress is frames encoded divided by totalFrames, times 100, with no clamp, so
                // it can pass 100 when the frame estimate is low. With totalFrames 0 it becomes
                // Int.MAX_VALUE, or 0 before the first frame.
                callback(UploadState.Croping, progress)
            }
        )
        latch.await()
    }

    /**
     * Builds the scaling command for videoRatio 0 and 1 and starts it through
     * fFmpegToolKit.executeAsync, returning the session without waiting. Ratio 0 uses fullW and
     * fullH as the picture size, and ratio 1 uses adaptionW and adaptionH, padded with color to
     * the full canvas.
     */
    private fun scaleToPresetRatio(
        parameter: CropParameter,
        srcIsImage: Boolean,
        videoFrames: Int,
        callback: (UploadState, Int?) -> Unit
    ): FFmpegSession {
        val scaleVideoSize: MeasureSize = fFmpegToolKit.measureSize(
            parameter.videoW,
            parameter.videoH,
            parameter.matrixW,
            parameter.matrixH,
            parameter.resolutionW,
            0,
            0
        )

        val newWidth: Int
        val newHeight: Int
        // Any value other than 0 or 1 throws IllegalArgumentException. It propagates out of doCrop
        // and is reported as Crop_Fail by cropAsync.
        when (parameter.videoRatio) {
            0 -> {
                newWidth = scaleVideoSize.fullW
                newHeight = scaleVideoSize.fullH
            }

            // 内切
            1 -> {
                newWidth = scaleVideoSize.adaptionW
                newHeight = scaleVideoSize.adaptionH
            }

            else -> throw IllegalArgumentException("没有" + parameter.videoRatio + "切割场景")
        }

        // The same ratio scales both the canvas (fullW x fullH) and the picture (newWidth x
        // newHeight), so their proportions stay as measureSize gave them.
        val scaleRatio: Double = fFmpegToolKit.getScaleRatio(
            parameter.videoW,
            parameter.videoH,
            scaleVideoSize.fullW,
            scaleVideoSize.fullH
        )

        // Sizes are rounded up: fullW 801 at ratio 1.5 gives ceil(1201.5) = 1202.
        val scaleTotalWidth: Int = Math.ceil(scaleVideoSize.fullW * scaleRatio).toInt()
        val scaleTotalHeight: Int = Math.ceil(scaleVideoSize.fullH * scaleRatio).toInt()
        val scaleInnerWidth: Int = Math.ceil(newWidth * scaleRatio).toInt()
        val scaleInnerHeight: Int = Math.ceil(newHeight * scaleRatio).toInt()

        // 确保是偶数
        val videoWidth: Int = if ((scaleTotalWidth % 2 == 0)) scaleTotalWidth else (scaleTotalWidth + 1)
        val videoHeight: Int = if ((scaleTotalHeight % 2 == 0)) scaleTotalHeight else (scaleTotalHeight + 1)
        val innerWidth: Int = if ((scaleInnerWidth % 2 == 0)) scaleInnerWidth else (scaleInnerWidth + 1)
        val innerHeight: Int = if ((scaleInnerHeight % 2 == 0)) scaleInnerHeight else (scaleInnerHeight + 1)

        // Centres the picture on the canvas: a 1202 canvas and a 900 picture give x = 151. For
        // videoRatio 0 the two sizes are equal and both offsets are 0.
        val x: Int = ((videoWidth - innerWidth) / 2)
        val y: Int = ((videoHeight - innerHeight) / 2)

        val size: String = innerWidth.toString() + "x" + innerHeight

        val console: String
        // Images are looped with -loop 1 and limited by -t to imageToVideoSecond, while videos
        // keep their own length. Both encode baseline H.264 at parameter.fps to scaleVideoPath,
        // overwriting it.
        if (srcIsImage) {
            console =
                "-f image2 -loop 1 -i \"" + parameter.srcPath + "\" -vf scale=" + size + ",pad=" + videoWidth + ":" + videoHeight + ":" + x + ":" + y + ":" + color + " -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r " + parameter.fps + " -t " + parameter.imageToVideoSecond + " -y " + "\"" + parameter.scaleVideoPath + "\""
        } else {
            console =
                "-i \"" + parameter.srcPath + "\" -vf scale=" + size + ",pad=" + videoWidth + ":" + videoHeight + ":" + x + ":" + y + ":" + color + " -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r " + parameter.fps + " -y " + "\"" + parameter.scaleVideoPath + "\""
        }

        return this.fFmpegToolKit.executeAsync(console, videoFrames, callback)
    }

    /**
     * Builds the scaling command from on-screen layout: a media element's size and margins placed
     * against the matrix container. The visible part of the element is cut out and padded with
     * color to the container's shape. It is then reshaped to the container's aspect ratio and
     * sized by measureSize for the matrix.
     */
    private fun scaleToPlacement(
        parameter: CropParameter,
        srcIsImage: Boolean,
        videoFrames: Int,
        callback: (UploadState, Int?) -> Unit
    ): FFmpegSession {
        val viewVideoWidth: Int = parameter.videoW
        val viewVideoHeight: Int = parameter.videoH

        var videoViewWidth: Int = parameter.mediaElementWidth
        var videoViewHeight: Int = parameter.mediaElementHeight
        val videoViewTop: Int = parameter.mediaElementMarginTop
        val videoViewLeft: Int = parameter.mediaElementMarginLeft

        var containerWidth: Int = parameter.matrixWidth
        var containerHeight: Int = parameter.matrixHeight
        val containerTop: Int = parameter.matrixMarginTop
        val containerLeft: Int = parameter.matrixMarginLeft

        val console: String

        // 没完全在容器里
        if (videoViewWidth > containerWidth || videoViewHeight > containerHeight) {
            // 展示的视频相对页面容器需缩放比例
            val viewVideo2ViewRatio: Double = fFmpegToolKit.getScaleRatio(
                viewVideoWidth, viewVideoHeight,
                videoViewWidth, videoViewHeight
            )

            // Element larger than the container on either axis. Offsets are in view units and
            // later multiplied by viewVideo2ViewRatio, because this filter chain crops the source
            // frame directly. scaleCropLeft holds the vertical offset containerTop - videoViewTop:
            // positive means that much is cropped from the top, negative means space to pad above.
            var scaleCropLeft: Double = (containerTop - videoViewTop).toDouble()

            val cutWidth: Double
            // cutHeight is the visible overlap height. Container top 100 and height 500 with
            // element top 50 and height 800 give 800 - 50 = 750, which is then capped to 500.
            var cutHeight: Double = (if (scaleCropLeft < 0) containerHeight else videoViewHeight).toDouble()
            cutHeight -= abs(scaleCropLeft) // 避免在容器外没有能裁剪的高度
            cutHeight = min(cutHeight, containerHeight.toDouble())
            cutHeight = min(cutHeight, videoViewHeight.toDouble())

            // scaleCropTop holds the horizontal offset containerLeft - videoViewLeft, and
            // viewBlackWidth the visible overlap width, computed the same way as cutHeight.
            var scaleCropTop: Double = (containerLeft - videoViewLeft).toDouble()

            cutWidth = if (scaleCropTop < 0) containerWidth.toDouble() else videoViewWidth.toDouble()

            var viewBlackWidth: Double = abs(scaleCropTop)
            viewBlackWidth = cutWidth - viewBlackWidth
            viewBlackWidth = min(viewBlackWidth, containerWidth.toDouble())
            viewBlackWidth = min(viewBlackWidth, videoViewWidth.toDouble())

            // Converted from view units to source pixels; sizes are truncated and then raised to
            // even.
            scaleCropLeft = scaleCropLeft * viewVideo2ViewRatio
            scaleCropTop = scaleCropTop * viewVideo2ViewRatio
            val scaleCutWidth = (viewBlackWidth * viewVideo2ViewRatio).toInt()
            val scaleCutHeight = (cutHeight * viewVideo2ViewRatio).toInt()

            val evenCutWidth = if (scaleCutWidth % 2 != 0) scaleCutWidth + 1 else scaleCutWidth
            val evenCutHeight = if (scaleCutHeight % 2 != 0) scaleCutHeight + 1 else scaleCutHeight

            // Positive offsets become crop origins, with cropTop from scaleCropLeft and cropLeft
            // from scaleCropTop. Negative offsets become padding instead.
            val cropTop = if (scaleCropLeft > 0) scaleCropLeft.toInt() else 0

            val cropLeft = if (scaleCropTop > 0) scaleCropTop.toInt() else 0

            // 容器缩放后的尺寸
            val scaleContainerWidth = (containerWidth.toDouble() * viewVideo2ViewRatio).toInt()
            val scaleContainerHeight = (containerHeight.toDouble() * viewVideo2ViewRatio).toInt()
            val evenContainerWidth =
                if (scaleContainerWidth % 2 != 0) scaleContainerWidth + 1 else scaleContainerWidth
            val evenContainerHeight =
                if (scaleContainerHeight % 2 != 0) scaleContainerHeight + 1 else scaleContainerHeight

            // Padding is the negative offset rounded up to even and capped so that padding plus
            // cut still fits the even container size.
            val padLeftRaw = if (scaleCropTop < 0) abs(scaleCropTop).toInt() else 0
            val padLeft = min(
                if (padLeftRaw % 2 != 0) padLeftRaw + 1 else padLeftRaw,
                evenContainerWidth - evenCutWidth
            )
            val padTopRaw = if (scaleCropLeft < 0) abs(scaleCropLeft).toInt() else 0
            val padTop = min(
                if (padTopRaw % 2 != 0) padTopRaw + 1 else padTopRaw,
                evenContainerHeight - evenCutHeight
            )

            // 按容器宽高比调整后的源视频尺寸
            val aspectWidth: Int
            val aspectHeight: Int
            // Both quotients are integer divisions: 1920/1000 and 1080/600 are both 1, so the
            // first branch is taken. A container side of 0 throws ArithmeticException, which
            // cropAsync reports as Crop_Fail.
            if (viewVideoWidth / evenContainerWidth <= viewVideoHeight / evenContainerHeight) {
                // Keeps the source width and derives a height in the container's aspect ratio:
                // container 1000x600 and source width 1920 give 1152.
                val height = (evenContainerHeight * 1.0 / evenContainerWidth * viewVideoWidth).toInt()
                aspectHeight = if (height % 2 != 0) height + 1 else height
                aspectWidth = viewVideoWidth
            } else {
                // Otherwise keeps the source height: container 600x1000 and height 1080 give width
                // 648.
                val width = (evenContainerWidth * 1.0 / evenContainerHeight * viewVideoHeight).toInt()
                aspectWidth = if (width % 2 != 0) width + 1 else width
                aspectHeight = viewVideoHeight
            }

            // 裁剪之后的源文件视频
            val scaleVideoSize: MeasureSize = fFmpegToolKit.measureSize(
                aspectWidth, aspectHeight,
                parameter.matrixW,
                parameter.matrixH,
                parameter.resolutionW,
                0, 0
            )

            // measureSize on the aspect-adjusted size decides the matrix frame. The ratio below,
            // however, is taken against the unadjusted source size viewVideoWidth x
            // viewVideoHeight.
            val newWidth: Int = scaleVideoSize.fullW
            val newHeight: Int = scaleVideoSize.fullH

            val cropScaleRatio: Double = fFmpegToolKit.getScaleRatio(
                viewVideoWidth, viewVideoHeight,
                newWidth, newHeight
            )

            val dScaleTotalWidth = newWidth * cropScaleRatio
            val dScaleTotalHeight = newHeight * cropScaleRatio

            val scaleTotalWidth = Math.ceil(dScaleTotalWidth).toInt()
            val scaleTotalHeight = Math.ceil(dScaleTotalHeight).toInt()

            // The scaleInner values repeat the scaleTotal ones, so innerWidth equals videoWidth, x
            // and y are 0, and the final pad keeps the frame size.
            val scaleInnerWidth = Math.ceil(dScaleTotalWidth).toInt()
            val scaleInnerHeight = Math.ceil(dScaleTotalHeight).toInt()

            // 确保是偶数
            val videoWidth =
                if ((scaleTotalWidth % 2 == 0)) scaleTotalWidth else (scaleTotalWidth + 1)
            val videoHeight =
                if ((scaleTotalHeight % 2 == 0)) scaleTotalHeight else (scaleTotalHeight + 1)
            val innerWidth =
                if ((scaleInnerWidth % 2 == 0)) scaleInnerWidth else (scaleInnerWidth + 1)
            val innerHeight =
                if ((scaleInnerHeight % 2 == 0)) scaleInnerHeight else (scaleInnerHeight + 1)

            val x = ((videoWidth - innerWidth) / 2)
            val y = ((videoHeight - innerHeight) / 2)

            val scaleSize: String = innerWidth.toString() + "x" + innerHeight

            // Filter order matters: crop in source pixels, pad to the container shape, reshape to
            // the aspect size, scale to the measured size, then pad. The image command also sets
            // -b:v 1000k and -t.
            if (srcIsImage) {
                console =
                    "-f image2 -loop 1 -i \"" + parameter.srcPath + "\" -vf crop=" + evenCutWidth + ":" + evenCutHeight + ":" + cropLeft + ":" + cropTop + ",pad=" + evenContainerWidth + ":" + evenContainerHeight + ":" + padLeft + ":" + padTop + ":" + color + ",scale=" + aspectWidth + "x" + aspectHeight + ",scale=" + scaleSize + ",pad=" + videoWidth + ":" + videoHeight + ":" + x + ":" + y + ":" + color + " -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r " + parameter.fps + " -b:v " + 1000 + "k" + " -t " + parameter.imageToVideoSecond + " -y " + "\"" + parameter.scaleVideoPath + "\""
            } else {
                console =
                    "-i \"" + parameter.srcPath + "\" -vf crop=" + evenCutWidth + ":" + evenCutHeight + ":" + cropLeft + ":" + cropTop + ",pad=" + evenContainerWidth + ":" + evenContainerHeight + ":" + padLeft + ":" + padTop + ":" + color + ",scale=" + aspectWidth + "x" + aspectHeight + ",scale=" + scaleSize + ",pad=" + videoWidth + ":" + videoHeight + ":" + x + ":" + y + ":" + color + " -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r " + parameter.fps + " -y " + "\"" + parameter.scaleVideoPath + "\""
            }

            return fFmpegToolKit.executeAsync(console, videoFrames, callback)
        }

        // 完全在容器里
        else {
            // Element fits inside the container on both axes. Offsets stay in view units because
            // this chain first scales the source to the element's size.
            val offsetTop: Int = containerTop - videoViewTop
            val offsetLeft: Int = containerLeft - videoViewLeft

            // 确保是偶数
            if (videoViewWidth % 2 != 0) videoViewWidth++
            if (videoViewHeight % 2 != 0) videoViewHeight++
            if (containerWidth % 2 != 0) containerWidth++
            if (containerHeight % 2 != 0) containerHeight++

            val cropLeftRaw = if (offsetLeft > 0) offsetLeft else 0
            val cropTopRaw = if (offsetTop > 0) offsetTop else 0
            // Crop origins are positive offsets rounded up to even; a negative offset means no
            // crop on that side.
            val cropLeft = if (cropLeftRaw % 2 != 0) cropLeftRaw + 1 else cropLeftRaw
            val cropTop = if (cropTopRaw % 2 != 0) cropTopRaw + 1 else cropTopRaw

            val visibleWidth =
                if (offsetLeft > 0) videoViewWidth - offsetLeft else containerWidth - abs(offsetLeft)
            val visibleHeight =
                if (offsetTop > 0) videoViewHeight - offsetTop else containerHeight - abs(offsetTop)
            // The visible size is measured from whichever edge starts later, then capped to the
            // element. Container left 0 and width 600 with element left 100 and width 400 give
            // offsetLeft -100, cropLeft 0, visible 500 and cutWidth 400.
            val cutWidth = min(videoViewWidth, if (visibleWidth % 2 != 0) visibleWidth + 1 else visibleWidth)
            val cutHeight = min(videoViewHeight, if (visibleHeight % 2 != 0) visibleHeight + 1 else visibleHeight)

            val padLeftRaw = if (offsetLeft < 0) abs(offsetLeft) else 0
            // In the same example, padLeft is min(100, 600 - 400) = 100, placing the element 100
            // pixels from the container's left edge.
            val padLeft = min(if (padLeftRaw % 2 != 0) padLeftRaw + 1 else padLeftRaw, containerWidth - cutWidth)
            val padTopRaw = if (offsetTop < 0) abs(offsetTop) else 0
            val padTop = min(if (padTopRaw % 2 != 0) padTopRaw + 1 else padTopRaw, containerHeight - cutHeight)

            // 按容器宽高比调整后的源视频尺寸
            val aspectWidth: Int
            val aspectHeight: Int
            // Uses the same integer-division comparison and aspect reshaping as the other branch,
            // but with the even container size in view units.
            if (viewVideoWidth / containerWidth <= viewVideoHeight / containerHeight) {
                val height = (containerHeight * 1.0 / containerWidth * viewVideoWidth).toInt()
                aspectHeight = if (height % 2 != 0) height + 1 else height
                aspectWidth = viewVideoWidth
            } else {
                val width = (containerWidth * 1.0 / containerHeight * viewVideoHeight).toInt()
                aspectWidth = if (width % 2 != 0) width + 1 else width
                aspectHeight = viewVideoHeight
            }

            // 裁剪之后的源文件视频
            val scaleVideoSize: MeasureSize =
                fFmpegToolKit.measureSize(
                    aspectWidth, aspectHeight,
                    parameter.matrixW,
                    parameter.matrixH,
                    parameter.resolutionW,
                    0, 0
                )

            val newWidth: Int = scaleVideoSize.fullW
            val newHeight: Int = scaleVideoSize.fullH

            // As in the other branch, the ratio is taken against the source size, and inner and
            // total sizes are equal, so x and y end up 0.
            val cropRatio: Double = fFmpegToolKit.getScaleRatio(
                viewVideoWidth,
                viewVideoHeight,
                newWidth,
                newHeight
            )

            val dScaleTotalWidth = newWidth * cropRatio
            val dScaleTotalHeight = newHeight * cropRatio

            val scaleTotalWidth = Math.ceil(dScaleTotalWidth).toInt()
            val scaleTotalHeight = Math.ceil(dScaleTotalHeight).toInt()
            val scaleInnerWidth = Math.ceil(dScaleTotalWidth).toInt()
            val scaleInnerHeight = Math.ceil(dScaleTotalHeight).toInt()

            // 确保是偶数
            val videoWidth =
                if ((scaleTotalWidth % 2 == 0)) scaleTotalWidth else (scaleTotalWidth + 1)
            val videoHeight =
                if ((scaleTotalHeight % 2 == 0)) scaleTotalHeight else (scaleTotalHeight + 1)
            val innerWidth =
                if ((scaleInnerWidth % 2 == 0)) scaleInnerWidth else (scaleInnerWidth + 1)
            val innerHeight =
                if ((scaleInnerHeight % 2 == 0)) scaleInnerHeight else (scaleInnerHeight + 1)

            val x = ((videoWidth - innerWidth) / 2)
            val y = ((videoHeight - innerHeight) / 2)

            val scaleSize: String = innerWidth.toString() + "x" + innerHeight

            // Unlike the other branch, the chain starts by scaling to the element's size, so crop
            // and pad values stay in view units.
            if (srcIsImage) {
                console =
                    "-f image2 -loop 1 -i \"" + parameter.srcPath + "\" -vf scale=" + videoViewWidth + ":" + videoViewHeight + ",crop=" + cutWidth + ":" + cutHeight + ":" + cropLeft + ":" + cropTop + ",pad=" + containerWidth + ":" + containerHeight + ":" + padLeft + ":" + padTop + ":" + color + ",scale=" + aspectWidth + "x" + aspectHeight + ",scale=" + scaleSize + ",pad=" + videoWidth + ":" + videoHeight + ":" + x + ":" + y + ":" + color + " -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r " + parameter.fps + " -b:v " + 1000 + "k" + " -t " + parameter.imageToVideoSecond + " -y " + "\"" + parameter.scaleVideoPath + "\""
            } else {
                console =
                    "-i \"" + parameter.srcPath + "\" -vf scale=" + videoViewWidth + ":" + videoViewHeight + ",crop=" + cutWidth + ":" + cutHeight + ":" + cropLeft + ":" + cropTop + ",pad=" + containerWidth + ":" + containerHeight + ":" + padLeft + ":" + padTop + ":" + color + ",scale=" + aspectWidth + "x" + aspectHeight + ",scale=" + scaleSize + ",pad=" + videoWidth + ":" + videoHeight + ":" + x + ":" + y + ":" + color + " -pix_fmt yuvj420p -c:v libx264 -vprofile baseline -level 3 -refs 1 -r " + parameter.fps + " -y " + "\"" + parameter.scaleVideoPath + "\""
            }

            return fFmpegToolKit.executeAsync(console, videoFrames, callback)
        }
    }

    /**
     * 0, 1 and 2 go to scaleToPresetRatio and anything else goes to scaleToPlacement. The tile loop
     * in doCrop runs when this callback reports Transcode_Success.
     */
    private fun scaleVideo(
        parameter: CropParameter,
        srcIsImage: Boolean,
        videoFrames: Int,
        callback: (UploadState, Int?) -> Unit
    ): FFmpegSession {
        // doCrop ignores the returned session; results arrive only through callback.
        if ((parameter.videoRatio == 0 || parameter.videoRatio == 1 || parameter.videoRatio == 2)) {
            return scaleToPresetRatio(parameter, srcIsImage, videoFrames, callback)
        } else {
            return scaleToPlacement(parameter, srcIsImage, videoFrames, callback)
        }
    }

    /**
     * Sets isCancel before cancelling, so the tile loop sees it when the interrupted run returns.
     * FFmpegKit.cancel() with no session id cancels every running FFmpegKit session in the
     * process, not only this instance's.
     */
    fun cancel() {
        isCancel = true

        // Exceptions from cancelling are printed and ignored.
        try {
            FFmpegKit.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets both flags, so an earlier cancel does not carry over, then runs doCrop on a
     * ThreadPool thread and returns at once.
     */
    fun cropAsync(corpParameter: CropParameter, callback: (UploadState, Int?, Int, Int) -> Unit) {
        isCancel = false
        isFail = false

        ThreadPool.getInstance().execute {
            // Catches anything doCrop throws on that thread, such as probing errors or an
            // unsupported videoRatio, and reports it as one Crop_Fail with column and row 0.
            runCatching {
                doCrop(corpParameter, callback)
            }.onFailure {
                callback(UploadState.Crop_Fail, null, 0, 0)
            }
        }
    }
}
