/*
 * Turns a transcoded video into a binary file of length-prefixed JPEG records, one record per
 * frame, each frame resampled along radial lines around the picture centre. transformBinAsync
 * resets the shared state, stores the callback and binPath, and starts an FFmpeg transcode. When
 * that transcode reports success, onTranscodeStateChanged runs makeBin synchronously on the output
 * video. makeBin reads frames with OpenCV, samples each one through the polar table from makeTable
 * using parallelForWithThreadPool, scales the brightness, JPEG-encodes the result and appends it
 * to binPath. cancel sets the volatile isCancel flag, which the frame loop polls, so
 * transformBinAsync must be called first because it sets the lateinit binPath.
 */
package com.prinefen.middle.transcode.makebin

import com.arthenica.ffmpegkit.FFmpegSession
import com.prinefen.middle.transcode.UploadState
import com.prinefen.middle.transcode.ffmpeg.FFmpegTranscodeToolKit
import com.prinefen.middle.transcode.ffmpeg.TranscodeParameter
import org.opencv.android.OpenCVLoader
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.android.VideoCapture
import org.opencv.videoio.Videoio
import org.opencv.core.MatOfByte
import org.opencv.core.MatOfInt
import org.opencv.core.Scalar
import org.opencv.core.CvType
import org.opencv.core.Size
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

/**
 * cor sets the number of angular columns in the lookup table and the row count of every output
 * image. led sets the number of samples per column in the table, of which makeBin reads entries 0
 * to 148.
 */
