/*
 * Turns a transcoded video into a binary file of JPEG records for a set of rings, each sampled
 * along a radius of the frame. transformBinAsync starts an FFmpeg transcode, and when it reports
 * success, makeBin reads each frame with VideoFrameProcessor and samples it at the points
 * makeTable computes. parallelForWithThreadPool fills the image rows of each frame in parallel.
 * Output is appended to binPath: a 4-byte little-endian count header, two black records, then one
 * record per frame. Each record is a 4-byte length, 1600 zero flag bytes and zero-padded JPEG
 * data. Progress, success and failure go through the stored callback, and cancel sets a volatile
 * flag that the frame loop checks.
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
import org.opencv.core.CvType
import org.opencv.core.Size
import org.opencv.core.MatOfByte
import org.opencv.core.MatOfInt
import org.opencv.core.Scalar
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * cor sets the number of rings and the image height, and led sets the width of the lookup table
 * that makeTable builds.
 */
class MakeP20BinFromRaw(
    val cor: Int, // 圈数
    val led: Int, // 每圈灯珠灯数
    val fps: Int // FPS
) : MakeBin {
    /**
     * Stored by transformBinAsync so that makeBin can report progress, success and OpenCV load
     * failure from the transcode callback.
     */
    private var callback: ((UploadState, Int?, String?) -> Unit)? = null
    private var fFmpegTranscodeToolKit = FFmpegTranscodeToolKit()
    private lateinit var binPath: String
    private lateinit var lastFrameIndex: AtomicInteger
    private lateinit var currentFrameIndex: AtomicInteger
    private lateinit var writeBinIndex: AtomicInteger
    private lateinit var isFinish: AtomicBoolean
    private val TAG = "MakeP20BinFromRaw"
    @Volatile
    private var isCancel: Boolean = false
    @Volatile
    private var isFail: Boolean = false
    private var progress = 0
    private var totalFrames = 0
    private var videoHeight = 0
    private var videoWidth = 0
    /**
     * Kept so that cancel can stop a transcode that is still running.
     */
    private var ffmpegSession: FFmpegSession? = null

    private fun makeBin(videoPath: String) {
        if (!OpenCVLoader.initDebug()) {
            callback?.invoke(UploadState.MakeBin_UnableOPenOpenCV, null, "Unable to load OpenCV!")
            return
        }

        val videoProcessor = VideoFrameProcessor()
        videoProcessor.initialize(videoPath, videoWidth, videoHeight)
        val binFile = File(videoPath)
        // Frames are read from this handle by readFrame until it returns an empty Mat.
        val binRandomAccessFile = RandomAccessFile(binFile, "r")

        // Replaces the totalFrames value that transformBinAsync copied from the transcode
        // parameters, and is used below for the header and for progress.
        totalFrames = videoProcessor.getTotalFrames(binFile).toInt()

        // The video width is passed as center0, so the sample points are placed from the frame
        // width alone.
        val data = makeTable(videoWidth.toDouble(), cor, led)

        // JPEG quality 93 (parameter id 1)
        val imageEncodeParams = MatOfInt(1, 93)
        val flagData = ByteArray(1600)
        // For example, 120 frames give a header value of 6000, written as the first 4 bytes of the
        // file.
        val frameCount = totalFrames * 50
        val frameCountBytes = IntToLittleEndianBytes(frameCount)
        // Opened in append mode, so anything already at binPath stays in front of the header.
        FileOutputStream(binPath, true).use { bufferedFileWriter ->
            bufferedFileWriter.write(frameCountBytes)


            // Two all-black 160 by cor images are written before any video frame, using the same
            // length, flag and padded data layout as the frame records.
            for (i in 2 downTo 1) {
                val img = Mat(Size(160.0, cor.toDouble()), CvType.CV_8UC3, Scalar.all(0.0))
                val buffer = MatOfByte()
                Imgcodecs.imencode(".jpg", img, buffer, imageEncodeParams)
                var data = buffer.toArray()
                val dataLength = data.size + flagData.size
                val writeData = if (dataLength % 4 != 0) {
                    val align4 = (dataLength / 4 + 1) * 4
                    val align4Bytes = IntToLittleEndianBytes(align4)
                    val sub = (align4 - dataLength)
                    if (sub > 0) {
                        data = data.copyOf(data.size + sub) // 与0x0000刚好对齐
                    }
                    align4Bytes
                } else IntToLittleEndianBytes(dataLength)
                bufferedFileWriter.write(writeData)
                bufferedFileWriter.write(flagData)
                bufferedFileWriter.write(data)
            }

            var scale = 1.0

            val byteWriteQueue = mutableListOf<ByteArray>()
            var frameIndex = 1
            while (true) {
                val frame: Mat = videoProcessor.readFrame(binRandomAccessFile)
                if (frame.empty()) {
                    break
                }
                // The check runs after a frame is read, so a cancel throws out of the use block.
                // The frame just read and the previous queued frame are not written, and
                // transformBinAsync reports the exception as MakeBin_Fail.
                if (isCancel) {
                    throw Exception("取消转码")
                }
                // The previous frame's three queued parts are written here, after the next frame
                // has been read as non-empty and cancel has been checked. The queue always
                // holds exactly length, flag and data, in that order.
                if (byteWriteQueue.isNotEmpty()) {
                    bufferedFileWriter.write(byteWriteQueue[0])
                    bufferedFileWriter.write(byteWriteQueue[1])
                    bufferedFileWriter.write(byteWriteQueue[2])
                    byteWriteQueue.clear()
                }

                // Each frame starts at full scale, and any ring whose summed brightness is over
                // the limit lowers it for the whole frame.
                scale = 1.0
                val img = Mat(Size(160.0, cor.toDouble()), CvType.CV_8UC3, Scalar.all(0.0))
                try {
                    val threadStartTime = System.currentTimeMillis()
                    parallelForWithThreadPool(0, cor) { row ->
                        var brightness = 0L
                        // 149 LEDs are sampled on every ring
                        for (j in 0 until 149) {
                            // The loop reads table entries 0 to 148 of each row, so the table
                            // built from led has to be at least 149 wide.
                            val point = data[row][j]
                            val x = point[0]
                            val y = point[1]
                            val x0 = Math.floor(x).toInt()
                            val y0 = Math.floor(y).toInt()
                            // Interpolation needs the neighbouring pixels at x0 + 1 and y0 + 1, so
                            // it is only used when both fit inside the frame.
                            val pixel = if (x0 <= videoWidth - 2 && y0 <= videoHeight - 2) {
                                val topLeft = frame.get(x0, y0)
                                val x1 = x0 + 1
                                val topRight = frame.get(x1, y0)
                                val y1 = y0 + 1
                                val bottomLeft = frame.get(x0, y1)
                                val bottomRight = frame.get(x1, y1)
                                // The corners are given as a unit cell from 0 to 1, so the
                                // fractional parts x - x0 and y - y0 act as the weights.
                                bilinearInterpoloation(
                                    topLeft!!, topRight!!, bottomLeft!!, bottomRight!!,
                                    0, 0, 1, 1, x - x0, y - y0
                                )
                            } else {
                                // Points on the last column or row take the nearest pixel without
                                // interpolation.
                                frame.get(x0, y0)
                            }
                            var channel0 = pixel[0]
                            var channel1 = pixel[1]
                            var channel2 = pixel[2]
                            // Black out some of the inner LEDs depending on the ring index
                            if (j == 0 && row % 8 > 0 || j == 0 && row % 8 == 0 && row % 16 != 0 || j == 1 && row % 8 > 1
                                || j == 2 && row % 8 > 2 || j == 3 && row % 8 > 3 || j == 4 && row % 8 > 4 || j == 5 && row % 8 > 5
                                || j == 6 && row % 8 > 6 || j == 7 && row % 8 > 7
                            ) {
                                // The condition keeps sample 0 only on rings where row % 16 == 0,
                                // and sample j from 1 to 7 only where row % 8 <= j. For row 3,
                                // samples 0 to 2 go black and 3 onward stay. For row 16, all
                                // samples stay.
                                channel0 = 0.0
                                channel1 = 0.0
                                channel2 = 0.0
                            }
                            brightness += (channel0 + channel1 + channel2).toLong()
                            // Ring row goes to image row cor - row - 1, so ring 0 is the bottom
                            // row. Sample j goes to column 159 - j, which fills columns 11 to 159
                            // and leaves 0 to 10 black. The three channel values are stored in
                            // reverse order.
                            img.put(
                                cor - row - 1, 149 - j + 10,
                                byteArrayOf(channel2.toInt().toByte(), channel1.toInt().toByte(), channel0.toInt().toByte())
                            )
                        }
                        // Limit the total brightness of a ring by lowering the frame scale
                        if (brightness > 57216L) {
                            // For example, a ring sum of 114432 gives a ratio of 0.5, and the
                            // smallest ratio over all rings becomes the frame scale.
                            val ratio = 57216.0 / brightness
                            if (ratio < scale) {
                                scale = ratio
                            }
                        }
                    }
                    val threadEndTime = System.currentTimeMillis()

                    val buffer = MatOfByte()
                    val scaleImage = Mat()
                    // Every pixel of the frame is multiplied by the one scale, so rings under the
                    // limit are dimmed as well.
                    Core.multiply(img, Scalar.all(scale), scaleImage)

                    Imgcodecs.imencode(".jpg", scaleImage, buffer, imageEncodeParams)
                    var compressData = buffer.toArray()
                    var jpegCompressRatio = 92
                    // Quality starts at 93 and steps down by one from 92 on each retry, until the
                    // JPEG is under 64512 bytes.
                    while (compressData.size >= 64512) {
                        val imageEncodeParams = MatOfInt(1, jpegCompressRatio)
                        Imgcodecs.imencode(".jpg", scaleImage, buffer, imageEncodeParams)
                        compressData = buffer.toArray()
                        jpegCompressRatio--
                    }
                    val dataLength = compressData.size + flagData.size
                    // For example, a 1234-byte JPEG plus 1600 flag bytes gives 2834. This rounds
                    // up to 2836, so 2 zero bytes are added and 2836 is the length written.
                    val writeData = if (dataLength % 4 != 0) {
                        val align4 = (dataLength / 4 + 1) * 4
                        val align4Bytes = IntToLittleEndianBytes(align4)
                        val sub = (align4 - dataLength)
                        if (sub > 0) {
                            compressData = compressData.copyOf(compressData.size + sub) // 与0x0000刚好对齐
                        }
                        align4Bytes
                    } else IntToLittleEndianBytes(dataLength)
                    byteWriteQueue.add(writeData)
                    byteWriteQueue.add(flagData)
                    byteWriteQueue.add(compressData)
                    // frameIndex starts at 1, so frame 30 of 120 reports 25. The cap covers
                    // streams with more frames than getTotalFrames counted.
                    progress = ((frameIndex.toDouble() / totalFrames) * 100).toInt()
                    if (progress > 100) {
                        progress = 100
                    }
                    callback?.invoke(UploadState.MakeBin_Progress, progress, null)
                } finally {
                    // The image is released even when encoding throws, before the exception leaves
                    // the loop.
                    img.release()
                }

                frameIndex++
                frame.release()
            }
            // The last frame's parts are still queued once no frame is left to read.
            byteWriteQueue.forEach { bufferedFileWriter.write(it) }
        }
        // Sent only after the use block has closed the output file, including the last queued
        // frame.
        callback?.invoke(UploadState.MakeBin_Success, 100, null)
    }

    /**
     * Least significant byte first. For example, 2836 (0x0B14) becomes 0x14, 0x0B, 0x00, 0x00.
     */
    fun IntToLittleEndianBytes(value: Int): ByteArray {
        return byteArrayOf(
            (value and 0xff).toByte(),
            ((value shr 8) and 0xff).toByte(),
            ((value shr 16) and 0xff).toByte(),
            ((value shr 24) and 0xff).toByte()
        )
    }

    /**
     * 创建映射表
     */
    override fun makeTable(center0: Double, cor: Int, lednumber: Int): Array<Array<DoubleArray>> {
        var rings = cor
        val canvasSize = 298
        // This gives center0 / 298. A width of 596 gives a line width of 2 and a center of 299.
        val lineWidth = 2 * center0 / (canvasSize * 2)
        val center = center0 / 2 + lineWidth / 2.0
        val table = Array(rings) { Array(lednumber) { DoubleArray(2) } }
        var angle: Double
        for (i in 0 until rings) {
            for (j in 0 until lednumber) {
                // Rings are spread evenly around the circle, and the modulo keeps the angle below
                // 360, so the last branch never sees 360.
                angle = (360.0 * i / rings) % 360
                // Sample j lies at the middle of the j-th band of width lineWidth, so the distance
                // runs from 0.5 to about led - 0.5 line widths.
                val distance = (j * lineWidth + lineWidth / 2)
                var x = 0.0
                var y = 0.0
                // All four quadrant branches come to x = center + sin(angle) * distance and y =
                // center + cos(angle) * distance.
                if (angle <= 90) {
                    x = center + Math.sin(angle * Math.PI / 180) * distance
                    y = center + Math.cos(angle * Math.PI / 180) * distance
                } else if (angle > 90 && angle <= 180) {
                    x = center + Math.cos((angle - 90) * Math.PI / 180) * distance
                    y = center - Math.sin((angle - 90) * Math.PI / 180) * distance
                } else if (angle > 180 && angle <= 270) {
                    x = center - Math.sin((angle - 180) * Math.PI / 180) * distance
                    y = center - Math.cos((angle - 180) * Math.PI / 180) * distance
                } else if (angle > 270 && angle < 360) {
                    x = center - Math.cos((angle - 270) * Math.PI / 180) * distance
                    y = center + Math.sin((angle - 270) * Math.PI / 180) * distance
                }
                // Both coordinates move back by 1. With width 596, ring 0 and sample 0 give
                // (298.0, 299.0).
                table[i][j][0] = x - 1
                table[i][j][1] = y - 1
            }
        }
        return table
    }

    fun parallelForWithThreadPool(start: Int, end: Int, action: (Int) -> Unit) {
        // The pool uses half the available processors, at least 1, so 8 processors give 4 threads.
        val numThreads = (Runtime.getRuntime().availableProcessors() / 2).coerceAtLeast(1)
        // A new pool is created on every call, which means once per frame in makeBin.
        val threadPool = Executors.newFixedThreadPool(numThreads)

        try {
            // One future is made per index from start to end - 1, and with an empty range nothing
            // runs.
            val futures = (start until end).map { i ->
                CompletableFuture.supplyAsync({
                    // An exception in one row is printed and swallowed, so that row's pixels stay
                    // black or partly filled and the frame is still encoded.
                    try {
                        action(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, threadPool)
            }
            // Blocks until every row has finished, so makeBin reads img and scale only after all
            // rows are done.
            CompletableFuture.allOf(*futures.toTypedArray()).join()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Shuts down in finally, so the pool threads are released even when the join throws.
            threadPool.shutdown()
        }
    }

    /**
     * The volatile flag is seen by the frame loop and by the transcode callback, which then skips
     * makeBin.
     */
    override fun cancel() {
        isCancel = true
        ffmpegSession?.cancel()
    }

    override fun transformBinAsync(
        transcodeParameter: TranscodeParameter,
        callback: ((UploadState, Int?, String?) -> Unit)?
    ) {
        // All state is reset here, so the same instance can run again after a cancel or a failure.
        progress = 0
        isFail = false
        isCancel = false
        lastFrameIndex = AtomicInteger(0)
        currentFrameIndex = AtomicInteger(0)
        writeBinIndex = AtomicInteger(1)
        isFinish = AtomicBoolean(false)
        this.callback = callback
        this.binPath = transcodeParameter.binPath
        ffmpegSession = fFmpegTranscodeToolKit.p20TranscodeAsync(
            transcodeParameter
        ) { state, value ->
            callback?.invoke(state, value, null)
            // makeBin runs inside the FFmpeg callback, so the whole bin build happens on whatever
            // thread delivers Transcode_Success.
            if (state == UploadState.Transcode_Success && !isCancel) {
                val error = runCatching {
                    totalFrames = transcodeParameter.totalFrames
                    callback?.invoke(UploadState.MakeBin_Start, value, null)
                    videoWidth = transcodeParameter.videoWidth
                    videoHeight = transcodeParameter.videoHeight
                    makeBin(transcodeParameter.targetVideoPath)
                }.exceptionOrNull()
                // Both makeBin errors and the cancel exception end here and are reported as
                // MakeBin_Fail, with the exception message as text.
                if (error != null) {
                    error.printStackTrace()
                    callback?.invoke(UploadState.MakeBin_Fail, value, error.message)
                }
            }
        }
    }
}