class MakeP20BinOpenCV4(
    val cor: Int,
    val led: Int,
    val fps: Int
) : MakeBin {
    private var fFmpegTranscodeToolKit: FFmpegTranscodeToolKit = FFmpegTranscodeToolKit()
    private val TAG = "MakeP20BinOpenCV4"

    private lateinit var binPath: String
    private var progress = 0
    private var totalFrames = 0
    private var lastFrameIndex: AtomicInteger? = null
    private var currentFrameIndex: AtomicInteger? = null
    private var writeBinIndex: AtomicInteger? = null
    private var isFinish: AtomicBoolean? = null
    /**
     * Reset by transformBinAsync and set by cancel, which may run on another thread; makeBin
     * checks it once per frame.
     */
    @Volatile
    private var isFail = false
    @Volatile
    private var isCancel = false
    /**
     * Stored by transformBinAsync so that makeBin can report progress, success and open errors
     * without taking it as a parameter.
     */
    private var callback: ((UploadState, Int?, String?) -> Unit)? = null
    private var ffmpegSession: FFmpegSession? = null

    private fun makeBin(src: String) {
        // If the OpenCV native libraries fail to load, only MakeBin_UnableOPenOpenCV is reported
        // and nothing is written.
        if (OpenCVLoader.initDebug()) {
            // 打开视频文件
            val capture = VideoCapture(src, 0)

            // 检查视频是否成功打开
            if (capture.isOpened()) {
                // 获取视频宽度
                val center0 = capture.get(Videoio.CAP_PROP_FRAME_WIDTH)

                // 获取查找表
                val lookupTable = makeTable(center0, cor, led)

                // 定义 JPEG 压缩参数
                val encodingParams = MatOfInt(
                    Imgcodecs.IMWRITE_JPEG_QUALITY, 93
                )
                // 1600 zero bytes placed between each record's length field and its JPEG data; the
                // length field counts them.
                val intro = ByteArray(1600)

                // bitResolution holds the FPS and frameRate holds the frame count, despite their
                // names.
                val bitResolution = capture.get(Videoio.CAP_PROP_FPS)
                val frameRate = capture.get(Videoio.CAP_PROP_FRAME_COUNT)

                // The file header is the container's frame count times 50 as a little-endian Int,
                // e.g. 300 frames gives 15000.
                val resultBytes: ByteArray = IntToLittleEndianBytes(frameRate.toInt() * 50)
                val startTime: Long = System.currentTimeMillis()
                // Append mode keeps any bytes already at binPath and writes after them.
                FileOutputStream(binPath, true).use { output ->

                    output.write(resultBytes)


                    (1..2).reversed().forEach { i ->
                        val blackMat =
                            Mat(Size(160.0, cor.toDouble()), CvType.CV_8UC3, Scalar.all(0.0))
                        // The loop runs twice, so two all-black 160 x cor records come before the
                        // first video frame.
                        val blackBuf = MatOfByte()
                        Imgcodecs.imencode(".jpg", blackMat, blackBuf, encodingParams)
                        var frameBytes = blackBuf.toArray()



                        // A record length is 1600 plus the JPEG size, rounded up to a multiple of
                        // 4 with the JPEG zero-padded to match, e.g. a 1001-byte JPEG gives 2601,
                        // rounded up to 2604 after 3 padding bytes.
                        val length = 1600 + frameBytes.size
                        val bytesArray: ByteArray = if (length % 4 != 0) {
                            val align: Int = ((length / 4) + 1) * 4
                            val num = 4 - length % 4
                            if (num > 0) {
                                frameBytes = frameBytes.copyOf(frameBytes.size + num)
                            }
                            IntToLittleEndianBytes(align)
                        } else {
                            IntToLittleEndianBytes(length)
                        }
                        output.write(bytesArray)
                        output.write(intro)
                        output.write(frameBytes)
                    }
                    // 帧变量
                    val frame = Mat()
                    // Holds the previous frame's length, intro and JPEG. They are flushed at the
                    // start of the next iteration, and the last set is flushed after the loop, so
                    // every frame is written once and in order.
                    val values = ArrayList<ByteArray>()
                    // 亮度缩放系数，由各列并行计算时更新
                    var scale = 1.0
                    // A 1-based count of frames processed, used only for the progress percentage.
                    var index = 1
                    // 循环读取视频帧
                    while (capture.read(frame)) {
                        // 如果帧为空，退出循环
                        if (frame.empty()) break
                        // The exception leaves makeBin and reaches runCatching in
                        // onTranscodeStateChanged, which reports MakeBin_Fail with this message;
                        // use still closes the output stream.
                        if (isCancel) {
                            throw Exception("取消转码")
                        }
                        if (values.isNotEmpty()) {
                            output.write(values[0])
                            output.write(values[1])
                            output.write(values[2])
                            values.clear()
                        }
                        // Reset for each frame; after the column pass it holds the smallest column
                        // ratio, or 1.0 if no column exceeded the limit.
                        scale = 1.0
                        // Each sampled column i becomes one row of this image, and unfilled pixels
                        // stay black.
                        val finishBuffer = Mat(Size(160.0, cor.toDouble()), CvType.CV_8UC3, Scalar.all(0.0))
                        try {

                            // 处理列、计算和构建引脚映射


                            val startColumnTime: Long = System.currentTimeMillis()


                            // 并行处理列
                            parallelForWithThreadPool(0, cor) { i ->
                                var totalBytes = 0L
                                for (j in 0 until 149) {
                                    // point[0] is a row and point[1] a column from makeTable, so x
                                    // is used as the row and y as the column in frame.get.
                                    val point = lookupTable[i][j]
                                    val x = point[0]
                                    val y = point[1]

                                    val x0 = floor(x).toInt()
                                    val y0 = floor(y).toInt()

                                    // 检查越界
                                    val x1 = x0 + 1
                                    val y1 = y0 + 1

                                    val color: DoubleArray
                                    // Bilinear sampling is used only when the +1 neighbours pass
                                    // this bounds check; otherwise the pixel at the floored
                                    // coordinates is used as is.
                                    if (x0 <= frame.cols() - 2 && y0 <= frame.rows() - 2) {
                                        val colorA = frame.get(x0, y0)
                                        val colorB = frame.get(x1, y0)
                                        val colorC = frame.get(x0, y1)
                                        val colorD = frame.get(x1, y1)

                                        // The corners sit on a unit cell, so the fractional parts
                                        // x - x0 and y - y0 serve as the interpolation weights.
                                        color = bilinearInterpoloation(
                                            colorA, colorB,
                                            colorC, colorD,
                                            0, 0, 1, 1,
                                            x - x0,
                                            y - y0
                                        )
                                    } else {
                                        // 处理越界
                                        color = frame.get(x0, y0)
                                    }

                                    // OpenCV frames are in BGR order, so channel 0 is blue.
                                    var b = color[0]
                                    var g = color[1]
                                    var r = color[2]


                                    // Blanks the innermost samples: sample j is kept only in
                                    // columns with i % 8 <= j, and sample 0 only where i % 16 ==
                                    // 0. For example, column 3 loses samples 0 to 2, and column 8
                                    // loses sample 0.
                                    if (j == 0 && i % 8 > 0) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 0 && i % 8 == 0 && i % 16 != 0) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 1 && i % 8 > 1) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 2 && i % 8 > 2) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 3 && i % 8 > 3) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 4 && i % 8 > 4) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 5 && i % 8 > 5) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 6 && i % 8 > 6) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    } else if (j == 7 && i % 8 > 7) {
                                        b = 0.0
                                        g = 0.0
                                        r = 0.0
                                    }
                                    // Values above 127 wrap to negative Bytes, but the bit pattern
                                    // is the same unsigned 8-bit value once stored in the CV_8UC3
                                    // Mat.
                                    val ab = b.toInt().toByte()
                                    val ag = g.toInt().toByte()
                                    val ar = r.toInt().toByte()
                                    // Sums all three channels over the 149 samples, so a column
                                    // can reach at most 149 * 765 = 113985.
                                    totalBytes += (b + g + r).toLong()
                                    // The row is mirrored (column 0 lands on the last row) and the
                                    // sample order is reversed: j = 0 goes to image column 159 and
                                    // j = 148 to column 11, leaving columns 0 to 10 black.
                                    // Channels are put as r, g, b.
                                    finishBuffer.put(
                                        cor - i - 1, 149 - j + 10,
                                        byteArrayOf(ar, ag, ab)
                                    )
                                }
                                // A column brighter than the limit asks for a ratio below 1, e.g.
                                // a total of 71520 gives 0.8, and the smallest ratio across
                                // columns wins.
                                if (totalBytes > 57216) {
                                    val columnScale = 57216.0 / totalBytes
                                    if (columnScale < scale) {
                                        scale = columnScale
                                    }
                                }
                            }

                            val endColumnTime: Long = System.currentTimeMillis()


                            val result = MatOfByte()
                            val f = Mat()
                            // The whole frame is scaled by the one factor, so every column dims
                            // equally; since scale <= 1, no value exceeds 255.
                            Core.multiply(
                                finishBuffer,
                                Scalar.all(scale),
                                f
                            )
                            Imgcodecs.imencode(".jpg", f, result, encodingParams)
                            var bytesArray = result.toArray()
                            // The first encode used quality 93; each pass lowers the quality by
                            // one until the JPEG is under 64 * 12 * 84 = 64512 bytes.
                            var i = 92
                            while (bytesArray.size >= 64 * 12 * 84) {
                                val encodingParams = MatOfInt(
                                    Imgcodecs.IMWRITE_JPEG_QUALITY, i
                                )
                                Imgcodecs.imencode(".jpg",
                                    f,
                                    result,
                                    encodingParams
                                )
                                bytesArray = result.toArray()
                                i--
                            }
                            // Frees the native memory for each frame, as the loop runs once per
                            // frame.
                            result.release()
                            f.release()
                            // Uses the same 4-byte alignment as the black lead-in records.
                            val length = bytesArray.size + 1600

                            val resultBytes: ByteArray = if (length % 4 != 0) {
                                val align: Int = ((length / 4) + 1) * 4
                                val num = 4 - length % 4
                                if (num > 0) {
                                    bytesArray = bytesArray.copyOf(bytesArray.size + num)
                                }
                                IntToLittleEndianBytes(align)
                            } else {
                                IntToLittleEndianBytes(length)
                            }
                            values.add(resultBytes)
                            values.add(intro)
                            values.add(bytesArray)
                            // totalFrames comes from transcodeParameter. When it is 0, the
                            // division gives Infinity, toInt gives Int.MAX_VALUE, and the cap
                            // brings it back to 100.
                            progress = (index.toDouble() / totalFrames * 100).toInt()
                            if (progress > 100) {
                                progress = 100
                            }
                            callback?.invoke(UploadState.MakeBin_Progress, progress, null)

                        } finally {
                            // 最终确保释放资源
                            finishBuffer.release()
                        }
                        index = index.plus(1)
                    }
                    // The last frame's record is still pending once no frame is left to read.
                    values.forEach { output.write(it) }
                }


                // Reported only after the stream has closed and every record has been flushed.
                callback?.invoke(UploadState.MakeBin_Success, 100, null)
                // 释放视频捕获对象
                capture.release()

                val endTime = System.currentTimeMillis()
            } else {
                // 视频未成功打开
                callback?.invoke(UploadState.MakeBin_ErrorOpenVideo, null, "Error opening video stream or file")
            }
        } else {
            // OpenCV初始化失败，需要回调信息
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")

        }
    }

    /**
     * Least significant byte first, e.g. 2604 (0x0A2C) becomes 2C 0A 00 00.
     */
    fun IntToLittleEndianBytes(value: Int): ByteArray {
        return byteArrayOf(
            (value and 0xFF).toByte(),
            ((value shr 8) and 0xFF).toByte(),
            ((value shr 16) and 0xFF).toByte(),
            ((value shr 24) and 0xFF).toByte()
        )
    }

    // 计算每列每个灯珠在画面中对应的采样坐标（行、列）
    override fun makeTable(center0: Double, cor: Int, lednumber: Int): Array<Array<DoubleArray>> {
        // Spacing between samples is the width divided by 298, so 149 samples with a half-step
        // offset reach just short of the centre value. For example, width 596 gives interval 2 and
        // center 299.
        val interval = center0 / 298
        val halfInterval = interval / 2
        val center = center0 / 2 + halfInterval
        // One [row, col] pair for each (column, sample), cor by lednumber.
        val table = Array(cor) { Array(lednumber) { DoubleArray(2) } }
        for (i in 0 until cor) {
            for (j in 0 until lednumber) {
                // The angle steps evenly by 360 / cor, and % 360 keeps it in [0, 360).
                val angle = i * 360.0 / cor % 360
                val radius = j * interval + halfInterval
                val row: Double
                val col: Double
                // Each quadrant reduces to row = center + r * sin(angle) and col = center + r *
                // cos(angle). For example, at 90 degrees with radius 1 and center 299, row = 300
                // and col = 299.
                if (angle <= 90.0) {
                    val radians = angle * PI / 180.0
                    row = sin(radians) * radius + center
                    col = cos(radians) * radius + center
                } else if (angle > 90.0 && angle <= 180.0) {
                    val radians = (angle - 90) * PI / 180.0
                    row = cos(radians) * radius + center
                    col = center - sin(radians) * radius
                } else if (angle > 180.0 && angle <= 270.0) {
                    val radians = (angle - 180) * PI / 180.0
                    col = center - cos(radians) * radius
                    row = center - sin(radians) * radius
                } else if (angle > 270.0 && angle < 360.0) {
                    val radians = (angle - 270) * PI / 180.0
                    row = center - cos(radians) * radius
                    col = sin(radians) * radius + center
                } else {
                    row = 0.0
                    col = 0.0
                }
                val point = table[i][j]
                // Both coordinates are shifted down by one before storing; the example above is
                // stored as (299, 298).
                point[0] = row - 1
                point[1] = col - 1
            }
        }
        return table
    }

    /**
     * Creates a pool with half the available cores (at least one) for each call, which in makeBin
     * means each frame, and shuts it down afterwards.
     */
    fun parallelForWithThreadPool(start: Int, end: Int, action: (Int) -> Unit) {
        val executor = Executors.newFixedThreadPool(
            (Runtime.getRuntime().availableProcessors() / 2.0).toInt().coerceAtLeast(1)
        )
        try {
            // runActionAt catches each index's exception, so a failing column is left black while
            // the other columns still finish.
            val futures = (start until end).map { index ->
                CompletableFuture.supplyAsync({ runActionAt(action, index) }, executor)
            }
            CompletableFuture.allOf(*futures.toTypedArray()).join()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            executor.shutdown()
        }
    }


    /**
     * If the transcode has already finished, cancelling the session has no effect on makeBin,
     * which stops at its next frame check instead.
     */
    override fun cancel() {
        isCancel = true
        ffmpegSession?.cancel()
    }

    /**
     * Resets progress, flags and counters so the instance can be reused. makeBin then runs inside
     * the transcode state callback, on whatever thread delivers it.
     */
    override fun transformBinAsync(
        transcodeParameter: TranscodeParameter,
        callback: ((UploadState, Int?, String?) -> Unit)?
    ) {
        progress = 0
        isFail = false
        isCancel = false
        lastFrameIndex = AtomicInteger(0)
        currentFrameIndex = AtomicInteger(0)
        writeBinIndex = AtomicInteger(1)
        isFinish = AtomicBoolean(false)
        this.callback = callback
        this.binPath = transcodeParameter.binPath
        ffmpegSession = fFmpegTranscodeToolKit.p20TranscodeAsync(transcodeParameter) { state, percent ->
            onTranscodeStateChanged(callback, this, transcodeParameter, state, percent)
        }
    }

    companion object {
        /**
         * Forwards every transcode state unchanged. On Transcode_Success without a cancel, it
         * copies totalFrames before makeBin, which needs it for progress, and converts any
         * Throwable from makeBin, including cancellation, into MakeBin_Fail.
         */
        private fun onTranscodeStateChanged(
            callback: ((UploadState, Int?, String?) -> Unit)?,
            binMaker: MakeP20BinOpenCV4,
            transcodeParameter: TranscodeParameter,
            state: UploadState,
            progress: Int?
        ) {
            callback?.invoke(state, progress, null)
            if (state == UploadState.Transcode_Success && !binMaker.isCancel) {
                runCatching { // try
                    binMaker.totalFrames = transcodeParameter.totalFrames
                    callback?.invoke(UploadState.MakeBin_Start, progress, null)
                    binMaker.makeBin(transcodeParameter.targetVideoPath)
                }.onFailure { it -> // catch
                    it.printStackTrace()
                    callback?.invoke(UploadState.MakeBin_Fail, progress, it.message)
                }
            }
        }

        /**
         * Swallows exceptions from a single column so that the join in parallelForWithThreadPool
         * completes normally.
         */
        private fun runActionAt(action: (Int) -> Unit, index: Int) {
            try {
                action(index)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
